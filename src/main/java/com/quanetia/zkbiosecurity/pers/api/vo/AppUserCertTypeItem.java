/*
 * Pairs a certificate type code with its display name in a Serializable value whose setters return
 * the item for chaining. It has no logic and no declared serialVersionUID.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import java.io.Serializable;

public class AppUserCertTypeItem implements Serializable {
    private String certType;
    private String certName;

    public String getCertType() {
        return certType;
    }

    public String getCertName() {
        return certName;
    }

    public AppUserCertTypeItem setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public AppUserCertTypeItem setCertName(String certName) {
        this.certName = certName;
        return this;
    }
}
