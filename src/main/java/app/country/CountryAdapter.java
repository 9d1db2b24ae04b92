/*
 * Supplies one row per JSONObject in a list to a RecyclerView. onCreateViewHolder inflates the row
 * layout, checks that its flag image, name text and separator exist, and wraps them in a
 * CountryViewHolder. onBindViewHolder fills that holder from the entry at the position. The owner
 * sets the public countries list and click callback. Each bind reads the shared AppConfig.locale
 * for both the layout direction and the font, so binding fails unless the locale is "en" or "ar".
 */
package app.country;

import kotlin.jvm.functions.Function1;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.click.DispatchClickListener;

import com.alvedex.sportsforall.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import bindings.CellCountryItemBinding;

import f.HashUtils;

import java.util.List;

import scopes.LifecycleScopes;

import org.json.JSONObject;

import core.AppConfig;

import util.NullChecks;

import v1.RecyclerAdapter;

import locale.LocaleUtils;

import typefaces.TypefaceHelper;

public final class CountryAdapter extends RecyclerAdapter {
    /**
     * Each element must be a JSONObject. CountryPickerFragment.filterCountries replaces this whole
     * list rather than editing it, then calls notifyDataSetChanged.
     */
    public List countries;
    /**
     * CountryPickerFragment.onViewCreated assigns this.
     */
    public Function1 onCountryClick;

    @Override
    public final int getItemCount() {
        List countries = this.countries;
        // A null list gives zero rows, so the adapter can be attached before any data is set.
        return countries != null ? countries.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        CountryViewHolder countryViewHolder = (CountryViewHolder) recyclerViewHolder;
        List countries = this.countries;
        // This is reached only when getItemCount was nonzero, so the list is expected to be set
        // here.
        NullChecks.requireNonNull(countries);
        JSONObject jSONObject = (JSONObject) countries.get(i);
        NullChecks.requireNonNullParameter(jSONObject, "json");
        CellCountryItemBinding cellCountryItemBinding = countryViewHolder.binding;
        // The direction is recomputed on every bind, so rows follow whatever AppConfig.locale
        // holds at bind time.
        cellCountryItemBinding.getRoot().setLayoutDirection(LocaleUtils.getLayoutDirection(AppConfig.locale));
        // A new listener is made on each bind and captures this position's JSON, so a recycled
        // holder dispatches for the entry it now shows, not an earlier one.
        cellCountryItemBinding.getRoot().setOnClickListener(new DispatchClickListener(12, countryViewHolder, jSONObject));
        Object opt = jSONObject.opt("flag");
        // Only a String counts as a flag URL; a missing key or a value of any other type takes the
        // placeholder branch.
        String str = opt instanceof String ? (String) opt : null;
        if (str == null) {
            // Clearing the view's Glide request stops a load started for an earlier entry in this
            // recycled view from later replacing the placeholder.
            Glide.with((ImageView) cellCountryItemBinding.countryFlagImage).clear((ImageView) cellCountryItemBinding.countryFlagImage);
            ((ImageView) cellCountryItemBinding.countryFlagImage).setImageResource(R.drawable.placeholder);
        } else {
            ((RequestBuilder) ((RequestBuilder) Glide.with((ImageView) cellCountryItemBinding.countryFlagImage).load(str).placeholder(R.drawable.placeholder)).error(R.drawable.placeholder)).into((ImageView) cellCountryItemBinding.countryFlagImage);
        }
        // A missing or non-String name gives null, so the text view shows nothing.
        Object opt2 = jSONObject.opt("country_name");
        String str2 = opt2 instanceof String ? (String) opt2 : null;
        ((TextView) cellCountryItemBinding.countryNameText).setText(str2);
        String str3 = AppConfig.locale;
        // Only English and Arabic have a medium font registered.
        Typeface typeface;
        // The font helper's field must be set before any row binds; if it is unset, the bind
        // throws instead of falling back.
        if (NullChecks.equal(str3, "en")) {
            typeface = TypefaceHelper.englishMediumFont;
            if (typeface == null) {
                NullChecks.throwUninitialized("englishMediumFont");
                throw null;
            }
        } else {
            // Any other locale aborts the bind; for example "fr" throws "Locale unregistered: fr".
            if (!NullChecks.equal(str3, "ar")) {
                throw new IllegalStateException(HashUtils.concat("Locale unregistered: ", str3));
            }
            typeface = TypefaceHelper.arabicMediumFont;
            if (typeface == null) {
                NullChecks.throwUninitialized("arabicMediumFont");
                throw null;
            }
        }
        ((TextView) cellCountryItemBinding.countryNameText).setTypeface(typeface);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        // The row is inflated against the RecyclerView for its layout params but is not attached,
        // because the RecyclerView adds it itself.
        View inflate = HashUtils.inflate(recyclerView, "parent", R.layout.cell_country_item, recyclerView, false);
        // i2 always holds the id being looked up, so the exception below names the first child
        // that is missing.
        int i2 = R.id.countryFlagImage;
        ImageView imageView = (ImageView) LifecycleScopes.findChildViewById(inflate, R.id.countryFlagImage);
        if (imageView != null) {
            i2 = R.id.countryNameText;
            TextView textView = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.countryNameText);
            if (textView != null) {
                i2 = R.id.separator;
                View findChildViewById = LifecycleScopes.findChildViewById(inflate, R.id.separator);
                if (findChildViewById != null) {
                    return new CountryViewHolder(new CellCountryItemBinding((ConstraintLayout) inflate, imageView, textView, findChildViewById, 11));
                }
            }
        }
        // For example, if only the separator is absent, i2 is still R.id.separator and its
        // resource name goes into the message.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
