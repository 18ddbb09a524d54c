/*
 * Sets up a fake phone before the activity exists. Battery extras go into a sticky broadcast,
 * charging state and readings go into the battery service shadow, and memory and storage go into
 * their own shadows. The broadcast is sticky and sent first, so the activity's registration in
 * onResume receives it at once during setup. The finished screen is then printed by walking the
 * view tree.
 */
package com.fenrodex.batteryamperemeter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBatteryManager;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Starts the app: plays the phone's part from system properties, starts MainActivity and prints its screen.
 * Run with {@code mvn -q test -Dtest=Launch [-Dname=value ...]}; the README lists the properties.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        Application application = RuntimeEnvironment.getApplication();
        // Read once because it feeds both the status extra and the charging flag below, which
        // keeps the two consistent.
        int status = Integer.getInteger("status", BatteryManager.BATTERY_STATUS_CHARGING);
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, Integer.getInteger("level", 80))
                .putExtra(BatteryManager.EXTRA_SCALE, Integer.getInteger("scale", 100))
                .putExtra(BatteryManager.EXTRA_PLUGGED, Integer.getInteger("plugged", BatteryManager.BATTERY_PLUGGED_AC))
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_HEALTH, Integer.getInteger("health", BatteryManager.BATTERY_HEALTH_GOOD))
                .putExtra(BatteryManager.EXTRA_VOLTAGE, Integer.getInteger("voltage", 4200))
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, Integer.getInteger("temperature", 310))
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, System.getProperty("technology", "Li-ion"));
        ShadowBatteryManager batteryManager =
                shadowOf((BatteryManager) application.getSystemService(Context.BATTERY_SERVICE));
        batteryManager.setIsCharging(status == BatteryManager.BATTERY_STATUS_CHARGING);
        // The value is in microamperes and shows as 1200 mA by default.
        batteryManager.setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, Integer.getInteger("current", 1200000));
        batteryManager.setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, Integer.getInteger("counter", 3000000));
        // The value is in milliseconds; the default 3600000 shows as 1:00:00, and -1 gives
        // Unknown.
        batteryManager.setChargeTimeRemaining(Long.getLong("remaining", 3600000L));

        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = Long.getLong("memoryAvailable", 2000000000L);
        memory.totalMem = Long.getLong("memoryTotal", 4000000000L);
        shadowOf((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // Byte amounts become whole blocks of ShadowStatFs.BLOCK_SIZE cast to int, so a remainder
        // below one block is dropped; the available count fills both the free and the available
        // slots.
        int availableBlocks = (int) (Long.getLong("storageAvailable", 32000000000L) / ShadowStatFs.BLOCK_SIZE);
        ShadowStatFs.registerStats(Environment.getDataDirectory(),
                (int) (Long.getLong("storageTotal", 64000000000L) / ShadowStatFs.BLOCK_SIZE), availableBlocks, availableBlocks);
        application.sendStickyBroadcast(battery);

        // setup runs the activity through create, start and resume, so onCreate and onResume see
        // everything set above.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(activity.getWindow().getDecorView());
    }

    /**
     * Prints the text of every TextView, depth first in child order, and skips views that are
     * neither a TextView nor a ViewGroup.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
