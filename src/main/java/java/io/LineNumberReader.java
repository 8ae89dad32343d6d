package java.io;

public class LineNumberReader extends BufferedReader {
    public LineNumberReader(Reader reader) {
        // The super call must come first. Passing null means the given reader is never kept.
        super(null);
    }

    public LineNumberReader(Reader reader, int size) {
        // size is ignored along with reader.
        super(null);
    }

    public int getLineNumber() {
        // STUB
        return 0;
    }

    public int read() throws IOException {
        // STUB
        return 0;
    }

    public int read(char[] cbuf, int off, int len) throws IOException {
        // STUB
        return 0;
    }

    public String readLine() throws IOException {
        // STUB
        return null;
    }

    public long skip(long n) throws IOException {
        // STUB
        return 0;
    }

    public void mark(int readAheadLimit) throws IOException {
    }
    
    public void reset() throws IOException {
    }

    public void setLineNumber(int lineNumber) {
    }
}
