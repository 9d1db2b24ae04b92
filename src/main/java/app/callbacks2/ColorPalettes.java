/*
 * Defines six fixed color palettes, each a map from the four role keys text_colors, icon_colors,
 * fab_colors and background_colors to an ARGB color int produced by Color.parseColor. The maps are
 * built once, when the class is first loaded, so a malformed color string would fail class
 * initialization with an IllegalArgumentException. Kotlin's mapOf keeps the pairs in the listed
 * order and returns a read-only map. The fields use the raw Map type, so readers must cast the
 * values to Integer themselves.
 */
package app.callbacks2;

import android.graphics.Color;

import java.util.Map;

public abstract class ColorPalettes {

    /**
     * Five of the palettes, this one included, give all four roles the same color, so switching to
     * any of them recolors every role uniformly.
     */
    public static final Map yellowPalette = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{
            new kotlin.Pair("text_colors", Integer.valueOf(Color.parseColor("#FEE630"))),
            new kotlin.Pair("icon_colors", Integer.valueOf(Color.parseColor("#FEE630"))),
            new kotlin.Pair("fab_colors", Integer.valueOf(Color.parseColor("#FEE630"))),
            new kotlin.Pair("background_colors", Integer.valueOf(Color.parseColor("#FEE630")))
    });

    public static final Map bluePalette = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{
            new kotlin.Pair("text_colors", Integer.valueOf(Color.parseColor("#29ABE2"))),
            new kotlin.Pair("icon_colors", Integer.valueOf(Color.parseColor("#29ABE2"))),
            new kotlin.Pair("fab_colors", Integer.valueOf(Color.parseColor("#29ABE2"))),
            new kotlin.Pair("background_colors", Integer.valueOf(Color.parseColor("#29ABE2")))
    });

    public static final Map blackPalette = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{
            new kotlin.Pair("text_colors", Integer.valueOf(Color.parseColor("#1D1D1D"))),
            new kotlin.Pair("icon_colors", Integer.valueOf(Color.parseColor("#1D1D1D"))),
            new kotlin.Pair("fab_colors", Integer.valueOf(Color.parseColor("#1D1D1D"))),
            new kotlin.Pair("background_colors", Integer.valueOf(Color.parseColor("#1D1D1D")))
    });

    public static final Map orangePalette = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{
            new kotlin.Pair("text_colors", Integer.valueOf(Color.parseColor("#F8A41E"))),
            new kotlin.Pair("icon_colors", Integer.valueOf(Color.parseColor("#F8A41E"))),
            new kotlin.Pair("fab_colors", Integer.valueOf(Color.parseColor("#F8A41E"))),
            new kotlin.Pair("background_colors", Integer.valueOf(Color.parseColor("#F8A41E")))
    });

    public static final Map redPalette = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{
            new kotlin.Pair("text_colors", Integer.valueOf(Color.parseColor("#A4044B"))),
            new kotlin.Pair("icon_colors", Integer.valueOf(Color.parseColor("#A4044B"))),
            new kotlin.Pair("fab_colors", Integer.valueOf(Color.parseColor("#A4044B"))),
            new kotlin.Pair("background_colors", Integer.valueOf(Color.parseColor("#A4044B")))
    });

    /**
     * Unlike the other palettes, this one shares one color between text and icons but gives fab
     * and background colors values of their own, so code must look up each role key rather than
     * assume one color per palette.
     */
    public static final Map charcoalPalette = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{
            new kotlin.Pair("text_colors", Integer.valueOf(Color.parseColor("#36454F"))),
            new kotlin.Pair("icon_colors", Integer.valueOf(Color.parseColor("#36454F"))),
            new kotlin.Pair("fab_colors", Integer.valueOf(Color.parseColor("#FFFFFF"))),
            new kotlin.Pair("background_colors", Integer.valueOf(Color.parseColor("#F6F6F6")))
    });
}
