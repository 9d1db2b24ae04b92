/*
 * Two-valued enum with constants Authenticated and Unauthenticated, without fields or methods.
 */
package app.auth;

public enum AuthState {
    Authenticated,
    Unauthenticated
}
