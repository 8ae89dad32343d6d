/*
 * Stores a decimal as intVal × 10^-scale, and every constructor keeps scale at zero or above. add
 * and compareTo align both operands to the larger scale with scaled and then work on the
 * BigInteger unscaled values. divide does its own rounding and also backs setScale. doubleValue
 * and floatValue parse the text from toString; compareTo ignores scale, while equals also requires
 * equal scales.
 */
package java.math;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BigDecimal extends Number implements Comparable {
    /**
     * The groups are the sign, the integer digits, the fraction digits and an optional exponent.
     */
    private static final Pattern NUMBER = Pattern.compile("([-+]?)(\\d*)\\.?(\\d*)(?:[eE]([-+]?\\d+))?");
    private final BigInteger intVal;
    private final int scale;

    public static final int ROUND_UP = 0;
    public static final int ROUND_DOWN = 1;
    public static final int ROUND_CEILING = 2;
    public static final int ROUND_FLOOR = 3;
    public static final int ROUND_HALF_UP = 4;
    public static final int ROUND_HALF_DOWN = 5;
    public static final int ROUND_HALF_EVEN = 6;
    public static final int ROUND_UNNECESSARY = 7;

    public BigDecimal(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new NumberFormatException("Infinite or NaN");
        }
        // fraction is the low 52 bits and exp the 11 biased exponent bits.
        long bits = Double.doubleToLongBits(value), fraction = bits & (1L << 52) - 1;
        int exp = (int) (bits >> 52 & 0x7ff);
        // A subnormal has no implicit leading bit. Shifting by 1 makes the exponent -1075 used
        // below give the same value as the subnormal exponent -1074.
        long m = exp == 0 ? fraction << 1 : fraction | 1L << 52;
        // Trailing zero bits are dropped while the exponent is negative, which keeps the power of
        // five small. For 0.5, m is 2^52 and exp is -53, and stripping 52 zeros leaves m = 1, exp
        // = -1.
        for (exp -= 1075; (m & 1) == 0 && exp < 0; exp++) {
            m >>= 1;
        }
        BigInteger u = BigInteger.valueOf(bits < 0 ? -m : m);
        // m × 2^exp equals m × 5^-exp / 10^-exp, so this is exact: 0.5 becomes 5 with scale 1.
        intVal = exp >= 0 ? u.shiftLeft(exp) : u.multiply(BigInteger.valueOf(5).pow(-exp));
        scale = Math.max(0, -exp);
    }

    public BigDecimal(String val) {
        Matcher m = NUMBER.matcher(val);
        // At least one digit is required, so "." and "" are rejected.
        if (!m.matches() || m.group(2).isEmpty() && m.group(3).isEmpty()) {
            throw new NumberFormatException(val);
        }
        // The scale is the number of fraction digits minus the exponent: "1.5e2" gives 1 - 2 = -1.
        long s = m.group(3).length() - (m.group(4) == null ? 0L : Integer.parseInt(m.group(4)));
        if (s > Integer.MAX_VALUE) {
            throw new NumberFormatException("Scale out of range: " + val);
        }
        // For a negative scale the digits are multiplied up and the scale becomes 0, so "1.5e2"
        // becomes 15 × 10 = 150.
        BigInteger u = new BigInteger(m.group(1) + m.group(2) + m.group(3));
        intVal = s < 0 ? u.multiply(BigInteger.TEN.pow((int) -s)) : u;
        scale = (int) Math.max(0, s);
    }

    public BigDecimal(BigInteger value) {
        this(value, 0);
    }

    public BigDecimal(BigInteger unscaledVal, int scale) {
        if (scale < 0) {
            throw new NumberFormatException("Negative scale");
        }
        intVal = unscaledVal;
        this.scale = scale;
    }

    public boolean equals(Object obj) {
        // Scale matters here, so 1.0 and 1.00 are not equal even though compareTo returns 0.
        return obj instanceof BigDecimal d && scale == d.scale && intVal.equals(d.intVal);
    }

    public double doubleValue() {
        // The value goes through its decimal text, so the parser does the rounding to double.
        return Double.parseDouble(toString());
    }

    public float floatValue() {
        return Float.parseFloat(toString());
    }

    public int compareTo(Object o) {
        return compareTo((BigDecimal) o);
    }

    public int compareTo(BigDecimal value) {
        int s = Math.max(scale, value.scale);
        // Both sides are brought to the larger scale, so 1.0 and 1.00 compare as 10 and 10.
        return scaled(s).compareTo(value.scaled(s));
    }

    public int hashCode() {
        // It uses both fields that equals checks, so equal values hash alike.
        return 31 * intVal.hashCode() + scale;
    }
    
    public int intValue() {
        return toBigInteger().intValue();
    }

    public int scale() {
        return scale;
    }

    public int signum() {
        return intVal.signum();
    }

    public String toString() {
        String digits = intVal.abs().toString();
        if (scale > 0) {
            // Zeros are padded in front so at least one digit stays before the point: 5 with scale
            // 3 becomes "0005" and then "0.005".
            digits = "0".repeat(Math.max(0, scale + 1 - digits.length())) + digits;
            digits = digits.substring(0, digits.length() - scale) + "." + digits.substring(digits.length() - scale);
        }
        return intVal.signum() < 0 ? "-" + digits : digits;
    }

    public BigDecimal abs() {
        return signum() < 0 ? negate() : this;
    }
    
    public BigDecimal add(BigDecimal value) {
        int s = Math.max(scale, value.scale);
        // 1.5 + 0.25 aligns to scale 2 and gives 150 + 25 = 175, which is 1.75.
        return new BigDecimal(scaled(s).add(value.scaled(s)), s);
    }

    public BigDecimal divide(BigDecimal divisor, int scale) {
        // The default mode is ROUND_UNNECESSARY, so an inexact quotient throws.
        return divide(divisor, scale, ROUND_UNNECESSARY);
    }

    public BigDecimal divide(BigDecimal divisor, int scale, int roundingMode) {
        if (roundingMode < ROUND_UP || roundingMode > ROUND_UNNECESSARY) {
            throw new IllegalArgumentException("Invalid rounding mode: " + roundingMode);
        }
        if (scale < 0) {
            throw new ArithmeticException("Negative scale");
        }
        // The unscaled result is this.intVal * 10^shift / divisor.intVal.
        int shift = scale + divisor.scale - this.scale;
        // A nonnegative shift scales the numerator up by 10^shift; a negative one scales the
        // denominator by 10^-shift instead. For 1 / 3 at scale 2, shift is 2, num is 100 and den
        // is 3, giving q 33 with remainder 1.
        BigInteger num = shift >= 0 ? scaled(this.scale + shift) : intVal;
        BigInteger den = shift >= 0 ? divisor.intVal : divisor.scaled(divisor.scale - shift);
        BigInteger[] qr = num.divideAndRemainder(den);
        BigInteger q = qr[0];
        if (qr[1].signum() != 0) {
            // sign is the sign of the exact quotient. half compares twice the remainder with the
            // divisor: negative when below half, 0 when exactly half, positive when above.
            int sign = num.signum() * den.signum(), half = qr[1].abs().shiftLeft(1).compareTo(den.abs());
            boolean up = switch (roundingMode) {
                case ROUND_UP -> true;
                case ROUND_DOWN -> false;
                case ROUND_CEILING -> sign > 0;
                case ROUND_FLOOR -> sign < 0;
                case ROUND_HALF_UP -> half >= 0;
                case ROUND_HALF_DOWN -> half > 0;
                // Ties go to an even q, so 125 / 10 rounds to 12.
                case ROUND_HALF_EVEN -> half > 0 || half == 0 && q.testBit(0);
                default -> throw new ArithmeticException("Rounding necessary");
            };
            // divideAndRemainder truncates toward zero, so rounding up moves one unit away from
            // zero by sign: -1 / 3 at scale 0 with ROUND_FLOOR goes from 0 to -1.
            q = up ? q.add(BigInteger.valueOf(sign)) : q;
        }
        return new BigDecimal(q, scale);
    }
    
    public BigDecimal max(BigDecimal value) {
        return compareTo(value) >= 0 ? this : value;
    }

    public BigDecimal min(BigDecimal value) {
        return compareTo(value) <= 0 ? this : value;
    }
    
    public BigDecimal movePointLeft(int n) {
        int s = scale + n;
        // A negative target scale would break the scale invariant, so the digits are multiplied
        // instead: 1.5 (15, scale 1) moved left by -3 gives 15 × 100 = 1500 at scale 0.
        return s >= 0 ? new BigDecimal(intVal, s) : new BigDecimal(scaled(scale - s), 0);
    }

    public BigDecimal movePointRight(int n) {
        return movePointLeft(-n);
    }

    public BigDecimal multiply(BigDecimal value) {
        // The product is exact, with the scales adding.
        return new BigDecimal(intVal.multiply(value.intVal), scale + value.scale);
    }

    public BigDecimal negate() {
        return new BigDecimal(intVal.negate(), scale);
    }

    public BigDecimal setScale(int newScale) {
        return setScale(newScale, ROUND_UNNECESSARY);
    }

    public BigDecimal setScale(int newScale, int roundingMode) {
        // Dividing by 1 reuses divide's rounding: 1.25 with ROUND_HALF_EVEN at scale 1 gives 125 /
        // 10 = 12 remainder 5, a tie to even, so 1.2.
        return divide(valueOf(1), newScale, roundingMode);
    }

    public BigDecimal subtract(BigDecimal value) {
        return add(value.negate());
    }

    public BigInteger toBigInteger() {
        // The division truncates toward zero, so -1.5 gives -1.
        return intVal.divide(BigInteger.TEN.pow(scale));
    }

    public BigInteger unscaledValue() {
        return intVal;
    }

    public long longValue() {
        return toBigInteger().longValue();
    }

    public static BigDecimal valueOf(long value) {
        return valueOf(value, 0);
    }
    
    public static BigDecimal valueOf(long unscaledVal, int scale) {
        return new BigDecimal(BigInteger.valueOf(unscaledVal), scale);
    }

    // The unscaled value at scale s, which is at least this scale.
    private BigInteger scaled(int s) {
        // A target below the current scale would mean a negative power, which makes pow throw
        // ArithmeticException.
        return intVal.multiply(BigInteger.TEN.pow(s - scale));
    }
}
