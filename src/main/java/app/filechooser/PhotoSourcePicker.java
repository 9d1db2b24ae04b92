package app.filechooser;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import bindings.CellCountryItemBinding;

import ui.RoundedOutlineProvider;

/**
 * Camera-or-gallery chooser that reports the chosen source name to onSourceSelected.
 */
public final class PhotoSourcePicker implements w0.b_2 {

    public kotlin.jvm.functions.Function1 onSourceSelected;

    public PhotoSourcePicker(kotlin.jvm.functions.Function1 onSourceSelected) {
        this.onSourceSelected = onSourceSelected;
    }

    /**
     * Leaves onSourceSelected null, so clicks do nothing and k cannot be used until a callback is
     * set.
     */
    public PhotoSourcePicker() {
    }

    // Rounds the root's corners by 8dp and wires the camera and gallery choices
    public void bindViews(Context context, CellCountryItemBinding binding) {
        // On a screen with density 2.0 the corner radius is 16 px.
        binding.w().setOutlineProvider(new RoundedOutlineProvider(context.getResources().getDisplayMetrics().density * 8.0f));
        binding.w().setClipToOutline(true);
        ((AppCompatTextView) binding.cameraOption).setOnClickListener(new SourceChoiceListener(this, 0));
        ((AppCompatTextView) binding.galleryOption).setOnClickListener(new SourceChoiceListener(this, 1));
    }

    @Override
    public Object k(w0.a_2 value) {
        // Unlike the click path, this does not check for null.
        return onSourceSelected.invoke(value);
    }
}
