/*
 * RecyclerView adapter listing day-count options, one row per integer in items. Each row shows the
 * count followed by the localized days label. It is filled with the accent color when it equals
 * selectedDays and white otherwise, and gets an ActionClickListener carrying the row's value. Text
 * direction and font follow AppConfig.locale, and only en and ar are accepted.
 */
package app.challenge2;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemFilterTypeBinding;

import com.alvedex.sportsforall.R;

import f.HashUtils;

import core.AppConfig;

import scopes.LifecycleScopes;

import typefaces.TypefaceHelper;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import locale.LocaleUtils;


import app.util.AppUtils;

public final class DurationAdapter extends RecyclerView.Adapter {
    /**
     * Holds Number values that onBindViewHolder unboxes with intValue, so any other element type
     * fails with ClassCastException.
     */
    public ArrayList items;
    /**
     * This class never calls it directly.
     */
    public Function1 onDaySelected;
    /**
     * Compared with each row's value at bind time, so the highlight moves only after the rows are
     * rebound.
     */
    public int selectedDays;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DurationViewHolder durationViewHolder = (DurationViewHolder) viewHolder;
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        int intValue = ((Number) obj).intValue();
        int i2 = this.selectedDays;
        LocaleUtils localeUtils = AppConfig.localeUtils;
        String str = AppConfig.locale;
        ItemFilterTypeBinding itemFilterTypeBinding = durationViewHolder.binding;
        View root = itemFilterTypeBinding.root;
        Intrinsics.checkNotNull(root);
        // 8dp corner radius
        AppUtils.setOutlineRadius(root, AppUtils.getDensity(root) * 8.0f);
        // The listener captures intValue at bind time, and a recycled holder gets a new listener
        // with its new value on every bind.
        root.setOnClickListener(new ActionClickListener(durationViewHolder, intValue, 0));
        // With selectedDays 7 and items [3, 7, 14], only the row for 7 gets the accent color. The
        // other rows are set back to white, which matters because holders are recycled.
        if (i2 == intValue) {
            int i3 = R.color.accent;
            Resources resources = root.getResources();
            root.setBackgroundColor(androidx.core.content.res.ResourcesCompat.getColor(resources, i3, null));
        } else {
            int i4 = R.color.white;
            Resources resources2 = root.getResources();
            root.setBackgroundColor(androidx.core.content.res.ResourcesCompat.getColor(resources2, i4, null));
        }
        int textDirection = LocaleUtils.textDirection(str);
        TextView textView = itemFilterTypeBinding.textView;
        textView.setTextDirection(textDirection);
        // The label comes from localeUtils and not from the row view's resources. For 7, the text
        // is "7", a space, then that label.
        textView.setText(intValue + " " + localeUtils.getString(R.string.days_challenge_list));
        // Any locale other than en or ar throws IllegalStateException, and a font that is not
        // loaded yet throws, so binding fails with no fallback font.
        if (Intrinsics.areEqual(str, "en")) {
            Typeface typeface = TypefaceHelper.englishMediumFont;
            if (typeface != null) {
                textView.setTypeface(typeface);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("englishMediumFont");
                throw null;
            }
        } else if (Intrinsics.areEqual(str, "ar")) {
            Typeface typeface2 = TypefaceHelper.arabicMediumFont;
            if (typeface2 != null) {
                textView.setTypeface(typeface2);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("arabicMediumFont");
                throw null;
            }
        } else {
            throw new IllegalStateException(HashUtils.concat("Locale unregistered: ", str));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        // Inflates without attaching to the parent, because RecyclerView adds the view itself.
        View inflate = HashUtils.inflate(recyclerView, "parent", R.layout.cell_duration_challenge, recyclerView, false);
        TextView textView = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.dayChallengeText);
        if (textView != null) {
            ItemFilterTypeBinding itemFilterTypeBinding = new ItemFilterTypeBinding((ConstraintLayout) inflate, textView, 1);
            return new DurationViewHolder(itemFilterTypeBinding);
        }
        // Thrown when the cell layout has no dayChallengeText.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.dayChallengeText)));
    }
}
