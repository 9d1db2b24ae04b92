/*
 * A RecyclerView holder whose item view comes from the binding's e() method. It keeps the binding
 * plus a Context, which must not be null.
 */
package app.interests;

import android.content.Context;

import util.NullChecks;
import androidx.recyclerview.widget.RecyclerView;

public final class ContextHolder extends RecyclerView.ViewHolder {
   public static final int DEFAULT_VALUE = 0;
   public final androidx.fragment.app.FourViewBinding fragment;
   public final Context context;

   public ContextHolder(androidx.fragment.app.FourViewBinding fragment, Context context) {
      super(fragment.e());
      NullChecks.requireNonNullParameter(context, "context");
       this.fragment = fragment;
       this.context = context;
   }
}
