/*
 * Drives the tracing screen through real clicks and touches on a Robolectric activity and checks
 * what it shows, plays, draws and saves. Each test starts the app through Host, opens a list from
 * the home menu and then taps the screen's controls, idling the main looper after every tap so
 * queued fragment and view work runs before the asserts. Images are compared pixel by pixel with
 * their drawable resources once Picasso has loaded them, sounds by the data source the media
 * player was given, and settings by reading SharedPreference anew.
 */
package com.solrivik.writegujaratialphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flask.colorpicker.ColorPickerView;
import com.google.android.gms.ads.AdView;
import com.solrivik.writegujaratialphabets.utility.AppConstant;
import com.solrivik.writegujaratialphabets.utility.SharedPreference;
import com.solrivik.writegujaratialphabets.utility.StrokeType;

import ja.burhanrashid52.photoeditor.DrawingView;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;
import ja.burhanrashid52.photoeditor.shape.ShapeType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.util.DataSource;

/** The tracing screen, reached as a user reaches it: from the home menu's rows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContentFragmentTest {
    /**
     * Null until the first open in a test; JUnit makes a fresh instance per test, so each test
     * starts its own app.
     */
    private MainActivity activity;

    @After
    public void tearDown() throws Exception {
        Host.resetPicasso();
    }

    /**
     * Starts the app only once, so a second call after onBackPressed reuses the same activity and
     * its saved settings.
     */
    private void open(int row) {
        if (activity == null) {
            activity = Host.start();
        }
        tap(row);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /**
     * The latest sound recorded by Host.played; throws IndexOutOfBoundsException when nothing has
     * been played yet.
     */
    private DataSource lastPlayed() {
        return Host.played.get(Host.played.size() - 1);
    }

    /**
     * Waits for Picasso to fill the view, then requires it visible and its bitmap equal in pixels
     * to the decoded resource; a view still empty after the wait fails with a NullPointerException
     * on getBitmap rather than an assertion.
     */
    private void assertShows(int id, int drawable) throws InterruptedException {
        ImageView image = view(id);
        Host.idleUntilLoaded(image);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap()
                .sameAs(BitmapFactory.decodeResource(activity.getResources(), drawable)));
    }

    private void assertLetter(int image, int guide, String label, int sound) throws InterruptedException {
        assertShows(R.id.content_img, image);
        assertShows(R.id.stroke_content_img, guide);
        assertEquals(label, ((TextView) view(R.id.descr_txt)).getText().toString());
        assertEquals(Host.raw(sound), lastPlayed());
    }

    /**
     * The brush surface is a child of the PhotoEditorView, found by type rather than by id.
     */
    private DrawingView drawingView() {
        ViewGroup editor = view(R.id.photoEditorView);
        for (int i = 0; i < editor.getChildCount(); i++) {
            if (editor.getChildAt(i) instanceof DrawingView) {
                return (DrawingView) editor.getChildAt(i);
            }
        }
        throw new AssertionError("no DrawingView");
    }

    /**
     * One stroke: down at (10, 10), a move to (60, 60), then up, 10 ms apart, all three sharing
     * the same down time.
     */
    private void draw() {
        DrawingView drawing = drawingView();
        long now = SystemClock.uptimeMillis();
        drawing.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 60, 60, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 60, 60, 0));
    }

    private boolean drawingEmpty() {
        // Reads the first of the pair getDrawingPath returns; draw() makes it non-empty, and clear
        // or a letter change empties it again.
        return drawingView().getDrawingPath().first.isEmpty();
    }

    private int savedColor() {
        // A new SharedPreference reads what was stored, not what a view currently shows.
        return new SharedPreference(activity).getColor();
    }

    @Test
    public void vowelsRowShowsTheFirstVowel() throws InterruptedException {
        open(R.id.vowels_rlay);
        assertLetter(R.drawable.vow_1, R.drawable.vow_1_dot_stroke, "a", R.raw.v_1_a);
    }

    @Test
    public void consonantsRowShowsTheFirstConsonant() throws InterruptedException {
        open(R.id.consonant_rlay);
        assertLetter(R.drawable.con_1_1, R.drawable.con_1_1_dot_stroke, "ka", R.raw.c_1_1_ka);
    }

    @Test
    public void previousAndNextWrapAroundAndClearTheDrawing() throws InterruptedException {
        open(R.id.vowels_rlay);
        draw();
        assertFalse(drawingEmpty());

        // Previous from the first of the 13 vowels wraps to the last one, and each step adds one
        // to adCount.
        tap(R.id.previous_rlayouy);
        assertLetter(R.drawable.vow_13, R.drawable.vow_13_dot_stroke, "aH", R.raw.v_13_aahaa);
        assertTrue(drawingEmpty());
        assertEquals(1, activity.adCount);

        draw();
        // Next from the last vowel wraps back to the first; with one more next the count becomes 1
        // + 2 = 3.
        tap(R.id.next_rlayouy);
        assertLetter(R.drawable.vow_1, R.drawable.vow_1_dot_stroke, "a", R.raw.v_1_a);
        assertTrue(drawingEmpty());
        tap(R.id.next_rlayouy);
        assertLetter(R.drawable.vow_2, R.drawable.vow_2_dot_stroke, "A", R.raw.v_2_aa);
        assertEquals(3, activity.adCount);
    }

    @Test
    public void playRepeatsTheLettersSound() {
        open(R.id.consonant_rlay);
        int before = Host.played.size();
        tap(R.id.play_rlayouy);
        assertEquals(before + 1, Host.played.size());
        assertEquals(Host.raw(R.raw.c_1_1_ka), lastPlayed());
    }

    @Test
    public void brushDrawsWithSavedSizeAndColourAndClearRemovesIt() {
        open(R.id.vowels_rlay);
        ShapeBuilder brush = drawingView().getCurrentShapeBuilder();
        assertTrue(drawingView().isDrawingEnabled());
        assertTrue(brush.getShapeType() instanceof ShapeType.Brush);
        // Size position 0 gives 20 and the colour defaults to green, since nothing has been saved
        // in this test.
        assertEquals(20f, brush.getShapeSize(), 0f);
        assertEquals(Color.GREEN, brush.getShapeColor());

        draw();
        assertFalse(drawingEmpty());
        tap(R.id.clear_rlayouy);
        assertTrue(drawingEmpty());
    }

    @Test
    public void strokeSizeCyclesAndIsKeptForTheNextOpening() throws InterruptedException {
        open(R.id.vowels_rlay);
        assertShows(R.id.stroke_img, R.drawable.edit_one);
        // Each tap moves the size position on modulo 5: 20 to 40, 60, 80, 100, back to 20, then
        // 40; tap i shows STROKE_IMAGE[(i + 1) % 5], so the sixth tap (i = 5) shows image 1.
        float[] sizes = {40f, 60f, 80f, 100f, 20f, 40f};
        for (int i = 0; i < sizes.length; i++) {
            tap(R.id.stroke_rlayouy);
            assertEquals(sizes[i], drawingView().getCurrentShapeBuilder().getShapeSize(), 0f);
            assertShows(R.id.stroke_img, AppConstant.STROKE_IMAGE[(i + 1) % 5]);
        }

        // The final tap left position 1, and a new screen on the other list starts there: size 40
        // with the second image.
        activity.onBackPressed();
        open(R.id.consonant_rlay);
        assertEquals(40f, drawingView().getCurrentShapeBuilder().getShapeSize(), 0f);
        assertShows(R.id.stroke_img, R.drawable.edit_two);
    }

    private AlertDialog openPicker() {
        tap(R.id.color_rlayouy);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void colourPickerSavesOnOkOnly() {
        open(R.id.vowels_rlay);
        AlertDialog picker = openPicker();
        // Child 0 of the picker is its hue row. The expected blue, hue 240, is swatch 8 only when
        // the row has 12 hues (8 * 360 / 12 = 240); the lightness slider stays at green's full
        // value, so saturation and value are both 1.
        ColorPickerView colours = (ColorPickerView) shadowOf(picker).getView();
        ((ViewGroup) colours.getChildAt(0)).getChildAt(8).performClick();
        // Cancel must drop the tapped hue, so the saved colour stays green.
        picker.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(Color.GREEN, savedColor());

        picker = openPicker();
        colours = (ColorPickerView) shadowOf(picker).getView();
        // The reopened picker starts on the saved green, not on the hue tapped before cancel.
        assertEquals(Color.GREEN, colours.getSelectedColor());
        ((ViewGroup) colours.getChildAt(0)).getChildAt(8).performClick();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int blue = Color.HSVToColor(new float[]{240f, 1f, 1f});
        assertEquals(blue, savedColor());
        // Ok both saves the colour and applies it to the current brush.
        assertEquals(blue, drawingView().getCurrentShapeBuilder().getShapeColor());
    }

    @Test
    public void hideTogglesTheLetterGuideAndGuideControl() throws InterruptedException {
        open(R.id.vowels_rlay);
        // Hiding removes the letter, its guide and the guide-type control; showing again reloads
        // both images.
        tap(R.id.visibility_rlayouy);
        assertEquals(View.GONE, view(R.id.content_img).getVisibility());
        assertEquals(View.GONE, view(R.id.stroke_content_img).getVisibility());
        assertEquals(View.GONE, view(R.id.stroke_type_parent_rlayouy).getVisibility());
        assertShows(R.id.visibility_img, R.drawable.ic_hide);

        tap(R.id.visibility_rlayouy);
        assertShows(R.id.content_img, R.drawable.vow_1);
        assertShows(R.id.stroke_content_img, R.drawable.vow_1_dot_stroke);
        assertEquals(View.VISIBLE, view(R.id.stroke_type_parent_rlayouy).getVisibility());
        assertShows(R.id.visibility_img, R.drawable.ic_show);
    }

    @Test
    public void guideTypeCyclesDottedLineNoneAndIsSaved() throws InterruptedException {
        open(R.id.vowels_rlay);
        // With nothing saved, the screen starts on the dotted guide.
        assertShows(R.id.stroke_type_img, R.drawable.dotted_arrow);

        // The guide cycles dotted, line, none, dotted; the chosen type holds across letter changes
        // and is saved as its StrokeType ordinal.
        tap(R.id.stroke_type_rlayouy);
        assertShows(R.id.stroke_type_img, R.drawable.curve_arrow);
        assertShows(R.id.stroke_content_img, R.drawable.vow_1_line_stroke);
        tap(R.id.next_rlayouy);
        assertShows(R.id.stroke_content_img, R.drawable.vow_2_line_stroke);
        assertEquals(StrokeType.LINE.ordinal(), new SharedPreference(activity).getContentStrokeType());

        tap(R.id.stroke_type_rlayouy);
        assertShows(R.id.stroke_type_img, R.drawable.hide_arrow);
        assertEquals(View.GONE, view(R.id.stroke_content_img).getVisibility());

        // Back on dotted, the guide follows the current letter, vowel 2, not the one shown when
        // line was picked.
        tap(R.id.stroke_type_rlayouy);
        assertShows(R.id.stroke_type_img, R.drawable.dotted_arrow);
        assertShows(R.id.stroke_content_img, R.drawable.vow_2_dot_stroke);
    }

    @Test
    public void bannerIsAddedOnlineAndNotOffline() {
        open(R.id.vowels_rlay);
        RelativeLayout ads = view(R.id.admob_ads);
        assertTrue(ads.getChildAt(0) instanceof AdView);

        activity.onBackPressed();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline; the next screen then adds no view
        // to the banner container.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        open(R.id.consonant_rlay);
        assertEquals(0, ((RelativeLayout) view(R.id.admob_ads)).getChildCount());
    }
}
