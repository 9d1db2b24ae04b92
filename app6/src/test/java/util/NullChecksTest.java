/*
 * Calls NullChecks as a Java caller would. A null parameter must throw a NullPointerException
 * naming this test method and the parameter, with the trace's top frame here, and
 * throwUninitialized must throw Kotlin's UninitializedPropertyAccessException.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import kotlin.UninitializedPropertyAccessException;
import org.junit.Test;

/** The null checks, called from Java as statics, name and start their trace at the caller. */
public class NullChecksTest {
    @Test
    public void parameterCheckNamesTheCaller() {
        try {
            NullChecks.requireNonNullParameter(null, "view");
            // Reached only when no exception was thrown, which fails the test.
            fail();
        } catch (NullPointerException e) {
            assertEquals("Parameter specified as non-null is null: method util.NullChecksTest.parameterCheckNamesTheCaller, parameter view", e.getMessage());
            assertEquals("parameterCheckNamesTheCaller", e.getStackTrace()[0].getMethodName());
        }
    }

    @Test(expected = UninitializedPropertyAccessException.class)
    public void uninitializedPropertyThrows() {
        NullChecks.throwUninitialized("binding");
    }
}
