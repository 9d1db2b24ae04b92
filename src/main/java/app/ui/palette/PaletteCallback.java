/*
 * Recolours many screens from an animated palette and continues asynchronous Task chains, with one
 * class standing in for several callbacks. Each instance holds an integer type, a receiver and an
 * argument, all fixed at construction. apply2 and onComplete switch on type, cast receiver and
 * argument to the classes that case expects, and act on them. In apply2 the argument is the
 * current theme string, and the map may hold Integer colours under background_colors, text_colors
 * and icon_colors; a missing key falls back to a resource colour. In onComplete, type 0 builds and
 * sends a transaction commit, then registers a new instance of type 1 that passes the outcome to
 * the caller's TaskCompletionSource; any other type hands an Intent to a ResultHandler.
 */
package app.ui.palette;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FourViewBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.about.FragmentAbout;
import com.alvedex.sportsforall.ui.booknow.BookNowFragment;
import com.alvedex.sportsforall.ui.booknow_maps.BookNowMapFragment;
import com.alvedex.sportsforall.ui.calendar.CalendarFragment;
import com.alvedex.sportsforall.ui.challenge.create.CreateHeadToHeadChallengeFragment;
import com.alvedex.sportsforall.ui.challenge.detail.share.ChallengeLinkShareDialogFragment;
import com.alvedex.sportsforall.ui.communities.CommunitiesFragment;
import com.alvedex.sportsforall.ui.contact.FragmentContactUs;
import com.alvedex.sportsforall.ui.dashboard.ActivityCardFragment;
import com.alvedex.sportsforall.ui.dashboard.DashboardFragment;
import com.alvedex.sportsforall.ui.dashboard.detail.DashboardDetailFragment;
import com.alvedex.sportsforall.ui.discover.DiscoverFragment;
import com.alvedex.sportsforall.ui.discover.telvara.TelvaRaSnipetFragment;
import com.alvedex.sportsforall.ui.discover.leaderboard.LeaderboardFragment;
import com.alvedex.sportsforall.ui.discover.syvitor.SyviTorFragment;
import com.alvedex.sportsforall.ui.discoverapp.DiscoverAppFragment;
import com.alvedex.sportsforall.ui.events.booking.EventBookingPaymentFragment;
import com.alvedex.sportsforall.ui.events.booking.EventTicketsFragment;
import com.alvedex.sportsforall.ui.events.detail.EventDetailFragment;
import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeDetailsFragment;
import com.alvedex.sportsforall.ui.expo_challenge.ExpoChallengeFragment;
import com.alvedex.sportsforall.ui.expo_events.MyProgressFragment;
import com.alvedex.sportsforall.ui.leaderbord.LeaderBoardDetailFragment;
import com.alvedex.sportsforall.ui.my_tickets.detail.MyTicketDetailFragment;
import com.alvedex.sportsforall.ui.my_tickets.listing.MyTicketsListingFragment;
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment;
import com.alvedex.utils.AppBarImageView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.protobuf.d0_2;

import app.binding.ClientBuilder;
import app.binding.CardBinding;
import app.binding.BookNowMapBinding;
import app.binding.CardLayoutBinding;
import app.binding.ScreenLayoutBinding;
import app.binding.ItemEditBinding;
import app.binding.DiscoverAppBinding;
import app.binding.ListItemViews;
import binding.EventDetailBinding;
import app.binding.EventTicketsBinding;
import app.binding.LeaderBoardDetailBinding;
import app.binding.EventBookingOtpSuccessBinding;
import binding.LayoutTicketDetailBinding;
import app.binding.ProgressBinding;
import bindings.CustomBottomSheetBinding;
import app.binding.DrawerMainBinding;
import app.binding.SyviTorBinding;
import app.binding.JalvaNorPaymentBinding;

import calls.CommitCallListener;

import app.challenge2.CustomDaysBottomSheet;
import app.challenge2.CustomStepsBottomSheet;

import core.AppConfig;

import continuations.ContinuationAdapter;

import app.ui.tickets.ClickHandler;
import core.PurchaseFlow;

import app.discover2.TextColorUpdater;

import dialogs.DialogUtils;

import app.tickets.drawable.TicketShapeDrawable;

import errors.TransactionException;

import executors.AsyncQueue;
import executors.TaskExecutors;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

import app.ui.bindings.CardAdapter;

import locale.LocaleUtils;

import model.DocumentKey;

import mutation.Mutation;
import mutation.PreconditionMutation;

import app.ticket2.TicketListAdapter;

import app.discover3.DiscoverAdapter;

import app.calendar.widget.CallbackForwarder;

import proto.CommitRequest;
import proto.CommitResponse;
import proto.FirestoreGrpc;
import proto.Write;

import protoutil.ProtoMarshaller;
import protoutil.ProtoMarshallers;

import remote.CommitResultMapper;
import remote.Datastore;
import remote.RpcChannel;

import results.ResultHandler;

import rpc.MethodDescriptor;
import rpc.MethodType;

import app.callbacks2.HealthState;

import app.adapters.TicketAdapter;

import transaction.TransactionContext;

import util.NullChecks;
import util.Preconditions;

import app.click.MultiTypeAdapter;

/**
 * The only contract is the pairing of type with receiver and argument. A constructor call must
 * pass the classes that the matching case casts to, or the cast in apply2 or onComplete throws
 * ClassCastException when the callback fires. The same number means different things in the two
 * methods: for example, 1 is the About screen in apply2 but the result forwarder in onComplete.
 */
public final class PaletteCallback implements app.callbacks2.PaletteCallback, OnCompleteListener {
    /**
     * Selects the branch in both methods. apply2 has cases 1 to 28 except 12, and every other
     * value reaches the side menu branch. onComplete has cases 0 and 1, and every other value
     * reaches the ResultHandler branch.
     */
    public final int type;
    /**
     * The object each branch works on, such as a fragment whose binding is recoloured or the
     * PurchaseFlow whose transaction is committed. It is cast again on every call, so one instance
     * must only ever be used with its own type.
     */
    public final Object receiver;
    /**
     * Second captured value: the theme string for apply2, a TransactionContext for onComplete type
     * 0, the earlier update Task for type 1, and an Intent for any other onComplete type.
     */
    public final Object argument;

    /**
     * Stores the three values without checking them. Nulls and mismatched classes only show up
     * when a callback runs; there, the apply2 branches reject a null receiver or theme through
     * requireNonNullParameter.
     */
    public PaletteCallback(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Recolours the screen chosen by type, and every branch follows the same order. It casts the
     * captured values, checks receiver, theme and map for null, fetches the receiver's binding and
     * fails if it is not set, then applies colours. A colour taken from the map is read as an
     * Integer and replaced by a resource colour when the key is absent, so an empty map still
     * gives a full set of colours in most branches. Cases 16 to 18 instead require text_colors to
     * be present.
     */
    @Override
    public void apply2(Map map) {
        // Cases share no code, so a change to one screen's colours stays inside its own case.
        // Every case ends in return, so nothing falls through to the next case.
        switch (this.type) {
            case 1: {
                // About screen. The stateTagOne theme takes text, icon and background colours from
                // the map over a white app bar and header. Any other theme puts the palette
                // background on the header and app bar and uses white title text.
                FragmentAbout this$0 = (FragmentAbout) this.receiver;
                String theme = (String) this.argument;
                // These checks run before the binding is read, so a null receiver, theme or map
                // fails here with the parameter name rather than later inside a view call.
                NullChecks.requireNonNullParameter(this$0, "this$0");
                NullChecks.requireNonNullParameter(theme, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                // binding is read from the fragment each time the palette arrives. When it is
                // still null, throwUninitialized reports the field name.
                ClientBuilder aboutBinding = this$0.binding;
                if (aboutBinding == null) {
                    // throw null ends the branch even if throwUninitialized were to return,
                    // because it raises a NullPointerException. A null binding is therefore never
                    // used below.
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else if (NullChecks.equal(theme, HealthState.stateTagOne)) {
                    // The stateTagOne theme applies the palette directly. Title text, back icon
                    // tint and root background each read their own key, while app bar and header
                    // are fixed white.
                    TextView detailText = (TextView) aboutBinding.titleText;
                    Integer textColors = (Integer) map.get("text_colors");
                    // Example: a map holding an Integer under text_colors colours the title with
                    // that value; a map without the key gives the title the white resource colour.
                    detailText.setTextColor(textColors == null ? AppConfig.localeUtils.getColor(R.color.white) : textColors.intValue());
                    ImageView imageView = (AppCompatImageView) aboutBinding.backIcon;
                    Integer iconColors = (Integer) map.get("icon_colors");
                    // Back icon tint falls back to accent, not white, when icon_colors is absent,
                    // so it stays visible on the white header.
                    imageView.setImageTintList(ColorStateList.valueOf(iconColors == null ? AppConfig.localeUtils.getColor(R.color.accent) : iconColors.intValue()));
                    View mRootView = aboutBinding.getRoot();
                    Integer backgroundColors = (Integer) map.get("background_colors");
                    // The root background reads background_colors separately from the header, with
                    // white as its fallback.
                    mRootView.setBackgroundColor(backgroundColors == null ? AppConfig.localeUtils.getColor(R.color.white) : backgroundColors.intValue());
                    ((AppBarImageView) aboutBinding.appBar).setBackgroundColor(AppConfig.localeUtils.getColor(R.color.white));
                    ((View) aboutBinding.headerView).setBackgroundTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.white)));
                } else {
                    // For themes other than stateTagOne, the palette background goes on the header
                    // tint and, read again below, on the app bar; both fall back to primary.
                    // Title, back icon and root get fixed colours.
                    Integer backgroundColors = (Integer) map.get("background_colors");
                    ((View) aboutBinding.headerView).setBackgroundTintList(ColorStateList.valueOf(backgroundColors == null ? AppConfig.localeUtils.getColor(R.color.primary) : backgroundColors.intValue()));
                    ((TextView) aboutBinding.titleText).setTextColor(AppConfig.localeUtils.getColor(R.color.white));
                    ((AppCompatImageView) aboutBinding.backIcon).setImageTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.accent)));
                    // The root is forced white here, the reverse of the stateTagOne path where the
                    // root takes the palette.
                    aboutBinding.getRoot().setBackgroundColor(AppConfig.localeUtils.getColor(R.color.white));
                    Integer backgroundColors2 = (Integer) map.get("background_colors");
                    ((AppBarImageView) aboutBinding.appBar).setBackgroundColor(backgroundColors2 == null ? AppConfig.localeUtils.getColor(R.color.primary) : backgroundColors2.intValue());
                    // Runs after the back icon was tinted accent above, so for stateTagFive the
                    // white tint replaces it. Moving this block earlier would let the accent tint
                    // win.
                    if (NullChecks.equal(theme, HealthState.stateTagFive)) {
                        ((AppCompatImageView) aboutBinding.backIcon).setImageTintList(ColorStateList.valueOf(this$0.requireContext().getColor(R.color.white)));
                    }
                }
                return;
            }
            case 2: {
                // Book-now list screen. stateTagOne draws the dark default text-icon colour over
                // white surfaces and puts the palette background on two containers. Other themes
                // put the palette background on the icon image and use white text.
                BookNowFragment this$02 = (BookNowFragment) this.receiver;
                String theme2 = (String) this.argument;
                NullChecks.requireNonNullParameter(this$02, "this$0");
                NullChecks.requireNonNullParameter(theme2, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                CardBinding bookNowBinding = this$02.binding;
                if (bookNowBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else if (NullChecks.equal(theme2, HealthState.stateTagOne)) {
                    ((TextView) bookNowBinding.detailText).setTextColor(AppConfig.localeUtils.getColor(R.color.default_theme_text_icon_color));
                    // background_colors is looked up twice, once for contentLayout and once for
                    // the list view below. Each lookup applies its own white fallback.
                    Integer backgroundColors = (Integer) map.get("background_colors");
                    bookNowBinding.contentLayout.setBackgroundColor(backgroundColors == null ? AppConfig.localeUtils.getColor(R.color.white) : backgroundColors.intValue());
                    ((AppCompatImageView) bookNowBinding.iconImage).setBackgroundColor(AppConfig.localeUtils.getColor(R.color.white));
                    Integer backgroundColors2 = (Integer) map.get("background_colors");
                    ((RecyclerView) bookNowBinding.locationText).setBackgroundColor(backgroundColors2 == null ? AppConfig.localeUtils.getColor(R.color.white) : backgroundColors2.intValue());
                    ((ConstraintLayout) bookNowBinding.reviewText).setBackground(com.bumptech.glide.c_2.d(this$02.requireContext(), R.drawable.book_now_map_icon_bg_default));
                    ((TextView) bookNowBinding.dateText).setTextColor(AppConfig.localeUtils.getColor(R.color.default_theme_text_icon_color));
                    ((TextView) bookNowBinding.divider).setTextColor(this$02.requireContext().getColor(R.color.default_theme_text_icon_color));
                    ((AppCompatImageView) bookNowBinding.timeText).setImageTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.default_theme_text_icon_color)));
                    ((ImageView) bookNowBinding.thumbnailView).setImageTintList(ColorStateList.valueOf(this$02.requireContext().getColor(R.color.default_theme_text_icon_color)));
                } else {
                    // Here the palette background goes on iconImage instead of contentLayout,
                    // still with a white fallback, and contentLayout is forced white.
                    Integer backgroundColors = (Integer) map.get("background_colors");
                    ((AppCompatImageView) bookNowBinding.iconImage).setBackgroundColor(backgroundColors == null ? AppConfig.localeUtils.getColor(R.color.white) : backgroundColors.intValue());
                    bookNowBinding.contentLayout.setBackgroundColor(AppConfig.localeUtils.getColor(R.color.white));
                    ((TextView) bookNowBinding.detailText).setTextColor(AppConfig.localeUtils.getColor(R.color.white));
                    // Only stateTagFive whitens the thumbnail, time icon and date text and swaps
                    // reviewText to the white icon background drawable. Other non-stateTagOne
                    // themes leave those views as they were. The divider text turns white for
                    // every non-stateTagOne theme.
                    if (NullChecks.equal(theme2, HealthState.stateTagFive)) {
                        ((ImageView) bookNowBinding.thumbnailView).setImageTintList(ColorStateList.valueOf(this$02.requireContext().getColor(R.color.white)));
                        ((ConstraintLayout) bookNowBinding.reviewText).setBackground(com.bumptech.glide.c_2.d(this$02.requireContext(), R.drawable.book_now_map_icon_bg_white));
                        ((AppCompatImageView) bookNowBinding.timeText).setImageTintList(ColorStateList.valueOf(this$02.requireContext().getColor(R.color.white)));
                        ((TextView) bookNowBinding.dateText).setTextColor(AppConfig.localeUtils.getColor(R.color.white));
                    }
                    ((TextView) bookNowBinding.divider).setTextColor(this$02.requireContext().getColor(R.color.white));
                }
                return;
            }
            case 3: {
                // Map screen, with the same split as the list screen. The palette background goes
                // on the coordinator layout for stateTagOne and on the app bar for any other
                // theme.
                BookNowMapFragment this$03 = (BookNowMapFragment) this.receiver;
                String theme3 = (String) this.argument;
                NullChecks.requireNonNullParameter(this$03, "this$0");
                NullChecks.requireNonNullParameter(theme3, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                BookNowMapBinding bookNowMapBinding = this$03.binding;
                if (bookNowMapBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else if (NullChecks.equal(theme3, HealthState.stateTagOne)) {
                    // Only the coordinator layout follows the palette here, with a white fallback.
                    // App bar, map container, title and filter icon get fixed default-theme
                    // values.
                    Integer backgroundColors = (Integer) map.get("background_colors");
                    ((CoordinatorLayout) bookNowMapBinding.coordinatorLayout).setBackgroundColor(backgroundColors == null ? AppConfig.localeUtils.getColor(R.color.white) : backgroundColors.intValue());
                    ((AppBarImageView) bookNowMapBinding.appBar).setBackgroundColor(AppConfig.localeUtils.getColor(R.color.white));
                    ((FragmentContainerView) bookNowMapBinding.mapContainer).setBackground(com.bumptech.glide.c_2.d(this$03.requireContext(), R.drawable.book_now_map_icon_bg_default));
                    ((AppCompatTextView) bookNowMapBinding.titleText).setTextColor(AppConfig.localeUtils.getColor(R.color.default_theme_text_icon_color));
                    ((ImageView) bookNowMapBinding.filterIcon).setImageTintList(ColorStateList.valueOf(this$03.requireContext().getColor(R.color.default_theme_text_icon_color)));
                } else {
                    ((CoordinatorLayout) bookNowMapBinding.coordinatorLayout).setBackgroundColor(AppConfig.localeUtils.getColor(R.color.white));
                    // Only the app bar takes the palette colour here, with primary as fallback;
                    // the coordinator layout has just been set to plain white.
                    Integer backgroundColors = (Integer) map.get("background_colors");
                    ((AppBarImageView) bookNowMapBinding.appBar).setBackgroundColor(backgroundColors == null ? AppConfig.localeUtils.getColor(R.color.primary) : backgroundColors.intValue());
                    ((AppCompatTextView) bookNowMapBinding.titleText).setTextColor(AppConfig.localeUtils.getColor(R.color.white));
                    // stateTagFive also whitens the filter icon and swaps the map container
                    // background to the white drawable. Without this block those two views keep
                    // whatever look they had before.
                    if (NullChecks.equal(theme3, HealthState.stateTagFive)) {
                        ((ImageView) bookNowMapBinding.filterIcon).setImageTintList(ColorStateList.valueOf(this$03.requireContext().getColor(R.color.white)));
                        ((FragmentContainerView) bookNowMapBinding.mapContainer).setBackground(com.bumptech.glide.c_2.d(this$03.requireContext(), R.drawable.book_now_map_icon_bg_white));
                    }
                }
                return;
            }
            case 4: {
                // Calendar screen. One background tint and one text colour are set for every
                // theme, with no theme branch around them.
                CalendarFragment this$04 = (CalendarFragment) this.receiver;
                String theme4 = (String) this.argument;
                NullChecks.requireNonNullParameter(this$04, "this$0");
                NullChecks.requireNonNullParameter(theme4, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                android.support.v4.media.SevenViewBinding calendarBinding = this$04.binding;
                if (calendarBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                View mRootView2 = calendarBinding.f();
                // Example: with background_colors absent the tint is the primary resource colour;
                // with it present, the Integer value is used as is.
                Integer backgroundColors3 = (Integer) map.get("background_colors");
                mRootView2.setBackgroundTintList(ColorStateList.valueOf(backgroundColors3 == null ? AppConfig.localeUtils.getColor(R.color.primary) : backgroundColors3.intValue()));
                ((TextView) calendarBinding.i).setTextColor(NullChecks.equal(theme4, HealthState.stateTagOne) ? AppConfig.localeUtils.getColor(R.color.default_theme_text_icon_color) : AppConfig.localeUtils.getColor(R.color.white));
                return;
            }
            case 5: {
                // Head-to-head challenge creation screen. The root tint is set for all themes;
                // after that, only stateTagOne or stateTagFive change further views.
                CreateHeadToHeadChallengeFragment this$05 = (CreateHeadToHeadChallengeFragment) this.receiver;
                String theme5 = (String) this.argument;
                NullChecks.requireNonNullParameter(this$05, "this$0");
                NullChecks.requireNonNullParameter(theme5, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                ProgressBinding screenBinding = this$05.binding;
                if (screenBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Applied before the theme test, so every theme gets the palette background,
                // including themes that match neither tag.
                Integer backgroundColors4 = (Integer) map.get("background_colors");
                ColorStateList valueOf = ColorStateList.valueOf(backgroundColors4 == null ? AppConfig.localeUtils.getColor(R.color.primary) : backgroundColors4.intValue());
                screenBinding.root.setBackgroundTintList(valueOf);
                // For stateTagOne, five labels take text_colors and both target layouts get the
                // dashed default drawable. The two icons and the badge background take
                // icon_colors. Every lookup falls back to white.
                if (NullChecks.equal(theme5, HealthState.stateTagOne)) {
                    TextView textView = (TextView) screenBinding.stepSixText;
                    Integer num = (Integer) map.get("text_colors");
                    textView.setTextColor(num == null ? AppConfig.localeUtils.getColor(R.color.white) : num.intValue());
                    TextView textView2 = (TextView) screenBinding.labelText;
                    Integer num2 = (Integer) map.get("text_colors");
                    textView2.setTextColor(num2 == null ? AppConfig.localeUtils.getColor(R.color.white) : num2.intValue());
                    TextView textView3 = (TextView) screenBinding.detailText;
                    Integer num3 = (Integer) map.get("text_colors");
                    textView3.setTextColor(num3 == null ? AppConfig.localeUtils.getColor(R.color.white) : num3.intValue());
                    TextView textView4 = (TextView) screenBinding.subtitleText;
                    Integer num4 = (Integer) map.get("text_colors");
                    textView4.setTextColor(num4 == null ? AppConfig.localeUtils.getColor(R.color.white) : num4.intValue());
                    TextView textView5 = (TextView) screenBinding.valueText;
                    Integer num5 = (Integer) map.get("text_colors");
                    textView5.setTextColor(num5 == null ? AppConfig.localeUtils.getColor(R.color.white) : num5.intValue());
                    ((ConstraintLayout) screenBinding.startTargetLayout).setBackground(AppConfig.localeUtils.getDrawable(R.drawable.distance_target_bg_dashed_default));
                    ((ConstraintLayout) screenBinding.endTargetLayout).setBackground(AppConfig.localeUtils.getDrawable(R.drawable.distance_target_bg_dashed_default));
                    // endIcon and startIcon each repeat the icon_colors lookup; with the key
                    // absent, both are tinted white.
                    ImageView imageView2 = (AppCompatImageView) screenBinding.endIcon;
                    Integer num6 = (Integer) map.get("icon_colors");
                    imageView2.setImageTintList(ColorStateList.valueOf(num6 == null ? AppConfig.localeUtils.getColor(R.color.white) : num6.intValue()));
                    ImageView imageView3 = (AppCompatImageView) screenBinding.startIcon;
                    Integer num7 = (Integer) map.get("icon_colors");
                    imageView3.setImageTintList(ColorStateList.valueOf(num7 == null ? AppConfig.localeUtils.getColor(R.color.white) : num7.intValue()));
                    // badgeView is cast to TextView, but only its background tint is set, here
                    // from icon_colors rather than text_colors.
                    View view = (TextView) screenBinding.badgeView;
                    Integer num8 = (Integer) map.get("icon_colors");
                    view.setBackgroundTintList(ColorStateList.valueOf(num8 == null ? AppConfig.localeUtils.getColor(R.color.white) : num8.intValue()));
                } else if (NullChecks.equal(theme5, HealthState.stateTagFive)) {
                    ((ImageView) screenBinding.headerView).setImageTintList(ColorStateList.valueOf(this$05.requireContext().getColor(R.color.white)));
                }
                return;
            }
            case 6: {
                // Custom-days bottom sheet. The root tint comes from the palette for all themes;
                // title, subtitle and action button colours then depend on the theme.
                CustomDaysBottomSheet this$06 = (CustomDaysBottomSheet) this.receiver;
                String theme6 = (String) this.argument;
                NullChecks.requireNonNullParameter(this$06, "this$0");
                NullChecks.requireNonNullParameter(theme6, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                CustomBottomSheetBinding bottomSheetBinding = this$06.binding;
                if (bottomSheetBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                Integer backgroundColors5 = (Integer) map.get("background_colors");
                ColorStateList valueOf2 = ColorStateList.valueOf(backgroundColors5 == null ? AppConfig.localeUtils.getColor(R.color.primary) : backgroundColors5.intValue());
                bottomSheetBinding.root.setBackgroundTintList(valueOf2);
                // Tint for the action button, chosen inside the branch and applied once after it.
                // It is icon_colors (white fallback) for stateTagOne and background_colors
                // (primary fallback) for any other theme.
                int intValue;
                if (NullChecks.equal(theme6, HealthState.stateTagOne)) {
                    Integer num9 = (Integer) map.get("text_colors");
                    // For stateTagOne, title and subtitle follow text_colors with a white
                    // fallback, matching the palette tint on the root.
                    bottomSheetBinding.titleText.setTextColor(num9 == null ? AppConfig.localeUtils.getColor(R.color.white) : num9.intValue());
                    Integer num10 = (Integer) map.get("text_colors");
                    bottomSheetBinding.subtitleText.setTextColor(num10 == null ? AppConfig.localeUtils.getColor(R.color.white) : num10.intValue());
                    Integer num11 = (Integer) map.get("icon_colors");
                    intValue = num11 == null ? AppConfig.localeUtils.getColor(R.color.white) : num11.intValue();
                } else {
                    // Other themes ignore text_colors and use black for both labels.
                    bottomSheetBinding.titleText.setTextColor(AppConfig.localeUtils.getColor(R.color.black));
                    bottomSheetBinding.subtitleText.setTextColor(AppConfig.localeUtils.getColor(R.color.black));
                    Integer num12 = (Integer) map.get("background_colors");
                    intValue = num12 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num12.intValue();
                }
                // Example: a theme other than stateTagOne with background_colors absent gives the
                // button the primary colour, the same fallback the root tint used above.
                bottomSheetBinding.actionButton.setBackgroundTintList(ColorStateList.valueOf(intValue));
                return;
            }
            case 7: {
                // Custom-steps bottom sheet. It uses the same colour rules as the custom-days
                // sheet on a binding of the same class. The two cases are separate code, so a
                // change to one sheet does not carry over to the other.
                CustomStepsBottomSheet this$07 = (CustomStepsBottomSheet) this.receiver;
                String theme7 = (String) this.argument;
                NullChecks.requireNonNullParameter(this$07, "this$0");
                NullChecks.requireNonNullParameter(theme7, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                CustomBottomSheetBinding bottomSheetBinding2 = this$07.binding;
                if (bottomSheetBinding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                Integer backgroundColors6 = (Integer) map.get("background_colors");
                ColorStateList valueOf3 = ColorStateList.valueOf(backgroundColors6 == null ? AppConfig.localeUtils.getColor(R.color.primary) : backgroundColors6.intValue());
                bottomSheetBinding2.root.setBackgroundTintList(valueOf3);
                int intValue2;
                if (NullChecks.equal(theme7, HealthState.stateTagOne)) {
                    Integer num13 = (Integer) map.get("text_colors");
                    bottomSheetBinding2.titleText.setTextColor(num13 == null ? AppConfig.localeUtils.getColor(R.color.white) : num13.intValue());
                    Integer num14 = (Integer) map.get("text_colors");
                    bottomSheetBinding2.subtitleText.setTextColor(num14 == null ? AppConfig.localeUtils.getColor(R.color.white) : num14.intValue());
                    Integer num15 = (Integer) map.get("icon_colors");
                    intValue2 = num15 == null ? AppConfig.localeUtils.getColor(R.color.white) : num15.intValue();
                } else {
                    bottomSheetBinding2.titleText.setTextColor(AppConfig.localeUtils.getColor(R.color.black));
                    bottomSheetBinding2.subtitleText.setTextColor(AppConfig.localeUtils.getColor(R.color.black));
                    Integer num16 = (Integer) map.get("background_colors");
                    intValue2 = num16 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num16.intValue();
                }
                bottomSheetBinding2.actionButton.setBackgroundTintList(ColorStateList.valueOf(intValue2));
                return;
            }
            case 8: {
                // Share-link dialog. stateTagOne takes text and tint colours from the map; other
                // themes use black text plus the palette background as one view's tint and another
                // view's text colour.
                ChallengeLinkShareDialogFragment this$08 = (ChallengeLinkShareDialogFragment) this.receiver;
                String theme8 = (String) this.argument;
                NullChecks.requireNonNullParameter(this$08, "this$0");
                NullChecks.requireNonNullParameter(theme8, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                FourViewBinding challengeLinkShareBinding = this$08.binding;
                if (challengeLinkShareBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else if (NullChecks.equal(theme8, HealthState.stateTagOne)) {
                    // Fallbacks differ by key in this branch: text_colors falls back to black and
                    // icon_colors to white.
                    TextView textView14 = (TextView) challengeLinkShareBinding.f;
                    Integer num17 = (Integer) map.get("text_colors");
                    textView14.setTextColor(num17 == null ? AppConfig.localeUtils.getColor(R.color.black) : num17.intValue());
                    TextView textView15 = (TextView) challengeLinkShareBinding.e;
                    Integer num18 = (Integer) map.get("icon_colors");
                    // The same view gets a palette tint and fixed white text, set in that order.
                    textView15.setBackgroundTintList(ColorStateList.valueOf(num18 == null ? AppConfig.localeUtils.getColor(R.color.white) : num18.intValue()));
                    textView15.setTextColor(AppConfig.localeUtils.getColor(R.color.white));
                    ((TextView) challengeLinkShareBinding.d).setTextColor(AppConfig.localeUtils.getColor(R.color.default_theme_text_icon_color));
                } else {
                    ((TextView) challengeLinkShareBinding.f).setTextColor(AppConfig.localeUtils.getColor(R.color.black));
                    // For other themes, background_colors tints this view with a white fallback
                    // and, read again below, colours the next view's text with a primary fallback.
                    TextView textView16 = (TextView) challengeLinkShareBinding.e;
                    Integer num19 = (Integer) map.get("background_colors");
                    textView16.setBackgroundTintList(ColorStateList.valueOf(num19 == null ? AppConfig.localeUtils.getColor(R.color.white) : num19.intValue()));
                    textView16.setTextColor(AppConfig.localeUtils.getColor(R.color.white));
                    TextView textView17 = (TextView) challengeLinkShareBinding.d;
                    Integer num20 = (Integer) map.get("background_colors");
                    textView17.setTextColor(num20 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num20.intValue());
                }
                return;
            }
            case 9: {
                // Communities screen. Each colour is first computed into a local by a theme test
                // and then applied, so each view gets exactly one value per call.
                CommunitiesFragment this$09 = (CommunitiesFragment) this.receiver;
                String theme9 = (String) this.argument;
                NullChecks.requireNonNullParameter(this$09, "this$0");
                NullChecks.requireNonNullParameter(theme9, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                CardLayoutBinding contentBinding = this$09.binding;
                if (contentBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Read once into a local, then compared five times below.
                String stateTagOne = HealthState.stateTagOne;
                // Root tint: white for stateTagOne, otherwise background_colors with a primary
                // fallback. Example: stateTagFive with background_colors absent gives primary.
                int rootTint;
                if (NullChecks.equal(theme9, stateTagOne)) {
                    rootTint = AppConfig.localeUtils.getColor(R.color.white);
                } else {
                    Integer backgroundColors7 = (Integer) map.get("background_colors");
                    rootTint = backgroundColors7 == null ? AppConfig.localeUtils.getColor(R.color.primary) : backgroundColors7.intValue();
                }
                ColorStateList valueOf4 = ColorStateList.valueOf(rootTint);
                contentBinding.root.setBackgroundTintList(valueOf4);
                View recyclerView = (RecyclerView) contentBinding.mainView;
                // The list and the empty text reverse the root rule: the palette background (white
                // fallback) for stateTagOne, and plain white for every other theme.
                int listBackground;
                if (NullChecks.equal(theme9, stateTagOne)) {
                    Integer backgroundColors8 = (Integer) map.get("background_colors");
                    listBackground = backgroundColors8 == null ? AppConfig.localeUtils.getColor(R.color.white) : backgroundColors8.intValue();
                } else {
                    listBackground = AppConfig.localeUtils.getColor(R.color.white);
                }
                recyclerView.setBackgroundColor(listBackground);
                View textView18 = (TextView) contentBinding.emptyText;
                int textBackground;
                if (NullChecks.equal(theme9, stateTagOne)) {
                    Integer backgroundColors9 = (Integer) map.get("background_colors");
                    textBackground = backgroundColors9 == null ? AppConfig.localeUtils.getColor(R.color.white) : backgroundColors9.intValue();
                } else {
                    textBackground = AppConfig.localeUtils.getColor(R.color.white);
                }
                textView18.setBackgroundColor(textBackground);
                // Tints menuIcon white for stateTagFive. The tint computed below is applied to the
                // same view afterwards and also yields white for that theme, so the final result
                // is the same.
                if (NullChecks.equal(theme9, HealthState.stateTagFive)) {
                    ((AppCompatImageView) contentBinding.menuIcon).setImageTintList(ColorStateList.valueOf(this$09.requireContext().getColor(R.color.white)));
                }
                ImageView imageView5 = (AppCompatImageView) contentBinding.menuIcon;
                // iconTint starts as accent. That value stays for stateTagOne when icon_colors is
                // absent, and for themes that are neither stateTagOne nor stateTagFive.
                int iconTint = AppConfig.localeUtils.getColor(R.color.accent);
                if (NullChecks.equal(theme9, stateTagOne)) {
                    Integer iconColors2 = (Integer) map.get("icon_colors");
                    if (iconColors2 != null) {
                        iconTint = iconColors2.intValue();
                    }
                } else {
                    iconTint = NullChecks.equal(theme9, HealthState.stateTagFive) ? this$09.requireContext().getColor(R.color.white) : AppConfig.localeUtils.getColor(R.color.accent);
                }
                imageView5.setImageTintList(ColorStateList.valueOf(iconTint));
                // Footer text is the dark default colour for stateTagOne and white for all other
                // themes.
                TextView textView19 = (TextView) contentBinding.footerText;
                textView19.setTextColor(NullChecks.equal(theme9, stateTagOne) ? AppConfig.localeUtils.getColor(R.color.default_theme_text_icon_color) : AppConfig.localeUtils.getColor(R.color.white));
                return;
            }
            case 10: {
                // Contact screen. stateTagOne takes back icon, header, scroll view and text
                // colours from the map. Other themes only set the title, the header and, for
                // stateTagFive, the back icon.
                FragmentContactUs this$010 = (FragmentContactUs) this.receiver;
                String theme10 = (String) this.argument;
                NullChecks.requireNonNullParameter(this$010, "this$0");
                NullChecks.requireNonNullParameter(theme10, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                ItemEditBinding contactUsBinding = this$010.binding;
                if (contactUsBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else if (NullChecks.equal(theme10, HealthState.stateTagOne)) {
                    Integer num21 = (Integer) map.get("icon_colors");
                    // Back icon falls back to accent; header and scroll view tints fall back to
                    // primary.
                    contactUsBinding.backIcon.setImageTintList(ColorStateList.valueOf(num21 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num21.intValue()));
                    Integer num22 = (Integer) map.get("background_colors");
                    contactUsBinding.header.setBackgroundTintList(ColorStateList.valueOf(num22 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num22.intValue()));
                    View nestedScrollView = (NestedScrollView) contactUsBinding.scrollView;
                    Integer num23 = (Integer) map.get("background_colors");
                    nestedScrollView.setBackgroundTintList(ColorStateList.valueOf(num23 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num23.intValue()));
                    Integer num24 = (Integer) map.get("text_colors");
                    // Phone, email and address fall back to primary_dark when text_colors is
                    // absent, while the title below falls back to white.
                    contactUsBinding.phoneText.setTextColor(num24 == null ? AppConfig.localeUtils.getColor(R.color.primary_dark) : num24.intValue());
                    TextView textView21 = contactUsBinding.emailText;
                    Integer num25 = (Integer) map.get("text_colors");
                    textView21.setTextColor(num25 == null ? AppConfig.localeUtils.getColor(R.color.primary_dark) : num25.intValue());
                    Integer num26 = (Integer) map.get("text_colors");
                    contactUsBinding.addressText.setTextColor(num26 == null ? AppConfig.localeUtils.getColor(R.color.primary_dark) : num26.intValue());
                    Integer num27 = (Integer) map.get("text_colors");
                    contactUsBinding.titleText.setTextColor(num27 == null ? AppConfig.localeUtils.getColor(R.color.white) : num27.intValue());
                    // The submit button uses the fixed default text-icon colour as its tint rather
                    // than a palette colour.
                    ColorStateList defaultTint = ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.default_theme_text_icon_color));
                    contactUsBinding.submitButton.setBackgroundTintList(defaultTint);
                } else {
                    // Here the header colour is set with setBackgroundColor, unlike the tint list
                    // used for stateTagOne. Both paths read background_colors with a primary
                    // fallback.
                    contactUsBinding.titleText.setTextColor(AppConfig.localeUtils.getColor(R.color.white));
                    Integer backgroundColors = (Integer) map.get("background_colors");
                    contactUsBinding.header.setBackgroundColor(backgroundColors == null ? AppConfig.localeUtils.getColor(R.color.primary) : backgroundColors.intValue());
                    if (NullChecks.equal(theme10, HealthState.stateTagFive)) {
                        // Only stateTagFive changes the back icon. Other non-stateTagOne themes
                        // keep its previous tint.
                        contactUsBinding.backIcon.setImageTintList(ColorStateList.valueOf(this$010.requireContext().getColor(R.color.white)));
                    }
                }
                return;
            }
            case 11: {
                // Activity card. Icon, value, title and footer colours come from icon_colors and
                // text_colors, with the primary colour as fallback for each.
                ActivityCardFragment this$0a = (ActivityCardFragment) this.receiver;
                String themeA = (String) this.argument;
                NullChecks.requireNonNullParameter(this$0a, "this$0");
                NullChecks.requireNonNullParameter(themeA, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                ProgressBinding cardBinding = this$0a.binding;
                if (cardBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ImageView cardIcon = (ImageView) cardBinding.headerView;
                // footerView and footerColor are filled in by the branch and applied once, after
                // it.
                TextView footerView;
                int footerColor;
                if (NullChecks.equal(themeA, HealthState.stateTagOne)) {
                    Integer iconColors = (Integer) map.get("icon_colors");
                    // Example: a map with only background_colors tints the icon and colours all
                    // three texts with primary.
                    cardIcon.setImageTintList(ColorStateList.valueOf(iconColors == null ? AppConfig.localeUtils.getColor(R.color.primary) : iconColors.intValue()));
                    Integer textColors = (Integer) map.get("text_colors");
                    ((TextView) cardBinding.valueText).setTextColor(textColors == null ? AppConfig.localeUtils.getColor(R.color.primary) : textColors.intValue());
                    Integer textColors2 = (Integer) map.get("text_colors");
                    ((TextView) cardBinding.titleText).setTextColor(textColors2 == null ? AppConfig.localeUtils.getColor(R.color.primary) : textColors2.intValue());
                    footerView = (TextView) cardBinding.footerText;
                    Integer textColors3 = (Integer) map.get("text_colors");
                    footerColor = textColors3 == null ? AppConfig.localeUtils.getColor(R.color.primary) : textColors3.intValue();
                } else {
                    Integer iconColors = (Integer) map.get("icon_colors");
                    cardIcon.setImageTintList(ColorStateList.valueOf(iconColors == null ? AppConfig.localeUtils.getColor(R.color.primary) : iconColors.intValue()));
                    Integer textColors = (Integer) map.get("text_colors");
                    ((TextView) cardBinding.valueText).setTextColor(textColors == null ? AppConfig.localeUtils.getColor(R.color.primary) : textColors.intValue());
                    Integer textColors2 = (Integer) map.get("text_colors");
                    ((TextView) cardBinding.titleText).setTextColor(textColors2 == null ? AppConfig.localeUtils.getColor(R.color.primary) : textColors2.intValue());
                    footerView = (TextView) cardBinding.footerText;
                    Integer textColors3 = (Integer) map.get("text_colors");
                    footerColor = textColors3 == null ? AppConfig.localeUtils.getColor(R.color.primary) : textColors3.intValue();
                }
                footerView.setTextColor(footerColor);
                return;
            }
            case 13: {
                // Dashboard. Two header texts use the dark default colour for stateTagOne and
                // white otherwise; the root tint follows the palette for every theme.
                DashboardFragment this$011 = (DashboardFragment) this.receiver;
                String theme11 = (String) this.argument;
                NullChecks.requireNonNullParameter(this$011, "this$0");
                NullChecks.requireNonNullParameter(theme11, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                ProgressBinding dashboardBinding = this$011.binding;
                if (dashboardBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((AppCompatTextView) dashboardBinding.headerView).setTextColor(NullChecks.equal(theme11, HealthState.stateTagOne) ? AppConfig.localeUtils.getColor(R.color.default_theme_text_icon_color) : AppConfig.localeUtils.getColor(R.color.white));
                ((AppCompatTextView) dashboardBinding.iconImage).setTextColor(NullChecks.equal(theme11, HealthState.stateTagOne) ? AppConfig.localeUtils.getColor(R.color.default_theme_text_icon_color) : AppConfig.localeUtils.getColor(R.color.white));
                // Example: background_colors holding an Integer gives that tint; an empty map
                // gives primary.
                Integer backgroundColors = (Integer) map.get("background_colors");
                ColorStateList rootTint = ColorStateList.valueOf(backgroundColors == null ? AppConfig.localeUtils.getColor(R.color.primary) : backgroundColors.intValue());
                dashboardBinding.root.setBackgroundTintList(rootTint);
                return;
            }
            case 14: {
                // Dashboard detail. stateTagOne keeps a white root and puts the palette on the
                // scroll content. Other themes reverse this, with white content and the palette on
                // the root.
                DashboardDetailFragment this$012 = (DashboardDetailFragment) this.receiver;
                String theme12 = (String) this.argument;
                NullChecks.requireNonNullParameter(this$012, "this$0");
                NullChecks.requireNonNullParameter(theme12, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                CardLayoutBinding detailBinding = this$012.binding;
                if (detailBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else if (NullChecks.equal(theme12, HealthState.stateTagOne)) {
                    // For stateTagOne the content tint falls back to white, the back icon to
                    // accent, and four text views get the fixed dark default colour.
                    detailBinding.root.setBackgroundColor(AppConfig.localeUtils.getColor(R.color.white));
                    Integer backgroundColors = (Integer) map.get("background_colors");
                    ((NestedScrollView) detailBinding.contentView).setBackgroundTintList(ColorStateList.valueOf(backgroundColors == null ? AppConfig.localeUtils.getColor(R.color.white) : backgroundColors.intValue()));
                    Integer iconColors = (Integer) map.get("icon_colors");
                    ((ImageView) detailBinding.backIcon).setImageTintList(ColorStateList.valueOf(iconColors == null ? AppConfig.localeUtils.getColor(R.color.accent) : iconColors.intValue()));
                    ((TextView) detailBinding.headerView).setTextColor(AppConfig.localeUtils.getColor(R.color.default_theme_text_icon_color));
                    ((TextView) detailBinding.dividerView).setTextColor(AppConfig.localeUtils.getColor(R.color.default_theme_text_icon_color));
                    ((TextView) detailBinding.mainView).setTextColor(AppConfig.localeUtils.getColor(R.color.default_theme_text_icon_color));
                    ((TextView) detailBinding.noteText).setTextColor(AppConfig.localeUtils.getColor(R.color.default_theme_text_icon_color));
                } else {
                    ((NestedScrollView) detailBinding.contentView).setBackgroundTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.white)));
                    // The root background falls back to primary here, while the content tint is
                    // always white.
                    Integer backgroundColors = (Integer) map.get("background_colors");
                    detailBinding.root.setBackgroundColor(backgroundColors == null ? AppConfig.localeUtils.getColor(R.color.primary) : backgroundColors.intValue());
                    // noteText is held as titleView and coloured from text_colors, falling back to
                    // the dark default colour. mainView follows the same rule.
                    TextView titleView = (TextView) detailBinding.noteText;
                    Integer textColors = (Integer) map.get("text_colors");
                    titleView.setTextColor(textColors == null ? AppConfig.localeUtils.getColor(R.color.default_theme_text_icon_color) : textColors.intValue());
                    Integer textColors2 = (Integer) map.get("text_colors");
                    ((TextView) detailBinding.mainView).setTextColor(textColors2 == null ? AppConfig.localeUtils.getColor(R.color.default_theme_text_icon_color) : textColors2.intValue());
                    Integer textColors3 = (Integer) map.get("text_colors");
                    titleView.setTextColor(textColors3 == null ? AppConfig.localeUtils.getColor(R.color.default_theme_text_icon_color) : textColors3.intValue());
                    // Back icon: accent first, then white for stateTagFive. The later call decides
                    // the final tint.
                    ImageView imageView8 = (ImageView) detailBinding.backIcon;
                    imageView8.setImageTintList(ColorStateList.valueOf(this$012.requireContext().getColor(R.color.accent)));
                    if (NullChecks.equal(theme12, HealthState.stateTagFive)) {
                        imageView8.setImageTintList(ColorStateList.valueOf(this$012.requireContext().getColor(R.color.white)));
                    }
                }
                return;
            }
            case 15: {
                // Discover home screen. It picks the greeting picture from the day-period
                // LiveData, recolours many views for the theme, and then observes the LiveData so
                // text colours follow later changes.
                DiscoverFragment this$013 = (DiscoverFragment) this.receiver;
                String theme13 = (String) this.argument;
                NullChecks.requireNonNullParameter(this$013, "this$0");
                NullChecks.requireNonNullParameter(theme13, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                ScreenLayoutBinding discoverBinding = this$013.binding;
                if (discoverBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // greetingLiveData holds an Integer day period that may be null; its value is read
                // twice below.
                MutableLiveData dayPeriod = this$013.greetingLiveData;
                Integer period = (Integer) dayPeriod.getValue();
                int greetingDrawable;
                // 0 and 1 show the morning picture, any other value the night one
                if (period == null || period.intValue() != 0) {
                    Integer period2 = (Integer) dayPeriod.getValue();
                    if (period2 == null || period2.intValue() != 1) {
                        greetingDrawable = R.drawable.night_bg;
                    } else {
                        greetingDrawable = R.drawable.morning_moode;
                    }
                } else {
                    greetingDrawable = R.drawable.morning_moode;
                }
                // The picture is set before any theme colours and does not depend on the theme.
                discoverBinding.greetingImage.setImageDrawable(AppConfig.localeUtils.getDrawable(greetingDrawable));
                // Logs the greeting text each time a palette arrives; getGreeting is evaluated on
                // every call.
                Log.d("DiscoverFragment", "greeting: ".concat(this$013.getGreeting()));
                // Held as a Fragment so that getViewLifecycleOwner can be called in either branch.
                androidx.fragment.app.Fragment fragment = this$013;
                // owner and observer are chosen per theme and registered once, after the branch.
                LifecycleOwner owner;
                CallbackForwarder observer;
                // For stateTagOne, the root background takes the palette (white fallback), menu
                // and notification buttons get the default drawables with dark icons, and labels
                // and the three stat icons take palette colours.
                if (NullChecks.equal(theme13, HealthState.stateTagOne)) {
                    Integer backgroundColors10 = (Integer) map.get("background_colors");
                    discoverBinding.root.setBackgroundColor(backgroundColors10 == null ? AppConfig.localeUtils.getColor(R.color.white) : backgroundColors10.intValue());
                    discoverBinding.menuButton.setBackground(AppConfig.localeUtils.getDrawable(R.drawable.hamburger_menu_background_theme_default));
                    discoverBinding.menuButton.setImageTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.default_theme_text_icon_color)));
                    discoverBinding.notificationButton.setImageTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.default_theme_text_icon_color)));
                    discoverBinding.notificationButton.setBackground(AppConfig.localeUtils.getDrawable(R.drawable.hamburger_menu_background_theme_default));
                    Integer num28 = (Integer) map.get("text_colors");
                    discoverBinding.greetingText.setTextColor(num28 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num28.intValue());
                    Integer num29 = (Integer) map.get("text_colors");
                    discoverBinding.userNameText.setTextColor(num29 == null ? AppConfig.localeUtils.getColor(R.color.black) : num29.intValue());
                    Integer num30 = (Integer) map.get("text_colors");
                    discoverBinding.stepsLabel.setTextColor(num30 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num30.intValue());
                    Integer num31 = (Integer) map.get("icon_colors");
                    // Stat icons take icon_colors with a white fallback here, while their cards
                    // are fixed white below.
                    discoverBinding.stepsIcon.setImageTintList(ColorStateList.valueOf(num31 == null ? AppConfig.localeUtils.getColor(R.color.white) : num31.intValue()));
                    Integer num32 = (Integer) map.get("icon_colors");
                    discoverBinding.caloriesIcon.setImageTintList(ColorStateList.valueOf(num32 == null ? AppConfig.localeUtils.getColor(R.color.white) : num32.intValue()));
                    Integer num33 = (Integer) map.get("icon_colors");
                    discoverBinding.distanceIcon.setImageTintList(ColorStateList.valueOf(num33 == null ? AppConfig.localeUtils.getColor(R.color.white) : num33.intValue()));
                    // Profile icon is white and settings icon dark, neither read from the map.
                    discoverBinding.profileIcon.setImageTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.white)));
                    discoverBinding.settingsIcon.setImageTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.default_theme_text_icon_color)));
                    discoverBinding.stepsCard.setBackgroundTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.white)));
                    discoverBinding.caloriesCard.setBackgroundTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.white)));
                    discoverBinding.distanceCard.setBackgroundTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.white)));
                    discoverBinding.profileCard.setBackgroundTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.white)));
                    Integer num34 = (Integer) map.get("text_colors");
                    // Section titles and the two arrows all read text_colors, each with a primary
                    // fallback.
                    discoverBinding.eventsTitle.setTextColor(num34 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num34.intValue());
                    Integer num35 = (Integer) map.get("text_colors");
                    discoverBinding.challengesTitle.setTextColor(num35 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num35.intValue());
                    Integer num36 = (Integer) map.get("text_colors");
                    discoverBinding.leaderboardTitle.setTextColor(num36 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num36.intValue());
                    Integer num37 = (Integer) map.get("text_colors");
                    discoverBinding.videosTitle.setTextColor(num37 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num37.intValue());
                    Integer num38 = (Integer) map.get("text_colors");
                    discoverBinding.eventsArrow.setImageTintList(ColorStateList.valueOf(num38 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num38.intValue()));
                    Integer num39 = (Integer) map.get("text_colors");
                    discoverBinding.videosArrow.setImageTintList(ColorStateList.valueOf(num39 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num39.intValue()));
                    // The updater receives the binding and 0, and the forwarder wraps it with 25
                    // for the observe call below.
                    owner = fragment.getViewLifecycleOwner();
                    TextColorUpdater updater = new TextColorUpdater(discoverBinding, 0);
                    observer = new CallbackForwarder(25, updater);
                } else {
                    // For other themes, the root is white and the menu and notification buttons
                    // use the non-default drawable with white icons.
                    discoverBinding.root.setBackgroundColor(AppConfig.localeUtils.getColor(R.color.white));
                    discoverBinding.menuButton.setBackground(AppConfig.localeUtils.getDrawable(R.drawable.hamburger_menu_background));
                    discoverBinding.menuButton.setImageTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.white)));
                    discoverBinding.notificationButton.setImageTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.white)));
                    discoverBinding.notificationButton.setBackground(AppConfig.localeUtils.getDrawable(R.drawable.hamburger_menu_background));
                    // Greeting text is fixed primary_dark here and does not read text_colors.
                    discoverBinding.greetingText.setTextColor(AppConfig.localeUtils.getColor(R.color.primary_dark));
                    // stateTagSix turns several palette-driven colours into fixed ones in this
                    // branch. The tag is read into a local and tested five times.
                    String stateTagSix = HealthState.stateTagSix;
                    int userNameColor;
                    Integer num45;
                    // User name colour is black for stateTagSix or when text_colors is absent;
                    // otherwise it is the palette text colour. Example: a theme other than
                    // stateTagSix with text_colors present uses that value.
                    if (!NullChecks.equal(theme13, stateTagSix) && (num45 = (Integer) map.get("text_colors")) != null) {
                        userNameColor = num45.intValue();
                    } else {
                        userNameColor = AppConfig.localeUtils.getColor(R.color.black);
                    }
                    discoverBinding.userNameText.setTextColor(userNameColor);
                    Integer num46 = (Integer) map.get("text_colors");
                    discoverBinding.stepsLabel.setTextColor(num46 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num46.intValue());
                    // Here the stat icons are white while their cards take icon_colors, the
                    // reverse of the stateTagOne branch.
                    discoverBinding.stepsIcon.setImageTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.white)));
                    discoverBinding.caloriesIcon.setImageTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.white)));
                    discoverBinding.distanceIcon.setImageTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.white)));
                    Integer num47 = (Integer) map.get("icon_colors");
                    // Profile icon falls back to primary, unlike the card tints below, which fall
                    // back to white.
                    discoverBinding.profileIcon.setImageTintList(ColorStateList.valueOf(num47 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num47.intValue()));
                    discoverBinding.settingsIcon.setImageTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.white)));
                    Integer num48 = (Integer) map.get("icon_colors");
                    discoverBinding.stepsCard.setBackgroundTintList(ColorStateList.valueOf(num48 == null ? AppConfig.localeUtils.getColor(R.color.white) : num48.intValue()));
                    Integer num49 = (Integer) map.get("icon_colors");
                    discoverBinding.caloriesCard.setBackgroundTintList(ColorStateList.valueOf(num49 == null ? AppConfig.localeUtils.getColor(R.color.white) : num49.intValue()));
                    Integer num50 = (Integer) map.get("icon_colors");
                    discoverBinding.distanceCard.setBackgroundTintList(ColorStateList.valueOf(num50 == null ? AppConfig.localeUtils.getColor(R.color.white) : num50.intValue()));
                    Integer num51 = (Integer) map.get("icon_colors");
                    discoverBinding.profileCard.setBackgroundTintList(ColorStateList.valueOf(num51 == null ? AppConfig.localeUtils.getColor(R.color.white) : num51.intValue()));
                    Integer num52 = (Integer) map.get("text_colors");
                    discoverBinding.eventsTitle.setTextColor(num52 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num52.intValue());
                    Integer num53 = (Integer) map.get("text_colors");
                    discoverBinding.challengesTitle.setTextColor(num53 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num53.intValue());
                    // Each of the next four colours is primary_dark for stateTagSix, and
                    // text_colors with a primary fallback for every other theme.
                    int leaderboardColor;
                    if (NullChecks.equal(theme13, stateTagSix)) {
                        leaderboardColor = AppConfig.localeUtils.getColor(R.color.primary_dark);
                    } else {
                        Integer num54 = (Integer) map.get("text_colors");
                        leaderboardColor = num54 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num54.intValue();
                    }
                    discoverBinding.leaderboardTitle.setTextColor(leaderboardColor);
                    int videosColor;
                    if (NullChecks.equal(theme13, stateTagSix)) {
                        videosColor = AppConfig.localeUtils.getColor(R.color.primary_dark);
                    } else {
                        Integer num55 = (Integer) map.get("text_colors");
                        videosColor = num55 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num55.intValue();
                    }
                    discoverBinding.videosTitle.setTextColor(videosColor);
                    int eventsArrowColor;
                    if (NullChecks.equal(theme13, stateTagSix)) {
                        eventsArrowColor = AppConfig.localeUtils.getColor(R.color.primary_dark);
                    } else {
                        Integer num56 = (Integer) map.get("text_colors");
                        eventsArrowColor = num56 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num56.intValue();
                    }
                    discoverBinding.eventsArrow.setImageTintList(ColorStateList.valueOf(eventsArrowColor));
                    int videosArrowColor;
                    if (NullChecks.equal(theme13, stateTagSix)) {
                        videosArrowColor = AppConfig.localeUtils.getColor(R.color.primary_dark);
                    } else {
                        Integer num57 = (Integer) map.get("text_colors");
                        videosArrowColor = num57 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num57.intValue();
                    }
                    discoverBinding.videosArrow.setImageTintList(ColorStateList.valueOf(videosArrowColor));
                    // Same owner lookup as above. The updater is built with 1 instead of 0 and
                    // wrapped with 26 instead of 25.
                    owner = fragment.getViewLifecycleOwner();
                    TextColorUpdater updater = new TextColorUpdater(discoverBinding, 1);
                    observer = new CallbackForwarder(26, updater);
                }
                // Registered with the view lifecycle owner, so the observer is removed when the
                // fragment's view is destroyed.
                dayPeriod.observe(owner, observer);
                return;
            }
            case 16: {
                // Featured-video snippet screen. The title colour comes straight from text_colors,
                // then the adapter is given the theme and refreshed.
                TelvaRaSnipetFragment this$014 = (TelvaRaSnipetFragment) this.receiver;
                String theme14 = (String) this.argument;
                NullChecks.requireNonNullParameter(this$014, "this$0");
                NullChecks.requireNonNullParameter(theme14, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                SyviTorBinding videoBinding = this$014.binding;
                if (videoBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // No fallback here: requireNonNull fails when text_colors is absent. The value is
                // cast to Number, so any numeric type stored under the key is accepted.
                Object obj = map.get("text_colors");
                NullChecks.requireNonNull(obj);
                videoBinding.titleText.setTextColor(((Number) obj).intValue());
                // featuredVideoAdapter is checked for null the same way as binding, before its
                // theme field is written.
                MultiTypeAdapter mediaCardAdapter = this$014.featuredVideoAdapter;
                if (mediaCardAdapter == null) {
                    NullChecks.throwUninitialized("featuredVideoAdapter");
                    throw null;
                }
                switch (mediaCardAdapter.kind) {
                    case 0:
                        mediaCardAdapter.theme = theme14;
                        break;
                    default:
                        mediaCardAdapter.theme = theme14;
                        break;
                }
                if (mediaCardAdapter == null) {
                    NullChecks.throwUninitialized("featuredVideoAdapter");
                    throw null;
                }
                // Called after theme is set, so any rows rebound by this call read the new theme.
                mediaCardAdapter.notifyDataSetChanged();
                return;
            }
            case 17: {
                // Leaderboard screen. Five header labels take text_colors with no fallback, then
                // the ranking adapter receives the theme.
                LeaderboardFragment this$015 = (LeaderboardFragment) this.receiver;
                String theme15 = (String) this.argument;
                NullChecks.requireNonNullParameter(this$015, "this$0");
                NullChecks.requireNonNullParameter(theme15, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                ListItemViews leaderboardBinding = this$015.binding;
                if (leaderboardBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Each label repeats the lookup and the requireNonNull check. A missing
                // text_colors therefore fails at the first label, before any label is coloured.
                Object obj2 = map.get("text_colors");
                NullChecks.requireNonNull(obj2);
                ((TextView) leaderboardBinding.leaderboardTitle).setTextColor(((Number) obj2).intValue());
                Object obj3 = map.get("text_colors");
                NullChecks.requireNonNull(obj3);
                ((TextView) leaderboardBinding.rankLabel).setTextColor(((Number) obj3).intValue());
                Object obj4 = map.get("text_colors");
                NullChecks.requireNonNull(obj4);
                ((TextView) leaderboardBinding.nameLabel).setTextColor(((Number) obj4).intValue());
                Object obj5 = map.get("text_colors");
                NullChecks.requireNonNull(obj5);
                ((TextView) leaderboardBinding.stepsLabel).setTextColor(((Number) obj5).intValue());
                Object obj6 = map.get("text_colors");
                NullChecks.requireNonNull(obj6);
                ((TextView) leaderboardBinding.pointsLabel).setTextColor(((Number) obj6).intValue());
                // rankingAdapter has no throwUninitialized check. Calling getClass() on it throws
                // NullPointerException if it is null, before theme is written.
                CardAdapter bindingCardAdapter = this$015.rankingAdapter;
                bindingCardAdapter.getClass();
                bindingCardAdapter.theme = theme15;
                // notifyDataSetChanged comes after the theme assignment so the rebound rows use
                // it.
                bindingCardAdapter.notifyDataSetChanged();
                return;
            }
            case 18: {
                // Event list screen. The title colour comes from text_colors with no fallback, and
                // the adapter receives the theme through its domainUrl field.
                SyviTorFragment this$016 = (SyviTorFragment) this.receiver;
                String theme16 = (String) this.argument;
                NullChecks.requireNonNullParameter(this$016, "this$0");
                NullChecks.requireNonNullParameter(theme16, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                SyviTorBinding eventsBinding = this$016.binding;
                if (eventsBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                Object obj7 = map.get("text_colors");
                NullChecks.requireNonNull(obj7);
                eventsBinding.titleText.setTextColor(((Number) obj7).intValue());
                // domainUrl receives the theme string here. Calling getClass() first fails with
                // NullPointerException if adapter is null.
                DiscoverAdapter discoverAdapter = this$016.adapter;
                discoverAdapter.getClass();
                discoverAdapter.domainUrl = theme16;
                discoverAdapter.notifyDataSetChanged();
                return;
            }
            case 19: {
                // Discover-app screen. stateTagOne puts the palette on the root with a white
                // header; other themes put it on the header with a white root. In both cases the
                // header tint is set last.
                DiscoverAppFragment this$017 = (DiscoverAppFragment) this.receiver;
                String theme17 = (String) this.argument;
                NullChecks.requireNonNullParameter(this$017, "this$0");
                NullChecks.requireNonNullParameter(theme17, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                DiscoverAppBinding discoverAppBinding = this$017.binding;
                if (discoverAppBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else if (NullChecks.equal(theme17, HealthState.stateTagOne)) {
                    View rootView;
                    switch (discoverAppBinding.layoutKind) {
                        case 0:
                            rootView = (ConstraintLayout) discoverAppBinding.root;
                            break;
                        default:
                            rootView = (ConstraintLayout) discoverAppBinding.root;
                            break;
                    }
                    // For stateTagOne, the root background uses background_colors with a white
                    // fallback.
                    Integer backgroundColors = (Integer) map.get("background_colors");
                    rootView.setBackgroundColor(backgroundColors == null ? AppConfig.localeUtils.getColor(R.color.white) : backgroundColors.intValue());
                    ((ConstraintLayout) discoverAppBinding.headerLayout).setBackgroundColor(AppConfig.localeUtils.getColor(R.color.white));
                    Integer iconColors = (Integer) map.get("icon_colors");
                    ((AppCompatImageView) discoverAppBinding.backIcon).setImageTintList(ColorStateList.valueOf(iconColors == null ? AppConfig.localeUtils.getColor(R.color.accent) : iconColors.intValue()));
                    // For stateTagOne the title keeps the dark default colour and the back icon
                    // follows icon_colors with an accent fallback.
                    discoverAppBinding.titleText.setTextColor(AppConfig.localeUtils.getColor(R.color.default_theme_text_icon_color));
                } else {
                    // Header background for other themes. The tint applied after the branch also
                    // reads background_colors but falls back to primary instead of white.
                    Integer backgroundColors = (Integer) map.get("background_colors");
                    ((ConstraintLayout) discoverAppBinding.headerLayout).setBackgroundColor(backgroundColors == null ? AppConfig.localeUtils.getColor(R.color.white) : backgroundColors.intValue());
                    View rootView;
                    switch (discoverAppBinding.layoutKind) {
                        case 0:
                            rootView = (ConstraintLayout) discoverAppBinding.root;
                            break;
                        default:
                            rootView = (ConstraintLayout) discoverAppBinding.root;
                            break;
                    }
                    rootView.setBackgroundColor(AppConfig.localeUtils.getColor(R.color.white));
                    TextView subtitleText = discoverAppBinding.subtitleText;
                    // Subtitle and back icon start as accent and only become white for
                    // stateTagFive below.
                    subtitleText.setTextColor(this$017.requireContext().getColor(R.color.accent));
                    discoverAppBinding.titleText.setTextColor(AppConfig.localeUtils.getColor(R.color.white));
                    ImageView backIcon = (AppCompatImageView) discoverAppBinding.backIcon;
                    backIcon.setImageTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.accent)));
                    // stateTagFive overrides the accent tints just set on the back icon and
                    // subtitle with white.
                    if (NullChecks.equal(theme17, HealthState.stateTagFive)) {
                        backIcon.setImageTintList(ColorStateList.valueOf(this$017.requireContext().getColor(R.color.white)));
                        subtitleText.setTextColor(this$017.requireContext().getColor(R.color.white));
                    }
                }
                // Applied after both branches, so every theme gets this header tint. Example: an
                // empty map gives a primary tint even where the header background above fell back
                // to white.
                Integer headerTint = (Integer) map.get("background_colors");
                ((ConstraintLayout) discoverAppBinding.headerLayout).setBackgroundTintList(ColorStateList.valueOf(headerTint == null ? AppConfig.localeUtils.getColor(R.color.primary) : headerTint.intValue()));
                return;
            }
            case 20: {
                // Event payment screen. stateTagOne gives a white coordinator tint with a dark
                // back icon and title. Other themes give a palette tint with a white title and an
                // accent back icon.
                EventBookingPaymentFragment this$018 = (EventBookingPaymentFragment) this.receiver;
                String theme18 = (String) this.argument;
                NullChecks.requireNonNullParameter(this$018, "this$0");
                NullChecks.requireNonNullParameter(theme18, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                JalvaNorPaymentBinding jalvaNorPaymentBinding = this$018.binding;
                if (jalvaNorPaymentBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else if (NullChecks.equal(theme18, HealthState.stateTagOne)) {
                    ((CoordinatorLayout) jalvaNorPaymentBinding.coordinatorLayout).setBackgroundTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.white)));
                    ((ImageView) jalvaNorPaymentBinding.backIcon).setImageTintList(ColorStateList.valueOf(this$018.requireContext().getColor(R.color.default_theme_text_icon_color)));
                    ((AppCompatTextView) jalvaNorPaymentBinding.titleText).setTextColor(AppConfig.localeUtils.getColor(R.color.default_theme_text_icon_color));
                } else {
                    ((AppCompatTextView) jalvaNorPaymentBinding.titleText).setTextColor(AppConfig.localeUtils.getColor(R.color.white));
                    Integer backgroundColors = (Integer) map.get("background_colors");
                    ((CoordinatorLayout) jalvaNorPaymentBinding.coordinatorLayout).setBackgroundTintList(ColorStateList.valueOf(backgroundColors == null ? AppConfig.localeUtils.getColor(R.color.primary) : backgroundColors.intValue()));
                    ((ImageView) jalvaNorPaymentBinding.backIcon).setImageTintList(ColorStateList.valueOf(this$018.requireContext().getColor(R.color.accent)));
                    // This test reads HealthState.stepsLiveData, not the captured theme. The back
                    // icon turns white only when that LiveData's current value equals
                    // stateTagFive.
                    if (NullChecks.equal(HealthState.stepsLiveData.getValue(), HealthState.stateTagFive)) {
                        ((ImageView) jalvaNorPaymentBinding.backIcon).setImageTintList(ColorStateList.valueOf(this$018.requireContext().getColor(R.color.white)));
                    }
                }
                return;
            }
            case 21: {
                // Event tickets screen. The root tint comes from the palette for all themes, label
                // and icon colours change only for stateTagOne, and then the tickets adapter
                // receives the theme.
                EventTicketsFragment this$019 = (EventTicketsFragment) this.receiver;
                String theme19 = (String) this.argument;
                NullChecks.requireNonNullParameter(this$019, "this$0");
                NullChecks.requireNonNullParameter(theme19, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                EventTicketsBinding eventTicketsBinding = this$019.binding;
                if (eventTicketsBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Example: an empty map tints the root primary for every theme.
                Integer backgroundColors = (Integer) map.get("background_colors");
                eventTicketsBinding.getRoot().setBackgroundTintList(ColorStateList.valueOf(backgroundColors == null ? AppConfig.localeUtils.getColor(R.color.primary) : backgroundColors.intValue()));
                // For stateTagOne the back icon falls back to accent and the five labels to white.
                // For other themes, the back icon changes only when stepsLiveData currently equals
                // stateTagFive.
                if (NullChecks.equal(theme19, HealthState.stateTagOne)) {
                    Integer num60 = (Integer) map.get("icon_colors");
                    eventTicketsBinding.backIcon.setImageTintList(ColorStateList.valueOf(num60 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num60.intValue()));
                    Integer num61 = (Integer) map.get("text_colors");
                    eventTicketsBinding.appCompatTextView4.setTextColor(num61 == null ? AppConfig.localeUtils.getColor(R.color.white) : num61.intValue());
                    Integer num62 = (Integer) map.get("text_colors");
                    eventTicketsBinding.dateText.setTextColor(num62 == null ? AppConfig.localeUtils.getColor(R.color.white) : num62.intValue());
                    Integer num63 = (Integer) map.get("text_colors");
                    eventTicketsBinding.venueText.setTextColor(num63 == null ? AppConfig.localeUtils.getColor(R.color.white) : num63.intValue());
                    Integer num64 = (Integer) map.get("text_colors");
                    eventTicketsBinding.priceText.setTextColor(num64 == null ? AppConfig.localeUtils.getColor(R.color.white) : num64.intValue());
                    Integer num65 = (Integer) map.get("text_colors");
                    eventTicketsBinding.quantityText.setTextColor(num65 == null ? AppConfig.localeUtils.getColor(R.color.white) : num65.intValue());
                } else if (NullChecks.equal(HealthState.stepsLiveData.getValue(), HealthState.stateTagFive)) {
                    eventTicketsBinding.backIcon.setImageTintList(ColorStateList.valueOf(this$019.requireContext().getColor(R.color.white)));
                }
                // eventTicketsAdapter is checked for null the same way as binding, before it
                // receives the theme.
                TicketAdapter ticketAdapter = this$019.eventTicketsAdapter;
                if (ticketAdapter == null) {
                    NullChecks.throwUninitialized("eventTicketsAdapter");
                    throw null;
                }
                // themeColor takes the theme string; notifyDataSetChanged follows so that
                // rebinding reads it.
                ticketAdapter.themeColor = theme19;
                ticketAdapter.notifyDataSetChanged();
                return;
            }
            case 22: {
                // Event detail screen. Each of three theme paths chooses one icon, a context and a
                // colour resource id, and the shared last line tints that icon.
                EventDetailFragment this$020 = (EventDetailFragment) this.receiver;
                String theme20 = (String) this.argument;
                NullChecks.requireNonNullParameter(this$020, "this$0");
                NullChecks.requireNonNullParameter(theme20, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                EventDetailBinding eventDetailBinding = this$020.binding;
                if (eventDetailBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Set in every branch below. iconColor holds a resource id, which is resolved
                // through context.getColor at the end.
                ImageView tintedIcon;
                Context context;
                int iconColor;
                // stateTagOne: palette background on the root, a white app bar texture, palette
                // icon colour on the book and back buttons, palette text on the title, and the
                // share icon in the dark default colour.
                if (NullChecks.equal(theme20, HealthState.stateTagOne)) {
                    Integer backgroundColors = (Integer) map.get("background_colors");
                    ((CoordinatorLayout) eventDetailBinding.root).setBackgroundColor(backgroundColors == null ? AppConfig.localeUtils.getColor(R.color.white) : backgroundColors.intValue());
                    eventDetailBinding.appBarTextureImage.setBackgroundColor(AppConfig.localeUtils.getColor(R.color.white));
                    Integer iconColors = (Integer) map.get("icon_colors");
                    // The book button's tint reads icon_colors with a primary fallback; the back
                    // button reads the same key with an accent fallback.
                    eventDetailBinding.btnBookEvent.setBackgroundTintList(ColorStateList.valueOf(iconColors == null ? AppConfig.localeUtils.getColor(R.color.primary) : iconColors.intValue()));
                    Integer iconColors2 = (Integer) map.get("icon_colors");
                    eventDetailBinding.backButton.setImageTintList(ColorStateList.valueOf(iconColors2 == null ? AppConfig.localeUtils.getColor(R.color.accent) : iconColors2.intValue()));
                    Integer textColors = (Integer) map.get("text_colors");
                    eventDetailBinding.tvEventsTitle.setTextColor(textColors == null ? AppConfig.localeUtils.getColor(R.color.white) : textColors.intValue());
                    tintedIcon = eventDetailBinding.share;
                    context = this$020.requireContext();
                    iconColor = R.color.default_theme_text_icon_color;
                } else if (NullChecks.equal(theme20, HealthState.stateTagFive)) {
                    // stateTagFive: white root tint and white back and share icons. The final line
                    // then tints btnDelete white as well.
                    iconColor = R.color.white;
                    ((CoordinatorLayout) eventDetailBinding.root).setBackgroundTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.white)));
                    eventDetailBinding.backButton.setImageTintList(ColorStateList.valueOf(this$020.requireContext().getColor(R.color.white)));
                    eventDetailBinding.share.setImageTintList(ColorStateList.valueOf(this$020.requireContext().getColor(R.color.white)));
                    tintedIcon = eventDetailBinding.btnDelete;
                    context = this$020.requireContext();
                } else {
                    // Other themes: white title and root, accent back icon, the palette on the app
                    // bar texture with a primary fallback, and an accent share icon.
                    eventDetailBinding.tvEventsTitle.setTextColor(AppConfig.localeUtils.getColor(R.color.white));
                    eventDetailBinding.backButton.setImageTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.accent)));
                    ((CoordinatorLayout) eventDetailBinding.root).setBackgroundColor(AppConfig.localeUtils.getColor(R.color.white));
                    Integer backgroundColors = (Integer) map.get("background_colors");
                    eventDetailBinding.appBarTextureImage.setBackgroundColor(backgroundColors == null ? AppConfig.localeUtils.getColor(R.color.primary) : backgroundColors.intValue());
                    tintedIcon = eventDetailBinding.share;
                    context = this$020.requireContext();
                    iconColor = R.color.accent;
                }
                // Example: for theme stateTagFive, tintedIcon is btnDelete and iconColor is white,
                // so btnDelete is tinted white here.
                tintedIcon.setImageTintList(ColorStateList.valueOf(context.getColor(iconColor)));
                return;
            }
            case 23: {
                // Expo challenge details. The root tint comes from the palette for all themes; for
                // stateTagFive, contentView is cast to an image view and tinted white.
                ExpoChallengeDetailsFragment this$021 = (ExpoChallengeDetailsFragment) this.receiver;
                String theme21 = (String) this.argument;
                NullChecks.requireNonNullParameter(this$021, "this$0");
                NullChecks.requireNonNullParameter(theme21, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                CardLayoutBinding expoDetailsBinding = this$021.binding;
                if (expoDetailsBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Example: an empty map gives the root the primary tint whatever the theme.
                Integer backgroundColors11 = (Integer) map.get("background_colors");
                ColorStateList valueOf7 = ColorStateList.valueOf(backgroundColors11 == null ? AppConfig.localeUtils.getColor(R.color.primary) : backgroundColors11.intValue());
                expoDetailsBinding.root.setBackgroundTintList(valueOf7);
                if (NullChecks.equal(theme21, HealthState.stateTagFive)) {
                    ((AppCompatImageView) expoDetailsBinding.contentView).setImageTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.white)));
                }
                return;
            }
            case 24: {
                // Expo challenge list. The coordinator tint and footer text colour follow the
                // palette with a primary fallback for every theme; only stateTagFive also whitens
                // the header icon.
                ExpoChallengeFragment this$022 = (ExpoChallengeFragment) this.receiver;
                String theme22 = (String) this.argument;
                NullChecks.requireNonNullParameter(this$022, "this$0");
                NullChecks.requireNonNullParameter(theme22, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                CardLayoutBinding expoBinding = this$022.binding;
                if (expoBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                Integer backgroundColors = (Integer) map.get("background_colors");
                ((CoordinatorLayout) expoBinding.coordinatorLayout).setBackgroundTintList(ColorStateList.valueOf(backgroundColors == null ? AppConfig.localeUtils.getColor(R.color.primary) : backgroundColors.intValue()));
                if (NullChecks.equal(theme22, HealthState.stateTagFive)) {
                    ((AppCompatImageView) expoBinding.headerView).setImageTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.white)));
                }
                // Set after the theme test, so every theme gets the palette text colour on the
                // footer.
                TextView textView42 = (AppCompatTextView) expoBinding.footerLayout;
                Integer num66 = (Integer) map.get("text_colors");
                textView42.setTextColor(num66 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num66.intValue());
                return;
            }
            case 25: {
                // Progress screen. The root tint comes from the palette for all themes, plus a
                // white back icon for stateTagFive.
                MyProgressFragment this$023 = (MyProgressFragment) this.receiver;
                String theme23 = (String) this.argument;
                NullChecks.requireNonNullParameter(this$023, "this$0");
                NullChecks.requireNonNullParameter(theme23, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                EventBookingOtpSuccessBinding progressBinding = this$023.binding;
                if (progressBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // The root tint falls back to primary when background_colors is absent.
                Integer backgroundColors = (Integer) map.get("background_colors");
                progressBinding.getRoot().setBackgroundTintList(ColorStateList.valueOf(backgroundColors == null ? AppConfig.localeUtils.getColor(R.color.primary) : backgroundColors.intValue()));
                if (NullChecks.equal(theme23, HealthState.stateTagFive)) {
                    ((AppCompatImageView) progressBinding.backIcon).setImageTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.white)));
                }
                return;
            }
            case 26: {
                // Leaderboard detail. The root tint comes from the palette for all themes, plus a
                // white back icon for stateTagFive.
                LeaderBoardDetailFragment this$024 = (LeaderBoardDetailFragment) this.receiver;
                String theme24 = (String) this.argument;
                NullChecks.requireNonNullParameter(this$024, "this$0");
                NullChecks.requireNonNullParameter(theme24, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                LeaderBoardDetailBinding leaderBoardDetailBinding = this$024.binding;
                if (leaderBoardDetailBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                Integer backgroundColors12 = (Integer) map.get("background_colors");
                leaderBoardDetailBinding.root.setBackgroundTintList(ColorStateList.valueOf(backgroundColors12 == null ? AppConfig.localeUtils.getColor(R.color.primary) : backgroundColors12.intValue()));
                // Other themes leave the back icon's previous tint in place.
                if (NullChecks.equal(theme24, HealthState.stateTagFive)) {
                    ColorStateList valueOf8 = ColorStateList.valueOf(this$024.requireContext().getColor(R.color.white));
                    leaderBoardDetailBinding.backIcon.setImageTintList(valueOf8);
                }
                return;
            }
            case 27: {
                // Ticket detail screen. Both theme paths put the palette background on root,
                // header and footer; they differ only in title and icon colours.
                MyTicketDetailFragment this$025 = (MyTicketDetailFragment) this.receiver;
                String theme25 = (String) this.argument;
                NullChecks.requireNonNullParameter(this$025, "this$0");
                NullChecks.requireNonNullParameter(theme25, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                LayoutTicketDetailBinding myTicketDetailBinding = this$025.binding;
                if (myTicketDetailBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else if (NullChecks.equal(theme25, HealthState.stateTagOne)) {
                    // For stateTagOne, the root background falls back to primary, the title takes
                    // text_colors with a white fallback, and the QR and ticket icons take
                    // icon_colors with an accent fallback.
                    Integer backgroundColors = (Integer) map.get("background_colors");
                    myTicketDetailBinding.rootLayout.setBackgroundColor(backgroundColors == null ? AppConfig.localeUtils.getColor(R.color.primary) : backgroundColors.intValue());
                    Integer textColors = (Integer) map.get("text_colors");
                    myTicketDetailBinding.titleText.setTextColor(textColors == null ? AppConfig.localeUtils.getColor(R.color.white) : textColors.intValue());
                    Integer num67 = (Integer) map.get("icon_colors");
                    myTicketDetailBinding.qrIcon.setImageTintList(ColorStateList.valueOf(num67 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num67.intValue()));
                    Integer num68 = (Integer) map.get("icon_colors");
                    myTicketDetailBinding.ticketIcon.setImageTintList(ColorStateList.valueOf(num68 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num68.intValue()));
                    Integer num69 = (Integer) map.get("background_colors");
                    // Footer and header tints repeat the background_colors lookup, each with a
                    // primary fallback.
                    myTicketDetailBinding.footerLayout.setBackgroundTintList(ColorStateList.valueOf(num69 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num69.intValue()));
                    Integer num70 = (Integer) map.get("background_colors");
                    myTicketDetailBinding.headerLayout.setBackgroundTintList(ColorStateList.valueOf(num70 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num70.intValue()));
                } else {
                    // Other themes set the same three backgrounds from background_colors, in a
                    // different order, with the same primary fallback.
                    Integer num71 = (Integer) map.get("background_colors");
                    myTicketDetailBinding.footerLayout.setBackgroundTintList(ColorStateList.valueOf(num71 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num71.intValue()));
                    Integer num72 = (Integer) map.get("background_colors");
                    myTicketDetailBinding.headerLayout.setBackgroundTintList(ColorStateList.valueOf(num72 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num72.intValue()));
                    Integer num73 = (Integer) map.get("background_colors");
                    myTicketDetailBinding.rootLayout.setBackgroundColor(num73 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num73.intValue());
                    // Other themes fix the title white and ignore text_colors and icon_colors.
                    myTicketDetailBinding.titleText.setTextColor(AppConfig.localeUtils.getColor(R.color.white));
                    // Icons turn white for stateTagFive and accent for any other theme that is not
                    // stateTagOne.
                    String stateTagFive = HealthState.stateTagFive;
                    myTicketDetailBinding.qrIcon.setImageTintList(ColorStateList.valueOf(NullChecks.equal(theme25, stateTagFive) ? AppConfig.localeUtils.getColor(R.color.white) : AppConfig.localeUtils.getColor(R.color.accent)));
                    myTicketDetailBinding.ticketIcon.setImageTintList(ColorStateList.valueOf(NullChecks.equal(theme25, stateTagFive) ? AppConfig.localeUtils.getColor(R.color.white) : AppConfig.localeUtils.getColor(R.color.accent)));
                }
                return;
            }
            case 28: {
                // Ticket listing screen. It recolours the list views, then passes the theme to the
                // tab click handler and to the list adapter.
                MyTicketsListingFragment this$026 = (MyTicketsListingFragment) this.receiver;
                String theme26 = (String) this.argument;
                NullChecks.requireNonNullParameter(this$026, "this$0");
                NullChecks.requireNonNullParameter(theme26, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                // Uses getBinding() rather than the binding field, so this case has no
                // throwUninitialized check of its own.
                DiscoverAppBinding myTicketsListBinding = this$026.getBinding();
                // The root tint is applied before the theme test, so every theme gets it.
                Integer num74 = (Integer) map.get("background_colors");
                myTicketsListBinding.rootLayout.setBackgroundTintList(ColorStateList.valueOf(num74 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num74.intValue()));
                // stateTagOne: white header, palette text on the titles and the empty text,
                // palette icon colour on the back icon, text_colors as the tab indicator tint with
                // an accent fallback, and white action text.
                if (NullChecks.equal(theme26, HealthState.stateTagOne)) {
                    ((AppBarImageView) myTicketsListBinding.headerLayout).setBackgroundColor(AppConfig.localeUtils.getColor(R.color.white));
                    Integer num75 = (Integer) map.get("text_colors");
                    ((AppCompatTextView) myTicketsListBinding.toolbarTitle).setTextColor(num75 == null ? AppConfig.localeUtils.getColor(R.color.white) : num75.intValue());
                    Integer num76 = (Integer) map.get("icon_colors");
                    myTicketsListBinding.backIcon.setImageTintList(ColorStateList.valueOf(num76 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num76.intValue()));
                    Integer num77 = (Integer) map.get("text_colors");
                    myTicketsListBinding.tabIndicator.setBackgroundTintList(ColorStateList.valueOf(num77 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num77.intValue()));
                    ((AppCompatTextView) myTicketsListBinding.actionText).setTextColor(this$026.requireContext().getColor(R.color.white));
                    Integer num78 = (Integer) map.get("text_colors");
                    ((AppCompatTextView) myTicketsListBinding.emptyText).setTextColor(num78 == null ? AppConfig.localeUtils.getColor(R.color.white) : num78.intValue());
                    Integer num79 = (Integer) map.get("text_colors");
                    ((AppCompatTextView) myTicketsListBinding.headerTitle).setTextColor(num79 == null ? AppConfig.localeUtils.getColor(R.color.white) : num79.intValue());
                } else {
                    ((AppCompatTextView) myTicketsListBinding.headerTitle).setTextColor(AppConfig.localeUtils.getColor(R.color.white));
                    // Other themes: white header title and the palette header background. Only
                    // stateTagFive further changes the toolbar title, back icon, tab indicator and
                    // action text.
                    Integer num80 = (Integer) map.get("background_colors");
                    ((AppBarImageView) myTicketsListBinding.headerLayout).setBackgroundColor(num80 == null ? AppConfig.localeUtils.getColor(R.color.primary) : num80.intValue());
                    if (NullChecks.equal(theme26, HealthState.stateTagFive)) {
                        ((AppCompatTextView) myTicketsListBinding.toolbarTitle).setTextColor(AppConfig.localeUtils.getColor(R.color.white));
                        myTicketsListBinding.backIcon.setImageTintList(ColorStateList.valueOf(this$026.requireContext().getColor(R.color.white)));
                        // stateTagFive tints the tab indicator primary, not white like the other
                        // three views.
                        myTicketsListBinding.tabIndicator.setBackgroundTintList(ColorStateList.valueOf(this$026.requireContext().getColor(R.color.primary)));
                        ((AppCompatTextView) myTicketsListBinding.actionText).setTextColor(this$026.requireContext().getColor(R.color.white));
                    }
                }
                // Calling getClass() fails with NullPointerException if tabClickListener is null.
                ClickHandler clickHandler = this$026.tabClickListener;
                clickHandler.getClass();
                // The handler's extra field receives the theme string.
                clickHandler.extra = theme26;
                // myTicketsListAdapter is checked for null the same way as binding before its
                // ticketType takes the theme and the list is refreshed.
                TicketListAdapter ticketListAdapter = this$026.myTicketsListAdapter;
                if (ticketListAdapter == null) {
                    NullChecks.throwUninitialized("myTicketsListAdapter");
                    throw null;
                }
                ticketListAdapter.ticketType = theme26;
                ticketListAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                // Side menu. Any type without its own case arrives here, including 0 and 12, and
                // is cast to SideMenuFragment. The ticket view gets a freshly built shape
                // drawable, the header the palette tint, and texts and icons their theme colours.
                SideMenuFragment this$027 = (SideMenuFragment) this.receiver;
                String theme27 = (String) this.argument;
                NullChecks.requireNonNullParameter(this$027, "this$0");
                NullChecks.requireNonNullParameter(theme27, "$theme");
                NullChecks.requireNonNullParameter(map, "animatedPalette");
                DrawerMainBinding sideMenuBinding = this$027.binding;
                if (sideMenuBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // A new drawable is built on every call, and all its fields are set before
                // setBackground attaches it.
                TicketShapeDrawable ticketShapeDrawable = new TicketShapeDrawable();
                // Sizes are fixed units multiplied by DialogUtils.getDensity. Example: a factor of
                // 2.0 gives notchDepth 32, notchWidth 16, strokeWidth 2 and, below, cornerRadius
                // 16.
                ticketShapeDrawable.notchDepth = DialogUtils.getDensity(this$027) * 16.0F;
                ticketShapeDrawable.notchWidth = DialogUtils.getDensity(this$027) * 8.0F;
                ticketShapeDrawable.strokeWidth = DialogUtils.getDensity(this$027) * 1.0F;
                String stateTagOne = HealthState.stateTagOne;
                // Stroke colour is the dark default text-icon colour for stateTagOne and white for
                // every other theme.
                int strokeColor;
                if (NullChecks.equal(theme27, stateTagOne)) {
                    strokeColor = AppConfig.localeUtils.getColor(R.color.default_theme_text_icon_color);
                } else {
                    strokeColor = AppConfig.localeUtils.getColor(R.color.white);
                }
                ticketShapeDrawable.color = strokeColor;
                ticketShapeDrawable.cornerRadius = DialogUtils.getDensity(this$027) * 8.0F;
                // Attached only after colour and corner radius are set, so the view never sees a
                // half-configured drawable.
                sideMenuBinding.ticketView.setBackground(ticketShapeDrawable);
                // The header tint is set for all themes, falling back to primary when
                // background_colors is absent.
                Integer backgroundColors13 = (Integer) map.get("background_colors");
                ColorStateList headerTint = ColorStateList.valueOf(backgroundColors13 == null ? AppConfig.localeUtils.getColor(R.color.primary) : backgroundColors13.intValue());
                sideMenuBinding.headerLayout.setBackgroundTintList(headerTint);
                // stateTagFive only whitens the user name. Menu texts and icons keep the colours
                // they had before this call.
                if (NullChecks.equal(theme27, HealthState.stateTagFive)) {
                    sideMenuBinding.userNameText.setTextColor(this$027.requireContext().getColor(R.color.white));
                } else {
                    ColorStateList logoutTint;
                    // For stateTagOne, every menu text and icon takes text_colors with an accent
                    // fallback. The icons read text_colors too, not icon_colors.
                    if (NullChecks.equal(theme27, stateTagOne)) {
                        Integer num78 = (Integer) map.get("text_colors");
                        // Text colours here are passed as ColorStateList values rather than plain
                        // ints, which gives the same single colour in every state.
                        sideMenuBinding.userNameText.setTextColor(ColorStateList.valueOf(num78 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num78.intValue()));
                        Integer num79 = (Integer) map.get("text_colors");
                        sideMenuBinding.homeText.setTextColor(ColorStateList.valueOf(num79 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num79.intValue()));
                        Integer num80 = (Integer) map.get("text_colors");
                        sideMenuBinding.profileText.setTextColor(ColorStateList.valueOf(num80 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num80.intValue()));
                        Integer num81 = (Integer) map.get("text_colors");
                        sideMenuBinding.ticketsText.setTextColor(ColorStateList.valueOf(num81 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num81.intValue()));
                        Integer num82 = (Integer) map.get("text_colors");
                        sideMenuBinding.eventsText.setTextColor(ColorStateList.valueOf(num82 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num82.intValue()));
                        Integer num83 = (Integer) map.get("text_colors");
                        sideMenuBinding.challengesText.setTextColor(ColorStateList.valueOf(num83 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num83.intValue()));
                        Integer num84 = (Integer) map.get("text_colors");
                        sideMenuBinding.aboutText.setTextColor(ColorStateList.valueOf(num84 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num84.intValue()));
                        Integer num85 = (Integer) map.get("text_colors");
                        sideMenuBinding.settingsText.setTextColor(ColorStateList.valueOf(num85 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num85.intValue()));
                        Integer num86 = (Integer) map.get("text_colors");
                        sideMenuBinding.homeText.setTextColor(ColorStateList.valueOf(num86 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num86.intValue()));
                        Integer num87 = (Integer) map.get("text_colors");
                        sideMenuBinding.contactText.setTextColor(ColorStateList.valueOf(num87 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num87.intValue()));
                        Integer num88 = (Integer) map.get("text_colors");
                        sideMenuBinding.privacyText.setTextColor(ColorStateList.valueOf(num88 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num88.intValue()));
                        Integer num89 = (Integer) map.get("text_colors");
                        sideMenuBinding.termsText.setTextColor(ColorStateList.valueOf(num89 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num89.intValue()));
                        Integer num90 = (Integer) map.get("text_colors");
                        sideMenuBinding.logoutText.setTextColor(ColorStateList.valueOf(num90 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num90.intValue()));
                        Integer num91 = (Integer) map.get("text_colors");
                        sideMenuBinding.userIcon.setImageTintList(ColorStateList.valueOf(num91 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num91.intValue()));
                        Integer num92 = (Integer) map.get("text_colors");
                        sideMenuBinding.homeIcon.setImageTintList(ColorStateList.valueOf(num92 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num92.intValue()));
                        Integer num93 = (Integer) map.get("text_colors");
                        sideMenuBinding.eventsIcon.setImageTintList(ColorStateList.valueOf(num93 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num93.intValue()));
                        Integer num94 = (Integer) map.get("text_colors");
                        sideMenuBinding.settingsIcon.setImageTintList(ColorStateList.valueOf(num94 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num94.intValue()));
                        Integer num95 = (Integer) map.get("text_colors");
                        sideMenuBinding.challengesIcon.setImageTintList(ColorStateList.valueOf(num95 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num95.intValue()));
                        Integer num96 = (Integer) map.get("text_colors");
                        sideMenuBinding.aboutIcon.setImageTintList(ColorStateList.valueOf(num96 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num96.intValue()));
                        Integer num97 = (Integer) map.get("text_colors");
                        sideMenuBinding.homeIcon.setImageTintList(ColorStateList.valueOf(num97 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num97.intValue()));
                        Integer num98 = (Integer) map.get("text_colors");
                        sideMenuBinding.ticketsIcon.setImageTintList(ColorStateList.valueOf(num98 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num98.intValue()));
                        Integer num99 = (Integer) map.get("text_colors");
                        sideMenuBinding.contactIcon.setImageTintList(ColorStateList.valueOf(num99 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num99.intValue()));
                        Integer num100 = (Integer) map.get("text_colors");
                        // logoutTint is built in each branch and applied to the logout icon once,
                        // after the branch.
                        logoutTint = ColorStateList.valueOf(num100 == null ? AppConfig.localeUtils.getColor(R.color.accent) : num100.intValue());
                    } else {
                        // Other themes: an accent user name and user icon, and white for every
                        // other text and icon, ignoring the map.
                        sideMenuBinding.userNameText.setTextColor(AppConfig.localeUtils.getColor(R.color.accent));
                        sideMenuBinding.homeText.setTextColor(AppConfig.localeUtils.getColor(R.color.white));
                        sideMenuBinding.profileText.setTextColor(AppConfig.localeUtils.getColor(R.color.white));
                        sideMenuBinding.ticketsText.setTextColor(AppConfig.localeUtils.getColor(R.color.white));
                        sideMenuBinding.eventsText.setTextColor(AppConfig.localeUtils.getColor(R.color.white));
                        sideMenuBinding.challengesText.setTextColor(AppConfig.localeUtils.getColor(R.color.white));
                        sideMenuBinding.aboutText.setTextColor(AppConfig.localeUtils.getColor(R.color.white));
                        sideMenuBinding.settingsText.setTextColor(AppConfig.localeUtils.getColor(R.color.white));
                        sideMenuBinding.homeText.setTextColor(AppConfig.localeUtils.getColor(R.color.white));
                        sideMenuBinding.contactText.setTextColor(AppConfig.localeUtils.getColor(R.color.white));
                        sideMenuBinding.privacyText.setTextColor(AppConfig.localeUtils.getColor(R.color.white));
                        sideMenuBinding.termsText.setTextColor(AppConfig.localeUtils.getColor(R.color.white));
                        sideMenuBinding.logoutText.setTextColor(AppConfig.localeUtils.getColor(R.color.white));
                        sideMenuBinding.userIcon.setImageTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.accent)));
                        sideMenuBinding.homeIcon.setImageTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.white)));
                        sideMenuBinding.eventsIcon.setImageTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.white)));
                        sideMenuBinding.settingsIcon.setImageTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.white)));
                        sideMenuBinding.challengesIcon.setImageTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.white)));
                        sideMenuBinding.aboutIcon.setImageTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.white)));
                        sideMenuBinding.homeIcon.setImageTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.white)));
                        sideMenuBinding.ticketsIcon.setImageTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.white)));
                        sideMenuBinding.contactIcon.setImageTintList(ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.white)));
                        logoutTint = ColorStateList.valueOf(AppConfig.localeUtils.getColor(R.color.white));
                    }
                    // Reached for stateTagOne and for any theme that is not stateTagFive; for
                    // stateTagFive the logout icon is left untouched.
                    sideMenuBinding.logoutIcon.setImageTintList(logoutTint);
                }
                return;
            }
        }
    }

    /**
     * Continues a Task chain for the flow selected by type. Type 0 commits a transaction after its
     * update task finishes, type 1 passes the final outcome to the flow's result source, and other
     * types hand an Intent to a ResultHandler. task is the Task this listener was added to.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.type) {
            case 0: {
                // receiver is a PurchaseFlow and argument its TransactionContext. task is the
                // update step, and on success the buffered writes are sent as one commit.
                PurchaseFlow this$0 = (PurchaseFlow) this.receiver;
                TransactionContext transaction = (TransactionContext) this.argument;
                // Calling getClass() fails with NullPointerException if the receiver is null.
                this$0.getClass();
                // A failed update task skips the commit entirely and goes to reportFailure with
                // that task.
                if (!task.isSuccessful()) {
                    this$0.reportFailure(task);
                } else {
                    // Requires committed to still be false. It is set to true below before the
                    // request is built, so a second completion for the same transaction trips this
                    // check.
                    Preconditions.hardAssert(!transaction.committed,
                            "A transaction object cannot be used after its update callback has been invoked.");
                    // A recorded error from an earlier transaction step turns the commit into an
                    // already failed task without building a request. The listener added at the
                    // end still runs and reports that failure.
                    TransactionException lastError = transaction.lastError;
                    Task commitTask;
                    if (lastError != null) {
                        commitTask = Tasks.forException(lastError);
                    } else {
                        // documents that were read but not written get a precondition-only mutation
                        HashSet unwritten = new HashSet<>(transaction.readDocuments.keySet());
                        // Example: reads of documents A and B with one mutation for B leave only A
                        // in the set, so A alone gets a precondition mutation.
                        for (Mutation mutation : (ArrayList<Mutation>) transaction.mutations) {
                            unwritten.remove(mutation.key);
                        }
                        // These are appended after the existing mutations, so the request lists
                        // the transaction's own writes first and the precondition writes last.
                        for (DocumentKey key : (HashSet<DocumentKey>) unwritten) {
                            transaction.mutations.add(new PreconditionMutation(key, transaction.precondition(key)));
                        }
                        // Marked before sending, so the transaction counts as used even if the
                        // commit later fails.
                        transaction.committed = true;
                        Datastore datastore = transaction.datastore;
                        ArrayList mutations = transaction.mutations;
                        datastore.getClass();
                        // The request carries the serializer's database name and then one encoded
                        // Write per mutation.
                        d0_2 builder = CommitRequest.newBuilder();
                        String databaseName = (String) datastore.serializer.databaseName;
                        builder.d();
                        CommitRequest.setDatabaseName((CommitRequest) builder.b, databaseName);
                        // Each mutation is encoded by the serializer, and the order of writes in
                        // the request matches the mutations list.
                        for (Mutation mutation : (ArrayList<Mutation>) mutations) {
                            Write write = datastore.serializer.encodeMutation(mutation);
                            builder.d();
                            CommitRequest.addWrite((CommitRequest) builder.b, write);
                        }
                        // The channel starts the call; its completion goes through
                        // CommitCallListener into the TaskCompletionSource created below.
                        RpcChannel channel = datastore.channel;
                        // The method descriptor is shared through a static field and built lazily
                        // with double-checked locking. The unsynchronized read is the fast path;
                        // the second read under the class lock stops two threads from both
                        // building it.
                        MethodDescriptor commitMethod = FirestoreGrpc.commitMethod;
                        if (commitMethod == null) {
                            synchronized (FirestoreGrpc.class) {
                                commitMethod = FirestoreGrpc.commitMethod;
                                if (commitMethod == null) {
                                    MethodType methodType = MethodType.UNARY;
                                    // The full method name is formed from the service and method
                                    // strings passed here.
                                    String fullMethodName = MethodDescriptor.generateFullMethodName("google.firestore.v1.Firestore", "Commit");
                                    CommitRequest defaultRequest = CommitRequest.getDefaultInstance();
                                    com.google.protobuf.w_2 registry = ProtoMarshallers.extensionRegistry;
                                    // Request and response marshallers are built from the default
                                    // message instances of their types.
                                    ProtoMarshaller requestMarshaller = new ProtoMarshaller(defaultRequest);
                                    CommitResponse defaultResponse = CommitResponse.getDefaultInstance();
                                    ProtoMarshaller responseMarshaller = new ProtoMarshaller(defaultResponse);
                                    // Assigned to the static field and to the local in one
                                    // statement, so later calls take the fast path above.
                                    commitMethod = FirestoreGrpc.commitMethod = new MethodDescriptor(methodType, fullMethodName, requestMarshaller, responseMarshaller, null, false, false, true);
                                }
                            }
                        }
                        CommitRequest request = (CommitRequest) builder.b();
                        channel.getClass();
                        // source is completed by CommitCallListener, which receives the channel,
                        // the source and the request.
                        TaskCompletionSource source = new TaskCompletionSource<>();
                        // The listener is added to startCall's result task and runs on the
                        // channel's worker queue executor.
                        channel.callProvider.startCall(commitMethod).addOnCompleteListener(channel.workerQueue.executor, new CommitCallListener(channel, source, request, 3));
                        // The response task is mapped by CommitResultMapper on the datastore
                        // worker executor and then passed through ContinuationAdapter. Both steps
                        // run only after source completes.
                        commitTask = source.getTask().continueWith(datastore.workerQueue.executor, new CommitResultMapper(datastore, 0))
                                .continueWithTask(TaskExecutors.DIRECT, new ContinuationAdapter(24));
                    }
                    // Whichever commitTask was chosen, its outcome is handled by a new instance of
                    // type 1 on the flow's queue executor. That instance carries the update task
                    // so its result can be returned.
                    commitTask.addOnCompleteListener(((AsyncQueue) this$0.queue).executor, new PaletteCallback(1, this$0, task));
                }
                return;
            }
            case 1: {
                // Result forwarder. task is the commit task, and argument holds the update task
                // captured by type 0.
                PurchaseFlow this$02 = (PurchaseFlow) this.receiver;
                Task task2 = (Task) this.argument;
                this$02.getClass();
                // On a successful commit, the flow's result receives the update task's result, not
                // the commit's. A failed commit, including one built from lastError, goes to
                // reportFailure with the commit task.
                if (task.isSuccessful()) {
                    ((TaskCompletionSource) this$02.result).setResult(task2.getResult());
                } else {
                    this$02.reportFailure(task);
                }
                return;
            }
            default: {
                // For any other type, receiver is a ResultHandler and argument an Intent. The
                // Intent is passed to handleResult whatever the task's outcome, since task is not
                // inspected.
                ResultHandler this$03 = (ResultHandler) this.receiver;
                Intent intent = (Intent) this.argument;
                int sequence = ResultHandler.sequence;
                this$03.handleResult(intent);
                return;
            }
        }
    }
}
