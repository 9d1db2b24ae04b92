package app.adapter2;

import ai.l_2;
import app.binding.FragmentForgotPasswordBinding;
import v1.c1_2;

public final class CommunitiesViewHolder extends c1_2 {
   public static final int DEFAULT_POSITION;
   public final FragmentForgotPasswordBinding binding;
   /**
    * Both click handlers are mutable and stay null until assigned.
    */
   public l_2 onJoinClick;
   public l_2 onItemClick;

   static {
      DEFAULT_POSITION = 0;
   }

   public CommunitiesViewHolder(FragmentForgotPasswordBinding binding) {
      super(binding.root);
      this.binding = binding;
   }
}
