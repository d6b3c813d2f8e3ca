/*
 * Serializable holder for one barcode string; setBarcode returns this instance, so creating and
 * filling it can be chained.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import java.io.Serializable;

public class PosIDApiGetUserIdByBarcodeItem implements Serializable {
    private String barcode;

    public String getBarcode() {
        return barcode;
    }

    public PosIDApiGetUserIdByBarcodeItem setBarcode(String barcode) {
        this.barcode = barcode;
        return this;
    }
}
