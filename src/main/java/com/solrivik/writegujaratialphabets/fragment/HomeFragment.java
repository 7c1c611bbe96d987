/*
 * Home menu screen that installs its own toolbar as the activity's action bar, shows a banner ad,
 * and forwards each button tap to a MainActivity method. Tapping vowels or consonants first calls
 * checkCountAndLoadAds, then loadContent with the matching type key. The other four buttons open
 * the about page, share, more apps and rating. The banner returned by Utility.loadBannerAd is kept
 * so that resume, pause and destroy can be forwarded to it, and the null checks let those steps
 * pass over an absent ad view.
 */
package com.solrivik.writegujaratialphabets.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdView;
import com.solrivik.writegujaratialphabets.MainActivity;
import com.solrivik.writegujaratialphabets.R;
import com.solrivik.writegujaratialphabets.utility.AppConstant;
import com.solrivik.writegujaratialphabets.utility.Utility;

public class HomeFragment extends Fragment implements View.OnClickListener {


    RelativeLayout consonantRlay;
    RelativeLayout vowelsRlay;
    RelativeLayout moreAppRlay;
    RelativeLayout rateRlay;
    RelativeLayout shareRlay;
    RelativeLayout aboutRlay;
    RelativeLayout adsLayout;
    private Toolbar myToolbar;
    private AdView adView;

    /**
     * The framework needs a public no-argument constructor to recreate fragments.
     */
    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // Declares that this fragment takes part in the options menu.
        setHasOptionsMenu(true);
        findViewById(rootView);
        // The toolbar is installed only while attached; the cast assumes the host is an
        // AppCompatActivity.
        if (getActivity()!=null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(myToolbar);
        }
        // The returned view is kept so that the lifecycle callbacks below can forward to it.
        adView = Utility.loadBannerAd(adsLayout, getActivity());
        return rootView;
    }

    /**
     * Binds the ad container, the toolbar and the six menu buttons, all sharing this fragment as
     * click listener.
     */
    private void findViewById(View rootView) {
        adsLayout = rootView.findViewById(R.id.admob_ads);
        myToolbar = rootView.findViewById(R.id.toolbar);
        aboutRlay = rootView.findViewById(R.id.about_rlay);
        shareRlay = rootView.findViewById(R.id.share_rlay);
        moreAppRlay = rootView.findViewById(R.id.more_app_rlay);
        rateRlay = rootView.findViewById(R.id.rate_rlayout);
        vowelsRlay = rootView.findViewById(R.id.vowels_rlay);
        consonantRlay = rootView.findViewById(R.id.consonant_rlay);
        vowelsRlay.setOnClickListener(this);
        consonantRlay.setOnClickListener(this);
        aboutRlay.setOnClickListener(this);
        shareRlay.setOnClickListener(this);
        moreAppRlay.setOnClickListener(this);
        rateRlay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The activity is read once; every branch does nothing when the fragment is detached, and
        // every branch casts it to MainActivity.
        FragmentActivity activity=getActivity();
        if (v == vowelsRlay) {
            if (activity!=null) {
                MainActivity mainActivity=((MainActivity)activity);
                // The ad check runs before the content screen is loaded.
                mainActivity.checkCountAndLoadAds();
                mainActivity.loadContent(AppConstant.VOWEL);
            }
        } else if (v == consonantRlay) {
            if (activity!=null) {
                MainActivity mainActivity=((MainActivity)activity);
                mainActivity.checkCountAndLoadAds();
                mainActivity.loadContent(AppConstant.CONSONANT);
            }
        } else if (v == aboutRlay) {
            if (activity != null) ((MainActivity) activity).showAboutPage();
        } else if (v == shareRlay) {
            if (activity != null) ((MainActivity) activity).appShare();
        } else if (v == moreAppRlay) {
            if (activity != null) ((MainActivity) activity).moreApps();
        } else if (v == rateRlay) {
            if (activity != null) ((MainActivity) activity).appRating();
        }
    }

    @Override
    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Returns true only when there is an active network and it reports being connected; same logic
     * as in ContentFragmentOld.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
