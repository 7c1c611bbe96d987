/*
 * Shows one letter image at a time from a set picked by the fragment argument, lets the user trace
 * over it with a brush, and speaks the item's sound through the hosting MainActivity. onCreate
 * picks three parallel arrays of images, descriptions and sounds. onCreateView binds the views,
 * builds the brush editor from the stored stroke size and color, and shows item 0. onClick then
 * handles moving to the next or previous item, replaying the sound, choosing a color, clearing and
 * changing the stroke. Brush color and stroke index are stored in SharedPreference, so they carry
 * over to the next time the view is created.
 */
package com.solrivik.writegujaratialphabets.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.solrivik.writegujaratialphabets.MainActivity;
import com.solrivik.writegujaratialphabets.R;
import com.solrivik.writegujaratialphabets.drawview.ColorPickerDialog;
import com.solrivik.writegujaratialphabets.utility.AppConstant;
import com.solrivik.writegujaratialphabets.utility.SharedPreference;
import com.squareup.picasso.Picasso;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class ContentFragmentOld extends Fragment implements View.OnClickListener, ColorPickerDialog.OnColorChangedListener {
    /**
     * The argument stored under this key selects the consonant set or the vowel set.
     */
    public static final String BUNDLE_KEY = "content_bundle_key";
    private ImageView contentImg;
    RelativeLayout clearRlayout;
    RelativeLayout colorRlayout;
    RelativeLayout strokeRlayout;
    RelativeLayout nextRlayout;
    RelativeLayout previousRlayout;
    RelativeLayout playRlayout;
    private FrameLayout drawingLayout;
    private PhotoEditor mPhotoEditor;
    private PhotoEditorView mPhotoEditorView;
    SharedPreference sharedPreference;
    /**
     * Shared index into content, descContent and sound, which are always read at the same
     * position, so the three arrays need matching lengths.
     */
    private int contentPosition = 0;
    int[] content;
    String[] descContent;
    int[] sound;
    TextView descTxt;
    RelativeLayout adsLayout;
    private AdView adView;
    /**
     * Brush widths that the stroke button cycles through; the stored stroke position indexes both
     * this array and AppConstant.STROKE_IMAGE.
     */
    private float[] strokeSizes = {20, 40, 60, 80, 100};
    ImageView strokeImg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreference = new SharedPreference(getActivity());
        // If the arguments are missing or name neither type, all three arrays stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String contentType = bundle.getString(BUNDLE_KEY);
            if (contentType.equals(AppConstant.CONSONANT)) {
                content = AppConstant.consonant;
                descContent = AppConstant.descConsonant;
                sound = AppConstant.consonantSound;
            } else if (contentType.equals(AppConstant.VOWEL)) {
                content = AppConstant.vowels;
                sound = AppConstant.vowelsSound;
                descContent = AppConstant.descVowels;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_content, container, false);
        findViewById(rootView);
        mPhotoEditor = new PhotoEditor.Builder(getActivity(), mPhotoEditorView)
                .setPinchTextScalable(true) // set flag to make text scalable when pinch
                .build();
        mPhotoEditor.setBrushDrawingMode(true);
        // The stored stroke position must lie in 0..4 to index this array.
        mPhotoEditor.setBrushSize(strokeSizes[sharedPreference.getStrokeSizePosition()]);
        mPhotoEditor.setBrushColor(sharedPreference.getColor());
        // The first item is shown whenever the view is created, even if contentPosition holds
        // another value.
        Picasso.get().load(content[0]).into(contentImg);
        descTxt.setText(descContent[0]);
        play(0);
        // Connectivity is checked only once, here; when offline, adView stays null and the
        // lifecycle methods below skip it.
        if (isNetworkAvailable(getActivity())) {
            // Create an ad.
            adView = new AdView(getActivity());
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(getString(R.string.banner_admob_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            adsLayout.addView(adView);
            adView.loadAd(adRequest);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        // The stroke icon is refreshed on every resume so that it matches the stored position.
        setStrokeImage();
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

    private void findViewById(View rootView) {

        mPhotoEditorView = rootView.findViewById(R.id.photoEditorView);
        contentImg = rootView.findViewById(R.id.content_img);
        colorRlayout = rootView.findViewById(R.id.color_rlayouy);
        clearRlayout = rootView.findViewById(R.id.clear_rlayouy);
        strokeRlayout = rootView.findViewById(R.id.stroke_rlayouy);
        nextRlayout = rootView.findViewById(R.id.next_rlayouy);
        previousRlayout = rootView.findViewById(R.id.previous_rlayouy);
        playRlayout = rootView.findViewById(R.id.play_rlayouy);
        strokeImg=rootView.findViewById(R.id.stroke_img);
        descTxt = rootView.findViewById(R.id.descr_txt);
        adsLayout = rootView.findViewById(R.id.admob_ads);
        // All six buttons share this fragment as their listener; onClick tells them apart by
        // reference identity.
        colorRlayout.setOnClickListener(this);
        clearRlayout.setOnClickListener(this);
        strokeRlayout.setOnClickListener(this);
        nextRlayout.setOnClickListener(this);
        previousRlayout.setOnClickListener(this);
        playRlayout.setOnClickListener(this);
    }

    /**
     * Called back by ColorPickerDialog; the color is applied at once and also stored so the next
     * editor starts with it.
     */
    @Override
    public void colorChanged(int color) {
        mPhotoEditor.setBrushColor(color);
        sharedPreference.setColor(color);
    }

    private void setStrokeImage() {
        int pos = sharedPreference.getStrokeSizePosition();
        strokeImg.setImageResource(AppConstant.STROKE_IMAGE[pos]);
    }

    private void setNextContent() {
        // Each step is reported to the activity before the index changes; the cast assumes the
        // host is MainActivity.
        if (getActivity() != null) ((MainActivity) getActivity()).prepareAddAdCount();
        // Wraps forward: with 5 items, position 4 becomes 0.
        if (contentPosition >= (content.length - 1)) contentPosition = 0;
        else contentPosition++;
        Picasso.get().load(content[contentPosition]).into(contentImg);
        descTxt.setText(descContent[contentPosition]);
        play(contentPosition);
    }

    private void setPreviousContent() {
        if (getActivity() != null) ((MainActivity) getActivity()).prepareAddAdCount();
        // Wraps backward: with 5 items, position 0 becomes 4.
        if (contentPosition == 0) contentPosition = content.length - 1;
        else contentPosition--;
        Picasso.get().load(content[contentPosition]).into(contentImg);
        descTxt.setText(descContent[contentPosition]);
        play(contentPosition);
    }

    /**
     * Speech goes through the host activity and is skipped when the fragment is detached.
     */
    private void play(int position) {
        if (getActivity() != null)
            ((MainActivity) getActivity()).speak(sound[position]);
    }

    /**
     * Returns true only when there is an active network and it reports being connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onClick(View view) {
        // Moving to another item also wipes the drawing so tracing starts blank, while replaying
        // the sound leaves the strokes in place.
        if (view == previousRlayout) {
            setPreviousContent();
            mPhotoEditor.clearAllViews();
        } else if (view == playRlayout) {
            play(contentPosition);
        } else if (view == nextRlayout) {
            setNextContent();
            mPhotoEditor.clearAllViews();
        } else if (view == colorRlayout) {
            new ColorPickerDialog(getActivity(), this,
                    sharedPreference.getColor()).show();
        } else if (view == clearRlayout) {
            mPhotoEditor.clearAllViews();
        } else if (view == strokeRlayout) {
            changeStroke();
            setStrokeImage();
        }
    }

    /**
     * Advances the stored stroke index cyclically, then persists it and applies it. For example,
     * at 4 (size 100) it goes to 0 (size 20).
     */
    private void changeStroke() {
        int pos = sharedPreference.getStrokeSizePosition();
        if (pos >= (strokeSizes.length - 1)) pos = 0;
        else pos++;
        sharedPreference.setStrokeSizePosition(pos);
        mPhotoEditor.setBrushSize(strokeSizes[pos]);
    }
}
