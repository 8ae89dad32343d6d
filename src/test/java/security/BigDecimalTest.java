/*
 * Pins down java.math.BigDecimal behavior with JUnit 4 assertions: parsing and conversion,
 * arithmetic and the scales it produces, rounding under the legacy int rounding modes, and how
 * ordering differs from equality. The dec helper keeps string construction short, so each expected
 * value is written as the exact decimal text that toString should give.
 */
package security;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import org.junit.Test;

public class BigDecimalTest {
    static BigDecimal dec(String s) {
        return new BigDecimal(s);
    }

    @Test
    public void constructionAndConversion() {
        assertEquals("123.4500", dec("123.4500").toString());
        assertEquals("-0.005", dec("-.005").toString());
        assertEquals("1500", dec("+1.5e3").toString());
        // Scale counts the digits right of the point after the exponent is applied: one fraction
        // digit plus an exponent of -3 gives 1 + 3 = 4.
        assertEquals(4, dec("1.5E-3").scale());
        for (String bad : new String[] {"", ".", "1.2.3", "1e", "-", "1a"}) {
            assertThrows(bad, NumberFormatException.class, () -> dec(bad));
        }
        // The double constructor keeps the exact binary value of 0.1, hence the long expansion,
        // unlike parsing the string "0.1".
        assertEquals("0.1000000000000000055511151231257827021181583404541015625", new BigDecimal(0.1).toString());
        assertEquals("-2.5", new BigDecimal(-2.5).toString());
        assertThrows(NumberFormatException.class, () -> new BigDecimal(Double.NaN));
        assertEquals("7", new BigDecimal(BigInteger.valueOf(7)).toString());
        assertEquals("-0.05", BigDecimal.valueOf(-5, 2).toString());
        assertThrows(NumberFormatException.class, () -> BigDecimal.valueOf(1, -1));
        BigDecimal x = dec("-2.75");
        assertEquals(BigInteger.valueOf(-275), x.unscaledValue());
        assertEquals(-1, x.signum());
        assertEquals(BigInteger.valueOf(-2), x.toBigInteger());
        // Both integer conversions drop the fraction toward zero, so the sum is -2 + -2 + 2 = -2.
        assertEquals(-2, x.intValue() + x.longValue() + 2);
        assertEquals(-2.75, x.doubleValue(), 0);
        assertEquals(0.1f, dec("0.1").floatValue(), 0);
    }

    @Test
    public void arithmetic() {
        BigDecimal x = dec("2.345"), y = dec("-1.1");
        assertEquals("1.245", x.add(y).toString());
        assertEquals("3.445", x.subtract(y).toString());
        // A product's scale is the sum of the operand scales, 3 + 1 = 4.
        assertEquals("-2.5795", x.multiply(y).toString());
        assertEquals("1.1", y.negate().toString());
        assertEquals("1.1", y.abs().toString());
        // max and min hand back one of the operands itself, which assertSame checks by identity.
        assertSame(x, x.max(y));
        assertSame(y, x.min(y));
        assertEquals("0.02345", x.movePointLeft(2).toString());
        assertEquals("234500", x.movePointRight(5).toString());
        // A negative left move is a right move, so 2.345 shifted one place becomes 23.45.
        assertEquals("23.45", x.movePointLeft(-1).toString());
    }

    @Test
    public void rounding() {
        BigDecimal x = dec("2.345"), y = dec("-2.345");
        String[] up = {"2.35", "2.34", "2.35", "2.34", "2.35", "2.34", "2.34"};
        String[] down = {"-2.35", "-2.34", "-2.34", "-2.35", "-2.35", "-2.34", "-2.34"};
        // The legacy mode constants run from ROUND_UP = 0 to ROUND_HALF_EVEN = 6, so each mode
        // value indexes its expected string in up and down.
        for (int mode = BigDecimal.ROUND_UP; mode <= BigDecimal.ROUND_HALF_EVEN; mode++) {
            assertEquals(up[mode], x.setScale(2, mode).toString());
            assertEquals(down[mode], y.setScale(2, mode).toString());
        }
        // HALF_EVEN breaks a tie toward the even digit: 2.355 lies midway between 2.35 and 2.36
        // and goes to 2.36.
        assertEquals("2.36", dec("2.355").setScale(2, BigDecimal.ROUND_HALF_EVEN).toString());
        assertEquals("2.35", dec("2.3451").setScale(2, BigDecimal.ROUND_HALF_DOWN).toString());
        assertEquals("2.3450", x.setScale(4).toString());
        // Without a mode, setScale may not drop nonzero digits, so cutting 2.345 to two places
        // throws.
        assertThrows(ArithmeticException.class, () -> x.setScale(2));
        assertThrows(ArithmeticException.class, () -> x.setScale(2, BigDecimal.ROUND_UNNECESSARY));
        // 8 is past the last mode constant, ROUND_UNNECESSARY = 7, so it is rejected.
        assertThrows(IllegalArgumentException.class, () -> x.setScale(5, 8));
        assertEquals("2.50", BigDecimal.valueOf(10).divide(BigDecimal.valueOf(4), 2, BigDecimal.ROUND_HALF_UP).toString());
        // -7 / 3 = -2.33..., and FLOOR rounds toward negative infinity, giving -2.4.
        assertEquals("-2.4", BigDecimal.valueOf(-7).divide(BigDecimal.valueOf(3), 1, BigDecimal.ROUND_FLOOR).toString());
        // 12.34 / 0.2 = 61.7, which HALF_UP at scale 0 turns into 62.
        assertEquals("62", dec("12.34").divide(dec("0.2"), 0, BigDecimal.ROUND_HALF_UP).toString());
        assertEquals("0.125", BigDecimal.valueOf(1).divide(BigDecimal.valueOf(8), 3).toString());
        assertThrows(ArithmeticException.class, () -> BigDecimal.valueOf(1).divide(BigDecimal.valueOf(3), 2));
        assertThrows(ArithmeticException.class, () -> x.divide(dec("0.0"), 2, BigDecimal.ROUND_UP));
    }

    @Test
    public void comparison() {
        assertEquals(0, dec("2.0").compareTo(dec("2.00")));
        assertTrue(dec("-3").compareTo((Object) dec("2.5")) < 0);
        // equals compares scale as well as value, so 2.0 and 2.00 differ here even though
        // compareTo returns 0.
        assertNotEquals(dec("2.0"), dec("2.00"));
        assertEquals(dec("2.0"), dec("2.0"));
        assertEquals(dec("2.0").hashCode(), dec("2.0").hashCode());
        List<BigDecimal> sorted = Arrays.asList(dec("-2.5"), dec("0"), dec("0.25"), dec("10"));
        // TreeSet orders by compareTo, so streaming it yields numeric order; values that compare
        // equal, such as 2.0 and 2.00, would collapse into one entry.
        assertEquals(sorted, new TreeSet<>(Arrays.asList(dec("10"), dec("0.25"), dec("-2.5"), dec("0"))).stream().toList());
    }
}
