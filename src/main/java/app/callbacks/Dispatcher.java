/*
 * Single-method callback that receives an integer code and an untyped value.
 */
package app.callbacks;

public interface Dispatcher {
    void dispatch(int code, Object value);
}
