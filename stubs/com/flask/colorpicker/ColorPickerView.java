// Replacement for the colour picker library (not served on Maven Central): a row of `density`
// hues above a lightness slider, starting on the initial colour.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class ColorPickerView extends LinearLayout {

    /**
     * The library's enum also has FLOWER; this stub keeps only CIRCLE.
     */
    public enum WHEEL_TYPE { CIRCLE }

    private final float[] hsv = new float[3];
    private int selectedColor;
    private final OnColorSelectedListener listener;

    public ColorPickerView(Context context, int density, int initialColor, OnColorSelectedListener listener) {
        super(context);
        this.listener = listener;
        selectedColor = initialColor;
        Color.colorToHSV(initialColor, hsv);
        setOrientation(VERTICAL);
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        LinearLayout hues = new LinearLayout(context);
        for (int i = 0; i < density; i++) {
            final float hue = i * 360f / density;
            View swatch = new View(context);
            swatch.setBackgroundColor(Color.HSVToColor(new float[]{hue, 1f, 1f}));
            swatch.setOnClickListener(v -> {
                hsv[0] = hue;
                hsv[1] = 1f;
                select();
            });
            hues.addView(swatch, new LayoutParams(0, height, 1f));
        }
        addView(hues);
        SeekBar lightness = new SeekBar(context);
        lightness.setMax(100);
        lightness.setProgress(Math.round(hsv[2] * 100));
        lightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                hsv[2] = progress / 100f;
                select();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        addView(lightness, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    private void select() {
        selectedColor = Color.HSVToColor(hsv);
        if (listener != null) {
            listener.onColorSelected(selectedColor);
        }
    }

    public int getSelectedColor() {
        return selectedColor;
    }
}
