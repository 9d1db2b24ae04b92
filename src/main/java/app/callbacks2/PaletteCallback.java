/*
 * Receives each palette map that applyPalette or a palette listener applies.
 */
package app.callbacks2;

import java.util.Map;

public interface PaletteCallback {

    void apply2(Map colorPalette);
}
