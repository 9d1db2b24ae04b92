/*
 * Holds the views of the privacy-page layout without implementing ViewBinding and without checking
 * that any lookup succeeded. inflate is the only way to build one: it fills the five final fields
 * through the constructor, then sets the title and the three alias fields, so the alias fields are
 * set only once inflate has run.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.alvedex.sportsforall.R;

/** The views of fragment_settings_webview (the privacy page) that PrivacyPolicy binds. */
public final class FragmentSettingsWebviewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final Guideline safeBottomGuideline;
    public final Guideline safeTopGuideline;
    public final WebView webView;
    /** The page title; with the back button and the web view also under the names LocaleUpdateCallback reads (d, h, i; f() the root). */
    public android.widget.TextView titleText;
    public View d, h, i;

    /**
     * Returns the same root as getRoot.
     */
    public ConstraintLayout f() {
        return root;
    }

    private FragmentSettingsWebviewBinding(ConstraintLayout root, ImageView backButton, Guideline safeBottomGuideline,
            Guideline safeTopGuideline, WebView webView) {
        this.root = root;
        this.backButton = backButton;
        this.safeBottomGuideline = safeBottomGuideline;
        this.safeTopGuideline = safeTopGuideline;
        this.webView = webView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentSettingsWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_settings_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Plain findViewById lookups: a view absent from the layout leaves its field null instead
        // of throwing.
        FragmentSettingsWebviewBinding b = new FragmentSettingsWebviewBinding((ConstraintLayout) root, root.findViewById(R.id.backButton),
                root.findViewById(R.id.safeBottomGuideline), root.findViewById(R.id.safeTopGuideline),
                root.findViewById(R.id.webView));
        b.titleText = root.findViewById(R.id.titleText);
        // The aliases point at the same view objects, so a change made through d shows on
        // backButton too; h must be set after titleText or it would copy a null.
        b.d = b.backButton;
        b.h = b.titleText;
        b.i = b.webView;
        return b;
    }
}
