package java.io;

/**
 * One object implements both DataInput and DataOutput, so reads and writes go through the same
 * instance. The constructors keep neither the file nor the mode.
 */
public class RandomAccessFile implements DataInput, DataOutput {
    public RandomAccessFile(File file, String mode) throws FileNotFoundException {
    }

    public RandomAccessFile(String name, String mode) throws FileNotFoundException {
    }

    public final boolean readBoolean() throws IOException {
        // STUB
        return false;
    }

    public final byte readByte() throws IOException {
        // STUB
        return 0;
    }

    public final char readChar() throws IOException {
        // STUB
        return 0;
    }

    public final double readDouble() throws IOException {
        // STUB
        return 0.0;
    }

    public final float readFloat() throws IOException {
        // STUB
        return 0.0f;
    }

    public final int readInt() throws IOException {
        // STUB
        return 0;
    }

    /**
     * The int return type holds 0 to 255, which a signed byte cannot.
     */
    public final int readUnsignedByte() throws IOException {
        // STUB
        return 0;
    }

    /**
     * The int return type holds 0 to 65535, which a signed short cannot.
     */
    public final int readUnsignedShort() throws IOException {
        // STUB
        return 0;
    }

    public final FileDescriptor getFD() throws IOException {
        // STUB
        return null;
    }
 
    public final String readLine() throws IOException {
        // STUB
        return null;
    }
    
    public final String readUTF() throws IOException {
        // STUB
        return null;
    }

    public final long readLong() throws IOException {
        // STUB
        return 0;
    }

    public final short readShort() throws IOException {
        // STUB
        return 0;
    }

    public final void readFully(byte[] bytes) throws IOException {
    }

    public final void readFully(byte[] bytes, int off, int len) throws IOException {
    }

    public final void writeBoolean(boolean value) throws IOException {
    }
    
    public final void writeByte(int value) throws IOException {
    }

    public final void writeBytes(String str) throws IOException {
    }
    
    public final void writeChar(int value) throws IOException {
    }

    public final void writeChars(String str) throws IOException {
    }

    public final void writeDouble(double value) throws IOException {
    }

    public final void writeFloat(float value) throws IOException {
    }

    public final void writeInt(int value) throws IOException {
    }

     public final void writeLong(long value) throws IOException {
    }

     public final void writeShort(int value) throws IOException {
     }

    public final void writeUTF(String str) throws IOException {
    }

    /**
     * Unlike the final readX and writeX methods, read, write, seek and the length methods are not
     * final, so subclasses may override them.
     */
    public int read() throws IOException {
        // STUB
        return 0;
    }

    public int read(byte[] bytes) throws IOException {
        // STUB
        return 0;
    }

    public int read(byte[] bytes, int off, int len) throws IOException {
        // STUB
        return 0;
    }

    public int skipBytes(int n) throws IOException {
        // STUB
        return 0;
    }

    public long getFilePointer() throws IOException {
        // STUB
        return 0;
    }

    public long length() throws IOException {
        // STUB
        return 0;
    }

    public void close() throws IOException {
    }

    public void seek(long pos) throws IOException {
    }

    public void setLength(long newLength) throws IOException {
    }

    public void write(byte[] b) throws IOException {
    }

    public void write(byte b[], int off, int len) throws IOException {
    }

    public void write(int b) throws IOException {
    }
}
