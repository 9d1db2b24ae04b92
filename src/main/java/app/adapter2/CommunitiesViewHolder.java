/*
 * RecyclerView row holder that shows one community and passes button taps and row taps to two
 * callbacks, which can be assigned at any time.
 */
package app.adapter2;

import kotlin.jvm.functions.Function1;
import app.binding.FragmentForgotPasswordBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CommunitiesViewHolder extends RecyclerView.ViewHolder {
   public static final int DEFAULT_POSITION;
   public final FragmentForgotPasswordBinding binding;
   public Function1 onJoinClick;
   public Function1 onItemClick;

   static {
      DEFAULT_POSITION = 0;
   }

   public CommunitiesViewHolder(FragmentForgotPasswordBinding binding) {
      super(binding.root);
      this.binding = binding;
   }

   /** Shows one community (logo, name, location); the button goes to onJoinClick, a tap on the row to onItemClick. */
   public final void bind(app.model.CommunityModel community) {
      binding.pageTitleText.setText(community.name);
      binding.pageMessageText.setText(community.location);
      com.bumptech.glide.Glide.with(binding.pageImage).load(community.logo).into(binding.pageImage);
      // Boolean.TRUE.equals treats a null joined flag as not joined, so the button then shows the
      // join_community text.
      binding.primaryButton.setText(Boolean.TRUE.equals(community.joined) ? com.alvedex.sportsforall.R.string.unJoin : com.alvedex.sportsforall.R.string.join_community);
      // The callback fields are read when the click happens, so a callback assigned after bind
      // still fires, and a null one makes the tap do nothing; each bind replaces both listeners,
      // so a recycled holder reports only its current community.
      binding.primaryButton.setOnClickListener(v -> {
         if (onJoinClick != null) onJoinClick.invoke(community.id);
      });
      itemView.setOnClickListener(v -> {
         if (onItemClick != null) onItemClick.invoke(community);
      });
   }
}
