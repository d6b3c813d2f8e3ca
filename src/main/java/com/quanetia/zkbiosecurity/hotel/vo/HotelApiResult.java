/*
 * Builds the reply envelope for API calls: a ret code, a message and an optional data payload. The
 * static factories are the usual way in. The success variants set ret "0" and message "success".
 * The fail variants set ret "-1" and either "fail" or a message from the caller.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

public class HotelApiResult {
    private static final String CODE_SUCCESS = "0";
    private static final String CODE_FAIL = "-1";
    private static final String MESSAGE_SUCCESS = "success";
    private static final String MESSAGE_FAIL = "fail";

    private String ret;
    private String message;
    private Object data;

    /**
     * Leaves data null, so the client gets only ret and message.
     */
    public static HotelApiResult success() {
        HotelApiResult hotelApiResult = new HotelApiResult();
        hotelApiResult.setRet(CODE_SUCCESS);
        hotelApiResult.setMessage(MESSAGE_SUCCESS);
        return hotelApiResult;
    }

    public static HotelApiResult success(Object data) {
        HotelApiResult hotelApiResult = new HotelApiResult();
        hotelApiResult.setRet(CODE_SUCCESS);
        hotelApiResult.setMessage(MESSAGE_SUCCESS);
        hotelApiResult.setData(data);
        return hotelApiResult;
    }

    public static HotelApiResult fail() {
        HotelApiResult hotelApiResult = new HotelApiResult();
        hotelApiResult.setRet(CODE_FAIL);
        hotelApiResult.setMessage(MESSAGE_FAIL);
        return hotelApiResult;
    }

    /**
     * The given message replaces "fail". A null argument leaves message null while ret stays "-1".
     */
    public static HotelApiResult fail(String message) {
        HotelApiResult hotelApiResult = new HotelApiResult();
        hotelApiResult.setRet(CODE_FAIL);
        hotelApiResult.setMessage(message);
        return hotelApiResult;
    }

    public String getRet() {
        return ret;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }

    /**
     * Unlike the item classes, these setters return void, so calls cannot be chained.
     */
    public void setRet(String ret) {
        this.ret = ret;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(Object data) {
        this.data = data;
    }

}
