/*
 * Packages one configuration push: a device code, a numeric config type and a NormalDetectionInfo
 * that bundles several detection sections. Three of those sections are typed (motion, occlusion
 * and leave detection), and three audio sections are held as raw fastjson JSONObject values, so
 * their keys pass through without a fixed schema. Neither class defines equals or hashCode, so
 * both compare by identity. Every field stays null until its setter is called.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.intelligent;

import com.alibaba.fastjson.JSONObject;

public class NormallConfigRequestIvs1800 {
    private String deviceCode;
    private Integer configType;
    /**
     * Stays null until setConfigItem is called. Which of its sections are meaningful is left to
     * the caller, since nothing here links configType to the populated fields.
     */
    private NormallConfigRequestIvs1800.NormalDetectionInfo configItem;

    public NormallConfigRequestIvs1800() {
    }

    public String getDeviceCode() {
        return this.deviceCode;
    }

    public Integer getConfigType() {
        return this.configType;
    }

    public NormallConfigRequestIvs1800.NormalDetectionInfo getConfigItem() {
        return this.configItem;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setConfigType(Integer configType) {
        this.configType = configType;
    }

    public void setConfigItem(NormallConfigRequestIvs1800.NormalDetectionInfo configItem) {
        this.configItem = configItem;
    }

    /**
     * Each section is independent and optional. Any subset may be set, and unset sections remain
     * null.
     */
    public static class NormalDetectionInfo {
        /**
         * This reuses the response type for motion settings, so the same object shape serves both
         * reading and sending this section.
         */
        private MotionConfigRespondIvs1800 motionDetection;
        private OcclusionConfigRespondIvs1800 videoHideAlarm;
        /**
         * The three audio sections are untyped JSONObject maps. Their contents are not validated
         * here, so any key names and value types are carried as given.
         */
        private JSONObject cameraAudioDetectConfig;
        private JSONObject cameraAudioUpConfig;
        private JSONObject cameraAudioDownConfig;
        /**
         * This holds the full GuardAreaList tree, so area points and Location values travel with
         * this section.
         */
        private LeaveDetectConfigRespondIvs1800 cameraLeaveDetectConfig;

        public NormalDetectionInfo() {
        }

        public MotionConfigRespondIvs1800 getMotionDetection() {
            return this.motionDetection;
        }

        public OcclusionConfigRespondIvs1800 getVideoHideAlarm() {
            return this.videoHideAlarm;
        }

        public JSONObject getCameraAudioDetectConfig() {
            return this.cameraAudioDetectConfig;
        }

        public JSONObject getCameraAudioUpConfig() {
            return this.cameraAudioUpConfig;
        }

        public JSONObject getCameraAudioDownConfig() {
            return this.cameraAudioDownConfig;
        }

        public LeaveDetectConfigRespondIvs1800 getCameraLeaveDetectConfig() {
            return this.cameraLeaveDetectConfig;
        }

        public void setMotionDetection(MotionConfigRespondIvs1800 motionDetection) {
            this.motionDetection = motionDetection;
        }

        public void setVideoHideAlarm(OcclusionConfigRespondIvs1800 videoHideAlarm) {
            this.videoHideAlarm = videoHideAlarm;
        }

        public void setCameraAudioDetectConfig(JSONObject cameraAudioDetectConfig) {
            this.cameraAudioDetectConfig = cameraAudioDetectConfig;
        }

        public void setCameraAudioUpConfig(JSONObject cameraAudioUpConfig) {
            this.cameraAudioUpConfig = cameraAudioUpConfig;
        }

        public void setCameraAudioDownConfig(JSONObject cameraAudioDownConfig) {
            this.cameraAudioDownConfig = cameraAudioDownConfig;
        }

        public void setCameraLeaveDetectConfig(LeaveDetectConfigRespondIvs1800 cameraLeaveDetectConfig) {
            this.cameraLeaveDetectConfig = cameraLeaveDetectConfig;
        }
    }
}
