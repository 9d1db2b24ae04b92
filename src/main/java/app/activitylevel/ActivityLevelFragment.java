/*
 * Shows a dialog with four activity level cards and marks the one that matches activityLevel.
 * onCreateView inflates the layout, looks up eighteen child views in a fixed order and builds an
 * ActivityLevelBinding, or throws naming the first view it could not find. onViewCreated turns
 * activityLevel into the four selection flags. It uses them to pick each card's border, tick icon
 * and title color, then installs one click listener per card. activityLevel has to be set before
 * the view is created, because the flags are derived only at that point. levelFromFlags maps the
 * flags back to a level number.
 */
package app.activitylevel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alvedex.sportsforall.R;

import app.binding.ActivityLevelBinding;

import app.locale.ui.LocaleUpdateCallback;

import app.util.AppUtils;

import base.BaseDialogFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import locale.LocaleUtils;

import scopes.LifecycleScopes;

import util.NullChecks;

/**
 * The edit profile screen creates an instance, writes activityLevel and onLevelSelected directly
 * on it, and then calls show.
 */
public final class ActivityLevelFragment extends BaseDialogFragment {

    /**
     * Null until onCreateView succeeds. onViewCreated reads it and ends through throwUninitialized
     * if it is still null.
     */
    public ActivityLevelBinding binding;
    /**
     * Only the flag that matches activityLevel is set true, in onViewCreated. The others are
     * set false there.
     */
    public boolean level1Selected;
    public boolean level2Selected;
    public boolean level3Selected;
    public boolean level4Selected;
    /**
     * Valid levels are 1 to 4, and the default is 1. Any other value, such as 0, sets no flag in
     * onViewCreated, so every card gets the gray border, the unselected tick and a black title.
     */
    public int activityLevel = 1;
    /**
     * Not called in this class. The edit profile screen sets it to an
     * ActivityLevelSelectedCallback, which expects an Integer level and a String label as its two
     * arguments.
     */
    public Function2 onLevelSelected;

    public final LocaleUpdateCallback clickHandler = new LocaleUpdateCallback(6, this);

    /**
     * Equals the value levelFromFlags returns when no flag is set.
     */
    public static final int NO_ACTIVITY_LEVEL;

    static {
        NO_ACTIVITY_LEVEL = 0;
        Reflection.getOrCreateKotlinClass(ActivityLevelFragment.class).getSimpleName();
    }

    /**
     * Returns the level of the first true flag, checked from 1 to 4, so it inverts the flag
     * setting in onViewCreated for levels 1 to 4. When more than one flag is true the lowest wins:
     * (false, true, true, false) gives 2. All false gives 0, the same as NO_ACTIVITY_LEVEL.
     */
    public static int levelFromFlags(boolean level1, boolean level2, boolean level3, boolean level4) {
        if (level1) {
            return 1;
        } else if (level2) {
            return 2;
        } else if (level3) {
            return 3;
        } else if (level4) {
            return 4;
        } else {
            return 0;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        n0();
        // ActivityLevelSaveCoroutine gets this fragment and null. It is queued with
        // launchWhenStarted on this fragment's lifecycle scope, not a view scope, because onCreate
        // runs before any view exists.
        LifecycleScopes.lifecycleScope(this).launchWhenStarted(new ActivityLevelSaveCoroutine(this, null));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater argument is only checked for null; the inflation below uses the fragment's
        // own getLayoutInflater().
        NullChecks.requireNonNullParameter(inflater, "inflater");
        LayoutInflater fragmentLayoutInflater = getLayoutInflater();
        // attachToRoot is false because the fragment attaches the returned view itself. Passing
        // true would add the layout to container and return container instead of the inflated
        // root.
        View view = fragmentLayoutInflater.inflate(
            com.alvedex.sportsforall.R.layout.fragment_activity_level,
            container,
            false);
        // Each required view is looked up in a fixed order, one nesting level per view. When a
        // lookup returns null, every later lookup is skipped, and the else branch on the way out
        // copies that view's id into id, so the exception names the first missing view. For
        // example, if ivActivity3 is absent, id becomes id7. If clActivity1 itself is missing, id
        // still holds the value set on this line.
        int id = com.alvedex.sportsforall.R.id.clActivity1;
        View view_clActivity1 = LifecycleScopes.findChildViewById(view, id);
        if (view_clActivity1 != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view_clActivity1;
            int id2 = com.alvedex.sportsforall.R.id.clActivity2;
            View view_clActivity2 = LifecycleScopes.findChildViewById(view, id2);
            if (view_clActivity2 != null) {
                ConstraintLayout constraintLayout2 = (ConstraintLayout) view_clActivity2;
                int id3 = com.alvedex.sportsforall.R.id.clActivity3;
                View view_clActivity3 = LifecycleScopes.findChildViewById(view, id3);
                if (view_clActivity3 != null) {
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) view_clActivity3;
                    int id4 = com.alvedex.sportsforall.R.id.clActivity4;
                    View view_clActivity4 = LifecycleScopes.findChildViewById(view, id4);
                    if (view_clActivity4 != null) {
                        ConstraintLayout constraintLayout4 = (ConstraintLayout) view_clActivity4;
                        int id5 = com.alvedex.sportsforall.R.id.ivActivity1;
                        View view_ivActivity1 = LifecycleScopes.findChildViewById(view, id5);
                        if (view_ivActivity1 != null) {
                            AppCompatImageView ivActivity1 = (AppCompatImageView) view_ivActivity1;
                            int id6 = com.alvedex.sportsforall.R.id.ivActivity2;
                            View view_ivActivity2 = LifecycleScopes.findChildViewById(view, id6);
                            if (view_ivActivity2 != null) {
                                AppCompatImageView ivActivity2 = (AppCompatImageView) view_ivActivity2;
                                int id7 = com.alvedex.sportsforall.R.id.ivActivity3;
                                View view_ivActivity3 = LifecycleScopes.findChildViewById(view, id7);
                                if (view_ivActivity3 != null) {
                                    AppCompatImageView ivActivity3 = (AppCompatImageView) view_ivActivity3;
                                    int id8 = com.alvedex.sportsforall.R.id.ivActivity4;
                                    View view_ivActivity4 = LifecycleScopes.findChildViewById(view, id8);
                                    if (view_ivActivity4 != null) {
                                        AppCompatImageView ivActivity4 = (AppCompatImageView) view_ivActivity4;
                                        int id9 = com.alvedex.sportsforall.R.id.tvActive;
                                        View view_tvActive = LifecycleScopes.findChildViewById(view, id9);
                                        if (view_tvActive != null) {
                                            AppCompatTextView tvActive = (AppCompatTextView) view_tvActive;
                                            int id10 = com.alvedex.sportsforall.R.id.tvActiveDesc;
                                            View view_tvActiveDesc = LifecycleScopes.findChildViewById(view, id10);
                                            if (view_tvActiveDesc != null) {
                                                AppCompatTextView tvActiveDesc = (AppCompatTextView) view_tvActiveDesc;
                                                int id11 = com.alvedex.sportsforall.R.id.tvHighlyActive;
                                                View view_tvHighlyActive = LifecycleScopes.findChildViewById(view, id11);
                                                if (view_tvHighlyActive != null) {
                                                    AppCompatTextView tvHighlyActive = (AppCompatTextView) view_tvHighlyActive;
                                                    int id12 = com.alvedex.sportsforall.R.id.tvHighlyActiveDesc;
                                                    View view_tvHighlyActiveDesc = LifecycleScopes.findChildViewById(view, id12);
                                                    if (view_tvHighlyActiveDesc != null) {
                                                        AppCompatTextView tvHighlyActiveDesc = (AppCompatTextView) view_tvHighlyActiveDesc;
                                                        int id13 = com.alvedex.sportsforall.R.id.tvLightly;
                                                        View view_tvLightly = LifecycleScopes.findChildViewById(view, id13);
                                                        if (view_tvLightly != null) {
                                                            AppCompatTextView tvLightly = (AppCompatTextView) view_tvLightly;
                                                            int id14 = com.alvedex.sportsforall.R.id.tvLightlyDesc;
                                                            View view_tvLightlyDesc = LifecycleScopes.findChildViewById(view, id14);
                                                            if (view_tvLightlyDesc != null) {
                                                                AppCompatTextView tvLightlyDesc = (AppCompatTextView) view_tvLightlyDesc;
                                                                int id15 = com.alvedex.sportsforall.R.id.tvSedentary;
                                                                View view_tvSedentary = LifecycleScopes.findChildViewById(view, id15);
                                                                if (view_tvSedentary != null) {
                                                                    AppCompatTextView tvSedentary = (AppCompatTextView) view_tvSedentary;
                                                                    int id16 = com.alvedex.sportsforall.R.id.tvSedentaryDesc;
                                                                    View view_tvSedentaryDesc = LifecycleScopes.findChildViewById(view, id16);
                                                                    if (view_tvSedentaryDesc != null) {
                                                                        AppCompatTextView tvSedentaryDesc = (AppCompatTextView) view_tvSedentaryDesc;
                                                                        int id17 = com.alvedex.sportsforall.R.id.tvTitle;
                                                                        View view_tvTitle = LifecycleScopes.findChildViewById(view, id17);
                                                                        if (view_tvTitle != null) {
                                                                            AppCompatTextView tvTitle = (AppCompatTextView) view_tvTitle;
                                                                            int id18 = com.alvedex.sportsforall.R.id.tvTitleMain;
                                                                            View view_tvTitleMain = LifecycleScopes.findChildViewById(view, id18);
                                                                            if (view_tvTitleMain != null) {
                                                                                AppCompatTextView tvTitleMain = (AppCompatTextView) view_tvTitleMain;
                                                                                // The layout's root must be a ScrollView; any other
                                                                                // root type makes this cast throw ClassCastException
                                                                                // even when every child was found.
                                                                                ScrollView root = (ScrollView) view;
                                                                                // binding is assigned only after all eighteen views
                                                                                // are found, so a missing view leaves the field as
                                                                                // it was.
                                                                                binding = new ActivityLevelBinding(
                                                                                        root,
                                                                                        constraintLayout,
                                                                                        constraintLayout2,
                                                                                        constraintLayout3,
                                                                                        constraintLayout4,
                                                                                        ivActivity1,
                                                                                        ivActivity2,
                                                                                        ivActivity3,
                                                                                        ivActivity4,
                                                                                        tvActive,
                                                                                        tvActiveDesc,
                                                                                        tvHighlyActive,
                                                                                        tvHighlyActiveDesc,
                                                                                        tvLightly,
                                                                                        tvLightlyDesc,
                                                                                        tvSedentary,
                                                                                        tvSedentaryDesc,
                                                                                        tvTitle,
                                                                                        tvTitleMain
                                                                                       );
                                                                                NullChecks.requireNonNullMessage(root, "getRoot(...)");
                                                                                return root;
                                                                            }
                                                                            // Reached when tvTitleMain is missing. This else and
                                                                            // each one below record the id of the view whose
                                                                            // lookup failed.
                                                                            id = id18;
                                                                        } else {
                                                                            id = id17;
                                                                        }
                                                                    } else {
                                                                        id = id16;
                                                                    }
                                                                } else {
                                                                    id = id15;
                                                                }
                                                            } else {
                                                                id = id14;
                                                            }
                                                        } else {
                                                            id = id13;
                                                        }
                                                    } else {
                                                        id = id12;
                                                    }
                                                } else {
                                                    id = id11;
                                                }
                                            } else {
                                                id = id10;
                                            }
                                        } else {
                                            id = id9;
                                        }
                                    } else {
                                        id = id8;
                                    }
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Builds the message from the resource name of the missing id and throws. This is the only
        // way out of the method other than returning root.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(view, "view");
        // Clearing first matters when the view is recreated on the same instance. Without it, a
        // flag left true from an earlier level would stay set beside the new one.
        level1Selected = level2Selected = level3Selected = level4Selected = false;
        if (activityLevel == 1) {
            level1Selected = true;
        } else if (activityLevel == 2) {
            level2Selected = true;
        } else if (activityLevel == 3) {
            level3Selected = true;
        } else if (activityLevel == 4) {
            level4Selected = true;
        }


        // binding must have been built by onCreateView; if it is null the method ends through
        // throwUninitialized.
        ActivityLevelBinding bindingg = this.binding;
        if (bindingg != null) {
            Context context = requireContext();
            Drawable d;
            // Each card's background is the red border when its flag is set and the gray border
            // otherwise, with clActivity1 as card 1 through clActivity4 as card 4.
            // requireContext() is fetched again for each card and throws IllegalStateException if
            // the fragment is not attached.
            if (level1Selected) {
                d = ContextCompat.getDrawable(context, R.drawable.curved_red_border);

            } else {
                d = ContextCompat.getDrawable(context, R.drawable.curved_gray_border);
            }

            bindingg.constraintLayout.setBackground(d);

            ConstraintLayout constraintLayout2 = bindingg.constraintLayout2;
            Context context2 = requireContext();
            Drawable d2;
            if (level2Selected) {
                d2 = ContextCompat.getDrawable(context2, R.drawable.curved_red_border);

            } else {
                d2 = ContextCompat.getDrawable(context2, R.drawable.curved_gray_border);
            }

            constraintLayout2.setBackground(d2);

            ConstraintLayout constraintLayout3 = bindingg.constraintLayout3;
            Context context3 = requireContext();
            Drawable d3;
            if (level3Selected) {
                d3 = ContextCompat.getDrawable(context3, R.drawable.curved_red_border);

            } else {
                d3 = ContextCompat.getDrawable(context3, R.drawable.curved_gray_border);
            }

            constraintLayout3.setBackground(d3);

            ConstraintLayout constraintLayout4 = bindingg.constraintLayout4;
            Context context4 = requireContext();
            Drawable d4;
            if (level4Selected) {
                d4 = ContextCompat.getDrawable(context4, R.drawable.curved_red_border);

            } else {
                d4 = ContextCompat.getDrawable(context4, R.drawable.curved_gray_border);
            }

            constraintLayout4.setBackground(d4);

            // The tick icons follow the same flags: the selected tick on the chosen card and the
            // unselected tick on the other three. Each image view passes the non-null check before
            // loadImage receives it, always with the same trailing arguments.
            AppCompatImageView ivActivity1 = bindingg.ivActivity1;
            NullChecks.requireNonNullMessage(ivActivity1, "ivActivity1");

            int resId;
            if (level1Selected) {
                resId = R.drawable.ic_tick_selected;

            } else {
                resId = R.drawable.ic_tick_unselected;
            }

            AppUtils.loadImage(ivActivity1, resId, null, null, 30);

            AppCompatImageView ivActivity2 = bindingg.ivActivity2;
            NullChecks.requireNonNullMessage(ivActivity2, "ivActivity2");

            int icon2;
            if (level2Selected) {
                icon2 = R.drawable.ic_tick_selected;

            } else {
                icon2 = R.drawable.ic_tick_unselected;
            }

            AppUtils.loadImage(ivActivity2, icon2, null, null, 30);

            AppCompatImageView ivActivity3 = bindingg.ivActivity3;
            NullChecks.requireNonNullMessage(ivActivity3, "ivActivity3");

            int icon3;
            if (level3Selected) {
                icon3 = R.drawable.ic_tick_selected;

            } else {
                icon3 = R.drawable.ic_tick_unselected;
            }

            AppUtils.loadImage(ivActivity3, icon3, null, null, 30);

            AppCompatImageView ivActivity4 = bindingg.ivActivity4;
            NullChecks.requireNonNullMessage(ivActivity4, "ivActivity4");

            int icon4;
            if (level4Selected) {
                icon4 = R.drawable.ic_tick_selected;

            } else {
                icon4 = R.drawable.ic_tick_unselected;
            }

            AppUtils.loadImage(ivActivity4, icon4, null, null, 30);

            // Flags map to titles in this order: level 1 tvSedentary, level 2 tvLightly, level 3
            // tvActive, level 4 tvHighlyActive. The chosen title turns red and the rest turn
            // black, with LocaleUtils.getColor turning each resource id into the value
            // setTextColor receives.
            int color;
            if (level1Selected) {
                color = R.color.red;

            } else {
                color = R.color.black;
            }

            bindingg.tvSedentary.setTextColor(LocaleUtils.getColor(color));

            int color5;
            if (level2Selected) {
                color5 = R.color.red;

            } else {
                color5 = R.color.black;
            }

            bindingg.tvLightly.setTextColor(LocaleUtils.getColor(color5));

            int color2;
            if (level3Selected) {
                color2 = R.color.red;

            } else {
                color2 = R.color.black;
            }

            bindingg.tvActive.setTextColor(LocaleUtils.getColor(color2));

            int color3;
            if (level4Selected) {
                color3 = R.color.red;

            } else {
                color3 = R.color.black;
            }

            bindingg.tvHighlyActive.setTextColor(LocaleUtils.getColor(color3));

            ActivityLevelBinding bindingg2 = this.binding;
            if (bindingg2 != null) {
                // Each card gets its own listener, whose index is one below the card's level:
                // clActivity1 gets 0 and clActivity4 gets 3.
                View.OnClickListener activityLevelClickListener = new ActivityLevelClickListener(this, 0);
                ConstraintLayout constraintLayout = bindingg2.constraintLayout;
                constraintLayout.setOnClickListener(activityLevelClickListener);

                bindingg2.constraintLayout2.setOnClickListener(new ActivityLevelClickListener(this, 1));

                bindingg2.constraintLayout3.setOnClickListener(new ActivityLevelClickListener(this, 2));

                bindingg2.constraintLayout4.setOnClickListener(new ActivityLevelClickListener(this, 3));
            } else {
                // If throwUninitialized returns, throw null still ends the method with a
                // NullPointerException.
                NullChecks.throwUninitialized("bindingg");
                throw null;
            }
        } else {
            NullChecks.throwUninitialized("bindingg");
            throw null;
        }
    }
}
