/*
 * Reads chars from a String by index, where next is the next char to return and mark is the
 * position reset goes back to. close sets str to null, after which ensureOpen fails every read,
 * skip, ready, mark and reset.
 */
package java.io;

import java.util.Objects;

public class StringReader extends Reader {
    private String str;
    private int next, mark;

    public StringReader(String str) {
        this.str = str;
    }

	public boolean markSupported() {
        return true;
    }

	public boolean ready() throws IOException {
        ensureOpen();
        // This is true while the stream is open, even at the end, since reading never blocks.
        return true;
    }

    public int read() throws IOException {
        ensureOpen();
        return next < str.length() ? str.charAt(next++) : -1;
    }

    public int read(char[] cbuf, int off, int len) throws IOException {
        ensureOpen();
        Objects.checkFromIndexSize(off, len, cbuf.length);
        if (len == 0) {
            return 0;
        }
        if (next >= str.length()) {
            return -1;
        }
        int n = Math.min(len, str.length() - next);
        str.getChars(next, next + n, cbuf, off);
        next += n;
        return n;
    }

	public long skip(long n) throws IOException {
        ensureOpen();
        // Skipping may go backward: k is clamped between -next and the chars left, and is 0 at the
        // end. With next 5 and length 8, n 10 gives 3 and n -9 gives -5.
        long k = next < str.length() ? Math.max(-next, Math.min(str.length() - next, n)) : 0;
        next += k;
        return k;
    }

	public void close() {
        str = null;
    }

    public void mark(int readAheadLimit) throws IOException {
        if (readAheadLimit < 0) {
            throw new IllegalArgumentException("Read-ahead limit < 0");
        }
        ensureOpen();
        // The limit is only checked for sign; any earlier position can be restored.
        mark = next;
    }
    
    public void reset() throws IOException {
        ensureOpen();
        next = mark;
    }

    private void ensureOpen() throws IOException {
        if (str == null) {
            throw new IOException("Stream closed");
        }
    }
}
