/*
 * Checks that the string resource androidx_startup resolves to "androidx.startup" under
 * Robolectric.
 */
package com.vivanett.pro;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void readsStartupString() {
        assertEquals("androidx.startup", RuntimeEnvironment.getApplication().getString(R.string.androidx_startup));
    }
}
