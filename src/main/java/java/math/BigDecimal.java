package java.math;

/**
 * Comparable is raw, so compareTo(Object) satisfies it. compareTo(BigDecimal) is a separate
 * overload, picked when the argument's static type is BigDecimal.
 */
public class BigDecimal extends Number implements Comparable {
    /**
     * These are compile-time constants, so callers copy the numbers 0 to 7 into their own class
     * files. Renumbering them would not reach code compiled earlier.
     */
    public static final int ROUND_UP = 0;
    public static final int ROUND_DOWN = 1;
    public static final int ROUND_CEILING = 2;
    public static final int ROUND_FLOOR = 3;
    public static final int ROUND_HALF_UP = 4;
    public static final int ROUND_HALF_DOWN = 5;
    public static final int ROUND_HALF_EVEN = 6;
    public static final int ROUND_UNNECESSARY = 7;

    public BigDecimal(double value) {
    }

    public BigDecimal(String val) {
    }

    public BigDecimal(BigInteger value) {
    }

    public BigDecimal(BigInteger unscaledVal, int scale) {
    }

    public boolean equals(Object obj) {
        // STUB
        return false;
    }

    public double doubleValue() {
        // STUB
        return 0;
    }

    public float floatValue() {
        // STUB
        return 0;
    }

    public int compareTo(Object o) {
        // STUB
        return 0;
    }

    public int compareTo(BigDecimal value) {
        // STUB
        return 0;
    }

    public int hashCode() {
        // STUB
        return 0;
    }
    
    public int intValue() {
        // STUB
        return 0;
    }

    public int scale() {
        // STUB
        return 0;
    }

    public int signum() {
        // STUB
        return 0;
    }

    public String toString() {
        // STUB
        return null;
    }

    public BigDecimal abs() {
        // STUB
        return null;
    }
    
    public BigDecimal add(BigDecimal value) {
        // STUB
        return null;
    }

    public BigDecimal divide(BigDecimal divisor, int scale) {
        // STUB
        return null;
    }

    /**
     * roundingMode takes one of the ROUND_ constants above, for example ROUND_HALF_UP = 4.
     * divide(divisor, scale) has no mode argument.
     */
    public BigDecimal divide(BigDecimal divisor, int scale, int roundingMode) {
        // STUB
        return null;
    }
    
    public BigDecimal max(BigDecimal value) {
        // STUB
        return null;
    }

    public BigDecimal min(BigDecimal value) {
        // STUB
        return null;
    }
    
    public BigDecimal movePointLeft(int n) {
        // STUB
        return null;
    }

    public BigDecimal movePointRight(int n) {
        // STUB
        return null;
    }

    public BigDecimal multiply(BigDecimal value) {
        // STUB
        return null;
    }

    public BigDecimal negate() {
        // STUB
        return null;
    }

    public BigDecimal setScale(int newScale) {
        // STUB
        return null;
    }

    /**
     * newScale works as in setScale(int), and roundingMode takes one of the same ROUND_ constants.
     */
    public BigDecimal setScale(int newScale, int roundingMode) {
        // STUB
        return null;
    }

    public BigDecimal subtract(BigDecimal value) {
        // STUB
        return null;
    }

    public BigInteger toBigInteger() {
        // STUB
        return null;
    }

    public BigInteger unscaledValue() {
        // STUB
        return null;
    }

    public long longValue() {
        // STUB
        return 0;
    }

    public static BigDecimal valueOf(long value) {
        // STUB
        return null;
    }
    
    public static BigDecimal valueOf(long unscaledVal, int scale) {
        // STUB
        return null;
    }
}
