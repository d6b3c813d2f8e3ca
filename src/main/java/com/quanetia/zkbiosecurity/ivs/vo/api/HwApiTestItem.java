/*
 * Bundles a URL, a request type and JSON text as a value object with hand-written accessors and
 * equality. equals compares the three fields null-safely in declaration order, and canEqual lets a
 * subclass refuse equality. hashCode mixes the same three fields, so equal items hash equally.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

public class HwApiTestItem {
    private String apiUrl;
    private String requestType;
    private String jsonContent;

    public String getApiUrl() {
        return this.apiUrl;
    }

    public String getRequestType() {
        return this.requestType;
    }

    public String getJsonContent() {
        return this.jsonContent;
    }

    public void setApiUrl(final String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setRequestType(final String requestType) {
        this.requestType = requestType;
    }

    public void setJsonContent(final String jsonContent) {
        this.jsonContent = jsonContent;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HwApiTestItem)) {
            return false;
        }
        final HwApiTestItem other = (HwApiTestItem) o;
        // Asks the other object as well, so a subclass that overrides canEqual to reject this type
        // makes equals false in both directions, not just one.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$apiUrl = this.getApiUrl();
        final Object other$apiUrl = other.getApiUrl();
        // A labelled block: break skips to the next field when both values are null or they are
        // equal, and falling through reaches return false.
        apiUrlCheck: {
            if (this$apiUrl == null) {
                if (other$apiUrl == null) {
                    break apiUrlCheck;
                }
            } else if (this$apiUrl.equals(other$apiUrl)) {
                break apiUrlCheck;
            }
            return false;
        }
        final Object this$requestType = this.getRequestType();
        final Object other$requestType = other.getRequestType();
        requestTypeCheck: {
            if (this$requestType == null) {
                if (other$requestType == null) {
                    break requestTypeCheck;
                }
            } else if (this$requestType.equals(other$requestType)) {
                break requestTypeCheck;
            }
            return false;
        }
        final Object this$jsonContent = this.getJsonContent();
        final Object other$jsonContent = other.getJsonContent();
        // The last field decides the result directly, so it needs no labelled block.
        if (this$jsonContent == null) {
            if (other$jsonContent == null) {
                return true;
            }
        } else if (this$jsonContent.equals(other$jsonContent)) {
            return true;
        }
        return false;
    }

    /**
     * An overridable hook used by equals that returns true for any instance of this type or a
     * subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof HwApiTestItem;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $apiUrl = this.getApiUrl();
        // Each step is result*59 plus the field's hash, and a null field adds 43; with all three
        // fields null this gives ((1*59+43)*59+43)*59+43 = 357642.
        result = result * 59 + (($apiUrl == null) ? 43 : $apiUrl.hashCode());
        final Object $requestType = this.getRequestType();
        result = result * 59 + (($requestType == null) ? 43 : $requestType.hashCode());
        final Object $jsonContent = this.getJsonContent();
        result = result * 59 + (($jsonContent == null) ? 43 : $jsonContent.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "HwApiTestItem(apiUrl=" + this.getApiUrl() + ", requestType=" + this.getRequestType() + ", jsonContent=" + this.getJsonContent() + ")";
    }
}
