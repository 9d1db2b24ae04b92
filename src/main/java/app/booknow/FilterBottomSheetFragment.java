/*
 * Builds the filter screen. onCreateView inflates the layout and gathers its child views into a
 * FilterBinding. onViewCreated then uses that binding to embed a calendar child fragment, fill the
 * book-type and category lists and set up a two-thumb price slider. Starting values come from the
 * static FilterState: when selectedRange holds a FilterItem, its prices, book types, categories
 * and dates are restored; otherwise the slider spans rangeMin to rangeMax and two built-in book
 * types are listed. Adapters receive JSON copies of list entries, not the entries themselves.
 * onCreateView must run first, because onViewCreated reads binding repeatedly and throws when it
 * is unset.
 */
package app.booknow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.binding.FilterBinding;
import app.calendar.widget.CallbackForwarder;
import app.calendar.widget.DateRange;
import app.callbacks.SwitchCallback;
import app.callbacks2.DispatchLambda;
import app.venue.FilterItem;

import calendar.CalendarHelper;
import kotlin.collections.CollectionsKt;
import collections.Iterables;

import com.alvedex.calendar.calendarwidget.CalendarWidgetFragment;
import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.customview.DualSlider;

import functions.Callback;
import scopes.LifecycleScopes;
import base.BaseDialogFragment;
import util.ArrayUtils;
import util.NullChecks;
import kotlin.jvm.internal.Reflection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Most fields are filled in onViewCreated rather than in the constructor, because the views and a
 * Context exist only after the fragment is attached and its view is inflated.
 */
public final class FilterBottomSheetFragment extends BaseDialogFragment {

    /**
     * One CalendarWidgetFragment per instance, created in the constructor and then reused.
     * onViewCreated places it into calendarContainer and assigns its rangeItems, selectionListener
     * and swipeCallback, so a recreated view gets the same child object with those fields set
     * again.
     */
    public final CalendarWidgetFragment calendarFragment;
    public final androidx.fragment.app.ExitAction backPressedCallback;
    /**
     * Set only by onCreateView. Every read in onViewCreated is null-checked, and a null binding
     * ends in an exception, so nothing there runs against missing views.
     */
    public FilterBinding binding;
    /**
     * Category entries. onViewCreated points this at the stored FilterItem's categoryList, which
     * is the same list object, not a copy; an empty list there starts a category fetch.
     */
    public List<JSONObject> venueList;
    /**
     * Book-type entries as JSONObjects in a raw List. It starts as an empty ArrayList;
     * onViewCreated either points it at the stored FilterItem's bookTypeList or clears it and adds
     * the two default entries.
     */
    public List bookTypeList;
    /**
     * Not final and not built in the constructor, because its construction needs requireContext(),
     * which throws before the fragment is attached; read it through getBookListAdapter.
     */
    public BookListAdapter bookListAdapter;
    /**
     * Built in the constructor because it needs no Context; onViewCreated gives it the
     * categoryList RecyclerView, a click callback and its items.
     */
    public final CategoryListAdapter categoryAdapter;
    public Callback pendingEventFilter;

    public Callback pendingVenueFilter;

    public static final int ZERO = 0;
    /**
     * Start of the restored date range; 0 means no date. It is set together with selectedEndDate,
     * and only when the stored FilterItem has both dates non-zero.
     */
    public long selectedStartDate = 0L;
    public long selectedEndDate = 0L;
    /**
     * Created in onViewCreated around calendarFragment, so each newly created view gets a new
     * helper for the same child fragment.
     */
    public CalendarHelper calendarHelper;

    /**
     * Only view-independent parts are set up here: the two lists, the category adapter and the
     * calendar child fragment. Anything needing a Context or views waits for onCreateView and
     * onViewCreated.
     */
    public FilterBottomSheetFragment() {
        androidx.fragment.app.FragmentProducer ownerProducer = new androidx.fragment.app.FragmentProducer(4, this);
        kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, ownerProducer);
        Reflection.getOrCreateKotlinClass(BookNowViewModel.class);
        // Starting as an empty ArrayList lets the default branch in onViewCreated clear it and add
        // to it without any earlier assignment.
        this.bookTypeList = new ArrayList();
        this.venueList = new ArrayList();
        this.categoryAdapter = new CategoryListAdapter();
        new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        this.backPressedCallback = new androidx.fragment.app.ExitAction(this, 6);
        this.calendarFragment = new CalendarWidgetFragment();
        new LinkedHashSet();


    }

    /**
     * Inflates the layout and finds each required child in a fixed order. The first lookup that
     * returns null skips all the rest and ends in the NullPointerException at the bottom, so a
     * layout lacking any listed id fails here instead of later. On success, binding holds the
     * found views and the root is returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment system adds the returned view to container
        // itself; passing container still lets the root's layout params be resolved against it.
        View view = inflater.inflate(R.layout.fragment_filter_bottomsheet, container, false);
        // i is set to the id of each view just before that view is looked up, so when a lookup
        // returns null, i still holds that id for the error message below.
        int i = R.id.addRemoveBtn;
        AppCompatImageView addRemoveBtn = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.addRemoveBtn);
        if(addRemoveBtn != null) {
            i = R.id.addRemoveBtn2;
            AppCompatImageView addRemoveBtn2 = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.addRemoveBtn2);
            if(addRemoveBtn2 != null) {
                i = R.id.addRemoveBtn3;
                AppCompatImageView addRemoveBtn3 = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.addRemoveBtn3);
                if(addRemoveBtn3 != null) {
                    i = R.id.applyFilterBtn;
                    TextView applyFilterBtn = (TextView) LifecycleScopes.findChildViewById(view, R.id.applyFilterBtn);
                    if(applyFilterBtn != null) {
                        i = R.id.bookType;
                        TextView bookType = (TextView) LifecycleScopes.findChildViewById(view, R.id.bookType);
                        if(bookType != null) {
                            i = R.id.bookTypeDivider;
                            // Dividers and several layouts are only checked for presence. They are
                            // not stored in the binding, yet a missing one still aborts inflation
                            // like any other.
                            if(LifecycleScopes.findChildViewById(view, R.id.bookTypeDivider) != null) {
                                i = R.id.bookTypeFilter;
                                ConstraintLayout bookTypeFilter = (ConstraintLayout) LifecycleScopes.findChildViewById(view, R.id.bookTypeFilter);
                                if(bookTypeFilter != null) {
                                    i = R.id.bookTypeFilterLayout;
                                    if(((ConstraintLayout)LifecycleScopes.findChildViewById(view, R.id.bookTypeFilterLayout)) != null) {
                                        i = R.id.bookTypeList;
                                        RecyclerView bookTypeList = (RecyclerView) LifecycleScopes.findChildViewById(view, R.id.bookTypeList);
                                        if(bookTypeList != null) {
                                            i = R.id.calendarContainer;
                                            FrameLayout calendarContainer = (FrameLayout) LifecycleScopes.findChildViewById(view, R.id.calendarContainer);
                                            if(calendarContainer != null) {
                                                i = R.id.calendarControllLayout;
                                                if(((ConstraintLayout)LifecycleScopes.findChildViewById(view, R.id.calendarControllLayout)) != null) {
                                                    i = R.id.category;
                                                    TextView category = (TextView) LifecycleScopes.findChildViewById(view, R.id.category);
                                                    if(category != null) {
                                                        i = R.id.categoryDivider;
                                                        if(LifecycleScopes.findChildViewById(view, R.id.categoryDivider) != null) {
                                                            i = R.id.categoryFilter;
                                                            ConstraintLayout categoryFilter = (ConstraintLayout) LifecycleScopes.findChildViewById(view, R.id.categoryFilter);
                                                            if(categoryFilter != null) {
                                                                i = R.id.categoryFilterLayout;
                                                                if(((ConstraintLayout)LifecycleScopes.findChildViewById(view, R.id.categoryFilterLayout)) != null) {
                                                                    i = R.id.categoryList;
                                                                    RecyclerView categoryList = (RecyclerView) LifecycleScopes.findChildViewById(view, R.id.categoryList);
                                                                    if(categoryList != null) {
                                                                        i = R.id.clear;
                                                                        TextView clear = (TextView) LifecycleScopes.findChildViewById(view, R.id.clear);
                                                                        if(clear != null) {
                                                                            i = R.id.closeBtn;
                                                                            AppCompatImageView closeBtn = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.closeBtn);
                                                                            if(closeBtn != null) {
                                                                                // The inflated root itself is cast here, so the
                                                                                // layout's top element must be a NestedScrollView or
                                                                                // this line throws ClassCastException.
                                                                                NestedScrollView rootView = (NestedScrollView)view;
                                                                                i = R.id.dateRangeTitle;
                                                                                TextView dateRangeTitle = (TextView) LifecycleScopes.findChildViewById(view, R.id.dateRangeTitle);
                                                                                if(dateRangeTitle != null) {
                                                                                    i = R.id.dualSlider;
                                                                                    DualSlider dualSlider = (DualSlider) LifecycleScopes.findChildViewById(view, R.id.dualSlider);
                                                                                    if(dualSlider != null) {
                                                                                        i = R.id.filterTitle;
                                                                                        TextView filterTitle = (TextView) LifecycleScopes.findChildViewById(view, R.id.filterTitle);
                                                                                        if(filterTitle != null) {
                                                                                            i = R.id.mainDivider;
                                                                                            if(LifecycleScopes.findChildViewById(view, R.id.mainDivider) != null) {
                                                                                                i = R.id.priceRange;
                                                                                                if(((ConstraintLayout)LifecycleScopes.findChildViewById(view, R.id.priceRange)) != null) {
                                                                                                    i = R.id.priceRangeDivider;
                                                                                                    if(LifecycleScopes.findChildViewById(view, R.id.priceRangeDivider) != null) {
                                                                                                        i = R.id.priceRangeInnerLayout;
                                                                                                        ConstraintLayout priceRangeInnerLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(view, R.id.priceRangeInnerLayout);
                                                                                                        if(priceRangeInnerLayout != null) {
                                                                                                            i = R.id.priceRangeLayout;
                                                                                                            ConstraintLayout priceRangeLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(view, R.id.priceRangeLayout);
                                                                                                            if(priceRangeLayout != null) {
                                                                                                                i = R.id.priceRangeTitle;
                                                                                                                TextView priceRangeTitle = (TextView) LifecycleScopes.findChildViewById(view, R.id.priceRangeTitle);
                                                                                                                if(priceRangeTitle != null) {
                                                                                                                    i = R.id.priceUnit;
                                                                                                                    TextView priceUnit = (TextView) LifecycleScopes.findChildViewById(view, R.id.priceUnit);
                                                                                                                    if(priceUnit != null) {
                                                                                                                        i = R.id.priceValue;
                                                                                                                        TextView priceValue = (TextView) LifecycleScopes.findChildViewById(view, R.id.priceValue);
                                                                                                                        if(priceValue != null) {
                                                                                                                            i = R.id.textPriceRange;
                                                                                                                            TextView textPriceRange = (TextView) LifecycleScopes.findChildViewById(view, R.id.textPriceRange);
                                                                                                                            if(textPriceRange != null) {
                                                                                                                                i = R.id.toolBarLayout;
                                                                                                                                if(((ConstraintLayout)LifecycleScopes.findChildViewById(view, R.id.toolBarLayout)) != null) {
                                                                                                                                    i = R.id.upperDivider;
                                                                                                                                    if(LifecycleScopes.findChildViewById(view, R.id.upperDivider) != null) {
                                                                                                                                        // FilterBinding takes the views by position, so this
                                                                                                                                        // argument order must follow its constructor. The
                                                                                                                                        // root is passed twice: first as the binding root
                                                                                                                                        // and again as rootView.
                                                                                                                                        this.binding = new FilterBinding(((NestedScrollView)view), addRemoveBtn, addRemoveBtn2, addRemoveBtn3, applyFilterBtn, bookType, bookTypeFilter, bookTypeList, calendarContainer, category, categoryFilter, categoryList, clear, closeBtn, rootView, dateRangeTitle, dualSlider, filterTitle, priceRangeInnerLayout, priceRangeLayout, priceRangeTitle, priceUnit, priceValue, textPriceRange);
                                                                                                                                        NullChecks.requireNonNullMessage(((NestedScrollView)view), "getRoot(...)");
                                                                                                                                        return (NestedScrollView)view;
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
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into
        // "package:type/entry", e.g. "com.alvedex.sportsforall:id/dualSlider".
        String s = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + s);
    }

    /**
     * Wires the inflated views in a fixed order. It attaches the calendar child fragment, creates
     * and attaches the adapters, registers click and slider listeners, sets the slider from
     * FilterState and observes the shared flags. It then loads book types and categories and
     * finally restores the calendar's date range.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The try exists for checked exceptions. put and new JSONObject(String) declare
        // JSONException, which this override cannot declare, so the catch hands every throwable to
        // rethrowUnchecked, which throws that same object.
        try {
            NullChecks.requireNonNullParameter(view, "view");
            FragmentManager childFragmentManager = getChildFragmentManager();
            childFragmentManager.getClass();
            FragmentTransaction register = childFragmentManager.beginTransaction();
            // replace, unlike add, removes whatever fragment already sits in calendarContainer, so
            // a recreated view holds one calendar, not two; the tag lets it be found by name.
            register.replace(R.id.calendarContainer, calendarFragment, "CalendarWidgetFragment");
            // commit() is asynchronous: the child fragment is attached on a later main-thread
            // pass, while the field assignments on calendarFragment further down take effect on
            // the object immediately.
            register.commit();
            LifecycleScopes.getLifecycleScope(this).launchWhenStarted(new FragmentObserverCoroutine(this, null));
            // This must come before the first getBookListAdapter call just below, because that
            // getter throws while the field is null.
            bookListAdapter = new BookListAdapter(requireContext());
            // Each re-read of binding below is null-checked, and every null leads to an else
            // branch that throws, so the nested code runs only with a bound set of views.
            FilterBinding binding = this.binding;
            if (binding != null) {
                BookListAdapter bookListAdapter1 = getBookListAdapter();
                // The book adapter is attached to its RecyclerView while still empty; its items
                // are assigned further down and followed by notifyDataSetChanged.
                binding.bookTypeList.setAdapter(bookListAdapter1);
                FilterBinding binding2 = this.binding;
                if (binding2 != null) {
                    RecyclerView categoryList = binding2.categoryList;
                    categoryList.setAdapter(categoryAdapter);
                    FilterBinding filterBinding = this.binding;
                    if (filterBinding != null) {
                        TextView priceRangeTitle = filterBinding.priceRangeTitle;
                        priceRangeTitle.setOnClickListener(new NavigationClickListener(0));
                        FilterBinding binding1 = this.binding;
                        if (binding1 != null) {
                            TextView clear = binding1.clear;
                            // One listener class serves six buttons, told apart only by the second
                            // argument: 0 clear, 1 apply, 2 close, and 3, 4 and 5 the three
                            // add/remove buttons.
                            clear.setOnClickListener(new FilterClickListener(this, 0));
                            FilterBinding applyBinding = this.binding;
                            if (applyBinding != null) {
                                TextView applyFilterBtn = applyBinding.applyFilterBtn;
                                applyFilterBtn.setOnClickListener(new FilterClickListener(this, 1));
                                BookListAdapter bookListAdapter = getBookListAdapter();
                                // The book list and the category list report clicks through
                                // FragmentCallback with codes 0 and 1; code 2 is used later for
                                // the activity's LiveData.
                                FragmentCallback fragmentCallback = new FragmentCallback(this, 0);
                                bookListAdapter.listener = fragmentCallback;
                                categoryAdapter.onItemClick = new FragmentCallback(this, 1);
                                FilterBinding binding3 = this.binding;
                                if (binding3 != null) {
                                    AppCompatImageView closeBtn = binding3.closeBtn;
                                    closeBtn.setOnClickListener(new FilterClickListener(this, 2));
                                    FilterBinding binding4 = this.binding;
                                    if (binding4 != null) {
                                        AppCompatImageView addRemoveBtn = binding4.addRemoveBtn;
                                        addRemoveBtn.setOnClickListener(new FilterClickListener(this, 3));
                                        // Static and shared by every instance of this fragment, so
                                        // whatever FilterItem it already holds is restored here.
                                        // With no value, the slider falls back to the whole range.
                                        MutableLiveData selectedRangeData = FilterState.selectedRange;
                                        if (selectedRangeData != null && selectedRangeData.getValue() != null) {
                                            FilterItem filterItem = (FilterItem) selectedRangeData.getValue();
                                            // Both prices 0 counts as no price chosen. For
                                            // example, with rangeMin 10 and rangeMax 500 the
                                            // thumbs go to 10 and 500 and the label reads "10 -
                                            // 500".
                                            if(filterItem.minPrice == 0 && filterItem.maxPrice == 0) {
                                                FilterBinding binding5 = this.binding;
                                                if (binding5 != null) {
                                                    ((DualSlider) binding5.dualSlider).setStartValue((FilterState.rangeMin));
                                                    FilterBinding binding6 = this.binding;
                                                    if (binding6 != null) {
                                                        ((DualSlider) binding6.dualSlider).setEndValue(FilterState.rangeMax);
                                                        FilterBinding binding7 = this.binding;
                                                        if (binding7 != null) {
                                                            binding7.priceValue.setText(FilterState.rangeMin + " - " + FilterState.rangeMax);
                                                        } else {
                                                            // throw null makes this branch end in a
                                                            // NullPointerException even if throwUninitialized
                                                            // were to return, so execution never continues with
                                                            // a null binding.
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        NullChecks.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    NullChecks.throwUninitialized("binding");
                                                    throw null;
                                                }
                                            }else {
                                                // A real price pair is restored as is: a stored 100
                                                // and 300 puts the thumbs at 100 and 300 and the
                                                // label at "100 - 300", while the limits below still
                                                // come from rangeMin and rangeMax.
                                                FilterBinding binding8 = this.binding;
                                                if (binding8 != null) {
                                                    ((DualSlider) binding8.dualSlider).setStartValue(((FilterItem)selectedRangeData.getValue()).minPrice);
                                                    FilterBinding binding9 = this.binding;
                                                    if (binding9 != null) {
                                                        ((DualSlider) binding9.dualSlider).setEndValue(((FilterItem)selectedRangeData.getValue()).maxPrice);
                                                        FilterBinding binding10 = this.binding;
                                                        if (binding10 != null) {
                                                            TextView priceValue = binding10.priceValue;
                                                            priceValue.setText(((FilterItem)selectedRangeData.getValue()).minPrice + " - " + ((FilterItem)selectedRangeData.getValue()).maxPrice);
                                                        } else {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        NullChecks.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    NullChecks.throwUninitialized("binding");
                                                    throw null;
                                                }
                                            }
                                            // Whatever the stored prices, the slider's outer
                                            // limits come from FilterState.rangeMin and rangeMax,
                                            // and they are set after the thumbs.
                                            FilterBinding binding11 = this.binding;
                                            if (binding11 != null) {
                                                ((DualSlider) binding11.dualSlider).setMinValue((FilterState.rangeMin));
                                                FilterBinding binding12 = this.binding;
                                                if (binding12 != null) {
                                                    ((DualSlider) binding12.dualSlider).setMaxValue(FilterState.rangeMax);
                                                } else {
                                                    NullChecks.throwUninitialized("binding");
                                                    throw null;
                                                }
                                            } else {
                                                NullChecks.throwUninitialized("binding");
                                                throw null;
                                            }
                                        }else{
                                            // No stored FilterItem: the thumbs sit at the limits.
                                            // For example, rangeMin 0 and rangeMax 500 give thumbs
                                            // at 0 and 500 and the label "0 - 500".
                                            FilterBinding binding5 = this.binding;
                                            if (binding5 != null) {
                                                ((DualSlider) binding5.dualSlider).setStartValue((FilterState.rangeMin));
                                                FilterBinding binding6 = this.binding;
                                                if (binding6 != null) {
                                                    ((DualSlider) binding6.dualSlider).setEndValue(FilterState.rangeMax);
                                                    FilterBinding binding7 = this.binding;
                                                    if (binding7 != null) {
                                                        ((DualSlider) binding7.dualSlider).setMinValue((FilterState.rangeMin));
                                                        FilterBinding binding8 = this.binding;
                                                        if (binding8 != null) {
                                                            ((DualSlider) binding8.dualSlider).setMaxValue(FilterState.rangeMax);
                                                            FilterBinding binding9 = this.binding;
                                                            if (binding9 != null) {
                                                                binding9.priceValue.setText(FilterState.rangeMin + " - " + FilterState.rangeMax);
                                                            } else {
                                                                NullChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        NullChecks.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    NullChecks.throwUninitialized("binding");
                                                    throw null;
                                                }
                                            } else {
                                                NullChecks.throwUninitialized("binding");
                                                throw null;
                                            }

                                        }
                                        FilterBinding binding13 = this.binding;
                                        if (binding13 != null) {
                                            DualSlider priceRangeSlider = (DualSlider) binding13.dualSlider;
                                            // Registered only after the thumbs and limits are set,
                                            // so the initial positioning above happens before this
                                            // listener exists and cannot reach it.
                                            priceRangeSlider.setOnValueChangedListener(new SwitchCallback(this, 4));
                                            FilterBinding binding14 = this.binding;
                                            if (binding14 != null) {
                                                AppCompatImageView addRemoveBtn2 = binding14.addRemoveBtn2;
                                                addRemoveBtn2.setOnClickListener(new FilterClickListener(this, 4));
                                                FilterBinding binding15 = this.binding;
                                                if (binding15 != null) {
                                                    AppCompatImageView addRemoveBtn3 = binding15.addRemoveBtn3;
                                                    addRemoveBtn3.setOnClickListener(new FilterClickListener(this, 5));
                                                    // Observed with the view's lifecycle owner, so these
                                                    // observers are removed when the view is destroyed
                                                    // and a recreated view does not stack duplicates.
                                                    // LiveData also hands each observer the current
                                                    // value, initially FALSE, once the owner is started.
                                                    FilterState.isDataLoading.observe(getViewLifecycleOwner(), new FilterStateObserver(0, this));
                                                    FilterState.isFilterApplied.observe(getViewLifecycleOwner(), new FilterStateObserver(1, this));
                                                    FilterState.isRefreshing.observe(getViewLifecycleOwner(), new FilterStateObserver(2, this));


                                                        if (selectedRangeData != null && selectedRangeData.getValue() != null) {
                                                            // bookTypeList now refers to the FilterItem's own
                                                            // list object, so any later change made through
                                                            // bookTypeList changes that list too.
                                                            bookTypeList = ((FilterItem)selectedRangeData.getValue()).bookTypeList;
                                                            BookListAdapter bookAdapter = getBookListAdapter();
                                                            // the adapter gets its own copies of the entries
                                                            ArrayList bookTypeCopies = new ArrayList(Iterables.sizeOrDefault((Iterable) bookTypeList));
                                                            for (JSONObject bookTypeEntry : (Iterable<JSONObject>) bookTypeList) {
                                                                // Each entry is copied by serializing it with
                                                                // toString(0) and parsing the text again, so nested
                                                                // objects are new as well. A failure in either step
                                                                // throws JSONException, which the outer catch
                                                                // rethrows.
                                                                bookTypeCopies.add(new JSONObject(bookTypeEntry.toString(0)));
                                                            }
                                                            // toMutableList gives the adapter a list it can
                                                            // change. The RecyclerView learns of the new items
                                                            // only at the notifyDataSetChanged call below.
                                                            bookAdapter.items = CollectionsKt.toMutableList(bookTypeCopies);

                                                        }else{
                                                            // The field outlives the view, so clearing first
                                                            // keeps the list at exactly two entries when this
                                                            // branch runs again for a recreated view of the same
                                                            // fragment.
                                                            if(bookTypeList !=null && !bookTypeList.isEmpty()){
                                                                bookTypeList.clear();
                                                            }

                                                            // Each book-type entry carries id, eventName,
                                                            // eventNameAr and eventStatus. The two defaults use
                                                            // ids "1" and "2" and both start with eventStatus
                                                            // false.
                                                            JSONObject eventsItem= new JSONObject();
                                                            eventsItem.put("id","1");
                                                            eventsItem.put("eventName","Events");
                                                            eventsItem.put("eventNameAr","الأحداث");
                                                            eventsItem.put("eventStatus", false);

                                                            JSONObject venuesItem= new JSONObject();
                                                            venuesItem.put("id","2");
                                                            venuesItem.put("eventName","RaldaVanVenues");
                                                            venuesItem.put("eventNameAr","أماكن");
                                                            venuesItem.put("eventStatus", false);

                                                            bookTypeList.add(eventsItem);
                                                            bookTypeList.add(venuesItem);
                                                            BookListAdapter bookAdapter = getBookListAdapter();
                                                            // This is the same copy step as in the branch above,
                                                            // so in both branches the adapter never holds the
                                                            // JSONObjects that bookTypeList holds.
                                                            ArrayList bookTypeCopies = new ArrayList(Iterables.sizeOrDefault((Iterable) bookTypeList));
                                                            for (JSONObject bookTypeEntry : (Iterable<JSONObject>) bookTypeList) {
                                                                bookTypeCopies.add(new JSONObject(bookTypeEntry.toString(0)));
                                                            }
                                                            bookAdapter.items = CollectionsKt.toMutableList(bookTypeCopies);


                                                        }




                                                    // The items list was replaced wholesale, so a full
                                                    // refresh is needed rather than per-item
                                                    // notifications.
                                                    getBookListAdapter().notifyDataSetChanged();
                                                    if (selectedRangeData != null && selectedRangeData.getValue() != null) {
                                                        // Like bookTypeList, venueList now shares the
                                                        // FilterItem's list object; the adapter gets copies
                                                        // made the same way as for book types.
                                                        venueList = ((FilterItem)selectedRangeData.getValue()).categoryList;
                                                        ArrayList categoryCopies = new ArrayList(Iterables.sizeOrDefault((Iterable) venueList));
                                                        for (JSONObject categoryEntry : (Iterable<JSONObject>) venueList) {
                                                            categoryCopies.add(new JSONObject(categoryEntry.toString(0)));
                                                        }
                                                        categoryAdapter.items = CollectionsKt.toMutableList(categoryCopies);
                                                        categoryAdapter.notifyDataSetChanged();
                                                        // An empty stored category list is handled the same
                                                        // way as having no FilterItem: categories are
                                                        // fetched in a coroutine instead.
                                                        if(venueList.isEmpty()){
                                                            LifecycleScopes.getLifecycleScope(this).launchWhenStarted((scope, cont) -> FetchCategoriesCoroutineKt.FetchCategoriesCoroutine(this, cont));
                                                        }

                                                    } else {
                                                        // Without a stored FilterItem, this method does not
                                                        // set the category adapter's items at all; only the
                                                        // fetch coroutine is started.
                                                        LifecycleScopes.getLifecycleScope(this).launchWhenStarted((scope, cont) -> FetchCategoriesCoroutineKt.FetchCategoriesCoroutine(this, cont));

                                                    }


                                                    // The cast requires the host activity to be a
                                                    // BaseActivity; any other host throws
                                                    // ClassCastException here. Updates to its
                                                    // activityLiveData reach FragmentCallback code 2
                                                    // through a CallbackForwarder with code 9, for as
                                                    // long as this view lives.
                                                    BaseActivity activity = (BaseActivity) requireActivity();
                                                    activity.activityLiveData.observe(getViewLifecycleOwner(), new CallbackForwarder(9, new FragmentCallback(this, 2)));

                                                    // Calendar setup is isolated. An exception here is
                                                    // printed and swallowed, so the method still returns
                                                    // normally, with the lists and slider already in
                                                    // place.
                                                    try{
                                                        // Initialize CalendarHelper
                                                        calendarHelper = new CalendarHelper(calendarFragment);
                                                        if(selectedRangeData != null && selectedRangeData.getValue() != null) {
                                                            // A range is restored only when both dates are
                                                            // non-zero. If either is 0, this block leaves
                                                            // selectedStartDate, selectedEndDate and the
                                                            // calendar's range as they were.
                                                            if (((FilterItem)selectedRangeData.getValue()).startDate != 0L && ((FilterItem)selectedRangeData.getValue()).endDate != 0L) {
                                                                selectedStartDate = ((FilterItem)selectedRangeData.getValue()).startDate;
                                                                selectedEndDate = ((FilterItem)selectedRangeData.getValue()).endDate;
                                                                // rangeItems receives a two-element list [start,
                                                                // end], and the DateRange below is built from index
                                                                // 0 and index 1 of that same list, so the two always
                                                                // agree.
                                                                List filterList = CollectionsKt.toList((Iterable) ArrayUtils.asList(new Long[]{selectedStartDate, selectedEndDate}));
                                                                calendarFragment.rangeItems = filterList;

                                                                DateRange dateRange = new DateRange(((Number) filterList.get(0)).longValue(), ((Number) filterList.get(1)).longValue());

                                                                calendarFragment.selectionListener = dateRange;
                                                                calendarFragment.refreshAdapters();
                                                            }
                                                        }else{

                                                            // With no stored FilterItem, the dates return to 0
                                                            // and both calendar fields are cleared, so no range
                                                            // left from earlier is kept.
                                                            selectedStartDate = (long)0;
                                                            selectedEndDate = (long)0;
                                                            calendarFragment.selectionListener = null;
                                                            calendarFragment.rangeItems = null;
                                                            calendarFragment.refreshAdapters();
                                                        }

                                                        // Set on every path, after the range fields, and
                                                        // followed by one more refreshAdapters call so that
                                                        // call comes after it is assigned; on the restore
                                                        // path this is the second refresh.
                                                        calendarFragment.swipeCallback = new DispatchLambda(1, this, calendarFragment);

                                                        calendarFragment.refreshAdapters();
                                                    }catch (Exception ex){
                                                        // The message is prefixed with "@TRY" and written to
                                                        // standard output. Nothing is rethrown, so the outer
                                                        // catch never sees this exception.
                                                        String status = "@TRY"+ex.getMessage();

                                                        System.out.println(status);
                                                    }

                                                } else {
                                                    NullChecks.throwUninitialized("binding");
                                                    throw null;
                                                }
                                            } else {
                                                NullChecks.throwUninitialized("binding");
                                                throw null;
                                            }
                                        } else {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                    } else {
                                        NullChecks.throwUninitialized("binding");
                                        throw null;
                                    }
                                } else {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                            } else {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
        } catch (Throwable thrown) {
            // Any throwable from above, checked or not, leaves through here unchanged; the throw
            // keyword only satisfies Java's flow rules, since rethrowUnchecked never returns.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns the adapter created in onViewCreated. If called before that, the field is null and
     * the getter throws instead of returning null.
     */
    public final BookListAdapter getBookListAdapter() {
        BookListAdapter bookListAdapter1 = this.bookListAdapter;
        if(bookListAdapter1 != null) {
            return bookListAdapter1;
        }
        NullChecks.throwUninitialized("bookListAdapter");
        throw null;
    }

    // Rethrows any throwable, checked ones such as JSONException included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the same object is thrown. Because
        // callers infer T as an unchecked type, a checked exception passes through without a
        // throws clause.
        throw (T) thrown;
    }

}
