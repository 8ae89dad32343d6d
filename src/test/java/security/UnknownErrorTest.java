/*
 * Checks that an UnknownError keeps the message it was constructed with.
 */
package security;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnknownErrorTest {
    @Test
    public void keepsMessage() {
        assertEquals("boom", new UnknownError("boom").getMessage());
    }
}
