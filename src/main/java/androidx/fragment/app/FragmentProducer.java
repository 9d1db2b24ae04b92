package androidx.fragment.app;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

/**
 * The fragments' merged lambdas: for tags 3 and 4 the owner producer of viewModels() ({ this }),
 * for the other tags the argument producer of navArgs() (the fragment's arguments).
 */
public final class FragmentProducer implements Function0<Object> {
    private final int tag;
    private final Fragment fragment;

    public FragmentProducer(int tag, Fragment fragment) {
        this.tag = tag;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        if (tag == 3 || tag == 4) {
            return fragment;
        }
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
