/*
 * Turns font sources into a Typeface using the android.graphics.fonts builders. Fonts from
 * content-provider URIs, from packaged resource files, or from a single resource are collected
 * into one FontFamily and wrapped by Typeface.CustomFallbackBuilder. On the multi-font paths,
 * getBestFont picks the family member closest to the requested style flags, and its style becomes
 * the typeface style. Errors are swallowed and reported as a null return, while the array and
 * stream entry points always throw.
 */
package app.font;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import app.font.compat.HolderRef;
import app.font.provider.FontInfo;
import app.font.res.FontFamilyFiles;
import app.font.res.FontFile;

import java.io.IOException;
import java.io.InputStream;

public final class FontProviderTypefaceApi extends HolderRef {

    @Override
    public final Typeface createFromFontInfoUris(Context context, FontInfo[] fonts, int i) {
        Font font;
        Typeface typeface = null;
        ContentResolver resolver = context.getContentResolver();
        // try blocks to ignore any errors when installing fonts
        try {
            FontFamily.Builder builder = null;
            // Each FontInfo is handled on its own. An IOException while opening or reading one URI
            // skips just that font, so the family is built from whichever fonts succeed.
            for (int index = 0, length = fonts.length; index < length; index++) {
                FontInfo family = fonts[index];
                try {
                    ParcelFileDescriptor pfd = resolver.openFileDescriptor(family.uri, "r", null);
                    if (pfd != null) {
                        try {
                            font = new Font.Builder(pfd)
                                    .setWeight(family.weight)
                                    .setSlant(family.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                                    .setTtcIndex(family.ttcIndex)
                                    .build();
                            // The first successful font seeds the FontFamily.Builder, whose
                            // constructor takes a Font; later fonts are appended.
                            if (builder == null) {
                                builder = new FontFamily.Builder(font);
                            } else {
                                builder.addFont(font);
                            }
                        } catch (Throwable th) {
                            // On any failure the descriptor is closed before the error is
                            // rethrown, with a close failure attached as suppressed. An
                            // IOException then skips only this font; any other exception falls to
                            // the outer catch and makes the whole method return null.
                            try {
                                pfd.close();
                            } catch (Throwable suppressed) {
                                th.addSuppressed(suppressed);
                            }
                            throw th;
                        }
                    }
                    if (pfd != null) pfd.close();
                } catch (IOException e) {
                }
            }
            // If no font could be read there is no family at all, so null is returned instead of a
            // typeface.
            if (builder == null) {
                return null;
            }
            FontFamily build = builder.build();
            typeface = new Typeface.CustomFallbackBuilder(build)
                    .setStyle(getBestFont(build, i).getStyle())
                    .build();
        } catch (Exception e) {
        }
        return typeface;
    }

    @Override
    public final Typeface createFromFontFamilyFiles(Context context, FontFamilyFiles fontFamilyFiles, Resources resources, int i) {
        Font font;
        Typeface typeface = null;
        // try blocks to ignore any errors when installing fonts
        try {
            FontFamily.Builder builder = null;
            for (FontFile font2 : fontFamilyFiles.files) {
                try {
                    // Same per-font building as the URI path, but the font is read from a resource
                    // id and the file's variation settings are also applied; only an IOException
                    // skips a font.
                    font = new Font.Builder(resources, font2.resourceId).setWeight(font2.weight).setSlant(font2.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT).setTtcIndex(font2.ttcIndex).setFontVariationSettings(font2.variationSettings).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (IOException e) {
                }
            }
            if (builder == null) {
                return null;
            }
            FontFamily build = builder.build();
            typeface = new Typeface.CustomFallbackBuilder(build)
                    .setStyle(getBestFont(build, i).getStyle())
                    .build();
        } catch (Exception e2) {
        }
        return typeface;
    }

    @Override
    public final Typeface createFromResource(Context context, Resources createFrom, int i, String str, int i2) {
        try {
            // Here i is the font resource id, and the typeface style is taken from the loaded font
            // itself. Any exception yields null.
            Font build = new Font.Builder(createFrom, i).build();
            return new Typeface.CustomFallbackBuilder(new FontFamily.Builder(build).build())
                    .setStyle(build.getStyle())
                    .build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final FontInfo createFromFontInfoArray(int i, FontInfo[] array) {
        // Both legacy entry points always throw, so callers on this path must use the URI, file or
        // resource methods instead.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public final Typeface createFromInputStream(Context context, InputStream inputStream) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    public static int styleDistance(FontStyle fontStyle0, FontStyle fontStyle1) {
        // Distance is the weight gap in whole hundreds, plus 2 for a slant mismatch. Example: 700
        // upright against 400 italic gives 300/100 + 2 = 5. A gap of 150 counts as 1 because of
        // integer division.
        return (Math.abs(fontStyle0.getWeight() - fontStyle1.getWeight()) / 100) + (fontStyle0.getSlant() == fontStyle1.getSlant() ? 0 : 2);
    }

    public static Font getBestFont(FontFamily fontFamily, int i) {
        // Bit 1 of i requests weight 700 instead of 400, and bit 2 requests italic. Example: i = 3
        // targets 700 italic. With members 400 italic (distance 3) and 700 upright (distance 2),
        // the upright bold font wins.
        FontStyle fontStyle = new FontStyle((i & 1) != 0 ? 700 : 400, (i & 2) != 0 ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
        Font font = fontFamily.getFont(0);
        int iStyleDistance = styleDistance(fontStyle, font.getStyle());
        for (int i2 = 1; i2 < fontFamily.getSize(); i2++) {
            Font font2 = fontFamily.getFont(i2);
            int iStyleDistance2 = styleDistance(fontStyle, font2.getStyle());
            // Strict less-than keeps the earliest member on ties. Callers reach this only with a
            // non-empty family, because a builder exists only after one font was added.
            if (iStyleDistance2 < iStyleDistance) {
                font = font2;
                iStyleDistance = iStyleDistance2;
            }
        }
        return font;
    }

    public FontProviderTypefaceApi(int i) {
        super(i);
    }
}
