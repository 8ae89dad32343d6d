/*
 * Sending end of a pipe. It keeps a PipedReader as sink and hands each write to sink.receive,
 * which blocks while the reader's buffer is full and fails once either end is closed.
 */
package java.io;

import java.util.Objects;

public class PipedWriter extends Writer {
    private PipedReader sink;

    public PipedWriter() {
    }
    
    public PipedWriter(PipedReader reader) throws IOException {
        connect(reader);
    }

    public void close() throws IOException {
        if (sink != null) {
            // Closing marks only the reader side, and closing an unconnected writer does nothing.
            sink.writerClosed();
        }
    }

    public void connect(PipedReader reader) throws IOException {
        synchronized (reader.lock) {
            // Pairing is one-to-one, so this fails if this writer or the reader is already
            // connected. The check and both assignments run under the reader's lock, so two
            // writers cannot both claim the same reader.
            if (sink != null || reader.connected) {
                throw new IOException("Already connected");
            }
            sink = reader;
            reader.connected = true;
        }
    }

    public void flush() throws IOException {
        if (sink != null) {
            // A zero-length receive stores nothing but notifies waiting readers.
            sink.receive(new char[0], 0, 0);
        }
    }
    
    public void write(char[] cbuf, int off, int len) throws IOException {
        if (sink == null) {
            throw new IOException("Pipe not connected");
        }
        Objects.checkFromIndexSize(off, len, cbuf.length);
        sink.receive(cbuf, off, len);
    }
    
    public void write(int c) throws IOException {
        // Only the low 16 bits of c are sent.
        write(new char[] {(char) c}, 0, 1);
    }
}
