/*
 * Holds a LINE Pay confirm reply: a result code, its message and an Info payload from this same
 * package, all kept as plain mutable bean fields.
 */
package com.quanetia.zkbiosecurity.line.pay.confirm;

import java.io.Serializable;

public class ConfirmResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String returnCode;
    private String returnMessage;
    /**
     * This resolves to the confirm package Info, not the reserve class that has the same simple
     * name.
     */
    private Info info;

    /**
     *  @return
     * Result code
     */
    public String getReturnCode() {
        return returnCode;
    }
    /** @return
     * Result description
     */
    public String getReturnMessage() {
        return returnMessage;
    }
    /** @return
     * API response information
     */
    public Info getInfo() {
        return info;
    }


    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }
    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }
    public void setInfo(Info info) {
        this.info = info;
    }

    @Override
    public String toString() {
        // The nested info prints through its own toString, so the output includes the order,
        // transaction and PayInfo details, and unset fields appear as null.
        return "ConfirmResponse(" +
                "returnCode=" + this.getReturnCode() +
                ", returnMessage=" + this.getReturnMessage() +
                ", info=" + this.getInfo() +
                ")";
    }


}
