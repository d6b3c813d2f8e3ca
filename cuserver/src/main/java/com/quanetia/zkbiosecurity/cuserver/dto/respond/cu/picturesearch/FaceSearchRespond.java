/*
 * Holds the result of a face search as a mutable bean: three counters, two independent lists of
 * match records in different shapes, and two fastjson arrays. Each setter stores the reference it
 * is given and each getter returns that same reference, so a list read from here and changed
 * elsewhere also changes this object. Nothing ties count, total or totalCount to each other or to
 * the sizes of faceInfos and peoplefaces, so readers should not assume they match. FaceInfo keeps
 * its box as flat corner fields, while FaceInfo1800 keeps it in a nested PosInfo.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch;

import com.alibaba.fastjson.JSONArray;
import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class FaceSearchRespond {
    /**
     * Primitive int, so a new object reads 0 here until setCount runs, and zero cannot be told
     * apart from a value that was never set. The same holds for total and totalCount.
     */
    private int count;
    /**
     * A fastjson JSONArray is a List of Object, so its elements carry no fixed type and readers
     * cast or convert each one. Null until set.
     */
    private JSONArray exceptionInfo;
    /**
     * Null until setFaceInfos runs; no empty list is made by default, so check for null before
     * iterating. Filled separately from peoplefaces, so one object may carry either list, both or
     * neither.
     */
    private List<FaceInfo> faceInfos;
    /**
     * Holds records in the FaceInfo1800 shape, which differs in field names and types from
     * FaceInfo.
     */
    private List<FaceInfo1800> peoplefaces;
    private int total;
    private int totalCount;
    /**
     * Untyped JSONArray like exceptionInfo, and likewise null until set.
     */
    private JSONArray uuidArray;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public JSONArray getExceptionInfo() {
        return exceptionInfo;
    }

    public void setExceptionInfo(JSONArray exceptionInfo) {
        this.exceptionInfo = exceptionInfo;
    }

    /**
     * Returns the stored list itself, not a copy; adding to or removing from it changes this
     * object's contents.
     */
    public List<FaceInfo> getFaceInfos() {
        return faceInfos;
    }

    public void setFaceInfos(List<FaceInfo> faceInfos) {
        this.faceInfos = faceInfos;
    }

    public List<FaceInfo1800> getPeoplefaces() {
        return peoplefaces;
    }

    public void setPeoplefaces(List<FaceInfo1800> peoplefaces) {
        this.peoplefaces = peoplefaces;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public JSONArray getUuidArray() {
        return uuidArray;
    }

    public void setUuidArray(JSONArray uuidArray) {
        this.uuidArray = uuidArray;
    }

    /**
     * One match in the faceInfos list. Its box corners use mixed types: leftTopX and leftTopY are
     * int, while rightBtmX and rightBtmY are Object.
     */
    public static class FaceInfo {
        /**
         * Both age and ageGrp are primitive int, so an unset value reads 0.
         */
        private int age;
        private int ageGrp;
        private String alias;
        /**
         * Kept as a String, so using it as a number needs Integer.parseInt, which throws
         * NumberFormatException on empty or non-numeric text.
         */
        private String appearCount;
        private String background;
        private String channelCode;
        private String endTime;
        private String faceImage;
        private String fileId;
        /**
         * gender, glassType, hair, hat and mouthMask are primitive int and read 0 when never set.
         */
        private int gender;
        private int glassType;
        private int hair;
        private int hat;
        /**
         * An unset corner reads 0, which is also a valid coordinate, so absence cannot be detected
         * here.
         */
        private int leftTopX;
        private int leftTopY;
        private int mouthMask;
        private String personId;
        /**
         * Typed Object, so it holds whatever the setter receives, for example an Integer, a String
         * or null; getRightBtmX returns that same value, and callers must check its type before
         * using it as a number.
         */
        private Object rightBtmX;
        private Object rightBtmY;
        /**
         * Primitive double, so an unset similarity reads 0.0.
         */
        private double similarity;
        private String snapId;
        private String startTime;

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getAgeGrp() {
            return ageGrp;
        }

        public void setAgeGrp(int ageGrp) {
            this.ageGrp = ageGrp;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getAppearCount() {
            return appearCount;
        }

        public void setAppearCount(String appearCount) {
            this.appearCount = appearCount;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getFaceImage() {
            return faceImage;
        }

        public void setFaceImage(String faceImage) {
            this.faceImage = faceImage;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getGlassType() {
            return glassType;
        }

        public void setGlassType(int glassType) {
            this.glassType = glassType;
        }

        public int getHair() {
            return hair;
        }

        public void setHair(int hair) {
            this.hair = hair;
        }

        public int getHat() {
            return hat;
        }

        public void setHat(int hat) {
            this.hat = hat;
        }

        public int getLeftTopX() {
            return leftTopX;
        }

        public void setLeftTopX(int leftTopX) {
            this.leftTopX = leftTopX;
        }

        public int getLeftTopY() {
            return leftTopY;
        }

        public void setLeftTopY(int leftTopY) {
            this.leftTopY = leftTopY;
        }

        public int getMouthMask() {
            return mouthMask;
        }

        public void setMouthMask(int mouthMask) {
            this.mouthMask = mouthMask;
        }

        public String getPersonId() {
            return personId;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }

        public Object getRightBtmX() {
            return rightBtmX;
        }

        public void setRightBtmX(Object rightBtmX) {
            this.rightBtmX = rightBtmX;
        }

        public Object getRightBtmY() {
            return rightBtmY;
        }

        public void setRightBtmY(Object rightBtmY) {
            this.rightBtmY = rightBtmY;
        }

        public double getSimilarity() {
            return similarity;
        }

        public void setSimilarity(double similarity) {
            this.similarity = similarity;
        }

        public String getSnapId() {
            return snapId;
        }

        public void setSnapId(String snapId) {
            this.snapId = snapId;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * One record in the peoplefaces list. Its attribute names differ from FaceInfo's (eyeglass,
     * mouthmask, picfileId), so code converting one shape into the other has to map each field by
     * hand.
     */
    public static class FaceInfo1800 {
        /**
         * age is a primitive int that reads 0 when unset, while ageValue is an Integer that stays
         * null; unboxing a null ageValue into an int throws NullPointerException.
         */
        private int age;
        private Integer ageValue;
        private String cameraCode;
        private String cameraName;
        /**
         * An int, unlike the double similarity of FaceInfo, so only whole numbers fit here.
         */
        private int confidence;
        private String domainCode;
        private int eyeglass;
        private int gender;
        private int hair;
        private int hat;
        private int mouthmask;
        private String picfileId;
        /**
         * Null until setPos runs, so getPos().getLeft() on an unset record throws
         * NullPointerException.
         */
        private PosInfo pos;
        private String recordTime;

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public Integer getAgeValue() {
            return ageValue;
        }

        public void setAgeValue(Integer ageValue) {
            this.ageValue = ageValue;
        }

        public String getCameraCode() {
            return cameraCode;
        }

        public void setCameraCode(String cameraCode) {
            this.cameraCode = cameraCode;
        }

        public String getCameraName() {
            return cameraName;
        }

        public void setCameraName(String cameraName) {
            this.cameraName = cameraName;
        }

        public int getConfidence() {
            return confidence;
        }

        public void setConfidence(int confidence) {
            this.confidence = confidence;
        }

        public String getDomainCode() {
            return domainCode;
        }

        public void setDomainCode(String domainCode) {
            this.domainCode = domainCode;
        }

        public int getEyeglass() {
            return eyeglass;
        }

        public void setEyeglass(int eyeglass) {
            this.eyeglass = eyeglass;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getHair() {
            return hair;
        }

        public void setHair(int hair) {
            this.hair = hair;
        }

        public int getHat() {
            return hat;
        }

        public void setHat(int hat) {
            this.hat = hat;
        }

        public int getMouthmask() {
            return mouthmask;
        }

        public void setMouthmask(int mouthmask) {
            this.mouthmask = mouthmask;
        }

        public String getPicfileId() {
            return picfileId;
        }

        public void setPicfileId(String picfileId) {
            this.picfileId = picfileId;
        }

        public PosInfo getPos() {
            return pos;
        }

        public void setPos(PosInfo pos) {
            this.pos = pos;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        /**
         * Box for one FaceInfo1800. left and top are int while right and bottom are Object, the
         * same split as the corner fields of FaceInfo.
         */
        public static class PosInfo {
            /**
             * Null when never set, unlike left and top, which read 0; any value passed to
             * setBottom is stored as is, so check its type before arithmetic.
             */
            private Object bottom;
            private int left;
            private Object right;
            private int top;

            public Object getBottom() {
                return bottom;
            }

            public void setBottom(Object bottom) {
                this.bottom = bottom;
            }

            public int getLeft() {
                return left;
            }

            public void setLeft(int left) {
                this.left = left;
            }

            public Object getRight() {
                return right;
            }

            public void setRight(Object right) {
                this.right = right;
            }

            public int getTop() {
                return top;
            }

            public void setTop(int top) {
                this.top = top;
            }
        }
    }
}
