/*
 * Every static method does nothing: the compile calls return false, command returns null, and
 * enable and disable have no effect. The constructor is package-private.
 */
package java.lang;

public final class Compiler  {
    public static boolean compileClass(Class clazz) {
        return false;
    }

    public static boolean compileClasses(String classNames) {
        return false;
    }

    public static Object command(Object arg) {
        return null;
    }

    Compiler() {
    }
    
    public static void disable() {
    }
    
    public static void enable() {
    }
}
