/*
 * Binds a list of JSON activity rows into a RecyclerView and tracks one selected activity. Each
 * bind sets the row's layout and text direction, its localized name and its logo for the current
 * app language. It then styles the row as selected or not by comparing the row's activity_id with
 * selectedActivityId. Clicks go through ActionClickListener kind 0, which updates the selection
 * fields here and rebinds the old and new rows.
 */
package app.ui.callbacks;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FourViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvedex.sportsforall.R;

import util.NullChecks;
import core.AppConfig;
import androidx.core.content.ContextCompat;
import app.util.AppUtils;
import typefaces.TypefaceHelper;
import locale.LocaleUtils;
import v1.RecyclerAdapter;
import f.HashUtils;

import java.util.List;

import org.json.JSONObject;

public final class ItemAdapter extends RecyclerAdapter {
    /**
     * Every row whose activity_id equals this value is drawn as selected, so rows that share an id
     * are highlighted together.
     */
    public int selectedActivityId;
    /**
     * Stays null until set. While it is null, getItemCount reports 0 and binding does nothing.
     */
    public List<JSONObject> items = null;
    public JSONObject selectedItem = null;
    /**
     * The row index from the last click, used only to find which row to rebind when the selection
     * moves.
     */
    public int selectedPosition;

    @Override
    public final int getItemCount() {
        List<JSONObject> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            List<JSONObject> list = this.items;
            if (list != null) {
                JSONObject item = list.get(position);
                NullChecks.requireNonNullParameter(item, "item");
                // Both directions are read from AppConfig.language on every bind. Rows bound after
                // a language change follow the new language.
                int layoutDirection = LocaleUtils.layoutDirection(AppConfig.language);
                int textDirection = LocaleUtils.textDirection(AppConfig.language);
                FourViewBinding itemBinding = itemViewHolder.binding;
                // With language "ar" the name comes from "name_ar", otherwise from "name".
                // getString throws JSONException if the key is missing.
                itemBinding.e().setLayoutDirection(layoutDirection);
                ((TextView) itemBinding.f).setTextDirection(textDirection);
                ((TextView) itemBinding.f).setText(item.getString(NullChecks.equal(AppConfig.language, "ar") ? "name_ar" : "name"));
                ImageView imageView = (ImageView) itemBinding.c;
                NullChecks.requireNonNullMessage(imageView, "iconImg");
                // getString throws JSONException when "logo" is absent. The path is passed through
                // mediaUrl before it is loaded into the icon image.
                String logo = item.getString("logo");
                NullChecks.requireNonNullMessage(logo, "getString(...)");
                AppUtils.loadImage(imageView, com.bumptech.glide.UiHelpers.mediaUrl(logo), null, null, 30);
                // getInt throws JSONException when activity_id is absent, unlike the optInt used
                // on click.
                if (item.getInt("activity_id") == itemViewHolder.adapter.selectedActivityId) {
                    ((TextView) itemBinding.f).setTypeface(TypefaceHelper.boldTypeface(AppConfig.language));
                    ((ConstraintLayout) itemBinding.d).setBackground(ContextCompat.getDrawable(itemBinding.e().getContext(), R.drawable.tick_drawable));
                    ((AppCompatImageView) itemBinding.e).setVisibility(View.VISIBLE);
                } else {
                    // Only "en" and "ar" are handled here. A language such as "fr" throws
                    // IllegalStateException with the message "Locale unregistered: fr". If the
                    // medium font for the chosen language is unset, throwUninitialized raises an
                    // error and no other font is used.
                    TextView textView = (TextView) itemBinding.f;
                    String language = AppConfig.language;
                    Typeface typeface;
                    if (NullChecks.equal(language, "en")) {
                        typeface = TypefaceHelper.englishMediumFont;
                        if (typeface == null) {
                            NullChecks.throwUninitialized("englishMediumFont");
                            throw null;
                        }
                    } else {
                        if (!NullChecks.equal(language, "ar")) {
                            throw new IllegalStateException(HashUtils.concat("Locale unregistered: ", language));
                        }
                        typeface = TypefaceHelper.arabicMediumFont;
                        if (typeface == null) {
                            NullChecks.throwUninitialized("arabicMediumFont");
                            throw null;
                        }
                    }
                    textView.setTypeface(typeface);
                    ((ConstraintLayout) itemBinding.d).setBackground(ContextCompat.getDrawable(itemBinding.e().getContext(), R.drawable.tick_drawable2));
                    ((AppCompatImageView) itemBinding.e).setVisibility(View.GONE);
                }
                ((ConstraintLayout) itemBinding.d).setOnClickListener(new ActionClickListener(itemViewHolder.adapter, item, itemViewHolder, 0));
            }
        } catch (Throwable thrown) {
            // The catch covers the whole bind. A failure partway leaves the row with only the
            // properties that were set before it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        NullChecks.requireNonNullParameter(recyclerView, "parent");
        // The holder keeps a reference to this adapter so its click listener can update the
        // selection fields.
        return new ItemViewHolder(this, FourViewBinding.inflateInterestRow(LayoutInflater.from(recyclerView.getContext()), recyclerView));
    }

    // Rethrows checked exceptions (such as JSONException) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure removes the cast at run time, so no ClassCastException occurs. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
