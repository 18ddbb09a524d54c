/*
 * Shows battery and device readings on one screen, plus a banner ad, an interstitial ad and an
 * options popup. Device lines are written once from onCreate. Battery lines are rewritten by
 * showBattery whenever the receiver gets a battery-changed broadcast, which can only happen
 * between onResume and onPause. Every line goes through show, so setContentView must run first and
 * the layout must hold each id.
 */
package com.fenrodex.batteryamperemeter;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

    /**
     * One instance for the activity's whole life, because onPause must unregister the very object
     * that onResume registered.
     */
    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showBattery(intent);
        }
    };

    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        showDevice();
        AdView banner = findViewById(R.id.bannerAd);
        banner.setAdUnitId(getString(R.string.BannerAdId));
        banner.loadAd(new AdRequest.Builder().build());
        // Loaded at start so that it may be ready by the time the user picks exit.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.InterstitialAdId));
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.appbarbutton, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menu_options) {
            return super.onOptionsItemSelected(item);
        }
        PopupMenu popup = new PopupMenu(this, findViewById(R.id.popupAnchor));
        popup.getMenuInflater().inflate(R.menu.popupappbarbutton, popup.getMenu());
        popup.setOnMenuItemClickListener(this::onPopupItemClick);
        popup.show();
        return true;
    }

    /**
     * Returns true for the four known items and false for any other id, which leaves that id
     * unhandled.
     */
    private boolean onPopupItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_moreapps) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:fenrodex")));
        } else if (id == R.id.menu_rateus) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } else if (id == R.id.menu_share) {
            // The shared text is the app name followed by its store link, and the chooser uses the
            // tapped item's title as its heading.
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                    getString(R.string.ApplicationName) + " https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(send, item.getTitle()));
        } else if (id == R.id.menu_exit) {
            // The ad is shown only if it has already loaded, and finish runs either way in the
            // same call.
            if (interstitial.isLoaded()) {
                interstitial.show();
            }
            finish();
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Battery-changed is a sticky broadcast, so registering also delivers the latest one at
        // once and the battery lines fill in as soon as the screen resumes.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    protected void onPause() {
        // Must stay paired with the registration in onResume, because unregistering a receiver
        // that is not registered throws IllegalArgumentException.
        unregisterReceiver(batteryReceiver);
        super.onPause();
    }

    private void showBattery(Intent intent) {
        BatteryManager battery = (BatteryManager) getSystemService(BATTERY_SERVICE);
        show(R.id.chargerStatus, "Charger", battery.isCharging() ? "Charging" : "Not charging");
        show(R.id.ConnectionTextView, "Connection", pluggedName(intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)));
        // Level is scaled to a whole percent with integer division: level 150 of scale 200 gives
        // 15000 / 200 = 75.
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        ((TextView) findViewById(R.id.LevelTextView)).setText(getString(R.string.leveltext, level * 100 / scale));
        // The property is in microamperes and integer division truncates toward zero, so 1250000
        // shows as 1250 mA and -420000 as -420 mA.
        int current = battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
        show(R.id.FlowingCurrentTextView, "Current", current / 1000 + " mA");
        show(R.id.HealthtextView, "Health", healthName(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)));
        // Converts millivolts to volts with three decimals in the default locale: 4123 gives 4.123
        // V.
        show(R.id.VoltagetextView, "Voltage",
                String.format("%.3f V", intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000.0));
        // A missing technology extra yields null, which the string join prints as "null".
        show(R.id.TechnologytextView, "Technology", intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
        // The extra is in tenths of a degree: 305 gives 30.5 °C.
        show(R.id.TempereturetextView, "Temperature",
                String.format("%.1f °C", intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0));
        // Microampere-hours become whole milliampere-hours: 2800000 gives 2800 mAh.
        int counter = battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        show(R.id.ChargertextView, "Charge counter", counter / 1000 + " mAh");
        show(R.id.StatustextView, "Status", statusName(intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)));
        // The value is in milliseconds, or -1 when the system cannot tell; 5400000 ms becomes 5400
        // s, which formatElapsedTime writes as 1:30:00.
        long remaining = battery.computeChargeTimeRemaining();
        show(R.id.RemaingtextView1, "Time to full",
                remaining == -1 ? "Unknown" : DateUtils.formatElapsedTime(remaining / 1000));
    }

    /**
     * Read once from onCreate, so later broadcasts never refresh these lines.
     */
    private void showDevice() {
        show(R.id.ModeltextView, "Model", Build.MANUFACTURER + " " + Build.MODEL);
        show(R.id.AndroidVersiontextView, "Android version", Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")");
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(memory);
        show(R.id.AvailAbleMemoryTextView, "Memory", ofTotal(memory.availMem, memory.totalMem));
        show(R.id.DeviceBoardTextView, "Board", Build.BOARD);
        show(R.id.ScreenDPiTextView, "Screen", getResources().getDisplayMetrics().densityDpi + " dpi");
        show(R.id.BuildIDtextView, "Build ID", Build.ID);
        show(R.id.OSNametextView, "OS name", System.getProperty("os.name"));
        show(R.id.OSReleasetextView, "OS release", System.getProperty("os.version"));
        // Free and total space are taken from the file system that holds the data directory.
        StatFs storage = new StatFs(Environment.getDataDirectory().getPath());
        show(R.id.StoragetextView, "Storage", ofTotal(storage.getAvailableBytes(), storage.getTotalBytes()));
    }

    private String ofTotal(long available, long total) {
        return Formatter.formatFileSize(this, available) + " available of " + Formatter.formatFileSize(this, total);
    }

    private void show(int id, String label, String value) {
        ((TextView) findViewById(id)).setText(label + ": " + value);
    }

    /**
     * Any value other than the three listed reads as None, including 0 when nothing is plugged in
     * or the extra is missing.
     */
    private static String pluggedName(int plugged) {
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC: return "AC";
            case BatteryManager.BATTERY_PLUGGED_USB: return "USB";
            case BatteryManager.BATTERY_PLUGGED_WIRELESS: return "Wireless";
            default: return "None";
        }
    }

    /**
     * Unlisted codes read as Unknown, such as the unknown-health constant or the 0 default for a
     * missing extra.
     */
    private static String healthName(int health) {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD: return "Good";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT: return "Overheat";
            case BatteryManager.BATTERY_HEALTH_DEAD: return "Dead";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE: return "Over voltage";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE: return "Failure";
            case BatteryManager.BATTERY_HEALTH_COLD: return "Cold";
            default: return "Unknown";
        }
    }

    /**
     * Unlisted codes read as Unknown, including the unknown-status constant and the 0 default.
     */
    private static String statusName(int status) {
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING: return "Charging";
            case BatteryManager.BATTERY_STATUS_DISCHARGING: return "Discharging";
            case BatteryManager.BATTERY_STATUS_FULL: return "Full";
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING: return "Not charging";
            default: return "Unknown";
        }
    }
}
