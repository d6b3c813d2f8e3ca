/*
 * Holds a certificate code and name pair. The constructor supplies both values, and the chaining
 * setters can replace either one afterwards.
 */
package com.quanetia.zkbiosecurity.vis.api.vo;

public class VisApiCertItem {

    private String certCode;

    private String certName;

    /**
     * This is the only constructor, so the class has no no-argument constructor.
     */
    public VisApiCertItem(String certCode, String certName) {
        this.certCode = certCode;
        this.certName = certName;
    }

    public String getCertCode() {
        return certCode;
    }

    public String getCertName() {
        return certName;
    }

    public VisApiCertItem setCertCode(String certCode) {
        this.certCode = certCode;
        return this;
    }

    public VisApiCertItem setCertName(String certName) {
        this.certName = certName;
        return this;
    }
}
