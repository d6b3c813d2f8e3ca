/*
 * Holds one person record returned from a face library. This covers the person and face record
 * ids, name, gender, birth date, province, city, document type and number, an extension field, a
 * picture path, a feature status and a reserved string. Each field has a plain setter and getter,
 * and toString prints them all.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

/**
 * 获取人脸记录
 *
 */
public class FaceRecordParaRespond {
    /** 人员记录id **/
    private String id;
    /** 人脸记录ID **/
    private String faceId;
    /** 名 **/
    private String name;
    /**
     * 性别 0 ：女 1 ：男 2 ：未知 3 ：其它
     **/
    private int gender;
    /**
     * 出生年月日（例：1999-01-01）
     **/
    private String birthDay;
    /**
     * 省份
     **/
    private String province;
    /**
     * 城市
     **/
    private String city;
    /**
     * 证件类型： 0：普通身份证号 1：军官证 2：护照号 3：离休证 4：退休证 5：离休干部荣誉证 6：台湾通行证 7：台胞证 8：港澳居住证 9：义务教育阶段学生证
     **/
    private int cardType;
    /**
     * 证件id
     **/
    private String cardId;
    /**
     * 扩展字段
     **/
    private String extensionField;
    /**
     * URL（二级通道选传）
     **/
    private String picPath;
    /**
     * 特征是否各个算法均生成
     **/
    private int featureStatus;
    /**
     * 预留字段 （调试用的）
     **/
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

    /**
     * gender and cardType are ints with the codes listed on the fields, and values outside those
     * lists are stored as given. An unset value reads 0, which is the code for female in gender
     * and for an ordinary identity card in cardType.
     */
    public int getGender() {
        return gender;
    }

    /**
     * The birth date stays a string, so the class does not parse or check its format.
     */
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

    /**
     * Returned as stored; the class does not resolve or fetch the path.
     */
    public String getPicPath() {
        return picPath;
    }

    public int getFeatureStatus() {
        return featureStatus;
    }

    public String getReserve() {
        return reserve;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public void setExtensionField(String extensionField) {
        this.extensionField = extensionField;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setFeatureStatus(int featureStatus) {
        this.featureStatus = featureStatus;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    @Override
    public String toString() {
        // Prints every field through its getter, including name, birthDay and cardId, so anything
        // that writes this string out carries those values too. Null strings print as "null" and
        // unset ints as 0.
        return "FaceRecordParaRespond(id=" + getId() + ", faceId=" + getFaceId() + ", name=" + getName() + ", gender="
                + getGender() + ", birthDay=" + getBirthDay() + ", province=" + getProvince() + ", city=" + getCity()
                + ", cardType=" + getCardType() + ", cardId=" + getCardId() + ", extensionField=" + getExtensionField()
                + ", picPath=" + getPicPath() + ", featureStatus=" + getFeatureStatus() + ", reserve=" + getReserve()
                + ")";
    }
}
