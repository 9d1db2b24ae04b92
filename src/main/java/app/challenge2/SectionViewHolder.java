/*
 * RecyclerView holder that makes the binding's root the item view and keeps the
 * CellChallengeTargetBinding, so bind code can reach the cell's views directly.
 */
package app.challenge2;

import app.binding.CellChallengeTargetBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final CellChallengeTargetBinding binding;

    public SectionViewHolder(CellChallengeTargetBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
