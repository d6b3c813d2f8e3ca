/*
 * Pairs a certificate type code with its display name, both strings. The setters return this, so
 * an entry can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.pers.vo.wx;

import java.io.Serializable;

public class AppUserCertTypeItem implements Serializable {

    private String certType ;
    private String certName ;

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
