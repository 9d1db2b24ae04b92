/*
 * Feeds a RecyclerView in one of two modes, fixed by which constructor runs. Mode 0 binds
 * DiscoverList banners into card views, and mode 1 binds JSON entries carrying a logo into image
 * cells. The mode field alone steers item count, view creation and binding; the viewType argument
 * is never consulted, so every row in one adapter uses the same layout. Callers set items and
 * theme directly through the public fields, and theme picks the tint applied at bind time. JSON
 * errors during binding surface unchecked through sneakyThrow.
 */
package app.discover.actions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ClickHandler;
import app.callbacks2.HealthState;
import app.model3.DiscoverList;
import app.ui.tickets.ApiCall;
import app.ui.tickets.CellActivityItemBinding;
import app.venue.ContextViewHolder;

import com.alvedex.sportsforall.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import f.HashUtils;

import java.util.List;

import scopes.LifecycleScopes;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import kotlin.collections.EmptyList;

import core.AppConfig;

import app.util.AppUtils;

import v1.RecyclerAdapter;

import locale.LocaleUtils;

import typefaces.TypefaceHelper;

/**
 * Adapter of the discover screen; mode 0 shows app banners, mode 1 shows activity logos.
 */
public final class DiscoverAdapter extends RecyclerAdapter {

    /**
     * Set once per constructor and never changed, so holders created here always match the cast
     * done in onBindViewHolder.
     */
    public final int mode;
    /**
     * Starts as an empty list in mode 0 but null in mode 1. Mode 0 code calls size and get without
     * a null check, so items must never be null there.
     */
    public List items;
    /**
     * Only the mode 1 constructor sets it, and it is passed to every mode 1 holder as its Context.
     */
    public Object context;
    /**
     * Read at bind time, so a change affects only rows bound afterwards unless the caller rebinds.
     */
    public String theme;

    public DiscoverAdapter() {
        this.mode = 0;
        this.items = EmptyList.INSTANCE;
        this.theme = "";
    }

    public DiscoverAdapter(Context context) {
        this.mode = 1;
        this.context = context;
        this.theme = "";
    }

    @Override
    public final int getItemCount() {
        // Mode 0 assumes items is non-null, while mode 1 treats null as zero rows.
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                List list = this.items;
                return list != null ? list.size() : 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        try {
            switch (this.mode) {
                case 0: {
                    DiscoverBannerViewHolder discoverBannerViewHolder = (DiscoverBannerViewHolder) recyclerViewHolder;
                    DiscoverList discoverList = (DiscoverList) this.items.get(position);
                    ApiCall apiCall = discoverBannerViewHolder.binding;
                    AppCompatImageView bannerImage = (AppCompatImageView) apiCall.bannerImage;
                    AppUtils.loadImage(bannerImage, discoverList.image, null, null, 30);
                    TextView titleView = (TextView) apiCall.title;
                    titleView.setText(discoverList.title);
                    // Typeface and direction are worked out again from AppConfig.language on every
                    // bind, so a language change reaches recycled rows the next time they bind.
                    titleView.setTypeface(TypefaceHelper.getTitleTypeface(AppConfig.language));
                    titleView.setLayoutDirection(LocaleUtils.getLayoutDirection(AppConfig.language));
                    TextView descriptionView = (TextView) apiCall.description;
                    descriptionView.setText(discoverList.description);
                    descriptionView.setTypeface(TypefaceHelper.getBodyTypeface(AppConfig.language));
                    descriptionView.setLayoutDirection(LocaleUtils.getLayoutDirection(AppConfig.language));
                    TextView buttonView = (TextView) apiCall.button;
                    buttonView.setText(discoverList.buttonText);
                    buttonView.setTypeface(TypefaceHelper.getTitleTypeface(AppConfig.language));
                    buttonView.setTextDirection(LocaleUtils.getTextDirection(AppConfig.language));
                    DiscoverAdapter adapter = discoverBannerViewHolder.adapter;
                    // Each bind installs a new listener holding this row's item, so a recycled
                    // view never fires for the item it showed before.
                    buttonView.setOnClickListener(new ClickHandler(22, adapter, discoverList));
                    // The button colour follows the current theme.
                    String adapterTheme = adapter.theme;
                    // Tags are tested in a fixed order and the first match wins. A theme that
                    // matches none falls through to the same tint as stateTagSeven. Each branch
                    // returns because nothing else is bound after the tint.
                    if (Intrinsics.areEqual(adapterTheme, HealthState.stateTagFive)) {
                        ((TextView) apiCall.button).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F8A41E")));
                        return;
                    } else if (Intrinsics.areEqual(adapterTheme, HealthState.stateTagFour)) {
                        ((TextView) apiCall.button).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1D1D1D")));
                        return;
                    } else if (Intrinsics.areEqual(adapterTheme, HealthState.stateTagThree)) {
                        ((TextView) apiCall.button).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#29ABE2")));
                        return;
                    } else if (Intrinsics.areEqual(adapterTheme, HealthState.stateTagTwo)) {
                        ((TextView) apiCall.button).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FEE630")));
                        return;
                    } else if (Intrinsics.areEqual(adapterTheme, HealthState.stateTagSeven)) {
                        ((TextView) apiCall.button).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#A4044B")));
                        return;
                    } else if (Intrinsics.areEqual(adapterTheme, HealthState.stateTagOne)) {
                        ((TextView) apiCall.button).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#36454F")));
                        return;
                    } else {
                        ((TextView) apiCall.button).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#A4044B")));
                        return;
                    }
                }
                default: {
                    ContextViewHolder contextViewHolder = (ContextViewHolder) recyclerViewHolder;
                    List list = this.items;
                    // A null list or a null entry binds nothing, leaving the recycled view showing
                    // whatever it showed before.
                    if (list != null) {
                        JSONObject jSONObject = (JSONObject) list.get(position);
                        if (jSONObject != null) {
                            String currentTheme = this.theme;
                            int layoutDirection = LocaleUtils.getLayoutDirection(AppConfig.language);
                            LocaleUtils.getTextDirection(AppConfig.language);
                            LocaleUtils.getTextAlignment(AppConfig.language);
                            CellActivityItemBinding cellActivityItemBinding = contextViewHolder.binding;
                            // Only the layout direction is applied to this cell, and it is set on
                            // the cell's root.
                            cellActivityItemBinding.getRoot().setLayoutDirection(layoutDirection);
                            RequestManager requestManager = Glide.with(contextViewHolder.context);
                            // getString throws JSONException when "logo" is absent. The catch
                            // below rethrows it unchecked, so one bad entry fails the whole bind.
                            String string = jSONObject.getString("logo");
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestManager.load(com.bumptech.glide.UiHelpers.mediaUrl(string))
                                    .placeholder(R.drawable.placeholder)).error(R.drawable.placeholder))
                                    .into(cellActivityItemBinding.activityImage);
                            // stateTagOne gets its own icon colour, and every other theme value
                            // gets primary_dark.
                            cellActivityItemBinding.activityImage.setImageTintList(ColorStateList.valueOf(LocaleUtils.getColor(Intrinsics.areEqual(currentTheme, HealthState.stateTagOne) ? R.color.default_theme_text_icon_color : R.color.primary_dark)));
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Lets the checked JSONException from getString escape this override, which cannot
            // declare it. The throwable reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        // The layout depends only on mode; viewType plays no part.
        switch (this.mode) {
            case 0:
                View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.cell_discover_qsfa_app_item, recyclerView, false);
                // missingId is advanced before each lookup, so when a lookup returns null the
                // exception names exactly that view. For example, if bannerImage is absent,
                // missingId holds R.id.bannerImage and the message shows its resource name.
                int missingId = R.id.alFurjanLayuout;
                ConstraintLayout constraintLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(inflate, R.id.alFurjanLayuout);
                if (constraintLayout != null) {
                    missingId = R.id.bannerImage;
                    AppCompatImageView bannerImage = (AppCompatImageView) LifecycleScopes.findChildViewById(inflate, R.id.bannerImage);
                    if (bannerImage != null) {
                        missingId = R.id.button;
                        TextView buttonView = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.button);
                        if (buttonView != null) {
                            missingId = R.id.description;
                            TextView descriptionView = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.description);
                            if (descriptionView != null) {
                                missingId = R.id.title;
                                TextView titleView = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.title);
                                if (titleView != null) {
                                    // All five views were found. The root must be a CardView or
                                    // the cast fails, and variant 6 is the case cardViewOf handles
                                    // explicitly.
                                    return new DiscoverBannerViewHolder(this, new ApiCall((CardView) inflate, constraintLayout, bannerImage, buttonView, descriptionView, titleView, 6));
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                View itemView = HashUtils.inflate(recyclerView, "parent", R.layout.cell_activity_item, recyclerView, false);
                AppCompatImageView activityImage = (AppCompatImageView) LifecycleScopes.findChildViewById(itemView, R.id.activityImage);
                if (activityImage == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.activityImage)));
                }
                // The same inflated view fills both root fields of the binding. The adapter's
                // context goes to the holder, which Glide uses when binding.
                return new ContextViewHolder(new CellActivityItemBinding((ConstraintLayout) itemView, (ConstraintLayout) itemView, activityImage), (Context) this.context);
        }
    }

    /** Rethrows a checked exception such as JSONException without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and the original throwable
        // propagates as is, checked or not. The declared RuntimeException is never returned; it
        // only lets call sites write throw.
        throw (T) thrown;
    }
}
