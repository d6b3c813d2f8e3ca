/*
 * Settings for signing in with Microsoft Entra ID through OpenID Connect: a client display name,
 * the scopes, and the endpoint URIs. Several URIs contain a {tenantId} or {baseUrl} template
 * variable, which must be substituted before the URI can be requested. The three *_NAME constants
 * hold setting names, not setting values.
 */
package com.quanetia.zkbiosecurity.isp.integration.constants;

public class IspMicrosoftEntraIdConstants {

    public static final String USER_NAME_ATTRIBUTE = "name";

    public static final String CLIENT_NAME = "Access Portal";

    /**
     * Four scopes in a single string, separated by commas with no spaces, so the string must be
     * split to get separate scope values.
     */
    public static final String SCOPE = "openid,email,profile,offline_access";

    public static final String REDIRECT_URI = "{baseUrl}/login/oauth2/code/azure";

    public static final String AUTHORIZATION_URI = "https://login.microsoftonline.com/{tenantId}/oauth2/v2.0/authorize";

    public static final String TOKEN_URI = "https://login.microsoftonline.com/{tenantId}/oauth2/v2.0/token";

    /**
     * The only endpoint here without {tenantId}; it is the same for every tenant.
     */
    public static final String  USER_INFO_URI = "https://graph.microsoft.com/oidc/userinfo";

    public static final String  JWK_SET_URI = "https://login.microsoftonline.com/{tenantId}/discovery/v2.0/keys";

    public static final String  OIDC_PROVIDE_ISSUER_URI = "https://login.microsoftonline.com/{tenantId}/v2.0/.well-known/openid-configuration";

    public static final String CLIENT_ID_NAME = "microsoftClientId";

    public static final String CLIENT_SECRET_NAME = "microsoftClientSecret";

    public static final String TENANT_ID_NAME = "microsoftTenantId";

    public static final String CLIENT_ID = "YOUR_CLIENT_ID";

    public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    public static final String TENANT_ID = "YOUR_TENANT_ID";
}
