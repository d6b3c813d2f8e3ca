/*
 * Holds one face capture record as plain strings: ids, channel, a time range, face attributes, a
 * face image, a scene image and links to a parent device and a snapshot. Each hand-written setter
 * returns this, so a record can be filled in one chained expression. Getters hand back the fields
 * as stored, with no validation or conversion.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

public class IvsFaceImageItem {
    //图片id
    private String fileId;
    //渠道编号
    private String channelCode;
    //开始时间
    private String startTime;
    //截止时间
    private String endTime;
    //性别
    private String gender;
    //年龄
    private String age;
    //口罩状态
    private String mouthMask;
    //帽子
    private String hat;
    //头发
    private String hair;
    //眼镜状态
    private String glassType;
    //人脸图片
    private String faceImage;
    //全景图片
    private String background;
    //父设备id
    private String parentDeviceId;
    //关联的快照ID
    private String snapId;

    /**
     * Setters return this rather than void, so java.beans.Introspector, which looks for void
     * setters, will not report these as write methods.
     */
    public IvsFaceImageItem setFileId(String fileId) {
        this.fileId = fileId;
        return this;
    }

    public IvsFaceImageItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    /**
     * Start and end times are stored as given; nothing parses them or checks that the start comes
     * before the end.
     */
    public IvsFaceImageItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public IvsFaceImageItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public IvsFaceImageItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    /**
     * Age is kept as a string, so no numeric conversion or range check happens here.
     */
    public IvsFaceImageItem setAge(String age) {
        this.age = age;
        return this;
    }

    public IvsFaceImageItem setMouthMask(String mouthMask) {
        this.mouthMask = mouthMask;
        return this;
    }

    public IvsFaceImageItem setHat(String hat) {
        this.hat = hat;
        return this;
    }

    public IvsFaceImageItem setHair(String hair) {
        this.hair = hair;
        return this;
    }

    public IvsFaceImageItem setGlassType(String glassType) {
        this.glassType = glassType;
        return this;
    }

    /**
     * Face and scene images are opaque strings; the class does not tell references apart from
     * inline data.
     */
    public IvsFaceImageItem setFaceImage(String faceImage) {
        this.faceImage = faceImage;
        return this;
    }

    public IvsFaceImageItem setBackground(String background) {
        this.background = background;
        return this;
    }

    public IvsFaceImageItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    public IvsFaceImageItem setSnapId(String snapId) {
        this.snapId = snapId;
        return this;
    }

    /**
     * Getters return the stored references directly, and a field that was never set reads as null.
     */
    public String getFileId() {
        return fileId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    public String getMouthMask() {
        return mouthMask;
    }

    public String getHat() {
        return hat;
    }

    public String getHair() {
        return hair;
    }

    public String getGlassType() {
        return glassType;
    }

    public String getFaceImage() {
        return faceImage;
    }

    public String getBackground() {
        return background;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public String getSnapId() {
        return snapId;
    }
}
