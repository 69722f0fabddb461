/*
 * Robolectric tests that drive the Settings activity the way taps would: through its preference
 * listeners, its ad and dialog flow, sharing, the launcher-icon switch and face-image picking. The
 * helpers open the activity, advance the main looper's clock so delayed work runs, read the
 * "settings" preferences and uncheck boxes. MediaProvider answers queries under the "media"
 * authority so picker results can be resolved. Its static path and queried fields carry data
 * between a test and the provider, so pick must set path before the provider is registered and the
 * activity opened.
 */
package com.lanravo.livewallpaper.horrornight;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /** The media store as a picker's result resolves it: one row with the image's path. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static because Robolectric builds the provider instance itself; this is the value
         * returned for any column other than "orientation".
         */
        static String path;
        /**
         * The last Uri that Settings queried, so a test can see which media Uri a picked Uri was
         * turned into.
         */
        static Uri queried;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            queried = uri;
            MatrixCursor cursor = new MatrixCursor(projection);
            // The row holds a single value, so it fits a one-column projection only. Asking for
            // "orientation" yields 90, which later lands in custom_orientation; any other column
            // yields path.
            cursor.addRow(new Object[] {projection[0].equals("orientation") ? 90 : path});
            return cursor;
        }

        /**
         * Returning true marks the provider as loaded; the write operations do nothing and return
         * null or 0.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * The Robolectric application, whose preferences, package manager and system services are the
     * ones the activity uses.
     */
    Application app = RuntimeEnvironment.getApplication();

    Settings open() {
        // setupActivity runs create, start and resume, so the preference screen and its listeners
        // exist once this returns.
        return Robolectric.setupActivity(Settings.class);
    }

    void run(long ms) {
        // Moves the main looper's clock forward by ms and runs every task due within that time;
        // the tests use it to let the ad load and the wait dialog's polls happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE. The name "settings" has to be the file Settings writes, or the
        // assertions would read other values.
        return app.getSharedPreferences("settings", 0);
    }

    /** Unchecks a check box as a tap on it does. */
    void uncheck(Settings settings, String key) {
        CheckBoxPreference box = (CheckBoxPreference) settings.findPreference(key);
        // The change listener runs first, as it does for a real tap, and can veto the change. Only
        // an accepted change calls setChecked(false), which persists the value so that preference
        // listeners see it.
        if (box.getOnPreferenceChangeListener().onPreferenceChange(box, false)) box.setChecked(false);
    }

    void offline() {
        // A null active network makes the ConnectivityManager report no connection.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    @Test
    public void opensWithEveryPreferenceAndAChangeReachesTheRunningWallpaper() {
        HorrorNight service = Robolectric.setupService(HorrorNight.class);
        // The surface is sized before Settings opens, so the wallpaper listener exists and can
        // react to the change later in the test.
        service.onCreateEngine().onSurfaceChanged(null, 0, 480, 800);
        game.sprites.HorrorNightWallpaper wallpaper = (game.sprites.HorrorNightWallpaper) service.listener;
        Settings settings = open();
        List<String> keys = settings.collectPreferences((PreferenceScreen) settings.findPreference("settings"),
                new java.util.ArrayList<>()).stream().map(Preference::getKey).collect(Collectors.toList());
        assertEquals(List.of("theme", "lightning_show", "mist_speed", "bat_show", "bat_number", "bat_frequency",
                "tree_show", "skeleton_show", "pumpkin_show", "face_custom", "face_scale", "smooth",
                "remove_app_icon"), keys);
        // Reading "20" right after the first open shows that defaults are written on open and that
        // bat_number is stored as text.
        assertEquals("20", prefs().getString("bat_number", null));
        uncheck(settings, "tree_show");
        // The unchecked box reaches the running wallpaper's showTree without the service being
        // restarted.
        assertFalse(wallpaper.showTree);
    }

    @Test
    public void shareOpensAChooserWithTheStoreLink() {
        Settings settings = open();
        Preference share = settings.findPreference("share_app");
        share.getOnPreferenceClickListener().onPreferenceClick(share);
        // The started activity is a chooser. The actual send intent sits inside it under
        // EXTRA_INTENT, and its text carries this package's store page.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.lanravo.livewallpaper.horrornight",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void removeAppIconSwitchesTheLauncherEntry() {
        Settings settings = open();
        ComponentName launcher = new ComponentName(app, AppLauncher.class);
        PackageManager pm = app.getPackageManager();
        // commit writes synchronously, so the component state has already changed when the next
        // line checks it.
        prefs().edit().putBoolean("remove_app_icon", true).commit();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(launcher));
        // DONT_KILL_APP keeps the app process alive while its launcher entry is disabled.
        assertEquals(PackageManager.DONT_KILL_APP, shadowOf(pm).getComponentEnabledSettingFlags(launcher));
        prefs().edit().putBoolean("remove_app_icon", false).commit();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(launcher));
        settings.finish();
    }

    @Test
    public void aChangeShowsOneInterstitialThenTheOptionDialog() {
        Settings settings = open();
        LinearLayout container = settings.findViewById(R.id.adContainerView);
        // The banner ad view is the container's first child as soon as the activity is created.
        assertTrue(container.getChildAt(0) instanceof AdView);
        // One second of looper time is enough for the interstitial to finish loading.
        run(1000);
        assertNotNull(settings.interstitialAd);
        uncheck(settings, "tree_show");
        assertTrue(settings.adDone);
        // The first change shows the ad, sets adDone and clears the reference, so the same ad
        // cannot show twice; the option dialog follows.
        assertNull(settings.interstitialAd);
        AlertDialog option = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(option.isShowing());
        option.dismiss();
        uncheck(settings, "bat_show"); // once shown, no other ad and no wait
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // No progress dialog was ever created for the second change.
        assertNull(settings.progressDialog);
    }

    @Test
    public void offlineAChangeShowsNoAd() {
        Settings settings = open();
        run(1000);
        offline();
        // With the ad already loaded but no connection, the change skips the ad and keeps it for
        // later, and no dialog of any kind opens.
        uncheck(settings, "tree_show");
        assertFalse(settings.adDone);
        assertNotNull(settings.interstitialAd);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aChangeBeforeTheAdArrivesWaitsForItOrForFourPolls() {
        Settings settings = open();
        uncheck(settings, "tree_show");
        // Before the ad has arrived, a change shows a wait dialog instead of the ad.
        ProgressDialog waiting = settings.progressDialog;
        assertTrue(waiting.isShowing());
        run(1000);
        // The ad arrives within the second, the wait ends, the ad counts as shown and the option
        // dialog opens.
        assertFalse(waiting.isShowing());
        assertTrue(settings.adDone);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        settings.adDone = false; // no ad comes this time
        settings.navigateTo(Settings.NavAction.Exit);
        waiting = settings.progressDialog;
        // At 3 s the dialog is still open and Exit has not run; at 4 s the fourth poll gives up,
        // closes the dialog and carries out Exit. This timing points to one poll per second.
        run(3000);
        assertTrue(waiting.isShowing());
        assertFalse(settings.isFinishing());
        run(1000);
        assertFalse(waiting.isShowing());
        assertEquals(4, settings.retryCount);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void faceImageAsksForThePermissionThenOpensThePicker() {
        Settings settings = open();
        Preference face = settings.findPreference("face_image_uri");
        face.getOnPreferenceClickListener().onPreferenceClick(face);
        assertArrayEquals(new String[] {Manifest.permission.READ_MEDIA_IMAGES},
                shadowOf(settings).getLastRequestedPermission().requestedPermissions);
        // Robolectric records a permission request as an activity started for result, so 1010 is
        // the request code Settings passes with its permission request.
        assertEquals(1010, shadowOf(settings).getNextStartedActivityForResult().requestCode);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        face.getOnPreferenceClickListener().onPreferenceClick(face);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Once the permission is granted, the same click goes straight to the image picker, with
        // request code 1, which pick feeds back in.
        assertEquals(1, pick.requestCode);
    }

    Settings pick(String path, Uri picked) {
        MediaProvider.path = path;
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Settings settings = open();
        // Calls the result handler directly, as a picker that returned the given Uri would.
        settings.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));
        return settings;
    }

    @Test
    public void aPickedFaceIsCopiedToTheCacheAndStored() throws Exception {
        File image = File.createTempFile("face", ".png");
        Files.write(image.toPath(), new byte[] {1, 2, 3});
        Settings settings = pick(image.getPath(), Uri.parse("content://media/external/images/media/7"));
        File copy = new File(settings.getCacheDir(), "CustomImage.jpg");
        // The picked file is copied into the cache as CustomImage.jpg, and face_image_uri points
        // at that copy.
        assertEquals(Uri.fromFile(copy).toString(), prefs().getString("face_image_uri", null));
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(copy.toPath()));
        // face_image_uri2 keeps the original file's Uri, and the orientation comes from the
        // provider's 90.
        assertEquals(Uri.fromFile(image).toString(), prefs().getString("face_image_uri2", null));
        assertEquals(90, prefs().getInt("custom_orientation", 0));
    }

    @Test
    public void aFaceThatCannotBeCopiedIsStoredWhereItIs() {
        pick("/no/such/face.png", Uri.parse("content://media/external/images/media/7"));
        // When the copy fails because the file does not exist, the stored Uri is a file Uri of the
        // resolved path itself.
        assertEquals("file:///no/such/face.png", prefs().getString("face_image_uri", null));
    }

    @Test
    public void aPhotoProviderUriIsUnwrappedToTheMediaUri() {
        pick("/no/such/face.png", Uri.parse("content://com.google.android.apps.photos.contentprovider/-1/1/"
                + "content%3A%2F%2Fmedia%2Fexternal%2Fimages%2Fmedia%2F42/ORIGINAL/NONE/123"));
        // The inner media Uri is percent-encoded inside the photo provider's path. Settings
        // decodes it and queries that Uri, which MediaProvider.queried records.
        assertEquals(Uri.parse("content://media/external/images/media/42"), MediaProvider.queried);
    }

    @Test
    public void resolveContentUriTakesTheMediaUriOutOfThePathOrRejectsIt() {
        Settings settings = open();
        assertEquals(Uri.parse("content://media/external/images/media/5"),
                settings.resolveContentUri(Uri.parse("file:///content://media/external/images/media/5")));
        try {
            // A content Uri outside the expected form is rejected with IllegalArgumentException
            // rather than passed on.
            settings.resolveContentUri(Uri.parse("content://elsewhere/content/x"));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
