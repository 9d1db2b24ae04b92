/*
 * Holds the views of the leaderboard detail screen, which the caller passes in one by one, and
 * exposes many of them a second time under other names. Each alias field is assigned from the same
 * argument as its plain field, so both names reach one view object. PaletteCallback and
 * LocaleApplier read the alias names, while the plain names follow the layout. Nothing is looked
 * up or checked here, so a null argument leaves both its field and any alias null.
 */
package app.binding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_leaderboard_detail that LeaderBoardDetailFragment binds (it inflates and looks them up itself). */
public final class LeaderBoardDetailBinding {
    public final ConstraintLayout root;
    public final TextView allTime;
    public final ImageView backButton;
    public final TextView bottomSheetTitle;
    public final TextView nameTitle;
    public final AppCompatImageView rankImage;
    public final RecyclerView rankList;
    public final TextView rankTitle;
    public final Guideline safeTopGuideline;
    public final NestedScrollView scrollView;
    public final TextView stepTitle;
    public final ConstraintLayout tabLayout;
    public final TextView thisMonth;
    public final TextView titleText;
    public final TextView todayButton;
    public final AppCompatImageView winner1;
    public final AppCompatImageView winner2;
    public final TextView winner2Name;
    public final TextView winner2Score;
    public final AppCompatImageView winner3;
    public final TextView winner3Name;
    public final TextView winner3Score;
    public final TextView winnerName;
    public final TextView winnerScore;
    /** The back button under the name PaletteCallback reads. */
    public final ImageView backIcon;
    /** The views under the names LocaleApplier (screen 17) reads: tabs as title labels, podium names/scores as values. */
    public final View contentView;
    /**
     * Every one of these is an alias set in the constructor from a TextView argument. The three
     * tab labels become titleLabelA to titleLabelC, and the first-, second- and third-place name
     * and score become valueA to valueF, in that order.
     */
    public final TextView leaderboardTitle, titleLabelA, titleLabelB, titleLabelC, valueA, valueB, valueC, valueD, valueE, valueF,
            rankHeader, nameHeader, stepsHeader, sheetHeader;
    public final RecyclerView leaderboardList;
    public final AppCompatImageView podiumImage;

    /**
     * The parameters come in alphabetical order of their names, and a caller must pass them in
     * exactly this sequence. Two neighbouring TextViews passed in swapped order would still
     * compile and would put each view under the other's names.
     */
    public LeaderBoardDetailBinding(ConstraintLayout root, TextView allTime, ImageView backButton, TextView bottomSheetTitle, TextView nameTitle, AppCompatImageView rankImage, RecyclerView rankList, TextView rankTitle, Guideline safeTopGuideline, NestedScrollView scrollView, TextView stepTitle, ConstraintLayout tabLayout, TextView thisMonth, TextView titleText, TextView todayButton, AppCompatImageView winner1, AppCompatImageView winner2, TextView winner2Name, TextView winner2Score, AppCompatImageView winner3, TextView winner3Name, TextView winner3Score, TextView winnerName, TextView winnerScore) {
        this.root = root;
        this.allTime = allTime;
        this.backButton = backButton;
        this.backIcon = backButton;
        this.bottomSheetTitle = bottomSheetTitle;
        this.nameTitle = nameTitle;
        this.rankImage = rankImage;
        this.rankList = rankList;
        this.rankTitle = rankTitle;
        this.safeTopGuideline = safeTopGuideline;
        this.scrollView = scrollView;
        this.stepTitle = stepTitle;
        this.tabLayout = tabLayout;
        this.thisMonth = thisMonth;
        this.titleText = titleText;
        this.todayButton = todayButton;
        this.winner1 = winner1;
        this.winner2 = winner2;
        this.winner2Name = winner2Name;
        this.winner2Score = winner2Score;
        this.winner3 = winner3;
        this.winner3Name = winner3Name;
        this.winner3Score = winner3Score;
        this.winnerName = winnerName;
        this.winnerScore = winnerScore;
        // All fields are final, so these pairings are fixed once the constructor returns; for
        // example, todayButton and titleLabelA stay the same view for the binding's whole life.
        this.contentView = scrollView; this.leaderboardTitle = titleText; this.titleLabelA = todayButton; this.titleLabelB = thisMonth;
        this.titleLabelC = allTime; this.valueA = winnerName; this.valueB = winnerScore; this.valueC = winner2Name;
        this.valueD = winner2Score; this.valueE = winner3Name; this.valueF = winner3Score; this.leaderboardList = rankList;
        this.rankHeader = rankTitle; this.nameHeader = nameTitle; this.stepsHeader = stepTitle; this.sheetHeader = bottomSheetTitle;
        this.podiumImage = rankImage;
    }
}
