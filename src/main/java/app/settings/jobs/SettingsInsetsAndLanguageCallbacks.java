/*
 * Three callbacks of the settings screen share this Function1, chosen by the int given at
 * construction. 0 applies window insets to the settings layout. 1 turns a language selection index
 * into a language code, publishes it through AppConfig and saves it to shared preferences. Any
 * other value receives a Boolean and asks MainActivity to start its session observer. Every branch
 * returns Unit.
 */
package app.settings.jobs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.ui.settings.SettingsFragment;

import app.binding.SettingsFormBinding;

import core.AppConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import locale.LocaleUtils;

public final class SettingsInsetsAndLanguageCallbacks implements Function1 {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsInsetsAndLanguageCallbacks(SettingsFragment settingsFragment, int kind) {
        this.kind = kind;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        SettingsFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) p;
                int DEFAULT_FLAGS = SettingsFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // 135: system bars together with the display cutout
                Insets systemInsets = windowInsetsCompat.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(systemInsets, "getInsets(...)");
                SettingsFormBinding settingsFormBinding = fragment.binding;
                // The binding is null before the view is set up. An insets call at that point
                // throws an uninitialized-property error instead of applying anything.
                if (settingsFormBinding != null) {
                    Guideline guideline1 = settingsFormBinding.endGuideline;
                    // The top inset becomes the begin offset of endGuideline, and the bottom inset
                    // becomes the end offset of startGuideline. The content is thus kept between
                    // the top and bottom system insets.
                    guideline1.setGuidelineBegin(systemInsets.top);
                    settingsFormBinding.startGuideline.setGuidelineEnd(systemInsets.bottom);
                    NestedScrollView nestedScrollView = settingsFormBinding.scrollContainer;
                    // Bottom padding with clipToPadding false lets content draw into the bottom
                    // inset while still scrolling fully past it. For example, a 48 px bottom inset
                    // adds 48 px of space at the end.
                    nestedScrollView.setPadding(0, 0, 0, systemInsets.bottom);
                    nestedScrollView.setClipToPadding(false);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                int i = (Integer) p;
                int DEFAULT_FLAGS2 = SettingsFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Index 0 keeps "en" and 1 selects "ar". Any other index returns early, before
                // publishing or saving.
                String language = "en";
                if (i != 0) {
                    if (i == 1) {
                        language = "ar";
                        LocaleUtils localeUtils = AppConfig.localeUtils;
                        // currentLanguage is set before the LiveData emits, so observers that read
                        // AppConfig.currentLanguage during the update see the new value.
                        AppConfig.currentLanguage = language;
                        // setValue must be called on the main thread. It delivers the code to
                        // active observers, such as the ones the state collectors register on
                        // localeFlow.
                        AppConfig.localeFlow.setValue(language);
                    } else {
                        // any other selection leaves the language unchanged
                        return unit;
                    }
                } else {
                    LocaleUtils localeUtils = AppConfig.localeUtils;
                    AppConfig.currentLanguage = language;
                    AppConfig.localeFlow.setValue(language);
                }
                // The choice is stored under "app_language" in the private "app_preferences" file,
                // so it outlives this process.
                SharedPreferences sharedPreferences = fragment.requireContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(edit, "editor");
                edit.putString("app_language", language);
                // apply writes in the background and reports no failure to the caller.
                edit.apply();
                return unit;
            default:
                Boolean value = (Boolean) p;
                ((MainActivity) fragment.requireActivity()).startSessionObserver();
                return unit;
        }
    }
}
