package java.io;

/**
 * The constructor does not store the writer, so out stays null.
 */
public abstract class FilterWriter extends Writer {
    protected Writer out;

    protected FilterWriter(Writer writer) {
    }

	public void close() throws IOException {
    }

	public void flush() throws IOException {
    }

	public void write(char[] cbuf, int off, int len) throws IOException {
    }

	public void write(int c) throws IOException {
    }

	public void write(String str, int off, int len) throws IOException {
    }
}
