/*
 * Checks, without opening any screen, how saved integers map to StrokeType, the defaults a fresh
 * SharedPreference returns, and that the letter tables line up index by index.
 */
package com.solrivik.writegujaratialphabets;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import com.solrivik.writegujaratialphabets.utility.AppConstant;
import com.solrivik.writegujaratialphabets.utility.SharedPreference;
import com.solrivik.writegujaratialphabets.utility.StrokeType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the tracing screen rests on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void strokeTypeReadsOutOfRangeValuesAsNone() {
        assertEquals(StrokeType.DOT, StrokeType.getStrokeType(0));
        assertEquals(StrokeType.LINE, StrokeType.getStrokeType(1));
        // Values past both ends, -1 and 3, read as NONE, which the tracing screen shows as no
        // guide.
        assertEquals(StrokeType.NONE, StrokeType.getStrokeType(-1));
        assertEquals(StrokeType.NONE, StrokeType.getStrokeType(3));
    }

    @Test
    public void savedSettingsDefaultToGreenFirstSizeAndDotted() {
        // Nothing has been saved in a fresh test application, so each getter returns its default.
        SharedPreference preference = new SharedPreference(RuntimeEnvironment.getApplication());
        assertEquals(Color.GREEN, preference.getColor());
        assertEquals(0, preference.getStrokeSizePosition());
        assertEquals(StrokeType.DOT, StrokeType.getStrokeType(preference.getContentStrokeType()));
    }

    @Test
    public void eachLetterTableFamilyKeepsOneLength() {
        // Image, dotted guide, line guide, sound and label for one letter share an index, so every
        // array in a family needs the same length: 13 vowels, 36 consonants.
        int[] vowels = {AppConstant.vowels.length, AppConstant.vowelsDottedStroke.length,
                AppConstant.vowelsLineStroke.length, AppConstant.vowelsSound.length, AppConstant.descVowels.length};
        for (int length : vowels) {
            assertEquals(13, length);
        }
        int[] consonants = {AppConstant.consonant.length, AppConstant.consonantDottedStroke.length,
                AppConstant.consonantLineStroke.length, AppConstant.consonantSound.length, AppConstant.descConsonant.length};
        for (int length : consonants) {
            assertEquals(36, length);
        }
        // One image per brush size; the size position cycles modulo this length.
        assertEquals(5, AppConstant.STROKE_IMAGE.length);
    }
}
