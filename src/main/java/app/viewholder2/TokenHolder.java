package app.viewholder2;

import android.support.v4.media.d_2;

import v1.c1_2;

public final class TokenHolder extends c1_2 {
    public final d_2 binding;

    /**
     * Passes binding.f() up as the holder's view and keeps the binding for later use.
     */
    public TokenHolder(d_2 binding) {
        super(binding.f());
        this.binding = binding;
    }
}
