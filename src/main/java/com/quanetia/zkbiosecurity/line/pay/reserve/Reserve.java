package com.quanetia.zkbiosecurity.line.pay.reserve;

import java.io.Serializable;

/**
 * Body of a payment reserve request. Every field starts as null and nothing here checks required
 * values, ranges or formats; each setter stores what it is given.
 */
public class Reserve implements Serializable {

    private static final long serialVersionUID = 1L;

    private String productName;
    private String productImageUrl;
    /**
     * Number, so integer and decimal amounts are both accepted unchanged; nothing checks them
     * against the currency.
     */
    private Number amount;
    /**
     * Free-form String; nothing here checks it against a currency list.
     */
    private String currency;
    private String mid;
    /**
     * Stored and printed as given, with no masking.
     */
    private String oneTimeKey;
    private String confirmUrl;
    private String confirmUrlType;
    /**
     * Boxed Boolean, so null (left unset) stays distinct from false.
     */
    private Boolean checkConfirmUrlBrowser;
    private String cancelUrl;
    private String packageName;
    private String orderId;
    private String deliveryPlacePhone;
    private String payType;
    private String langCd;
    /**
     * Boxed Boolean; null means the caller never chose, which is not the same as false.
     */
    private Boolean capture;
    /**
     * A single opaque String with no structure imposed here.
     */
    private String params;

    /**
     * @return product name
     */
    public String getProductName() {
        return productName;
    }

    /**
     * @return product image url
     */
    public String getProductImageUrl() {
        return productImageUrl;
    }
    /**
     * @return
     * Total payment price.
     */
    public Number getAmount() {
        return amount;
    }

    /**
     * @return
     * Payment currency
     */
    public String getCurrency() {
        return currency;
    }
    /**
     * @return
     *  Merchant ID assigned by LINE Pay
     */
    public String getMid() {
        return mid;
    }
    /**
     * @return
     * One Time Key issued from the LINE Pay client
     */
    public String getOneTimeKey() {
        return oneTimeKey;
    }

    /**
     * @return
     * URL called when payment procedure is completed
     */
    public String getConfirmUrl() {
        return confirmUrl;
    }

    /**
     * @return
     * Confirm URL Type
     */
    public String getConfirmUrlType() {
        return confirmUrlType;
    }

    /**
     * @return
     * Check to see if the Confirm URL is called by the user.
     */
    public Boolean getCheckConfirmUrlBrowser() {
        return checkConfirmUrlBrowser;
    }

    /**
     * @return
     * URL that will be called when payment is canceled during payment procedure
     */
    public String getCancelUrl() {
        return cancelUrl;
    }

    /**
     * @return
     * Package name registered with LINE PAY
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * @return
     * Transaction ID to be used at the merchant
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * @return
     * Customer contact
     */
    public String getDeliveryPlacePhone() {
        return deliveryPlacePhone;
    }

    /**
     * @return
     * Payment type
     */
    public String getPayType() {
        return payType;
    }

    /**
     * @return
     * Language code
     */
    public String getLangCd() {
        return langCd;
    }

    /**
     * @return
     * Whether to perform capture at payment.
     */
    public Boolean getCapture() {
        return capture;
    }

    /**
     *Get params
     */
    public String getParams() {
        return params;
    }

    /**
     * Product name
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }
    /**
     * Product image url
     */
    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }


    /**
     * Total payment price.
     */
    public void setAmount(Number amount) {
        this.amount = amount;
    }
    /**
     * Payment currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }
    /**
     * Merchant ID assigned by LINE Pay
     */
    public void setMid(String mid) {
        this.mid = mid;
    }
    /**
     * One Time Key issued from the LINE Pay client
     */
    public void setOneTimeKey(String oneTimeKey) {
        this.oneTimeKey = oneTimeKey;
    }

    /**
     * URL called when payment procedure is completed
     */
    public void setConfirmUrl(String confirmUrl) {
        this.confirmUrl = confirmUrl;
    }
    /**
     * Confirm URL Type
     */
    public void setConfirmUrlType(String confirmUrlType) {
        this.confirmUrlType = confirmUrlType;
    }

    /**
     * Check to see if the Confirm URL is called by the user.
     */
    public void setCheckConfirmUrlBrowser(Boolean checkConfirmUrlBrowser) {
        this.checkConfirmUrlBrowser = checkConfirmUrlBrowser;
    }
    /**
     * URL that will be called when payment is canceled during payment procedure
     */
    public void setCancelUrl(String cancelUrl) {
        this.cancelUrl = cancelUrl;
    }

    /**
     * Package name registered with LINE PAY
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Transaction ID to be used at the merchant
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    /**
     * Customer contact
     */
    public void setDeliveryPlacePhone(String deliveryPlacePhone) {
        this.deliveryPlacePhone = deliveryPlacePhone;
    }
    /**
     * Payment type
     */
    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Language code
     */
    public void setLangCd(String langCd) {
        this.langCd = langCd;
    }

    /**
     * Whether to perform capture at payment.
     */
    public void setCapture(Boolean capture) {
        this.capture = capture;
    }

    public void setParams(String params) {
        this.params = params;
    }

    @Override
    public String toString() {
        // Prints every field, including oneTimeKey and deliveryPlacePhone, so logging a Reserve
        // logs them as well.
        return "Reserve(" +
                "productName=" + this.getProductName() +
                ", productImageUrl=" + this.getProductImageUrl() +
                ", amount=" + this.getAmount() +
                ", currency=" + this.getCurrency() +
                ", mid=" + this.getMid() +
                ", oneTimeKey=" + this.getOneTimeKey() +
                ", confirmUrl=" + this.getConfirmUrl() +
                ", confirmUrlType=" + this.getConfirmUrlType() +
                ", checkConfirmUrlBrowser=" + this.getCheckConfirmUrlBrowser() +
                ", cancelUrl=" + this.getCancelUrl() +
                ", packageName=" + this.getPackageName() +
                ", orderId=" + this.getOrderId() +
                ", deliveryPlacePhone=" + this.getDeliveryPlacePhone() +
                ", payType=" + this.getPayType() +
                ", langCd=" + this.getLangCd() +
                ", capture=" + this.getCapture() +
                ", params=" + this.getParams() +
                ")";
    }


}
