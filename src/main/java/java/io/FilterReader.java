package java.io;

/**
 * The constructor does not assign in. It stays null in every subclass, PushbackReader included.
 */
public abstract class FilterReader extends Reader {
    protected Reader in;

    protected FilterReader(Reader reader) {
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

	public void close() throws IOException {
    }

	public void mark(int readAheadLimit) throws IOException {
    }
    
    public void reset() throws IOException {
    }
}
