/*
 * Holds sign-in settings for Microsoft Entra ID: client credentials, tenant, endpoint URIs, an
 * enabled flag and a role source. Most getters replace a null field with a fallback value, so a
 * caller always receives a string for those fields. The URI fallbacks contain literal {tenantId}
 * or {baseUrl} placeholders, which this class never fills in. Because Lombok's generated toString,
 * equals and hashCode read fields through getters by default, a null clientId and the literal
 * "YOUR_CLIENT_ID" look the same to them.
 */
package com.quanetia.zkbiosecurity.isp.integration.param;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 *  microsoft  entraId 方法入参
 */
@Data
@NoArgsConstructor
@ToString
public class IspMicrosoftEntraIdParams  {
    private String id;
    private String clientId;
    private String clientSecret;
    private String tenantId;
    private String authorizationUri;
    private String tokenUri;
    private String jwkSetUri;
    private String userInfoUri;
    private String redirectUri;
    private String oidcProvideIssuerUri;
    private Boolean enabled;
    private String roleBasedOn;

    /**
     * Sets only the four credential fields. The URIs, enabled and roleBasedOn stay null, so each
     * URI getter returns its fallback.
     */
    public IspMicrosoftEntraIdParams(String id, String clientId, String clientSecret, String tenantId){
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.tenantId = tenantId;
        this.id = id;
    }

    /**
     *  获取 Microsoft Entra Id client Id
     */
    public String getClientId() {
        // Only null triggers the fallback. An empty string "" is returned as is, so callers cannot
        // tell an empty value from one that was never set.
        return this.clientId == null?"YOUR_CLIENT_ID":clientId;
    }

    /**
     *  获取 Microsoft Entra Id client Secret
     */
    public String getClientSecret() {
        return this.clientSecret == null?"YOUR_CLIENT_SECRET":clientSecret;
    }

    /**
     *  获取 Microsoft Entra Id tenant Id
     */
    public String getTenantId() {
        return this.tenantId == null?"YOUR_TENANT_ID":tenantId;
    }

    /**
     *  获取 Microsoft Entra Id authorization Uri
     */
    public String getAuthorizationUri() {
        // The {tenantId} segment is returned verbatim. With tenantId "abc", this still yields
        // ".../{tenantId}/oauth2/v2.0/authorize", not ".../abc/...".
        return this.authorizationUri == null ? "https://login.microsoftonline.com/{tenantId}/oauth2/v2.0/authorize" : authorizationUri;
    }

    /**
     *  获取 Microsoft Entra Id token Uri
     */
    public String getTokenUri() {
        return this.tokenUri == null ? "https://login.microsoftonline.com/{tenantId}/oauth2/v2.0/token" : tokenUri;
    }

    /**
     *  获取 Microsoft Entra Id  Jwk Set Uri
     */
    public String getJwkSetUri() {
        return this.jwkSetUri == null ? "https://login.microsoftonline.com/{tenantId}/discovery/v2.0/keys" : jwkSetUri;
    }

    /**
     *  获取 Microsoft Entra Id  user Info Uri
     */
    public String getUserInfoUri() {
        return this.userInfoUri == null ? "https://graph.microsoft.com/oidc/userinfo" : userInfoUri;
    }

    /**
     *  获取 Microsoft Entra Id  redirect Uri
     */
    public String getRedirectUri() {
        // {baseUrl} is a placeholder left for whoever consumes this value; nothing here resolves
        // it.
        return this.redirectUri == null ? "{baseUrl}/login/oauth2/code/azure" : redirectUri;
    }

    /**
     *  获取 Microsoft Entra Id oidc provide issuer Uri
     */
    public String getOidcProvideIssuerUri() {
        return this.oidcProvideIssuerUri == null ? "https://login.microsoftonline.com/{tenantId}/v2.0/.well-known/openid-configuration": oidcProvideIssuerUri;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setAuthorizationUri(String authorizationUri) {
        this.authorizationUri = authorizationUri;
    }

    public void setTokenUri(String tokenUri) {
        this.tokenUri = tokenUri;
    }

    public void setJwkSetUri(String jwkSetUri) {
        this.jwkSetUri = jwkSetUri;
    }

    public void setUserInfoUri(String userInfoUri) {
        this.userInfoUri = userInfoUri;
    }

    public void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }

    public void setOidcProvideIssuerUri(String oidcProvideIssuerUri) {
        this.oidcProvideIssuerUri = oidcProvideIssuerUri;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setRoleBasedOn(String roleBasedOn) {
        this.roleBasedOn = roleBasedOn;
    }

    public String getId() {
        return this.id;
    }

    /**
     * This field has no fallback, so it may return null. Unboxing the result to a primitive
     * boolean then throws a NullPointerException.
     */
    public Boolean getEnabled() {
        return this.enabled;
    }

    public String getRoleBasedOn(){
        return this.roleBasedOn;
    }
}
