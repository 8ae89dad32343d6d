package java.io;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

/**
 * Comparable is raw here, so compareTo(Object) is the method that satisfies it. compareTo(File) is
 * a separate overload, picked only when the argument's static type is File. None of the
 * constructors store their arguments.
 */
public class File implements Serializable, Comparable {
    /**
     * Integer.parseInt makes this a runtime value, not a compile-time constant. Callers therefore
     * read the field at run time instead of copying the value in, and both chars hold 0.
     */
    public static final char pathSeparatorChar = (char) Integer.parseInt("0");
    public static final char separatorChar = (char) Integer.parseInt("0");
    /**
     * Both separator strings are null, so any method call on them throws NullPointerException.
     */
    public static final String pathSeparator = null;
    public static final String separator = null;

    public File(File parent, String child) {
    }

    public File(String pathname) {
    }

    public File(String parent, String child) {
    }

    public File(URI uri) {
    }

    public boolean canRead() {
        // STUB
        return false;
    }

    public boolean canWrite() {
        // STUB
        return false;
    }

    public boolean createNewFile() throws IOException {
        // STUB
        return false;
    }

    public boolean delete() {
        // STUB
        return false;
    }

    public boolean equals(Object obj) {
        // STUB
        return false;
    }

    public boolean exists() {
        // STUB
        return false;
    }
    
    public boolean isAbsolute() {
        // STUB
        return false;
    }

    public boolean isDirectory() {
        // STUB
        return false;
    }

    public boolean isFile() {
        // STUB
        return false;
    }

    public boolean isHidden() {
        // STUB
        return false;
    }

    public boolean mkdir() {
        // STUB
        return false;
    }

    public boolean mkdirs() {
        // STUB
        return false;
    }

    public boolean renameTo(File dest) {
        // STUB
        return false;
    }

    public boolean setLastModified(long time) {
        // STUB
        return false;
    }

    public boolean setReadOnly() {
        // STUB
        return false;
    }

    public int compareTo(File pathname) {
        // STUB
        return 0;
    }

    public int compareTo(Object other) {
        // STUB
        return 0;
    }

    public int hashCode() {
        // STUB
        return 0;
    }

    public File getAbsoluteFile() {
        // STUB
        return null;
    }

    public File getCanonicalFile() throws IOException {
        // STUB
        return null;
    }

    public File getParentFile() {
        // STUB
        return null;
    }

    public String getAbsolutePath() {
        // STUB
        return null;
    }

    public String getCanonicalPath() throws IOException {
        // STUB
        return null;
    }

    public String getName() {
        // STUB
        return null;
    }

    public String getParent() {
        // STUB
        return null;
    }

    public String getPath() {
        // STUB
        return null;
    }

    public String toString() {
        // STUB
        return null;
    }

    public URI toURI() {
        // STUB
        return null;
    }

    public URL toURL() throws MalformedURLException {
        // STUB
        return null;
    }

    public long lastModified() {
        // STUB
        return 0;
    }

    public long length() {
        // STUB
        return 0;
    }

    public File[] listFiles() {
        // STUB
        return null;
    }

    public File[] listFiles(FileFilter filter) {
        // STUB
        return null;
    }

    public File[] listFiles(FilenameFilter filter) {
        // STUB
        return null;
    }

    public static File[] listRoots() {
        // STUB
        return null;
    }

    public String[] list() {
        // STUB
        return null;
    }

    public String[] list(FilenameFilter filter) {
        // STUB
        return null;
    }

    public static File createTempFile(String prefix, String suffix) throws IOException {
        // STUB
        return null;
    }

    public static File createTempFile(String prefix, String suffix, File directory) throws IOException {
        // STUB
        return null;
    }

    public void deleteOnExit() {
    }
}
