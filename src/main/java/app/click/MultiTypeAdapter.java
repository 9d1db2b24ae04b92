/*
 * Backs a RecyclerView that shows one of three lists, chosen by kind when the adapter is built:
 * health video cards, a paged list of placeholder, load-more and failed rows, or a strip of event
 * dates. The untyped fields items, listener, source and theme mean different things for each kind,
 * so creating, binding, counting, typing and setItems all switch on kind and cast those fields to
 * what the constructors or callers stored. Binding reads the shared AppConfig.languageCode for
 * fonts, layout direction and localized names.
 */
package app.click;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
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

import binding.CellVideoHealthItemBinding;
import app.binding.LoadFailedCellBinding;

import app.jalvanor.JalvaNorHolder;

import util.NullChecks;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.model.TelvaRa;

import f.HashUtils;

import androidx.core.content.ContextCompat;

import core.AppConfig;

import dialogs.DialogUtils;

import app.interactive.events.ListItem;
import app.interactive.events.PlaceholderViewHolder;

import typefaces.TypefaceHelper;

import functions.Callback;

import ui.telvara.TelvaRaCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import locale.LocaleUtils;

import app.adapter2.FailedViewHolder;
import paging.LoadMoreViewHolder;

import placeholder.CellPlaceholderBinding;

import v1.RecyclerAdapter;

import app.callbacks2.HealthState;

import tickets.EventTicketDateViewHolder;

import app.util.AppUtils;

import scopes.LifecycleScopes;

public final class MultiTypeAdapter extends RecyclerAdapter {
    // Which list this adapter shows: 0 health videos, 1 paged rows, 2 event dates
    public final int kind;
    /**
     * For kinds 0 and 2, the row list passed to the constructor, which setItems edits in place;
     * for kind 1, the Callback handed to failed rows for retry.
     */
    public Object items;
    /**
     * Kind 0 keeps the TelvaRaCallback here and kind 2 the JalvaNorHolder; for kind 1 it is the
     * Callback that runs whenever the load-more row is bound.
     */
    public Object listener;
    /**
     * The Context for kinds 0 and 2, used for colour lookups when date rows are bound; for kind 1,
     * the List of ListItem rows, which must be set before count or type is asked because both
     * require it non-null.
     */
    public Object source;
    public Object theme;
    /**
     * Adapter position of the highlighted date row; kind 0 starts at -1, while kind 2 leaves the
     * int default 0, so its first date shows as selected until this changes.
     */
    public int selectedIndex;
    /** The first row the paged list shows; the events list sets it back to 0 on each update. */
    public int startPosition;
    /** The interactive events list's callbacks; the load-more row calls the bottom-reach one (kept in listener). */
    public kotlin.jvm.functions.Function0<?> onScroll, themeTagger;
    public kotlin.jvm.functions.Function0<?> getBottomReachCallback() { return (kotlin.jvm.functions.Function0<?>) listener; }
    /**
     * Wraps the function in a Callback because the load-more bind casts listener to Callback
     * before invoking it.
     */
    public void setBottomReachCallback(kotlin.jvm.functions.Function0<?> callback) { listener = (Callback) callback::invoke; }
    
    /**
     * Kind 1 assigns nothing else, so source, items and listener start null.
     */
    public MultiTypeAdapter() {
        this.kind = 1;
    }
    
    /**
     * The given list becomes items itself, not a copy, so later setItems calls change the caller's
     * list.
     */
    public MultiTypeAdapter(FragmentActivity context, ArrayList<TelvaRa> items, TelvaRaCallback listener) {
        this.kind = 0;
        this.source = context;
        this.items = items;
        this.listener = listener;
        this.selectedIndex = -1;
        this.theme = "";
    }
    
    public MultiTypeAdapter(FragmentActivity context, ArrayList<String> items, JalvaNorHolder listener) {
        this.kind = 2;
        this.source = context;
        this.items = items;
        this.listener = listener;
        this.theme = "";
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        switch (this.kind) {
            case 0: {
        View view = HashUtils.inflate(parent, "parent", R.layout.cell_video_health_item, parent, false);
        // Each required child is looked up in turn, and viewId is moved to each id just before its
        // lookup, so a failed lookup leaves viewId naming the first missing view; for example, a
        // missing iv_duration stops the chain with viewId at iv_duration.
        int viewId = R.id.gdl_center;
                    if (((Guideline) LifecycleScopes.findChildView(view, R.id.gdl_center)) != null) {
                        viewId = R.id.iv_calories;
                        if (((AppCompatImageView) LifecycleScopes.findChildView(view, R.id.iv_calories)) != null) {
                            viewId = R.id.iv_duration;
                            if (((AppCompatImageView) LifecycleScopes.findChildView(view, R.id.iv_duration)) != null) {
                                viewId = R.id.iv_logo;
                                AppCompatImageView ivLogo = (AppCompatImageView) LifecycleScopes.findChildView(view, R.id.iv_logo);
                                if (ivLogo != null) {
                                    viewId = R.id.tv_calories;
                                    AppCompatTextView tvCalories = (AppCompatTextView) LifecycleScopes.findChildView(view, R.id.tv_calories);
                                    if (tvCalories != null) {
                                        viewId = R.id.tv_duration;
                                        AppCompatTextView tvDuration = (AppCompatTextView) LifecycleScopes.findChildView(view, R.id.tv_duration);
                                        if (tvDuration != null) {
                                            viewId = R.id.tv_title;
                                            AppCompatTextView tvTitle = (AppCompatTextView) LifecycleScopes.findChildView(view, R.id.tv_title);
                                            if (tvTitle != null) {
                                                // The root view is the card's constraint layout and
                                                // is passed twice, as the binding root and as the
                                                // clickable layout.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                viewId = R.id.view;
                                                if (LifecycleScopes.findChildView(view, R.id.view) != null) {
                                                    CellVideoHealthItemBinding cellVideoHealthItemBinding = new CellVideoHealthItemBinding(constraintLayout, ivLogo, tvCalories, tvDuration, tvTitle, constraintLayout, 0);
                                                    return new TelvaRaViewHolder(this, cellVideoHealthItemBinding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Reached only when a lookup returned null; viewId is turned into its resource
                    // name for the message.
                    String resourceName = view.getResources().getResourceName(viewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            
            case 1: {
        NullChecks.requireNonNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        
        // ListItem view types: 0 is a placeholder, 1 is load-more on the same placeholder layout,
        // 2 is a failed row, and any other value throws.
        return switch (viewType) {
            case 0 -> {
                var placeholderBinding = CellPlaceholderBinding.inflate(inflater, parent);
                yield new PlaceholderViewHolder(placeholderBinding.getRoot());
            }
            case 1 -> {
                var placeholderBinding = CellPlaceholderBinding.inflate(inflater, parent);
                yield new LoadMoreViewHolder(placeholderBinding.getRoot());
            }
            case 2 -> {
                var binding = LoadFailedCellBinding.inflate(inflater, parent);
                yield new FailedViewHolder(binding);
            }
            default -> throw new IllegalStateException(("Invalid view type: " + viewType).toString());
        };
            }
        
            // Any other kind, in practice 2, builds date slot holders tied to this adapter so
            // binding can read selectedIndex and source.
            default: {
        NullChecks.requireNonNullParameter(parent, "parent");
            
        var inflater = LayoutInflater.from(parent.getContext());
        var binding = FourViewBinding.inflateDateSlot(inflater, parent);
        return new EventTicketDateViewHolder(this, binding);
            }
        }
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0: {
        Object object = ((ArrayList) this.items).get(position);
        NullChecks.requireNonNullMessage(object, "get(...)");
        TelvaRa item = (TelvaRa)object;
        
        String currentTheme = (String)this.theme;
        NullChecks.requireNonNullParameter(currentTheme, "theme");

        Resources strings = LocaleUtils.getLocalizedResources(AppConfig.languageCode);
        int layoutDirection = LocaleUtils.getLayoutDirection(AppConfig.languageCode);
        // Kind 0 holders are always TelvaRaViewHolder, as created above; the card's layout
        // direction follows the current language.
        CellVideoHealthItemBinding binding = ((TelvaRaViewHolder)holder).binding;
        binding.root.setLayoutDirection(layoutDirection);

        ConstraintLayout videoRoot = binding.constraintLayout;
        NullChecks.requireNonNullMessage(videoRoot, "videoRoot");
        AppUtils.setOutlineRadius(videoRoot, 16.0f);
                
        AppCompatTextView titleText = binding.tvTitle;
        titleText.setText(item.getTitle());
        titleText.setTypeface(TypefaceHelper.getTypeface(AppConfig.languageCode));

        TextView durationText = binding.tvDuration;
        durationText.setText(item.getDuration());
        durationText.setTypeface(TypefaceHelper.getTypeface(AppConfig.languageCode));

        AppCompatTextView caloriesText = binding.tvCalories;
        // The calorie value gets a unit suffix, so 120 becomes "120 kcal".
        caloriesText.setText(item.getCalorie() + " kcal");
        caloriesText.setTypeface(TypefaceHelper.getTypeface(AppConfig.languageCode));

        String logoUrl = "https://content.example/" + item.getThumbnail();
        AppCompatImageView logoImage = binding.ivLogo;
        NullChecks.requireNonNullMessage(logoImage, "ivLogo");
        AppUtils.loadImage(logoImage, logoUrl, null, null, 30);
                
        int color = 0;
                
        // Each of the five HealthState tags gives one accent colour for duration and calories; a
        // theme that matches none returns early, so those two texts keep whatever colour the
        // recycled view already had.
        if (NullChecks.equal(currentTheme, HealthState.stateTagTwo)) {
            color = Color.parseColor("#FEB731");
        } else {
            if (NullChecks.equal(currentTheme, HealthState.stateTagThree)) {
                color = Color.parseColor("#29ABE2");
            } else {
                if (NullChecks.equal(currentTheme, HealthState.stateTagFive)) {
                    color = Color.parseColor("#F8A41E");
                } else {
                    if (NullChecks.equal(currentTheme, HealthState.stateTagFour)) {
                        color = Color.parseColor("#1D1D1D");
                    } else {
                        if (!NullChecks.equal(currentTheme, HealthState.stateTagOne)) {
                            return;
                        }
                        color = Color.parseColor("#A4044B");
                    }
                }
            }
        }

        durationText.setTextColor(color);
        caloriesText.setTextColor(color);
        
            break;
            }
            
            case 1: {
        
        // Placeholder rows have no data to bind.
        if (holder instanceof PlaceholderViewHolder) {
            // Nothing to bind for this row
        } else if (holder instanceof LoadMoreViewHolder) {
            // Each bind of the load-more row runs this callback, so reaching that row asks for
            // more; if listener is null, nothing happens.
            Callback callback = (Callback)this.listener;
            
            if (callback != null) {
                callback.invoke();
            }
        } else if (holder instanceof FailedViewHolder) {
            FailedViewHolder failedViewHolder = (FailedViewHolder)holder;
            // Failed rows take the Callback kept in items before showing their retry state.
            failedViewHolder.callbacks = (Callback)this.items;
            failedViewHolder.showRetry();
        }
        
            break;
            }
            
            default: {
                
        List list = (List)this.items;
        NullChecks.requireNonNull(list);
        String item = (String)list.get(position);
        
        String theme = ((String)this.theme);
        
        NullChecks.requireNonNullParameter(item, "item");
        NullChecks.requireNonNullParameter(theme, "theme");
            
        var holder2 = (EventTicketDateViewHolder)holder;
        var layoutDirection = LocaleUtils.getLayoutDirection(AppConfig.languageCode);
        var binding = holder2.binding;
        binding.d().setLayoutDirection(layoutDirection);
            
        Resources resources = LocaleUtils.getLocalizedResources(AppConfig.languageCode);
        // Parsing as yyyy-MM-dd with Locale.US keeps the field order and digits independent of the
        // device locale.
        var dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar calendar = Calendar.getInstance(Locale.US);
        
        Date date;
        try {
            // A malformed string surfaces as the original ParseException, thrown unchecked through
            // rethrow.
            date = dateFormat.parse(item);
        } catch (ParseException e) {
            // Rethrow the checked exception unchanged
            throw rethrow(e);
        }
        NullChecks.requireNonNull(date);
        calendar.setTime(date);

        // DAY_OF_WEEK starts at 1 for Sunday, and MONTH is 0-based.
        String dayName = DialogUtils.getWeekdayName(resources, calendar.get(Calendar.DAY_OF_WEEK));
        String monthName = DialogUtils.getMonthName(resources, calendar.get(Calendar.MONTH));
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int year = calendar.get(Calendar.YEAR);

        AppCompatTextView dayText = (AppCompatTextView)binding.c;
        dayText.setText(String.valueOf(day));
        dayText.setTypeface(TypefaceHelper.getTypeface(AppConfig.languageCode));

        AppCompatTextView monthText = (AppCompatTextView)binding.d;
        monthText.setText(monthName);
        monthText.setTypeface(TypefaceHelper.getBoldTypeface(AppConfig.languageCode));

        // Under stateTagOne both labels turn white and the date background is tinted; the
        // selection step below sets both text colours again, so only the tint remains.
        if (NullChecks.equal(theme, HealthState.stateTagOne)) {
            ((AppCompatTextView)binding.c).setTextColor(LocaleUtils.getColor(R.color.white));
            ((AppCompatTextView)binding.d).setTextColor(LocaleUtils.getColor(R.color.white));
            binding.d().setBackgroundTintList(ColorStateList.valueOf(LocaleUtils.getColor(R.color.default_theme_text_icon_color)));
        }

        LinearLayoutCompat dateRoot = (LinearLayoutCompat)binding.f;
        NullChecks.requireNonNullMessage(dateRoot, "llvEventTicketDateRoot");
        AppCompatTextView dayLabel = (AppCompatTextView)binding.c;
        NullChecks.requireNonNullMessage(dayLabel, "lblEventTicketDate");
        AppCompatTextView monthLabel = (AppCompatTextView)binding.d;
        NullChecks.requireNonNullMessage(monthLabel, "lblEventTicketDateDay");

        MultiTypeAdapter adapter = holder2.parent;
        // A row counts as selected when selectedIndex equals its current adapter position, so
        // selectedIndex 3 highlights only the fourth row.
        int state = adapter.selectedIndex == holder2.getAdapterPosition() ? 1 : 0;
        
        int textColor = 0;
        
        // Selected rows are raised with a primary outline and white text; others are flat with a
        // grey border, the day in primary and the month in black.
        switch (state) {
            case 1:
                dateRoot.setElevation(2.0f);
                dateRoot.setBackgroundResource(R.drawable.outline_button_primary);
                dayLabel.setTextColor(ContextCompat.getColor((Context)adapter.source, R.color.white));
                textColor = ContextCompat.getColor((Context)adapter.source, R.color.white);
                break;
            case 0:
                dateRoot.setElevation(0.0f);
                dateRoot.setBackgroundResource(R.drawable.outline_button_border_grey);
                dayLabel.setTextColor(ContextCompat.getColor((Context)adapter.source, R.color.primary));
                textColor = ContextCompat.getColor((Context)adapter.source, R.color.black);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        monthLabel.setTextColor(textColor);
        
            break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Kind 1 counts the ListItem list in source, kind 0 its video list, and kind 2 its dates,
        // where a null list counts as 0.
        return switch (kind) {
            case 1 -> {
                List list = (List)this.source;
                NullChecks.requireNonNull(list);
                yield list.size();
            }
            case 0 -> ((ArrayList)this.items).size();
            default -> {
                var dates = (List<?>)this.items;
                yield (dates != null) ? dates.size() : 0;
            }
        };
            
    }

    @Override
    public int getItemViewType(int position) {
        return switch (this.kind) {
            case 1 -> {
                List list = (List)this.source;
                NullChecks.requireNonNull(list);
                // Only kind 1 mixes row types; every other kind reports type 0.
                yield ((ListItem)list.get(position)).viewType;
            }
            default -> 0;
        };
    }

    /**
     * Replaces the rows inside the same list object the adapter was built with, then redraws all
     * rows; passing that same list back empties it, because it is cleared before the copy.
     */
    public final void setItems(List items) {
        switch (this.kind) {
            case 0:
                
        NullChecks.requireNonNullParameter(items, "items");

        ((ArrayList)this.items).clear();
        ((ArrayList)this.items).addAll(items);
        notifyDataSetChanged();
        
            break;
            
            default:
                
        // Here a null items list skips the clear and the copy, but the rows are still redrawn.
        NullChecks.requireNonNullParameter(items, "items");
        
        var datesList = (List)this.items;
        
        if (datesList != null) {
            datesList.clear();
        }
        
        var targetList = (List)this.items;
        
        if (targetList != null) {
            targetList.addAll(items);
        }
        
        notifyDataSetChanged();
                
            break;
        }
    }

    /**
     * At the call site T is inferred as RuntimeException, so a checked exception passes the
     * compiler undeclared; the return type lets callers write throw rethrow(e), which marks the
     * branch as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
}
