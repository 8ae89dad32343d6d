/*
 * Checks the JDK character streams: in-memory readers and writers, filter subclasses that override
 * only their single-char method, pushback, line counting, and a pipe fed by a second thread. The
 * readAll helper drains any Reader one char at a time through read(), so in the filter test it
 * runs through the overridden method. Several tests also check that using a stream after close
 * throws IOException.
 */
package security;

import static org.junit.Assert.*;

import java.io.*;
import java.util.Properties;
import org.junit.Test;

public class ReaderWriterTest {
    static String readAll(Reader r) throws IOException {
        StringBuilder s = new StringBuilder();
        // read() returns -1 at end of stream, and any nonnegative value is a char.
        for (int c; (c = r.read()) >= 0; ) {
            s.append((char) c);
        }
        return s.toString();
    }

    @Test
    public void stringReader() throws Exception {
        StringReader r = new StringReader("hello world");
        char[] cbuf = new char[4];
        assertEquals('h', r.read());
        assertEquals(4, r.read(cbuf, 0, 4));
        assertEquals("ello", new String(cbuf));
        assertTrue(r.ready() && r.markSupported());
        r.mark(0);
        // StringReader allows a negative skip over chars already read: from index 5 it steps back
        // to 3, so the skip of 100 is capped at the 8 chars left, and the reset below returns to
        // the mark at 5.
        assertEquals(-2, r.skip(-2));
        assertEquals(8, r.skip(100));
        assertEquals(0, r.skip(5));
        assertEquals(-1, r.read(cbuf, 0, 4));
        r.reset();
        assertEquals(" world", readAll(r));
        r.close();
        assertThrows(IOException.class, r::read);
        assertThrows(IOException.class, r::reset);
        Properties p = new Properties();
        // Both = and : separate keys from values, and the spaces around them are dropped.
        p.load(new StringReader("a=1\nb : two\n"));
        assertEquals("two", p.getProperty("b"));
    }

    @Test
    public void stringWriter() {
        StringWriter w = new StringWriter(2);
        w.write('a');
        w.write("xbcx".toCharArray(), 1, 2);
        w.write("de");
        w.write("xfgx", 1, 2);
        // getBuffer exposes the live buffer, so appending to it changes what toString returns.
        w.getBuffer().append('!');
        assertEquals("abcdefg!", w.toString());
        StringWriter trace = new StringWriter();
        new Exception("boom").printStackTrace(new PrintWriter(trace));
        assertTrue(trace.toString().startsWith("java.lang.Exception: boom"));
    }

    @Test
    public void charArrayReader() throws Exception {
        char[] digits = "0123456789".toCharArray();
        assertEquals("23456", readAll(new CharArrayReader(digits, 2, 5)));
        // The length is clamped to the end of the array, leaving 7, 8 and 9; reset before any mark
        // returns to offset 7.
        CharArrayReader r = new CharArrayReader(digits, 7, 50);
        r.reset();
        assertEquals('7', r.read());
        r.mark(0);
        // A negative skip moves nothing here, and the skip of 10 is capped at the 2 chars left.
        assertEquals(0, r.skip(-1));
        assertEquals(2, r.skip(10));
        assertFalse(r.ready());
        r.reset();
        assertEquals("89", readAll(r));
        r.close();
        assertThrows(IOException.class, r::read);
    }

    @Test
    public void charArrayWriter() throws Exception {
        CharArrayWriter w = new CharArrayWriter(1);
        assertEquals(0, w.toCharArray().length);
        w.write('x');
        w.write("hello".toCharArray(), 1, 3);
        w.write("world", 1, 4);
        assertEquals("xellorld", new String(w.toCharArray()));
        StringWriter to = new StringWriter();
        w.writeTo(to);
        // reset empties this writer only, while the copy already in to keeps xellorld.
        w.reset();
        w.write("z");
        assertEquals("xellorld z 1", to + " " + w + " " + w.size());
    }

    @Test
    public void filterReader() throws Exception {
        Reader upper = new FilterReader(new StringReader("abc")) {
            public int read() throws IOException {
                int c = super.read();
                return c < 0 ? c : Character.toUpperCase(c);
            }
        };
        assertTrue(upper.markSupported() && upper.ready());
        upper.mark(5);
        // readAll calls the overridden read(), so the output is uppercased; mark and reset pass
        // through to the StringReader.
        assertEquals("ABC", readAll(upper));
        upper.reset();
        // skip is not overridden, so it goes straight to the wrapped reader.
        assertEquals(2, upper.skip(2));
        upper.close();
        assertThrows(IOException.class, upper::read);
    }

    @Test
    public void filterWriter() throws Exception {
        StringWriter out = new StringWriter();
        Writer upper = new FilterWriter(out) {
            public void write(int c) throws IOException {
                super.write(Character.toUpperCase(c));
            }
        };
        upper.write('q');
        // Only write(int) is overridden; the string and array writes are passed on unchanged,
        // which gives lowercase el and ab in Qelab.
        upper.write("hello", 1, 2);
        upper.write("ab".toCharArray(), 0, 2);
        upper.close();
        assertEquals("Qelab", out.toString());
    }

    @Test
    public void pushbackReader() throws Exception {
        PushbackReader r = new PushbackReader(new StringReader("world"), 3);
        assertEquals('w', r.read());
        r.unread('W');
        // W plus a and b fill the three-char pushback buffer, so one more unread overflows.
        r.unread("ab".toCharArray());
        assertThrows(IOException.class, () -> r.unread('x'));
        assertTrue(r.ready());
        char[] cbuf = new char[4];
        // Pushed-back chars come out first, last pushed first out: a, b, W, then o from the
        // underlying reader.
        assertEquals(4, r.read(cbuf, 0, 4));
        assertEquals("abWo", new String(cbuf));
        r.unread('c');
        // The skip consumes the pushed-back c and then r, leaving ld.
        assertEquals(2, r.skip(2));
        assertEquals("ld", readAll(r));
        assertFalse(r.markSupported());
        assertThrows(IOException.class, () -> r.mark(1));
        assertThrows(IOException.class, r::reset);
        r.close();
        assertThrows(IOException.class, r::read);
    }

    @Test
    public void lineNumberReader() throws Exception {
        LineNumberReader r = new LineNumberReader(new StringReader("one\ntwo\r\nthree\rfour"));
        assertEquals(0, r.getLineNumber());
        assertEquals("one", r.readLine());
        assertEquals(1, r.getLineNumber());
        r.mark(20);
        assertEquals("two", r.readLine());
        assertEquals("three", r.readLine());
        assertEquals(3, r.getLineNumber());
        // reset restores the line number saved by mark as well as the position.
        r.reset();
        assertEquals(1, r.getLineNumber());
        // read() turns \r\n into a single \n.
        assertEquals("two\n", readAll(r).substring(0, 4));
        // The unterminated last line, four, is counted at end of stream, taking 3 to 4.
        assertEquals(4, r.getLineNumber());
        r = new LineNumberReader(new StringReader("a\r\nb\n\nc"), 2);
        // Array reads return all 7 raw chars and count 3 terminators: \r\n, \n and \n.
        assertEquals(7, r.read(new char[8], 0, 8));
        assertEquals(3, r.getLineNumber());
        assertEquals(-1, r.read(new char[8], 0, 8));
        assertEquals(4, r.getLineNumber());
        r = new LineNumberReader(new StringReader("\r\n\r\rx"));
        r.setLineNumber(10);
        // skip reaches end of stream after 5 chars; \r\n, \r and \r add 3 and the unterminated x
        // adds 1, taking 10 to 14.
        assertEquals(5, r.skip(9));
        assertEquals(14, r.getLineNumber());
    }

    @Test
    public void pipedReaderAndWriter() throws Exception {
        PipedReader in = new PipedReader();
        PipedWriter out = new PipedWriter(in);
        // A full pipe blocks the writer until the reader drains it, so writing and reading must
        // run on separate threads.
        Thread writer = new Thread(() -> {
            try {
                for (int i = 0; i < 3000; i++) {
                    out.write('a' + i % 26);
                }
                out.close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        writer.start();
        String got = readAll(in);
        writer.join();
        // 116 repeats give 3016 letters, trimmed to the 3000 written.
        assertEquals("abcdefghijklmnopqrstuvwxyz".repeat(116).substring(0, 3000), got);
        assertEquals(-1, in.read());
        assertThrows(IOException.class, () -> out.write('x'));
        PipedWriter w = new PipedWriter();
        PipedReader r = new PipedReader(w);
        w.write("hi");
        w.flush();
        char[] cbuf = new char[4];
        assertTrue(r.ready());
        assertEquals(2, r.read(cbuf, 0, 4));
        // A reader already connected to w cannot be connected again.
        assertThrows(IOException.class, () -> r.connect(new PipedWriter()));
        // A writer with no connected reader cannot write.
        assertThrows(IOException.class, () -> new PipedWriter().write(1));
        r.close();
        // Closing the reader end makes later writes fail.
        assertThrows(IOException.class, () -> w.write('x'));
    }
}
