/*
 * Continuation holding a suspended call's result, its label and saved locals. Resuming stores the
 * result, sets label's top bit and calls com.bumptech.glide.c_2.b again with this object.
 */
package app.filechooser;

public final class CoroutineState extends uh.c_2 {
    public Object result;
    public int label;
    public Object arg0;
    public Object arg1;
    public int index;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return com.bumptech.glide.c_2.b(null, this);
    }

    public CoroutineState(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
