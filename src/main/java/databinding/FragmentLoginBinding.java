/*
 * Holds a login layout's views as named fields. The constructor takes the root and seventeen
 * children in a fixed order. Only when variant is 5 does it cast them into the sign-in form's
 * fields and then point a second set of names at the same views. getRoot hands the root back as
 * whatever View subtype the caller asks for.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;

/**
 * One binding class for several layouts (merged from their bindings): the root and the
 * children in the order each layout's constructor call gives them, plus the layout's variant
 * number, which picks the names the children are read under.
 */
public final class FragmentLoginBinding {
    public final View root;
    public final int variant;
    public View appbarTextureImage;
    public ImageView backButton;
    public TextView emailAddressTitleText;
    public EditText emailInput;
    public TextView emailInputErrorText;
    public TextView forgotPasswordTitleText;
    public EditText passwordInput;
    public TextView passwordInputErrorText;
    public TextView passwordTitleText;
    public ImageView passwordVisibilityToggleButton;
    public TextView registerButton;
    public TextView registerTitleText;
    public Guideline safeBottomGuideline;
    public Guideline safeTopGuideline;
    public TextView signInButton;
    public TextView signInTitleText;
    public TextView welcomeBackTitleText;
    /** The sign-in form's views under the names LocaleTextUpdater reads. */
    public View rootLayout, infoCard, dividerView, noteText, contentLayout, footerLayout, titleText, favoriteImage, shareImage,
            statusText, priceText, dateText, iconImage, menuImage;

    /**
     * a1 to a17 must arrive in the order of the case 5 assignments. A child of the wrong type
     * throws ClassCastException at its cast, while a null child leaves its field null.
     */
    public FragmentLoginBinding(View root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, int variant) {
        this.root = root;
        this.variant = variant;
        switch (variant) {
            case 5:
                appbarTextureImage = (View) a1;
                backButton = (ImageView) a2;
                emailAddressTitleText = (TextView) a3;
                emailInput = (EditText) a4;
                emailInputErrorText = (TextView) a5;
                forgotPasswordTitleText = (TextView) a6;
                passwordInput = (EditText) a7;
                passwordInputErrorText = (TextView) a8;
                passwordTitleText = (TextView) a9;
                passwordVisibilityToggleButton = (ImageView) a10;
                registerButton = (TextView) a11;
                registerTitleText = (TextView) a12;
                safeBottomGuideline = (Guideline) a13;
                safeTopGuideline = (Guideline) a14;
                signInButton = (TextView) a15;
                signInTitleText = (TextView) a16;
                welcomeBackTitleText = (TextView) a17;
                // These names alias the views rather than copy them: infoCard is the back button,
                // statusText the sign-in button and dateText the register button. A change made
                // through either name shows on the same view.
                rootLayout = root;
                infoCard = backButton;
                dividerView = welcomeBackTitleText;
                noteText = signInTitleText;
                contentLayout = emailAddressTitleText;
                footerLayout = emailInput;
                titleText = passwordTitleText;
                favoriteImage = passwordInput;
                shareImage = forgotPasswordTitleText;
                statusText = signInButton;
                priceText = registerTitleText;
                dateText = registerButton;
                iconImage = emailInputErrorText;
                menuImage = passwordInputErrorText;
                break;
            // Any other variant sets only root and variant, so every child field and every alias
            // stays null.
            default:
                break;
        }
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // The cast is unchecked and erased. Asking for a type the root does not have fails with
        // ClassCastException where the caller stores the result, not here.
        return (T) root;
    }
}
