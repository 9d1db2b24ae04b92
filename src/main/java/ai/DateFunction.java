package ai;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under the name its callers give it. */
public interface DateFunction extends Function1<Object,Object> {
}
