package com.alvedex.sportsforall.ui.settings;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The settings screen's argument: popFirst ("isFromSidemenu", false when absent) is set when the
 * side menu opened it, and back then pops one more screen.
 */
public final class SettingsFragmentArgs implements NavArgs {
    public final boolean popFirst;

    public SettingsFragmentArgs(boolean popFirst) {
        this.popFirst = popFirst;
    }

    public static SettingsFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(SettingsFragmentArgs.class.getClassLoader());
        return new SettingsFragmentArgs(bundle.getBoolean("isFromSidemenu", false));
    }
}
