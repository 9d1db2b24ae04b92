/*
 * Lets the user choose among colour themes and publishes the choice to shared state. The static
 * applyThemeType maps a type string onto HealthState.stepsLiveData and falls back to stateTagOne
 * for any value it does not match; saveTheme stores a name in SessionState.selectedTheme.
 * onCreateView resolves a long list of required children in a fixed order into a ContentBinding
 * and throws with the first id it cannot find. onViewCreated attaches seven ThemeClickListener
 * instances, indexed 0 to 6, to binding views and schedules a ThemeObserver coroutine. applyTheme
 * launches ApplyThemeCoroutine through the view lifecycle owner, so it needs a live view.
 */
package com.alvedex.sportsforall.ui.theme;

import app.locale.ui.LocaleUpdateCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvedex.utils.AppBarImageView;

import app.binding.ContentBinding;

import scopes.LifecycleScopes;

import app.theme.ThemeClickListener;
import theme.ApplyThemeCoroutine;

import app.callbacks2.HealthState;

import app.base.BaseFragment;

import app.expo.challenge.ThemeObserver;
import app.auth.SessionState;

import builders.CoroutineBuilders;

public final class ThemeSelectionFragment extends BaseFragment {
    public ContentBinding binding;
    /**
     * Built in the constructor from app.expo.challenge.ThemeObserver, a different type from the
     * app.theme.ThemeObserver that onViewCreated launches.
     */
    public final ThemeObserver themeChangeListener;
    /**
     * Created with this fragment at construction time, before any view exists.
     */
    public final LocaleUpdateCallback dismissHandler;

    public ThemeSelectionFragment() {
        super();
        this.themeChangeListener = new ThemeObserver(this);
        this.dismissHandler = new LocaleUpdateCallback(15, this);
    }

    /** Keeps the chosen theme in the session, which saveSession stores as selected_theme. */
    public static void saveTheme(String theme) {
        // A plain static write shared by every instance and not checked, so null or an unknown
        // name is stored exactly as given.
        SessionState.selectedTheme = theme;
    }

    /**
     * Compares type with String.equals against the HealthState tags in turn; the first match is
     * published and the method returns. For example, a type equal to stateTagFive publishes
     * stateTagFive, while a type that matches none of the tags, or equals stateTagOne, publishes
     * stateTagOne. A null type throws NullPointerException at the first equals call.
     */
    public static void applyThemeType(String type) {
        // stateTagOne is both a valid choice and the fallback, so it is tested once up front and
        // set once at the end.
        String defaultTag = HealthState.stateTagOne;
        // An input equal to the default skips the whole chain and drops straight to the final
        // setValue.
        if (!type.equals(defaultTag)) {
            // The tags are tried in the order Three, Five, Two, Four, Seven; if two of them held
            // equal strings, the one earlier in this order would win.
            String tag = HealthState.stateTagThree;
            if (type.equals(tag)) {
                // setValue publishes the HealthState tag that matched, so the value stored is
                // always one of the tag fields as read during this call.
                HealthState.stepsLiveData.setValue(tag);
                return;
            }
            tag = HealthState.stateTagFive;
            if (type.equals(tag)) {
                HealthState.stepsLiveData.setValue(tag);
                return;
            }
            tag = HealthState.stateTagTwo;
            if (type.equals(tag)) {
                HealthState.stepsLiveData.setValue(tag);
                return;
            }
            tag = HealthState.stateTagFour;
            if (type.equals(tag)) {
                HealthState.stepsLiveData.setValue(tag);
                return;
            }
            tag = HealthState.stateTagSeven;
            if (type.equals(tag)) {
                HealthState.stepsLiveData.setValue(tag);
                return;
            }
        }
        // Reached when type equals stateTagOne or matches none of the five tags checked above.
        HealthState.stepsLiveData.setValue(defaultTag);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the children are then found one by one in the
        // nesting below.
        View view = inflater.inflate(com.alvedex.sportsforall.R.layout.fragment_theme_selection, container, false);
        // id is set to each view's resource just before its lookup, so when any lookup returns
        // null, control leaves the nesting with id naming that view. For example, if blueTheme is
        // missing, the six earlier lookups succeed, id is R.id.blueTheme when the exception is
        // built, and no later view is looked up.
        int id = com.alvedex.sportsforall.R.id.appbarTextureImage;
        // The view must be an AppBarImageView; another view type with this id fails the cast, not
        // the null check.
        AppBarImageView appbarTextureImage = (AppBarImageView) LifecycleScopes.findChildView(view,
                com.alvedex.sportsforall.R.id.appbarTextureImage);
        // Lookups run in the alphabetical order of the id names, which is also the order the views
        // are passed to ContentBinding; the first view missing in that order is the one reported.
        if (appbarTextureImage != null) {
            id = com.alvedex.sportsforall.R.id.backButton;
            // backButton is cast to AppCompatImageView, while the indicator and forward views
            // below are cast to ImageView.
            AppCompatImageView backButton = (AppCompatImageView) LifecycleScopes.findChildView(view,
                    com.alvedex.sportsforall.R.id.backButton);
            if (backButton != null) {
                id = com.alvedex.sportsforall.R.id.blackColorIndicator;
                ImageView blackColorIndicator = (ImageView) LifecycleScopes.findChildView(view,
                        com.alvedex.sportsforall.R.id.blackColorIndicator);
                if (blackColorIndicator != null) {
                    id = com.alvedex.sportsforall.R.id.blackTheme;
                    // The rows blackTheme, blueTheme, defaultTheme, maronTheme, orangeTheme and
                    // yellowTheme are all cast to ConstraintLayout.
                    ConstraintLayout blackTheme = (ConstraintLayout) LifecycleScopes.findChildView(view,
                            com.alvedex.sportsforall.R.id.blackTheme);
                    if (blackTheme != null) {
                        id = com.alvedex.sportsforall.R.id.blackThemeTitle;
                        TextView blackThemeTitle = (TextView) LifecycleScopes.findChildView(view,
                                com.alvedex.sportsforall.R.id.blackThemeTitle);
                        if (blackThemeTitle != null) {
                            id = com.alvedex.sportsforall.R.id.blueColorIndicator;
                            ImageView blueColorIndicator = (ImageView) LifecycleScopes.findChildView(view,
                                    com.alvedex.sportsforall.R.id.blueColorIndicator);
                            if (blueColorIndicator != null) {
                                id = com.alvedex.sportsforall.R.id.blueTheme;
                                ConstraintLayout blueTheme = (ConstraintLayout) LifecycleScopes.findChildView(view,
                                        com.alvedex.sportsforall.R.id.blueTheme);
                                if (blueTheme != null) {
                                    id = com.alvedex.sportsforall.R.id.blueThemeTitle;
                                    TextView blueThemeTitle = (TextView) LifecycleScopes.findChildView(view,
                                            com.alvedex.sportsforall.R.id.blueThemeTitle);
                                    if (blueThemeTitle != null) {
                                        // colorIndicator carries no colour prefix but is required
                                        // like every other view here.
                                        id = com.alvedex.sportsforall.R.id.colorIndicator;
                                        ImageView colorIndicator = (ImageView) LifecycleScopes.findChildView(view,
                                                com.alvedex.sportsforall.R.id.colorIndicator);
                                        if (colorIndicator != null) {
                                            id = com.alvedex.sportsforall.R.id.defaultColorIndicator;
                                            ImageView defaultColorIndicator = (ImageView) LifecycleScopes.findChildView(view,
                                                    com.alvedex.sportsforall.R.id.defaultColorIndicator);
                                            if (defaultColorIndicator != null) {
                                                id = com.alvedex.sportsforall.R.id.defaultTheme;
                                                ConstraintLayout defaultTheme = (ConstraintLayout) LifecycleScopes.findChildView(view,
                                                        com.alvedex.sportsforall.R.id.defaultTheme);
                                                if (defaultTheme != null) {
                                                    id = com.alvedex.sportsforall.R.id.defaultThemeTitle;
                                                    TextView defaultThemeTitle = (TextView) LifecycleScopes.findChildView(view,
                                                            com.alvedex.sportsforall.R.id.defaultThemeTitle);
                                                    if (defaultThemeTitle != null) {
                                                        // The six forward views are separate required
                                                        // ImageViews; a missing one stops creation just as a
                                                        // missing row would.
                                                        id = com.alvedex.sportsforall.R.id.forwardBlackColorTheme;
                                                        ImageView forwardBlackColorTheme = (ImageView) LifecycleScopes.findChildView(view,
                                                                com.alvedex.sportsforall.R.id.forwardBlackColorTheme);
                                                        if (forwardBlackColorTheme != null) {
                                                            id = com.alvedex.sportsforall.R.id.forwardBlueColorTheme;
                                                            ImageView forwardBlueColorTheme = (ImageView) LifecycleScopes.findChildView(view,
                                                                    com.alvedex.sportsforall.R.id.forwardBlueColorTheme);
                                                            if (forwardBlueColorTheme != null) {
                                                                id = com.alvedex.sportsforall.R.id.forwardColorTheme;
                                                                ImageView forwardColorTheme = (ImageView) LifecycleScopes.findChildView(view,
                                                                        com.alvedex.sportsforall.R.id.forwardColorTheme);
                                                                if (forwardColorTheme != null) {
                                                                    id = com.alvedex.sportsforall.R.id.forwardDefaultColorTheme;
                                                                    ImageView forwardDefaultColorTheme = (ImageView) LifecycleScopes.findChildView(view,
                                                                            com.alvedex.sportsforall.R.id.forwardDefaultColorTheme);
                                                                    if (forwardDefaultColorTheme != null) {
                                                                        id = com.alvedex.sportsforall.R.id.forwardMaronColorTheme;
                                                                        ImageView forwardMaronColorTheme = (ImageView) LifecycleScopes.findChildView(view,
                                                                                com.alvedex.sportsforall.R.id.forwardMaronColorTheme);
                                                                        if (forwardMaronColorTheme != null) {
                                                                            id = com.alvedex.sportsforall.R.id.forwardOrangeColorTheme;
                                                                            ImageView forwardOrangeColorTheme = (ImageView) LifecycleScopes.findChildView(view,
                                                                                    com.alvedex.sportsforall.R.id.forwardOrangeColorTheme);
                                                                            if (forwardOrangeColorTheme != null) {
                                                                                id = com.alvedex.sportsforall.R.id.maronColorIndicator;
                                                                                ImageView maronColorIndicator = (ImageView) LifecycleScopes.findChildView(view,
                                                                                        com.alvedex.sportsforall.R.id.maronColorIndicator);
                                                                                if (maronColorIndicator != null) {
                                                                                    id = com.alvedex.sportsforall.R.id.maronTheme;
                                                                                    ConstraintLayout maronTheme = (ConstraintLayout) LifecycleScopes.findChildView(view,
                                                                                            com.alvedex.sportsforall.R.id.maronTheme);
                                                                                    if (maronTheme != null) {
                                                                                        id = com.alvedex.sportsforall.R.id.orangeColorIndicator;
                                                                                        ImageView orangeColorIndicator = (ImageView) LifecycleScopes.findChildView(view,
                                                                                                com.alvedex.sportsforall.R.id.orangeColorIndicator);
                                                                                        if (orangeColorIndicator != null) {
                                                                                            id = com.alvedex.sportsforall.R.id.orangeTheme;
                                                                                            ConstraintLayout orangeTheme = (ConstraintLayout) LifecycleScopes.findChildView(view,
                                                                                                    com.alvedex.sportsforall.R.id.orangeTheme);
                                                                                            if (orangeTheme != null) {
                                                                                                id = com.alvedex.sportsforall.R.id.orangeThemeTitle;
                                                                                                TextView orangeThemeTitle = (TextView) LifecycleScopes.findChildView(view,
                                                                                                        com.alvedex.sportsforall.R.id.orangeThemeTitle);
                                                                                                if (orangeThemeTitle != null) {
                                                                                                // path1 to path6 are AppCompatImageViews, each
                                                                                                // required in turn before the guideline check.
                                                                                                id = com.alvedex.sportsforall.R.id.path1;
                                                                                                AppCompatImageView path1 = (AppCompatImageView) LifecycleScopes.findChildView(view,
                                                                                                        com.alvedex.sportsforall.R.id.path1);
                                                                                                if (path1 != null) {
                                                                                                id = com.alvedex.sportsforall.R.id.path2;
                                                                                                AppCompatImageView path2 = (AppCompatImageView) LifecycleScopes.findChildView(view,
                                                                                                        com.alvedex.sportsforall.R.id.path2);
                                                                                                if (path2 != null) {
                                                                                                id = com.alvedex.sportsforall.R.id.path3;
                                                                                                AppCompatImageView path3 = (AppCompatImageView) LifecycleScopes.findChildView(view,
                                                                                                        com.alvedex.sportsforall.R.id.path3);
                                                                                                if (path3 != null) {
                                                                                                id = com.alvedex.sportsforall.R.id.path4;
                                                                                                AppCompatImageView path4 = (AppCompatImageView) LifecycleScopes.findChildView(view,
                                                                                                        com.alvedex.sportsforall.R.id.path4);
                                                                                                if (path4 != null) {
                                                                                                id = com.alvedex.sportsforall.R.id.path5;
                                                                                                AppCompatImageView path5 = (AppCompatImageView) LifecycleScopes.findChildView(view,
                                                                                                        com.alvedex.sportsforall.R.id.path5);
                                                                                                if (path5 != null) {
                                                                                                id = com.alvedex.sportsforall.R.id.path6;
                                                                                                AppCompatImageView path6 = (AppCompatImageView) LifecycleScopes.findChildView(view,
                                                                                                        com.alvedex.sportsforall.R.id.path6);
                                                                                                if (path6 != null) {
                                                                                                id = com.alvedex.sportsforall.R.id.safeTopGuideline;
                                                                                                // safeTopGuideline is only checked for presence: the
                                                                                                // result is not cast, stored or passed to
                                                                                                // ContentBinding, yet a layout without it still
                                                                                                // throws.
                                                                                                if (LifecycleScopes.findChildView(view,
                                                                                                        com.alvedex.sportsforall.R.id.safeTopGuideline)
                                                                                                        != null) {
                                                                                                id = com.alvedex.sportsforall.R.id.titleText;
                                                                                                TextView titleText = (TextView) LifecycleScopes.findChildView(view,
                                                                                                        com.alvedex.sportsforall.R.id.titleText);
                                                                                                if (titleText != null) {
                                                                                                id = com.alvedex.sportsforall.R.id.toolbarTitleText;
                                                                                                TextView toolbarTitleText = (TextView) LifecycleScopes.findChildView(view,
                                                                                                        com.alvedex.sportsforall.R.id.toolbarTitleText);
                                                                                                if (toolbarTitleText != null) {
                                                                                                id = com.alvedex.sportsforall.R.id.whiteThemeTitle;
                                                                                                TextView whiteThemeTitle = (TextView) LifecycleScopes.findChildView(view,
                                                                                                        com.alvedex.sportsforall.R.id.whiteThemeTitle);
                                                                                                if (whiteThemeTitle != null) {
                                                                                                id = com.alvedex.sportsforall.R.id.yellowTheme;
                                                                                                ConstraintLayout yellowTheme = (ConstraintLayout) LifecycleScopes.findChildView(view,
                                                                                                        com.alvedex.sportsforall.R.id.yellowTheme);
                                                                                                if (yellowTheme != null) {
                                                                                                id = com.alvedex.sportsforall.R.id.yellowThemeTitle;
                                                                                                TextView yellowThemeTitle = (TextView) LifecycleScopes.findChildView(view,
                                                                                                        com.alvedex.sportsforall.R.id.yellowThemeTitle);
                                                                                                if (yellowThemeTitle != null) {
                                                                                                // Reached only when every lookup above succeeded;
                                                                                                // the root must be a ConstraintLayout or this cast
                                                                                                // throws.
                                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                                // Arguments follow the lookup order with root first;
                                                                                                // ContentBinding's parameters must be in the same
                                                                                                // order, because many share a type and a swap would
                                                                                                // still compile.
                                                                                                binding = new ContentBinding(root,
                                                                                                        appbarTextureImage, backButton, blackColorIndicator, blackTheme, blackThemeTitle,
                                                                                                        blueColorIndicator, blueTheme, blueThemeTitle, colorIndicator, defaultColorIndicator,
                                                                                                        defaultTheme, defaultThemeTitle, forwardBlackColorTheme, forwardBlueColorTheme, forwardColorTheme,
                                                                                                        forwardDefaultColorTheme, forwardMaronColorTheme, forwardOrangeColorTheme, maronColorIndicator, maronTheme,
                                                                                                        orangeColorIndicator, orangeTheme, orangeThemeTitle, path1, path2,
                                                                                                        path3, path4, path5, path6, titleText,
                                                                                                        toolbarTitleText, whiteThemeTitle, yellowTheme, yellowThemeTitle);
                                                                                                // Returns the same root object the binding holds.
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
        // The message carries the package:type/entry name of the first missing view, and the
        // fragment gets no view at all instead of running with part of a binding.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The base class's onViewCreated runs before any listener is attached here.
        super.onViewCreated(view, savedInstanceState);
        // Non-null here, because onCreateView either assigned the binding or threw before
        // returning.
        ContentBinding binding = this.binding;
        ThemeClickListener backListener = new ThemeClickListener(this, 0);
        // The listener with index 0 goes on the binding's arrowIcon.
        binding.arrowIcon.setOnClickListener(backListener);
        // Scheduled through launchWhenStarted on the scope for this fragment itself, whereas
        // applyTheme uses the scope of the view lifecycle owner.
        LifecycleScopes.lifecycleScope(this).launchWhenStarted(new app.theme.ThemeObserver(this, null));
        // Same object as the binding read above; re-reading the field changes nothing.
        ContentBinding themeBinding = this.binding;
        // Index 1 goes on actionLayout; each index gets its own ThemeClickListener instance, and
        // the index is the only argument that differs.
        themeBinding.actionLayout.setOnClickListener(new ThemeClickListener(this, 1));
        ThemeClickListener secondListener = new ThemeClickListener(this, 2);
        // Index 2 goes on footerLayout.
        themeBinding.footerLayout.setOnClickListener(secondListener);
        // Index 3 goes on bodyLayout.
        themeBinding.bodyLayout.setOnClickListener(new ThemeClickListener(this, 3));
        ThemeClickListener fourthListener = new ThemeClickListener(this, 4);
        // Index 4 goes on headerLayout.
        themeBinding.headerLayout.setOnClickListener(fourthListener);
        ThemeClickListener fifthListener = new ThemeClickListener(this, 5);
        // Index 5 goes on container.
        themeBinding.container.setOnClickListener(fifthListener);
        ThemeClickListener sixthListener = new ThemeClickListener(this, 6);
        // Index 6 goes on footerContainer, the last of the seven listeners.
        themeBinding.footerContainer.setOnClickListener(sixthListener);
    }

    public final void applyTheme(String type) {
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this must not be called before onCreateView returns or after the view is destroyed.
        // ApplyThemeCoroutine receives this fragment and the type exactly as given.
        CoroutineBuilders.launch(LifecycleScopes.lifecycleScope(getViewLifecycleOwner()), null, new ApplyThemeCoroutine(this, type, null), 3);
    }
}
