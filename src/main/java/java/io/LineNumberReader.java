package java.io;

public class LineNumberReader extends BufferedReader {
    // prev is the last char read, '\n' at the start and -1 once the end has been counted.
    private int lineNumber, markedLineNumber, prev = '\n', markedPrev;

    public LineNumberReader(Reader reader) {
        super(reader);
    }

    public LineNumberReader(Reader reader, int size) {
        super(reader, size);
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public int read() throws IOException {
        int c = super.read();
        if (c == '\n' && prev == '\r') {
            track(c);
            c = super.read();
        }
        track(c);
        return c == '\r' ? '\n' : c;
    }

    public int read(char[] cbuf, int off, int len) throws IOException {
        int n = super.read(cbuf, off, len);
        if (n < 0) {
            track(n);
        }
        for (int i = 0; i < n; i++) {
            track(cbuf[off + i]);
        }
        return n;
    }

    public String readLine() throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = read()) >= 0 && c != '\n') {
            line.append((char) c);
        }
        return c < 0 && line.length() == 0 ? null : line.toString();
    }

    public long skip(long n) throws IOException {
        if (n < 0) {
            throw new IllegalArgumentException("skip() value is negative");
        }
        char[] cbuf = new char[(int) Math.min(n, 8192)];
        long left = n;
        for (int r; left > 0 && (r = read(cbuf, 0, (int) Math.min(left, cbuf.length))) >= 0; left -= r) {
        }
        return n - left;
    }

    public void mark(int readAheadLimit) throws IOException {
        // read() may take one more char, the '\n' after a '\r'.
        super.mark(prev == '\r' ? readAheadLimit + 1 : readAheadLimit);
        markedLineNumber = lineNumber;
        markedPrev = prev;
    }
    
    public void reset() throws IOException {
        super.reset();
        lineNumber = markedLineNumber;
        prev = markedPrev;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    // A terminator ends a line ("\r\n" once), and so does the end after a char that is none.
    private void track(int c) {
        if (c == '\r' || c == '\n' && prev != '\r' || c < 0 && prev != '\n' && prev != '\r' && prev >= 0) {
            lineNumber++;
        }
        prev = c;
    }
}
