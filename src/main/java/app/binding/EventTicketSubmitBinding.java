/*
 * Holds the twenty children of the event ticket submit form, which are passed in layout order
 * after the root. The constructor copies them only when every argument has its expected runtime
 * type. It then points four alias fields at the root, the first image, the second image and the a9
 * TextView, so other code can reach them by role. Any mismatch leaves every child field null.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding of the layouts whose constructor calls give the root and the children in order. The
 * children are kept under the names of the call whose declared types they have.
 */
public final class EventTicketSubmitBinding {
    /**
     * The root passed in; rootLayout aliases it only after a full match.
     */
    public final View root;
    /**
     * Always 0, set by the only constructor.
     */
    public final int variant;
    public ImageView imageView;
    public AppCompatTextView appCompatTextView;
    public androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public EditText editText;
    public EditText editText2;
    public AppCompatTextView appCompatTextView2;
    public AppCompatTextView appCompatTextView3;
    public LinearLayout linearLayout;
    public TextView textView;
    public ImageView imageView3;
    public AppCompatTextView appCompatTextView4;
    public EditText editText3;
    public Guideline guideline;
    public AppCompatTextView appCompatTextView5;
    public AppCompatTextView appCompatTextView6;
    public AppCompatTextView appCompatTextView7;
    public AppCompatTextView appCompatTextView8;
    public AppCompatTextView appCompatTextView9;
    public AppCompatTextView appCompatTextView10;
    public AppCompatTextView appCompatTextView11;
    /** The ticket submit screen's root and back button under the names its palette callback (SwitchCallback 15) reads. */
    public View rootLayout;
    public ImageView backIcon;
    /** The mobile country flag and dial code under the names DispatchLambda's country pick writes. */
    public ImageView flagImage;
    public TextView dialCodeText;

    /**
     * Twenty children in a fixed order. Swapping two AppCompatTextView arguments still passes the
     * type checks but binds the wrong names.
     */
    public EventTicketSubmitBinding(View root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19, Object a20) {
        this.root = root;
        this.variant = 0;
        // All twenty checks must pass. A null or mistyped argument at any position skips every
        // assignment, aliases included.
        if (a1 instanceof ImageView && a2 instanceof AppCompatTextView && a3 instanceof androidx.constraintlayout.widget.ConstraintLayout && a4 instanceof EditText && a5 instanceof EditText && a6 instanceof AppCompatTextView && a7 instanceof AppCompatTextView && a8 instanceof LinearLayout && a9 instanceof TextView && a10 instanceof ImageView && a11 instanceof AppCompatTextView && a12 instanceof EditText && a13 instanceof Guideline && a14 instanceof AppCompatTextView && a15 instanceof AppCompatTextView && a16 instanceof AppCompatTextView && a17 instanceof AppCompatTextView && a18 instanceof AppCompatTextView && a19 instanceof AppCompatTextView && a20 instanceof AppCompatTextView) {
            imageView = (ImageView) a1;
            appCompatTextView = (AppCompatTextView) a2;
            constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) a3;
            editText = (EditText) a4;
            editText2 = (EditText) a5;
            appCompatTextView2 = (AppCompatTextView) a6;
            appCompatTextView3 = (AppCompatTextView) a7;
            linearLayout = (LinearLayout) a8;
            textView = (TextView) a9;
            imageView3 = (ImageView) a10;
            appCompatTextView4 = (AppCompatTextView) a11;
            editText3 = (EditText) a12;
            guideline = (Guideline) a13;
            appCompatTextView5 = (AppCompatTextView) a14;
            appCompatTextView6 = (AppCompatTextView) a15;
            appCompatTextView7 = (AppCompatTextView) a16;
            appCompatTextView8 = (AppCompatTextView) a17;
            appCompatTextView9 = (AppCompatTextView) a18;
            appCompatTextView10 = (AppCompatTextView) a19;
            appCompatTextView11 = (AppCompatTextView) a20;
            // Set only inside the match, so rootLayout stays null on a mismatch even though root
            // is set.
            rootLayout = root;
            backIcon = imageView;
            // flagImage is the second ImageView (a10) and backIcon the first (a1), so reordering
            // those two arguments swaps the flag and the back button. dialCodeText is the TextView
            // in a9.
            flagImage = imageView3;
            dialCodeText = textView;
        }
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // The cast is unchecked; a wrong T fails at the caller.
        return (T) root;
    }
}
