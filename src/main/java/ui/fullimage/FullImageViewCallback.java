/*
 * Acts as a two-way callback for the full-image screen, with kind choosing the action. Kind 0
 * takes window insets and moves the screen's two guidelines; any other kind takes a string and
 * forwards it to the fragment's exitAction. FullImageViewLoader creates it with kind 1 for
 * language updates. Every call returns Unit.
 */
package ui.fullimage;

import kotlin.jvm.functions.Function1;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.ExitAction;
import androidx.fragment.app.FragmentFullImageViewBinding;

import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

import com.alvedex.sportsforall.ui.FullImageViewFragment;

import kotlin.Unit;

import util.NullChecks;

public final class FullImageViewCallback implements Function1 {
   public final int kind;
   public final FullImageViewFragment fragment;

   public FullImageViewCallback(FullImageViewFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   public Object invoke(Object p1) {
      Unit da = Unit.INSTANCE;
      int kind = this.kind;
      FullImageViewFragment f11;
      WindowInsetsCompat windowInsetsCompat;
      FragmentFullImageViewBinding binding;
      Insets inset;

      switch(kind) {

         case 0:
            windowInsetsCompat = (WindowInsetsCompat)p1;
            f11 = this.fragment;

            // 135 is the inset type mask, passed as is; the top and bottom values it yields drive
            // the guidelines below.
            inset = windowInsetsCompat.getInsets(135);

            NullChecks.requireNonNullParameter(f11, "this$0");

            NullChecks.requireNonNullMessage(inset, "getInsets(...)");

            binding = f11.binding;

            // binding is checked before each use, and an unset binding throws, so this branch must
            // run only while the fragment's view exists.
            if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
         }

            // Example: a 24 px top inset and a 48 px bottom inset place the guidelines so content
            // stays in the band between them.
            binding.guideline2.setGuidelineBegin(inset.top);

            binding = f11.binding;

            if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
         }

            binding.guideline.setGuidelineEnd(inset.bottom);

            break;

         default:

            String text = (String)p1;

            f11 = this.fragment;

            ExitAction exitAction = f11.exitAction;

            // A null string fails this check before it reaches exitAction.
            NullChecks.requireNonNull(text);

            exitAction.onChanged(text);

            break;
      }

      return da;
   }
}
