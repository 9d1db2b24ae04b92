/*
 * Pairs one sip or add cell's view binding with the adapter that created it; the bind step passes
 * that adapter on to the cell's listeners.
 */
package waterintake;

import androidx.recyclerview.widget.RecyclerView;

import common.CellWaterIntakeMlBinding;

public final class SipViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_SIP = 0;
    public final WaterIntakeAdapter adapter;
    public final CellWaterIntakeMlBinding binding;

    public SipViewHolder(WaterIntakeAdapter waterIntakeAdapter, CellWaterIntakeMlBinding cellWaterIntakeMlBinding) {
        super(cellWaterIntakeMlBinding.getRoot());
        this.adapter = waterIntakeAdapter;
        this.binding = cellWaterIntakeMlBinding;
    }
}
