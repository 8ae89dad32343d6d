/*
 * Receiving end of a pipe: a fixed 1024-char ring buffer that receive fills from a connected
 * PipedWriter and read drains. head is the oldest char and count is how many are stored. All state
 * is guarded by lock; each side waits on it and notifies after changing the buffer, so a reader
 * blocks while the buffer is empty and a writer blocks while it is full. The writer sets connected
 * and writerClosed through package access.
 */
package java.io;

import java.util.Objects;

public class PipedReader extends Reader {
    private final char[] buf = new char[1024];
    private int head, count;
    private boolean closed;
    boolean connected, writerClosed;

    public PipedReader() {
    }
                        
    public PipedReader(PipedWriter writer) throws IOException {
        connect(writer);
    }

    public boolean ready() throws IOException {
        synchronized (lock) {
            check();
            return count > 0;
        }
    }

    public int read() throws IOException {
        synchronized (lock) {
            check();
            // writerClosed is checked only when the buffer is empty, so chars left after the
            // writer closes are still delivered before -1.
            while (count == 0) {
                if (writerClosed) {
                    return -1;
                }
                await();
            }
            char c = buf[head];
            // The index wraps, so after slot 1023 the next read uses slot 0.
            head = (head + 1) % buf.length;
            count--;
            // Wakes a writer that is waiting because the buffer was full.
            lock.notifyAll();
            return c;
        }
    }

    public int read(char[] cbuf, int off, int len) throws IOException {
        synchronized (lock) {
            Objects.checkFromIndexSize(off, len, cbuf.length);
            if (len == 0) {
                return 0;
            }
            // The first char goes through the blocking read. Later chars are taken only while some
            // are buffered, so the call returns after at least one char without waiting for all
            // len. The nested read re-enters the monitor this thread already holds.
            int c = read(), n = 1;
            if (c < 0) {
                return -1;
            }
            cbuf[off] = (char) c;
            while (n < len && count > 0) {
                cbuf[off + n++] = (char) read();
            }
            return n;
        }
    }

    public void close() throws IOException {
        synchronized (lock) {
            closed = true;
            lock.notifyAll();
        }
    }

    public void connect(PipedWriter writer) throws IOException {
        writer.connect(this);
    }

    // Called by the connected PipedWriter: waits while the buffer is full.
    void receive(char[] cbuf, int off, int len) throws IOException {
        synchronized (lock) {
            for (int i = off; i < off + len; i++) {
                // Notifying before waiting wakes a blocked reader so it can drain the full buffer.
                while (count == buf.length && !closed) {
                    lock.notifyAll();
                    await();
                }
                // This is checked after any wait, so closing either end during a blocked write
                // aborts it, and the chars already stored stay in the buffer.
                if (closed || writerClosed) {
                    throw new IOException("Pipe closed");
                }
                // The free slot is count places past head, modulo the buffer size.
                buf[(head + count++) % buf.length] = cbuf[i];
            }
            // Wakes readers for the last chars stored; a zero-length call stores nothing and only
            // does this.
            lock.notifyAll();
        }
    }

    void writerClosed() {
        synchronized (lock) {
            writerClosed = true;
            lock.notifyAll();
        }
    }

    private void check() throws IOException {
        if (closed) {
            throw new IOException("Pipe closed");
        }
        if (!connected) {
            throw new IOException("Pipe not connected");
        }
    }

    private void await() throws IOException {
        try {
            // wait releases the lock while blocked, and an interrupt becomes
            // InterruptedIOException.
            lock.wait();
        } catch (InterruptedException e) {
            throw new InterruptedIOException();
        }
    }
}
