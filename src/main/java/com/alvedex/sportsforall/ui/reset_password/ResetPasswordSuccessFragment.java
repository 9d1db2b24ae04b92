/*
 * Shows the screen that follows a successful password reset: it inflates its layout, finds each
 * required child view and stores them in a ParticipantsBinding reached through getBinding.
 * onCreate hands the back-press dispatcher to a helper along with this fragment and a tagged
 * function. onViewCreated starts a state-collecting coroutine, observes the activity's
 * eventLiveData for the view's lifetime and attaches tagged click listeners to the back and login
 * buttons. getBinding throws until onCreateView has stored the binding, so every caller depends on
 * that call order.
 */
package com.alvedex.sportsforall.ui.reset_password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseActivity;
import app.locale.ui.LocaleUpdateCallback;
import app.newevent.upload.FragmentLiveDataObserver;
import app.challenge.TaggedFunction;
import app.booking.WindowInsetsHandler;
import app.auth.reset.ResetPasswordSuccessClickListener;
import app.auth.reset.ResetPasswordSuccessObserveCoroutine;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;
import com.bumptech.glide.c_2;

import participants.ParticipantsBinding;

import scopes.LifecycleScopes;

import util.NullChecks;

public final class ResetPasswordSuccessFragment extends Fragment {
    public static final int DEFAULT_INDEX;
    public ParticipantsBinding binding;
    public final LocaleUpdateCallback callback = new LocaleUpdateCallback(7, this);

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The variable holds the activity's OnBackPressedDispatcher; it is checked for null before
        // being passed on together with this fragment and a TaggedFunction tagged 11.
        OnBackPressedDispatcher activity = requireActivity().getOnBackPressedDispatcher();
        NullChecks.requireNonNullMessage(activity, "getOnBackPressedDispatcher(...)");
        c_2.a(activity, this, new TaggedFunction(11));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View root = inflater.inflate(R.layout.fragment_reset_password_success, container, false);

        // id keeps the last id tried, so after a failed lookup the exception below names that
        // view, for example R.id.loginBtn if the login button is absent.
        int id;
        id = R.id.appbarTextureImage;
        AppBarImageView appbarTextureImage = LifecycleScopes.findChildViewById(root, id);
        if (appbarTextureImage != null) {
            id = R.id.backButton;
            ImageView backButton = LifecycleScopes.findChildViewById(root, id);
            if (backButton != null) {
                id = R.id.ivKey;
                AppCompatImageView ivKey = LifecycleScopes.findChildViewById(root, id);
                if (ivKey != null) {
                    id = R.id.keyLayout;
                    ConstraintLayout keyLayout = LifecycleScopes.findChildViewById(root, id);
                    if (keyLayout != null) {
                        id = R.id.loginBtn;
                        TextView loginBtn = LifecycleScopes.findChildViewById(root, id);
                        if (loginBtn != null) {
                            id = R.id.mainTitle;
                            TextView mainTitle = LifecycleScopes.findChildViewById(root, id);
                            if (mainTitle != null) {
                                id = R.id.safeBottomGuideline;
                                Guideline safeBottomGuideline = LifecycleScopes.findChildViewById(root, id);
                                if (safeBottomGuideline != null) {
                                    id = R.id.safeTopGuideline;
                                    Guideline safeTopGuideline = LifecycleScopes.findChildViewById(root, id);
                                    if (safeTopGuideline != null) {
                                        id = R.id.subTitle;
                                        TextView subTitle = LifecycleScopes.findChildViewById(root, id);
                                        if (subTitle != null) {
                                            // The root must be a ConstraintLayout for the cast to
                                            // succeed; the binding also takes the trailing
                                            // constant 2 and is stored only after all nine child
                                            // lookups succeed.
                                            binding = new ParticipantsBinding((ConstraintLayout) root, appbarTextureImage, backButton, ivKey, keyLayout, loginBtn, mainTitle, safeBottomGuideline, safeTopGuideline, subTitle, 2);
                                            // Returning through getBinding re-checks the
                                            // just-stored field and yields the root view the
                                            // binding holds.
                                            return getBinding().getRoot();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        String missingId1 = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The coroutine below is launched on the fragment's lifecycle scope and runs only while
        // that lifecycle is at least STARTED.
        NullChecks.requireNonNullParameter(view, "view");

        // Collect UI State
        LifecycleScopes.getLifecycleScope(this).launchWhenStarted(new ResetPasswordSuccessObserveCoroutine(this,null));

        // Subscribe to actions
        BaseActivity activity = (BaseActivity) requireActivity();
        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed, so a recreated view does not stack subscriptions.
        LifecycleOwner owner1 = getViewLifecycleOwner();
        WindowInsetsHandler windowInsetsHandler = new WindowInsetsHandler(9, this);
        // The observer wraps a WindowInsetsHandler built with tag 9 and this fragment; the
        // observer itself is built with tag 10.
        FragmentLiveDataObserver fragmentLiveDataObserver = new FragmentLiveDataObserver(10, windowInsetsHandler);
        activity.eventLiveData.observe(owner1, fragmentLiveDataObserver);


        // Tag 0 selects the back-button action and tag 1 the login-button action in the shared
        // listener class.
        getBinding().backButton.setOnClickListener(new ResetPasswordSuccessClickListener(this,0));
        ((TextView) getBinding().loginBtn).setOnClickListener(new ResetPasswordSuccessClickListener(this,1));

    }

    /**
     * Throws through throwUninitialized if called before onCreateView has stored the binding;
     * throw null ends the method even if that helper were to return.
     */
    public final ParticipantsBinding getBinding() {
        ParticipantsBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

}
