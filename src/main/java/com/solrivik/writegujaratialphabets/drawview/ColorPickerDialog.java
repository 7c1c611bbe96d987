/*
 * Builds its content in code with no layout file: a horizontal row of thirteen equal-width
 * swatches, each 48 dp tall. Each swatch's click listener captures that swatch's own colour, so a
 * tap reports it to the listener and dismisses the dialog; closing the dialog any other way
 * reports nothing.
 */
package com.solrivik.writegujaratialphabets.drawview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Offers a row of colours, the given one first and then twelve hues; tapping one hands it to the
 * listener and closes the dialog.
 */
public class ColorPickerDialog extends Dialog {

    public interface OnColorChangedListener {
        void colorChanged(int color);
    }

    private static final int HUES = 12;
    private final OnColorChangedListener listener;
    private final int initialColor;

    public ColorPickerDialog(Context context, OnColorChangedListener listener, int initialColor) {
        super(context);
        this.listener = listener;
        this.initialColor = initialColor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Pick a Color");
        LinearLayout row = new LinearLayout(getContext());
        // 48 dp converted to pixels and truncated; at density 2.0 that is 96.
        int height = (int) (48 * getContext().getResources().getDisplayMetrics().density);
        for (int i = 0; i <= HUES; i++) {
            // Index 0 repeats the initial colour; index i from 1 to 12 gets hue (i - 1) * 30
            // degrees at full saturation and value, so index 1 is hue 0 and index 12 is hue 330.
            final int color = i == 0 ? initialColor : Color.HSVToColor(new float[]{(i - 1) * 360f / HUES, 1f, 1f});
            View swatch = new View(getContext());
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> {
                listener.colorChanged(color);
                dismiss();
            });
            row.addView(swatch, new LinearLayout.LayoutParams(0, height, 1f));
        }
        setContentView(row);
    }
}
