/*
 * Robolectric tests that drive MainActivity with fake battery, broadcast and menu input and check
 * the exact text it writes. Each test sets the battery service shadow, then either relies on a
 * sticky broadcast delivered during setup or sends plain broadcasts through broadcast, which also
 * drains the main looper. The popup test calls the click listener through the popup shadow and
 * reads back the started intents in order.
 */
package com.fenrodex.batteryamperemeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.Menu;
import android.widget.PopupMenu;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBatteryManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Application application;
    private ShadowBatteryManager battery;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        // The activity's isCharging, getIntProperty and computeChargeTimeRemaining calls read the
        // values set on this shadow.
        battery = shadowOf((BatteryManager) application.getSystemService(Context.BATTERY_SERVICE));
    }

    /**
     * Level and scale are fixed at 150 of 200, so every level line reads 75%. Voltage 4123 mV
     * gives 4.123 V and temperature 305 tenths gives 30.5 °C.
     */
    private static Intent batteryChanged(int plugged, int status, int health) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 150)
                .putExtra(BatteryManager.EXTRA_SCALE, 200)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_HEALTH, health)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4123)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 305)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-poly");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A plain broadcast is queued on the main thread, and idling the main looper runs it so the
     * receiver has updated the views before the test reads them.
     */
    private void broadcast(Intent intent) {
        application.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsBatteryAndDeviceReadings() {
        // Set before the activity is built, so the first showBattery call during setup already
        // reads these values.
        battery.setIsCharging(true);
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, 1250000);
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 2800000);
        battery.setChargeTimeRemaining(5400000L);
        // Sent sticky so that registering in onResume hands it to the receiver during setup, with
        // no further broadcast needed.
        application.sendStickyBroadcast(batteryChanged(BatteryManager.BATTERY_PLUGGED_AC,
                BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD));

        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("Charger: Charging", text(activity, R.id.chargerStatus));
        assertEquals("Connection: AC", text(activity, R.id.ConnectionTextView));
        assertEquals("Level: 75%", text(activity, R.id.LevelTextView));
        assertEquals("Current: 1250 mA", text(activity, R.id.FlowingCurrentTextView));
        assertEquals("Health: Good", text(activity, R.id.HealthtextView));
        assertEquals("Voltage: 4.123 V", text(activity, R.id.VoltagetextView));
        assertEquals("Technology: Li-poly", text(activity, R.id.TechnologytextView));
        assertEquals("Temperature: 30.5 °C", text(activity, R.id.TempereturetextView));
        assertEquals("Charge counter: 2800 mAh", text(activity, R.id.ChargertextView));
        assertEquals("Status: Charging", text(activity, R.id.StatustextView));
        // 5400000 ms is 5400 s, which is formatted as hours, minutes and seconds.
        assertEquals("Time to full: 1:30:00", text(activity, R.id.RemaingtextView1));
        // These lines depend on the host running the test, so only their form is checked: letters
        // and spaces, a colon, a space, a non-blank value, and no null text anywhere.
        int[] device = {R.id.ModeltextView, R.id.AndroidVersiontextView, R.id.AvailAbleMemoryTextView,
                R.id.DeviceBoardTextView, R.id.ScreenDPiTextView, R.id.BuildIDtextView, R.id.OSNametextView,
                R.id.OSReleasetextView, R.id.StoragetextView};
        for (int id : device) {
            String line = text(activity, id);
            assertTrue(line, line.matches("[A-Za-z ]+: \\S.*") && !line.contains("null"));
        }
    }

    @Test
    public void namesEachPlugStatusAndHealthAndAnUnknownTime() {
        // -1 means the remaining time is not known; it is set before the activity is built and
        // stays the same for every broadcast below.
        battery.setChargeTimeRemaining(-1L);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Object[][] cases = {
                {BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_STATUS_DISCHARGING,
                        BatteryManager.BATTERY_HEALTH_OVERHEAT, "USB", "Discharging", "Overheat"},
                {BatteryManager.BATTERY_PLUGGED_WIRELESS, BatteryManager.BATTERY_STATUS_FULL,
                        BatteryManager.BATTERY_HEALTH_DEAD, "Wireless", "Full", "Dead"},
                {0, BatteryManager.BATTERY_STATUS_NOT_CHARGING,
                        BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE, "None", "Not charging", "Over voltage"},
                {0, BatteryManager.BATTERY_STATUS_UNKNOWN,
                        BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE, "None", "Unknown", "Failure"},
                {0, BatteryManager.BATTERY_STATUS_UNKNOWN, BatteryManager.BATTERY_HEALTH_COLD, "None", "Unknown", "Cold"},
                {0, BatteryManager.BATTERY_STATUS_UNKNOWN, BatteryManager.BATTERY_HEALTH_UNKNOWN, "None", "Unknown", "Unknown"},
        };
        // Each case is a separate plain broadcast, and the three lines must reflect only the
        // latest one.
        for (Object[] c : cases) {
            broadcast(batteryChanged((Integer) c[0], (Integer) c[1], (Integer) c[2]));
            assertEquals("Connection: " + c[3], text(activity, R.id.ConnectionTextView));
            assertEquals("Status: " + c[4], text(activity, R.id.StatustextView));
            assertEquals("Health: " + c[5], text(activity, R.id.HealthtextView));
        }
        assertEquals("Time to full: Unknown", text(activity, R.id.RemaingtextView1));
    }

    @Test
    public void aNewBroadcastRefreshesTheLinesWhileResumedOnly() {
        // The controller is kept so the test can pause the activity later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();

        // -420000 / 1000 truncates to -420, so the sign carries through.
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -420000);
        broadcast(batteryChanged(BatteryManager.BATTERY_PLUGGED_AC,
                BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_HEALTH_GOOD));
        assertEquals("Current: -420 mA", text(activity, R.id.FlowingCurrentTextView));
        assertEquals("Level: 75%", text(activity, R.id.LevelTextView));

        // Pausing unregisters the receiver, so the next broadcast is not received and the current
        // line keeps -420 even though the property is now 900000.
        controller.pause();
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, 900000);
        broadcast(batteryChanged(BatteryManager.BATTERY_PLUGGED_USB,
                BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD));
        assertEquals("Current: -420 mA", text(activity, R.id.FlowingCurrentTextView));
    }

    @Test
    public void optionsOpensThePopupWhoseItemsDoTheirJobs() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        TextView options = activity.getWindow().getDecorView().findViewById(R.id.menu_options);
        assertEquals("Options", options.getText().toString());

        // Clicking the item view goes through onOptionsItemSelected, which builds and shows the
        // popup.
        assertTrue(options.performClick());
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        // Reads the popup's private anchor field by reflection, so this check depends on that
        // framework field name.
        assertSame(activity.findViewById(R.id.popupAnchor), ReflectionHelpers.getField(popup, "mAnchor"));
        Menu menu = popup.getMenu();
        // The popup must list exactly these four items, in this order.
        int[] items = {R.id.menu_moreapps, R.id.menu_rateus, R.id.menu_share, R.id.menu_exit};
        assertEquals(items.length, menu.size());
        for (int i = 0; i < items.length; i++) {
            assertEquals(items[i], menu.getItem(i).getItemId());
        }
        // The listener is taken from the shadow and called directly with each item instead of
        // tapping popup rows.
        PopupMenu.OnMenuItemClickListener click = shadowOf(popup).getOnMenuItemClickListener();

        click.onMenuItemClick(menu.findItem(R.id.menu_moreapps));
        // getNextStartedActivity hands back started intents one at a time in order, so each check
        // reads the intent from the click just made.
        Intent started = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://search?q=pub:fenrodex", started.getDataString());

        click.onMenuItemClick(menu.findItem(R.id.menu_rateus));
        started = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.fenrodex.batteryamperemeter", started.getDataString());

        click.onMenuItemClick(menu.findItem(R.id.menu_share));
        started = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        Intent send = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Battery Ampere Meter https://play.google.com/store/apps/details?id=com.fenrodex.batteryamperemeter",
                send.getStringExtra(Intent.EXTRA_TEXT));

        // The interstitial never reports itself loaded here, so exit only calls finish.
        click.onMenuItemClick(menu.findItem(R.id.menu_exit));
        assertTrue(activity.isFinishing());
    }
}
