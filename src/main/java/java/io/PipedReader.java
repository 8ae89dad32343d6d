package java.io;

public class PipedReader extends Reader {
    public PipedReader() {
    }
                        
    /**
     * This constructor does not call connect, so no writer is linked by it.
     */
    public PipedReader(PipedWriter writer) throws IOException {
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

    public void close() throws IOException {
    }

    public void connect(PipedWriter writer) throws IOException {
    }
}
