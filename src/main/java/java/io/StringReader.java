package java.io;

public class StringReader extends Reader {
    /**
     * The string is not stored, so no read or skip depends on it.
     */
    public StringReader(String str) {
    }

	public boolean markSupported() {
        // STUB
        return false;
    }

	public boolean ready() throws IOException {
        // STUB
        return false;
    }

    public int read() throws IOException {
        // STUB
        return 0;
    }

    public int read(char[] cbuf, int off, int len) throws IOException {
        // STUB
        return 0;
    }

	public long skip(long n) throws IOException {
        // STUB
        return 0;
    }

	public void close() {
    }

    public void mark(int readAheadLimit) throws IOException {
    }
    
    public void reset() throws IOException {
    }
}
