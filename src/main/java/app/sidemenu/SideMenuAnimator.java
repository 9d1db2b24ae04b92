/*
 * Drives the side menu's open and close animation: a ValueAnimator calls onAnimationUpdate on each
 * frame, and the handler turns the animated fraction into translation and alpha on views of the
 * fragment's DrawerMainBinding. direction 0 applies the formulas to the fraction as given; any
 * other value applies the same section formulas to one minus the fraction, so the sections retrace
 * their path backwards. The fragment's binding must be set before the animator runs, since every
 * frame reads it.
 */
package app.sidemenu;

import android.animation.ValueAnimator;

import app.binding.DrawerMainBinding;

import com.alvedex.sportsforall.ui.navigation.SideMenuFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SideMenuAnimator implements ValueAnimator.AnimatorUpdateListener {
  public final int direction;
  public final SideMenuFragment fragment;
  /**
   * Horizontal travel in pixels; sectionOne and sectionTwo reach -offsetX and +offsetX when the
   * fraction is 1.
   */
  public final float offsetX;
  public final float offsetY;
  /**
   * Multiplies the constants 20, 25 and 30 to turn them from dp into pixels.
   */
  public final float density;

  public SideMenuAnimator(SideMenuFragment fragment, float offsetX, float offsetY, float density, int direction) {
    this.direction = direction;
    this.fragment = fragment;
    this.offsetX = offsetX;
    this.offsetY = offsetY;
    this.density = density;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator value) {
    // Only 0 selects this branch; every other direction value falls to default.
    switch (direction) {
      case 0:{
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(value, "value");
        float fraction = value.getAnimatedFraction();
        DrawerMainBinding binding = fragment.binding;
        if (binding == null) {
          // Each access re-reads fragment.binding and throws UninitializedPropertyAccessException
          // if it is still null, so a frame arriving before the binding is assigned fails rather
          // than drawing.
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Horizontal travel is quadratic in the fraction, so it starts slowly and speeds up: with
        // offsetX 200 and fraction 0.5, sectionOne sits at -50 px, a quarter of the way, and
        // sectionTwo at +50.
        binding.sectionOne.setTranslationX(-offsetX * fraction * fraction);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // sectionOne, sectionTwo and sectionThree share this vertical offset so they move in step.
        float translationY = -offsetY * fraction;
        binding.sectionOne.setTranslationY(translationY);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.sectionOne.setAlpha(fraction);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.sectionTwo.setTranslationX(offsetX * fraction * fraction);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.sectionTwo.setTranslationY(translationY);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.sectionTwo.setAlpha(fraction);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.sectionThree.setTranslationX(0.0F);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // sectionThree has no horizontal travel and sits 30 dp above the other two: with offsetY
        // 120, fraction 0.5 and density 2 its Y is -60 - 60 = -120.
        binding.sectionThree.setTranslationY(translationY - 30 * density);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.sectionThree.setAlpha(fraction);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // These icon values are constants, not functions of the fraction, so they jump on the
        // first frame: iconTen 20 dp up, iconNine 25 dp up, iconEight at half opacity.
        binding.iconTen.setTranslationY(-20 * density);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.iconNine.setTranslationY(-25 * density);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.iconNine.setAlpha(fraction);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.iconEight.setAlpha(0.5F);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.frameHolder.setAlpha(fraction);
        break;
      }
      default:{
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(value, "value");
        float fraction = value.getAnimatedFraction();
        // With the fraction inverted, the views start at their fully applied values and end at
        // zero translation and zero alpha.
        fraction = 1.0F - fraction;
        DrawerMainBinding binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.sectionOne.setTranslationX(-offsetX * fraction * fraction);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        float translationY = -offsetY * fraction;
        binding.sectionOne.setTranslationY(translationY);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.sectionOne.setAlpha(fraction);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.sectionTwo.setTranslationX(offsetX * fraction * fraction);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.sectionTwo.setTranslationY(translationY);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.sectionTwo.setAlpha(fraction);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.sectionThree.setTranslationX(0.0F);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.sectionThree.setTranslationY(translationY - 30 * density);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.sectionThree.setAlpha(fraction);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The icon constants differ from the opening branch: iconTen returns to 0, iconNine moves
        // 25 dp down, and iconEight fades with the fraction instead of holding half opacity.
        binding.iconTen.setTranslationY(0 * density);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.iconNine.setTranslationY(25 * density);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.iconNine.setAlpha(fraction);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.iconEight.setAlpha(fraction);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.frameHolder.setAlpha(fraction);
      }
    }
  }
}
