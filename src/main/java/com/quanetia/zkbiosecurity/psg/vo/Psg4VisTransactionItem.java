/*
 * Serializable value holder for four strings: a pin, a first name, a last name and a photo value.
 * Each setter stores its argument as given and returns this, so calls can be chained in any order.
 * Any field never set reads back as null.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import java.io.Serializable;

public class Psg4VisTransactionItem implements Serializable {
    private static final long serialVersionUID = 1L;
    private String visEmpPin;
    private String visEmpName;
    private String visEmpLastName;
    /**
     * The photo is kept as a plain String; its format and length are not checked here.
     */
    private String certPhoto;

    public String getVisEmpPin() {
        return visEmpPin;
    }

    public String getVisEmpName() {
        return visEmpName;
    }

    public String getVisEmpLastName() {
        return visEmpLastName;
    }

    public String getCertPhoto() {
        return certPhoto;
    }

    public Psg4VisTransactionItem setVisEmpPin(String visEmpPin) {
        this.visEmpPin = visEmpPin;
        return this;
    }

    public Psg4VisTransactionItem setVisEmpName(String visEmpName) {
        this.visEmpName = visEmpName;
        return this;
    }

    public Psg4VisTransactionItem setVisEmpLastName(String visEmpLastName) {
        this.visEmpLastName = visEmpLastName;
        return this;
    }

    public Psg4VisTransactionItem setCertPhoto(String certPhoto) {
        this.certPhoto = certPhoto;
        return this;
    }
}
