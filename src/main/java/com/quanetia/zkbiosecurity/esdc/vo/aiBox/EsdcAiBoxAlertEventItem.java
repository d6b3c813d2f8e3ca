/*
 * Holds one alert event from an AI box as a plain bean that fastjson fills from, or writes to,
 * JSON. Top-level fields carry the event's identifiers, image strings and counts, while four
 * static nested classes hold a box, face traits, body traits and face-match candidates. Fields
 * marked @JSONField are matched to the keys named there, such as track_id, obj_type, fullimg and
 * alert_type; every other field is matched by its own property name. Each setter only stores and
 * each getter only returns, so nothing is checked or derived, and a key absent from the input
 * leaves its field null.
 */
package com.quanetia.zkbiosecurity.esdc.vo.aiBox;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a member changes it, and objects serialized before such a change will not deserialize
 * afterwards.
 */
public class EsdcAiBoxAlertEventItem implements Serializable {

    private String ipAddress;

    /**
     * Held as a mutable Date; the getter hands back the stored instance itself, so a caller that
     * changes it changes this event too.
     */
    private Date eventTime;


    /**
     * Read and written under the JSON key track_id, so renaming the Java field leaves the key as
     * it is, while dropping the annotation would switch it to trackId.
     */
    @JSONField(name = "track_id")
    private Integer trackId;

    private Integer videoNo;

    private Integer mode;

    private Integer eventType;

    /**
     * Nested object, left null when the input carries no such key.
     */
    private AlertDetectionResults detectionResults;

    /**
     * Mapped to the key obj_type and kept as a raw string, with no check against known values.
     */
    @JSONField(name = "obj_type")
    private String objType;

    /**

     报警小图
     */
    private String img;

    /**
     报警大图
     */
    @JSONField(name = "fullimg")
    private String fullImg;

    /**
     * The annotation names the same key as the property, so this reads captureFullImg as written,
     * unlike fullImg above, which maps to the lowercase fullimg.
     */
    @JSONField(name = "captureFullImg")
    private String captureFullImg;

    /**
     * A single string that nothing here parses; the integer edges of detectionResults are held
     * apart from it.
     */
    private String coordinate;
    /**

     设备
     */
    private String deviceDescription;
    /**

     厂商
     */
    private String vendor;

    private Integer peopleCount;

    /**
     * Mapped to alert_type and held as a String, while eventType is an Integer read under its own
     * name; the two are independent fields.
     */
    @JSONField(name = "alert_type")
    private String alertType;

    /**
     * Face traits and body traits arrive as separate nested objects, either of which may be null.
     */
    private AlertFaceAttr faceAttr;

    private AlertHumanAttr humanAttr;

    private String captureImg;

    /**
     * Five fixed candidate slots rather than a list, each read under its own key (top1 to top5);
     * any may be null, and nothing here sorts them by their scores.
     */
    private AlertFaceComparison top1;

    private AlertFaceComparison top2;

    private AlertFaceComparison top3;

    private AlertFaceComparison top4;

    private AlertFaceComparison top5;


    /**
     * Setters in this class return void, so unlike the channel item's setters they cannot be
     * chained.
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public void setTrackId(Integer trackId) {
        this.trackId = trackId;
    }

    public void setVideoNo(Integer videoNo) {
        this.videoNo = videoNo;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setFullImg(String fullImg) {
        this.fullImg = fullImg;
    }

    public void setCaptureFullImg(String captureFullImg) {
        this.captureFullImg = captureFullImg;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setDeviceDescription(String deviceDescription) {
        this.deviceDescription = deviceDescription;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setPeopleCount(Integer peopleCount) {
        this.peopleCount = peopleCount;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public void setDetectionResults(AlertDetectionResults detectionResults) {
        this.detectionResults = detectionResults;
    }

    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }

    public void setFaceAttr(AlertFaceAttr faceAttr) {
        this.faceAttr = faceAttr;
    }

    public void setHumanAttr(AlertHumanAttr humanAttr) {
        this.humanAttr = humanAttr;
    }

    public void setCaptureImg(String captureImg) {
        this.captureImg = captureImg;
    }

    public void setTop1(AlertFaceComparison top1) {
        this.top1 = top1;
    }

    public void setTop2(AlertFaceComparison top2) {
        this.top2 = top2;
    }

    public void setTop3(AlertFaceComparison top3) {
        this.top3 = top3;
    }

    public void setTop4(AlertFaceComparison top4) {
        this.top4 = top4;
    }

    public void setTop5(AlertFaceComparison top5) {
        this.top5 = top5;
    }

    /**
     * Getters return the stored references directly, so nested objects and the Date are shared,
     * not copied.
     */
    public String getIpAddress() {
        return ipAddress;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public Integer getTrackId() {
        return trackId;
    }

    public Integer getVideoNo() {
        return videoNo;
    }

    public Integer getMode() {
        return mode;
    }

    public String getObjType() {
        return objType;
    }

    public String getImg() {
        return img;
    }

    public String getFullImg() {
        return fullImg;
    }

    public String getCaptureFullImg() {
        return captureFullImg;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public String getDeviceDescription() {
        return deviceDescription;
    }

    public String getVendor() {
        return vendor;
    }

    public Integer getPeopleCount() {
        return peopleCount;
    }

    public Integer getEventType() {
        return eventType;
    }

    public AlertDetectionResults getDetectionResults() {
        return detectionResults;
    }

    public String getAlertType() {
        return alertType;
    }

    public AlertFaceAttr getFaceAttr() {
        return faceAttr;
    }

    public AlertHumanAttr getHumanAttr() {
        return humanAttr;
    }

    public String getCaptureImg() {
        return captureImg;
    }

    public AlertFaceComparison getTop1() {
        return top1;
    }

    public AlertFaceComparison getTop2() {
        return top2;
    }

    public AlertFaceComparison getTop3() {
        return top3;
    }

    public AlertFaceComparison getTop4() {
        return top4;
    }

    public AlertFaceComparison getTop5() {
        return top5;
    }

    /**
     * Four edges of a box held as separate Integers; nothing here checks that left is at most
     * right or top at most bottom, or computes a size from them. Being static, it needs no
     * enclosing event to be created.
     */
    public static class AlertDetectionResults {

        private Integer left;

        private Integer top;

        private Integer right;

        private Integer bottom;


        public void setLeft(Integer left) {
            this.left = left;
        }

        public void setTop(Integer top) {
            this.top = top;
        }

        public void setRight(Integer right) {
            this.right = right;
        }

        public void setBottom(Integer bottom) {
            this.bottom = bottom;
        }

        public Integer getLeft() {
            return left;
        }

        public Integer getTop() {
            return top;
        }

        public Integer getRight() {
            return right;
        }

        public Integer getBottom() {
            return bottom;
        }
    }

    /**
     * Body traits: two colours as free strings and three Integer codes that this class stores
     * without giving them meaning.
     */
    public static class AlertHumanAttr {

        private String clothesColor;

        private String pantsColor;

        private Integer umbrella;

        private Integer bagCarry;

        private Integer rideBike;


        public void setClothesColor(String clothesColor) {
            this.clothesColor = clothesColor;
        }

        public void setPantsColor(String pantsColor) {
            this.pantsColor = pantsColor;
        }

        public void setUmbrella(Integer umbrella) {
            this.umbrella = umbrella;
        }

        public void setBagCarry(Integer bagCarry) {
            this.bagCarry = bagCarry;
        }

        public void setRideBike(Integer rideBike) {
            this.rideBike = rideBike;
        }

        public String getClothesColor() {
            return clothesColor;
        }

        public String getPantsColor() {
            return pantsColor;
        }

        public Integer getUmbrella() {
            return umbrella;
        }

        public Integer getBagCarry() {
            return bagCarry;
        }

        public Integer getRideBike() {
            return rideBike;
        }
    }

    public static class AlertFaceComparison {

        private Integer scores;

        private String faceToken;

        private String imageId;

        private String img;

        private String groupId;

        private String groupType;

        private String name;


        public void setScores(Integer scores) {
            this.scores = scores;
        }

        public void setFaceToken(String faceToken) {
            this.faceToken = faceToken;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getScores() {
            return scores;
        }

        public String getFaceToken() {
            return faceToken;
        }

        public String getImageId() {
            return imageId;
        }

        public String getImg() {
            return img;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupType() {
            return groupType;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Face traits: age and four other traits as Integer codes, any of which may be null and none
     * of which is range-checked here.
     */
    public static class AlertFaceAttr {

        private Integer age;

        private Integer gender;

        private Integer glasses;

        private Integer hat;

        private Integer respirator;


        public void setAge(Integer age) {
            this.age = age;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public void setGlasses(Integer glasses) {
            this.glasses = glasses;
        }

        public void setHat(Integer hat) {
            this.hat = hat;
        }

        public void setRespirator(Integer respirator) {
            this.respirator = respirator;
        }

        public Integer getAge() {
            return age;
        }

        public Integer getGender() {
            return gender;
        }

        public Integer getGlasses() {
            return glasses;
        }

        public Integer getHat() {
            return hat;
        }

        public Integer getRespirator() {
            return respirator;
        }
    }
}
