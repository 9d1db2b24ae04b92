/*
 * Turns a list of JSON objects into RecyclerView rows of one of two layouts, chosen once by the
 * viewType given to the constructor: 0 gives leaderboard rows, and any other value gives
 * transaction rows. onCreateViewHolder looks up each child view the chosen layout needs and wraps
 * them in a binding held by LeaderboardViewHolder or PresenterHolder. onBindViewHolder then reads
 * fields from the JSONObject at that position and writes text, fonts, text and layout direction,
 * backgrounds and images into those views. The items list is shared state set from outside; while
 * it is null, the adapter reports no rows and binding does nothing. Fonts, resources and
 * directions come from the static AppConfig.context, while the adapter's own context is only
 * passed on to the holders.
 */
package app.fragment.theme;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alvedex.sportsforall.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.UiHelpers;
import com.bumptech.glide.JsonFieldReaders;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import androidx.core.content.ContextCompat;

import app.binding.ClientBuilder;
import app.loyalty.PresenterHolder;
import licenses.LicensesBinding;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import scopes.LifecycleScopes;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

import v1.RecyclerAdapter;

import typefaces.TypefaceHelper;

import f.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import core.AppConfig;
import locale.LocaleUtils;

/**
 * Adapter that binds either leaderboard cells (view type 0) or
 * transaction cells (any other view type) from a list of JSON items.
 */
public final class CellAdapter extends RecyclerAdapter {
    /**
     * Handed to each created holder; leaderboard holders use it for their Glide image loads.
     */
    public final Context context;
    /**
     * JSONObject rows, assigned directly from outside; null means no rows. Each element is cast to
     * JSONObject in onBindViewHolder, so an element of any other type throws ClassCastException
     * there.
     */
    public List items;
    /**
     * Fixed at construction and used in place of the per-item view type in every callback, so all
     * rows of one adapter share one layout.
     */
    public final int viewType;

    /**
     * Constructs the adapter.
     *
     * @param context  The context handed to the created view holders.
     * @param viewType The type of view to handle: 0 for Leaderboard, anything else for Transaction.
     */
    public CellAdapter(Context context, int viewType) {
        // Both branches store the same context, so the value of viewType does not change what is
        // kept here.
        switch (viewType) {
            case 1:
                this.context = context;
                break;
            default:
                this.context = context;
                break;
        }
        this.viewType = viewType;
    }

    /**
     * Returns the number of items in the current list.
     *
     * @return The total count of items.
     */
    @Override
    public final int getItemCount() {
        // Gives 0 while items is null and the list size otherwise; both branches compute this the
        // same way, so the count does not depend on viewType.
        int size = 0;
        switch (this.viewType) {
            case 0:
                if (this.items != null) {
                    size = this.items.size();
                }
                break;
            default:
                if (this.items != null) {
                    size = this.items.size();
                }
                break;
        }
        return size;
    }

    @Override // RecyclerAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Switches on the adapter's own viewType, not on the viewType argument, so every position
        // gets the same layout.
        switch (this.viewType) {
            case 0:
                // Each lookup below first records its ID in missingId, so when a lookup returns
                // null, the exception after the nesting names that view. For example, a layout
                // without nameText throws with the resource name of R.id.nameText.
                View inflate = HashUtils.inflate(parent, "parent", R.layout.cell_leaderboard_detail, parent, false);
                int missingId = R.id.currentUserLayout;
                ConstraintLayout currentUserLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(inflate, R.id.currentUserLayout);
                if (currentUserLayout != null) {
                    missingId = R.id.currentUserRank;
                    TextView currentUserRank = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.currentUserRank);
                    if (currentUserRank != null) {
                        missingId = R.id.nameText;
                        TextView nameText = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.nameText);
                        if (nameText != null) {
                            missingId = R.id.nameText2;
                            TextView nameText2 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.nameText2);
                            if (nameText2 != null) {
                                missingId = R.id.profilePicImage;
                                AppCompatImageView profilePicImage = (AppCompatImageView) LifecycleScopes.findChildViewById(inflate, R.id.profilePicImage);
                                if (profilePicImage != null) {
                                    missingId = R.id.profilePicImage2;
                                    AppCompatImageView profilePicImage2 = (AppCompatImageView) LifecycleScopes.findChildViewById(inflate, R.id.profilePicImage2);
                                    if (profilePicImage2 != null) {
                                        missingId = R.id.profilePictureDecorationView;
                                        View profilePictureDecorationView = LifecycleScopes.findChildViewById(inflate, R.id.profilePictureDecorationView);
                                        if (profilePictureDecorationView != null) {
                                            missingId = R.id.profilePictureDecorationView2;
                                            View profilePictureDecorationView2 = LifecycleScopes.findChildViewById(inflate, R.id.profilePictureDecorationView2);
                                            if (profilePictureDecorationView2 != null) {
                                                missingId = R.id.stepCount1;
                                                TextView stepCount1 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.stepCount1);
                                                if (stepCount1 != null) {
                                                    missingId = R.id.stepCount2;
                                                    TextView stepCount2 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.stepCount2);
                                                    if (stepCount2 != null) {
                                                        missingId = R.id.userLayout;
                                                        ConstraintLayout userLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(inflate, R.id.userLayout);
                                                        if (userLayout != null) {
                                                            missingId = R.id.userRank;
                                                            TextView userRank = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.userRank);
                                                            if (userRank != null) {
                                                                // Reached only when all twelve lookups succeed. The
                                                                // root is cast to ConstraintLayout, so a layout with
                                                                // another root type throws ClassCastException.
                                                                return new LeaderboardViewHolder(new ClientBuilder((ConstraintLayout) inflate, currentUserLayout, currentUserRank,
                                                                        nameText, nameText2, profilePicImage, profilePicImage2, profilePictureDecorationView,
                                                                        profilePictureDecorationView2, stepCount1, stepCount2, userLayout, userRank), this.context);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any nested lookup fails; getResourceName turns the recorded ID into
                // its full resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                // Transaction rows follow the same pattern with six lookups, and missingId2 names
                // the first one not found.
                View inflate2 = HashUtils.inflate(parent, "parent", R.layout.cell_transaction, parent, false);
                int missingId2 = R.id.amount;
                TextView amount = (TextView) LifecycleScopes.findChildViewById(inflate2, R.id.amount);
                if (amount != null) {
                    missingId2 = R.id.cell_transaction;
                    ConstraintLayout cellTransaction = (ConstraintLayout) LifecycleScopes.findChildViewById(inflate2, R.id.cell_transaction);
                    if (cellTransaction != null) {
                        missingId2 = R.id.icon;
                        TextView icon = (TextView) LifecycleScopes.findChildViewById(inflate2, R.id.icon);
                        if (icon != null) {
                            missingId2 = R.id.mainDivider;
                            View mainDivider = LifecycleScopes.findChildViewById(inflate2, R.id.mainDivider);
                            if (mainDivider != null) {
                                missingId2 = R.id.transactionTitle;
                                TextView transactionTitle = (TextView) LifecycleScopes.findChildViewById(inflate2, R.id.transactionTitle);
                                if (transactionTitle != null) {
                                    missingId2 = R.id.tvDate;
                                    TextView tvDate = (TextView) LifecycleScopes.findChildViewById(inflate2, R.id.tvDate);
                                    if (tvDate != null) {
                                        return new PresenterHolder(new LicensesBinding((ConstraintLayout) inflate2, amount, cellTransaction,
                                                icon, mainDivider, transactionTitle, tvDate, 6), this.context);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId2)));
        }
    }

    @Override // RecyclerAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int itemPosition) {
        // JSONObject.getString in either branch can throw JSONException; the catch at the end
        // rethrows it unchecked, because this override cannot declare it.
        try {
            switch (this.viewType) {
                case 0:
                    // The cast assumes the holder came from this adapter's onCreateViewHolder; a
                    // holder of the other kind throws ClassCastException.
                    LeaderboardViewHolder leaderboardHolder = (LeaderboardViewHolder) holder;
                    if (this.items != null) {
                        JSONObject item = (JSONObject) this.items.get(itemPosition);
                        Intrinsics.checkNotNullParameter(item, "item");
                        LocaleUtils localeUtils = AppConfig.localeUtils;
                        // Resources and both directions come from LocaleUtils for
                        // AppConfig.context. The resources supply the step templates and the
                        // your_rankings text below.
                        Resources resources = LocaleUtils.getResources(AppConfig.context);
                        int layoutDirection = LocaleUtils.getLayoutDirection(AppConfig.context);
                        int textDirection = LocaleUtils.getTextDirection(AppConfig.context);
                        ClientBuilder clientBuilder = leaderboardHolder.binding;
                        // tag and mediaSetting are the binding's two profile-picture views,
                        // checked as profilePicImage and profilePicImage2. Both get the largest
                        // float as outline radius and the locale's layout direction.
                        AppCompatImageView appCompatImageView = (AppCompatImageView) clientBuilder.tag;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "profilePicImage");
                        AppUtils.setOutlineRadius(appCompatImageView, Float.MAX_VALUE);
                        ((AppCompatImageView) clientBuilder.tag).setLayoutDirection(layoutDirection);
                        ((AppCompatImageView) clientBuilder.mediaSetting).setLayoutDirection(layoutDirection);
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) clientBuilder.mediaSetting;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "profilePicImage2");
                        AppUtils.setOutlineRadius(appCompatImageView2, Float.MAX_VALUE);
                        // getHost is the row root that the LeaderboardViewHolder constructor also
                        // passes to its superclass, so the whole row follows the locale's layout
                        // direction.
                        clientBuilder.getHost().setLayoutDirection(layoutDirection);
                        // Declared ahead of both branches, and each branch builds its own Glide
                        // request into it. Visibilities are set on every bind because a holder
                        // bound at position 0 can later be recycled for another position, and the
                        // reverse.
                        RequestBuilder requestBuilderListener_transform;
                        // The first row (the current user, whom the loader puts first) shows the
                        // current-user row (primaryImage) and hides the plain row (secondaryImage).
                        // Any other row does the reverse.
                        if (itemPosition == 0) {
                            ((ConstraintLayout) clientBuilder.primaryImage).setVisibility(View.VISIBLE);
                            ((ConstraintLayout) clientBuilder.secondaryImage).setVisibility(View.GONE);
                            TextView textView = (TextView) clientBuilder.label; // stepCount
                            textView.setTypeface(TypefaceHelper.getRegular(AppConfig.context));
                            textView.setTextDirection(textDirection);
                            Integer steps = JsonFieldReaders.readInt(item, "steps");
                            int rawSteps = steps != null ? steps.intValue() : 0;
                            String stepsTemplate;
                            // A missing steps field counts as 0. Only counts above 1 take the
                            // plural template, so 5 gets the plural text, while 1, 0 or a missing
                            // value get the singular one. HashUtils.format receives Locale.US
                            // along with the count.
                            if (rawSteps > 1) {
                                Locale usLocale = Locale.US;
                                String pluralString = resources.getString(R.string.steps_template_plural);
                                Intrinsics.checkNotNullExpressionValue(pluralString, "getString(...)");
                                stepsTemplate = HashUtils.format(new Object[]{rawSteps}, 1, usLocale, pluralString, "format(...)");
                            } else {
                                Locale usLocale2 = Locale.US;
                                String singularString = resources.getString(R.string.steps_template_singular);
                                Intrinsics.checkNotNullExpressionValue(singularString, "getString(...)");
                                stepsTemplate = HashUtils.format(new Object[]{rawSteps}, 1, usLocale2, singularString, "format(...)");
                            }
                            textView.setText(stepsTemplate);
                            TextView textView2 = (TextView) clientBuilder.queryOptions; // nameLabel
                            textView2.setTypeface(TypefaceHelper.getRegular(AppConfig.context));
                            // When user_name is present, this row shows the your_rankings text
                            // instead of the name; when it is absent, the label keeps its earlier
                            // text.
                            if (JsonFieldReaders.readString(item, "user_name", false) != null) {
                                textView2.setText(resources.getString(R.string.your_rankings));
                            }
                            textView2.setTextDirection(textDirection);
                            TextView textView3 = (TextView) clientBuilder.source; // rankDisplay
                            textView3.setTypeface(TypefaceHelper.getBold(AppConfig.context));
                            textView3.setTextDirection(textDirection);
                            // rank is read once for the null test and again for the text. A rank
                            // of 12 shows "12", and an absent rank leaves the text unchanged.
                            Number rank = JsonFieldReaders.readInt(item, "rank");
                            if (rank != null) {
                                rank.intValue();
                                textView3.setText(String.valueOf(JsonFieldReaders.readInt(item, "rank")));
                            }
                            // Without face_image, any pending Glide load into this view is cleared
                            // before the placeholder is set. This stops a load started for an
                            // earlier row bound to this recycled view from replacing the
                            // placeholder later.
                            if (JsonFieldReaders.readString(item, "face_image", false) == null) {
                                Glide.with(leaderboardHolder.context).clear((AppCompatImageView) clientBuilder.tag);
                                ((AppCompatImageView) clientBuilder.tag).setImageResource(R.drawable.placeholder);
                                return;
                            } else {
                                RequestManager requestManagerWith = Glide.with(leaderboardHolder.context);
                                String faceImageUrl = item.getString("face_image");
                                Intrinsics.checkNotNullExpressionValue(faceImageUrl, "getString(...)");
                                // The URL goes through UiHelpers.mediaUrl before loading. The
                                // placeholder drawable shows while the load runs and again if it
                                // fails.
                                requestBuilderListener_transform = (RequestBuilder) ((RequestBuilder) requestManagerWith.load(UiHelpers.mediaUrl(faceImageUrl)).placeholder(R.drawable.placeholder)).error(R.drawable.placeholder);
                                requestBuilderListener_transform.into((AppCompatImageView) clientBuilder.tag);
                            }
                        } else {
                            ((ConstraintLayout) clientBuilder.primaryImage).setVisibility(View.GONE);
                            ((ConstraintLayout) clientBuilder.secondaryImage).setVisibility(View.VISIBLE);
                            // The plain row uses medium, light and regular fonts, where the
                            // current-user row used regular and bold, and it shows the real
                            // user_name in place of the your_rankings text.
                            TextView textView4 = (TextView) clientBuilder.defaultPolicy;
                            textView4.setTypeface(TypefaceHelper.getMedium(AppConfig.context));
                            Integer steps2 = JsonFieldReaders.readInt(item, "steps");
                            int rawSteps2 = steps2 != null ? steps2.intValue() : 0;
                            Locale usLocale3 = Locale.US;
                            String stepsTemplate2;
                            // Same rule as the first row: only counts above 1 use the plural
                            // template.
                            if (rawSteps2 > 1) {
                                String pluralString2 = resources.getString(R.string.steps_template_plural);
                                Intrinsics.checkNotNullExpressionValue(pluralString2, "getString(...)");
                                stepsTemplate2 = HashUtils.format(new Object[]{rawSteps2}, 1, usLocale3, pluralString2, "format(...)");
                            } else {
                                String singularString2 = resources.getString(R.string.steps_template_singular);
                                Intrinsics.checkNotNullExpressionValue(singularString2, "getString(...)");
                                stepsTemplate2 = HashUtils.format(new Object[]{rawSteps2}, 1, usLocale3, singularString2, "format(...)");
                            }
                            textView4.setText(stepsTemplate2);
                            textView4.setTextDirection(textDirection);
                            TextView textView5 = (TextView) clientBuilder.extras; // nameLabel2
                            textView5.setTypeface(TypefaceHelper.getLight(AppConfig.context));
                            // The name is read twice; when it is absent, the label keeps its
                            // earlier text.
                            if (JsonFieldReaders.readString(item, "user_name", false) != null) {
                                textView5.setText(JsonFieldReaders.readString(item, "user_name", false));
                            }
                            textView5.setTextDirection(textDirection);
                            TextView textView6 = (TextView) clientBuilder.pending; // rankDisplay2
                            textView6.setTypeface(TypefaceHelper.getRegular(AppConfig.context));
                            textView6.setTextDirection(textDirection);
                            Number rank2 = JsonFieldReaders.readInt(item, "rank");
                            if (rank2 != null) {
                                rank2.intValue();
                                textView6.setText(String.valueOf(JsonFieldReaders.readInt(item, "rank")));
                            }
                            // Same clearing as in the first row, but on mediaSetting, the plain
                            // row's picture.
                            if (JsonFieldReaders.readString(item, "face_image", false) == null) {
                                Glide.with(leaderboardHolder.context).clear((AppCompatImageView) clientBuilder.mediaSetting);
                                ((AppCompatImageView) clientBuilder.mediaSetting).setImageResource(R.drawable.placeholder);
                                return;
                            }
                            RequestManager requestManagerWith2 = Glide.with(leaderboardHolder.context);
                            String faceImageUrl2 = item.getString("face_image");
                            Intrinsics.checkNotNullExpressionValue(faceImageUrl2, "getString(...)");
                            requestBuilderListener_transform = (RequestBuilder) ((RequestBuilder) requestManagerWith2.load(UiHelpers.mediaUrl(faceImageUrl2)).placeholder(R.drawable.placeholder)).error(R.drawable.placeholder);
                            requestBuilderListener_transform.into((AppCompatImageView) clientBuilder.mediaSetting);
                        }
                        return;
                    }
                    return;
                default:
                    // The cast assumes a holder built by the default branch of onCreateViewHolder.
                    PresenterHolder presenterHolder = (PresenterHolder) holder;
                    if (this.items != null) {
                        JSONObject item2 = (JSONObject) this.items.get(itemPosition);
                        Intrinsics.checkNotNullParameter(item2, "item");
                        LocaleUtils localeUtils2 = AppConfig.localeUtils;
                        int layoutDirection2 = LocaleUtils.getLayoutDirection(AppConfig.context);
                        int textDirection2 = LocaleUtils.getTextDirection(AppConfig.context);
                        Resources resources2 = LocaleUtils.getResources(AppConfig.context);
                        LicensesBinding transactionCellBinding = presenterHolder.presenter;
                        // The root takes the locale's layout direction. Each text view below also
                        // gets the text direction and a font on every bind.
                        transactionCellBinding.getRoot().setLayoutDirection(layoutDirection2);
                        TextView transactionTitle = transactionCellBinding.transactionTitle;
                        transactionTitle.setTextDirection(textDirection2);
                        transactionTitle.setTypeface(TypefaceHelper.getSemiBold(AppConfig.context));
                        // Title and date keep their earlier text when their fields are absent.
                        if (JsonFieldReaders.readString(item2, "title", false) != null) {
                            transactionTitle.setText(JsonFieldReaders.readString(item2, "title", false));
                        }
                        TextView dateDisplay = transactionCellBinding.tvDate;
                        dateDisplay.setTextDirection(textDirection2);
                        dateDisplay.setTypeface(TypefaceHelper.getSemiBold(AppConfig.context));
                        if (JsonFieldReaders.readString(item2, "created_at", false) != null) {
                            // created_at is parsed in the device's default time zone. A null from
                            // parseDate skips both day checks, and the raw string is shown.
                            Date date = parseDate(item2.getString("created_at"));
                            String dateText;
                            if (date != null && DateUtils.isToday(date.getTime())) {
                                dateText = resources2.getString(R.string.today);
                            } else {
                                Date dateYesterday = parseDate(item2.getString("created_at"));
                                // Adding 86400000 ms (24 hours) moves a time from yesterday into
                                // today: a value stamped yesterday at 10:00 becomes today at 10:00
                                // and passes isToday. Older or later times fall through to the raw
                                // created_at text. created_at is parsed a second time here.
                                if (dateYesterday != null && DateUtils.isToday(dateYesterday.getTime() + 86400000)) {
                                    dateText = resources2.getString(R.string.yesterday);
                                } else {
                                    dateText = JsonFieldReaders.readString(item2, "created_at", false);
                                }
                            }
                            dateDisplay.setText(dateText);
                        }
                        TextView signDisplay = transactionCellBinding.icon;
                        signDisplay.setTextDirection(textDirection2);
                        signDisplay.setTypeface(TypefaceHelper.getRegular(AppConfig.context));
                        TextView pointsDisplay = transactionCellBinding.amount;
                        pointsDisplay.setTextDirection(textDirection2);
                        pointsDisplay.setTypeface(TypefaceHelper.getRegular(AppConfig.context));
                        // A points value above 0 is shown as is, with the blue background and a
                        // plus sign. A value of 0 or below shows its negation with the yellow
                        // background and a minus sign, so -30 displays "30" beside "-" and 0
                        // displays "0" beside "-". With points absent, amount, sign and background
                        // keep their earlier state.
                        if (JsonFieldReaders.readInt(item2, "points") != null) {
                            Integer pointsVal = JsonFieldReaders.readInt(item2, "points");
                            Intrinsics.checkNotNull(pointsVal);
                            if (pointsVal.intValue() > 0) {
                                pointsDisplay.setText(String.valueOf(JsonFieldReaders.readInt(item2, "points")));
                                transactionCellBinding.cellTransaction.setBackground(ContextCompat.getDrawable(pointsDisplay.getContext(), R.drawable.cell_transaction_item_blue_bg));
                                transactionCellBinding.icon.setText("+");
                            } else {
                                Integer pointsValAbs = JsonFieldReaders.readInt(item2, "points");
                                Intrinsics.checkNotNull(pointsValAbs);
                                pointsDisplay.setText(String.valueOf(pointsValAbs.intValue() * -1));
                                transactionCellBinding.cellTransaction.setBackground(ContextCompat.getDrawable(pointsDisplay.getContext(), R.drawable.cell_transaction_item_yellow_bg));
                                transactionCellBinding.icon.setText("-");
                            }
                        }
                        return;
                    }
                    return;
            }
        } catch (JSONException exception) {
            // sneakyThrow never returns; writing throw in front of the call lets the compiler
            // treat this branch as ending here.
            throw sneakyThrow(exception);
        }
    }

    // Propagates a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and erasure turns this cast into no
        // runtime check, so the original checked exception object is thrown as it is.
        throw (T) thrown;
    }

    /** The server's "yyyy-MM-dd HH:mm:ss" time, or null when the text is in another form. */
    private static Date parseDate(String text) {
        try {
            // A new formatter is built on each call. SimpleDateFormat is lenient by default, so
            // out-of-range fields roll over instead of failing. parse(String) reads from the start
            // and ignores trailing characters, so only text that does not match the pattern at its
            // start gives null.
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).parse(text);
        } catch (java.text.ParseException e) {
            return null;
        }
    }
}
