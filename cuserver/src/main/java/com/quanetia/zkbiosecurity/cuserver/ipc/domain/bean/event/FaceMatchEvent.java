/*
 * Holds one face-match result: the captured face image, the matched library record with its own
 * image, library details, and the identity and appearance attributes attached to the match.
 * reset() returns every field to the value a fresh instance has, so one object can be reused
 * across events.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.bean.event;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field. The byte
 * arrays are stored and returned by reference, so a caller that edits an array it passed in or
 * read out also changes this event.
 */
@Data
public class FaceMatchEvent {

    /**
     * 人脸抓拍图
     */
    private byte[] facePic;

    /**
     * 人脸抓拍相似度(0-100)
     */
    private int faceMatchRate;

    /**
     * 人脸库记录ID
     */
    private String faceLibRecordId;

    /**
     * 人脸库对应图片
     */
    private byte[] facePicInLib;

    /**
     * 人脸库名称
     */
    private String libName;

    /**
     * 人脸库类型
     */
    private Integer[] faceLibTypes;

    /**
     * 对接首先协议的人脸库类型
     */
    private int faceLibType;

    /**
     * 人脸ID
     */
    private String faceId;

    /**
     * 抓拍图时间
     */
    private String facePicTime;

    /**
     * 截图时间
     */
    private String picSnapshotTime;

    /**
     * 人脸抓拍特征信息的存储地址
     */
    private byte[] faceCapFeature;

    /**
     * 人脸抓拍图的UUID存储地址
     */
    private byte[] facePicUUID;

    /**
     * 人脸匹配结果(0-相似度最高的人，1-不相似的人)
     */
    private boolean matchType;

    /**
     * 全景抓拍图
     */
    private byte[] facePanorama;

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
    private String birth;

    /**
     * 籍贯省份
     */
    private String province;

    /**
     * 籍贯城市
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
     * 是否戴眼镜
     */
    private int glasses;

    /**
     * 年龄
     */
    private int age;

    /**
     * 是否戴口罩
     */
    private int mouseMask;

    /**
     * 表情
     */
    private int expression;

    /**
     * Returns the fields to their defaults so one instance can be reused.
     */
    public void reset() {
        // Clears all 25 declared fields, each to the value it has in a fresh instance. A new field
        // must get its own line here, or a reused event will carry the previous match's value.
        // Arrays are dropped by setting the reference to null, not zeroed, so any holder of the
        // old array keeps its bytes.
        this.facePic = null;
        this.faceMatchRate = 0;
        this.faceLibRecordId = null;
        this.facePicInLib = null;
        this.libName = null;
        this.faceLibTypes = null;
        this.faceLibType = 0;
        this.faceId = null;
        this.facePicTime = null;
        this.picSnapshotTime = null;
        this.faceCapFeature = null;
        this.facePicUUID = null;
        this.matchType = false;

        // The identity and attribute group is cleared the same way: Strings become null and ints
        // become 0.
        this.facePanorama = null;
        this.name = null;
        this.gender = 0;
        this.birth = null;
        this.province = null;
        this.city = null;
        this.cardType = 0;
        this.cardId = null;
        this.glasses = 0;
        this.age = 0;
        this.mouseMask = 0;
        this.expression = 0;

    }
}
