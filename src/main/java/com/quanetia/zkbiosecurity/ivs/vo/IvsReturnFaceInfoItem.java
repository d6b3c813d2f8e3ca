/*
 * Holds one face result: identifiers, a channel code, an alias, a time range and image strings,
 * plus a similarity score and face attributes as int codes. Setters return the item so a result
 * can be filled in one chain. The class does not interpret or check any value.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import java.io.Serializable;

public class IvsReturnFaceInfoItem implements Serializable {

    private String fileId;

    private String snapId;

    private String channelCode;

    private String alias;

    /**
     * The start and end times are kept as strings and never parsed, so their format is set by
     * whoever fills them.
     */
    private String startTime;

    private String endTime;

    /**
     * Similarity and the attribute codes are primitive ints, so an unset value reads as 0 and
     * cannot be told apart from a real 0.
     */
    private int similarity;

    /**
     * Gender, age, mouth mask, hat, hair and glass type are stored as raw integer codes, and this
     * class assigns no meaning to them.
     */
    private int gender;

    private int age;

    private int mouthMask;

    private int hat;

    private int hair;

    private int glassType;

    /**
     * The face and background images are plain strings; no encoding or size is checked.
     */
    private String faceImage;

    private String background;

    /**
     * Each setter assigns one field and returns this item for chaining.
     */
    public IvsReturnFaceInfoItem setFileId(String fileId) {
        this.fileId = fileId;
        return this;
    }

    public IvsReturnFaceInfoItem setSnapId(String snapId) {
        this.snapId = snapId;
        return this;
    }

    public IvsReturnFaceInfoItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public IvsReturnFaceInfoItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public IvsReturnFaceInfoItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public IvsReturnFaceInfoItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public IvsReturnFaceInfoItem setSimilarity(int similarity) {
        this.similarity = similarity;
        return this;
    }

    public IvsReturnFaceInfoItem setGender(int gender) {
        this.gender = gender;
        return this;
    }

    public IvsReturnFaceInfoItem setAge(int age) {
        this.age = age;
        return this;
    }

    public IvsReturnFaceInfoItem setMouthMask(int mouthMask) {
        this.mouthMask = mouthMask;
        return this;
    }

    public IvsReturnFaceInfoItem setHat(int hat) {
        this.hat = hat;
        return this;
    }

    public IvsReturnFaceInfoItem setHair(int hair) {
        this.hair = hair;
        return this;
    }

    public IvsReturnFaceInfoItem setGlassType(int glassType) {
        this.glassType = glassType;
        return this;
    }

    public IvsReturnFaceInfoItem setFaceImage(String faceImage) {
        this.faceImage = faceImage;
        return this;
    }

    public IvsReturnFaceInfoItem setBackground(String background) {
        this.background = background;
        return this;
    }

    public String getFileId() {
        return fileId;
    }

    public String getSnapId() {
        return snapId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getAlias() {
        return alias;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Returns 0 when setSimilarity was never called, because the field is a primitive.
     */
    public int getSimilarity() {
        return similarity;
    }

    public int getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public int getMouthMask() {
        return mouthMask;
    }

    public int getHat() {
        return hat;
    }

    public int getHair() {
        return hair;
    }

    public int getGlassType() {
        return glassType;
    }

    public String getFaceImage() {
        return faceImage;
    }

    public String getBackground() {
        return background;
    }
}
