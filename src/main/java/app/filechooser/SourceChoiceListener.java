/*
 * Click listener for one PhotoSourcePicker option. A choice of 0 sends "camera" to the picker's
 * listener, and any other choice sends "gallery".
 */
package app.filechooser;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class SourceChoiceListener implements View.OnClickListener {
    public final int choice;

    public final PhotoSourcePicker owner;

    public SourceChoiceListener(PhotoSourcePicker owner, int choice) {
        this.choice = choice;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = choice;
        PhotoSourcePicker photoSourcePicker = owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(photoSourcePicker, "this$0");
                // The listener is read when the click happens, so one set after binding still
                // receives it, and a null listener makes the click do nothing.
                kotlin.jvm.functions.Function1 onSourceSelected = photoSourcePicker.listener;
                if (onSourceSelected != null) {
                    onSourceSelected.invoke("camera");
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(photoSourcePicker, "this$0");
                kotlin.jvm.functions.Function1 onSourceSelected2 = photoSourcePicker.listener;
                if (onSourceSelected2 != null) {
                    onSourceSelected2.invoke("gallery");
                }
                break;
        }
    }
}
