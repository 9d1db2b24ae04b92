package app.binding;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;


import com.alvedex.utils.AppBarImageView;
import com.google.android.material.imageview.ShapeableImageView;





/**
 * One class serves several roles, chosen by mode. Modes 0, 1 and 2 hold the views of three
 * layouts. Fields are Object and each mode gives
 * them a different meaning, so every read casts to whatever type the current mode stored.
 */
public final class ClientBuilder {
    public Object primaryImage;
    public Object configBuilder;
    public Object source;
    public Object mediaSetting;
    public Object defaultMode;
    public Object host;
    public Object extras;
    public Object defaultPolicy;
    public Object label;
    public Object queryOptions;
    public Object tag;
    public Object secondaryImage;
    public Object pending;
    /**
     * Each constructor sets this; only getHost reads it.
     */
    public int mode;
    /** Mode 0 (leaderboard row) and mode 2 (health videos) views under the names their readers use. */
    public Object data, fallbackSet, baseUrls, configuration, statusBarNotification, start, mediaController, playerView,
            serviceConfig, supportMediaController, primary;
    /** Mode 1 (about screen) views under the names PaletteCallback reads. */
    public Object titleText, backIcon, appBar, headerView;

    public final ConstraintLayout getRoot() {
        return getHost();
    }

    /**
     * The root under the name FragmentAbout reads it by. (Modes 3 and 4 of the class, a media
     * request builder and a document-store client, were library code merged in by the build tool;
     * the libraries keep their own.)
     */
    public final ConstraintLayout build() {
        return getHost();
    }

    /**
     * Modes 0, 1 and 2 all store a ConstraintLayout in host, so every branch returns the same
     * cast. In mode 3 host holds a String, and in mode 4 an n_2, so the cast throws.
     */
    public final ConstraintLayout getHost() {
        switch(this.mode) {
            case 0:
                return (ConstraintLayout)this.host;
            default:
                return (ConstraintLayout)this.host;
        }
    }

    /**
     * Mode 0 is a view holder: each argument is stored in one Object field and must be read back
     * by casting to the same type. host receives the first argument, the one getHost returns.
     */
    public ClientBuilder(ConstraintLayout var1, ConstraintLayout var2, TextView var3, TextView var4, TextView var5, AppCompatImageView var6, AppCompatImageView var7, View var8, View var9, TextView var10, TextView var11, ConstraintLayout var12, TextView var13) {
        this.mode = 0;
        this.baseUrls = var2;
        this.mediaController = var3;
        this.start = var4;
        this.supportMediaController = var5;
        this.data = var6;
        this.fallbackSet = var7;
        this.statusBarNotification = var10;
        this.serviceConfig = var11;
        this.configuration = var12;
        this.playerView = var13;
        this.host = var1;
        this.primaryImage = var2;
        this.source = var3;
        this.queryOptions = var4;
        this.extras = var5;
        this.tag = var6;
        this.mediaSetting = var7;
        this.configBuilder = var8;
        this.defaultMode = var9;
        this.label = var10;
        this.defaultPolicy = var11;
        this.secondaryImage = var12;
        this.pending = var13;
    }

    /**
     * Mode 1 is another layout's view holder. host receives the first ConstraintLayout, and
     * primaryImage the last.
     */
    public ClientBuilder(ConstraintLayout var1, AppCompatImageView var2, TextView var3, AppBarImageView var4, AppCompatImageView var5, ShapeableImageView var6, TextView var7, NestedScrollView var8, View var9, Guideline var10, Guideline var11, TextView var12, ConstraintLayout var13) {
        this.mode = 1;
        this.titleText = var12;
        this.backIcon = var5;
        this.appBar = var4;
        this.headerView = var9;
        this.host = var1;
        this.tag = var2;
        this.source = var3;
        this.secondaryImage = var4;
        this.mediaSetting = var5;
        this.label = var6;
        this.queryOptions = var7;
        this.defaultPolicy = var8;
        this.configBuilder = var9;
        this.pending = var10;
        this.defaultMode = var11;
        this.extras = var12;
        this.primaryImage = var13;
    }

    /**
     * Mode 2 keeps the CoordinatorLayout in primaryImage, while host receives the fourth argument,
     * the ConstraintLayout that getHost returns.
     */
    public ClientBuilder(CoordinatorLayout var1, AppBarImageView var2, ImageView var3, ConstraintLayout var4, RecyclerView var5, RecyclerView var6, RecyclerView var7, RecyclerView var8, Guideline var9, AppCompatTextView var10, AppCompatTextView var11, AppCompatTextView var12, AppCompatTextView var13) {
        this.mode = 2;
        this.primary = var1;
        this.primaryImage = var1;
        this.secondaryImage = var2;
        this.source = var3;
        this.host = var4;
        this.queryOptions = var5;
        this.extras = var6;
        this.label = var7;
        this.defaultPolicy = var8;
        this.pending = var9;
        this.tag = var10;
        this.mediaSetting = var11;
        this.configBuilder = var12;
        this.defaultMode = var13;
    }
}
