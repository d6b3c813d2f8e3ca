/*
 * Wraps a LINE Pay reserve reply: the result code, the message and the reserve package Info that
 * carries the payment URLs, transaction number and access token.
 */
package com.quanetia.zkbiosecurity.line.pay.reserve;

import java.io.Serializable;

public class ReserveResponse  implements Serializable {

    private static final long serialVersionUID = 1L;

    private String returnCode;
    private String returnMessage;
    /**
     * This field stays null until setInfo is called, so callers of getInfo should check it before
     * reading the PaymentUrl.
     */
    private Info info;

    /**
     *  @return Result code
     */
    public String getReturnCode() {
        return returnCode;
    }
    /** @return Result description */
    public String getReturnMessage() {
        return returnMessage;
    }
    /** @return API response information */
    public Info getInfo() {
        return info;
    }




    public void setReturnCode(String returnCode){
        this.returnCode=returnCode;
    }
    public void setReturnMessage(String returnMessage){
        this.returnMessage=returnMessage;
    }
    public void setInfo(Info info){
        this.info=info;
    }


    @Override
    public String toString() {
        // The output chains into Info and PaymentUrl, so the access token and both URLs appear in
        // it.
        return "ReserveResponse(" +
                "returnCode=" + this.getReturnCode() +
                ", returnMessage=" + this.getReturnMessage() +
                ", info=" + this.getInfo() +
                ")";
    }






}
