package java.lang;

public class UnknownError extends VirtualMachineError {
    public UnknownError() {
    }

    /**
     * s is not passed on, so the implicit no-argument super() runs instead.
     */
    public UnknownError(String s) {
    }
}
