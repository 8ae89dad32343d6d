package java.lang;

public final class Compiler  {
    public static boolean compileClass(Class clazz) {
        // STUB
        return false;
    }

    public static boolean compileClasses(String classNames) {
        // STUB
        return false;
    }

    public static Object command(Object arg) {
        // STUB
        return null;
    }

    /**
     * The final class and the package-private constructor together mean no code outside java.lang
     * can create or subclass Compiler.
     */
    Compiler() {
    }
    
    public static void disable() {
    }
    
    public static void enable() {
    }
}
