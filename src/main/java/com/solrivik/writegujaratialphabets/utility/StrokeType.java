/*
 * Lists the guide stroke styles and maps a stored ordinal back to one of them, treating any
 * unknown number as NONE.
 */
package com.solrivik.writegujaratialphabets.utility;

public enum StrokeType {
    DOT, LINE, NONE;

    public static StrokeType getStrokeType(int strokeType) {
        if (strokeType == DOT.ordinal()) {
            return DOT;
        } else if (strokeType == LINE.ordinal()) {
            return LINE;
        }
        return NONE;
    }
}
