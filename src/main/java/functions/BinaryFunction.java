package functions;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under the name its callers give it. */
public interface BinaryFunction extends Function2<Object,Object,Object> {
}
