package java.io;

/**
 * The constructors leave buf null and count 0, and initialSize is not used.
 */
public class CharArrayWriter extends Writer {
    protected char[] buf;
    protected int count;

    public CharArrayWriter() {
    }

    public CharArrayWriter(int initialSize) {
    }
    
    /**
     * Returns null, not an empty array, so callers must check it before indexing.
     */
    public char[] toCharArray() {
        return null;
    }
    
    public int size() {
        // STUB
        return 0;
    }
    
    public String toString() {
        // STUB
        return null;
    }
    
    public void close() {
    }
    
    public void flush() {
    }
    
    public void reset() {
    }
    
    public void write(char[] chars, int off, int len) {
    }
    
    public void write(int c) {
    }
    
    public void write(String str, int off, int len) {
    }
    
    public void writeTo(Writer writer) throws IOException {
    }
}
