/*
 * Holds five string fields for a request (URL, method, platform code, server id and log id) as a
 * mutable bean compared by value. Getters and setters give plain access, and equals and hashCode
 * walk every field in the same order, so two instances with equal values match in sets and maps.
 * toString prints all five.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.base;

/**
 * Every field starts null and no setter checks its input, so any getter may return null until its
 * setter has run.
 */
public class IvsUrlPathResults {
    private String requestUrl;
    private String platformCode;
    private String requestMethod;
    private String serverId;
    private String logId;

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public String getServerId() {
        return serverId;
    }

    public String getLogId() {
        return logId;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    @Override
    public boolean equals(Object o) {
        // Checks run in order: identity, then type, then canEqual in the reverse direction so that
        // a subclass overriding canEqual can refuse a plain instance, and only then the field
        // comparisons.
        if (o == this) return true;
        if (!(o instanceof IvsUrlPathResults)) return false;
        IvsUrlPathResults other = (IvsUrlPathResults) o;
        if (!other.canEqual(this)) return false;
        Object this$requestUrl = this.getRequestUrl(), other$requestUrl = other.getRequestUrl();
        // Each field test treats two nulls as equal and null against non-null as unequal, so
        // equals never throws on null fields.
        if (this$requestUrl == null ? other$requestUrl != null : !this$requestUrl.equals(other$requestUrl))
            return false;
        Object this$platformCode = this.getPlatformCode(), other$platformCode = other.getPlatformCode();
        if (this$platformCode == null ? other$platformCode != null : !this$platformCode.equals(other$platformCode))
            return false;
        Object this$requestMethod = this.getRequestMethod(), other$requestMethod = other.getRequestMethod();
        if (this$requestMethod == null ? other$requestMethod != null : !this$requestMethod.equals(other$requestMethod))
            return false;
        Object this$serverId = this.getServerId(), other$serverId = other.getServerId();
        if (this$serverId == null ? other$serverId != null : !this$serverId.equals(other$serverId)) return false;
        Object this$logId = this.getLogId(), other$logId = other.getLogId();
        if (this$logId == null ? other$logId != null : !this$logId.equals(other$logId)) return false;
        return true;
    }

    /**
     * Protected and overridable, so a subclass that adds fields can narrow it and keep equals
     * symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof IvsUrlPathResults;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and for each field multiplies by 59 and adds the field's hash, or 43 for
        // null. With every field null the steps give 102, 6061, 357642, 21100921 and then
        // 1244954382. Larger string hashes wrap silently on int overflow.
        final int PRIME = 59;
        int result = 1;
        Object $requestUrl = this.getRequestUrl();
        result = result * PRIME + ($requestUrl == null ? 43 : $requestUrl.hashCode());
        Object $platformCode = this.getPlatformCode();
        result = result * PRIME + ($platformCode == null ? 43 : $platformCode.hashCode());
        Object $requestMethod = this.getRequestMethod();
        result = result * PRIME + ($requestMethod == null ? 43 : $requestMethod.hashCode());
        Object $serverId = this.getServerId();
        result = result * PRIME + ($serverId == null ? 43 : $serverId.hashCode());
        Object $logId = this.getLogId();
        result = result * PRIME + ($logId == null ? 43 : $logId.hashCode());
        return result;
    }

    public String toString() {
        return "IvsUrlPathResults(requestUrl=" + this.getRequestUrl() + ", platformCode=" + this.getPlatformCode() + ", requestMethod=" + this.getRequestMethod() + ", serverId=" + this.getServerId() + ", logId=" + this.getLogId() + ")";
    }
}
