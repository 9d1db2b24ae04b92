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
        View root = inflater.inflate(R.layout.fragment_settings_webview, parent, attachToParent);
        return new FragmentSettingsWebviewBinding((ConstraintLayout) root, root.findViewById(R.id.backButton),
                root.findViewById(R.id.safeBottomGuideline), root.findViewById(R.id.safeTopGuideline),
                root.findViewById(R.id.webView));
    }
}
