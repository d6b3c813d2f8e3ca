/*
 * Holds the settings of one face library: its id, name, algorithm version, on switch, threshold,
 * type and feature status. A toString prints all of them.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

/**
 * 人脸库参数model
 * 
 */
public class FaceLibraryParaRespond {
    /**
     * 人脸库id
     */
    private String id;
    /**
     * 人脸库名称
     */
    private String faceListName;
    /**
     * 算法版本
     */
    private String algVersion;
    /**
     * 开关控制
     */
    private int onControl;
    /**
     * 阈值
     */
    private int threshold;
    /**
     * 人脸库类型
     */
    private int faceListType;
    /**
     * 特征是否各个算法均生成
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

    /**
     * onControl, threshold, faceListType and feaStatus are primitive ints, so any that is never
     * set reads as 0.
     */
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

    public void setId(String id) {
        this.id = id;
    }

    public void setFaceListName(String faceListName) {
        this.faceListName = faceListName;
    }

    public void setAlgVersion(String algVersion) {
        this.algVersion = algVersion;
    }

    public void setOnControl(int onControl) {
        this.onControl = onControl;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setFaceListType(int faceListType) {
        this.faceListType = faceListType;
    }

    public void setFeaStatus(int feaStatus) {
        this.feaStatus = feaStatus;
    }

    @Override
    public String toString() {
        // Builds the text from the getters in field order, and a null string field prints as
        // "null". For example, an object with only id "7" set gives FaceLibraryParaRespond(id=7,
        // faceListName=null, algVersion=null, onControl=0, threshold=0, faceListType=0,
        // feaStatus=0).
        return "FaceLibraryParaRespond(id=" + getId() + ", faceListName=" + getFaceListName() + ", algVersion="
                + getAlgVersion() + ", onControl=" + getOnControl() + ", threshold=" + getThreshold()
                + ", faceListType=" + getFaceListType() + ", feaStatus=" + getFeaStatus() + ")";
    }
}
