/*
 * Serves three kinds of list cell from one adapter, chosen once by the viewType given at
 * construction rather than by RecyclerView's per-position type. Kind 0 shows repeated event dates
 * from EventDates items, kind 1 shows selectable sport filters from SportsData items, and any
 * other value shows licence cards from LicensesModel items. The items list is the shared state:
 * getItemCount sizes it, onCreateViewHolder inflates the matching layout and checks that every
 * required child view exists, and onBindViewHolder casts the entry at a position and fills in
 * text, language-based direction and typeface, images and a click handler.
 */
package app.calendar.ui2;

import android.view.Gravity;
import kotlin.jvm.functions.Function1;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ClickHandler;
import app.click.DispatchClickListener;
import app.filter.ui.FilterViewHolder;
import app.myapplication.loaders.BindingViewHolder;

import com.alvedex.sportsforall.api.community.data.SportsData;
import com.alvedex.sportsforall.ui.my_application.model.LicensesModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;

import androidx.core.content.ContextCompat;

import bindings.CellCountryItemBinding;

import f.HashUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.tickets.ApiCall;
import kotlin.jvm.internal.Intrinsics;
import v1.RecyclerAdapter;

import androidx.viewbinding.ViewBindings;

import core.AppConfig;

import app.util.AppUtils;


import locale.LocaleUtils;

import typefaces.TypefaceHelper;

import app.calendar.model.EventDates;

public final class MultiCellAdapter extends RecyclerAdapter {
    
    /**
     * Fixed for the adapter's life; every switch below branches on it, so one instance never mixes
     * cell kinds.
     */
    public final int viewType;

    /**
     * The element class depends on viewType: EventDates for 0, SportsData for 1 and LicensesModel
     * otherwise; a mismatch fails with ClassCastException at bind time.
     */
    public List items;

    public Function1 listener;

    /**
     * The no-argument form builds the filter adapter and starts with an empty, mutable list.
     */
    public MultiCellAdapter() {
        this.viewType = 1;
        this.items = new ArrayList<>();
    }

    /**
     * items is left null here until it is assigned; kinds 0 and other count a null list as zero
     * cells.
     */
    public MultiCellAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        int viewType = this.viewType;
        int count = 0;
        // Example: with viewType 0 and three EventDates the list shows three cells, and with items
        // still null it shows none.
        switch (viewType) {
            case 0:
                List dates = this.items;
                if (dates != null) {
                    count = dates.size();
                }
                return count;
            case 1:
                return this.items.size();
            default:
                List licenses = this.items;
                if (licenses != null) {
                    count = licenses.size();
                }
                return count;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each case casts the holder to the class created for the same viewType in
        // onCreateViewHolder, so the two switches must stay in step.
        switch (this.viewType) {
            case 0:
                RepeatedDateViewHolder repeatedDateViewHolder = (RepeatedDateViewHolder) holder;
                List eventsDates = this.items;
                if (eventsDates != null) {
                    // A null entry is skipped, leaving that holder's views as they were.
                    EventDates itemList = (EventDates) eventsDates.get(position);
                    if (itemList != null) {
                        LocaleUtils companion = AppConfig.Companion;
                        // The language is read once so the date and the name get the same
                        // direction and font family.
                        String currentLanguage = AppConfig.language;
                        CellCountryItemBinding itemBinding = repeatedDateViewHolder.binding;
                        TextView dateTextView = (TextView) itemBinding.firstView;
                        dateTextView.setText(itemList.date);
                        // LocaleUtils turns the language code into a View text-direction constant,
                        // and TypefaceHelper supplies a medium weight for the date.
                        dateTextView.setTextDirection(LocaleUtils.getTextDirection(currentLanguage));
                        dateTextView.setTypeface(TypefaceHelper.getMediumTypeface(currentLanguage));
                        TextView txtEventName = (TextView) itemBinding.secondView;
                        txtEventName.setText(itemList.name);
                        txtEventName.setTextDirection(LocaleUtils.getTextDirection(currentLanguage));
                        // After the name, the whole card gets a ClickHandler carrying the holder's
                        // adapter and this item, with the tag 6 passed as it stands.
                        txtEventName.setTypeface(TypefaceHelper.getRegularTypeface(currentLanguage));
                        ((CardView) itemBinding.root).setOnClickListener(
                                new ClickHandler(6, repeatedDateViewHolder.adapter, itemList)
                        );
                    }
                    return;
                }
                return;
            case 1:
                FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
                // There is no null check on the list or entry for this kind; a null entry fails
                // the parameter check below with NullPointerException.
                SportsData registeredFilters = (SportsData) this.items.get(position);
                Intrinsics.checkNotNullParameter(registeredFilters, "item");
                ApiCall binding = filterViewHolder.binding;
                // The row's click handler gets the holder's adapter and the item, with the tag 13
                // as given.
                binding.getRoot().setOnClickListener(
                        new ClickHandler(13, filterViewHolder.adapter, registeredFilters)
                );
                TextView tvFilterItem = (TextView) binding.tvFilterItem;
                tvFilterItem.setText(registeredFilters.getName());
                tvFilterItem.setTypeface(TypefaceHelper.getSemiBoldTypeface(AppConfig.language));
                Log.e("bind: ", "https/backend.example/" + registeredFilters.getLogo());
                AppCompatImageView ivFilterItem = (AppCompatImageView) binding.ivFilterItem;
                Intrinsics.checkNotNullExpressionValue(ivFilterItem, "ivFilterItem");
                // The image is fetched from the item's logo path appended to a fixed base URL,
                // with a placeholder drawable and the trailing 28 passed as is. isClicked is
                // compared with true, so a null value is drawn the same as unselected.
                AppUtils.loadImage(ivFilterItem, "https://backend.example/" + registeredFilters.getLogo(), com.alvedex.sportsforall.R.drawable.placeholder, null, 28);
                // Selected: the check mark is shown with a yellow border.
                // Otherwise the check is removed with a gray border.
                if (Intrinsics.areEqual(registeredFilters.isClicked(), Boolean.valueOf(true))) {
                    ((ImageView) binding.ivSelected).setVisibility(View.VISIBLE);
                    ((LinearLayout) binding.llFilterItem).setBackground(ContextCompat.getDrawable(binding.getRoot().getContext(), com.alvedex.sportsforall.R.drawable.rounded_border_yellow));
                } else {
                    ((ImageView) binding.ivSelected).setVisibility(View.GONE);
                    ((LinearLayout) binding.llFilterItem).setBackground(ContextCompat.getDrawable(binding.getRoot().getContext(), com.alvedex.sportsforall.R.drawable.rounded_border_gray));
                }
                return;
            default:
                BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
                List licenses = this.items;
                if (licenses != null) {
                    // As in kind 0, a missing list or a null entry leaves the cell untouched.
                    LicensesModel model = (LicensesModel) licenses.get(position);
                    if (model != null) {
                        LocaleUtils companion = AppConfig.Companion;
                        // Layout direction goes on the card root at the end and text direction on
                        // each text view, both derived from the current language.
                        int rtl = LocaleUtils.getLayoutDirection(AppConfig.language);
                        int rtl2 = LocaleUtils.getTextDirection(AppConfig.language);
                        LocaleUtils.getTextAlignment(AppConfig.language);
                        android.support.v4.media.SevenViewBinding dateStringColor = bindingViewHolder.binding;
                        TextView designationText = (TextView) dateStringColor.i;
                        designationText.setText(model.getName());
                        designationText.setTextDirection(rtl2);
                        designationText.setTypeface(TypefaceHelper.getBoldTypeface(AppConfig.language));
                        // The profession text shares the name's direction but uses the regular
                        // weight instead of bold.
                        TextView applyColor = (TextView) dateStringColor.d;
                        applyColor.setText(model.getProfession());
                        applyColor.setTextDirection(rtl2);
                        applyColor.setTypeface(TypefaceHelper.getRegularTypeface(AppConfig.language));
                        TextView colorToUse = (TextView) dateStringColor.e;
                        // Only direction, visibility, typeface, rotation, gravity and caps are set
                        // for this label; its text is not changed per item.
                        colorToUse.setTextDirection(rtl2);
                        // The expired label takes space
                        // only for expired licences.
                        colorToUse.setVisibility(model.isExpired() ? View.VISIBLE : View.GONE);
                        colorToUse.setTypeface(TypefaceHelper.getBoldTypeface(AppConfig.language));
                        // The expired label is tilted 45 degrees for "en" and -45 degrees for any
                        // other language code.
                        colorToUse.setRotation(Intrinsics.areEqual(AppConfig.language, "en") ? 45.0F : -45.0F);
                        colorToUse.setGravity(Gravity.CENTER);
                        colorToUse.setAllCaps(true);
                        // Glide shows the placeholder while the profile image loads, then draws
                        // the image into the same view.
                        RequestBuilder preserveForLocale = (RequestBuilder) Glide.with((AppCompatImageView) dateStringColor.h).load(model.getProfileUrl())
                                .placeholder(com.alvedex.sportsforall.R.drawable.placeholder);
                        preserveForLocale.into((AppCompatImageView) dateStringColor.h);

                        // Card clicks go through a DispatchClickListener with the holder's
                        // listener and this model, with the tag 8 as given.
                        dateStringColor.f().setOnClickListener(new DispatchClickListener(8, bindingViewHolder.listener, model));
                        dateStringColor.f().setLayoutDirection(rtl);
                    }
                    return;
                }
        }
    }

    /**
     * The viewType argument is ignored; the layout follows the field, since one adapter has a
     * single cell kind.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Object binding;
        View view;
        switch (this.viewType) {
            case 0:
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself.
                view = HashUtils.inflate(parent, "parent", com.alvedex.sportsforall.R.layout.cell_caledar_repeated_dates, parent, false);
                // missingId always names the child currently being looked up, so the exception
                // reports the first one absent from the layout.
                int missingId = com.alvedex.sportsforall.R.id.dateText;

                // The do-while(false) block runs once, and break skips the throw when every child
                // is found. Example: if eventNameText is absent, missingId was just set to it, so
                // the message names that resource.
                do {
                    TextView repeatDate = (TextView) ViewBindings.findChildViewById(view, com.alvedex.sportsforall.R.id.dateText);
                    if (repeatDate != null) {
                        missingId = com.alvedex.sportsforall.R.id.eventNameText;
                        TextView txtEventName = (TextView) ViewBindings.findChildViewById(view, com.alvedex.sportsforall.R.id.eventNameText);
                        if (txtEventName != null) {
                            missingId = com.alvedex.sportsforall.R.id.iconDate;
                            AppCompatImageView imgIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, com.alvedex.sportsforall.R.id.iconDate);
                            if (imgIcon != null) {
                                // The root is cast to CardView; the trailing 10 is passed as it
                                // stands.
                                binding = new CellCountryItemBinding((CardView) view, repeatDate, txtEventName, imgIcon, 10);
                                break;
                            }
                        }
                    }

                    String prefix = "Missing required view with ID: ";
                    String message = prefix.concat(view.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                } while (false);

                // The holder keeps this adapter, which the card's ClickHandler receives at bind
                // time.
                return new RepeatedDateViewHolder(this, (CellCountryItemBinding) binding);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflated with the parent's context and attachToRoot false, like the other kinds.
                view = LayoutInflater.from(parent.getContext()).inflate(com.alvedex.sportsforall.R.layout.cell_filter, parent, false);
                // Children are checked in the order ivFilterItem, ivSelected, llFilterItem,
                // tvFilterItem, and the id is advanced before each lookup.
                int filterMissingId = com.alvedex.sportsforall.R.id.ivFilterItem;

                do {
                    AppCompatImageView ivFilterItem = (AppCompatImageView) ViewBindings.findChildViewById(view, com.alvedex.sportsforall.R.id.ivFilterItem);
                    if (ivFilterItem != null) {
                        filterMissingId = com.alvedex.sportsforall.R.id.ivSelected;
                        ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(view, com.alvedex.sportsforall.R.id.ivSelected);
                        if (ivSelected != null) {
                            filterMissingId = com.alvedex.sportsforall.R.id.llFilterItem;
                            LinearLayout llFilterItem = (LinearLayout) ViewBindings.findChildViewById(view, com.alvedex.sportsforall.R.id.llFilterItem);
                            if (llFilterItem != null) {
                                filterMissingId = com.alvedex.sportsforall.R.id.tvFilterItem;
                                TextView tvFilterItem = (TextView) ViewBindings.findChildViewById(view, com.alvedex.sportsforall.R.id.tvFilterItem);
                                if (tvFilterItem != null) {
                                    // The root ConstraintLayout is passed twice, once as the root
                                    // and once for its own field; the trailing 8 is passed as
                                    // given.
                                    binding = new ApiCall((ConstraintLayout) view, (ConstraintLayout) view, ivFilterItem, ivSelected, llFilterItem, tvFilterItem, 8);
                                    break;
                                }
                            }
                        }
                    }

                    String prefix = "Missing required view with ID: ";
                    String message = prefix.concat(view.getResources().getResourceName(filterMissingId));
                    throw new NullPointerException(message);
                } while (false);

                // FilterViewHolder also gets this adapter, which is handed to the row's
                // ClickHandler on bind.
                return new FilterViewHolder(this, (ApiCall) binding);
            default:
                view = HashUtils.inflate(parent, "parent", com.alvedex.sportsforall.R.layout.cell_licenses_layout, parent, false);
                // Seven children are checked in sequence, and a failure at any step throws with
                // that step's id.
                int licenseMissingId = com.alvedex.sportsforall.R.id.appCompatImageView;

                do {
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, com.alvedex.sportsforall.R.id.appCompatImageView);
                    if (appCompatImageView != null) {
                        licenseMissingId = com.alvedex.sportsforall.R.id.designationText;
                        TextView designationText = (TextView) ViewBindings.findChildViewById(view, com.alvedex.sportsforall.R.id.designationText);
                        if (designationText != null) {
                            licenseMissingId = com.alvedex.sportsforall.R.id.expiredText;
                            TextView expiredText = (TextView) ViewBindings.findChildViewById(view, com.alvedex.sportsforall.R.id.expiredText);
                            if (expiredText != null) {
                                licenseMissingId = com.alvedex.sportsforall.R.id.imgDesignationIcon;
                                AppCompatImageView imgDesignationIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, com.alvedex.sportsforall.R.id.imgDesignationIcon);
                                if (imgDesignationIcon != null) {
                                    licenseMissingId = com.alvedex.sportsforall.R.id.licenseCardCornered;
                                    MaterialCardView licenseCardCornered = (MaterialCardView) ViewBindings.findChildViewById(view, com.alvedex.sportsforall.R.id.licenseCardCornered);
                                    if (licenseCardCornered != null) {
                                        licenseMissingId = com.alvedex.sportsforall.R.id.licenseProfileImage;
                                        AppCompatImageView licenseProfileImage = (AppCompatImageView) ViewBindings.findChildViewById(view, com.alvedex.sportsforall.R.id.licenseProfileImage);
                                        if (licenseProfileImage != null) {
                                            licenseMissingId = com.alvedex.sportsforall.R.id.nameText;
                                            TextView nameText = (TextView) ViewBindings.findChildViewById(view, com.alvedex.sportsforall.R.id.nameText);
                                            if (nameText != null) {
                                                binding = new android.support.v4.media.SevenViewBinding((ConstraintLayout) view, appCompatImageView, designationText, expiredText, imgDesignationIcon, licenseCardCornered, licenseProfileImage, nameText, 5);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    String prefix = "Missing required view with ID: ";
                    String message = prefix.concat(view.getResources().getResourceName(licenseMissingId));
                    throw new NullPointerException(message);
                } while (false);

                // The holder receives this adapter, and onBindViewHolder later reads the holder's
                // listener for card clicks.
                return new BindingViewHolder(this, (android.support.v4.media.SevenViewBinding) binding);
        }
    }
}
