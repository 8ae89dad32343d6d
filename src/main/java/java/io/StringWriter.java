/*
 * Writer that appends everything to one StringBuffer. getBuffer returns that live buffer, and
 * toString takes its current text. close and flush do nothing, so writes after close still
 * succeed.
 */
package java.io;

public class StringWriter extends Writer {
    private final StringBuffer buf;

    public StringWriter() {
        buf = new StringBuffer();
    }

    public StringWriter(int initialSize) {
        if (initialSize < 0) {
            throw new IllegalArgumentException("Negative buffer size");
        }
        buf = new StringBuffer(initialSize);
    }

    public String toString() {
        return buf.toString();
    }

    public StringBuffer getBuffer() {
        return buf;
    }

    public void close() throws IOException {
    }

    public void flush() {
    }

    public void write(char[] cbuf, int off, int len) {
        buf.append(cbuf, off, len);
    }

    public void write(int c) {
        buf.append((char) c);
    }

    public void write(String str) {
        buf.append(str);
    }
    
    public void write(String str, int off, int len) {
        // StringBuffer.append takes a start and end index, so off and len are turned into off +
        // len.
        buf.append(str, off, off + len);
    }
}
