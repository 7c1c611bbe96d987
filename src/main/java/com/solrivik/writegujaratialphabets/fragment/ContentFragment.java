/*
 * Shows one letter image from the vowel or consonant set over a PhotoEditor drawing surface, so
 * the user can trace it with a brush. Optional guide images drawn over it are dotted, solid or
 * hidden. onCreate picks the parallel resource arrays from the fragment arguments. onCreateView
 * then binds the views, builds the editor, applies the stored brush style and shows and speaks the
 * item at contentPosition. Next and previous wrap around the set. Brush colour, brush size index
 * and guide stroke type persist in SharedPreference, while the hide toggle lives only in this
 * instance. The banner ad follows the fragment's resume, pause and destroy.
 */
package com.solrivik.writegujaratialphabets.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.AdView;
import com.solrivik.writegujaratialphabets.MainActivity;
import com.solrivik.writegujaratialphabets.R;
import com.solrivik.writegujaratialphabets.drawview.ColorPickerDialog;
import com.solrivik.writegujaratialphabets.utility.AppConstant;
import com.solrivik.writegujaratialphabets.utility.SharedPreference;
import com.solrivik.writegujaratialphabets.utility.StrokeType;
import com.solrivik.writegujaratialphabets.utility.Utility;
import com.squareup.picasso.Picasso;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;
import ja.burhanrashid52.photoeditor.shape.ShapeType;

public class ContentFragment extends Fragment implements View.OnClickListener, ColorPickerDialog.OnColorChangedListener {
    /**
     * Argument key for the set name, which onCreate matches against AppConstant.VOWEL or
     * AppConstant.CONSONANT.
     */
    public static final String BUNDLE_KEY = "content_bundle_key";
    /**
     * Argument key for the starting index in the chosen set.
     */
    public static final String BUNDLE_INDEX_KEY = "content_bundle_index_key";
    private PhotoEditorView mPhotoEditorView;
    private PhotoEditor mPhotoEditor;

    private ImageView contentStrokeImg, contentImg;
    ImageView contentStrokeVisibleImg, contentStrokeTypeImg, strokeImg;
    RelativeLayout contentStrokeVisibleParentRlayout, contentStrokeVisibleRlayout, contentStrokeTypeRlayout, contentStrokeTypeParentRlayout, colorRlayout, clearRlayout, strokeRlayout, playRlayout, previousRlayout, nextRlayout,adsLayout ;
    TextView descTxt;

    /**
     * Parallel arrays indexed by contentPosition. Navigation bounds come from content.length, so
     * descContent and sound need at least that many entries. The two stroke arrays are used only
     * when contentLineStroke.length equals content.length.
     */
    int[] content, sound, contentDottedStroke, contentLineStroke;
    String[] descContent;
    SharedPreference sharedPreference;


    /**
     * Kept within 0 to content.length - 1 by the wrap logic in setNextContent and
     * setPreviousContent.
     */
    private int contentPosition = 0;
    /**
     * Not persisted, so a new instance always starts with the letter and guides shown.
     */
    private boolean isContentHidden = false;
    /**
     * Brush widths chosen by the stored stroke size position; changeStroke cycles that position
     * through 0 to 4.
     */
    private final float[] strokeSizes = { 20f, 40f, 60f, 80f, 100f };
    private AdView adView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreference = new SharedPreference(getActivity());
        Bundle bundle = getArguments();
        // The index is read before the key check, so it is set even when no set name is supplied.
        if(bundle != null) {
            String key = bundle.getString(BUNDLE_KEY);
            contentPosition = bundle.getInt(BUNDLE_INDEX_KEY);

            if(key == null){
                return;
            }

            // Any key other than the two cases leaves all arrays unassigned.
            switch(key){
                case AppConstant.VOWEL:
                    content = AppConstant.vowels;
                    descContent = AppConstant.descVowels;
                    sound = AppConstant.vowelsSound;
                    contentDottedStroke = AppConstant.vowelsDottedStroke;
                    contentLineStroke = AppConstant.vowelsLineStroke;
                    break;

                case AppConstant.CONSONANT:
                    content = AppConstant.consonant;
                    descContent = AppConstant.descConsonant;
                    sound = AppConstant.consonantSound;
                    contentDottedStroke = AppConstant.consonantDottedStroke;
                    contentLineStroke = AppConstant.consonantLineStroke;
                    break;
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        View view = inflater.inflate(R.layout.fragment_content, container, false);
        findViewById(view);
        // The editor draws onto mPhotoEditorView, and brush drawing mode makes touches lay down
        // strokes instead of handling editor views.
        mPhotoEditor = new PhotoEditor.Builder(getActivity(), mPhotoEditorView)
                .setPinchTextScalable(true)
                .build();

        mPhotoEditor.setBrushDrawingMode(true);

        // Must follow build(): setPaintBrushStyle skips its work while mPhotoEditor is null, so
        // the stored colour and size would not apply.
        setPaintBrushStyle();
        setContentStrokeType();
        setContentStrokeVisibility();
        showContentStroke(contentPosition);
        Picasso.get().load(content[contentPosition]).into(contentImg);
        descTxt.setText(descContent[contentPosition]);
        play(contentPosition);
        
        // May return null; each lifecycle callback below checks adView before using it.
        adView = Utility.loadBannerAd(adsLayout,getActivity());

        return view;
    }

    @Override
    public void onResume() {
        // Refreshes the size icon from the stored position on every resume, since elsewhere it is
        // updated only when the size button is pressed.
        setStrokeImage();
        if (adView!=null){
            adView.resume();
        }
        super.onResume();
    }
    
    @Override
    public void onPause() {
        if (adView!=null){
            adView.pause();
        }
        super.onPause();
    }
    
    @Override
    public void onDestroy() {
        if (adView!=null){
            adView.destroy();
        }
        super.onDestroy();
    }

    private void findViewById(View view) {
        mPhotoEditorView = view.findViewById(R.id.photoEditorView);
        contentStrokeImg = view.findViewById(R.id.stroke_content_img);
        contentStrokeVisibleRlayout = view.findViewById(R.id.visibility_rlayouy);
        contentStrokeVisibleParentRlayout = view.findViewById(R.id.visibility_parent_rlayouy);
        contentStrokeVisibleImg = view.findViewById(R.id.visibility_img);
        contentStrokeTypeRlayout = view.findViewById(R.id.stroke_type_rlayouy);
        contentStrokeTypeParentRlayout = view.findViewById(R.id.stroke_type_parent_rlayouy);
        contentStrokeTypeImg = view.findViewById(R.id.stroke_type_img);
        contentImg = view.findViewById(R.id.content_img);
        colorRlayout = view.findViewById(R.id.color_rlayouy);
        clearRlayout = view.findViewById(R.id.clear_rlayouy);
        strokeRlayout = view.findViewById(R.id.stroke_rlayouy);
        nextRlayout = view.findViewById(R.id.next_rlayouy);
        previousRlayout = view.findViewById(R.id.previous_rlayouy);
        playRlayout = view.findViewById(R.id.play_rlayouy);
        strokeImg = view.findViewById(R.id.stroke_img);
        descTxt = view.findViewById(R.id.descr_txt);
        adsLayout  = view.findViewById(R.id.admob_ads);

        colorRlayout.setOnClickListener(this);
        clearRlayout.setOnClickListener(this);
        strokeRlayout.setOnClickListener(this);
        nextRlayout.setOnClickListener(this);
        previousRlayout.setOnClickListener(this);
        playRlayout.setOnClickListener(this);
        contentStrokeVisibleRlayout.setOnClickListener(this);
        contentStrokeTypeRlayout.setOnClickListener(this);
    }

    private void setStrokeImage(){
        int index = sharedPreference.getStrokeSizePosition();
        strokeImg.setImageResource(AppConstant.STROKE_IMAGE[index]);
    }

    private void setNextContent(){
        if(getActivity() != null){
            ((MainActivity)getActivity()).prepareAddAdCount();
        }

        // Wraps to the start: with 13 items, position 12 becomes 0; otherwise the index moves
        // forward by one.
        if (contentPosition >= content.length - 1) {
            contentPosition = 0;
        } else {
            contentPosition++;
        }
        
        showContentStroke(contentPosition);
        Picasso.get().load(content[contentPosition]).into(contentImg);
        descTxt.setText(descContent[contentPosition]);
        play(contentPosition);

    }

    private void setPreviousContent(){
        if(getActivity() != null){
            ((MainActivity)getActivity()).prepareAddAdCount();
        }

        // Wraps to the end: with 13 items, position 0 becomes 12.
        if(contentPosition == 0){
            contentPosition = (content.length - 1);
        }else {
            contentPosition--;
        }
        showContentStroke(contentPosition);
        Picasso.get().load(content[contentPosition]).into(contentImg);
        descTxt.setText(descContent[contentPosition]);
        play(contentPosition);
    }

    private void play(int index){
        FragmentActivity activity = this.getActivity();
        // Speaks only while attached, and assumes the host activity is MainActivity.
        if(activity != null){
            ((MainActivity)activity).speak(sound[index]);
        }
    }

    @Override
    public void onClick(View view) {
        // Moving to another letter also clears the drawing, so tracing from the last letter does
        // not stay over the new one.
        if(view == previousRlayout) {
            setPreviousContent();
            this.mPhotoEditor.clearAllViews();
        }else if(view == playRlayout){
            play(contentPosition);
        }else if(view == nextRlayout){
            setNextContent();
            this.mPhotoEditor.clearAllViews();
        }else if(view == colorRlayout){
            if(getActivity() != null && sharedPreference != null) {
                // The picker opens on the stored colour. Picks inside the dialog do nothing; only
                // the ok button saves the colour and rebuilds the brush, and cancel keeps the old
                // one.
                ColorPickerDialogBuilder.with(getActivity()).setTitle("Pick a Color")
                        .initialColor(sharedPreference.getColor())
                        .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                        .lightnessSliderOnly()
                        .density(12)
                        .setOnColorSelectedListener(selectedColor -> {

                        })
                        .setPositiveButton("ok", (dialog, selectedColor, allColors) -> {
                                    sharedPreference.setColor(selectedColor);
                                    setPaintBrushStyle();
                                })
                        .setNegativeButton("cancel", (dialog, which) -> {

                        }).build().show();
            }
        }else if(view == clearRlayout){
            this.mPhotoEditor.clearAllViews();
        }else if(view == strokeRlayout){
            changeStroke();
            setStrokeImage();
        }else if(view == contentStrokeVisibleRlayout){
            // Flipping the flag updates the eye icon, then re-runs showContentStroke, which hides
            // or shows the letter and its guide together.
            isContentHidden = !isContentHidden;
            setContentStrokeVisibility();
            showContentStroke(contentPosition);
        }else if(view == contentStrokeTypeRlayout){
            // Cycles the stored guide type DOT to LINE to NONE and back to DOT, saved as the enum
            // ordinal, then refreshes the type icon and the guide image.
            StrokeType strokeType = StrokeType.getStrokeType(sharedPreference.getContentStrokeType());
            if(strokeType == StrokeType.DOT){
                sharedPreference.setContentStrokeType(StrokeType.LINE.ordinal());
            }else if(strokeType == StrokeType.LINE){
                sharedPreference.setContentStrokeType(StrokeType.NONE.ordinal());
            }else if(strokeType == StrokeType.NONE){
                sharedPreference.setContentStrokeType(StrokeType.DOT.ordinal());
            }

            setContentStrokeType();
            showContentStroke(contentPosition);
        }
    }

    /**
     * Required by ColorPickerDialog.OnColorChangedListener; colour changes come through the picker
     * builder above instead.
     */
    @Override
    public void colorChanged(int color) {

    }

    /**
     * Picks the type icon from the stored guide type: dotted arrow for DOT, curve arrow for LINE,
     * hide arrow for NONE.
     */
    private void setContentStrokeType(){
        StrokeType strokeType = StrokeType.getStrokeType(sharedPreference.getContentStrokeType());
        if(strokeType == StrokeType.DOT){
            contentStrokeTypeImg.setImageResource(R.drawable.dotted_arrow);
        }else if(strokeType == StrokeType.LINE){
            contentStrokeTypeImg.setImageResource(R.drawable.curve_arrow);
        }else if(strokeType == StrokeType.NONE){
            contentStrokeTypeImg.setImageResource(R.drawable.hide_arrow);
        }
    }

    private void setContentStrokeVisibility(){
        contentStrokeVisibleImg.setImageResource(isContentHidden ? R.drawable.ic_hide : R.drawable.ic_show);
    }

    private void showContentStroke(int index){
        if(!isContentHidden){
            contentImg.setVisibility(View.VISIBLE);
            // Guides and the type button appear only when a line stroke array exists and matches
            // the letter count; otherwise both are hidden while the letter stays visible.
            if(contentLineStroke != null && contentLineStroke.length == content.length){
                contentStrokeTypeParentRlayout.setVisibility(View.VISIBLE);

                StrokeType strokeType = StrokeType.getStrokeType(sharedPreference.getContentStrokeType());
                if(strokeType == StrokeType.NONE){
                    contentStrokeImg.setVisibility(View.GONE);
                }else {
                    contentStrokeImg.setVisibility(View.VISIBLE);
                    // LINE uses the line array; any other non-NONE type falls back to the dotted
                    // array at the same index.
                    int imgResource = strokeType == StrokeType.LINE ? contentLineStroke[index] : contentDottedStroke[index];

                    Picasso.get().load(imgResource).into(contentStrokeImg);
                }
            }else {
                contentStrokeImg.setVisibility(View.GONE);
                contentStrokeTypeParentRlayout.setVisibility(View.GONE);
            }
        }else{
            contentStrokeImg.setVisibility(View.GONE);
            contentStrokeTypeParentRlayout.setVisibility(View.GONE);
            contentImg.setVisibility(View.GONE);
        }
    }

    private void changeStroke(){
        int index = sharedPreference.getStrokeSizePosition();

        // Wraps the stored size position: 4 becomes 0 and 2 becomes 3, so it stays a valid index
        // into strokeSizes.
        if (index >= strokeSizes.length - 1) {
            index = 0;
        } else {
            index++;
        }

        sharedPreference.setStrokeSizePosition(index);

        // Rebuilds the brush right away so the next stroke uses the new width.
        setPaintBrushStyle();
    }

    private void setPaintBrushStyle(){
        if(sharedPreference != null && this.mPhotoEditor != null){
            // Builds a brush shape from stored settings: for example, stored position 2 gives
            // width 60f, drawn in the saved colour at opacity 100.
            ShapeBuilder shapeBuilder = new ShapeBuilder()
                    .withShapeOpacity(100)
                    .withShapeType(ShapeType.Brush.INSTANCE)
                    .withShapeSize(strokeSizes[sharedPreference.getStrokeSizePosition()])
                    .withShapeColor(sharedPreference.getColor());

            this.mPhotoEditor.setShape(shapeBuilder);
        }
    }
}
