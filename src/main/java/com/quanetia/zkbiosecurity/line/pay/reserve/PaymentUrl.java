package com.quanetia.zkbiosecurity.line.pay.reserve;

import java.io.Serializable;

/**
 * Pair of payment page links. Web targets a PC browser and app targets mobile, and either may be
 * null.
 */
public class PaymentUrl implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * Used in a PC browser.
     */
    private String web;
    /**
     * Used to open the payment page on mobile.
     */
    private String app;

    /**
     * @return
     * URL for payment page to trigger payment in PC environment
     */
    public String getWeb() {
        return web;
    }
    /**
     * @return
     * URL to launch payment page to trigger payment in mobile environment
     */
    public String getApp() {
        return app;
    }

    /**
     * URL for payment page to trigger payment in PC environment
     */
    public void setWeb(String web) {
        this.web = web;
    }
    /**
     * URL to launch payment page to trigger payment in mobile environment
     */
    public void setApp(String app) {
        this.app = app;
    }


    @Override
    public String toString() {
        return "PaymentUrl(" +
                "web=" + this.getWeb() +
                ", app=" + this.getApp() +
                ")";
    }

}
