package java.io;

public class PipedWriter extends Writer {
    public PipedWriter() {
    }
    
    /**
     * This constructor does not call connect, so no reader is linked by it.
     */
    public PipedWriter(PipedReader reader) throws IOException {
    }

    public void close() throws IOException {
    }

    public void connect(PipedReader reader) throws IOException {
    }

    public void flush() throws IOException {
    }
    
    public void write(char[] cbuf, int off, int len) throws IOException {
    }
    
    public void write(int c) throws IOException {
    }
}
