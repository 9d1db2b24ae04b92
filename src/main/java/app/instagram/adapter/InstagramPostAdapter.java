/*
 * Shows InstagramLinksData posts as cards, each with an image and a text. onCreateViewHolder
 * inflates cell_instagram_post, finds both child views and wraps them in a DataHolder binding.
 * onBindViewHolder reads AppConfig.locale on every bind, then sets the layout direction, loads the
 * image, sets the text with a locale-specific light typeface and attaches a ClickHandler for the
 * post. items has to be assigned before the RecyclerView queries the adapter.
 */
package app.instagram.adapter;

import kotlin.jvm.functions.Function1;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ClickHandler;
import app.util.AppUtils;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.discover.instagrampost.InstagramLinksData;

import f.DataHolder;
import f.HashUtils;

import java.util.ArrayList;

import scopes.LifecycleScopes;

import kotlin.jvm.internal.Intrinsics;

import core.AppConfig;

import locale.LocaleUtils;

import typefaces.TypefaceHelper;

public final class InstagramPostAdapter extends RecyclerView.Adapter {
    /**
     * A raw list; each element is cast to InstagramLinksData when bound.
     */
    public ArrayList items;
    public Function1 fontLocale;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        InstagramPostViewHolder holder = (InstagramPostViewHolder) viewHolder;
        InstagramLinksData post = (InstagramLinksData) items.get(position);
        // Because the locale is read on each bind, a recycled cell follows a locale change the
        // next time it is bound.
        String locale = AppConfig.locale;
        LocaleUtils.applyLocale(locale);
        int layoutDirection = LocaleUtils.getLayoutDirection(locale);
        DataHolder binding = holder.binding;

        AppCompatImageView imageView = (AppCompatImageView) binding.image;
        imageView.setLayoutDirection(layoutDirection);
        AppUtils.loadImage(imageView, post.getImage(), null, null, 30);

        TextView textView = (TextView) binding.text;
        textView.setText(post.getText());
        // TEXT_DIRECTION_RTL is applied for every locale.
        textView.setTextDirection(View.TEXT_DIRECTION_RTL);

        // Only en and ar are accepted. For example, a locale of fr throws IllegalStateException
        // with the message Locale unregistered: fr. The matching TypefaceHelper font has to be
        // initialised before binding, or an UninitializedPropertyAccessException is thrown.
        Typeface targetTypeface;
        if (Intrinsics.areEqual(locale, "en")) {
            targetTypeface = TypefaceHelper.englishLightFont;
            if (targetTypeface == null) {
                Intrinsics.throwUninitializedPropertyAccessException("englishLightFont");
                // Never reached, because the call above always throws.
                throw null;
            }
        } else {
            if (!Intrinsics.areEqual(locale, "ar")) {
                throw new IllegalStateException(HashUtils.concat("Locale unregistered: ", locale));
            }
            targetTypeface = TypefaceHelper.arabicLightFont;
            if (targetTypeface == null) {
                Intrinsics.throwUninitializedPropertyAccessException("arabicLightFont");
                throw null;
            }
        }
        textView.setTypeface(targetTypeface);
        ((CardView) binding.root).setOnClickListener(new ClickHandler(18, holder, post));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = HashUtils.inflate(parent, "parent", R.layout.cell_instagram_post, parent, false);
        // id always names the view whose lookup is being tried. If the image view is missing, the
        // error names instagramPostImage; if only the text view is missing, it names
        // instagramPostText.
        int id = R.id.instagramPostImage;
        AppCompatImageView image = (AppCompatImageView) LifecycleScopes.findChildView(view, R.id.instagramPostImage);
        if (image != null) {
            id = R.id.instagramPostText;
            TextView text = (TextView) LifecycleScopes.findChildView(view, R.id.instagramPostText);
            if (text != null) {
                return new InstagramPostViewHolder(new DataHolder((CardView) view, image, text, 14, 0));
            }
        }
        // Reached only when a required child view is absent from the inflated layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
