/*
 * Holds the face capture settings for one channel as a plain bean: a top-level object points to
 * two nested parameter groups, one for detection and one for processing, and to two area lists of
 * the same type, one guarded and one unguarded. Each getter and setter pair maps one field to a
 * property of the same name, so a bean-based mapper such as fastjson reads and writes it field by
 * field. No method checks or converts a value, and every setter stores exactly the reference or
 * number it is given. Area shapes stay as raw fastjson JSONObject and JSONArray values.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.intelligent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The nested parameter objects start null, so reading getFacedetectPara() or getFaceProcessPara()
 * before anything sets them returns null.
 */
public class FaceCaptureConfigRequestIvs1800 {
    private FaceProcessPara faceProcessPara;
    private GuardAreaList guardAreaList;
    /**
     * This field has the same type as guardAreaList, so both lists share the Area layout and the
     * areaNum counter; only the field that holds a list tells the two apart.
     */
    private GuardAreaList unGuardAreaList;
    /**
     * It defaults to 0 when never set and has no range check, so an unset channel id cannot be
     * told apart from channel 0.
     */
    private int channelId;
    private FacedetectPara facedetectPara;

    public FaceProcessPara getFaceProcessPara() {
        return faceProcessPara;
    }

    public GuardAreaList getGuardAreaList() {
        return guardAreaList;
    }

    public GuardAreaList getUnGuardAreaList() {
        return unGuardAreaList;
    }

    public int getChannelId() {
        return channelId;
    }

    public FacedetectPara getFacedetectPara() {
        return facedetectPara;
    }

    /**
     * The setter keeps the given reference itself, so later changes to that object show through
     * the getter; every setter in this file works the same way.
     */
    public void setFaceProcessPara(FaceProcessPara faceProcessPara) {
        this.faceProcessPara = faceProcessPara;
    }

    public void setGuardAreaList(GuardAreaList guardAreaList) {
        this.guardAreaList = guardAreaList;
    }

    public void setUnGuardAreaList(GuardAreaList unGuardAreaList) {
        this.unGuardAreaList = unGuardAreaList;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setFacedetectPara(FacedetectPara facedetectPara) {
        this.facedetectPara = facedetectPara;
    }

    /**
     * Pairs a list of areas with a separate count, and nothing ties areaNum to area.size(). A
     * caller that adds or removes areas has to update areaNum too: for example, three areas with
     * areaNum left at 0 still report 0.
     */
    public static class GuardAreaList{
        /**
         * The list starts as an empty ArrayList, so getArea() can be appended to directly on a
         * fresh instance; it is null only after setArea(null).
         */
        private List<Area> area = new ArrayList<>();
        private int areaNum ;

        public List<Area> getArea() {
            return area;
        }

        public int getAreaNum() {
            return areaNum;
        }

        /**
         * Replaces the list wholesale and leaves areaNum as it was.
         */
        public void setArea(List<Area> area) {
            this.area = area;
        }

        public void setAreaNum(int areaNum) {
            this.areaNum = areaNum;
        }

        /**
         * One area entry. Its location and point are untyped fastjson values whose keys and
         * element shapes this class never inspects.
         */
        public static class Area{
            private String areaName;
            /**
             * A plain int flag with no check, so any value, not just 0 or 1, is stored as given.
             */
            private int enable;
            private int index;
            /**
             * A free-form JSONObject whose contents pass through unchanged.
             */
            private JSONObject location;
            /**
             * Starts null, unlike the area list in GuardAreaList, so reading points needs a null
             * check until setPoint is called.
             */
            private JSONArray point;
            /**
             * Kept apart from point, and setPoint does not update it: for example, a four-element
             * point array with pointNum 0 still reports 0.
             */
            private int pointNum;

            public String getAreaName() {
                return areaName;
            }

            public int getEnable() {
                return enable;
            }

            public int getIndex() {
                return index;
            }

            public JSONObject getLocation() {
                return location;
            }

            public JSONArray getPoint() {
                return point;
            }

            public int getPointNum() {
                return pointNum;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setEnable(int enable) {
                this.enable = enable;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public void setLocation(JSONObject location) {
                this.location = location;
            }

            public void setPoint(JSONArray point) {
                this.point = point;
            }

            public void setPointNum(int pointNum) {
                this.pointNum = pointNum;
            }
        }
    }

    /**
     * A flat group of int detection settings. Every field defaults to 0, and no setter checks a
     * range or a relation between fields.
     */
    public static class FacedetectPara{
        private int faceExposure;
        private int timedCapture;
        private int bodySensitivity;
        private int bodyKpsSensitivity;
        private int faceCapSensitivity;
        private int selectTime;
        /**
         * Nothing keeps minPupilDist at or below maxPupilDist; both are stored exactly as set.
         */
        private int minPupilDist;
        private int alarmTime;
        private int faceSensitivity;
        private int faceExposureTime;
        private int sensitivityFlag;
        private int maxPupilDist;
        private int faceCapMode;
        private int roiMeterLevel;
        private int faceKpsSensitivity;
        private int mode;
        /**
         * Separate from Area.enable; setting one does not touch the other.
         */
        private int enable;
        private int objCreateMode;
        private int fusionStrength;

        public int getFaceExposure() {
            return faceExposure;
        }

        public int getTimedCapture() {
            return timedCapture;
        }

        public int getBodySensitivity() {
            return bodySensitivity;
        }

        public int getBodyKpsSensitivity() {
            return bodyKpsSensitivity;
        }

        public int getFaceCapSensitivity() {
            return faceCapSensitivity;
        }

        public int getSelectTime() {
            return selectTime;
        }

        public int getMinPupilDist() {
            return minPupilDist;
        }

        public int getAlarmTime() {
            return alarmTime;
        }

        public int getFaceSensitivity() {
            return faceSensitivity;
        }

        public int getFaceExposureTime() {
            return faceExposureTime;
        }

        public int getSensitivityFlag() {
            return sensitivityFlag;
        }

        public int getMaxPupilDist() {
            return maxPupilDist;
        }

        public int getFaceCapMode() {
            return faceCapMode;
        }

        public int getRoiMeterLevel() {
            return roiMeterLevel;
        }

        public int getFaceKpsSensitivity() {
            return faceKpsSensitivity;
        }

        public int getMode() {
            return mode;
        }

        public int getEnable() {
            return enable;
        }

        public int getObjCreateMode() {
            return objCreateMode;
        }

        public int getFusionStrength() {
            return fusionStrength;
        }

        public void setFaceExposure(int faceExposure) {
            this.faceExposure = faceExposure;
        }

        public void setTimedCapture(int timedCapture) {
            this.timedCapture = timedCapture;
        }

        public void setBodySensitivity(int bodySensitivity) {
            this.bodySensitivity = bodySensitivity;
        }

        public void setBodyKpsSensitivity(int bodyKpsSensitivity) {
            this.bodyKpsSensitivity = bodyKpsSensitivity;
        }

        public void setFaceCapSensitivity(int faceCapSensitivity) {
            this.faceCapSensitivity = faceCapSensitivity;
        }

        public void setSelectTime(int selectTime) {
            this.selectTime = selectTime;
        }

        public void setMinPupilDist(int minPupilDist) {
            this.minPupilDist = minPupilDist;
        }

        public void setAlarmTime(int alarmTime) {
            this.alarmTime = alarmTime;
        }

        public void setFaceSensitivity(int faceSensitivity) {
            this.faceSensitivity = faceSensitivity;
        }

        public void setFaceExposureTime(int faceExposureTime) {
            this.faceExposureTime = faceExposureTime;
        }

        public void setSensitivityFlag(int sensitivityFlag) {
            this.sensitivityFlag = sensitivityFlag;
        }

        public void setMaxPupilDist(int maxPupilDist) {
            this.maxPupilDist = maxPupilDist;
        }

        public void setFaceCapMode(int faceCapMode) {
            this.faceCapMode = faceCapMode;
        }

        public void setRoiMeterLevel(int roiMeterLevel) {
            this.roiMeterLevel = roiMeterLevel;
        }

        public void setFaceKpsSensitivity(int faceKpsSensitivity) {
            this.faceKpsSensitivity = faceKpsSensitivity;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public void setObjCreateMode(int objCreateMode) {
            this.objCreateMode = objCreateMode;
        }

        public void setFusionStrength(int fusionStrength) {
            this.fusionStrength = fusionStrength;
        }
    }

    /**
     * Int settings for face, body and panorama images. Each send flag sits beside a count or
     * quality field stored on its own, so for example sendFaceImgNum keeps its value even when
     * sendFaceImg is 0.
     */
    public static class FaceProcessPara{
        private int faceImgQuality;
        private int sendFaceImg;
        private int sendFaceImgNum;
        private int bodyImgQuality;
        private int faceEnhancement;
        private int sendBodyImg;
        private int faceEnhaceLevel;
        private int panoramaImgQuality;
        private int sendBodyImgNum;
        private int sendPanorama;

        public int getFaceImgQuality() {
            return faceImgQuality;
        }

        public int getSendFaceImg() {
            return sendFaceImg;
        }

        public int getSendFaceImgNum() {
            return sendFaceImgNum;
        }

        public int getBodyImgQuality() {
            return bodyImgQuality;
        }

        public int getFaceEnhancement() {
            return faceEnhancement;
        }

        public int getSendBodyImg() {
            return sendBodyImg;
        }

        public int getFaceEnhaceLevel() {
            return faceEnhaceLevel;
        }

        public int getPanoramaImgQuality() {
            return panoramaImgQuality;
        }

        public int getSendBodyImgNum() {
            return sendBodyImgNum;
        }

        public int getSendPanorama() {
            return sendPanorama;
        }

        public void setFaceImgQuality(int faceImgQuality) {
            this.faceImgQuality = faceImgQuality;
        }

        public void setSendFaceImg(int sendFaceImg) {
            this.sendFaceImg = sendFaceImg;
        }

        public void setSendFaceImgNum(int sendFaceImgNum) {
            this.sendFaceImgNum = sendFaceImgNum;
        }

        public void setBodyImgQuality(int bodyImgQuality) {
            this.bodyImgQuality = bodyImgQuality;
        }

        public void setFaceEnhancement(int faceEnhancement) {
            this.faceEnhancement = faceEnhancement;
        }

        public void setSendBodyImg(int sendBodyImg) {
            this.sendBodyImg = sendBodyImg;
        }

        public void setFaceEnhaceLevel(int faceEnhaceLevel) {
            this.faceEnhaceLevel = faceEnhaceLevel;
        }

        public void setPanoramaImgQuality(int panoramaImgQuality) {
            this.panoramaImgQuality = panoramaImgQuality;
        }

        public void setSendBodyImgNum(int sendBodyImgNum) {
            this.sendBodyImgNum = sendBodyImgNum;
        }

        public void setSendPanorama(int sendPanorama) {
            this.sendPanorama = sendPanorama;
        }
    }
}
