package bindings;

import android.view.View;
import android.widget.TextView;
import com.google.android.gms.maps.MapView;

/**
 * One binding class for several layouts (merged from their bindings): the root and the
 * children in the order each layout's constructor call gives them, plus the layout's variant
 * number, which picks the names the children are read under.
 */
public final class FragmentLocationPickerBinding {
    public final View root;
    public final int variant;
    public TextView pickButton;
    public TextView locationText;
    public MapView mapView;

    public FragmentLocationPickerBinding(View root, Object a1, Object a2, Object a3, int variant) {
        this.root = root;
        this.variant = variant;
        switch (variant) {
            case 18:
                pickButton = (TextView) a1;
                locationText = (TextView) a2;
                mapView = (MapView) a3;
                break;
            default:
                break;
        }
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        return (T) root;
    }
}
