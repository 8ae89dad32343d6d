/*
 * Holds a path string that fs, the host file system, normalizes once at construction; path is
 * final and never changes afterwards. Queries and file operations hand this object or its path to
 * fs, so equality, hashing, ordering, existence and access checks all follow that file system's
 * rules. Absolute, canonical, parent, URI and URL views are built as new strings or new File
 * objects rather than by altering this one. Listing starts from list(), which the filtered and
 * File-returning forms wrap.
 */
package java.io;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Comparable is raw here, so compareTo(Object) is the method that satisfies it. compareTo(File) is
 * a separate overload, picked only when the argument's static type is File.
 */
public class File implements Serializable, Comparable {
    /**
     * fs is assigned first because static initializers run in text order and the separator fields
     * below read it.
     */
    private static final FileSystem fs = DefaultFileSystem.getFileSystem();
    /**
     * The host's file system makes this a runtime value, not a compile-time constant. Callers
     * therefore read the field at run time instead of copying the value in.
     */
    public static final char pathSeparatorChar = fs.getPathSeparator();
    public static final char separatorChar = fs.getSeparator();
    /**
     * The String forms are derived from the chars above, so both always agree.
     */
    public static final String pathSeparator = String.valueOf(pathSeparatorChar);
    public static final String separator = String.valueOf(separatorChar);

    private final String path;

    public File(File parent, String child) {
        // A null parent passes on a null string, which makes the next constructor use the child
        // alone.
        this(parent == null ? null : parent.path, child);
    }

    public File(String pathname) {
        path = fs.normalize(pathname);
    }

    public File(String parent, String child) {
        String c = fs.normalize(child);
        // There are three cases: a null parent gives the normalized child alone, an empty parent
        // resolves the child against fs.getDefaultParent(), and any other parent is normalized and
        // then resolved with the child.
        path = parent == null ? c : fs.resolve(parent.isEmpty() ? fs.getDefaultParent() : fs.normalize(parent), c);
    }

    public File(URI uri) {
        if (!"file".equalsIgnoreCase(uri.getScheme()) || uri.isOpaque() || uri.getRawAuthority() != null
                || uri.getRawQuery() != null || uri.getRawFragment() != null || uri.getPath().isEmpty()) {
            throw new IllegalArgumentException("Not a plain file: URI: " + uri);
        }
        path = fs.normalize(fs.fromURIPath(uri.getPath()));
    }

    public boolean canRead() {
        return fs.checkAccess(this, FileSystem.ACCESS_READ);
    }

    public boolean canWrite() {
        return fs.checkAccess(this, FileSystem.ACCESS_WRITE);
    }

    public boolean createNewFile() throws IOException {
        return fs.createFileExclusively(path);
    }

    public boolean delete() {
        return fs.delete(this);
    }

    public boolean equals(Object obj) {
        // Equality goes through fs.compare, so it always agrees with compareTo, and whether case
        // matters depends on fs.
        return obj instanceof File && compareTo((File) obj) == 0;
    }

    public boolean exists() {
        return fs.hasBooleanAttributes(this, FileSystem.BA_EXISTS);
    }
    
    public boolean isAbsolute() {
        return fs.isAbsolute(this);
    }

    public boolean isDirectory() {
        return fs.hasBooleanAttributes(this, FileSystem.BA_DIRECTORY);
    }

    public boolean isFile() {
        return fs.hasBooleanAttributes(this, FileSystem.BA_REGULAR);
    }

    public boolean isHidden() {
        return fs.hasBooleanAttributes(this, FileSystem.BA_HIDDEN);
    }

    public boolean mkdir() {
        return fs.createDirectory(this);
    }

    public boolean mkdirs() {
        // An existing path returns false, even when it is already a directory.
        if (exists()) {
            return false;
        }
        // The parent comes from the absolute form, so a relative name such as "a" still has a
        // parent directory to create.
        File parent = getAbsoluteFile().getParentFile();
        // mkdir is tried first. If it fails, the parents are made recursively; parent.mkdirs()
        // returns false when the parent already exists, so the exists() check lets the second
        // mkdir run in that case.
        return mkdir() || parent != null && (parent.mkdirs() || parent.exists()) && mkdir();
    }

    public boolean renameTo(File dest) {
        return fs.rename(this, Objects.requireNonNull(dest));
    }

    public boolean setLastModified(long time) {
        if (time < 0) {
            throw new IllegalArgumentException("Negative time");
        }
        return fs.setLastModifiedTime(this, time);
    }

    public boolean setReadOnly() {
        return fs.setReadOnly(this);
    }

    public int compareTo(File pathname) {
        return fs.compare(this, pathname);
    }

    public int compareTo(Object other) {
        // The cast makes a non-File argument throw ClassCastException.
        return compareTo((File) other);
    }

    public int hashCode() {
        return fs.hashCode(this);
    }

    public File getAbsoluteFile() {
        return new File(getAbsolutePath());
    }

    public File getCanonicalFile() throws IOException {
        return new File(getCanonicalPath());
    }

    public File getParentFile() {
        String parent = getParent();
        return parent == null ? null : new File(parent);
    }

    public String getAbsolutePath() {
        return fs.resolve(this);
    }

    public String getCanonicalPath() throws IOException {
        return fs.canonicalize(getAbsolutePath());
    }

    public String getName() {
        // Takes the text after the last separator, or the whole path when there is none, since
        // lastIndexOf then gives -1: "/a/b.txt" yields "b.txt".
        return path.substring(path.lastIndexOf(separatorChar) + 1);
    }

    public String getParent() {
        // prefix is the length of the root part that fs reports, which a parent is never cut
        // inside.
        int prefix = getPrefixLength(), i = path.lastIndexOf(separatorChar);
        // When the last separator lies at or past the prefix, the parent is everything before it.
        // If fs gives prefix 1 for "/a", i is 0 and fails this test.
        if (i >= prefix) {
            return path.substring(0, i);
        }
        // Otherwise the parent is the prefix alone, but only when a name follows it, so "/a"
        // yields "/" while a bare root or a single name with no prefix yields null.
        return prefix > 0 && path.length() > prefix ? path.substring(0, prefix) : null;
    }

    public String getPath() {
        return path;
    }

    public String toString() {
        return path;
    }

    public URI toURI() {
        File f = getAbsoluteFile();
        try {
            // A directory gets a trailing "/" unless it already ends with one; the multi-argument
            // URI constructor quotes any characters that are illegal in a path.
            return new URI("file", null, f.isDirectory() && !f.path.endsWith("/") ? f.path + "/" : f.path, null);
        } catch (URISyntaxException e) {
            // The checked exception becomes an Error, so callers handle nothing.
            throw new Error(e);
        }
    }

    public URL toURL() throws MalformedURLException {
        // The URL uses an empty host and the URI's decoded path.
        return new URL("file", "", toURI().getPath());
    }

    public long lastModified() {
        return fs.getLastModifiedTime(this);
    }

    public long length() {
        return fs.getLength(this);
    }

    public File[] listFiles() {
        return listFiles((FilenameFilter) null);
    }

    public File[] listFiles(FileFilter filter) {
        File[] files = listFiles();
        // This builds on listFiles(), so the filter sees File objects, and a null listing passes
        // through as null.
        return files == null || filter == null ? files : Arrays.stream(files).filter(filter::accept).toArray(File[]::new);
    }

    public File[] listFiles(FilenameFilter filter) {
        String[] names = list(filter);
        // Each name is resolved against this directory through File(File, String).
        return names == null ? null : Arrays.stream(names).map(n -> new File(this, n)).toArray(File[]::new);
    }

    public static File[] listRoots() {
        return fs.listRoots();
    }

    public String[] list() {
        return fs.list(this);
    }

    public String[] list(FilenameFilter filter) {
        String[] names = list();
        // The filter gets this directory and each bare name, and a null listing or a null filter
        // returns the names unchanged.
        return names == null || filter == null ? names : Arrays.stream(names).filter(n -> filter.accept(this, n)).toArray(String[]::new);
    }

    public static File createTempFile(String prefix, String suffix) throws IOException {
        return createTempFile(prefix, suffix, null);
    }

    public static File createTempFile(String prefix, String suffix, File directory) throws IOException {
        // A prefix shorter than 3 chars is rejected, and a null prefix throws NullPointerException
        // from length().
        if (prefix.length() < 3) {
            throw new IllegalArgumentException("Prefix string too short");
        }
        // Without a directory, the java.io.tmpdir system property gives the location.
        File dir = directory != null ? directory : new File(System.getProperty("java.io.tmpdir"));
        File f;
        do {
            // The name is the prefix, a random unsigned long and the suffix, or ".tmp" for a null
            // suffix. The loop retries with a new number while createNewFile returns false, so the
            // returned file was created by this call.
            f = new File(dir, prefix + Long.toUnsignedString(ThreadLocalRandom.current().nextLong())
                    + (suffix == null ? ".tmp" : suffix));
        } while (!f.createNewFile());
        return f;
    }

    public void deleteOnExit() {
        // Only the path string is registered, so a later change to the working directory can
        // change which file a relative path names.
        DeleteOnExitHook.add(path);
    }

    int getPrefixLength() {
        // getParent uses this to avoid cutting inside the root part of the path.
        return fs.prefixLength(path);
    }

    final boolean isInvalid() {
        return fs.isInvalid(this);
    }

    public java.nio.file.Path toPath() {
        return java.nio.file.FileSystems.getDefault().getPath(path);
    }
}
