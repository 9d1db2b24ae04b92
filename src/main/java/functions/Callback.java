package functions;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under the name its callers give it. */
public interface Callback extends Function0<Object> {
}
