/*
 * Groups the views of one card layout so callers reach them through fields instead of repeated
 * lookups. Two constructors fill the same seventeen final fields from two different view
 * hierarchies. One is rooted in a CardView and puts text views in the three plain view slots. The
 * other is rooted in a ConstraintLayout and puts a Guideline and plain views there. The fields are
 * typed as ViewGroup and View so both shapes fit, and a caller that needs subtype methods must
 * cast.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class CardItemViews {

    /**
     * Typed as ViewGroup because the first constructor passes a CardView and the second a
     * ConstraintLayout. No null check is made, so a null argument stays null here.
     */
    public final ViewGroup cardContainer;

    public final AppCompatImageView imageView;

    public final TextView textView;

    public final AppCompatImageView imageView2;

    public final ConstraintLayout constraintLayout;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    public final AppCompatImageView imageView3;

    public final ConstraintLayout constraintLayout2;

    public final TextView textView7;

    public final ConstraintLayout constraintLayout3;

    /**
     * Holds a TextView from the first constructor but a Guideline from the second, so code that
     * casts it to TextView works only for the card layout.
     */
    public final View view;

    public final View view2;

    public final View view3;

    /**
     * Fills every field from a card-shaped hierarchy with parameters in field order, unlike the
     * second constructor. Call sites must match arguments by position against this exact list.
     */
    public CardItemViews(
            final CardView cardContainer,
            final AppCompatImageView imageView,
            final TextView textView,
            final AppCompatImageView imageView2,
            final ConstraintLayout constraintLayout,
            final TextView textView2,
            final TextView textView3,
            final TextView textView4,
            final TextView textView5,
            final TextView textView6,
            final AppCompatImageView imageView3,
            final ConstraintLayout constraintLayout2,
            final TextView textView7,
            final ConstraintLayout constraintLayout3,
            final TextView view,
            final TextView view2,
            final TextView view3
    ) {
        this.cardContainer = cardContainer;
        this.imageView = imageView;
        this.textView = textView;
        this.imageView2 = imageView2;
        this.constraintLayout = constraintLayout;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.imageView3 = imageView3;
        this.constraintLayout2 = constraintLayout2;
        this.textView7 = textView7;
        this.constraintLayout3 = constraintLayout3;
        this.view = view;
        this.view2 = view2;
        this.view3 = view3;
    }

    /**
     * Fills the same fields from a constraint-rooted hierarchy whose parameter order differs:
     * containers first, then the images, the texts and the plain views. Several adjacent slots
     * share a type, so a swapped argument still compiles yet binds the wrong view.
     */
    public CardItemViews(
            final ConstraintLayout constraintLayout,
            final AppCompatTextView textView,
            final ConstraintLayout constraintLayout2,
            final ConstraintLayout constraintLayout3,
            final ConstraintLayout cardContainer,
            final Guideline view,
            final AppCompatImageView imageView,
            final AppCompatImageView imageView2,
            final AppCompatImageView imageView3,
            final AppCompatTextView textView2,
            final AppCompatTextView textView3,
            final AppCompatTextView textView4,
            final AppCompatTextView textView5,
            final AppCompatTextView textView6,
            final AppCompatTextView textView7,
            final View view2,
            final View view3
    ) {
        this.constraintLayout = constraintLayout;
        this.textView = textView;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        // Here the container is a ConstraintLayout, so a caller that casts cardContainer to
        // CardView works only for objects built by the first constructor.
        this.cardContainer = cardContainer;
        this.view = view;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.view2 = view2;
        this.view3 = view3;
    }
}
