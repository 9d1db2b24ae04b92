/*
 * Holds a wrapped delegate together with an integer mode; the constructor rejects a null delegate
 * with NullPointerException whatever mode is passed.
 */
package maps;

import dynamic.WrappedObject;

public final class DelegateHolder {
    public final int mode;
    public final WrappedObject delegate;

    public DelegateHolder(WrappedObject delegate, int mode) {
        this.mode = mode;
        if (mode != 1) {
            if (delegate == null) throw new NullPointerException("null reference");
            this.delegate = delegate;
            return;
        }
        if (delegate == null) throw new NullPointerException("null reference");
        this.delegate = delegate;
    }
}
