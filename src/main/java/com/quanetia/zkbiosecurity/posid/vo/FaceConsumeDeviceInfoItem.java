/*
 * Groups a face device's consumption settings into one serializable object. Mode, amount, order,
 * time segment and segment price are Integers, while the offline, photo, validation, scan-box and
 * limit settings and a QR code key are Strings. Every field starts null and is set on its own, so
 * a caller must check each value before using it.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import java.io.Serializable;

/**
 * Adding a field of a non-serializable type would make serializing an instance throw
 * NotSerializableException; the present Integer and String fields can all be serialized.
 */
public class FaceConsumeDeviceInfoItem implements Serializable {
    /**
     * 消费模式
     */
    private Integer mode;
    /**
     * 金额
     */
    private Integer money;
    /**
     * 消费顺序
     */
    private Integer consumeOrder;
    /**
     * 时间段
     */
    private Integer timeSeg;
    /**
     * 时段价格
     */
    private Integer timePrice;
    /**
     * 是否离线消费
     */
    private String isOfflineConsume;
    /**
     * 离线消费时长限制
     */
    private String offlineConsumeDuration;
    /**
     * 消费成功后是否拍照
     */
    private String isConsumeOkTakePhoto;
    /**
     * 验证方式
     */
    private String validationMode;
    /**
     * 是否支持扫码盒
     */
    private String isSupportScanBox;
    /**
     * 离线消费次数限制
     */
    private String offlineConsumeNum;
    /**
     * 离线消费金额限制
     */
    private String offlineConsumeMoney;
    /**
     * 二维码密钥
     */
    private String qrCodeSecretKey;

    public Integer getMode() {
        return mode;
    }

    /**
     * The amount comes back exactly as set, with no unit conversion or rounding applied here.
     */
    public Integer getMoney() {
        return money;
    }

    public Integer getConsumeOrder() {
        return consumeOrder;
    }

    public Integer getTimeSeg() {
        return timeSeg;
    }

    public Integer getTimePrice() {
        return timePrice;
    }

    /**
     * Yes/no settings such as this one are Strings, not booleans, so callers compare text and must
     * allow for null when the setting is unset.
     */
    public String getIsOfflineConsume() {
        return isOfflineConsume;
    }

    public String getOfflineConsumeDuration() {
        return offlineConsumeDuration;
    }

    public String getIsConsumeOkTakePhoto() {
        return isConsumeOkTakePhoto;
    }

    public String getValidationMode() {
        return validationMode;
    }

    public String getIsSupportScanBox() {
        return isSupportScanBox;
    }

    /**
     * The offline count and money limits are held as text, so a caller must parse them before any
     * numeric comparison and handle a null or non-numeric value.
     */
    public String getOfflineConsumeNum() {
        return offlineConsumeNum;
    }

    public String getOfflineConsumeMoney() {
        return offlineConsumeMoney;
    }

    public String getQrCodeSecretKey() {
        return qrCodeSecretKey;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public void setConsumeOrder(Integer consumeOrder) {
        this.consumeOrder = consumeOrder;
    }

    public void setTimeSeg(Integer timeSeg) {
        this.timeSeg = timeSeg;
    }

    public void setTimePrice(Integer timePrice) {
        this.timePrice = timePrice;
    }

    public void setIsOfflineConsume(String isOfflineConsume) {
        this.isOfflineConsume = isOfflineConsume;
    }

    public void setOfflineConsumeDuration(String offlineConsumeDuration) {
        this.offlineConsumeDuration = offlineConsumeDuration;
    }

    public void setIsConsumeOkTakePhoto(String isConsumeOkTakePhoto) {
        this.isConsumeOkTakePhoto = isConsumeOkTakePhoto;
    }

    public void setValidationMode(String validationMode) {
        this.validationMode = validationMode;
    }

    public void setIsSupportScanBox(String isSupportScanBox) {
        this.isSupportScanBox = isSupportScanBox;
    }

    public void setOfflineConsumeNum(String offlineConsumeNum) {
        this.offlineConsumeNum = offlineConsumeNum;
    }

    public void setOfflineConsumeMoney(String offlineConsumeMoney) {
        this.offlineConsumeMoney = offlineConsumeMoney;
    }

    /**
     * The key is kept as given in an ordinary field, and no toString is defined here, so the
     * default Object.toString does not print it.
     */
    public void setQrCodeSecretKey(String qrCodeSecretKey) {
        this.qrCodeSecretKey = qrCodeSecretKey;
    }
}
