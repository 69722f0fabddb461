/*
 * Hosts the wallpaper's preference screen, stored in the "settings" shared preferences, and ties
 * settings changes to an interstitial ad. onCreate inflates the preferences and sets up sharing
 * and image picking. When show_ads is true, it attaches a change listener to every leaf preference
 * and starts ad loading after consent. Each change calls navigateTo, which shows a loaded
 * interstitial or shows a spinner while adWaitRunnable polls once a second. A picked image may be
 * copied into the cache directory, and its URI, path and orientation are saved. Toggling
 * remove_app_icon enables or disables the launcher component.
 */
package com.lanravo.livewallpaper.horrornight;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.AdConsentManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("deprecation")
public class Settings extends PreferenceActivity implements OnSharedPreferenceChangeListener {

    // Ads
    public InterstitialAd interstitialAd;
    /**
     * Spinner shown while navigateTo waits for the interstitial. A new one is created for each
     * wait, and adWaitRunnable dismisses it.
     */
    public ProgressDialog progressDialog;
    /**
     * Created in navigateTo, so it stays null until the first wait; onDestroy checks for null
     * before removing callbacks.
     */
    public Handler handler;

    // Navigation state
    public enum NavAction { Stay, Exit }
    /**
     * Decides how the ad flow ends: Exit finishes the activity in finishIfExit, and Stay keeps it
     * open. Every navigateTo call in this class passes Stay.
     */
    public NavAction navState = NavAction.Stay;

    /**
     * With one poll per second and maxRetries 4, the first three misses set retryCount to 1, 2 and
     * 3 and repost. The fourth miss brings it to 4, so the wait gives up after about four seconds.
     */
    public int retryCount = 0;
    public int maxRetries = 4;
    /**
     * Set once an interstitial has been shown, when loading failed, or when ads are off. While it
     * is set, navigateTo skips the ad and goes straight to finishIfExit.
     */
    public boolean adDone = false;

	/**
	 * Attached to each leaf preference when ads are on. Returning true lets the new value be
	 * saved, and every change starts the ad flow with Stay.
	 */
	public OnPreferenceChangeListener preferenceChangeListener = new OnPreferenceChangeListener() {		
		@Override
		public boolean onPreferenceChange(Preference preference, Object newValue) {
            navigateTo(NavAction.Stay);
            return true;
		}
	};

    /**
     * Polling step posted by navigateTo. If the interstitial has loaded, it closes the spinner and
     * shows the ad. Otherwise it reposts itself one second later until retryCount reaches
     * maxRetries, then closes the spinner and ends through finishIfExit without an ad.
     */
    public Runnable adWaitRunnable = new Runnable() {

        @Override
        public void run() {
            if (interstitialAd != null) {
                handler.removeCallbacks(adWaitRunnable);
                // The dismiss is wrapped because progressDialog may be null if building it in
                // navigateTo threw.
                try { progressDialog.dismiss(); } catch (Exception e) {}
                interstitialAd.show(Settings.this);
                adDone = true;
            } else {
                retryCount++;
                if (retryCount >= maxRetries) {
                    handler.removeCallbacks(adWaitRunnable);
                    try { progressDialog.dismiss(); } catch (Exception e) {}
                    finishIfExit();
                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        }
    };
    /**
     * Reads remove_app_icon from the same "settings" file the screen writes, then disables or
     * enables the AppLauncher component to hide or show the launcher entry. DONT_KILL_APP keeps
     * the process alive during the switch.
     */
    public final void updateLauncherIcon() {
    	if (getSharedPreferences("settings", MODE_PRIVATE).getBoolean("remove_app_icon", false))
    		getPackageManager().setComponentEnabledSetting(
    				new ComponentName(this, AppLauncher.class),
    				PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    	else
    		getPackageManager().setComponentEnabledSetting(
    				new ComponentName(this, AppLauncher.class),
    				PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }
    // Kết thúc activity nếu trạng thái Exit
    public final void finishIfExit() {
        // Every ending of the ad flow lands here: no network, ad already done, wait timed out, or
        // ad dismissed or failed to show. navState then decides whether the activity closes.
        switch (navState) {
            case Exit:
                finish();
                break;
            case Stay:
                // do nothing
                break;
        }
    }

    /**
     * Copies the source from offset 0 for source.size() bytes through channel transfer;
     * FileOutputStream creates or truncates the destination. Whichever channels were opened are
     * closed in finally, even when opening the second one fails.
     */
    public final void copyFile(File sourceFile, File destFile) throws IOException {
        FileChannel source = null;
        FileChannel destination = null;
        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            source.transferTo(0, source.size(), destination);
        } finally {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }
    /**
     * The checks run in this order. No active connection, or an error while reading it, ends at
     * once through finishIfExit, and so does an ad already done. A loaded interstitial is shown
     * immediately. Otherwise a spinner appears and polling starts.
     */
    public final void navigateTo(NavAction nextState) {
        this.navState = nextState;

        // check internet
        try {
            ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network. Any state other than CONNECTED,
            // such as CONNECTING, is treated the same way.
            if (networkInfo == null || networkInfo.getState() != NetworkInfo.State.CONNECTED) {
                finishIfExit();
                return;
            }
        } catch (Exception e) {
            // nếu có exception, vẫn tiếp tục finishIfExit
            finishIfExit();
            return;
        }

        if (adDone) {
            finishIfExit();
            return;
        }

        // This branch does not call finishIfExit itself; the full-screen callbacks set in loadAds
        // do that once the ad is dismissed or fails to show.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            adDone = true;
        } else {
            try {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Loading...");
                progressDialog.setIndeterminate(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                // Not cancelable, so the user cannot back out of the wait; only adWaitRunnable
                // closes it.
                progressDialog.setCancelable(false);
                progressDialog.show();
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // nothing
                    }
                });
            } catch (Exception e) {
            }

            // Resetting the counter gives each wait the full maxRetries polls. The new Handler is
            // bound to the calling thread's looper, which is the UI thread for these callers.
            retryCount = 0;
            handler = new Handler();
            handler.postDelayed(adWaitRunnable, 1000);
        }
    }
    /**
     * Queries the ORIENTATION column and returns it only when exactly one row comes back. Zero or
     * several rows, a null cursor, or any query error all give 0. Try-with-resources closes the
     * cursor.
     */
    public final int getImageOrientation(Context context, Uri imageUri){
		String[] orientationColumn = {MediaStore.Images.Media.ORIENTATION};
		try (Cursor cur = context.getContentResolver().query(imageUri, orientationColumn, null, null, null)) {
			if (cur != null && cur.getCount() == 1){
				cur.moveToFirst();
				return cur.getInt(0);
			}
		} catch (Exception e){
		}
		return 0;
	}
    // Collect leaf preferences recursively into list
    public final ArrayList<Preference> collectPreferences(Preference preference, ArrayList<Preference> out) {
        // Depth-first walk: categories and nested screens are descended in child order, and every
        // other preference is appended to out, which is also returned. Example: screen{category{A,
        // B}, C} yields [A, B, C].
        if (preference instanceof PreferenceCategory || preference instanceof PreferenceScreen) {
            PreferenceGroup group = (PreferenceGroup) preference;
            int count = group.getPreferenceCount();
            for (int i = 0; i < count; i++) {
                collectPreferences(group.getPreference(i), out);
            }
        } else {
            out.add(preference);
        }
        return out;
    }
    // Lấy đường dẫn file từ Uri
    public final String getFilePath(Uri contentUri) {
        // Stays empty on any failure, such as an unresolvable URI, a null cursor (the NPE is
        // caught), a missing column or no rows. onActivityResult then builds a File with an empty
        // path from it.
        String filePath = "";
        Cursor cursor = null;
        try {
            // Chuyển đổi URI nếu cần
            Uri uri = resolveContentUri(contentUri);
            String[] projection = { MediaStore.Images.Media.DATA };
            cursor = getContentResolver().query(uri, projection, null, null, null);
            
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            
            // A null DATA value leaves the empty default in place.
            if (cursor.getString(columnIndex) != null) {
                filePath = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return filePath;
    }
    // Chuyển đổi content URI nếu cần
    public final Uri resolveContentUri(Uri inputUri) {
        // Pattern để lấy base uri của file
        Pattern pattern = Pattern.compile("(content://media/.*\\d)");
        
        if (inputUri.getPath().contains("content")) {
            Matcher matcher = pattern.matcher(inputUri.getPath());
            if (matcher.find()) {
                return Uri.parse(matcher.group(1));
            } else {
                // getFilePath catches this throw and turns it into an empty path.
                throw new IllegalArgumentException("Cannot handle this URI");
            }
        }
        // Ordinary media URIs are returned unchanged.
        return inputUri;
    }
    /**
     * External storage counts as present when the SECONDARY_STORAGE environment variable is set.
     * onActivityResult uses this result to decide whether the picked image is copied into the
     * cache.
     */
    public final boolean hasExternalStorage(){
    	boolean supportExternalStorage = System.getenv("SECONDARY_STORAGE") != null;
    	
    	return supportExternalStorage;
	}
    
    // === AdMob init ===
    public final void loadAds() {
        // Starts the ads SDK, places an adaptive banner in adContainerView and requests one
        // interstitial. Its load and full-screen callbacks set interstitialAd, adDone and the flow
        // ending that navigateTo and adWaitRunnable rely on.
        getSharedPreferences("settings", MODE_PRIVATE).getInt("ad_show", 0);

        // AdMob init
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Cấu hình test devices nếu cần
        RequestConfiguration configuration = new RequestConfiguration.Builder()
          .setTestDeviceIds(Arrays.asList(
           "AC5F1BC56BD75DACA5D9BD15972D2F58",
           "E6B44D9802569FC9C79E852A89A79772",
           "8E9E66C0263A735A76F5CF57690FF810"))
            .build();
        // The request configuration applies to requests made after it is set, so it comes before
        // both loads below.
        MobileAds.setRequestConfiguration(configuration);

        // Set banner ad size & id
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // On API 30 and above the current window bounds replace the display width. Dividing by
        // density gives dp: 1080 px at density 2.75 is 392.7, truncated to 392.
        int adWidthPixels = displayMetrics.widthPixels;
        int currentVersion = Build.VERSION.SDK_INT;
        if(currentVersion >= Build.VERSION_CODES.R) {
            adWidthPixels = getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }
        int adWidth = (int) (adWidthPixels / displayMetrics.density);

        BaseAdView bannerAd = new AdView(this);
        bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        LinearLayout layoutAdContainer = (LinearLayout) findViewById(R.id.adContainerView);
        // Clearing the container first keeps repeated calls from stacking banners.
        layoutAdContainer.removeAllViews();
        layoutAdContainer.addView(bannerAd);

        // The same request object is used for both the banner and the interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load banner ad
        bannerAd.loadAd(adRequest);

        // Load interstitial
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("TAG", loadAdError.getMessage());
                // Setting adDone makes later navigateTo calls skip waiting. A wait already running
                // still times out after maxRetries polls, because interstitialAd stays null.
                interstitialAd = null;
                adDone = true;
            }
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Publishing the ad here is what adWaitRunnable's once-per-second check picks up.
                interstitialAd = ad;

                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        interstitialAd = null;
                        // The flow ends through finishIfExit, and then the option dialog is shown
                        // whatever navState is.
                        finishIfExit();
                        showOptionDialog();
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        interstitialAd = null;
                        finishIfExit();
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
        });
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);

		// Only request code 1, the picker started in setupImagePicker, is handled; other codes and
		// non-OK results are ignored.
		if(resultCode == RESULT_OK) {
	        switch(requestCode) {
	        case 1:
	        	Uri uri = data.getData();
				try{
		    		// For URIs from the provider named below, the string is cut down to its
		    		// embedded media URI: the part after "/1/", before "/ORIGINAL/" or
		    		// "/REQUIRE_ORIGINAL/", with "/ACTUAL" removed, then URL-decoded. Any
		    		// exception, such as a missing "/1/" segment, restores the original URI.
		    		String stringUri = uri.toString();
		
		    		// hack for Google Photos URIs
		    		if(stringUri.contains("com.google.android.apps.photos.contentprovider")){
		    			if(stringUri.contains("com.google.android.apps.photos.contentprovider"))
		    				stringUri = stringUri.split("/1/")[1];
		    			if(stringUri.contains("ORIGINAL"))
		    				stringUri = stringUri.split("/ORIGINAL/")[0];
		    			if(stringUri.contains("REQUIRE_ORIGINAL"))
		    				stringUri = stringUri.split("/REQUIRE_ORIGINAL/")[0];
		    			if(stringUri.contains("/ACTUAL"))
		    				stringUri = stringUri.replace("/ACTUAL", "").toString();
		    			uri = Uri.parse(URLDecoder.decode(stringUri, "UTF-8"));
		    		}
				}
				catch(Exception e){
					uri = data.getData();
				}
	        	// Orientation is read from the possibly rewritten URI and saved as
	        	// custom_orientation below.
	        	int orientation = getImageOrientation(this, uri);
				File sdcard;
				File file = new File(getFilePath(uri));
				Uri imagePathUri = Uri.fromFile(file);
				// The source must exist and be readable. It is then copied to CustomImage.jpg in
				// the cache directory, after any old copy is deleted, and the copy's URI is used.
				// Any failure falls back to the original file's URI.
				if (hasExternalStorage()) {
					try {
						sdcard = file;
						if (!sdcard.exists()) throw new IOException();
						if (!sdcard.canRead()) throw new IOException();

						sdcard = new File(getCacheDir(), "CustomImage.jpg");
						if(sdcard.exists()) sdcard.delete();
						sdcard.createNewFile();
						
						// source is the File where we are getting the file from
						File source = file;
						
						// dest is where we are sending the file.
						File dest = sdcard;

						copyFile(source, dest);

						if (!sdcard.exists()) throw new IOException();
						if (!sdcard.canRead()) throw new IOException();

						uri = Uri.fromFile(sdcard);
						Log.e("Settings", "Save custom image to: " + uri.toString());
					}
					catch (Exception e) {
						uri = Uri.fromFile(file);
						Log.e("Settings", "Error, save custom image to: " + uri.toString());
					}
				}
				else {
					uri = Uri.fromFile(file);
					Log.e("Settings", "Save custom image to: " + uri.toString());
				}
				// face_image_uri is first committed as empty and then set in a second commit.
				// Change listeners therefore hear about it even when the same image is picked
				// again.
				SharedPreferences.Editor edit = getSharedPreferences("settings", MODE_PRIVATE).edit();
	         	edit.putString("face_image_uri", "");
	         	edit.commit();
	         	edit.putString("face_image_uri", uri.toString());
	         	edit.putString("face_image_uri2", imagePathUri.toString());
	         	edit.putInt("custom_orientation", orientation);
	         	edit.commit();
	         	
	        	// Picking an image counts as a settings change, so it also runs the ad flow.
	        	navigateTo(NavAction.Stay);
	        	break;
	        }
		}
    }
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	// The no-title feature must be requested before content is created, so it comes before
    	// super.onCreate.
    	getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    	super.onCreate(savedInstanceState);

    	// Setting the file name before inflating makes the XML preferences share the "settings"
    	// file read by updateLauncherIcon, onActivityResult and the show_ads check.
    	getPreferenceManager().setSharedPreferencesName("settings");
    	
        addPreferencesFromResource(R.xml.settings);
        setContentView(R.layout.preference);
        
        // Registered here and unregistered in onDestroy; it only reacts to remove_app_icon.
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        
     	// Widget listeners
        // Share Apps
        PreferenceScreen psShareApps = (PreferenceScreen) findPreference("share_app");
        psShareApps.setOnPreferenceClickListener(new OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
            	// Plain-text share of the store link through a chooser. If no app can take it, the
            	// ActivityNotFoundException is ignored.
            	Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.lanravo.livewallpaper.horrornight");
                try {
                    startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_app_title_label)));
                } catch (ActivityNotFoundException ex) {
                	
                }
                return true;
            }
        });
        
        // face_image_uri
        setupImagePicker();
        
        // Ads
        if(getSharedPreferences("settings", MODE_PRIVATE).getBoolean("show_ads", true)) {
        	// Walking from the root "settings" screen returns only leaves, so the listener lands
        	// on each editable preference and never on a group.
        	ArrayList<Preference> all = collectPreferences((PreferenceScreen) findPreference("settings"), new ArrayList<Preference>());
            for (Preference p : all) {
                p.setOnPreferenceChangeListener(preferenceChangeListener);
            }
            // start ads through the consent manager
            adDone = false;
            // Loading waits for the consent callback. Until it runs, interstitialAd is null, so a
            // change made meanwhile polls and then times out.
            new AdConsentManager().gatherConsent(this, ()-> loadAdsDeferred());
        } else {
        	// With ads off, adDone sends navigateTo straight to finishIfExit, and the banner
        	// container is hidden.
        	adDone = true;
            try {
                ((LinearLayout) findViewById(R.id.adContainerView)).setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }
	}
	@Override
	public void onDestroy() {
		getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		// Removes pending polls so adWaitRunnable cannot run after the activity is destroyed.
		if (handler != null) handler.removeCallbacks(adWaitRunnable);
		
		super.onDestroy();
	}
    @Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    	if (key.equals("remove_app_icon"))
    		updateLauncherIcon();
	}
    // === Ảnh picker ===
    public final void setupImagePicker() {
        PreferenceScreen psSetFace = (PreferenceScreen) findPreference("face_image_uri");
        psSetFace.setOnPreferenceClickListener(new OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Android 13 and above check READ_MEDIA_IMAGES; older versions check
                // READ_EXTERNAL_STORAGE. Without the permission, a request with code 1010 is made
                // and the picker does not open on this click.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13 = TIRAMISU API 33
                    if (getApplicationContext().checkSelfPermission(android.Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{android.Manifest.permission.READ_MEDIA_IMAGES}, 1010);
                    } else {
                        // Request code 1 matches the case handled in onActivityResult.
                        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(pickPhoto, 1);
                    }
                } else {
                    if (getApplicationContext().checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1010);
                    } else {
                        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(pickPhoto, 1);
                    }
                }
                return true;
            }
        });
    }

    /**
     * Called after the interstitial is dismissed; the OK button only closes the dialog.
     */
    public final void showOptionDialog() {
        new AlertDialog.Builder(Settings.this).setMessage(R.string.option_set_title_label)
                .setPositiveButton(android.R.string.ok, null)
                .setIcon(android.R.drawable.ic_dialog_alert).show();
    }

    /**
     * Passed to AdConsentManager as the callback, so loadAds runs only after consent gathering
     * finishes.
     */
    private void loadAdsDeferred() {
        loadAds();
    }
}
