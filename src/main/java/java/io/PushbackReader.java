/*
 * Reader wrapper with a pushback array that fills from the end backward. pos indexes the next
 * pushed-back char, so buf from pos to its end holds chars still to return, and pos equal to the
 * length means none. Reads drain those first and then fall through to the wrapped reader, while
 * unread moves pos down. close sets buf to null, which ensureOpen checks.
 */
package java.io;

import java.util.Objects;

public class PushbackReader extends FilterReader {
    private char[] buf;
    private int pos;

    public PushbackReader(Reader reader) {
        this(reader, 1);
    }

    public PushbackReader(Reader reader, int size) {
        super(reader);
        if (size <= 0) {
            throw new IllegalArgumentException("size <= 0");
        }
        buf = new char[size];
        // pos equal to the size marks the pushback array as empty.
        pos = size;
    }

	public boolean markSupported() {
        return false;
    }

	public boolean ready() throws IOException {
        ensureOpen();
        return pos < buf.length || super.ready();
    }

    public int read() throws IOException {
        ensureOpen();
        return pos < buf.length ? buf[pos++] : super.read();
    }

    public int read(char[] cbuf, int off, int len) throws IOException {
        ensureOpen();
        Objects.checkFromIndexSize(off, len, cbuf.length);
        // Pushed-back chars come first: with 2 pending and len 5, n is 2 and up to 3 more come
        // from the wrapped reader.
        int n = Math.min(len, buf.length - pos);
        System.arraycopy(buf, pos, cbuf, off, n);
        pos += n;
        if (n < len) {
            int r = super.read(cbuf, off + n, len - n);
            // If the wrapped reader is at its end, the chars already taken are returned, and -1
            // only when there were none.
            return r < 0 ? (n == 0 ? -1 : n) : n + r;
        }
        return n;
    }

	public long skip(long n) throws IOException {
        if (n < 0) {
            throw new IllegalArgumentException("skip value is negative");
        }
        ensureOpen();
        // k is at most the number of pending chars, so it fits in an int.
        int k = (int) Math.min(n, buf.length - pos);
        pos += k;
        // Only the part left after the pending chars is skipped in the wrapped reader.
        return n > k ? k + super.skip(n - k) : k;
    }

	public void close() throws IOException {
        super.close();
        buf = null;
    }

    public void mark(int readAheadLimit) throws IOException {
        throw new IOException("mark/reset not supported");
    }
    
    public void reset() throws IOException {
        throw new IOException("mark/reset not supported");
    }

    public void unread(char[] cbuf) throws IOException {
        unread(cbuf, 0, cbuf.length);
    }
    
	public void unread(char[] cbuf, int off, int len) throws IOException {
        ensureOpen();
        // len must fit in the free space below pos: with size 1 and one pending char, pos is 0 and
        // any further unread overflows.
        if (len > pos) {
            throw new IOException("Pushback buffer overflow");
        }
        pos -= len;
        // The block keeps its order, so cbuf[off] becomes the next char read.
        System.arraycopy(cbuf, off, buf, pos, len);
    }
    
	public void unread(int c) throws IOException {
        unread(new char[] {(char) c});
    }

    private void ensureOpen() throws IOException {
        if (buf == null) {
            throw new IOException("Stream closed");
        }
    }
}
