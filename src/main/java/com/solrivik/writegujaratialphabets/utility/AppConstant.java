/*
 * Holds the fixed lookup tables the app reads by position. These are drawable resource ids for
 * vowel and consonant images, each in a plain, a dotted-stroke and a line-stroke version, together
 * with raw audio resource ids and short transliteration strings. Every vowel table has 13 entries
 * and every consonant table has 36, so an index that is in range for one table of a group is in
 * range for all of them. The fields are static and final, but final fixes only the array
 * reference, so any caller can still overwrite an element.
 */
package com.solrivik.writegujaratialphabets.utility;

import com.solrivik.writegujaratialphabets.R;

/**
 * Holds constants only and has no instance state or behaviour.
 */
public class AppConstant {
    /**
     * Two distinct string tags, one for consonants and one for vowels; their values are compared
     * as plain strings wherever they are used.
     */
    public static final String CONSONANT = "consonant";
    public static final String VOWEL = "vowel";

    /**
     * Five drawable ids in a fixed order, so valid indexes are 0 to 4.
     */
    public static final int[] STROKE_IMAGE = {R.drawable.edit_one, R.drawable.edit_two, R.drawable.edit_three,
            R.drawable.edit_four, R.drawable.edit_five};

    /**
     * Thirteen transliteration labels, one per slot of the vowel image, stroke and sound tables
     * below.
     */
    public static final String[] descVowels = new String[]{"a", "A", "i", "I", "u", "U", "Ru", "e", "ai", "o", "au", "aM", "aH"};

    /**
     * Thirteen plain vowel images; vowelsDottedStroke and vowelsLineStroke follow the same vow_1
     * to vow_13 order, so vowels[i] and its guide images share index i.
     */
    public static final int[] vowels = {R.drawable.vow_1, R.drawable.vow_2, R.drawable.vow_3, R.drawable.vow_4
            , R.drawable.vow_5, R.drawable.vow_6, R.drawable.vow_7, R.drawable.vow_8, R.drawable.vow_9, R.drawable.vow_10
            , R.drawable.vow_11, R.drawable.vow_12, R.drawable.vow_13
    };
    /**
     * Dotted-stroke variant of each vowel image, in the same order as vowels.
     */
    public static final int[] vowelsDottedStroke = {R.drawable.vow_1_dot_stroke, R.drawable.vow_2_dot_stroke, R.drawable.vow_3_dot_stroke,
            R.drawable.vow_4_dot_stroke, R.drawable.vow_5_dot_stroke, R.drawable.vow_6_dot_stroke, R.drawable.vow_7_dot_stroke, R.drawable.vow_8_dot_stroke,
            R.drawable.vow_9_dot_stroke, R.drawable.vow_10_dot_stroke, R.drawable.vow_11_dot_stroke, R.drawable.vow_12_dot_stroke, R.drawable.vow_13_dot_stroke};
    /**
     * Line-stroke variant of each vowel image, in the same order as vowels.
     */
    public static final int[] vowelsLineStroke = {R.drawable.vow_1_line_stroke, R.drawable.vow_2_line_stroke, R.drawable.vow_3_line_stroke,
            R.drawable.vow_4_line_stroke, R.drawable.vow_5_line_stroke, R.drawable.vow_6_line_stroke, R.drawable.vow_7_line_stroke, R.drawable.vow_8_line_stroke,
            R.drawable.vow_9_line_stroke, R.drawable.vow_10_line_stroke, R.drawable.vow_11_line_stroke, R.drawable.vow_12_line_stroke, R.drawable.vow_13_line_stroke};

    /**
     * Thirty-six consonant images named con_row_column, with rows of 5, 5, 5, 5, 5, 4, 3 and 4
     * entries; for example con_6_1 is at index 25, because the five rows before it hold 25
     * entries.
     */
    public static final int[] consonant = {R.drawable.con_1_1, R.drawable.con_1_2, R.drawable.con_1_3, R.drawable.con_1_4, R.drawable.con_1_5
            , R.drawable.con_2_1, R.drawable.con_2_2, R.drawable.con_2_3, R.drawable.con_2_4, R.drawable.con_2_5
            , R.drawable.con_3_1, R.drawable.con_3_2, R.drawable.con_3_3, R.drawable.con_3_4, R.drawable.con_3_5
            , R.drawable.con_4_1, R.drawable.con_4_2, R.drawable.con_4_3, R.drawable.con_4_4, R.drawable.con_4_5
            , R.drawable.con_5_1, R.drawable.con_5_2, R.drawable.con_5_3, R.drawable.con_5_4, R.drawable.con_5_5
            , R.drawable.con_6_1, R.drawable.con_6_2, R.drawable.con_6_3, R.drawable.con_6_4
            , R.drawable.con_7_1, R.drawable.con_7_2, R.drawable.con_7_3
            , R.drawable.con_8_1, R.drawable.con_8_2, R.drawable.con_8_3, R.drawable.con_8_4
    };
    /**
     * Dotted-stroke consonant images, in the same 36-entry order as consonant.
     */
    public static final int[] consonantDottedStroke = {R.drawable.con_1_1_dot_stroke, R.drawable.con_1_2_dot_stroke, R.drawable.con_1_3_dot_stroke,
            R.drawable.con_1_4_dot_stroke, R.drawable.con_1_5_dot_stroke,
            R.drawable.con_2_1_dot_stroke, R.drawable.con_2_2_dot_stroke, R.drawable.con_2_3_dot_stroke, R.drawable.con_2_4_dot_stroke, R.drawable.con_2_5_dot_stroke,
            R.drawable.con_3_1_dot_stroke, R.drawable.con_3_2_dot_stroke, R.drawable.con_3_3_dot_stroke, R.drawable.con_3_4_dot_stroke, R.drawable.con_3_5_dot_stroke,
            R.drawable.con_4_1_dot_stroke, R.drawable.con_4_2_dot_stroke, R.drawable.con_4_3_dot_stroke, R.drawable.con_4_4_dot_stroke, R.drawable.con_4_5_dot_stroke,
            R.drawable.con_5_1_dot_stroke, R.drawable.con_5_2_dot_stroke, R.drawable.con_5_3_dot_stroke, R.drawable.con_5_4_dot_stroke, R.drawable.con_5_5_dot_stroke,
            R.drawable.con_6_1_dot_stroke, R.drawable.con_6_2_dot_stroke, R.drawable.con_6_3_dot_stroke, R.drawable.con_6_4_dot_stroke,
            R.drawable.con_7_1_dot_stroke, R.drawable.con_7_2_dot_stroke, R.drawable.con_7_3_dot_stroke,
            R.drawable.con_8_1_dot_stroke, R.drawable.con_8_2_dot_stroke, R.drawable.con_8_3_dot_stroke, R.drawable.con_8_4_dot_stroke};
    /**
     * Line-stroke consonant images, in the same 36-entry order as consonant.
     */
    public static final int[] consonantLineStroke = {R.drawable.con_1_1_line_stroke, R.drawable.con_1_2_line_stroke, R.drawable.con_1_3_line_stroke,
            R.drawable.con_1_4_line_stroke, R.drawable.con_1_5_line_stroke, R.drawable.con_2_1_line_stroke, R.drawable.con_2_2_line_stroke,
            R.drawable.con_2_3_line_stroke, R.drawable.con_2_4_line_stroke, R.drawable.con_2_5_line_stroke, R.drawable.con_3_1_line_stroke,
            R.drawable.con_3_2_line_stroke, R.drawable.con_3_3_line_stroke, R.drawable.con_3_4_line_stroke, R.drawable.con_3_5_line_stroke,
            R.drawable.con_4_1_line_stroke, R.drawable.con_4_2_line_stroke, R.drawable.con_4_3_line_stroke, R.drawable.con_4_4_line_stroke,
            R.drawable.con_4_5_line_stroke, R.drawable.con_5_1_line_stroke, R.drawable.con_5_2_line_stroke, R.drawable.con_5_3_line_stroke,
            R.drawable.con_5_4_line_stroke, R.drawable.con_5_5_line_stroke, R.drawable.con_6_1_line_stroke, R.drawable.con_6_2_line_stroke,
            R.drawable.con_6_3_line_stroke, R.drawable.con_6_4_line_stroke, R.drawable.con_7_1_line_stroke, R.drawable.con_7_2_line_stroke,
            R.drawable.con_7_3_line_stroke, R.drawable.con_8_1_line_stroke, R.drawable.con_8_2_line_stroke, R.drawable.con_8_3_line_stroke,
            R.drawable.con_8_4_line_stroke};

    /**
     * Thirteen vowel audio ids, one per vowel index.
     */
    public final static int[] vowelsSound = {R.raw.v_1_a, R.raw.v_2_aa, R.raw.v_3_e, R.raw.v_4_ee, R.raw.v_5_u, R.raw.v_6_uu,
            R.raw.v_7_ru, R.raw.v_8_ea, R.raw.v_9_i, R.raw.v_10_o, R.raw.v_11_auv, R.raw.v_12_ang, R.raw.v_13_aahaa};
    /**
     * Thirty-six consonant audio ids; here rows 7 and 8 hold 4 and 3 entries, against 3 and 4 in
     * the image tables, but the total is still 36.
     */
    public final static int[] consonantSound = {R.raw.c_1_1_ka, R.raw.c_1_2_kha, R.raw.c_1_3_ga, R.raw.c_1_4_gha, R.raw.c_1_5_nya,
            R.raw.c_2_1_cha, R.raw.c_2_2_cha, R.raw.c_2_3_ja, R.raw.c_2_4_jha, R.raw.c_2_5_na,
            R.raw.c_3_1_ta, R.raw.c_3_2_ta, R.raw.c_3_3_da, R.raw.c_3_4_dha, R.raw.c_3_5_na,
            R.raw.c_4_1_ta, R.raw.c_4_2_tha, R.raw.c_4_3_dha, R.raw.c_4_4_dha, R.raw.c_4_5_na,
            R.raw.c_5_1_pa, R.raw.c_5_2_pha, R.raw.c_5_3_ba, R.raw.c_5_4_bha, R.raw.c_5_5_ma,
            R.raw.c_6_1_ya, R.raw.c_6_2_ra, R.raw.c_6_3_la, R.raw.c_6_4_va,
            R.raw.c_7_1_sha, R.raw.c_7_2_sha, R.raw.c_7_3_sa, R.raw.c_7_4_ha,
            R.raw.c_8_1_lla, R.raw.c_8_2_sha, R.raw.c_8_3_gnya,
    };

    /**
     * Thirty-six consonant labels, grouped in rows the same way as consonantSound.
     */
    public static final String[] descConsonant = new String[]{"ka", "kha", "ga", "gha", "na",
            "ca", "cha", "ja", "jha", "na",
            "ta", "tha", "da", "dha", "na",
            "ta", "tha", "da", "dha", "na",
            "pa", "pha", "ba", "bha", "ma",
            "ya", "ra", "la", "va",
            "sha", "sha", "sa", "ha",
            "lla", "ksha", "gya"};
}
