/*
 * Backs seven different lists with one RecyclerView adapter. Each constructor fixes viewType from
 * 0 to 6 and stores the list data, the host object and a context in three untyped fields whose
 * real types depend on that viewType. getItemCount, onCreateViewHolder, onBindViewHolder and
 * setItems each switch on viewType and cast those fields back, so each field must hold the type
 * its branch expects or a ClassCastException follows. selectedPosition is the shared state that
 * types 0, 1, 5 and 6 compare with a row's position to highlight one row. Text direction and most
 * typefaces follow the language code held in AppConfig.
 */
package app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import kotlin.NoWhenBranchMatchedException;
import androidx.fragment.app.FourViewBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FeaturedItemBinding;
import binding.CellVideoHealthItemBinding;
import app.jalvanor.JalvaNorHolder;
import app.challenge2.ActionClickListener;
import util.NullChecks;
import androidx.core.content.ContextCompat;
import core.AppConfig;
import app.eventbooking.EventTicketsFragmentHolder;
import app.interactive.events.EventViewHolder;
import app.model3.BookingDraft;
import typefaces.TypefaceHelper;
import app.telvara.ui.TelvaRaHolderOne;
import app.telvara.ui.TelvaRaHolderThree;
import app.telvara.ui.TelvaRaHolderTwo;
import f.HashUtils;
import app.helpers.TagBinding;
import app.click.ActionViewHolder;
import app.click.DispatchClickListener;
import app.click.EventTicketViewHolder;
import app.click.MoreViewHolder;
import locale.LocaleUtils;
import v1.RecyclerAdapter;
import androidx.core.content.res.ResourcesCompat;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import app.settings.NavigationHelper;
import app.slots.SlotViewHolder;
import app.util.AppUtils;
import scopes.LifecycleScopes;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.model.TelvaRa;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Adapter shared by several lists; the constructor used picks the view type,
 * which decides the layout, the binding and how items are shown.
 */
public final class MultiViewAdapter extends RecyclerAdapter {

    /**
     * Type 6 keeps its label array here; types 0 to 5 keep the host Context or FragmentActivity,
     * which type 0 casts back to Context for color lookups when it binds.
     */
    public final Object context;
    /**
     * Row data: a List or ArrayList for types 0 to 5 (date strings, tag strings, TelvaRa videos,
     * BookingDraft events or JSONObject slots), and a float array for type 6.
     */
    public final Object items;
    /**
     * Host object from the constructor; type 6 casts it back to StyledPlayerControlView to get a
     * context for inflating rows, and type 4 keeps a LocaleUtils here.
     */
    public final Object listener;
    /**
     * Adapter position of the highlighted row. Most constructors set it to -1 so no row matches,
     * but the type 0 and type 6 constructors leave Java's default 0, so the first row starts
     * highlighted.
     */
    public int selectedPosition;
    /**
     * Fixed at construction; every switch in the class branches on it rather than on the type
     * RecyclerView passes in.
     */
    public final int viewType;

    /**
     * Type 6, a settings sub-list for a player control: the labels give both the row count and the
     * row texts.
     */
    public MultiViewAdapter(StyledPlayerControlView communityAdapter, String[] labels, float[] values) {
        this.viewType = 6;
        this.listener = communityAdapter;
        this.context = labels;
        this.items = values;
    }

    /**
     * Every branch makes the same assignment and nothing is notified here, so a row shows the new
     * highlight only when it is next bound.
     */
    public final void setSelectedPosition(int position) {
        switch (this.viewType) {
            case 1:
                this.selectedPosition = position;
                return;
            case 2:
                this.selectedPosition = position;
                return;
            case 3:
                this.selectedPosition = position;
                return;
            default:
                this.selectedPosition = position;
                return;
        }
    }

    /**
     * Types 0 and 5 count a null list as zero rows, while types 1 to 4 need a non-null list; type
     * 6 counts the labels, not the float values.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0: {
                List list = (List) this.items;
                return list != null ? list.size() : 0;
            }
            case 1:
                return ((ArrayList) this.items).size();
            case 2:
                return ((ArrayList) this.items).size();
            case 3:
                return ((ArrayList) this.items).size();
            case 4: {
                ArrayList arrayList = (ArrayList) this.items;
                return arrayList.size();
            }
            case 5: {
                List list = (List) this.items;
                return list != null ? list.size() : 0;
            }
            default:
                return ((String[]) this.context).length;
        }
    }

    /**
     * Fills one recycled row from the item at position. Each branch casts the holder to the class
     * that onCreateViewHolder built for the same viewType and sets every styled property on each
     * bind, so no state is left over from the item the row showed before.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        // SimpleDateFormat.parse declares a checked ParseException, which is passed on unchecked
        try {
            switch (this.viewType) {
                case 0: {
                    EventTimingViewHolder eventTimingViewHolder = (EventTimingViewHolder) baseViewHolder;
                    List list = (List) this.items;
                    // Type 0 items are date strings in year-month-day form.
                    String item = (String) list.get(position);
                    LocaleUtils localeUtils = AppConfig.localeUtils;
                    String languageCode = AppConfig.languageCode;
                    FourViewBinding binding = eventTimingViewHolder.binding;
                    // Row direction follows the language, so right-to-left languages mirror the
                    // chip.
                    binding.d().setLayoutDirection(LocaleUtils.getLayoutDirection(languageCode));
                    // A string that does not match the pattern makes parse throw ParseException,
                    // which the catch below rethrows unchanged; the formatters use the device
                    // default locale, not languageCode.
                    Date dateParse = new SimpleDateFormat("yyyy-MM-dd").parse(item);
                    DateFormat dayOfMonthFormat = new SimpleDateFormat("dd");
                    DateFormat dayNameFormat = new SimpleDateFormat("EE");
                    TextView dateText = (AppCompatTextView) binding.c;
                    // Shows the two-digit day of the month in the date view and the abbreviated
                    // weekday name in the day view.
                    dateText.setText(dateParse != null ? dayOfMonthFormat.format(dateParse) : null);
                    dateText.setTypeface(TypefaceHelper.getTypeface(languageCode));
                    TextView dayText = (AppCompatTextView) binding.d;
                    dayText.setText(dateParse != null ? dayNameFormat.format(dateParse) : null);
                    dayText.setTypeface(TypefaceHelper.getMediumTypeface(languageCode));
                    View rootLayout = (LinearLayoutCompat) binding.f;
                    TextView dateLabel = (AppCompatTextView) binding.c;
                    TextView dayLabel = (AppCompatTextView) binding.d;
                    MultiViewAdapter owner = eventTimingViewHolder.owner;
                    // Compares with getAdapterPosition, the holder's current position, rather than
                    // the position argument of this call.
                    boolean selected = owner.selectedPosition == eventTimingViewHolder.getAdapterPosition();
                    Object ownerContext = owner.context;
                    int dayColor;
                    // Selected chip: raised with a blue outline and white texts; otherwise flat
                    // with the plain outline, a black date and the day name in the primary color.
                    if (selected) {
                        rootLayout.setElevation(2.0f);
                        rootLayout.setBackgroundResource(R.drawable.outline_button_blue);
                        dateLabel.setTextColor(ContextCompat.getColor((Context) ownerContext, R.color.white));
                        dayColor = ContextCompat.getColor((Context) ownerContext, R.color.white);
                    } else {
                        if (selected) {
                            throw new NoWhenBranchMatchedException();
                        }
                        rootLayout.setElevation(0.0f);
                        rootLayout.setBackgroundResource(R.drawable.outline_button);
                        dateLabel.setTextColor(ContextCompat.getColor((Context) ownerContext, R.color.black));
                        dayColor = ContextCompat.getColor((Context) ownerContext, R.color.primary);
                    }
                    dayLabel.setTextColor(dayColor);
                    return;
                }
                case 1: {
                    EventTicketViewHolder eventTicketViewHolder = (EventTicketViewHolder) baseViewHolder;
                    // Type 1 items are plain tag strings shown as they are.
                    Object element = ((ArrayList) this.items).get(position);
                    String tag = (String) element;
                    LocaleUtils localeUtils = AppConfig.localeUtils;
                    String languageCode = AppConfig.languageCode;
                    // Colors are read from resources resolved for the current language.
                    Resources localizedResources = LocaleUtils.getLocalizedResources(languageCode);
                    TagBinding tagBinding = eventTicketViewHolder.binding;
                    tagBinding.getRoot().setLayoutDirection(LocaleUtils.getLayoutDirection(languageCode));
                    ConstraintLayout constraintLayout = tagBinding.constraintLayout;
                    // Tags get a corner radius of 12, video cards 16.
                    AppUtils.setOutlineRadius(constraintLayout, 12.0f);
                    TextView tagText = tagBinding.appCompatTextView;
                    tagText.setText(tag);
                    tagText.setTypeface(TypefaceHelper.getTypeface(languageCode));
                    View tagView;
                    int backgroundColor;
                    // Only the highlighted tag gets the yellow background; every other tag is set
                    // back to white, which a recycled row needs because it may still carry the
                    // yellow from an earlier position.
                    if (eventTicketViewHolder.parent.selectedPosition == eventTicketViewHolder.getAdapterPosition()) {
                        tagView = tagBinding.appCompatTextView;
                        backgroundColor = ResourcesCompat.getColor(localizedResources, R.color.yellow_bg, null);
                    } else {
                        tagView = tagBinding.appCompatTextView;
                        backgroundColor = ResourcesCompat.getColor(localizedResources, R.color.white, null);
                    }
                    tagView.setBackgroundColor(backgroundColor);
                    return;
                }
                // Types 2 and 3 bind identically; they differ only in the layout inflated and the
                // holder class.
                case 2: {
                    ActionViewHolder actionViewHolder = (ActionViewHolder) baseViewHolder;
                    Object element = ((ArrayList) this.items).get(position);
                    TelvaRa telvaRa = (TelvaRa) element;
                    LocaleUtils localeUtils = AppConfig.localeUtils;
                    String languageCode = AppConfig.languageCode;
                    LocaleUtils.getLocalizedResources(languageCode);
                    CellVideoHealthItemBinding paymentNavigation = actionViewHolder.binding;
                    paymentNavigation.root.setLayoutDirection(LocaleUtils.getLayoutDirection(languageCode));
                    ConstraintLayout videoRoot = paymentNavigation.constraintLayout;
                    AppUtils.setOutlineRadius(videoRoot, 16.0f);
                    String title = telvaRa.getTitle();
                    TextView titleText = paymentNavigation.tvTitle;
                    titleText.setText(title);
                    titleText.setTypeface(TypefaceHelper.getTypeface(languageCode));
                    String duration = telvaRa.getDuration();
                    TextView durationText = paymentNavigation.tvDuration;
                    durationText.setText(duration);
                    durationText.setTypeface(TypefaceHelper.getTypeface(languageCode));
                    // The calorie value gets a fixed " kcal" suffix rather than a localized
                    // string.
                    String calories = telvaRa.getCalorie() + " kcal";
                    TextView caloriesText = paymentNavigation.tvCalories;
                    caloriesText.setText(calories);
                    caloriesText.setTypeface(TypefaceHelper.getTypeface(languageCode));
                    // The item's thumbnail path is appended to a fixed host prefix to form the
                    // image address.
                    String thumbnailUrl = "https://cdn.fitnesshub.example/" + telvaRa.getThumbnail();
                    AppCompatImageView logoImage = paymentNavigation.ivLogo;
                    AppUtils.loadImage(logoImage, thumbnailUrl, null, null, 30);
                    return;
                }
                case 3: {
                    MoreViewHolder moreViewHolder = (MoreViewHolder) baseViewHolder;
                    Object element = ((ArrayList) this.items).get(position);
                    TelvaRa telvaRa = (TelvaRa) element;
                    LocaleUtils localeUtils = AppConfig.localeUtils;
                    String languageCode = AppConfig.languageCode;
                    LocaleUtils.getLocalizedResources(languageCode);
                    CellVideoHealthItemBinding paymentNavigation = moreViewHolder.binding;
                    paymentNavigation.root.setLayoutDirection(LocaleUtils.getLayoutDirection(languageCode));
                    ConstraintLayout videoRoot = paymentNavigation.constraintLayout;
                    AppUtils.setOutlineRadius(videoRoot, 16.0f);
                    String title = telvaRa.getTitle();
                    TextView titleText = paymentNavigation.tvTitle;
                    titleText.setText(title);
                    titleText.setTypeface(TypefaceHelper.getTypeface(languageCode));
                    String duration = telvaRa.getDuration();
                    TextView durationText = paymentNavigation.tvDuration;
                    durationText.setText(duration);
                    durationText.setTypeface(TypefaceHelper.getTypeface(languageCode));
                    String calories = telvaRa.getCalorie() + " kcal";
                    TextView caloriesText = paymentNavigation.tvCalories;
                    caloriesText.setText(calories);
                    caloriesText.setTypeface(TypefaceHelper.getTypeface(languageCode));
                    String thumbnailUrl = "https://cdn.fitnesshub.example/" + telvaRa.getThumbnail();
                    AppCompatImageView logoImage = paymentNavigation.ivLogo;
                    AppUtils.loadImage(logoImage, thumbnailUrl, null, null, 30);
                    return;
                }
                // Event card: name and date as text, a click that carries this row's BookingDraft,
                // and an image loaded with a grayscale placeholder drawable passed to loadImage.
                case 4: {
                    EventViewHolder eventViewHolder = (EventViewHolder) baseViewHolder;
                    ArrayList arrayList = (ArrayList) this.items;
                    Object element = arrayList.get(position);
                    BookingDraft bookingDraft = (BookingDraft) element;
                    LocaleUtils localeUtils = AppConfig.localeUtils;
                    String languageCode = AppConfig.languageCode;
                    LocaleUtils.getLocalizedResources(languageCode);
                    FeaturedItemBinding featuredItemBinding = eventViewHolder.binding;
                    int resId = featuredItemBinding.resId;
                    int layoutDirection = LocaleUtils.getLayoutDirection(languageCode);
                    View view = featuredItemBinding.rootView;
                    view.setLayoutDirection(layoutDirection);
                    String name = bookingDraft.name;
                    TextView titleText = featuredItemBinding.titleText;
                    titleText.setText(name);
                    titleText.setTypeface(TypefaceHelper.getTypeface(languageCode));
                    String date = bookingDraft.date;
                    TextView subtitleText = featuredItemBinding.subtitleText;
                    subtitleText.setText(date);
                    subtitleText.setTypeface(TypefaceHelper.getTypeface(languageCode));
                    // A new listener is attached on each bind so the click carries the draft of
                    // the row's current item, not one from an earlier bind of the recycled view.
                    view.setOnClickListener(new DispatchClickListener(4, eventViewHolder.listener, bookingDraft));
                    ImageView imageView = featuredItemBinding.image;
                    AppUtils.loadImage(imageView, "https://cdn.fitnesshub.example/" + bookingDraft.type, Integer.valueOf(R.drawable.placeholder_grayscale), null, 28);
                    return;
                }
                case 5: {
                    SlotViewHolder slotViewHolder = (SlotViewHolder) baseViewHolder;
                    List list = (List) this.items;
                    // Type 5 items are JSONObject slots; slot_from and slot_to are joined as "from
                    // - to".
                    JSONObject slot = (JSONObject) list.get(position);
                    LocaleUtils localeUtils = AppConfig.localeUtils;
                    String languageCode = AppConfig.languageCode;
                    FourViewBinding slotBinding = slotViewHolder.binding;
                    slotBinding.e().setLayoutDirection(LocaleUtils.getLayoutDirection(languageCode));
                    TextView timeSlotText = (AppCompatTextView) slotBinding.e;
                    timeSlotText.setText(com.bumptech.glide.JsonFieldReaders.readString(slot, "slot_from", false) + " - " + com.bumptech.glide.JsonFieldReaders.readString(slot, "slot_to", false));
                    Typeface mediumFont;
                    // Only the "en" and "ar" language codes are handled: any other code throws
                    // IllegalStateException, and a medium font not yet loaded into TypefaceHelper
                    // fails through throwUninitialized.
                    if (NullChecks.equal(languageCode, "en")) {
                        mediumFont = TypefaceHelper.englishMediumFont;
                        if (mediumFont == null) {
                            NullChecks.throwUninitialized("englishMediumFont");
                            throw null;
                        }
                    } else {
                        if (!NullChecks.equal(languageCode, "ar")) {
                            throw new IllegalStateException(HashUtils.concat("Locale unregistered: ", languageCode));
                        }
                        mediumFont = TypefaceHelper.arabicMediumFont;
                        if (mediumFont == null) {
                            NullChecks.throwUninitialized("arabicMediumFont");
                            throw null;
                        }
                    }
                    // Unlike the other types, this one picks the font itself from the two static
                    // fields instead of calling a TypefaceHelper getter.
                    timeSlotText.setTypeface(mediumFont);
                    AppCompatImageView selectionImage = (AppCompatImageView) slotBinding.d;
                    boolean selected = slotViewHolder.owner.selectedPosition == slotViewHolder.getAdapterPosition();
                    int tickResource;
                    // The tick drawable marks the chosen slot; it is set on every bind so a
                    // recycled row loses a stale tick.
                    if (selected) {
                        tickResource = R.drawable.ic_tick_selected;
                    } else {
                        if (selected) {
                            throw new NoWhenBranchMatchedException();
                        }
                        tickResource = R.drawable.ic_tick_unselected;
                    }
                    // Applied as the background resource of the selection image, not as its image
                    // source.
                    selectionImage.setBackgroundResource(tickResource);
                    return;
                }
                // Type 6 rows: a label plus an indicator view marking the current choice.
                default: {
                    NavigationHelper navigationHelper = (NavigationHelper) baseViewHolder;
                    String[] labels = (String[]) this.context;
                    // A position past the end of the labels leaves the row text unchanged.
                    if (position < labels.length) {
                        navigationHelper.binding.setText(labels[position]);
                    }
                    int selected = this.selectedPosition;
                    View indicator = navigationHelper.indicator;
                    View itemView = navigationHelper.itemView;
                    // The selected row shows the indicator. INVISIBLE keeps the
                    // indicator's space in the layout, so rows do not shift when the selection
                    // moves.
                    if (position == selected) {
                        itemView.setSelected(true);
                        indicator.setVisibility(View.VISIBLE);
                    } else {
                        itemView.setSelected(false);
                        indicator.setVisibility(View.INVISIBLE);
                    }
                    // The listener gets this adapter and the row's position at bind time,
                    // replacing one set in an earlier bind.
                    itemView.setOnClickListener(new ActionClickListener(this, position, 2));
                    return;
                }
            }
        } catch (Throwable throwable) {
            // Rethrows any failure, checked ones included, as the same object without wrapping, so
            // a ParseException reaches the caller as itself.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Inflates the row layout chosen by viewType, ignoring the type argument, and checks that
     * every child the binding needs exists; a missing child throws NullPointerException naming its
     * resource id.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int type) {
        // Preset id for the error message: in types 2 and 3, a missing tv_title is the one check
        // with no assignment of its own, so missingId keeps this value.
        int missingId = R.id.tv_title;
        // Likewise in type 5, a missing divider view leaves missingSlotId at this preset.
        int missingSlotId = R.id.view;
        switch (this.viewType) {
            case 0: {
                FourViewBinding dateSlotBindingInflate = FourViewBinding.inflateDateSlot(LayoutInflater.from(recyclerView.getContext()), recyclerView);
                return new EventTimingViewHolder(this, dateSlotBindingInflate);
            }
            case 1: {
                // Only tv_tag is required; the root serves as both the root and the rounded
                // container in the binding.
                View viewInflate = HashUtils.inflate(recyclerView, "parent", R.layout.cell_health_tag, recyclerView, false);
                ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                AppCompatTextView appCompatTextView = (AppCompatTextView) LifecycleScopes.findChildViewById(viewInflate, R.id.tv_tag);
                if (appCompatTextView == null) {
                    String resourceName = viewInflate.getResources().getResourceName(R.id.tv_tag);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TagBinding tagBinding = new TagBinding(constraintLayout, constraintLayout, appCompatTextView, 13, 0);
                return new EventTicketViewHolder(this, tagBinding);
            }
            case 2: {
                View viewInflate2 = HashUtils.inflate(recyclerView, "parent", R.layout.cell_video_latest_item, recyclerView, false);
                // Checks run in order gdl_center, iv_calories, iv_duration, iv_logo, tv_calories,
                // tv_duration, tv_title, view, and the first absent one is reported; a layout
                // lacking iv_duration and tv_title fails naming iv_duration.
                if ((Guideline) LifecycleScopes.findChildViewById(viewInflate2, R.id.gdl_center) != null) {
                    if ((AppCompatImageView) LifecycleScopes.findChildViewById(viewInflate2, R.id.iv_calories) != null) {
                        if ((AppCompatImageView) LifecycleScopes.findChildViewById(viewInflate2, R.id.iv_duration) != null) {
                            AppCompatImageView logoImage = (AppCompatImageView) LifecycleScopes.findChildViewById(viewInflate2, R.id.iv_logo);
                            if (logoImage != null) {
                                AppCompatTextView caloriesText = (AppCompatTextView) LifecycleScopes.findChildViewById(viewInflate2, R.id.tv_calories);
                                if (caloriesText != null) {
                                    AppCompatTextView durationText = (AppCompatTextView) LifecycleScopes.findChildViewById(viewInflate2, R.id.tv_duration);
                                    if (durationText != null) {
                                        AppCompatTextView titleText = (AppCompatTextView) LifecycleScopes.findChildViewById(viewInflate2, R.id.tv_title);
                                        if (titleText != null) {
                                            // The root doubles as the container that
                                            // onBindViewHolder rounds by 16.
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) viewInflate2;
                                            if (LifecycleScopes.findChildViewById(viewInflate2, R.id.view) != null) {
                                                CellVideoHealthItemBinding paymentNavigation = new CellVideoHealthItemBinding(constraintLayout2, logoImage, caloriesText, durationText, titleText, constraintLayout2, 1);
                                                return new ActionViewHolder(this, paymentNavigation);
                                            }
                                            missingId = R.id.view;
                                        }
                                    } else {
                                        missingId = R.id.tv_duration;
                                    }
                                } else {
                                    missingId = R.id.tv_calories;
                                }
                            } else {
                                missingId = R.id.iv_logo;
                            }
                        } else {
                            missingId = R.id.iv_duration;
                        }
                    } else {
                        missingId = R.id.iv_calories;
                    }
                } else {
                    missingId = R.id.gdl_center;
                }
                // Reached only when a check failed, with missingId naming the first child that was
                // absent.
                String resourceName = viewInflate2.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 3: {
                // Same checks as type 2 on the short-video layout; only the layout, the last
                // binding argument and the holder class differ.
                View viewInflate3 = HashUtils.inflate(recyclerView, "parent", R.layout.cell_video_short_item, recyclerView, false);
                if ((Guideline) LifecycleScopes.findChildViewById(viewInflate3, R.id.gdl_center) != null) {
                    if ((AppCompatImageView) LifecycleScopes.findChildViewById(viewInflate3, R.id.iv_calories) != null) {
                        if ((AppCompatImageView) LifecycleScopes.findChildViewById(viewInflate3, R.id.iv_duration) != null) {
                            AppCompatImageView logoImage = (AppCompatImageView) LifecycleScopes.findChildViewById(viewInflate3, R.id.iv_logo);
                            if (logoImage != null) {
                                AppCompatTextView caloriesText = (AppCompatTextView) LifecycleScopes.findChildViewById(viewInflate3, R.id.tv_calories);
                                if (caloriesText != null) {
                                    AppCompatTextView durationText = (AppCompatTextView) LifecycleScopes.findChildViewById(viewInflate3, R.id.tv_duration);
                                    if (durationText != null) {
                                        AppCompatTextView titleText = (AppCompatTextView) LifecycleScopes.findChildViewById(viewInflate3, R.id.tv_title);
                                        if (titleText != null) {
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) viewInflate3;
                                            if (LifecycleScopes.findChildViewById(viewInflate3, R.id.view) != null) {
                                                CellVideoHealthItemBinding paymentNavigation2 = new CellVideoHealthItemBinding(constraintLayout3, logoImage, caloriesText, durationText, titleText, constraintLayout3, 2);
                                                return new MoreViewHolder(this, paymentNavigation2);
                                            }
                                            missingId = R.id.view;
                                        }
                                    } else {
                                        missingId = R.id.tv_duration;
                                    }
                                } else {
                                    missingId = R.id.tv_calories;
                                }
                            } else {
                                missingId = R.id.iv_logo;
                            }
                        } else {
                            missingId = R.id.iv_duration;
                        }
                    } else {
                        missingId = R.id.iv_calories;
                    }
                } else {
                    missingId = R.id.gdl_center;
                }
                String resourceName = viewInflate3.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 4: {
                FeaturedItemBinding featuredItemBindingInflate = FeaturedItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
                return new EventViewHolder(this, featuredItemBindingInflate);
            }
            case 5: {
                View viewInflate4 = HashUtils.inflate(recyclerView, "parent", R.layout.cell_booking_slot_item, recyclerView, false);
                // checkedId follows the id under test so that each failure branch copies the right
                // name into missingSlotId.
                int checkedId = R.id.clv_slot_item_root;
                ConstraintLayout constraintLayout4 = (ConstraintLayout) LifecycleScopes.findChildViewById(viewInflate4, R.id.clv_slot_item_root);
                if (constraintLayout4 != null) {
                    checkedId = R.id.iv_slot_selection;
                    AppCompatImageView selectionImage = (AppCompatImageView) LifecycleScopes.findChildViewById(viewInflate4, R.id.iv_slot_selection);
                    if (selectionImage != null) {
                        checkedId = R.id.tv_time_slot;
                        AppCompatTextView timeSlotText = (AppCompatTextView) LifecycleScopes.findChildViewById(viewInflate4, R.id.tv_time_slot);
                        if (timeSlotText != null) {
                            View divider = LifecycleScopes.findChildViewById(viewInflate4, R.id.view);
                            if (divider != null) {
                                // The binding keeps the root, the inner container, the tick image,
                                // the time text and the divider.
                                FourViewBinding slotBinding = new FourViewBinding((ConstraintLayout) viewInflate4, constraintLayout4, selectionImage, timeSlotText, divider);
                                return new SlotViewHolder(this, slotBinding);
                            }
                        } else {
                            missingSlotId = checkedId;
                        }
                    } else {
                        missingSlotId = checkedId;
                    }
                } else {
                    missingSlotId = checkedId;
                }
                // Reached only when a check failed; missingSlotId names the first child that was
                // absent.
                String resourceName = viewInflate4.getResources().getResourceName(missingSlotId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // Uses the player control's context instead of the RecyclerView's, so rows are
                // inflated with that context's theme.
                View viewInflate5 = LayoutInflater.from(((StyledPlayerControlView) this.listener).getContext())
                        .inflate(R.layout.exo_styled_sub_settings_list_item, recyclerView, false);
                return new NavigationHelper(viewInflate5);
            }
        }
    }

    /**
     * Replaces the contents of the list given at construction in place, so the adapter keeps the
     * same list object and the caller's ArrayList changes too, then redraws every row. If list is
     * the adapter's own list, clear empties it before addAll, so the list ends up empty.
     */
    public final void setItems(List list) {
        switch (this.viewType) {
            // With no stored list nothing is added, but the rows are still redrawn.
            case 0: {
                List current = (List) this.items;
                if (current != null) {
                    current.clear();
                }
                List target = (List) this.items;
                if (target != null) {
                    target.addAll(list);
                }
                notifyDataSetChanged();
                return;
            }
            case 1:
                ((ArrayList) this.items).clear();
                ((ArrayList) this.items).addAll(list);
                notifyDataSetChanged();
                return;
            case 2:
                ((ArrayList) this.items).clear();
                ((ArrayList) this.items).addAll(list);
                notifyDataSetChanged();
                return;
            case 3:
                ((ArrayList) this.items).clear();
                ((ArrayList) this.items).addAll(list);
                notifyDataSetChanged();
                return;
            // Types 4 and 5 take this path, which skips a null stored list the same way as type 0.
            default: {
                List current = (List) this.items;
                if (current != null) {
                    current.clear();
                }
                List target = (List) this.items;
                if (target != null) {
                    target.addAll(list);
                }
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Type 4, event cards; here context is any Context and listener holds a LocaleUtils.
     */
    public MultiViewAdapter(Context context, ArrayList arrayList, LocaleUtils localeUtils) {
        this.viewType = 4;
        this.context = context;
        this.items = arrayList;
        this.listener = localeUtils;
        this.selectedPosition = -1;
    }

    /**
     * Type 1, health tags; nothing is highlighted until selectedPosition is set.
     */
    public MultiViewAdapter(FragmentActivity hostActivity, ArrayList arrayList, TelvaRaHolderOne healthTagsHost) {
        this.viewType = 1;
        this.context = hostActivity;
        this.items = arrayList;
        this.listener = healthTagsHost;
        this.selectedPosition = -1;
    }

    /**
     * Type 3, short video cards from the short-item layout.
     */
    public MultiViewAdapter(FragmentActivity hostActivity, ArrayList arrayList, TelvaRaHolderTwo shortVideosHost) {
        this.viewType = 3;
        this.context = hostActivity;
        this.items = arrayList;
        this.listener = shortVideosHost;
        this.selectedPosition = -1;
    }

    /**
     * Type 2, latest video cards from the latest-item layout.
     */
    public MultiViewAdapter(FragmentActivity hostActivity, ArrayList arrayList, TelvaRaHolderThree latestVideosHost) {
        this.viewType = 2;
        this.context = hostActivity;
        this.items = arrayList;
        this.listener = latestVideosHost;
        this.selectedPosition = -1;
    }

    /**
     * Type 5, booking time slots with a tick on the chosen one.
     */
    public MultiViewAdapter(FragmentActivity hostActivity, ArrayList arrayList, JalvaNorHolder slotSelectionHost) {
        this.viewType = 5;
        this.context = hostActivity;
        this.items = arrayList;
        this.listener = slotSelectionHost;
        this.selectedPosition = -1;
    }

    /**
     * Type 0, date chips; selectedPosition keeps its default 0, so the first date starts
     * highlighted.
     */
    public MultiViewAdapter(FragmentActivity hostActivity, ArrayList arrayList, EventTicketsFragmentHolder eventTicketsFragmentHolder) {
        this.viewType = 0;
        this.context = hostActivity;
        this.items = arrayList;
        this.listener = eventTicketsFragmentHolder;
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the original throwable is thrown as it
     * is while the compiler sees no checked exception; the RuntimeException return type only lets
     * callers write "throw sneakyThrow(...)" so the compiler knows the path ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
