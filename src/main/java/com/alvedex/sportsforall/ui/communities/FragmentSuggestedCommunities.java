/*
 * Lists suggested communities. onCreateView inflates the screen and binds five child views.
 * onViewCreated launches CollectSuggestedCommunities, attaches the fragment's MultiTypeAdapter to
 * the RecyclerView, fills it from the static communities list and sets the back button's click
 * handler. Because the list is static, every instance of this fragment reads the same list, and
 * the adapter shows whatever that field holds when onViewCreated runs.
 */
package com.alvedex.sportsforall.ui.communities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.ExitAction;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.CollectSuggestedCommunities;
import app.adapter2.MultiTypeAdapter;
import app.base.BaseFragment;
import binding.ExpoEventsListingBinding;
import app.ui.callbacks.NavClickListener;
import com.alvedex.sportsforall.R;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import util.NullChecks;
import scopes.LifecycleScopes;
import kotlinx.coroutines.BuildersKt;

public final class FragmentSuggestedCommunities extends BaseFragment {

    public ExpoEventsListingBinding binding;

    /**
     * Static and shared by all instances; it is read once per view creation, so reassigning the
     * field afterwards does not reach an adapter already showing the old list.
     */
    public static List communities;


    public final ExitAction dismissCallback = new ExitAction(this, 14);
    /**
     * One adapter per fragment instance; it outlives any single view and is attached to each new
     * RecyclerView in onViewCreated.
     */
    public final MultiTypeAdapter adapter = new MultiTypeAdapter(0, 0);

    @Override // app.base.BaseFragment, androidx.fragment.app.Fragment
    public void onCreate(Bundle arg1) {
        super.onCreate(arg1);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle arg3) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.suggested_community_fragment, container, false);
        // i tracks the id being looked up, so the throw below names the first missing view; e.g.
        // R.id.communityList when the list is absent, after which safeTopGuideline and titleText
        // are not searched.
        int i = R.id.appbarTextureImage;
        AppCompatImageView appbarTextureImage = (AppCompatImageView) LifecycleScopes.findViewById(inflate, i);
        if (appbarTextureImage != null) {
            i = R.id.backButton;
            ImageView backButton = (ImageView) LifecycleScopes.findViewById(inflate, i);
            if (backButton != null) {
                i = R.id.communityList;
                RecyclerView communityList = (RecyclerView) LifecycleScopes.findViewById(inflate, i);
                if (communityList != null) {
                    i = R.id.safeTopGuideline;
                    Guideline safeTopGuideline = (Guideline) LifecycleScopes.findViewById(inflate, i);
                    if (safeTopGuideline != null) {
                        i = R.id.titleText;
                        TextView titleText = (TextView) LifecycleScopes.findViewById(inflate, i);
                        if (titleText != null) {
                            // The root must be a ConstraintLayout; it is stored in the binding and
                            // returned as the fragment's view.
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            this.binding = new ExpoEventsListingBinding(root, appbarTextureImage, backButton, communityList, safeTopGuideline, titleText, 1);
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle arg2) {
        NullChecks.requireNonNullParameter(view, "view");
        super.onViewCreated(view, arg2);
        // The collector is launched in the fragment's lifecycle scope before the adapter is
        // attached and filled.
        BuildersKt.launch(LifecycleScopes.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectSuggestedCommunities(this, null));
        ExpoEventsListingBinding expoEventsListingBinding = this.binding;
        if (expoEventsListingBinding != null) {
            expoEventsListingBinding.communityList.setAdapter(this.adapter);
            MultiTypeAdapter multiTypeAdapter = this.adapter;
            // Replaces the adapter's items with the static list and signals a full data change,
            // since no per-item diff is computed.
            multiTypeAdapter.items = communities;
            multiTypeAdapter.notifyDataSetChanged();
            // The binding is read again from the field before the back button is wired; a null
            // from either read falls through to throwUninitialized below.
            expoEventsListingBinding = this.binding;
            if (expoEventsListingBinding != null) {
                expoEventsListingBinding.backButton.setOnClickListener(new NavClickListener(this, 9));
                return;
            }
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }
}
