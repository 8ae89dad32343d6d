/*
 * Base for readers that wrap another Reader. Every method passes straight through to in, and the
 * wrapped reader is also handed to the Reader constructor as the lock object, so this wrapper
 * synchronizes on the same monitor as the reader it wraps.
 */
package java.io;

public abstract class FilterReader extends Reader {
    /**
     * in is protected and not final, so subclasses can use it directly or reassign it.
     */
    protected Reader in;

    protected FilterReader(Reader reader) {
        super(reader);
        in = reader;
    }

	public boolean markSupported() {
        return in.markSupported();
    }

	public boolean ready() throws IOException {
        return in.ready();
    }

	public int read() throws IOException {
        return in.read();
    }

	public int read(char[] cbuf, int off, int len) throws IOException {
        return in.read(cbuf, off, len);
    }

	public long skip(long n) throws IOException {
        return in.skip(n);
    }

	public void close() throws IOException {
        in.close();
    }

	public void mark(int readAheadLimit) throws IOException {
        in.mark(readAheadLimit);
    }
    
    public void reset() throws IOException {
        in.reset();
    }
}
