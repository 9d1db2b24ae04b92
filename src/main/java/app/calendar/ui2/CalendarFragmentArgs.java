/*
 * Navigation argument holder with one flag, notFromBottomBar, which is read from a Bundle and used
 * alone for comparison, hashing and printing.
 */
package app.calendar.ui2;

import android.os.Bundle;

import f.HashUtils;

import coroutine.context.NavigationUtils;

public final class CalendarFragmentArgs implements androidx.navigation.NavArgs {
    
    public final boolean notFromBottomBar;

    public CalendarFragmentArgs(boolean notFromBottomBar) {
        this.notFromBottomBar = notFromBottomBar;
    }

    public static final CalendarFragmentArgs fromBundle(Bundle bundle) {
        // The key is checked through HashUtils before it is read; when it is missing the flag is
        // false rather than depending on getBoolean's own default.
        boolean notFromBottomBar = HashUtils.hasKey(bundle, "bundle", CalendarFragmentArgs.class, "notFromBottomBar") ? bundle.getBoolean("notFromBottomBar") : false;
        return new CalendarFragmentArgs(notFromBottomBar);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof CalendarFragmentArgs)) return false;
        return this.notFromBottomBar == ((CalendarFragmentArgs) other).notFromBottomBar;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.notFromBottomBar);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CalendarFragmentArgs(notFromBottomBar=");
        return NavigationUtils.buildString(builder, this.notFromBottomBar, ')');
    }
}
