// Replacement for the colour picker library (not served on Maven Central).
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
