/*
 * Error type with a constructor that takes no message and one that passes s up to
 * VirtualMachineError.
 */
package java.lang;

public class UnknownError extends VirtualMachineError {
    public UnknownError() {
    }

    public UnknownError(String s) {
        super(s);
    }
}
