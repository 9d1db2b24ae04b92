package bindings;

import android.view.View;

import com.alvedex.sportsforall.R;

/**
 * One binding class for several small layouts: a root and three child views in the order each
 * layout's constructor call gives them, plus the layout's variant number (9 main activity, 10
 * repeated date, 11 country row, 13/14 community rows, 16 interest row, 17 featured events, 21 map
 * dialog progress). Each layout's callers read the children under their own names; every name of
 * a position refers to the same view. bind() looks the children up by id instead.
 */
public final class CellCountryItemBinding {
    public final View root;
    public final int variant;
    /** Position 1. */
    public final View activityImg, constraintLayout1, itemLayout, dayTitle, countryFlagImage, imageView, repeatDate,
            firstView, mapContainer, listView, recyclerView;
    /** Position 2. */
    public final View activityTitle, ivAppProgress, itemPoint, mainDivider, countryNameText, textView, txtEventName,
            secondView, modalContainer, titleText;
    /** Position 3. */
    public final View mainLayout, pbAppProgress, itemTitle, notificationInnerList, imgIcon, navigationContainer,
            viewAllButton;
    /** Found by bind(): the modal progress indicator's layout and image, the image source dialog's options. */
    public View progressIndicatorLayout, progressIndicatorImage, cameraOption, galleryOption;
    /** The map dialog's loading layout (its first view) under the name MultiWebViewClient hides. */
    public View loadingLayout;

    public CellCountryItemBinding(View root, View first, View second, View third, int variant) {
        this.root = root;
        this.variant = variant;
        activityImg = constraintLayout1 = itemLayout = dayTitle = countryFlagImage = imageView = repeatDate = firstView =
                mapContainer = listView = recyclerView = first;
        activityTitle = ivAppProgress = itemPoint = mainDivider = countryNameText = textView = txtEventName = secondView =
                modalContainer = titleText = second;
        loadingLayout = first;
        mainLayout = pbAppProgress = itemTitle = notificationInnerList = imgIcon = navigationContainer = viewAllButton = third;
    }

    /** The binding of an inflated layout, its children looked up by id. */
    public static CellCountryItemBinding bind(View root) {
        CellCountryItemBinding binding = new CellCountryItemBinding(root, null, null, null, 0);
        binding.progressIndicatorLayout = root.findViewById(R.id.progressIndicatorLayout);
        binding.progressIndicatorImage = root.findViewById(R.id.progressIndicatorImage);
        binding.cameraOption = root.findViewById(R.id.cameraOption);
        binding.galleryOption = root.findViewById(R.id.galleryOption);
        return binding;
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        return (T) root;
    }

    public <T extends View> T w() {
        return getRoot();
    }
}
