package app.adapter2;

import kotlin.jvm.functions.Function1;
import app.binding.FragmentForgotPasswordBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CommunitiesViewHolder extends RecyclerView.ViewHolder {
   public static final int DEFAULT_POSITION;
   public final FragmentForgotPasswordBinding binding;
   /**
    * Both click handlers are mutable and stay null until assigned.
    */
   public Function1 onJoinClick;
   public Function1 onItemClick;

   static {
      DEFAULT_POSITION = 0;
   }

   public CommunitiesViewHolder(FragmentForgotPasswordBinding binding) {
      super(binding.root);
      this.binding = binding;
   }
}
