/*
 * Writer wrapper that forwards every call to out and passes out to the Writer constructor as its
 * lock, so both share one monitor.
 */
package java.io;

public abstract class FilterWriter extends Writer {
    protected Writer out;

    protected FilterWriter(Writer writer) {
        super(writer);
        out = writer;
    }

	public void close() throws IOException {
        out.close();
    }

	public void flush() throws IOException {
        out.flush();
    }

	public void write(char[] cbuf, int off, int len) throws IOException {
        out.write(cbuf, off, len);
    }

	public void write(int c) throws IOException {
        out.write(c);
    }

	public void write(String str, int off, int len) throws IOException {
        out.write(str, off, len);
    }
}
