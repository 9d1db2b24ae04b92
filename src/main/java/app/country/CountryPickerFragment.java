/*
 * Dialog fragment that lists countries and narrows the list as the user types. onCreateView
 * inflates the layout and builds the binding, which must exist before onViewCreated or
 * filterCountries run. onViewCreated wires the adapter, layout manager, text watcher and click
 * handler. It then starts two lifecycle coroutines: CountrySearchJob, which observes
 * AppConfig.searchResults with searchObserver, and a CountryListFetcher fetch. allCountries holds
 * the full list, and filterCountries points the adapter at either that list itself or a filtered
 * copy.
 */
package app.country;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EventBookingOtpSuccessBinding;
import app.booking.WindowInsetsHandler;
import app.locale.ui.LocaleUpdateCallback;
import app.ui.tickets.SearchTextWatcher;
import app.util.AppUtils;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.util.ModalProgressIndicatorFragment;

import base.BaseDialogFragment;

import text.StringUtils;

import java.util.ArrayList;

import scopes.LifecycleScopes;

import org.json.JSONObject;

import util.NullChecks;

public final class CountryPickerFragment extends BaseDialogFragment {
    /**
     * This is set in onCreateView and stays null until then; filterCountries throws if it is still
     * unset.
     */
    public EventBookingOtpSuccessBinding binding;
    public static final int DEFAULT_STATE = 0;
    /**
     * This is looked up in onViewCreated and is null if the container holds no fragment.
     */
    public ModalProgressIndicatorFragment progressFragment;
    /**
     * It is built once in the constructor, so CountrySearchJob registers this same instance on
     * every launch.
     */
    public final LocaleUpdateCallback searchObserver;

    public final CountryAdapter countryAdapter;
    /**
     * This is the unfiltered source. When the search is blank the adapter holds this very
     * instance, so later changes to it appear after the next notify.
     */
    public final ArrayList allCountries;

    public Function1 selectionListener;

    public CountryPickerFragment() {
        this.searchObserver = new LocaleUpdateCallback(3, this);
        this.allCountries = new ArrayList();
        // The adapter lives as long as the fragment, not its view; onViewCreated reattaches it to
        // each new RecyclerView.
        this.countryAdapter = new CountryAdapter();
    }

    // Shows the countries whose name contains the search text, ignoring case; all of them when the text is blank.
    public static void filterCountries(CountryPickerFragment countryPickerFragment) {
        EventBookingOtpSuccessBinding eventBookingOtpSuccessBinding = countryPickerFragment.binding;
        if (eventBookingOtpSuccessBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // Surrounding spaces are trimmed first. For example, "  eg " becomes "eg", which matches
        // "Egypt" and "Senegal".
        String obj = StringUtils.trim(eventBookingOtpSuccessBinding.editText.getText().toString()).toString();
        boolean z = StringUtils.isBlank(obj);
        ArrayList arrayList = countryPickerFragment.allCountries;
        CountryAdapter countryAdapter = countryPickerFragment.countryAdapter;
        if (z || obj.length() <= 0) {
            // No copy is made here; the adapter shares allCountries directly.
            countryAdapter.countries = arrayList;
        } else {
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : arrayList) {
                Object opt = ((JSONObject) obj2).opt("country_name");
                String str = opt instanceof String ? (String) opt : null;
                // Entries without a String name can never match a non-blank search.
                if (str != null && StringUtils.contains(str, obj, true)) {
                    arrayList2.add(obj2);
                }
            }
            countryAdapter.countries = arrayList2;
        }
        // A full refresh is used because the adapter's list object itself was swapped.
        countryAdapter.notifyDataSetChanged();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.requireNonNullParameter(layoutInflater, "inflater");
        // The view is inflated with the container for layout params but left unattached, as
        // onCreateView must return it unattached.
        View inflate = layoutInflater.inflate(R.layout.fragment_country_picker, viewGroup, false);
        // i tracks the id currently checked, so the exception below reports the first required
        // child that is absent.
        int i = R.id.bottomSheetPad;
        View findChildViewById = LifecycleScopes.findChildViewById(inflate, R.id.bottomSheetPad);
        if (findChildViewById != null) {
            i = R.id.contentLayout;
            LinearLayout linearLayout = (LinearLayout) LifecycleScopes.findChildViewById(inflate, R.id.contentLayout);
            if (linearLayout != null) {
                i = R.id.countriesListView;
                RecyclerView recyclerView = (RecyclerView) LifecycleScopes.findChildViewById(inflate, R.id.countriesListView);
                if (recyclerView != null) {
                    i = R.id.modalProgressIndicatorFragment;
                    FragmentContainerView fragmentContainerView = (FragmentContainerView) LifecycleScopes.findChildViewById(inflate, R.id.modalProgressIndicatorFragment);
                    if (fragmentContainerView != null) {
                        i = R.id.searchImage;
                        ImageView imageView = (ImageView) LifecycleScopes.findChildViewById(inflate, R.id.searchImage);
                        if (imageView != null) {
                            i = R.id.searchInput;
                            EditText editText = (EditText) LifecycleScopes.findChildViewById(inflate, R.id.searchInput);
                            if (editText != null) {
                                i = R.id.searchLayout;
                                ConstraintLayout constraintLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(inflate, R.id.searchLayout);
                                if (constraintLayout != null) {
                                    i = R.id.titleText;
                                    TextView textView = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.titleText);
                                    if (textView != null) {
                                        // The binding is built only once all eight children have
                                        // been found.
                                        this.binding = new EventBookingOtpSuccessBinding((ConstraintLayout) inflate, findChildViewById, linearLayout, recyclerView, fragmentContainerView, imageView, editText, constraintLayout, textView);
                                        ConstraintLayout constraintLayout2 = this.binding.getRoot();
                                        NullChecks.requireNonNullMessage(constraintLayout2, "getRoot(...)");
                                        return constraintLayout2;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.requireNonNullParameter(view, "view");
        // This is null if the container view holds no fragment with that id.
        this.progressFragment = (ModalProgressIndicatorFragment) getChildFragmentManager().findFragmentById(R.id.modalProgressIndicatorFragment);
        View view2 = this.binding.findChildViewById;
        NullChecks.requireNonNullMessage(view2, "bottomSheetPad");
        Float valueOf = Float.valueOf(Float.MAX_VALUE);
        AppUtils.setOutlineRadius(view2, valueOf.floatValue());
        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setAdapter(this.countryAdapter);
        requireContext();
        // The list scrolls vertically (1) and is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        TextView textView = this.binding.editText;
        NullChecks.requireNonNullMessage(textView, "searchInput");
        textView.addTextChangedListener(new SearchTextWatcher(this, 3));
        countryAdapter.onCountryClick = new WindowInsetsHandler(5, this);
        // launchWhenStarted runs the block only while the lifecycle is at least STARTED. It uses
        // the fragment's scope, so each onViewCreated launches another job.
        LifecycleScopes.getLifecycleScope(this).launchWhenStarted(new CountrySearchJob(this, null));
        // Each launch creates a new CountryListFetcher for this fragment and suspends in fetch
        // until it completes.
        LifecycleScopes.getLifecycleScope(this).launchWhenStarted((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new CountryListFetcher(this).fetch((kotlin.coroutines.Continuation) continuation));
    }
}
