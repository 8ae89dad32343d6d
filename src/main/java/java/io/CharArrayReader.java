package java.io;

/**
 * The constructors assign nothing, so buf stays null and pos, markedPos and count stay 0.
 */
public class CharArrayReader extends Reader {
    protected char[] buf;
    protected int pos;
    protected int markedPos;
    protected int count;
    
    public CharArrayReader(char[] chars) {
    }

    public CharArrayReader(char[] chars, int offset, int length) {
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
