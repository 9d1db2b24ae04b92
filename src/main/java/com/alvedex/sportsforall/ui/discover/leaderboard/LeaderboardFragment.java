/*
 * Shows a leaderboard section driven by one JSONObject: a vertical list of top users, a pinned row
 * for the current user, and localized title, description and step-count texts. onCreateView looks
 * up every required child view and stores them in binding. onViewCreated attaches rankingAdapter,
 * rounds and fills the profile image, wires the view-all button and starts
 * LeaderboardLocaleCollector on the fragment's lifecycle scope. updateLeaderboard decides
 * visibility, marks the current user inside the top-users array and hands that array to
 * rankingAdapter. It then fills leaderboardHeader's text fields before asking it to apply
 * AppConfig.language. binding is shared by every method and exists only after onCreateView.
 */
package com.alvedex.sportsforall.ui.discover.leaderboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import app.ui.callbacks.NavClickListener;

import com.alvedex.sportsforall.R;
import com.bumptech.glide.JsonFieldReaders;

import app.about.ui.ThemeApplier;

import app.binding.ListItemViews;

import kotlinx.coroutines.CoroutineStart;
import text.format.CountLabelFormatter;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ui.bindings.CardAdapter;
import app.ui.bindings.LanguageObserver;
import app.ui.bindings.LeaderboardLocaleCollector;

import scopes.LifecycleScopes;
import kotlinx.coroutines.BuildersKt;

import core.AppConfig;
import texts.BilingualText;
import core.ResourceText;

import app.util.AppUtils;

public final class LeaderboardFragment extends BaseFragment {
    /**
     * updateLeaderboard assigns the title, description and optional step texts on this object and
     * then calls its applyLanguage.
     */
    public final LanguageObserver leaderboardHeader = new LanguageObserver(this);

    public ListItemViews binding;

    /**
     * Receives the top_users array on each update. The same instance stays attached to the list
     * view.
     */
    public final CardAdapter rankingAdapter = new CardAdapter(0);

    public final ThemeApplier clickListener = new ThemeApplier(this);

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_leaderboard, container, false);
        // i tracks the id currently being looked up, so the exception below names the first
        // missing view. For example, a layout lacking stepsCountText fails with that id's resource
        // name.
        int i = R.id.currentUserRankText;
        TextView currentUserRankText = (TextView) LifecycleScopes.findChildView(rootView, R.id.currentUserRankText);
        if (currentUserRankText != null) {
            i = R.id.currentUserRankingLayout;
            ConstraintLayout currentUserRankingLayout = (ConstraintLayout) LifecycleScopes.findChildView(rootView, R.id.currentUserRankingLayout);
            if (currentUserRankingLayout != null) {
                i = R.id.descriptionText;
                TextView descriptionText = (TextView) LifecycleScopes.findChildView(rootView, R.id.descriptionText);
                if (descriptionText != null) {
                    i = R.id.leaderboardListView;
                    RecyclerView leaderboardListView = (RecyclerView) LifecycleScopes.findChildView(rootView, R.id.leaderboardListView);
                    if (leaderboardListView != null) {
                        i = R.id.nameText;
                        TextView nameText = (TextView) LifecycleScopes.findChildView(rootView, R.id.nameText);
                        if (nameText != null) {
                            i = R.id.nameTitleText;
                            TextView nameTitleText = (TextView) LifecycleScopes.findChildView(rootView, R.id.nameTitleText);
                            if (nameTitleText != null) {
                                i = R.id.profilePictureDecorationView;
                                View profilePictureDecorationView = LifecycleScopes.findChildView(rootView, R.id.profilePictureDecorationView);
                                if (profilePictureDecorationView != null) {
                                    i = R.id.profilePictureImage;
                                    ImageView profilePictureImage = (ImageView) LifecycleScopes.findChildView(rootView, R.id.profilePictureImage);
                                    if (profilePictureImage != null) {
                                        i = R.id.rankTitleText;
                                        TextView rankTitleText = (TextView) LifecycleScopes.findChildView(rootView, R.id.rankTitleText);
                                        if (rankTitleText != null) {
                                            i = R.id.stepsCountText;
                                            TextView stepsCountText = (TextView) LifecycleScopes.findChildView(rootView, R.id.stepsCountText);
                                            if (stepsCountText != null) {
                                                i = R.id.stepsTitleText;
                                                TextView stepsTitleText = (TextView) LifecycleScopes.findChildView(rootView, R.id.stepsTitleText);
                                                if (stepsTitleText != null) {
                                                    i = R.id.tableTitleLayout;
                                                    ConstraintLayout tableTitleLayout = (ConstraintLayout) LifecycleScopes.findChildView(rootView, R.id.tableTitleLayout);
                                                    if (tableTitleLayout != null) {
                                                        i = R.id.titleText;
                                                        TextView titleText = (TextView) LifecycleScopes.findChildView(rootView, R.id.titleText);
                                                        if (titleText != null) {
                                                            i = R.id.viewAllButton;
                                                            TextView viewAllButton = (TextView) LifecycleScopes.findChildView(rootView, R.id.viewAllButton);
                                                            if (viewAllButton != null) {
                                                                // Views are passed in lookup order. The root must be
                                                                // a ConstraintLayout for the cast to hold.
                                                                this.binding = new ListItemViews((ConstraintLayout) rootView, currentUserRankText, currentUserRankingLayout, descriptionText, leaderboardListView, nameText, nameTitleText, profilePictureDecorationView, profilePictureImage, rankTitleText, stepsCountText, stepsTitleText, tableTitleLayout, titleText, viewAllButton);
                                                                ConstraintLayout root = this.binding.getRoot();
                                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                return root;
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
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Set up RecyclerView adapter
        ListItemViews binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView listView = (RecyclerView) binding.view3;
        listView.setAdapter(rankingAdapter);
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, so rankings stack top to bottom in array
        // order.
        listView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));

        // Set up the profile picture: make it a circle and set default placeholder image
        ImageView profileImg = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(profileImg, "profilePictureImage");
        AppUtils.setOutlineRadius(profileImg, Float.MAX_VALUE);  // Makes it circular
        // The resource id is fixed in code and set before any leaderboard data arrives.
        // updateLeaderboard never changes this image.
        profileImg.setImageResource(2131231353);

        // Set clickListener for the view all button
        ListItemViews binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding2.view10).setOnClickListener(new NavClickListener(this, 15));

        // Launch the coroutine on the fragment's lifecycle scope
        BuildersKt.launch(LifecycleScopes.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LeaderboardLocaleCollector(this, null));
    }

    /**
     * Updates the leaderboard display with data from the provided JSONObject.
     * The leaderboard shows top user rankings and the current user's position.
     *
     * @param leaderboard JSONObject containing leaderboard data including:
     *             - show: 1 to show leaderboard, other values to hide
     *             - leaderboard_title: JSONObject with localized title strings
     *             - leaderboard_description: JSONObject with localized description strings
     *             - current_user: JSONObject with current user data or null
     *             - top_users: JSONArray of top user rankings
     */
    public final void updateLeaderboard(JSONObject leaderboard) {
        // The try lets the checked JSONException declared by JSONObject.put escape through
        // sneakyThrow. Nothing is caught in order to handle it.
        try {
            // Each of these stays null unless its JSON field is present and readable. The checks
            // below treat null as absent.
            String currentUserName = null;
            Integer currentUserRank = null;
            JSONArray topUsers = null;
            String currentUserId = null;

            // opt returns null for a missing key and String.valueOf turns it into "null", so only
            // a value whose text is exactly "1" shows the section. Integer 1 and string "1" pass,
            // while 1.0 (text "1.0"), true or a missing key hide it.
            if (leaderboard == null || !Intrinsics.areEqual(String.valueOf(leaderboard.opt("show")), "1")) {
                ListItemViews binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // When hidden, no adapter, text or pinned-row update happens, so whatever the
                // views last showed stays in them.
                binding.root.setVisibility(View.GONE);
            } else {
                ListItemViews binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.root.setVisibility(View.VISIBLE);

                // Title and description are used only when they are JSON objects. A string or any
                // other type counts as missing, and the resource text below is used instead.
                JSONObject titleJson = leaderboard.opt("leaderboard_title") instanceof JSONObject ? (JSONObject) leaderboard.opt("leaderboard_title") : null;
                JSONObject descriptionJson = leaderboard.opt("leaderboard_description") instanceof JSONObject ? (JSONObject) leaderboard.opt("leaderboard_description") : null;
                JSONObject currentUser = leaderboard.optJSONObject("current_user");
                // topUsers stays null unless top_users is a JSON array, and that null is still
                // passed to setItems later.
                Object topUsersValue = leaderboard.opt("top_users");
                if (topUsersValue instanceof JSONArray) {
                    topUsers = (JSONArray) topUsersValue;
                }

                if (currentUser != null) {
                    currentUserName = JsonFieldReaders.readString(currentUser, "user_name", false);
                }
                if (currentUser != null) {
                    currentUserRank = JsonFieldReaders.readInt(currentUser, "rank");
                }
                if (currentUser != null) {
                    currentUserId = JsonFieldReaders.readString(currentUser, "user", true);
                }

                // The pinned current-user row needs all three of id, name and rank, and is hidden
                // if any one is missing. For example, a current_user with user_name and rank but
                // no user field hides it.
                if (currentUserId == null || currentUserName == null || currentUserRank == null) {
                    ListItemViews binding2 = this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) binding2.container).setVisibility(View.GONE);
                } else {
                    ListItemViews binding3 = this.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) binding3.container).setVisibility(View.VISIBLE);
                    ((TextView) binding3.view4).setText(currentUserName);
                    // The rank is shown as its decimal text, so 12 becomes "12".
                    binding3.titleText.setText(currentUserRank.toString());

                    // Top users are scanned only when the current user is complete, so without one
                    // no item is marked.
                    if (topUsers != null && topUsers.length() > 0) {
                        int length = topUsers.length();
                        for (int i = 0; i < length; i++) {
                            Object item = topUsers.opt(i);
                            JSONObject user = item instanceof JSONObject ? (JSONObject) item : null;
                            // areEqual compares with equals and accepts null. An item whose user
                            // field reads as null never matches, because currentUserId is non-null
                            // here.
                            if (user != null && Intrinsics.areEqual(JsonFieldReaders.readString(user, "user", true), currentUserId)) {
                                // The flag is written into the array's own object, so
                                // rankingAdapter later receives the marked item, and the pinned
                                // row just made visible is hidden again. For example, if
                                // currentUserId reads "42" and the second of two items also reads
                                // "42", only that item is marked. The loop does not stop at a
                                // match, so every matching item is marked.
                                user.put("__current_user", true);
                                ListItemViews binding4 = this.binding;
                                if (binding4 != null) {
                                    ((ConstraintLayout) binding4.container).setVisibility(View.GONE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                    }
                }

                // This runs after marking, so the adapter sees the __current_user flags. topUsers
                // may be null here.
                this.rankingAdapter.setItems(topUsers);

                LanguageObserver languageObserver = this.leaderboardHeader;
                // A title object yields a BilingualText built from its en and ar entries, with any
                // non-string entry passed as null. Without a title object, the
                // discover_leaderboard_title string resource is used.
                languageObserver.titleText = titleJson != null
                        ? new BilingualText(
                                titleJson.opt("en") instanceof String ? (String) titleJson.opt("en") : null,
                                titleJson.opt("ar") instanceof String ? (String) titleJson.opt("ar") : null)
                        : new ResourceText(R.string.discover_leaderboard_title);
                // Follows the same rule as the title, falling back to
                // discover_leaderboard_description.
                languageObserver.descriptionText = descriptionJson != null
                        ? new BilingualText(
                                descriptionJson.opt("en") instanceof String ? (String) descriptionJson.opt("en") : null,
                                descriptionJson.opt("ar") instanceof String ? (String) descriptionJson.opt("ar") : null)
                        : new ResourceText(R.string.discover_leaderboard_description);

                // Steps are read from current_user even when the pinned row was hidden. With no
                // current user or no readable steps, optionalText is set to null, replacing any
                // earlier value.
                Integer steps = currentUser != null ? JsonFieldReaders.readInt(currentUser, "steps") : null;
                languageObserver.optionalText = steps != null ? new CountLabelFormatter(steps.intValue(), 1) : null;

                // This runs last, after all three text fields are assigned, and uses the app-wide
                // language held in AppConfig.
                languageObserver.applyLanguage(AppConfig.language);
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or runtime, is rethrown as the same object. sneakyThrow
            // never returns, and the throw keyword here only satisfies the compiler's flow checks.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException from put) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the original exception is
        // thrown as is. Because T is inferred at the call site, checked types pass without being
        // declared.
        throw (T) thrown;
    }
}
