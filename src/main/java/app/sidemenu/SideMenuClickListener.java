/*
 * Dispatches taps on the side-menu entries, with the kind fixed at construction choosing the
 * action. Kinds 0, 1, 5, 6, 7, 8, 10, 11 and any value outside 0 to 12 close the root layout and
 * navigate along a fixed action from the side menu; 9 does the same with ActionToSettings(false),
 * and 12 closes and hands off to MainActivity.navigateToProgress. Kinds 2 and 3 call
 * animateMenuOpen, and only while isExpanded is false. Kind 4 toggles on isExpanded: when set, it
 * reveals and fades out several views, starts a SideMenuAnimator-driven animation and clears the
 * flag; otherwise it calls animateMenuOpen. Paths that read the binding throw if it is not yet
 * set.
 */
package app.sidemenu;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import app.binding.DrawerMainBinding;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment;

import kotlin.reflect.KProperty;

import dialogs.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps a strong reference to the fragment for as long as the clicked view holds this listener.
 */
public final class SideMenuClickListener implements View.OnClickListener {
    // Selects which menu entry this listener handles.
    public final int kind;
    public final SideMenuFragment fragment;

    /**
     * Nothing is checked here; a null fragment is caught only on click, by checkNotNullParameter.
     */
    public SideMenuClickListener(SideMenuFragment sideMenuFragment, int kind) {
        this.kind = kind;
        this.fragment = sideMenuFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The switch is evaluated on each click, but kind never changes after construction, so a
        // given instance always takes the same branch.
        int i = this.kind;
        SideMenuFragment sideMenuFragment = this.fragment;
        switch (i) {
            case 0: {
                KProperty[] properties = SideMenuFragment.propertyReferences;
                // Throws before any view or navigation work if the fragment reference is null.
                Intrinsics.checkNotNullParameter(sideMenuFragment, "this$0");
                DrawerMainBinding binding = sideMenuFragment.binding;
                // binding is a late-initialized view binding; reading it while unset throws
                // UninitializedPropertyAccessException naming "binding", and the throw null after
                // it is never reached but lets the compiler treat the branch as ended. The same
                // guard repeats before every binding read below.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // On every navigating path the layout is closed before the navigate call, both
                // within this one click.
                binding.rootLayout.close();
                // ActionOnlyNavDirections carries only the action ID, with an empty argument
                // bundle.
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_sideMenuFragment_to_notificationFragment);
                DialogUtils.findNavController(sideMenuFragment).navigate(directions);
                return;
            }
            // Same close-then-navigate steps as kind 0, to the challenge action.
            case 1: {
                KProperty[] properties = SideMenuFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(sideMenuFragment, "this$0");
                DrawerMainBinding binding = sideMenuFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rootLayout.close();
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_sideMenuFragment_to_myChallengeFragment);
                DialogUtils.findNavController(sideMenuFragment).navigate(directions);
                return;
            }
            // Kinds 2 and 3 behave identically: a tap while isExpanded is true does nothing, and
            // otherwise animateMenuOpen runs. The binding is not read on this path.
            case 2: {
                KProperty[] properties = SideMenuFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(sideMenuFragment, "this$0");
                if (!sideMenuFragment.isExpanded) {
                    SideMenuFragment.animateMenuOpen(sideMenuFragment);
                    return;
                }
                return;
            }
            case 3: {
                KProperty[] properties = SideMenuFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(sideMenuFragment, "this$0");
                if (!sideMenuFragment.isExpanded) {
                    SideMenuFragment.animateMenuOpen(sideMenuFragment);
                    return;
                }
                return;
            }
            // Kind 4 branches on isExpanded and flips it: the true branch below ends by setting it
            // to false, and the false branch hands off to animateMenuOpen.
            case 4: {
                KProperty[] properties = SideMenuFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(sideMenuFragment, "this$0");
                if (sideMenuFragment.isExpanded) {
                    // Published first, before any view is touched, so observers of drawerOpenState
                    // see true even if a later binding read throws.
                    sideMenuFragment.drawerOpenState.setValue(Boolean.TRUE);
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached to a context, so this branch needs an attached fragment.
                    float density = sideMenuFragment.requireContext().getResources().getDisplayMetrics().density;
                    // Converts fixed dp offsets to pixels: at density 2.0, 80 dp becomes 160 px
                    // and 50 dp becomes 100 px; at 3.0 they become 240 px and 150 px. Both offsets
                    // and the raw density are handed to the animator below.
                    float cardTranslationX = 80 * density;
                    float cardTranslationY = 50 * density;
                    DrawerMainBinding binding = sideMenuFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The views are made visible first and
                    // their alpha is zeroed after, all before the next draw, so they are never
                    // drawn at full opacity before the animator runs.
                    binding.frameHolder.setVisibility(View.VISIBLE);
                    DrawerMainBinding binding2 = sideMenuFragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.cardNine.setVisibility(View.VISIBLE);
                    DrawerMainBinding binding3 = sideMenuFragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.sectionOne.setVisibility(View.VISIBLE);
                    DrawerMainBinding binding4 = sideMenuFragment.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.sectionTwo.setVisibility(View.VISIBLE);
                    DrawerMainBinding binding5 = sideMenuFragment.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding5.sectionThree.setVisibility(View.VISIBLE);
                    DrawerMainBinding binding6 = sideMenuFragment.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding6.iconEight.setVisibility(View.VISIBLE);
                    DrawerMainBinding binding7 = sideMenuFragment.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // iconTen is the one view hidden here with GONE while the others become
                    // visible; it is still given alpha 0 further down.
                    binding7.iconTen.setVisibility(View.GONE);
                    DrawerMainBinding binding8 = sideMenuFragment.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding8.iconNine.setVisibility(View.VISIBLE);
                    DrawerMainBinding binding9 = sideMenuFragment.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Alpha is zeroed only on the three sections, iconTen and frameHolder;
                    // cardNine, iconEight and iconNine keep whatever alpha they already had.
                    binding9.sectionOne.setAlpha(0.0f);
                    DrawerMainBinding binding10 = sideMenuFragment.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding10.sectionTwo.setAlpha(0.0f);
                    DrawerMainBinding binding11 = sideMenuFragment.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding11.sectionThree.setAlpha(0.0f);
                    DrawerMainBinding binding12 = sideMenuFragment.binding;
                    if (binding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding12.iconTen.setAlpha(0.0f);
                    DrawerMainBinding binding13 = sideMenuFragment.binding;
                    if (binding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding13.frameHolder.setAlpha(0.0f);
                    // Stamped in wall-clock milliseconds at the moment the animation is set up.
                    sideMenuFragment.lastToggleTimeMillis = System.currentTimeMillis();
                    // The animator moves a fraction from 0 to 1 and calls the SideMenuAnimator
                    // listener on every frame with the current value.
                    ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                    valueAnimatorOfFloat.addUpdateListener(new SideMenuAnimator(sideMenuFragment, cardTranslationX, cardTranslationY, density, 0));
                    // setDuration takes milliseconds, and a negative animationDuration makes
                    // ValueAnimator throw IllegalArgumentException.
                    valueAnimatorOfFloat.setDuration(sideMenuFragment.animationDuration);
                    valueAnimatorOfFloat.start();
                    // The flag is cleared as soon as the animation starts, not when it ends, so a
                    // second tap during the animation already takes the animateMenuOpen branch.
                    sideMenuFragment.isExpanded = false;
                    return;
                }
                // When isExpanded is false, the tap only calls animateMenuOpen and does not read
                // the binding.
                SideMenuFragment.animateMenuOpen(sideMenuFragment);
                return;
            }
            // Kinds 5 to 8, 10, 11 and the default repeat kind 0's close-then-navigate steps, each
            // with its own action ID.
            case 5: {
                KProperty[] properties = SideMenuFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(sideMenuFragment, "this$0");
                DrawerMainBinding binding = sideMenuFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rootLayout.close();
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_sideMenuFragment_to_fragmentAbout);
                DialogUtils.findNavController(sideMenuFragment).navigate(directions);
                return;
            }
            case 6: {
                KProperty[] properties = SideMenuFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(sideMenuFragment, "this$0");
                DrawerMainBinding binding = sideMenuFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rootLayout.close();
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_sideMenuFragment_to_fragmentContactUs);
                DialogUtils.findNavController(sideMenuFragment).navigate(directions);
                return;
            }
            case 7: {
                KProperty[] properties = SideMenuFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(sideMenuFragment, "this$0");
                DrawerMainBinding binding = sideMenuFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rootLayout.close();
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_sideMenuFragment_to_profileFragment);
                DialogUtils.findNavController(sideMenuFragment).navigate(directions);
                return;
            }
            case 8: {
                KProperty[] properties = SideMenuFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(sideMenuFragment, "this$0");
                DrawerMainBinding binding = sideMenuFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rootLayout.close();
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_sideMenuFragment_to_myTicketsListingFragment);
                DialogUtils.findNavController(sideMenuFragment).navigate(directions);
                return;
            }
            case 9: {
                KProperty[] properties = SideMenuFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(sideMenuFragment, "this$0");
                DrawerMainBinding binding = sideMenuFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rootLayout.close();
                // Unlike the other navigating kinds, this passes an ActionToSettings instance
                // built with false instead of an action-only direction.
                ActionToSettings directions = new ActionToSettings(false);
                DialogUtils.findNavController(sideMenuFragment).navigate(directions);
                return;
            }
            case 10: {
                KProperty[] properties = SideMenuFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(sideMenuFragment, "this$0");
                DrawerMainBinding binding = sideMenuFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rootLayout.close();
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_sideMenuFragment_to_myApplication);
                DialogUtils.findNavController(sideMenuFragment).navigate(directions);
                return;
            }
            case 11: {
                KProperty[] properties = SideMenuFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(sideMenuFragment, "this$0");
                DrawerMainBinding binding = sideMenuFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rootLayout.close();
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_sideMenuFragment_to_themeSelectionFragment);
                DialogUtils.findNavController(sideMenuFragment).navigate(directions);
                return;
            }
            case 12: {
                KProperty[] properties = SideMenuFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(sideMenuFragment, "this$0");
                DrawerMainBinding binding = sideMenuFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Kind 12 closes the layout and then calls into the host activity instead of a nav
                // controller; requireActivity throws IllegalStateException when the fragment is
                // detached, and the cast throws ClassCastException if the host is not a
                // MainActivity.
                binding.rootLayout.close();
                ((MainActivity) sideMenuFragment.requireActivity()).navigateToProgress(true, false);
                return;
            }
            // Any kind other than 0 to 12, negative values included, ends up on the sampleMap
            // action.
            default: {
                KProperty[] properties = SideMenuFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(sideMenuFragment, "this$0");
                DrawerMainBinding binding = sideMenuFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rootLayout.close();
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_sideMenuFragment_to_sampleMap);
                DialogUtils.findNavController(sideMenuFragment).navigate(directions);
                return;
            }
        }
    }
}
