/*
 * Stores three integer settings in one private SharedPreferences file: a drawing colour, a
 * stroke-size position and a guide stroke type. Each getter and setter fetches the preferences
 * through the stored Context on every call, so an instance keeps no cached values. Any two
 * instances built on the same app see the same data.
 */
package com.solrivik.writegujaratialphabets.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

public class SharedPreference {
    private final String preference_key = "WriterBengaliAlphaApp";
    private final String preference_stroke_size = "strokeSize";
    private final String preference_color = "color";
    private final String preference_content_stroke_type = "contentStrokeType";
    Context context;

    public SharedPreference(Context context) {
        this.context = context;
    }

    public int getColor() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
        // Returns Color.GREEN until a colour has been saved.
        return sharedPreferences.getInt(preference_color, Color.GREEN);
    }

    public void setColor(int colorValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(preference_color, colorValue);
        // commit writes synchronously and returns whether the write succeeded; that result is
        // ignored here.
        editor.commit();
    }

    public void setStrokeSizePosition(int strokeSizePosition) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(preference_stroke_size, strokeSizePosition).commit();
    }

    public int getStrokeSizePosition() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
        // Position 0 is returned when nothing has been stored yet.
        return sharedPreferences.getInt(preference_stroke_size, 0);
    }

    public void setContentStrokeType(int strokeType) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(preference_content_stroke_type, strokeType);
        // apply writes to disk in the background, but a following getContentStrokeType in the same
        // process already sees the new value.
        editor.apply();
    }

    public int getContentStrokeType() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
        // The stroke type is stored as an enum ordinal and defaults to DOT; reordering the
        // StrokeType constants would change what existing stored numbers mean.
        return sharedPreferences.getInt(preference_content_stroke_type, StrokeType.DOT.ordinal());
    }
}
