/*
 * Holds one queued fragment permission request: permissions, request code and result callback.
 */
package app.base;

import kotlin.jvm.functions.Function1;

public final class FragmentPermissionRequest {
    public Function1 callback;
    public int requestCode;
    public String[] permissions;
}
