/*
 * Builds the contact screen and wires its behaviour across the fragment lifecycle. onCreate hooks
 * a back-press callback to the activity's dispatcher. onCreateView inflates the contact layout and
 * resolves every required child view in a fixed order into an ItemEditBinding, or throws with the
 * resource name of the first missing view. onViewCreated starts two coroutines in the fragment's
 * lifecycle scope, observes the hosting activity's stateData and attaches click listeners to five
 * views of the binding, and onResume records a screen view whenever a context is available. The
 * binding field is the state these callbacks share, so onCreateView must set it before
 * onViewCreated reads it.
 */
package com.alvedex.sportsforall.ui.contact;

import app.contactus.ContactInfoLoader;
import app.contactus.ContactUsClickListener;
import app.contactus.ContactUsInsetsListener;
import app.contactus.ContactUsLifecycleCoroutine;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.BackPressHandler;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.ExitAction;

import app.about.ui.ThemeApplier;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.binding.ItemEditBinding;
import app.calendar.widget.CallbackForwarder;
import app.callbacks2.HealthState;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;

import scopes.LifecycleScopes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the view binding between onCreateView and onViewCreated, plus two helpers that the
 * constructor creates once per fragment instance.
 */
public final class FragmentContactUs extends BaseFragment {
    public static final int requestCode = 0;
    /**
     * Null until onCreateView finishes binding every view; onViewCreated checks it before each use
     * and ends in an uninitialized-property error if it is still null.
     */
    public ItemEditBinding binding;
    public String nameText;
    public final String defaultValue = "";
    public String messageText;
    public final ExitAction activityLauncher;
    public final ThemeApplier themeApplier;

    /**
     * Runs before any lifecycle callback, while the fragment is not yet attached to an activity,
     * so both helpers exist by the time onCreate runs; each receives this fragment.
     */
    public FragmentContactUs() {
        activityLauncher = new ExitAction(this, 20);
        themeApplier = new ThemeApplier(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.I runs before the BackPressHandler callback is registered with this fragment as its owner.
        super.onCreate(savedInstanceState);
        // Registering with this fragment as the LifecycleOwner makes the dispatcher enable the
        // callback only while the fragment is at least started and remove it when the fragment is
        // destroyed, so it cannot outlive the screen; requireActivity throws IllegalStateException
        // if the fragment is not attached.
        BackPressHandler callback = new BackPressHandler(this, 4);
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // manager attaches the returned view itself.
        View root = inflater.inflate(R.layout.fragment_contact, container, false);
        // id always holds the resource id of the view being looked up and is reassigned before
        // each lookup, so when a lookup returns null and every enclosing if falls through, the
        // exception at the end names that view. For example, if the layout lacks the message
        // field, id is still R.id.message when the nesting unwinds. Lookups run in a fixed order
        // and stop at the first missing view, so only one id is reported even when several views
        // are absent.
        int id = R.id.appbarTextureImage;
        AppBarImageView appbarTextureImage = (AppBarImageView) LifecycleScopes.findChildViewById(root, id);
        if (appbarTextureImage != null) {
            id = R.id.backButton;
            ImageView backButton = (ImageView) LifecycleScopes.findChildViewById(root, id);
            if (backButton != null) {
                id = R.id.callIcon;
                AppCompatImageView callIcon = (AppCompatImageView) LifecycleScopes.findChildViewById(root, id);
                if (callIcon != null) {
                    id = R.id.callLayout;
                    ConstraintLayout callLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(root, id);
                    if (callLayout != null) {
                        id = R.id.contactForm;
                        TextView contactForm = (TextView) LifecycleScopes.findChildViewById(root, id);
                        if (contactForm != null) {
                            id = R.id.contactInfo;
                            ConstraintLayout contactInfo = (ConstraintLayout) LifecycleScopes.findChildViewById(root, id);
                            if (contactInfo != null) {
                                id = R.id.contactSubTitle;
                                TextView contactSubTitle = (TextView) LifecycleScopes.findChildViewById(root, id);
                                if (contactSubTitle != null) {
                                    id = R.id.contactTitle;
                                    TextView contactTitle = (TextView) LifecycleScopes.findChildViewById(root, id);
                                    if (contactTitle != null) {
                                        id = R.id.locationIcon;
                                        AppCompatImageView locationIcon = (AppCompatImageView) LifecycleScopes.findChildViewById(root, id);
                                        if (locationIcon != null) {
                                            id = R.id.locationLayout;
                                            ConstraintLayout locationLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(root, id);
                                            if (locationLayout != null) {
                                                id = R.id.locationTitle;
                                                TextView locationTitle = (TextView) LifecycleScopes.findChildViewById(root, id);
                                                if (locationTitle != null) {
                                                    id = R.id.mailIcon;
                                                    AppCompatImageView mailIcon = (AppCompatImageView) LifecycleScopes.findChildViewById(root, id);
                                                    if (mailIcon != null) {
                                                        id = R.id.mailId;
                                                        TextView mailId = (TextView) LifecycleScopes.findChildViewById(root, id);
                                                        if (mailId != null) {
                                                            id = R.id.mailLayout;
                                                            ConstraintLayout mailLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(root, id);
                                                            if (mailLayout != null) {
                                                                id = R.id.mailTitle;
                                                                TextView mailTitle = (TextView) LifecycleScopes.findChildViewById(root, id);
                                                                if (mailTitle != null) {
                                                                    id = R.id.message;
                                                                    EditText message = (EditText) LifecycleScopes.findChildViewById(root, id);
                                                                    if (message != null) {
                                                                        id = R.id.messageLayout;
                                                                        ConstraintLayout messageLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(root, id);
                                                                        if (messageLayout != null) {
                                                                            id = R.id.messageTitle;
                                                                            TextView messageTitle = (TextView) LifecycleScopes.findChildViewById(root, id);
                                                                            if (messageTitle != null) {
                                                                                id = R.id.mobileNumber;
                                                                                TextView mobileNumber = (TextView) LifecycleScopes.findChildViewById(root, id);
                                                                                if (mobileNumber != null) {
                                                                                    id = R.id.mobileNumberTitle;
                                                                                    TextView mobileNumberTitle = (TextView) LifecycleScopes.findChildViewById(root, id);
                                                                                    if (mobileNumberTitle != null) {
                                                                                        id = R.id.nameLayout;
                                                                                        ConstraintLayout nameLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(root, id);
                                                                                        if (nameLayout != null) {
                                                                                            id = R.id.nameTitle;
                                                                                            TextView nameTitle = (TextView) LifecycleScopes.findChildViewById(root, id);
                                                                                            if (nameTitle != null) {
                                                                                                id = R.id.nameValue;
                                                                                                EditText nameValue = (EditText) LifecycleScopes.findChildViewById(root, id);
                                                                                                if (nameValue != null) {
                                                                                                    id = R.id.safeBottomGuideline;
                                                                                                    Guideline safeBottomGuideline = (Guideline) LifecycleScopes.findChildViewById(root, id);
                                                                                                    if (safeBottomGuideline != null) {
                                                                                                        id = R.id.safeTopGuideline;
                                                                                                        Guideline safeTopGuideline = (Guideline) LifecycleScopes.findChildViewById(root, id);
                                                                                                        if (safeTopGuideline != null) {
                                                                                                            id = R.id.scrollContent;
                                                                                                            NestedScrollView scrollContent = (NestedScrollView) LifecycleScopes.findChildViewById(root, id);
                                                                                                            if (scrollContent != null) {
                                                                                                                id = R.id.scrollItem;
                                                                                                                ConstraintLayout scrollItem = (ConstraintLayout) LifecycleScopes.findChildViewById(root, id);
                                                                                                                if (scrollItem != null) {
                                                                                                                    id = R.id.submitBtn;
                                                                                                                    TextView submitBtn = (TextView) LifecycleScopes.findChildViewById(root, id);
                                                                                                                    if (submitBtn != null) {
                                                                                                                        id = R.id.timeData;
                                                                                                                        TextView timeData = (TextView) LifecycleScopes.findChildViewById(root, id);
                                                                                                                        if (timeData != null) {
                                                                                                                            id = R.id.titleText;
                                                                                                                            TextView titleText = (TextView) LifecycleScopes.findChildViewById(root, id);
                                                                                                                            if (titleText != null) {
                                                                                                                                id = R.id.toolBarLayout;
                                                                                                                                ConstraintLayout toolBarLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(root, id);
                                                                                                                                if (toolBarLayout != null) {
                                                                                                                                    // Reached only when every lookup succeeded; the
                                                                                                                                    // views are passed in the order they were found, and
                                                                                                                                    // casting root throws ClassCastException if the
                                                                                                                                    // layout's root element is not a ConstraintLayout.
                                                                                                                                    this.binding = new ItemEditBinding((ConstraintLayout) root, appbarTextureImage, backButton, callIcon, callLayout, contactForm, contactInfo, contactSubTitle, contactTitle, locationIcon, locationLayout, locationTitle, mailIcon, mailId, mailLayout, mailTitle, message, messageLayout, messageTitle, mobileNumber, mobileNumberTitle, nameLayout, nameTitle, nameValue, safeBottomGuideline, safeTopGuideline, scrollContent, scrollItem, submitBtn, timeData, titleText, toolBarLayout);
                                                                                                                                    ConstraintLayout result = this.binding.getRoot();
                                                                                                                                    Intrinsics.checkNotNullExpressionValue(result, "getRoot(...)");
                                                                                                                                    return result;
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into a
        // readable name of the form package:id/entry, and it throws Resources.NotFoundException if
        // the id is unknown.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The first coroutine runs ContactInfoLoader(this).load in the fragment's lifecycle scope;
        // the lambda ignores its scope parameter and hands only the continuation to load, which
        // runs as a suspending call.
        builders.CoroutineBuilders.launch(scopes.LifecycleScopes.lifecycleScope(this), null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new ContactInfoLoader(this).load((kotlin.coroutines.Continuation) continuation), 3);

        // stateData is observed with the owner returned by getViewLifecycleOwner() rather than with this fragment, so
        // the observer's lifetime follows that owner.
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        // The ContactUsInsetsListener with index 0 is not registered directly: the
        // CallbackForwarder wrapping it is the observer, so each stateData change reaches the
        // listener through that wrapper.
        ContactUsInsetsListener listener = new ContactUsInsetsListener(this, 0);
        CallbackForwarder wrapper = new CallbackForwarder(19, listener);
        ((BaseActivity) this.requireActivity()).stateData.observe(viewLifecycleOwner, wrapper);

        // A second coroutine, ContactUsLifecycleCoroutine, is launched independently in the same
        // scope, so neither coroutine waits for the other and this code does not fix which one
        // finishes first.
        builders.CoroutineBuilders.launch(scopes.LifecycleScopes.lifecycleScope(this), null, new ContactUsLifecycleCoroutine(this, null), 3);

        // Each step re-reads this.binding and checks it for null; if a check fails, control skips
        // the remaining setters and reaches the throw at the end, while listeners set before that
        // check stay attached. Each of the five ContactUsClickListener instances gets the fragment
        // and a distinct index from 0 to 4.
        ItemEditBinding b = this.binding;
        if (b != null) {
            b.commentLabel.setOnClickListener(new ContactUsClickListener(this, 0));
            ItemEditBinding b2 = this.binding;
            if (b2 != null) {
                b2.iconImage.setOnClickListener(new ContactUsClickListener(this, 1));
                ItemEditBinding b3 = this.binding;
                if (b3 != null) {
                    b3.contentLayout.setOnClickListener(new ContactUsClickListener(this, 2));
                    ItemEditBinding b4 = this.binding;
                    if (b4 != null) {
                        b4.inputView.setOnClickListener(new ContactUsClickListener(this, 3));
                        ItemEditBinding b5 = this.binding;
                        if (b5 != null) {
                            ((ConstraintLayout) b5.imageView).setOnClickListener(new ContactUsClickListener(this, 4));
                            // The only normal exit; without this return, control would fall
                            // through to the uninitialized-binding throw even after every listener
                            // was attached.
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when binding is null at one of the checks above, which means onViewCreated
        // ran without a successful onCreateView; throw null raises a NullPointerException if the
        // preceding call ever returns.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // getContext returns null when the fragment is not attached to a host, and then nothing is
        // logged; otherwise one Contact Screen event is logged on every resume, including a return
        // from another screen or from the background.
        Context context = this.getContext();
        if (context != null) {
            HealthState.logScreenView(context, "Contact Screen");
        }
    }
}
