// Stand-in for firebase-auth's token result (not served), read by app.callbacks.SwitchCallback.then.
package authresult;

public class TokenResult {
    public String token;
}
