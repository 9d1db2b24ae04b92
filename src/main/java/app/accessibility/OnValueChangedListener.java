package app.accessibility;

/**
 * Told by DualSlider when the user moves either knob, with the new start and end values.
 */
public interface OnValueChangedListener {
    void onRangeChanged(int start, int end);
}
