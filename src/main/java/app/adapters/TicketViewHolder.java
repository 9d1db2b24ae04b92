/*
 * Holds one ticket row's binding and wires its behavior once, when the holder is created. The
 * header card becomes the row view, and the root layout and two quantity images get click
 * listeners that receive the adapter. Two images are tinted by the adapter's theme key. Because
 * the tint is chosen here and not in onBindViewHolder, a holder keeps the theme it was created
 * with even when it is recycled for another ticket.
 */
package app.adapters;

import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.base.ClickHandler;

import app.binding.CardLayoutBinding;

import app.callbacks2.HealthState;

import androidx.recyclerview.widget.RecyclerView;

import coroutine.context.NavigationUtils;

import util.NullChecks;

public final class TicketViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_ZERO = 0;
    public final TicketAdapter adapter;
    public final CardLayoutBinding binding;

    public TicketViewHolder(TicketAdapter adapter, CardLayoutBinding binding) {
        super((CardView) binding.headerCard);
        this.adapter = adapter;
        this.binding = binding;

        // Listeners are attached once per holder, not per bind, so they must find the row's
        // current data when clicked; the two QuantityClickListener calls differ only in argument
        // order, which picks a different constructor for each image.
        binding.rootLayout.setOnClickListener(new ClickHandler(24, adapter, this));
        ((AppCompatImageView) binding.shareImage).setOnClickListener(new QuantityClickListener(adapter, binding));
        ((AppCompatImageView) binding.iconImage).setOnClickListener(new QuantityClickListener(binding, adapter));

        Log.d("TAG", "AppTheme:Color - " + adapter.themeColor + " ");

        // Theme keys are tested in order, and the first match picks one hex string that tints both
        // titleText and menuImage.
        if (NullChecks.equal(adapter.themeColor, HealthState.stateTagFive)) {
            // orange
            String resource = "#F8A41E";
            NavigationUtils.tintImage(resource, (AppCompatImageView) binding.titleText);
            NavigationUtils.tintImage(resource, (AppCompatImageView) binding.menuImage);
        } else if (NullChecks.equal(adapter.themeColor, HealthState.stateTagFour)) {
            // black
            String resource = "#1D1D1D";
            NavigationUtils.tintImage(resource, (AppCompatImageView) binding.titleText);
            NavigationUtils.tintImage(resource, (AppCompatImageView) binding.menuImage);
        } else if (NullChecks.equal(adapter.themeColor, HealthState.stateTagThree)) {
            // blue
            String resource = "#29ABE2";
            NavigationUtils.tintImage(resource, (AppCompatImageView) binding.titleText);
            NavigationUtils.tintImage(resource, (AppCompatImageView) binding.menuImage);
        } else if (NullChecks.equal(adapter.themeColor, HealthState.stateTagTwo)) {
            // yellow
            String resource = "#FEE630";
            NavigationUtils.tintImage(resource, (AppCompatImageView) binding.titleText);
            NavigationUtils.tintImage(resource, (AppCompatImageView) binding.menuImage);
        } else {
            // red, also used for any other theme
            NullChecks.equal(adapter.themeColor, HealthState.stateTagOne);
            String resource = "#A4044B";
            NavigationUtils.tintImage(resource, (AppCompatImageView) binding.titleText);
            NavigationUtils.tintImage(resource, (AppCompatImageView) binding.menuImage);
        }
    }
}
