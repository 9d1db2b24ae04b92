package app.challenge.mychallenge;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardBinding;

/** One head-to-head challenge card of the my-challenges list (cell_my_challenge). */
public final class MyChallengeViewHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public MyChallengeViewHolder(CardBinding binding) {
        super(binding.cardView);
        this.binding = new CardBinding(binding);
    }
}
