package f;

import android.view.View;

/**
 * Binding of the Instagram post cell: the card root, its image and its text. The two trailing
 * ints of the constructor are the generated binding's variant tags and are not kept.
 */
public final class DataHolder {
    public final View root;
    public final View image;
    public final View text;

    public DataHolder(View root, View image, View text, int kind, int variant) {
        this.root = root;
        this.image = image;
        this.text = text;
    }
}
