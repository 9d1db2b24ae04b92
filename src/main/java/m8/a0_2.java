/*
 * Wraps one object as a resource. The kind code a decides the reported class, the size, the
 * cleanup on recycle and the returned value. The File constructor stores kind 3, which falls into
 * the default branch of every switch. For a File, the class reported is the object's runtime class
 * and the size is 1.
 */
package m8;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import f8.Resource;

import java.io.File;

// a selects what b holds: 0 a Bitmap, 1 a byte array, 2 an AnimatedImageDrawable, otherwise any object.
public final class a0_2 implements Resource {
   public final int a;
   public final Object b;

   public a0_2(File b) {
      // Kind 3 matches no case, so a File always takes the default branches.
      this.a = 3;
      if (b == null) {
         throw new NullPointerException("Argument must not be null");
      }
      this.b = b;
   }

   /**
    * This constructor checks neither a null object nor the kind; with a null object, the default
    * getResourceClass throws.
    */
   public a0_2(Object object, int kind) {
      this.a = kind;
      this.b = object;
   }

   public a0_2(byte[] b) {
      this.a = 1;
      if (b == null) {
         throw new NullPointerException("Argument must not be null");
      }
      this.b = b;
   }

   @Override
   public final Class getResourceClass() {
      switch (this.a) {
         case 0:
            return Bitmap.class;
         case 1:
            return byte[].class;
         case 2:
            // Animated drawables report the Drawable base class, not AnimatedImageDrawable.
            return Drawable.class;
         default:
            return this.b.getClass();
      }
   }

   @Override
   public final int getSize() {
      switch (this.a) {
         case 0:
            return w8.n_2.c((Bitmap)this.b);
         case 1:
            return ((byte[])this.b).length;
         case 2:
            AnimatedImageDrawable drawable = (AnimatedImageDrawable)this.b;
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // Example: a 100 by 50 drawable gives 5000 pixels, times the value n_2.d returns for
            // ARGB_8888, times 2. All of this is int arithmetic, so a very large drawable can
            // overflow.
            return w8.n_2.d(Bitmap.Config.ARGB_8888) * (height * width) * 2;
         default:
            // Files and any other objects count as a single unit.
            return 1;
      }
   }

   @Override
   public final void recycle() {
      switch (this.a) {
         // Only an animated drawable needs cleanup: it is stopped and its callbacks are cleared.
         // Every other kind does nothing.
         case 2:
            AnimatedImageDrawable drawable = (AnimatedImageDrawable)this.b;
            drawable.stop();
            drawable.clearAnimationCallbacks();
            break;
         default:
            return;
      }
   }

   @Override
   public final Object get() {
      switch (this.a) {
         case 0:
            return (Bitmap)this.b;
         case 1:
            return (byte[])this.b;
         case 2:
            return (AnimatedImageDrawable)this.b;
         default:
            return this.b;
      }
   }
}
