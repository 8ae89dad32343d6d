package java.io;

public class PushbackReader extends FilterReader {
    public PushbackReader(Reader reader) {
        // Passes null rather than reader. FilterReader's constructor stores nothing in any case,
        // so in stays null.
        super(null);
    }

    public PushbackReader(Reader reader, int size) {
        // size is ignored, so no pushback capacity is set up.
        super(null);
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

    public void unread(char[] cbuf) throws IOException {
    }
    
	public void unread(char[] cbuf, int off, int len) throws IOException {
    }
    
	public void unread(int c) throws IOException {
    }
}
