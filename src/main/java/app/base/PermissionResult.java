/*
 * Carries whether a permission request ended with all permissions granted.
 */
package app.base;

public final class PermissionResult {
    public final boolean granted;

    public PermissionResult(boolean granted) {
        this.granted = granted;
    }
}
