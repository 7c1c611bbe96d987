package com.solrivik.writegujaratialphabets;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.solrivik.writegujaratialphabets.fragment.AboutFragment;
import com.solrivik.writegujaratialphabets.fragment.ContentFragment;
import com.solrivik.writegujaratialphabets.fragment.HomeFragment;
import com.solrivik.writegujaratialphabets.utility.Utility;

/**
 * Launcher. Hosts one fragment at a time (home menu, tracing screen or about page), plays the
 * letter sounds and shows an interstitial ad after a number of letter steps.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Letter steps counted by prepareAddAdCount before checkCountAndLoadAds shows the interstitial.
     */
    static final int ADS_STEP_LIMIT = 10;

    private MediaPlayer mediaPlayer;
    private InterstitialAd interstitialAd;
    int adCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_admob_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Only on a fresh start. After recreation the fragment manager restores the shown fragment
        // itself, and adding here would stack a second HomeFragment in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new HomeFragment())
                    .commit();
        }
    }

    private void showFragment(Fragment fragment) {
        // Back then returns to the fragment shown before, and so to the home menu.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Opens the tracing screen on the set named by key, AppConstant.VOWEL or AppConstant.CONSONANT.
     */
    public void loadContent(String key) {
        Bundle bundle = new Bundle();
        bundle.putString(ContentFragment.BUNDLE_KEY, key);
        ContentFragment contentFragment = new ContentFragment();
        contentFragment.setArguments(bundle);
        showFragment(contentFragment);
    }

    public void showAboutPage() {
        showFragment(new AboutFragment());
    }

    private String storeLink() {
        // The package name is appended to store_url, so the share text and the rate link both end
        // with this app's store page.
        return getString(R.string.store_url) + getPackageName();
    }

    public void appShare() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message) + storeLink());
        startActivity(Intent.createChooser(intent, getString(R.string.share_title)));
    }

    public void appRating() {
        Utility.openBrowser(this, storeLink());
    }

    public void moreApps() {
        Utility.openBrowser(this, getString(R.string.more_apps_url));
    }

    /**
     * Plays one raw sound, stopping the one before. Does nothing when no player can be made for
     * the resource.
     */
    public void speak(int rawRes) {
        // Release the previous player before making a new one, so a sound still playing stops and
        // its player is freed.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // MediaPlayer.create gives null when no player can be made, hence the check before start.
        mediaPlayer = MediaPlayer.create(this, rawRes);
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void prepareAddAdCount() {
        adCount++;
    }

    /**
     * Shows the interstitial once the step count has reached the limit, then counts again.
     */
    public void checkCountAndLoadAds() {
        // Both must hold. While the ad is not loaded, the count stays at or past the limit, and
        // the ad shows at the first check after it loads.
        if (adCount >= ADS_STEP_LIMIT && interstitialAd.isLoaded()) {
            interstitialAd.show();
            // An interstitial is shown once, so the count restarts and the next ad is requested.
            adCount = 0;
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
