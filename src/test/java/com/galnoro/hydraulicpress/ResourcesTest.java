/*
 * Robolectric tests check the app's packaged resources: manifest label, icon, banner, theme and
 * meta-data, string values, the window flags of a translucent theme, and how ad attributes are
 * read from a built attribute set.
 */
package com.galnoro.hydraulicpress;

import static org.junit.Assert.*;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * Read each time JUnit creates the test instance, which it does for every test method.
     */
    Context app = RuntimeEnvironment.getApplication();

    @Test
    public void manifest() throws Exception {
        // GET_META_DATA is needed so that metaData is filled in for the version check below.
        var info = app.getPackageManager().getApplicationInfo(app.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
        assertArrayEquals(new int[] {R.string.app_name, R.drawable.app_icon, R.drawable.app_banner, R.style.UnityThemeSelector},
                new int[] {info.labelRes, info.icon, info.banner, info.theme});
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version), info.metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void strings() {
        assertEquals("Program", app.getString(R.string.app_name));
        // Each of these strings must equal its own resource name, e.g. s1 must read "s1".
        for (int id : new int[] {R.string.s1, R.string.s2, R.string.s3, R.string.s4, R.string.s5, R.string.s6})
            assertEquals(app.getResources().getResourceEntryName(id), app.getString(id));
    }

    @Test
    public void translucentTheme() {
        app.setTheme(R.style.UnityThemeSelector_Translucent);
        var a = app.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent, android.R.attr.windowFullscreen});
        // getBoolean defaults to false, so a flag the theme does not set fails the test.
        assertTrue(a.getBoolean(0, false) && a.getBoolean(1, false));
    }

    @Test
    public void adsAttrs() {
        var a = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
        // adSizes was not supplied in the attribute set, so its lookup yields null.
        assertNull(a.getString(R.styleable.AdsAttrs_adSizes));
    }
}
