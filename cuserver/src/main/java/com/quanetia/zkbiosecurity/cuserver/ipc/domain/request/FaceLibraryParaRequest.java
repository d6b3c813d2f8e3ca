/*
 * Describes one face library: its ID, name, algorithm version, control switch, threshold, library
 * type and modelling status. Plain accessors store and return values unchanged. toString lists all
 * seven fields in a fixed order.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

/**
 * 人脸库管理对接参数
 */
public class FaceLibraryParaRequest {

    /**
     * 人脸库ID, (32字节), 由数字或者字母组成, 须大写
     */
    private String id;

    /**
     * 人脸库名称
     */
    private String faceListName;

    /**
     * 指定需要使用的算法版本
     */
    private String algVersion;

    /**
     * 人脸库布控开关, 取值为0或1
     */
    private int onControl;

    /**
     * 人脸库布控阈值, 取值为0-100
     */
    private int threshold;

    /**
     * 人脸库类型
     */
    private int faceListType;

    /**
     * 人脸库建模状态
     */
    private int feaStatus;

    public String getId() {
        return id;
    }

    public String getFaceListName() {
        return faceListName;
    }

    public String getAlgVersion() {
        return algVersion;
    }

    public int getOnControl() {
        return onControl;
    }

    public int getThreshold() {
        return threshold;
    }

    public int getFaceListType() {
        return faceListType;
    }

    public int getFeaStatus() {
        return feaStatus;
    }

    /**
     * Stored exactly as passed. Upper-casing the ID and keeping it within 32 characters of digits
     * or letters is left to the caller.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setFaceListName(String faceListName) {
        this.faceListName = faceListName;
    }

    public void setAlgVersion(String algVersion) {
        this.algVersion = algVersion;
    }

    /**
     * Accepts any int. Callers must keep it to 0 or 1, as the field's comment requires.
     */
    public void setOnControl(int onControl) {
        this.onControl = onControl;
    }

    /**
     * Accepts any int. Callers must keep it within 0 to 100, and an unset threshold reads as 0.
     */
    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setFaceListType(int faceListType) {
        this.faceListType = faceListType;
    }

    public void setFeaStatus(int feaStatus) {
        this.feaStatus = feaStatus;
    }

    /**
     * Builds the string through the getters in declaration order. For example, a default instance
     * prints onControl=0, threshold=0, and null for each String field.
     */
    @Override
    public String toString() {
        return "FaceLibraryParaRequest(id=" + this.getId() + ", faceListName=" + this.getFaceListName() + ", algVersion=" + this.getAlgVersion() + ", onControl=" + this.getOnControl() + ", threshold=" + this.getThreshold() + ", faceListType=" + this.getFaceListType() + ", feaStatus=" + this.getFeaStatus() + ")";
    }
}
