/*
 * Reads and writes a file through native methods on one descriptor, where reads, writes and seek
 * all share one file pointer. get and put build and split multi-byte values in big-endian order on
 * top of the single-byte and byte-array natives. readUTF and writeUTF delegate to DataInputStream
 * and DataOutputStream, passing this object as the stream. The static initializer runs initIDs
 * once, before any instance can call a native.
 */
package java.io;

import java.util.Arrays;

/**
 * One object implements both DataInput and DataOutput, so reads and writes go through the same
 * instance.
 */
public class RandomAccessFile implements DataInput, DataOutput {
    private final FileDescriptor fd = new FileDescriptor();

    static {
        initIDs();
    }

    public RandomAccessFile(File file, String mode) throws FileNotFoundException {
        // Only these four mode strings are accepted; any other gives -1 and is rejected.
        int i = Arrays.asList("r", "rw", "rws", "rwd").indexOf(mode);
        if (i < 0) {
            throw new IllegalArgumentException("Illegal mode \"" + mode + "\"");
        }
        // Each mode maps by position to the flag at the same index of the array, so "rw" at index
        // 1 takes the second flag.
        open0(file.getPath(), new int[] {1, 2, 6, 10}[i]);
    }

    public RandomAccessFile(String name, String mode) throws FileNotFoundException {
        this(new File(name), mode);
    }

    public final boolean readBoolean() throws IOException {
        // Any nonzero byte reads as true.
        return readUnsignedByte() != 0;
    }

    public final byte readByte() throws IOException {
        return (byte) readUnsignedByte();
    }

    public final char readChar() throws IOException {
        // The first of the two bytes is the high one.
        return (char) get(2);
    }

    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(get(8));
    }

    public final float readFloat() throws IOException {
        return Float.intBitsToFloat((int) get(4));
    }

    public final int readInt() throws IOException {
        // The cast keeps the low 32 bits, so a first byte of 0x80 or more gives a negative int.
        return (int) get(4);
    }

    public final int readUnsignedByte() throws IOException {
        int b = read();
        // read() returns -1 at the end, and the Data methods turn that into EOFException.
        if (b < 0) {
            throw new EOFException();
        }
        return b;
    }

    public final int readUnsignedShort() throws IOException {
        // get(2) is never negative, so the result lies between 0 and 65535.
        return (int) get(2);
    }

    public final FileDescriptor getFD() throws IOException {
        return fd;
    }
 
    public final String readLine() throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        // Each byte becomes a char as is, and "\n", "\r" or "\r\n" ends the line.
        while ((c = read()) >= 0 && c != '\n') {
            if (c == '\r') {
                // p is the position just after the '\r'. If the next byte is not '\n', seeking
                // back to p leaves that byte to be read again.
                long p = getFilePointer();
                if (read() != '\n') {
                    seek(p);
                }
                break;
            }
            line.append((char) c);
        }
        // A last line with no terminator is still returned; null comes only when nothing was read
        // before the end.
        return c < 0 && line.length() == 0 ? null : line.toString();
    }
    
    public final String readUTF() throws IOException {
        return DataInputStream.readUTF(this);
    }

    public final long readLong() throws IOException {
        return get(8);
    }

    public final short readShort() throws IOException {
        return (short) get(2);
    }

    public final void readFully(byte[] bytes) throws IOException {
        readFully(bytes, 0, bytes.length);
    }

    public final void readFully(byte[] bytes, int off, int len) throws IOException {
        // The loop continues through partial reads until len bytes are in. Reaching the end first
        // throws EOFException, and the bytes read so far stay in the array.
        for (int n = 0, r; n < len; n += r) {
            r = read(bytes, off + n, len - n);
            if (r < 0) {
                throw new EOFException();
            }
        }
    }

    public final void writeBoolean(boolean value) throws IOException {
        write(value ? 1 : 0);
    }
    
    public final void writeByte(int value) throws IOException {
        write(value);
    }

    public final void writeBytes(String str) throws IOException {
        byte[] b = new byte[str.length()];
        // This String.getBytes overload keeps only the low 8 bits of each char.
        str.getBytes(0, b.length, b, 0);
        write(b);
    }
    
    /**
     * The high byte goes first.
     */
    public final void writeChar(int value) throws IOException {
        put(value, 2);
    }

    public final void writeChars(String str) throws IOException {
        for (char c : str.toCharArray()) {
            writeChar(c);
        }
    }

    public final void writeDouble(double value) throws IOException {
        put(Double.doubleToLongBits(value), 8);
    }

    public final void writeFloat(float value) throws IOException {
        put(Float.floatToIntBits(value), 4);
    }

    public final void writeInt(int value) throws IOException {
        put(value, 4);
    }

     public final void writeLong(long value) throws IOException {
        put(value, 8);
    }

     public final void writeShort(int value) throws IOException {
        put(value, 2);
     }

    public final void writeUTF(String str) throws IOException {
        DataOutputStream.writeUTF(str, this);
    }

    public int read() throws IOException {
        return read0();
    }

    public int read(byte[] bytes) throws IOException {
        return readBytes(bytes, 0, bytes.length);
    }

    public int read(byte[] bytes, int off, int len) throws IOException {
        return readBytes(bytes, off, len);
    }

    public int skipBytes(int n) throws IOException {
        // The target is clamped between p and length(), so a negative n skips nothing and skipping
        // stops at the end: with p 10, length 15 and n 8, the target is 15 and the result 5.
        long p = getFilePointer(), to = Math.max(p, Math.min(p + n, length()));
        seek(to);
        return (int) (to - p);
    }

    public native long getFilePointer() throws IOException;

    public native long length() throws IOException;

    public void close() throws IOException {
        fd.close();
    }

    public void seek(long pos) throws IOException {
        seek0(pos);
    }

    public native void setLength(long newLength) throws IOException;

    public void write(byte[] b) throws IOException {
        writeBytes(b, 0, b.length);
    }

    public void write(byte b[], int off, int len) throws IOException {
        writeBytes(b, off, len);
    }

    public void write(int b) throws IOException {
        write0(b);
    }

    private long get(int n) throws IOException {
        long v = 0;
        for (int i = 0; i < n; i++) {
            // Each byte shifts in below the earlier ones, so bytes 0x01 then 0x02 give 258. For 8
            // bytes the first byte ends up in the sign bit.
            v = v << 8 | readUnsignedByte();
        }
        return v;
    }

    private void put(long v, int n) throws IOException {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) {
            // Byte i takes the bits from the most significant end, so put(258, 2) writes 1 then 2.
            b[i] = (byte) (v >>> 8 * (n - 1 - i));
        }
        // The whole value goes out in one write call.
        write(b);
    }

    private static native void initIDs();
    private native void open0(String name, int mode) throws FileNotFoundException;
    private native int read0() throws IOException;
    private native int readBytes(byte[] b, int off, int len) throws IOException;
    private native void write0(int b) throws IOException;
    private native void writeBytes(byte[] b, int off, int len) throws IOException;
    private native void seek0(long pos) throws IOException;
}
