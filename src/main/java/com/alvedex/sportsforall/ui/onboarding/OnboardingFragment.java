/*
 * Shows the onboarding pager on a two-colour gradient background, with four page indicators and a
 * next button. onCreateView inflates the layout and gathers every required view into a binding,
 * throwing if any view is absent. onViewCreated depends on that binding: it styles the system
 * bars, fills the indicator list, wires the pager's adapter, page-change listener and transformer,
 * and hooks up the next button. Window insets from the host activity and a collector started in
 * the view scope connect through helper objects that are handed this fragment.
 */
package com.alvedex.sportsforall.ui.onboarding;

import app.locale.ui.LocaleUpdateCallback;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.binding.BookNowMapBinding;
import app.booking.WindowInsetsHandler;
import app.clicks.ClickHandler;
import app.newevent.upload.FragmentLiveDataObserver;
import app.onboarding.GradientBackground;
import app.onboarding.OnboardingCollector;
import app.onboarding.OnboardingPageTransformer;
import app.onboarding.ui.OnboardingAdapter;
import app.onboarding.PageChangeListener;
import app.util.AppUtils;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.ArrayList;

import scopes.LifecycleScopes;

import util.NullChecks;


public final class OnboardingFragment extends BaseFragment {

    public static final int INITIAL_PAGE = 0;

    /**
     * Set in onCreateView and read in onViewCreated, so it is null until the view has been
     * created.
     */
    public BookNowMapBinding binding;

    /**
     * Holds the four indicator views in page order. It is refilled on each onViewCreated, so its
     * entries belong to the current view.
     */
    public final ArrayList indicators = new ArrayList<>();

    public final LocaleUpdateCallback backCallback
            = new LocaleUpdateCallback(1, this);

    /**
     * Created with the field rather than in onViewCreated, so one adapter serves every view this
     * fragment instance creates.
     */
    public final OnboardingAdapter pagerAdapter
            = new OnboardingAdapter();

    /**
     * Looks views up one at a time and assigns id before each lookup. On the first null, id still
     * names the missing view. All ten views must be found before the binding is built.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_onboarding, container, false);
        int id = R.id.appbarBackgroundImage;
        AppBarImageView backgroundImage = (AppBarImageView) LifecycleScopes.findChildViewById(root, id);
        if (backgroundImage != null) {
            id = R.id.indicator1;
            View indicator1 = LifecycleScopes.findChildViewById(root, id);
            if (indicator1 != null) {
                id = R.id.indicator2;
                View indicator2 = LifecycleScopes.findChildViewById(root, id);
                if (indicator2 != null) {
                    id = R.id.indicator3;
                    View indicator3 = LifecycleScopes.findChildViewById(root, id);
                    if (indicator3 != null) {
                        id = R.id.indicator4;
                        View indicator4 = LifecycleScopes.findChildViewById(root, id);
                        if (indicator4 != null) {
                            id = R.id.nextButtonBackgroundImage;
                            ImageView nextButton = (ImageView) LifecycleScopes.findChildViewById(root, id);
                            if (nextButton != null) {
                                id = R.id.nextButtonIconImage;
                                ImageView nextIcon = (ImageView) LifecycleScopes.findChildViewById(root, id);
                                if (nextIcon != null) {
                                    id = R.id.pager;
                                    ViewPager2 pager = (ViewPager2) LifecycleScopes.findChildViewById(root, id);
                                    if (pager != null) {
                                        id = R.id.safeBottomGuideline;
                                        Guideline safeBottomGuideline = (Guideline) LifecycleScopes.findChildViewById(root, id);
                                        if (safeBottomGuideline != null) {
                                            id = R.id.safeTopGuideline;
                                            Guideline safeTopGuideline = (Guideline) LifecycleScopes.findChildViewById(root, id);
                                            if (safeTopGuideline != null) {
                                                binding = new BookNowMapBinding((ConstraintLayout) root, backgroundImage, indicator1, indicator2, indicator3, indicator4, nextButton, nextIcon, pager, safeBottomGuideline, safeTopGuideline, 1);
                                                ConstraintLayout rootView = binding.getRoot();
                                                NullChecks.requireNonNullMessage(rootView, "getRoot(...)");
                                                return rootView;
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
        // Reached only when a lookup returned null. For example, a layout without indicator3
        // leaves id at R.id.indicator3, so the message ends with that view's full resource name.
        String missingId = root.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(missingId);
        throw new NullPointerException(message);
    }

    /**
     * Relies on binding from onCreateView and runs once per created view, so everything wired here
     * is rebuilt for each new view.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.requireNonNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Passing false for both bars asks for light-coloured bar icons, which suit the coloured
        // background set below.
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(requireActivity().getWindow(), requireActivity().getWindow().getDecorView());
        controller.setAppearanceLightStatusBars(false);
        controller.setAppearanceLightNavigationBars(false);

        View root = binding.getRoot();
        GradientBackground bg = new GradientBackground();
        Resources resources = getResources();
        int resourceId = R.color.primary_dark;
        // A null theme resolves the colours from resources alone, without theme attributes.
        Resources.Theme theme = null;
        int primaryDark = ResourcesCompat.getColor(resources, resourceId, theme);
        // The drawable takes two colours, primary_dark and primary, each set on its own paint
        // before it becomes the root background.
        bg.darkPaint.setColor(primaryDark);
        int primaryColor = ResourcesCompat.getColor(getResources(), R.color.primary, theme);
        bg.primaryPaint.setColor(primaryColor);
        root.setBackground(bg);

        // Clearing first keeps the list at four entries when the view is recreated on the same
        // fragment instance. Without it, a second view would leave eight entries, four of them
        // stale.
        indicators.clear();
        View indicator1 = binding.indicator1;
        NullChecks.requireNonNullMessage(indicator1, "indicator1");
        indicators.add(indicator1);

        View indicator2 = binding.indicator2;
        NullChecks.requireNonNullMessage(indicator2, "indicator2");
        indicators.add(indicator2);

        View indicator3 = binding.indicator3;
        NullChecks.requireNonNullMessage(indicator3, "indicator3");
        indicators.add(indicator3);

        View indicator4 = binding.indicator4;
        NullChecks.requireNonNullMessage(indicator4, "indicator4");
        indicators.add(indicator4);

        // Each indicator is given a circular outline.
        for (Object obj : indicators) {
            View indicator = (View) obj;
            AppUtils.setOutlineCircle(indicator);
        }

        ViewPager2 pager = (ViewPager2) binding.pager;
        // Keeps up to four pages on each side of the current one alive, so swiping back and forth
        // does not rebuild them.
        pager.setOffscreenPageLimit(4);
        pager.setAdapter(pagerAdapter);
        // The page listener and the next-button handler are both given this fragment to act on.
        pager.registerOnPageChangeCallback(new PageChangeListener(this));
        pager.setPageTransformer(new OnboardingPageTransformer());

        ImageView nextButton = (ImageView) binding.nextButton;
        nextButton.setOnClickListener(new ClickHandler(this, 9));

        BaseActivity activity = (BaseActivity) requireActivity();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        WindowInsetsHandler windowInsetsHandler = new WindowInsetsHandler(3, this);
        FragmentLiveDataObserver observer = new FragmentLiveDataObserver(2, windowInsetsHandler);
        // Observed with the view lifecycle owner, so the observer is removed when this view is
        // destroyed and added again for the next view.
        activity.insetsLiveData.observe(viewLifecycleOwner, observer);

        // The collector is started in the view lifecycle scope, so it ends with the view.
        LifecycleScopes.getLifecycleScope(viewLifecycleOwner).launchWhenStarted(new OnboardingCollector(this));
    }
}
