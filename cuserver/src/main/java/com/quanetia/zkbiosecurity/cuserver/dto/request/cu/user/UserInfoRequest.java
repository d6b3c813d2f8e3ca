package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class UserInfoRequest {
    private String domainCode;

    public String getDomainCode() {
        return domainCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }
}
