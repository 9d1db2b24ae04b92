/*
 * Fills in and submits a venue booking form with name, qid and mobile number inputs. onCreateView
 * inflates the submit layout, checks that each required child exists and keeps most of them in a
 * HealthDetailBinding. onViewCreated prefills the venue name, name, qid and mobile fields from
 * JalvaNorSubmitFragmentArgs. It then sets the back, submit and root touch handlers, and the
 * submit handler receives both the binding and this fragment. As in the status screen, window
 * insets are observed for the view's lifetime and a JalvaNorSubmitObserver is launched, so
 * onCreateView must set binding before onViewCreated runs.
 */
package com.alvedex.sportsforall.ui.venue_booking;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Reflection;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;

import app.binding.HealthDetailBinding;

import app.fragment.theme.ColorThemeObserver;

import scopes.LifecycleScopes;

import androidx.navigation.NavArgsLazy;

import app.jalvanor.JalvaNorSubmitFragmentArgs;
import app.jalvanor.JalvaNorSubmitObserver;

import app.base.BaseActivity;
import app.base.BaseFragment;

import app.booking.WindowInsetsHandler;

import app.localization.LocaleTextUpdater;

import app.eventbooking.OutsideTouchKeyboardHider;

import app.clicks.ClickHandler;

import app.click.DispatchClickListener;

import app.newevent.upload.FragmentLiveDataObserver;
import app.newevent.upload.FragmentArgumentsProvider;

import util.NullChecks;

/**
 * The final fields are created with the fragment object and each is handed this fragment, before
 * onCreateView has built any view.
 */
public final class JalvaNorSubmitFragment extends BaseFragment {
    /**
     * Set in the static block rather than inline, so it is read at run time and is not a
     * compile-time constant.
     */
    public static final int defaultCode;
    /**
     * Null until onCreateView finds every required view; onViewCreated reads it twice and reports
     * it through NullChecks.throwUninitialized if it is null.
     */
    public HealthDetailBinding binding;
    /**
     * Built with JalvaNorSubmitFragmentArgs.class, matching the cast in getViewModel().
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(JalvaNorSubmitFragmentArgs.class), new FragmentArgumentsProvider(10, this));

    public final LocaleTextUpdater callback = new LocaleTextUpdater(this, 5);

    public final ColorThemeObserver colorThemeObserver = new ColorThemeObserver(this);

    static {
        defaultCode = 0;
    }

    /**
     * Casts getValue() on every call. The result must be a JalvaNorSubmitFragmentArgs, or a
     * ClassCastException follows.
     */
    public final JalvaNorSubmitFragmentArgs getViewModel() {
        // Each call goes through viewModel.getValue() again, and onViewCreated calls this four
        // times, once per field it fills.
        return (JalvaNorSubmitFragmentArgs) this.viewModel.getValue();
    }

    /**
     * Twenty-five lookups run in nested order, with i set to each ID just before its lookup. The
     * first null result skips to the exception after the nest, which names that ID.
     * appbarTextureImage, layout_submit and space are only checked for presence and are not kept,
     * so the layout must still contain them even though the binding never holds them.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.layout_venue_booking_submit, container, false);
        // Every child view is required; the first missing one is reported by its resource name.
        int i = R.id.appbarTextureImage;
        // Presence-only check: the cast result is compared to null and then dropped.
        if (((AppBarImageView) LifecycleScopes.findChildViewById(view, R.id.appbarTextureImage)) != null) {
            i = R.id.backButton;
            AppCompatImageView appCompatImageView = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.backButton);
            if (appCompatImageView != null) {
                i = R.id.btn_submit;
                AppCompatTextView appCompatTextView = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.btn_submit);
                if (appCompatTextView != null) {
                    i = R.id.clv_submit_root;
                    ConstraintLayout constraintLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(view, R.id.clv_submit_root);
                    if (constraintLayout != null) {
                        i = R.id.dropDownImage;
                        ImageView imageView = (ImageView) LifecycleScopes.findChildViewById(view, R.id.dropDownImage);
                        if (imageView != null) {
                            i = R.id.edt_name;
                            EditText editText = (EditText) LifecycleScopes.findChildViewById(view, R.id.edt_name);
                            if (editText != null) {
                                i = R.id.edt_qid;
                                EditText editText2 = (EditText) LifecycleScopes.findChildViewById(view, R.id.edt_qid);
                                if (editText2 != null) {
                                    i = R.id.layout_submit;
                                    // Like the app bar image, layout_submit must exist but is not
                                    // passed to the binding.
                                    if (((ConstraintLayout) LifecycleScopes.findChildViewById(view, R.id.layout_submit)) != null) {
                                        i = R.id.mobileCountryCodeButton;
                                        LinearLayout linearLayout = (LinearLayout) LifecycleScopes.findChildViewById(view, R.id.mobileCountryCodeButton);
                                        if (linearLayout != null) {
                                            i = R.id.mobileCountryCodeText;
                                            TextView textView = (TextView) LifecycleScopes.findChildViewById(view, R.id.mobileCountryCodeText);
                                            if (textView != null) {
                                                i = R.id.mobileCountryFlagImage;
                                                ImageView imageView2 = (ImageView) LifecycleScopes.findChildViewById(view, R.id.mobileCountryFlagImage);
                                                if (imageView2 != null) {
                                                    i = R.id.mobileInputErrorText;
                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.mobileInputErrorText);
                                                    if (appCompatTextView2 != null) {
                                                        i = R.id.mobileInputLayout;
                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) LifecycleScopes.findChildViewById(view, R.id.mobileInputLayout);
                                                        if (constraintLayout2 != null) {
                                                            i = R.id.mobileNumberInput;
                                                            EditText editText3 = (EditText) LifecycleScopes.findChildViewById(view, R.id.mobileNumberInput);
                                                            if (editText3 != null) {
                                                                i = R.id.nameInputErrorText;
                                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.nameInputErrorText);
                                                                if (appCompatTextView3 != null) {
                                                                    i = R.id.qidInputErrorText;
                                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.qidInputErrorText);
                                                                    if (appCompatTextView4 != null) {
                                                                        i = R.id.safeTopGuideline;
                                                                        Guideline guideline = (Guideline) LifecycleScopes.findChildViewById(view, R.id.safeTopGuideline);
                                                                        if (guideline != null) {
                                                                            i = R.id.space;
                                                                            // space is required in the layout yet not stored;
                                                                            // removing it from the layout would make this screen
                                                                            // throw.
                                                                            if (((Space) LifecycleScopes.findChildViewById(view, R.id.space)) != null) {
                                                                                i = R.id.tv_venue_booking_title;
                                                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_venue_booking_title);
                                                                                if (appCompatTextView5 != null) {
                                                                                    i = R.id.tv_venue_mobile_title;
                                                                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_venue_mobile_title);
                                                                                    if (appCompatTextView6 != null) {
                                                                                        i = R.id.tv_venue_name;
                                                                                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_venue_name);
                                                                                        if (appCompatTextView7 != null) {
                                                                                            i = R.id.tv_venue_name_title;
                                                                                            AppCompatTextView appCompatTextView8 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_venue_name_title);
                                                                                            if (appCompatTextView8 != null) {
                                                                                                i = R.id.tv_venue_qid_title;
                                                                                                AppCompatTextView appCompatTextView9 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_venue_qid_title);
                                                                                                if (appCompatTextView9 != null) {
                                                                                                    i = R.id.tv_venue_sub_title;
                                                                                                    AppCompatTextView appCompatTextView10 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_venue_sub_title);
                                                                                                    if (appCompatTextView10 != null) {
                                                                                                        i = R.id.tv_venue_title;
                                                                                                        AppCompatTextView appCompatTextView11 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_venue_title);
                                                                                                        if (appCompatTextView11 != null) {
                                                                                                            // The layout's root must be a CoordinatorLayout, or
                                                                                                            // this cast throws ClassCastException.
                                                                                                            CoordinatorLayout root = (CoordinatorLayout) view;
                                                                                                            // Twenty-two views go in by position after the root.
                                                                                                            // Changing the order without matching the
                                                                                                            // HealthDetailBinding constructor would put the
                                                                                                            // wrong views behind fields such as nameInput,
                                                                                                            // qidInput, mobileInput and btnSubmit.
                                                                                                            HealthDetailBinding healthDetailBinding = new HealthDetailBinding(root, appCompatImageView, appCompatTextView, constraintLayout, imageView, editText, editText2, linearLayout, textView, imageView2, appCompatTextView2, constraintLayout2, editText3, appCompatTextView3, appCompatTextView4, guideline, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9, appCompatTextView10, appCompatTextView11);
                                                                                                            this.binding = healthDetailBinding;
                                                                                                            NullChecks.requireNonNullMessage(root, "getRoot(...)");
                                                                                                            return root;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName gives the full package:type/entry
        // name of the ID held in i for the message.
        StringBuilder sb = new StringBuilder();
        Resources resources = view.getResources();
        sb.append("Missing required view with ID: ");
        sb.append(resources.getResourceName(i));
        throw new NullPointerException(sb.toString());
    }

    /**
     * Runs super first, enables the action bar home button, registers the insets observer and
     * launches the submit observer before it reads binding or the arguments.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LifecycleScopes.getActionBarController(requireActivity()).setHomeButtonEnabled(true);
        // requireActivity throws if the fragment is detached, and the cast fails unless the host
        // is a BaseActivity, which provides insetsLiveData.
        BaseActivity baseActivity = (BaseActivity) requireActivity();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        WindowInsetsHandler windowInsetsHandler = new WindowInsetsHandler(15, this);
        FragmentLiveDataObserver fragmentLiveDataObserver = new FragmentLiveDataObserver(20, windowInsetsHandler);
        // Tied to the view lifecycle owner, so the observer is dropped when the view is destroyed
        // and a recreated view adds only its own.
        baseActivity.insetsLiveData.observe(viewLifecycleOwner, fragmentLiveDataObserver);
        // Launched through launchWhenStarted on the scope from LifecycleScopes, with this fragment
        // and null passed to the observer.
        LifecycleScopes.getScope(this).launchWhenStarted(new JalvaNorSubmitObserver(this, null));
        HealthDetailBinding healthDetailBinding = this.binding;
        if (healthDetailBinding != null) {
            TextView textView = healthDetailBinding.venueNameText;
            JalvaNorSubmitFragmentArgs viewModel = getViewModel();
            // TextView.setText(null) shows empty text, so when getViewModel() returns null the
            // field is left blank rather than throwing.
            textView.setText(viewModel != null ? viewModel.venueName : null);
            healthDetailBinding.nameInput.setText(getViewModel().name);
            TextView textView2 = healthDetailBinding.qidInput;
            JalvaNorSubmitFragmentArgs viewModel2 = getViewModel();
            textView2.setText(viewModel2 != null ? viewModel2.qid : null);
            TextView textView3 = healthDetailBinding.mobileInput;
            JalvaNorSubmitFragmentArgs viewModel3 = getViewModel();
            // Only the number field is filled here; the country code text and flag views keep
            // whatever the layout gave them.
            textView3.setText(viewModel3 != null ? viewModel3.mobile : null);
            healthDetailBinding.backButton.setOnClickListener(new ClickHandler(this, 18));
            // The listener receives the binding as well as the fragment, so it holds references to
            // the form's views at the moment submit is tapped.
            DispatchClickListener dispatchClickListener = new DispatchClickListener(17, healthDetailBinding, this);
            healthDetailBinding.btnSubmit.setOnClickListener(dispatchClickListener);
            HealthDetailBinding healthDetailBinding2 = this.binding;
            if (healthDetailBinding2 != null) {
                // A touch listener on a parent layout receives the touches its children do not
                // consume, such as taps on the empty area of the form.
                healthDetailBinding2.clvSubmitRoot.setOnTouchListener(new OutsideTouchKeyboardHider(this, 2));
                return;
            }
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // Reached when binding is null, meaning onCreateView did not complete for this view; the
        // failure is reported under the name binding.
        NullChecks.throwUninitialized("binding");
        throw null;
    }
}
