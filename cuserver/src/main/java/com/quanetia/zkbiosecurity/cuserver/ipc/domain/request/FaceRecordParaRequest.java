/*
 * Describes one person record in a face library: the record and face IDs, personal and ID-card
 * details, an extension field, the image path and a reserve string. Plain accessors store and
 * return each value unchanged. toString lists all twelve fields.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

/**
 * 人脸库管理对接参数
 */
public class FaceRecordParaRequest {

    /**
     * 人脸库记录ID, (32字节), 由数字或字母组成，须大写
     */
    private String id;

    /**
     * 人脸ID
     */
    private String faceId;

    /**
     * 姓名
     */
    private String name;

    /**
     * 性别
     */
    private int gender;

    /**
     * 出生日期
     */
    private String birthDay;

    /**
     * 省份
     */
    private String province;

    /**
     * 城市
     */
    private String city;

    /**
     * 证件类型
     */
    private int cardType;

    /**
     * 证件号码
     */
    private String cardId;

    /**
     * 扩展字段, 一般为 "\start\your extern value \end\"
     */
    private String extensionField;

    /**
     * 图片路径
     */
    private String picPath;

    /**
     * 保留字段
     */
    private String reserve;

    public String getId() {
        return id;
    }

    public String getFaceId() {
        return faceId;
    }

    public String getName() {
        return name;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public int getCardType() {
        return cardType;
    }

    public String getCardId() {
        return cardId;
    }

    public String getExtensionField() {
        return extensionField;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getReserve() {
        return reserve;
    }

    /**
     * Stored as passed. The uppercase, 32-character form described on the field must be produced
     * by the caller.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * gender, and cardType below, are ints that default to 0 when never set. An unset value
     * therefore reads the same as an explicit 0.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * Kept verbatim. No start or end markers are added here, so the caller supplies the whole
     * wrapped string.
     */
    public void setExtensionField(String extensionField) {
        this.extensionField = extensionField;
    }

    /**
     * A path held as a String. Setting it does not check that the path exists, and it is separate
     * from the File that FaceRequest carries.
     */
    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    @Override
    public String toString() {
        // Prints every field, including name, card number and birth date, so any log line that
        // prints this object writes those values out.
        return "FaceRecordParaRequest(id=" + this.getId() + ", faceId=" + this.getFaceId() + ", name=" + this.getName() + ", gender=" + this.getGender() + ", birthDay=" + this.getBirthDay() + ", province=" + this.getProvince() + ", city=" + this.getCity() + ", cardType=" + this.getCardType() + ", cardId=" + this.getCardId() + ", extensionField=" + this.getExtensionField() + ", picPath=" + this.getPicPath() + ", reserve=" + this.getReserve() + ")";
    }
}
