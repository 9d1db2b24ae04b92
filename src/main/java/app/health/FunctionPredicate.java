/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate. test passes its argument
 * to the function and unboxes the result, so the function must return a non-null Boolean.
 */
package app.health;

import app.challenge.TaggedFunction;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
    public final Function1 function;

    public FunctionPredicate(TaggedFunction function) {
        this.function = function;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return (Boolean) this.function.invoke(obj);
    }
}
