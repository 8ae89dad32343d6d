/*
 * Reads chars from a window of the caller's array, from offset up to count, without copying the
 * array. pos moves through the window, markedPos holds the spot that reset returns to, and close
 * drops the array reference. After close, every call except close and markSupported fails in
 * ensureOpen.
 */
package java.io;

import java.util.Objects;

public class CharArrayReader extends Reader {
    protected char[] buf;
    protected int pos;
    protected int markedPos;
    protected int count;
    
    public CharArrayReader(char[] chars) {
        this(chars, 0, chars.length);
    }

    public CharArrayReader(char[] chars, int offset, int length) {
        if (offset < 0 || offset > chars.length || length < 0) {
            throw new IllegalArgumentException();
        }
        buf = chars;
        pos = markedPos = offset;
        // A length past the array's end is clamped rather than rejected: with 10 chars, offset 4
        // and length 20, count is 4 + min(20, 6) = 10.
        count = offset + Math.min(length, chars.length - offset);
    }

	public boolean markSupported() {
        return true;
    }

	public boolean ready() throws IOException {
        ensureOpen();
        return pos < count;
    }

	public int read() throws IOException {
        ensureOpen();
        // Returns the char as an int from 0 to 65535, so -1 can only mean the end of the window.
        return pos < count ? buf[pos++] : -1;
    }

	public int read(char[] cbuf, int off, int len) throws IOException {
        ensureOpen();
        Objects.checkFromIndexSize(off, len, cbuf.length);
        if (len == 0) {
            return 0;
        }
        if (pos >= count) {
            return -1;
        }
        int n = Math.min(len, count - pos);
        System.arraycopy(buf, pos, cbuf, off, n);
        pos += n;
        return n;
    }

	public long skip(long n) throws IOException {
        ensureOpen();
        // k is clamped to the range 0 to count - pos, so a negative n skips nothing and never
        // moves backward: with pos 3, count 8 and n 10, k is 5.
        long k = Math.max(0, Math.min(count - pos, n));
        pos += k;
        return k;
    }

	public void close() {
        buf = null;
    }

	public void mark(int readAheadLimit) throws IOException {
        ensureOpen();
        // The limit is ignored, since the whole array stays reachable and any earlier position can
        // be restored.
        markedPos = pos;
    }
    
    public void reset() throws IOException {
        ensureOpen();
        pos = markedPos;
    }

    private void ensureOpen() throws IOException {
        if (buf == null) {
            throw new IOException("Stream closed");
        }
    }
}
