package app.filechooser;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import bindings.CellCountryItemBinding;

import app.util.AppUtils;

/**
 * Camera-or-gallery chooser that reports the chosen source name to listener.
 */
public final class PhotoSourcePicker {

    public kotlin.jvm.functions.Function1 listener;

    public PhotoSourcePicker(kotlin.jvm.functions.Function1 listener) {
        this.listener = listener;
    }

    /**
     * Leaves listener null, so clicks do nothing and k cannot be used until a callback is
     * set.
     */
    public PhotoSourcePicker() {
    }

    // Rounds the root's corners by 8dp and wires the camera and gallery choices
    public void bindViews(Context context, CellCountryItemBinding binding) {
        // On a screen with density 2.0 the corner radius is 16 px.
        AppUtils.setOutlineRadius(binding.w(), context.getResources().getDisplayMetrics().density * 8.0f);
        ((AppCompatTextView) binding.cameraOption).setOnClickListener(new SourceChoiceListener(this, 0));
        ((AppCompatTextView) binding.galleryOption).setOnClickListener(new SourceChoiceListener(this, 1));
    }

    public Object k(Object value) {
        // Unlike the click path, this does not check for null.
        return listener.invoke(value);
    }
}
