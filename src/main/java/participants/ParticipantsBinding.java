package participants;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

/**
 * One binding class for several layouts (merged from their bindings): the root and the
 * children in the order each layout's constructor call gives them, plus the layout's variant
 * number, which picks the names the children are read under.
 */
public final class ParticipantsBinding {
    public final View root;
    public final int variant;
    public View header;
    public ImageView backButton;
    public FrameLayout frameLayout;
    public bindings.CellCountryItemBinding countryItemBinding;
    public FrameLayout dialogContainer;
    public WebView webView;
    public Guideline safeTop;
    public AppCompatTextView title;
    public ProgressBar progressBar;
    /** Variant 2, the reset-password confirmation: each view under every name its readers use. */
    public View illustration, keyLayout, loginBtn, loginButton, successTitle, successSubtitle, backIcon, startGuide, endGuide;

    /** The calendar widget's month page (variant 2): weekday initials and the days' grid. */
    public TextView sunday, monday, tuesday, wednesday, thursday, friday, saturday;
    public RecyclerView recyclerView;
    /** The participants screen's title under the name LocaleUpdateCallback reads. */
    public View titleText;
    /** The participants screen's app bar image under the name its palette callback (SwitchCallback 21) reads. */
    public View appBarImage;

    /** Inflates the calendar widget's month page (calendar_month_page) into variant 2. */
    public static ParticipantsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        View root = inflater.inflate(com.alvedex.sportsforall.R.layout.calendar_month_page, parent, false);
        ParticipantsBinding b = new ParticipantsBinding(root, null, null, null, null, null, null, null, null, null, 2);
        b.sunday = root.findViewById(com.alvedex.sportsforall.R.id.sunday);
        b.monday = root.findViewById(com.alvedex.sportsforall.R.id.monday);
        b.tuesday = root.findViewById(com.alvedex.sportsforall.R.id.tuesday);
        b.wednesday = root.findViewById(com.alvedex.sportsforall.R.id.wednesday);
        b.thursday = root.findViewById(com.alvedex.sportsforall.R.id.thursday);
        b.friday = root.findViewById(com.alvedex.sportsforall.R.id.friday);
        b.saturday = root.findViewById(com.alvedex.sportsforall.R.id.saturday);
        b.recyclerView = root.findViewById(com.alvedex.sportsforall.R.id.calendarDaysGrid);
        return b;
    }

    public ParticipantsBinding(View root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, int variant) {
        this.root = root;
        this.variant = variant;
        switch (variant) {
            case 1:
                header = (View) a1;
                backButton = (ImageView) a2;
                frameLayout = (FrameLayout) a3;
                countryItemBinding = (bindings.CellCountryItemBinding) a4;
                dialogContainer = (FrameLayout) a5;
                webView = (WebView) a6;
                safeTop = (Guideline) a7;
                title = (AppCompatTextView) a8;
                titleText = title;
                appBarImage = header;
                backIcon = backButton;
                progressBar = (ProgressBar) a9;
                break;
            case 2:
                header = (View) a1;
                backButton = (ImageView) a2;
                backIcon = (View) a2;
                illustration = (View) a3;
                keyLayout = (View) a4;
                loginBtn = loginButton = (View) a5;
                successTitle = (View) a6;
                endGuide = (View) a7;
                startGuide = (View) a8;
                successSubtitle = (View) a9;
                break;
            default:
                break;
        }
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        return (T) root;
    }
}
