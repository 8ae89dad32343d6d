/*
 * Exercises java.io.File path handling, file-system calls in a JUnit temporary folder, directory
 * listings, temp files, RandomAccessFile binary I/O and a zip round trip. Expected strings such as
 * the "/" root and the ":" path separator assume a Unix-style platform. The TemporaryFolder rule
 * gives each test a fresh directory and deletes it afterward, so files created there do not carry
 * over between tests.
 */
package security;

import static org.junit.Assert.*;

import java.io.*;
import java.net.URI;
import java.util.*;
import java.util.zip.*;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void names() throws Exception {
        // Repeated and trailing slashes are normalized when the File is built, and the getPath,
        // getName and getParentFile checks depend on that.
        File f = new File("docs//notes/today.txt/");
        assertEquals("docs/notes/today.txt", f.getPath());
        assertEquals("today.txt", f.getName());
        assertEquals(new File("docs/notes"), f.getParentFile());
        assertNull(new File("a").getParent());
        assertEquals("/", new File("/a").getParent());
        assertEquals("b", new File((File) null, "b").getPath());
        assertEquals("/x/b", new File("/x/", "b").getPath());
        assertFalse(f.isAbsolute());
        // A relative path is resolved against the user.dir property, with no check on disk.
        assertEquals(System.getProperty("user.dir") + "/docs/notes/today.txt", f.getAbsolutePath());
        // The canonical form resolves "..", so /a/c/../b becomes /a/b.
        assertEquals("/a/b", new File("/a/c/../b").getCanonicalPath());
        assertEquals(new File("/no/x y"), new File(new URI("file:/no/x%20y")));
        assertEquals("file:/no/x%20y", new File("/no/x y").toURI().toString());
        // toURI appends a slash when the path names an existing directory.
        assertEquals("file:/tmp/", new File("/tmp").toURI().toString());
        assertTrue(new File("a").compareTo(new File("b")) < 0);
        assertEquals(new File("a/").hashCode(), new File("a").hashCode());
        assertEquals(":/", File.pathSeparator + File.separator);
        // Only file: URIs can become a File, so an http URI is rejected.
        assertThrows(IllegalArgumentException.class, () -> new File(new URI("http://x/y")));
    }

    @Test
    public void fileSystem() throws Exception {
        File f = new File(tmp.getRoot(), "f.txt"), g = new File(tmp.getRoot(), "g.txt");
        assertFalse(f.exists());
        // For a missing file both length and lastModified report 0, so their sum must be 0.
        assertEquals(0, f.length() + f.lastModified());
        assertTrue(f.createNewFile());
        assertFalse(f.createNewFile());
        assertTrue(f.isFile() && !f.isDirectory() && f.canRead() && f.canWrite() && !f.isHidden());
        try (Writer w = new FileWriter(f)) {
            w.write("hello");
        }
        assertEquals(5, f.length());
        try (BufferedReader r = new BufferedReader(new FileReader(f))) {
            assertEquals("hello", r.readLine());
        }
        // 86,400,000 ms is one day after the epoch.
        assertTrue(f.setLastModified(86_400_000L));
        assertEquals(86_400_000L, f.lastModified());
        assertTrue(f.setReadOnly());
        assertTrue(f.renameTo(g));
        assertFalse(f.exists());
        assertTrue(g.delete());
        assertFalse(g.delete());
        File c = new File(tmp.getRoot(), "a/b/c");
        // mkdir creates only the last level, so it fails while a/b is absent; mkdirs builds the
        // whole chain and then returns false once the directory exists.
        assertFalse(c.mkdir());
        assertTrue(c.mkdirs());
        assertTrue(c.isDirectory());
        assertFalse(c.mkdirs());
        // A leading dot makes the name hidden, even for a file that was never created.
        assertTrue(new File(tmp.getRoot(), ".x").isHidden());
    }

    @Test
    public void listingsAndTempFiles() throws Exception {
        File dir = tmp.getRoot(), t = File.createTempFile("pre", null, dir), s = File.createTempFile("pre", ".s", dir);
        File sub = new File(dir, "sub");
        sub.mkdir();
        // A null suffix defaults to .tmp, and the generated part is made of digits, as the pattern
        // requires.
        assertTrue(t.getName().matches("pre\\d+\\.tmp") && t.length() == 0);
        // Sets are compared because the listing order is unspecified.
        assertEquals(Set.of(t.getName(), s.getName(), "sub"), Set.of(dir.list()));
        assertEquals(Set.of(t, s, sub), Set.of(dir.listFiles()));
        assertArrayEquals(new String[] {"sub"}, dir.list((d, n) -> !n.startsWith("pre")));
        assertArrayEquals(new File[] {sub}, dir.listFiles(File::isDirectory));
        assertArrayEquals(new File[] {s}, dir.listFiles((d, n) -> n.endsWith(".s")));
        // Listing a regular file gives null, not an empty array.
        assertNull(t.list());
        assertNull(t.listFiles());
        assertArrayEquals(new File[] {new File("/")}, File.listRoots());
        File inTmp = File.createTempFile("pre", null);
        inTmp.deleteOnExit();
        assertEquals(new File(System.getProperty("java.io.tmpdir")), inTmp.getParentFile());
        // Temp-file prefixes need at least three characters, and "ab" has two.
        assertThrows(IllegalArgumentException.class, () -> File.createTempFile("ab", null));
    }

    @Test
    public void randomAccessFile() throws Exception {
        File f = tmp.newFile();
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        RandomAccessFile raf = new RandomAccessFile(f, "rw");
        // The same writes go to the file and to an in-memory DataOutputStream, so the byte
        // comparison below shows that RandomAccessFile uses the same big-endian encoding.
        for (DataOutput out : new DataOutput[] {raf, new DataOutputStream(expected)}) {
            out.writeBoolean(true);
            out.writeByte(-2);
            out.writeShort(-3);
            out.writeChar('é');
            out.writeInt(-4);
            out.writeLong(1L << 40);
            out.writeFloat(1.5f);
            out.writeDouble(-2.25);
            out.writeUTF("héllo\0");
            out.writeBytes("ab\r\ncd\rx");
            out.writeChars("é");
            out.write(new byte[] {7, 8, 9}, 1, 2);
        }
        try (InputStream in = new FileInputStream(f)) {
            assertArrayEquals(expected.toByteArray(), in.readAllBytes());
        }
        raf.seek(0);
        assertTrue(raf.readBoolean());
        assertEquals(-2, raf.readByte());
        // The short -3 read back as unsigned is 65536 - 3 = 65533.
        assertEquals(65533, raf.readUnsignedShort());
        assertEquals('é', raf.readChar());
        assertEquals(-4, raf.readInt());
        assertEquals(1L << 40, raf.readLong());
        assertEquals(1.5f, raf.readFloat(), 0);
        assertEquals(-2.25, raf.readDouble(), 0);
        assertEquals("héllo\0", raf.readUTF());
        // readLine ends lines at \n, \r\n or \r and widens each byte to a char: after the last \r
        // comes x, then the two bytes from writeChars, 0x00 and 0xE9 (\0 and é), then bytes 8 and
        // 9 from the array slice (\b and \t).
        assertEquals(Arrays.asList("ab", "cd", "x\0é\b\t"), Arrays.asList(raf.readLine(), raf.readLine(), raf.readLine()));
        assertNull(raf.readLine());
        assertEquals(-1, raf.read());
        assertThrows(EOFException.class, () -> raf.readFully(new byte[1]));
        raf.seek(2);
        // skipBytes stops at end of file, so it reports the remaining length instead of 1000.
        assertEquals(raf.length() - 2, raf.skipBytes(1000));
        // Truncating below the pointer moves the pointer to the new length, 3.
        raf.setLength(3);
        assertEquals(3, raf.getFilePointer());
        raf.seek(0);
        raf.getFD().sync();
        // A stream built on the same descriptor shares its position, so after seek(0) it reads the
        // first byte, 1 for true.
        assertEquals(1, new FileInputStream(raf.getFD()).read());
        raf.close();
        assertThrows(IOException.class, raf::read);
        RandomAccessFile readOnly = new RandomAccessFile(f.getPath(), "r");
        assertThrows(IOException.class, () -> readOnly.write(1));
        readOnly.close();
        // Using a regular file as a parent directory makes the open fail.
        assertThrows(FileNotFoundException.class, () -> new RandomAccessFile(new File(f, "x"), "r"));
        // The mode must be one of r, rw, rws or rwd, so w alone is rejected.
        assertThrows(IllegalArgumentException.class, () -> new RandomAccessFile(f, "w"));
        // The same file is overwritten as a zip archive and then read back through ZipFile.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(f))) {
            zip.putNextEntry(new ZipEntry("a.txt"));
            zip.write("zipped".getBytes());
        }
        try (ZipFile zip = new ZipFile(f)) {
            assertEquals("zipped", new String(zip.getInputStream(zip.getEntry("a.txt")).readAllBytes()));
        }
    }
}
