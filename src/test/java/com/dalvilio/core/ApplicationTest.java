/*
 * Robolectric smoke test: it passes only if the manifest declares this app's Application subclass,
 * its onCreate runs without throwing, and the package id and app name string resolve.
 */
package com.dalvilio.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.fpsmeter.crosshairfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {
    @Test
    public void resourcesManifestAndApplicationLoad() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Fails if the manifest's application entry names another class.
        assertTrue(app instanceof Application);
        assertEquals("com.fpsmeter.crosshairfree", app.getPackageName());
        assertEquals("FPS Meter and Crosshair", app.getString(R.string.app_name));
    }
}
