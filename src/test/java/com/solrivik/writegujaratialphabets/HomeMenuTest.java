/*
 * Taps each row of the home menu and of the about page on a freshly started activity and checks
 * the fragment shown, the intents sent and the ads. Started activities are read back from
 * Robolectric's shadow one at a time, so each tap is followed by exactly one nextStarted check;
 * share and mail arrive wrapped in a chooser, which chosen unwraps.
 */
package com.solrivik.writegujaratialphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.solrivik.writegujaratialphabets.fragment.AboutFragment;
import com.solrivik.writegujaratialphabets.fragment.HomeFragment;
import com.solrivik.writegujaratialphabets.utility.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    /**
     * The link storeLink builds: the store URL resource followed by the package name.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.solrivik.writegujaratialphabets";
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Host.start();
    }

    @After
    public void tearDown() throws Exception {
        Host.resetPicasso();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The fragment now in the container, whichever replace or back put it there.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Removes and returns the oldest activity start not yet read, or null when none is left.
     */
    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Fails unless the intent is a chooser, then returns the intent inside it.
     */
    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void aboutRowShowsVersionAndBackRowReturnsHome() {
        tap(R.id.about_rlay);
        assertTrue(shown() instanceof AboutFragment);
        assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.version_txt)).getText().toString());

        tap(R.id.back_rlayout);
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void aboutLinksOpenBrowserAndMail() {
        tap(R.id.about_rlay);

        tap(R.id.privacy_txt);
        assertEquals(Uri.parse("http://www.alphabet-app.example/privacy.html"), nextStarted().getData());
        tap(R.id.website_txt);
        assertEquals(Uri.parse("http://www.alphabet-app.example"), nextStarted().getData());
        tap(R.id.mail_txt);
        Intent mail = chosen(nextStarted());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:info@alphabet-app.example"), mail.getData());
    }

    @Test
    public void shareRowOffersTheStoreLink() {
        tap(R.id.share_rlay);
        Intent share = chosen(nextStarted());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
    }

    @Test
    public void rateAndMoreAppsRowsOpenStorePages() {
        tap(R.id.rate_rlayout);
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(STORE), rate.getData());

        tap(R.id.more_app_rlay);
        assertEquals(Uri.parse(activity.getString(R.string.more_apps_url)), nextStarted().getData());
    }

    @Test
    public void openBrowserSkipsEmptyUrlsAndLinksNoAppTakes() {
        Utility.openBrowser(activity, null);
        Utility.openBrowser(activity, "");
        assertNull(nextStarted());

        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // activity resolves; openBrowser must absorb that and start nothing.
        shadowOf(activity.getApplication()).checkActivities(true);
        Utility.openBrowser(activity, "http://www.alphabet-app.example");
        assertNull(nextStarted());
    }

    @Test
    public void interstitialShowsOnceAfterTheStepLimit() {
        tap(R.id.vowels_rlay);
        // ADS_STEP_LIMIT - 1 = 9 next taps leave adCount at 9, so reopening the list shows no ad.
        for (int i = 1; i < MainActivity.ADS_STEP_LIMIT; i++) {
            tap(R.id.next_rlayouy);
        }
        activity.onBackPressed();
        tap(R.id.vowels_rlay);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // One more step makes 10; reopening the list now shows the interstitial, which this test
        // sees as the latest AlertDialog, and the count returns to 0.
        tap(R.id.previous_rlayouy);
        activity.onBackPressed();
        tap(R.id.vowels_rlay);
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        assertEquals(0, activity.adCount);

        // After clearing the recorded dialogs, opening the other list with the count at 0 shows
        // none.
        ShadowAlertDialog.reset();
        activity.onBackPressed();
        tap(R.id.consonant_rlay);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void homeBannerIsAddedOnlineOnly() {
        RelativeLayout ads = activity.findViewById(R.id.admob_ads);
        AdView banner = (AdView) ads.getChildAt(0);
        assertEquals(activity.getString(R.string.banner_admob_id), banner.getAdUnitId());
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The banner width is the screen width in dp: for example 720 pixels at density 2.0 give
        // 360.
        assertEquals((int) (metrics.widthPixels / metrics.density), banner.getAdSize().getWidth());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Offline, loadBannerAd returns null rather than a banner.
        assertNull(Utility.loadBannerAd(new RelativeLayout(activity), activity));
    }
}
