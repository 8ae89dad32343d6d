package java.io;

public class StringWriter extends Writer {
    public StringWriter() {
    }

    /**
     * initialSize is not used and no buffer is created.
     */
    public StringWriter(int initialSize) {
    }

    public String toString() {
        // STUB
        return null;
    }

    /**
     * Returns null, so callers cannot append through the buffer.
     */
    public StringBuffer getBuffer() {
        // STUB
        return null;
    }

    public void close() throws IOException {
    }

    public void flush() {
    }

    public void write(char[] cbuf, int off, int len) {
    }

    public void write(int c) {
    }

    public void write(String str) {
    }
    
    public void write(String str, int off, int len) {
    }
}
