/*
 * Holds shared ApiFeature constants, each pairing a feature name with a number; the class is
 * abstract and has no members besides these public static fields.
 */
package accountsync;

import apifeatures.ApiFeature;

public abstract class AccountCapabilities {
    public static final ApiFeature accountCapabilityApi = new ApiFeature("account_capability_api", 1L);
    public static final ApiFeature googleAuthServiceAccounts = new ApiFeature("google_auth_service_accounts", 2L);
    public static final ApiFeature googleAuthServiceToken = new ApiFeature("google_auth_service_token", 3L);
    public static final ApiFeature workAccountClientIsWhitelisted = new ApiFeature("work_account_client_is_whitelisted", 1L);
}
