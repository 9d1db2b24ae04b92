package app.booknow;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the book-now screen: the "type" string ("Venue", "Event", "All"...)
 * that ActionBookNowFilterToBookNowFragment puts in the bundle.
 */
public final class BookNowArgs implements NavArgs {
    public final String type;

    public BookNowArgs(String type) {
        this.type = type;
    }

    public static BookNowArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(BookNowArgs.class.getClassLoader());
        if (!bundle.containsKey("type")) {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        return new BookNowArgs(bundle.getString("type"));
    }
}
