/*
 * Collects written chars in a growing array, where count is the number of valid chars and the rest
 * of buf is spare capacity. toCharArray and toString copy out only the first count chars, and
 * writeTo passes the same range on. reset rewinds count but keeps the array, so later writes
 * overwrite the old content.
 */
package java.io;

import java.util.Arrays;
import java.util.Objects;

public class CharArrayWriter extends Writer {
    protected char[] buf;
    protected int count;

    public CharArrayWriter() {
        this(32);
    }

    public CharArrayWriter(int initialSize) {
        if (initialSize < 0) {
            throw new IllegalArgumentException("Negative initial size: " + initialSize);
        }
        buf = new char[initialSize];
    }
    
    public char[] toCharArray() {
        return Arrays.copyOf(buf, count);
    }
    
    public int size() {
        return count;
    }
    
    public String toString() {
        return new String(buf, 0, count);
    }
    
    public void close() {
    }
    
    public void flush() {
    }
    
    public void reset() {
        // The capacity is kept, and stale chars past count are never exposed because every reader
        // of buf stops at count.
        count = 0;
    }
    
    public void write(char[] chars, int off, int len) {
        Objects.checkFromIndexSize(off, len, chars.length);
        grow(len);
        System.arraycopy(chars, off, buf, count, len);
        count += len;
    }
    
    public void write(int c) {
        grow(1);
        // Only the low 16 bits of c are stored.
        buf[count++] = (char) c;
    }
    
    public void write(String str, int off, int len) {
        Objects.checkFromIndexSize(off, len, str.length());
        grow(len);
        str.getChars(off, off + len, buf, count);
        count += len;
    }
    
    public void writeTo(Writer writer) throws IOException {
        writer.write(buf, 0, count);
    }

    private void grow(int n) {
        // The array at least doubles, or grows to exactly the needed size if that is larger:
        // length 32 with count 30 and n 5 grows to max(64, 35) = 64, while an empty 32-char buffer
        // taking 100 chars grows to 100.
        if (count + n > buf.length) {
            buf = Arrays.copyOf(buf, Math.max(2 * buf.length, count + n));
        }
    }
}
