/*
 * Feeds a RecyclerView in one of two fixed modes chosen by the constructor, and casts its untyped
 * fields to match the mode each time it reads them. Mode 0 shows a list of sips plus one trailing
 * add cell, and wires click and long-press listeners that carry the sip and this adapter. Mode 1
 * shows settings rows built from parallel arrays of titles, subtitles and icons, indexed by
 * position and inflated with the host control view's context.
 */
package waterintake;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import bb.SettingViewHolder;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import app.click.DispatchClickListener;
import app.clicks.ClickHandler;
import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.health.dashboard.SipsData;
import common.CellWaterIntakeMlBinding;
import f.HashUtils;
import core.AppConfig;
import typefaces.TypefaceHelper;
import kotlin.jvm.internal.Intrinsics;
import locale.LocaleUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Mode 0 lists water sips followed by an "add" cell; mode 1 lists settings entries with optional subtitles and icons.
public final class WaterIntakeAdapter extends RecyclerView.Adapter {
    public final int mode;
    /**
     * A List of SipsData in mode 0, empty until callers fill it; in mode 1, a String[] of row
     * titles whose length is the row count.
     */
    public Object items;
    public Object host;
    /**
     * In mode 1, a String[] the same length as the titles; null in mode 0, so setSubtitle only
     * works in mode 1.
     */
    public Object subtitles;
    /**
     * In mode 0, the long-press callback that SipLongClickListener casts to Function1, null until
     * a caller sets it; in mode 1, a Drawable[] of row icons.
     */
    public Object icons;

    public WaterIntakeAdapter() {
        this.mode = 0;
        this.items = new ArrayList();
    }

    @Override 
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                // The extra slot is the add cell: with 3 sips the count is 4, positions 0 to 2 are
                // sips and position 3 is the add cell, and an empty list still shows one cell.
                return ((List) this.items).size() + 1;
            default:
                return ((String[]) this.items).length;
        }
    }

    @Override 
    public final long getItemId(int i) {
        switch (this.mode) {
            case 1:
                // Mode 1 uses the position as the id; mode 0 returns -1, which RecyclerView uses
                // to mean no id.
                return i;
            default:
                return -1L;
        }
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int i) {
        SipsData sipsData = null;
        switch (this.mode) {
            case 0:
                SipViewHolder sipViewHolder = (SipViewHolder) recyclerHolder;
                WaterIntakeAdapter waterIntakeAdapter = sipViewHolder.adapter;
                // A position at or past the list size leaves sipsData null, which selects the add
                // cell below.
                if (i < ((List) this.items).size()) {
                    sipsData = (SipsData) ((List) this.items).get(i);
                }
                LocaleUtils localeUtils = AppConfig.localeUtils;
                Resources localizedResources = LocaleUtils.getLocalizedResources(AppConfig.context);
                CellWaterIntakeMlBinding cellWaterIntakeMlBinding = sipViewHolder.binding;
                // A null sip means the "add" cell. The value text is set INVISIBLE, not GONE,
                // so it still takes its space.
                if (sipsData == null) {
                    cellWaterIntakeMlBinding.imageView.setImageResource(R.drawable.ic_cell_water_intake_add);
                    cellWaterIntakeMlBinding.textView.setVisibility(View.INVISIBLE);
                    cellWaterIntakeMlBinding.getRoot().setOnClickListener(new ClickHandler(waterIntakeAdapter, 21));
                } else {
                    cellWaterIntakeMlBinding.imageView.setImageResource(R.drawable.ic_cell_water_intake);
                    cellWaterIntakeMlBinding.textView.setTypeface(TypefaceHelper.getTypeface(AppConfig.context));
                    TextView textView = cellWaterIntakeMlBinding.textView;
                    Locale locale = Locale.US;
                    String string = localizedResources.getString(R.string.water_with_metric_ml);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Passes the quantity as a String, together with Locale.US and the localized
                    // water_with_metric_ml pattern, to HashUtils.format; the result becomes the
                    // cell text.
                    textView.setText(HashUtils.format(new Object[]{String.valueOf(sipsData.getQuantity())}, 1, locale, string, "format(...)"));
                    cellWaterIntakeMlBinding.textView.setVisibility(View.VISIBLE);
                    cellWaterIntakeMlBinding.getRoot().setOnClickListener(new DispatchClickListener(22, sipsData, waterIntakeAdapter));
                }
                // Set only for real sips; the "add" cell clears any listener left from a recycled
                // sip cell.
                if (sipsData != null) {
                    cellWaterIntakeMlBinding.getRoot().setOnLongClickListener(new SipLongClickListener(waterIntakeAdapter, sipsData));
                } else {
                    cellWaterIntakeMlBinding.getRoot().setOnLongClickListener(null);
                }
                return;
            default:
                SettingViewHolder settingViewHolder = (SettingViewHolder) recyclerHolder;
                String str = ((String[]) this.items)[i];
                TextView textView2 = settingViewHolder.mainTextView;
                textView2.setText(str);
                // A null subtitle is hidden with GONE, so the row takes no space for it; every
                // subtitle starts null until setSubtitle fills it.
                String str2 = ((String[]) this.subtitles)[i];
                TextView textView3 = settingViewHolder.subTextView;
                if (str2 == null) {
                    textView3.setVisibility(View.GONE);
                } else {
                    textView3.setText(str2);
                    textView3.setVisibility(View.VISIBLE);
                }
                // The caller supplies the icons array, and it is read at the same position, so it
                // must be at least as long as the titles array, or this line throws
                // ArrayIndexOutOfBoundsException.
                Drawable drawable = ((Drawable[]) this.icons)[i];
                ImageView imageView = settingViewHolder.iconView;
                if (drawable == null) {
                    imageView.setVisibility(View.GONE);
                    return;
                } else {
                    imageView.setImageDrawable(drawable);
                    imageView.setVisibility(View.VISIBLE);
                    return;
                }
        }
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int i2 = this.mode;
        Object obj = this.host;
        switch (i2) {
            case 0:
                View inflate = HashUtils.inflate(viewGroup, "parent", R.layout.cell_water_intake_ml, viewGroup, false);
                // i3 holds the id being looked up at each step, so the exception below names
                // whichever child view was missing.
                int i3 = R.id.ivWaterIntake;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivWaterIntake);
                if (imageView != null) {
                    i3 = R.id.tvWaterIntakeValue;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvWaterIntakeValue);
                    if (textView != null) {
                        return new SipViewHolder(this, new CellWaterIntakeMlBinding((ConstraintLayout) inflate, imageView, textView, 15, 0));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
            default:
                // viewType is ignored in both modes; in mode 1, host always holds the
                // StyledPlayerControlView set by the constructor.
                View inflate2 = LayoutInflater.from(((StyledPlayerControlView) obj).getContext()).inflate(R.layout.exo_styled_settings_list_item, viewGroup, false);
                return new SettingViewHolder((StyledPlayerControlView) obj, inflate2);
        }
    }

    /**
     * Changes the stored text only; no change notification is sent, so a row already on screen
     * keeps its old subtitle until it is bound again.
     */
    public final void setSubtitle(int i, String str) {
        ((String[]) this.subtitles)[i] = str;
    }

    /**
     * Starts mode 1 with one row per title, a new all-null subtitles array of the same length, and
     * the caller's icon array stored by reference.
     */
    public WaterIntakeAdapter(StyledPlayerControlView x_2Var, String[] strArr, Drawable[] drawableArr) {
        this.mode = 1;
        this.host = x_2Var;
        this.items = strArr;
        this.subtitles = new String[strArr.length];
        this.icons = drawableArr;
    }
}
