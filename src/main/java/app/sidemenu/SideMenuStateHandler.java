/*
 * Reacts to one-argument callbacks from the side-menu fragment, with the kind fixed at
 * construction choosing both the argument type expected and the work done; every call returns
 * Unit. Kind 0 takes a Boolean and installs SideMenuClickListener2 on four cards, kind 1 takes
 * window insets and moves three guidelines, and kind 2 is a back-press callback that closes the
 * drawer on cardSeven. Kind 3 takes a Boolean and hides or shows five cards, and any other kind
 * takes a Boolean and disables and dims the same five cards. An argument of the wrong type for the
 * kind throws ClassCastException at the first cast.
 */
package app.sidemenu;

import android.view.View;
import androidx.activity.OnBackPressedCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import app.binding.DrawerMainBinding;

import com.alvedex.sportsforall.ui.navigation.SideMenuFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw Function1, so invoke accepts any Object and only the kind decides which cast
 * is applied to it.
 */
public final class SideMenuStateHandler implements Function1 {
    // Selects which state change this handler reacts to.
    public final int kind;
    public final SideMenuFragment fragment;

    public SideMenuStateHandler(SideMenuFragment sideMenuFragment, int kind) {
        this.kind = kind;
        this.fragment = sideMenuFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        SideMenuFragment sideMenuFragment = this.fragment;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                KProperty[] properties = SideMenuFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(sideMenuFragment, "this$0");
                DrawerMainBinding binding = sideMenuFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each card gets a new listener holding the same Boolean and the fragment, with 0
                // to 3 as the last argument; a view keeps one click listener, so each call
                // replaces the earlier one. setOnClickListener also makes a non-clickable view
                // clickable, which undoes the default branch's setClickable(false) for these four
                // cards but not for cardEight.
                binding.cardFive.setOnClickListener(new SideMenuClickListener2(bool, sideMenuFragment, 0));
                DrawerMainBinding binding2 = sideMenuFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.cardThree.setOnClickListener(new SideMenuClickListener2(bool, sideMenuFragment, 1));
                DrawerMainBinding binding3 = sideMenuFragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.cardFour.setOnClickListener(new SideMenuClickListener2(bool, sideMenuFragment, 2));
                DrawerMainBinding binding4 = sideMenuFragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.cardTwo.setOnClickListener(new SideMenuClickListener2(bool, sideMenuFragment, 3));
                return unit;
            case 1:
                WindowInsetsCompat windowInsets = (WindowInsetsCompat) obj;
                KProperty[] properties2 = SideMenuFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(sideMenuFragment, "this$0");
                // 135 = system bars plus display cutout
                Insets insets = windowInsets.getInsets(135);
                // Throws if getInsets ever returns null, before any guideline is moved.
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                DrawerMainBinding binding5 = sideMenuFragment.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Worked example: with a 48 px bottom inset and a 24 px top inset, guideline and
                // startGuideline both sit 48 px from their end edge and endGuideline sits 24 px
                // from its start edge. Insets are already in pixels, so no density conversion is
                // needed.
                int bottom = insets.bottom;
                binding5.guideline.setGuidelineEnd(bottom);
                DrawerMainBinding binding6 = sideMenuFragment.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding6.endGuideline.setGuidelineBegin(insets.top);
                DrawerMainBinding binding7 = sideMenuFragment.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding7.startGuideline.setGuidelineEnd(bottom);
                return unit;
            case 2:
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                KProperty[] properties3 = SideMenuFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(sideMenuFragment, "this$0");
                // The OnBackPressedCallback is null-checked before the drawer is closed, even
                // though this branch does not otherwise use it.
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                DrawerMainBinding binding8 = sideMenuFragment.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Closes the drawer view cardSeven with animation and leaves the callback enabled,
                // so later back presses run this branch again.
                binding8.rootLayout.closeDrawer(binding8.cardSeven, true);
                return unit;
            case 3:
                Boolean bool2 = (Boolean) obj;
                KProperty[] properties4 = SideMenuFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(sideMenuFragment, "this$0");
                DrawerMainBinding binding9 = sideMenuFragment.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Unboxing a null value throws NullPointerException. true removes the five cards
                // from layout, and false shows them again.
                if (bool2.booleanValue()) {
                    binding9.cardFive.setVisibility(View.GONE);
                    binding9.cardThree.setVisibility(View.GONE);
                    binding9.cardFour.setVisibility(View.GONE);
                    binding9.cardTwo.setVisibility(View.GONE);
                    binding9.cardEight.setVisibility(View.GONE);
                } else {
                    binding9.cardFive.setVisibility(View.VISIBLE);
                    binding9.cardThree.setVisibility(View.VISIBLE);
                    binding9.cardFour.setVisibility(View.VISIBLE);
                    binding9.cardTwo.setVisibility(View.VISIBLE);
                    binding9.cardEight.setVisibility(View.VISIBLE);
                }
                return unit;
            default:
                // Unlike kind 3, this branch checks the Boolean explicitly, so a null value throws
                // from checkNotNull rather than at unboxing.
                Boolean isFloating = (Boolean) obj;
                KProperty[] properties5 = SideMenuFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(sideMenuFragment, "this$0");
                Intrinsics.checkNotNull(isFloating);
                boolean floating = isFloating.booleanValue();
                DrawerMainBinding binding10 = sideMenuFragment.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // true makes the five cards unclickable and half transparent, and false restores
                // clickability and full opacity; for example, true leaves cardEight with alpha 0.5
                // and isClickable false.
                binding10.cardFive.setClickable(!floating);
                binding10.cardThree.setClickable(!floating);
                binding10.cardFour.setClickable(!floating);
                binding10.cardTwo.setClickable(!floating);
                binding10.cardEight.setClickable(!floating);
                binding10.cardFive.setAlpha(floating ? 0.5f : 1.0f);
                binding10.cardThree.setAlpha(floating ? 0.5f : 1.0f);
                binding10.cardFour.setAlpha(floating ? 0.5f : 1.0f);
                binding10.cardTwo.setAlpha(floating ? 0.5f : 1.0f);
                binding10.cardEight.setAlpha(floating ? 0.5f : 1.0f);
                return unit;
        }
    }
}
