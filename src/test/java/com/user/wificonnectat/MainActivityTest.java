/*
 * Drives MainActivity under Robolectric and checks its screen at launch, after taps on the wifi
 * toggle and the reload button, and once an interstitial has loaded. Each test gets a freshly
 * set-up activity with fixed traffic totals of 1234 received and 567 transmitted bytes, so every
 * expected counter text follows from those two numbers. assertScreen checks the images and
 * counters together after each step.
 */
package com.user.wificonnectat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.widget.ImageView;
import android.widget.TextView;

import gardetec.wifi.passwords.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTrafficStats;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private WifiManager wifi;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        wifi = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
        // These totals are set only after setup, so nothing drawn during launch can reflect them;
        // tests expect 1234 and 567 only after a later toggle or reload.
        ShadowTrafficStats.setTotalRxBytes(1234);
        ShadowTrafficStats.setTotalTxBytes(567);
    }

    /**
     * Compares the resource ids the drawables were created from, not their pixels, and the counter
     * texts exactly, trailing newline included.
     */
    private void assertScreen(int state, int button, String received, String transmitted) {
        ImageView image = activity.findViewById(R.id.imageView1);
        ImageView buttonOff = activity.findViewById(R.id.buttonOff);
        assertEquals(state, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(button, shadowOf(buttonOff.getDrawable()).getCreatedFromResId());
        assertEquals(received, ((TextView) activity.findViewById(R.id.textview1)).getText().toString());
        assertEquals(transmitted, ((TextView) activity.findViewById(R.id.textview2)).getText().toString());
    }

    @Test
    public void launchShowsOnStateWithZeroCounters() {
        assertTrue(wifi.isWifiEnabled());
        assertScreen(R.drawable.main_open, R.drawable.buttonoffa, "Received\n0 bytes\n", "Transmitted\n0 bytes\n");
    }

    @Test
    public void toggleSwitchesWifiOffWithZerosThenOnWithLiveTotals() {
        activity.findViewById(R.id.buttonOff).performClick();
        assertFalse(wifi.isWifiEnabled());
        assertScreen(R.drawable.main_off, R.drawable.buttonoff, "Received\n0 bytes\n", "Transmitted\n0 bytes\n");

        // A second click turns wifi back on, and the counters now show the live totals from
        // launch.
        activity.findViewById(R.id.buttonOff).performClick();
        assertTrue(wifi.isWifiEnabled());
        assertScreen(R.drawable.main_open, R.drawable.buttonoffa, "Received\n1234 bytes\n", "Transmitted\n567 bytes\n");
    }

    @Test
    public void reloadShowsLiveTotalsWhileOnAndZerosWhileOff() {
        activity.findViewById(R.id.reload).performClick();
        assertScreen(R.drawable.main_open, R.drawable.buttonoffa, "Received\n1234 bytes\n", "Transmitted\n567 bytes\n");

        // With wifi off, a reload shows zeros even though the totals are still 1234 and 567.
        activity.findViewById(R.id.buttonOff).performClick();
        activity.findViewById(R.id.reload).performClick();
        assertScreen(R.drawable.main_off, R.drawable.buttonoff, "Received\n0 bytes\n", "Transmitted\n0 bytes\n");
    }

    @Test
    public void loadedInterstitialShowsWithoutATap() {
        // The test performs no click, so a showing dialog must have been opened by the activity on
        // its own after setup.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
