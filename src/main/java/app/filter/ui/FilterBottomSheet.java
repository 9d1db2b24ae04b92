/*
 * Shows a filter bottom sheet with a close button, an apply button and a horizontal list of filter
 * cells. onCreate launches a coroutine that registers refreshAction as an observer of shared
 * updates. onCreateView inflates the layout and builds the binding, and onViewCreated wires
 * clicks, fonts and the adapter. Close and apply only invoke whatever listeners the host has set,
 * and the adapter shows the same list object held in filters.
 */
package app.filter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ExitAction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvedex.sportsforall.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.ui.tickets.ApiCall;

import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;

import typefaces.TypefaceHelper;

import app.calendar.ui2.MultiCellAdapter;

import app.about.ui.UiCallback;

import core.AppConfig;

import functions.Callback;

import util.NullChecks;
import kotlinx.coroutines.BuildersKt;

public final class FilterBottomSheet extends BaseDialogFragment {
    public static final int $stable;
    /**
     * Set only in onCreateView and read through getBinding, which never hands back null.
     */
    public ApiCall binding;
    /**
     * Both listeners are optional; a click with no listener set does nothing.
     */
    public kotlin.jvm.functions.Function0 closeListener;
    public kotlin.jvm.functions.Function0 applyListener;
    /**
     * Handed to the shared updates LiveData as its observer, with this fragment as lifecycle
     * owner.
     */
    public final ExitAction refreshAction;
    /**
     * The adapter gets this same list object in onViewCreated. Replacing the field afterwards does
     * not reach the adapter unless its items are set again.
     */
    public List filters;
    public final MultiCellAdapter adapter;

    static {
        $stable = 0;
        // Resolves the class name once; the result is not kept.
        Reflection.getOrCreateKotlinClass(FilterBottomSheet.class).getQualifiedName();
    }

    public FilterBottomSheet() {
        this.refreshAction = new ExitAction(this, 16);
        this.filters = new ArrayList();
        this.adapter = new MultiCellAdapter();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        n0();
        // Running the registration in a lifecycle-scoped coroutine ties it to this fragment; the
        // coroutine returns after one observe call.
        BuildersKt.launch(LifecycleScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterSheetSuspend(this, null));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        View viewInflater = getLayoutInflater().inflate(R.layout.bottomsheet_filter, container, false);
        // i always holds the id being looked up, so the exception below names the first missing
        // view. For example, with no rvFilter in the layout, the message ends with that id's
        // resource name.
        int i = R.id.btnApply;
        TextView btnApply = (TextView) LifecycleScopes.findChildViewById(viewInflater, R.id.btnApply);
        if (btnApply != null) {
            i = R.id.btnClose;
            ImageView imageView = (ImageView) LifecycleScopes.findChildViewById(viewInflater, R.id.btnClose);
            if (imageView != null) {
                i = R.id.rvFilter;
                RecyclerView recyclerView = (RecyclerView) LifecycleScopes.findChildViewById(viewInflater, R.id.rvFilter);
                if (recyclerView != null) {
                    i = R.id.tvFilterCategory;
                    TextView tvFilterCategory = (TextView) LifecycleScopes.findChildViewById(viewInflater, R.id.tvFilterCategory);
                    if (tvFilterCategory != null) {
                        i = R.id.tvFilterTitle;
                        TextView tvFilterTitle = (TextView) LifecycleScopes.findChildViewById(viewInflater, R.id.tvFilterTitle);
                        if (tvFilterTitle != null) {
                            this.binding = new ApiCall((ConstraintLayout) viewInflater, btnApply, imageView, recyclerView, tvFilterCategory, tvFilterTitle, 4);
                            ConstraintLayout constraintLayoutH = getBinding().getRoot();
                            NullChecks.requireNonNullMessage(constraintLayoutH, "getRoot(...)");
                            return constraintLayoutH;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflater.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(view, "view");
        ((ImageView) getBinding().closeButton).setOnClickListener(new FilterClickListener(this, 0));
        ((TextView) getBinding().categoryText).setTypeface(TypefaceHelper.load(AppConfig.font));
        ((TextView) getBinding().titleText).setTypeface(TypefaceHelper.load(AppConfig.font));
        TextView textView = (TextView) getBinding().applyButton;
        textView.setTypeface(TypefaceHelper.load(AppConfig.font));
        textView.setOnClickListener(new FilterClickListener(this, 1));
        RecyclerView recyclerView = (RecyclerView) getBinding().filterList;
        // Orientation 0 is horizontal, and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        List list = this.filters;
        MultiCellAdapter multiCellAdapter = this.adapter;
        // The adapter's items and click listener are set before it is attached, and
        // notifyDataSetChanged makes it draw whatever the list already holds.
        multiCellAdapter.items = list;
        multiCellAdapter.listener = new UiCallback(multiCellAdapter, 6);
        recyclerView.setAdapter(multiCellAdapter);
        multiCellAdapter.notifyDataSetChanged();
    }

    public final ApiCall getBinding() {
        ApiCall apiCall = this.binding;
        if (apiCall != null) {
            return apiCall;
        }
        // Should the helper return, throw null still raises a NullPointerException, so callers
        // never receive a null binding.
        NullChecks.throwUninitialized("binding");
        throw null;
    }
}
