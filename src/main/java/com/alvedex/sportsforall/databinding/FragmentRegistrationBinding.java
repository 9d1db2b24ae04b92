/*
 * Gives typed, non-null references to every view of the registration layout, so callers reach them
 * through fields instead of repeated id lookups. inflate builds the layout from its resource and
 * hands the new root to bind; bind can also be called on a root inflated elsewhere. bind resolves
 * each required id under the root in a fixed order, and at the first missing one it throws a
 * NullPointerException naming that id, so a binding is only returned when every field can be
 * filled. The private constructor only stores what bind found. The toolbar is held as a nested
 * LayoutAppBarBinding, and getRoot returns the top-level ConstraintLayout.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root view
 * through getRoot.
 */
public final class FragmentRegistrationBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the same root object for both this field and clRegister, so
     * the two always refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView alreadyRegisterButton;

    @NonNull
    public final ImageView bottomImageView;

    @NonNull
    public final CheckBox cbTerms;

    /**
     * Not looked up by id: bind casts the root into this field, because the child search used for
     * every other view never matches the root itself.
     */
    @NonNull
    public final ConstraintLayout clRegister;

    @NonNull
    public final LinearLayout emailContainer;

    @NonNull
    public final ImageView emailMark;

    /**
     * Each input has its own error views (container, mark and message) held as separate
     * references, so each can be changed on its own without searching the hierarchy.
     */
    @NonNull
    public final LinearLayout errorConfrimPasswordContainer;

    @NonNull
    public final ImageView errorConfrimPasswordMark;

    @NonNull
    public final TextView errorConfrimPasswordMsg;

    @NonNull
    public final LinearLayout errorEmailContainer;

    @NonNull
    public final ImageView errorEmailMark;

    @NonNull
    public final TextView errorEmailMsg;

    /**
     * Only the full-name error group breaks the naming pattern: its mark and message are
     * nameErrorMark and nameErrorMsg further down.
     */
    @NonNull
    public final LinearLayout errorFullNameContainer;

    @NonNull
    public final LinearLayout errorMobileContainer;

    @NonNull
    public final ImageView errorMobileMark;

    @NonNull
    public final TextView errorMobileMsg;

    @NonNull
    public final LinearLayout errorNationalityContainer;

    @NonNull
    public final ImageView errorNationalityMark;

    @NonNull
    public final TextView errorNationalityMsg;

    @NonNull
    public final LinearLayout errorPasswordContainer;

    @NonNull
    public final ImageView errorPasswordMark;

    /**
     * Typed CheckedTextView rather than TextView like the other error messages; bind assigns the
     * found view to this type, so the layout's view must be compatible with it.
     */
    @NonNull
    public final CheckedTextView errorPasswordMsg;

    @NonNull
    public final LinearLayout fullNameContainer;

    @NonNull
    public final LinearLayout llvRegisterMain;

    @NonNull
    public final ScrollView mainScrollView;

    @NonNull
    public final LinearLayout mobileContainer;

    @NonNull
    public final ImageView mobileMark;

    @NonNull
    public final ImageView nameErrorMark;

    @NonNull
    public final TextView nameErrorMsg;

    @NonNull
    public final ImageView nameMark;

    @NonNull
    public final LinearLayout nationalityContainer;

    @NonNull
    public final ImageView nationalityPasswordMark;

    /**
     * The only Spinner in the binding; like every other view here it is required, so a layout
     * without nationality_spinner cannot be bound.
     */
    @NonNull
    public final Spinner nationalitySpinner;

    @NonNull
    public final LinearLayout passwordContainer;

    @NonNull
    public final ImageView passwordMark;

    @NonNull
    public final LinearLayout rePasswordContainer;

    @NonNull
    public final ImageView rePasswordMark;

    @NonNull
    public final Button registerButton;

    @NonNull
    public final EditText registerEmail;

    @NonNull
    public final EditText registerFullName;

    @NonNull
    public final EditText registerMobile;

    @NonNull
    public final EditText registerPassword;

    @NonNull
    public final EditText registerPasswordConfirm;

    @NonNull
    public final LinearLayout termsContainer;

    /**
     * Holds the nested binding produced for the toolbar view, not the raw view, so the toolbar's
     * own children are reached through this object.
     */
    @NonNull
    public final LayoutAppBarBinding toolbar;

    @NonNull
    public final TextView tvTerms;

    private FragmentRegistrationBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView alreadyRegisterButton, @NonNull ImageView bottomImageView,
            @NonNull CheckBox cbTerms, @NonNull ConstraintLayout clRegister,
            @NonNull LinearLayout emailContainer, @NonNull ImageView emailMark,
            @NonNull LinearLayout errorConfrimPasswordContainer,
            @NonNull ImageView errorConfrimPasswordMark, @NonNull TextView errorConfrimPasswordMsg,
            @NonNull LinearLayout errorEmailContainer, @NonNull ImageView errorEmailMark,
            @NonNull TextView errorEmailMsg, @NonNull LinearLayout errorFullNameContainer,
            @NonNull LinearLayout errorMobileContainer, @NonNull ImageView errorMobileMark,
            @NonNull TextView errorMobileMsg, @NonNull LinearLayout errorNationalityContainer,
            @NonNull ImageView errorNationalityMark, @NonNull TextView errorNationalityMsg,
            @NonNull LinearLayout errorPasswordContainer, @NonNull ImageView errorPasswordMark,
            @NonNull CheckedTextView errorPasswordMsg, @NonNull LinearLayout fullNameContainer,
            @NonNull LinearLayout llvRegisterMain, @NonNull ScrollView mainScrollView,
            @NonNull LinearLayout mobileContainer, @NonNull ImageView mobileMark,
            @NonNull ImageView nameErrorMark, @NonNull TextView nameErrorMsg,
            @NonNull ImageView nameMark, @NonNull LinearLayout nationalityContainer,
            @NonNull ImageView nationalityPasswordMark, @NonNull Spinner nationalitySpinner,
            @NonNull LinearLayout passwordContainer, @NonNull ImageView passwordMark,
            @NonNull LinearLayout rePasswordContainer, @NonNull ImageView rePasswordMark,
            @NonNull Button registerButton, @NonNull EditText registerEmail,
            @NonNull EditText registerFullName, @NonNull EditText registerMobile,
            @NonNull EditText registerPassword, @NonNull EditText registerPasswordConfirm,
            @NonNull LinearLayout termsContainer, @NonNull LayoutAppBarBinding toolbar,
            @NonNull TextView tvTerms) {
        // Assignments only, with no checks or copies; the constructor relies on bind having
        // resolved every reference before it is called.
        this.rootView = rootView;
        this.alreadyRegisterButton = alreadyRegisterButton;
        this.bottomImageView = bottomImageView;
        this.cbTerms = cbTerms;
        this.clRegister = clRegister;
        this.emailContainer = emailContainer;
        this.emailMark = emailMark;
        this.errorConfrimPasswordContainer = errorConfrimPasswordContainer;
        this.errorConfrimPasswordMark = errorConfrimPasswordMark;
        this.errorConfrimPasswordMsg = errorConfrimPasswordMsg;
        this.errorEmailContainer = errorEmailContainer;
        this.errorEmailMark = errorEmailMark;
        this.errorEmailMsg = errorEmailMsg;
        this.errorFullNameContainer = errorFullNameContainer;
        this.errorMobileContainer = errorMobileContainer;
        this.errorMobileMark = errorMobileMark;
        this.errorMobileMsg = errorMobileMsg;
        this.errorNationalityContainer = errorNationalityContainer;
        this.errorNationalityMark = errorNationalityMark;
        this.errorNationalityMsg = errorNationalityMsg;
        this.errorPasswordContainer = errorPasswordContainer;
        this.errorPasswordMark = errorPasswordMark;
        this.errorPasswordMsg = errorPasswordMsg;
        this.fullNameContainer = fullNameContainer;
        this.llvRegisterMain = llvRegisterMain;
        this.mainScrollView = mainScrollView;
        this.mobileContainer = mobileContainer;
        this.mobileMark = mobileMark;
        this.nameErrorMark = nameErrorMark;
        this.nameErrorMsg = nameErrorMsg;
        this.nameMark = nameMark;
        this.nationalityContainer = nationalityContainer;
        this.nationalityPasswordMark = nationalityPasswordMark;
        this.nationalitySpinner = nationalitySpinner;
        this.passwordContainer = passwordContainer;
        this.passwordMark = passwordMark;
        this.rePasswordContainer = rePasswordContainer;
        this.rePasswordMark = rePasswordMark;
        this.registerButton = registerButton;
        this.registerEmail = registerEmail;
        this.registerFullName = registerFullName;
        this.registerMobile = registerMobile;
        this.registerPassword = registerPassword;
        this.registerPasswordConfirm = registerPasswordConfirm;
        this.termsContainer = termsContainer;
        this.toolbar = toolbar;
        this.tvTerms = tvTerms;
    }

    /**
     * Part of the ViewBinding contract; returns the root given to bind, which is also the view
     * inflate created.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for callers without a parent; the layout is inflated unattached and must be
     * added to a hierarchy by the caller.
     */
    @NonNull
    public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflater has no container to build the root's layout
        // parameters from, and attachToParent false keeps the null parent from being used by
        // addView.
        return inflate(inflater, null, false);
    }

    /**
     * Main inflation entry point; parent may be null only when attachToParent is false, because
     * the attach step calls addView on it directly.
     */
    @NonNull
    public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching, so LayoutInflater returns
        // the inflated root itself rather than the parent; with true it would return the parent,
        // and bind would be run on the wrong view.
        View root = inflater.inflate(R.layout.fragment_registration, parent, false);
        // Attaching is done by hand after inflation so the returned root stays the layout's own
        // root while still ending up inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing id raises the exception only after the
        // view may already have been added to parent.
        return bind(root);
    }

    /**
     * Works on any root view, inflated here or elsewhere. It returns a full binding or throws; it
     * never returns a partly filled one.
     */
    @NonNull
    public static FragmentRegistrationBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Labeled block used as a single exit: any break skips the return at the bottom and falls
        // through to the throw with id still holding the lookup that failed. Example: if cb_terms
        // is absent, the first two lookups succeed, id is R.id.cb_terms when the break happens,
        // and the message names that id.
        missingId: {
            id = R.id.already_register_button;
            // findChildViewById searches below rootView, and its generic result is cast to the
            // local variable's type, so a view with this id but an incompatible class fails with
            // ClassCastException here rather than being treated as missing.
            TextView alreadyRegisterButton = ViewBindings.findChildViewById(rootView, id);
            if (alreadyRegisterButton == null) {
                break missingId;
            }

            id = R.id.bottom_image_view;
            ImageView bottomImageView = ViewBindings.findChildViewById(rootView, id);
            if (bottomImageView == null) {
                break missingId;
            }

            id = R.id.cb_terms;
            CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
            if (cbTerms == null) {
                break missingId;
            }

            // The cast runs after the first three lookups, so a root that is not a
            // ConstraintLayout but contains those three views fails here with ClassCastException,
            // not with the missing-view exception.
            ConstraintLayout clRegister = (ConstraintLayout) rootView;

            id = R.id.email_container;
            LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
            if (emailContainer == null) {
                break missingId;
            }

            id = R.id.email_mark;
            ImageView emailMark = ViewBindings.findChildViewById(rootView, id);
            if (emailMark == null) {
                break missingId;
            }

            id = R.id.error_confrim_password_container;
            LinearLayout errorConfrimPasswordContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorConfrimPasswordContainer == null) {
                break missingId;
            }

            id = R.id.error_confrim_password_mark;
            ImageView errorConfrimPasswordMark = ViewBindings.findChildViewById(rootView, id);
            if (errorConfrimPasswordMark == null) {
                break missingId;
            }

            id = R.id.error_confrim_password_msg;
            TextView errorConfrimPasswordMsg = ViewBindings.findChildViewById(rootView, id);
            if (errorConfrimPasswordMsg == null) {
                break missingId;
            }

            id = R.id.error_email_container;
            LinearLayout errorEmailContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorEmailContainer == null) {
                break missingId;
            }

            id = R.id.error_email_mark;
            ImageView errorEmailMark = ViewBindings.findChildViewById(rootView, id);
            if (errorEmailMark == null) {
                break missingId;
            }

            id = R.id.error_email_msg;
            TextView errorEmailMsg = ViewBindings.findChildViewById(rootView, id);
            if (errorEmailMsg == null) {
                break missingId;
            }

            id = R.id.error_full_name_container;
            LinearLayout errorFullNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorFullNameContainer == null) {
                break missingId;
            }

            id = R.id.error_mobile_container;
            LinearLayout errorMobileContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorMobileContainer == null) {
                break missingId;
            }

            id = R.id.error_mobile_mark;
            ImageView errorMobileMark = ViewBindings.findChildViewById(rootView, id);
            if (errorMobileMark == null) {
                break missingId;
            }

            id = R.id.error_mobile_msg;
            TextView errorMobileMsg = ViewBindings.findChildViewById(rootView, id);
            if (errorMobileMsg == null) {
                break missingId;
            }

            id = R.id.error_nationality_container;
            LinearLayout errorNationalityContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorNationalityContainer == null) {
                break missingId;
            }

            id = R.id.error_nationality_mark;
            ImageView errorNationalityMark = ViewBindings.findChildViewById(rootView, id);
            if (errorNationalityMark == null) {
                break missingId;
            }

            id = R.id.error_nationality_msg;
            TextView errorNationalityMsg = ViewBindings.findChildViewById(rootView, id);
            if (errorNationalityMsg == null) {
                break missingId;
            }

            id = R.id.error_password_container;
            LinearLayout errorPasswordContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorPasswordContainer == null) {
                break missingId;
            }

            id = R.id.error_password_mark;
            ImageView errorPasswordMark = ViewBindings.findChildViewById(rootView, id);
            if (errorPasswordMark == null) {
                break missingId;
            }

            id = R.id.error_password_msg;
            CheckedTextView errorPasswordMsg = ViewBindings.findChildViewById(rootView, id);
            if (errorPasswordMsg == null) {
                break missingId;
            }

            id = R.id.full_name_container;
            LinearLayout fullNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (fullNameContainer == null) {
                break missingId;
            }

            // Ids are matched exactly as written in R, mixed case included, so this id and
            // register_Email and register_Mobile below must keep the layout's spelling.
            id = R.id.llvRegisterMain;
            LinearLayout llvRegisterMain = ViewBindings.findChildViewById(rootView, id);
            if (llvRegisterMain == null) {
                break missingId;
            }

            id = R.id.main_scroll_view;
            ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
            if (mainScrollView == null) {
                break missingId;
            }

            id = R.id.mobile_container;
            LinearLayout mobileContainer = ViewBindings.findChildViewById(rootView, id);
            if (mobileContainer == null) {
                break missingId;
            }

            id = R.id.mobile_mark;
            ImageView mobileMark = ViewBindings.findChildViewById(rootView, id);
            if (mobileMark == null) {
                break missingId;
            }

            id = R.id.name_error_mark;
            ImageView nameErrorMark = ViewBindings.findChildViewById(rootView, id);
            if (nameErrorMark == null) {
                break missingId;
            }

            id = R.id.name_error_msg;
            TextView nameErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (nameErrorMsg == null) {
                break missingId;
            }

            id = R.id.name_mark;
            ImageView nameMark = ViewBindings.findChildViewById(rootView, id);
            if (nameMark == null) {
                break missingId;
            }

            id = R.id.nationality_container;
            LinearLayout nationalityContainer = ViewBindings.findChildViewById(rootView, id);
            if (nationalityContainer == null) {
                break missingId;
            }

            id = R.id.nationality_password_mark;
            ImageView nationalityPasswordMark = ViewBindings.findChildViewById(rootView, id);
            if (nationalityPasswordMark == null) {
                break missingId;
            }

            id = R.id.nationality_spinner;
            Spinner nationalitySpinner = ViewBindings.findChildViewById(rootView, id);
            if (nationalitySpinner == null) {
                break missingId;
            }

            id = R.id.password_container;
            LinearLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
            if (passwordContainer == null) {
                break missingId;
            }

            id = R.id.password_mark;
            ImageView passwordMark = ViewBindings.findChildViewById(rootView, id);
            if (passwordMark == null) {
                break missingId;
            }

            id = R.id.re_password_container;
            LinearLayout rePasswordContainer = ViewBindings.findChildViewById(rootView, id);
            if (rePasswordContainer == null) {
                break missingId;
            }

            id = R.id.re_password_mark;
            ImageView rePasswordMark = ViewBindings.findChildViewById(rootView, id);
            if (rePasswordMark == null) {
                break missingId;
            }

            id = R.id.register_button;
            Button registerButton = ViewBindings.findChildViewById(rootView, id);
            if (registerButton == null) {
                break missingId;
            }

            // R field names are case-sensitive, so this lookup only succeeds when the layout
            // declares the id with this exact capitalisation.
            id = R.id.register_Email;
            EditText registerEmail = ViewBindings.findChildViewById(rootView, id);
            if (registerEmail == null) {
                break missingId;
            }

            id = R.id.register_full_name;
            EditText registerFullName = ViewBindings.findChildViewById(rootView, id);
            if (registerFullName == null) {
                break missingId;
            }

            id = R.id.register_Mobile;
            EditText registerMobile = ViewBindings.findChildViewById(rootView, id);
            if (registerMobile == null) {
                break missingId;
            }

            id = R.id.register_password;
            EditText registerPassword = ViewBindings.findChildViewById(rootView, id);
            if (registerPassword == null) {
                break missingId;
            }

            id = R.id.register_password_confirm;
            EditText registerPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
            if (registerPasswordConfirm == null) {
                break missingId;
            }

            id = R.id.terms_container;
            LinearLayout termsContainer = ViewBindings.findChildViewById(rootView, id);
            if (termsContainer == null) {
                break missingId;
            }

            // The toolbar is first fetched as a plain View, because it is only passed on to the
            // nested binding's bind and never stored raw.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            // Checked before the nested bind is called, so a missing toolbar is reported by this
            // method with the toolbar id rather than surfacing inside the nested binding.
            if (toolbar == null) {
                break missingId;
            }
            // Any exception thrown inside the nested bind is not caught here; it propagates out of
            // this method directly and never reaches the message-building throw at the end.
            LayoutAppBarBinding binding_toolbar = LayoutAppBarBinding.bind(toolbar);

            // Last lookup; when it succeeds, every required view has been found and the
            // constructor can be called.
            id = R.id.tv_terms;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument; the cast at clRegister has already
            // checked the type, so this one cannot fail when reached.
            return new FragmentRegistrationBinding((ConstraintLayout) rootView, alreadyRegisterButton,
                    bottomImageView, cbTerms, clRegister, emailContainer, emailMark,
                    errorConfrimPasswordContainer, errorConfrimPasswordMark, errorConfrimPasswordMsg,
                    errorEmailContainer, errorEmailMark, errorEmailMsg, errorFullNameContainer,
                    errorMobileContainer, errorMobileMark, errorMobileMsg, errorNationalityContainer,
                    errorNationalityMark, errorNationalityMsg, errorPasswordContainer, errorPasswordMark,
                    errorPasswordMsg, fullNameContainer, llvRegisterMain, mainScrollView,
                    mobileContainer, mobileMark, nameErrorMark, nameErrorMsg, nameMark,
                    nationalityContainer, nationalityPasswordMark, nationalitySpinner, passwordContainer,
                    passwordMark, rePasswordContainer, rePasswordMark, registerButton, registerEmail,
                    registerFullName, registerMobile, registerPassword, registerPasswordConfirm,
                    termsContainer, binding_toolbar, tvTerms);
        }
        // Reached only through a break, so id is always the id of the lookup that returned null.
        // getResourceName turns it into its full resource name (package, type and entry) for a
        // readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the type thrown for a missing view, so callers that catch
        // exceptions around bind or inflate must expect it rather than a null return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
