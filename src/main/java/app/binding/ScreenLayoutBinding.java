package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds direct references to the views of one screen layout, with a MotionLayout as root. Every
 * field is final and set once in the constructor.
 */
public final class ScreenLayoutBinding {

    public final MotionLayout root;

    public final AppCompatImageView arrowIcon;

    public final LinearLayout bottomLayout;

    public final AppCompatImageView imageView;

    public final CardView card;

    public final AppCompatImageView imageView2;

    public final AppCompatTextView textView;

    public final LinearLayout linearLayout;

    public final AppCompatTextView textView2;

    public final AppCompatImageView imageView3;

    public final NestedScrollView scroll;

    public final AppCompatImageView imageView4;

    public final AppCompatImageView imageView5;

    /**
     * Declared as plain View, so only the View API is available without a cast.
     */
    public final View view;

    public final FragmentContainerView fragmentContainer;

    public final TextView textView3;

    public final AppCompatImageView imageView6;

    public final AppCompatTextView textView4;

    public final FragmentContainerView fragmentContainer2;

    public final AppCompatTextView textView5;

    public final ConstraintLayout constraintLayout;

    public final AppCompatImageView imageView7;

    public final View view2;

    public final ConstraintLayout constraintLayout2;

    public final TextView textView6;

    public final FragmentContainerView fragmentContainer3;

    public final AppCompatImageView imageView8;

    public final AppCompatImageView imageView9;

    public final AppCompatImageView imageView10;

    public final FragmentContainerView fragmentContainer4;

    public final AppCompatTextView textView7;

    public final FragmentContainerView fragmentContainer5;

    public final AppCompatImageView imageView11;

    public final TextView textView8;

    public final FragmentContainerView fragmentContainer6;

    public final RecyclerView recyclerView;

    /**
     * Guidelines are positioning helpers for ConstraintLayout and are not drawn.
     */
    public final Guideline guideline;

    public final Guideline guideline2;

    public final ConstraintLayout constraintLayout3;

    public final TextView textView9;

    public final AppCompatImageView imageView12;

    public final FragmentContainerView fragmentContainer7;

    public final AppCompatImageView imageView13;

    public final TextView textView10;

    public final TextView textView11;

    public final AppCompatTextView textView12;

    public final AppCompatTextView textView13;

    public final AppCompatImageView imageView14;

    public final View view3;

    public final FragmentContainerView fragmentContainer8;

    public final AppCompatImageView imageView15;

    public final AppCompatImageView imageView16;

    public final AppCompatImageView imageView17;

    public final ConstraintLayout constraintLayout4;

    public final AppCompatTextView textView14;

    public final AppCompatImageView imageView18;

    public final View view4;

    public final AppCompatImageView imageView19;

    /**
     * Arguments are positional and many share a type, so swapping two image or text views still
     * compiles but binds the wrong view. Nulls are stored unchecked.
     */
    public ScreenLayoutBinding(
            final MotionLayout root,
            final AppCompatImageView arrowIcon,
            final LinearLayout bottomLayout,
            final AppCompatImageView imageView,
            final CardView card,
            final AppCompatImageView imageView2,
            final AppCompatTextView textView,
            final LinearLayout linearLayout,
            final AppCompatTextView textView2,
            final AppCompatImageView imageView3,
            final NestedScrollView scroll,
            final AppCompatImageView imageView4,
            final AppCompatImageView imageView5,
            final View view,
            final FragmentContainerView fragmentContainer,
            final TextView textView3,
            final AppCompatImageView imageView6,
            final AppCompatTextView textView4,
            final FragmentContainerView fragmentContainer2,
            final AppCompatTextView textView5,
            final ConstraintLayout constraintLayout,
            final AppCompatImageView imageView7,
            final View view2,
            final ConstraintLayout constraintLayout2,
            final TextView textView6,
            final FragmentContainerView fragmentContainer3,
            final AppCompatImageView imageView8,
            final AppCompatImageView imageView9,
            final AppCompatImageView imageView10,
            final FragmentContainerView fragmentContainer4,
            final AppCompatTextView textView7,
            final FragmentContainerView fragmentContainer5,
            final AppCompatImageView imageView11,
            final TextView textView8,
            final FragmentContainerView fragmentContainer6,
            final RecyclerView recyclerView,
            final Guideline guideline,
            final Guideline guideline2,
            final ConstraintLayout constraintLayout3,
            final TextView textView9,
            final AppCompatImageView imageView12,
            final FragmentContainerView fragmentContainer7,
            final AppCompatImageView imageView13,
            final TextView textView10,
            final TextView textView11,
            final AppCompatTextView textView12,
            final AppCompatTextView textView13,
            final AppCompatImageView imageView14,
            final View view3,
            final FragmentContainerView fragmentContainer8,
            final AppCompatImageView imageView15,
            final AppCompatImageView imageView16,
            final AppCompatImageView imageView17,
            final ConstraintLayout constraintLayout4,
            final AppCompatTextView textView14,
            final AppCompatImageView imageView18,
            final View view4,
            final AppCompatImageView imageView19
    ) {
        this.root = root;
        this.arrowIcon = arrowIcon;
        this.bottomLayout = bottomLayout;
        this.imageView = imageView;
        this.card = card;
        this.imageView2 = imageView2;
        this.textView = textView;
        this.linearLayout = linearLayout;
        this.textView2 = textView2;
        this.imageView3 = imageView3;
        this.scroll = scroll;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.view = view;
        this.fragmentContainer = fragmentContainer;
        this.textView3 = textView3;
        this.imageView6 = imageView6;
        this.textView4 = textView4;
        this.fragmentContainer2 = fragmentContainer2;
        this.textView5 = textView5;
        this.constraintLayout = constraintLayout;
        this.imageView7 = imageView7;
        this.view2 = view2;
        this.constraintLayout2 = constraintLayout2;
        this.textView6 = textView6;
        this.fragmentContainer3 = fragmentContainer3;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.fragmentContainer4 = fragmentContainer4;
        this.textView7 = textView7;
        this.fragmentContainer5 = fragmentContainer5;
        this.imageView11 = imageView11;
        this.textView8 = textView8;
        this.fragmentContainer6 = fragmentContainer6;
        this.recyclerView = recyclerView;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.constraintLayout3 = constraintLayout3;
        this.textView9 = textView9;
        this.imageView12 = imageView12;
        this.fragmentContainer7 = fragmentContainer7;
        this.imageView13 = imageView13;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.imageView14 = imageView14;
        this.view3 = view3;
        this.fragmentContainer8 = fragmentContainer8;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.constraintLayout4 = constraintLayout4;
        this.textView14 = textView14;
        this.imageView18 = imageView18;
        this.view4 = view4;
        this.imageView19 = imageView19;
    }
}
