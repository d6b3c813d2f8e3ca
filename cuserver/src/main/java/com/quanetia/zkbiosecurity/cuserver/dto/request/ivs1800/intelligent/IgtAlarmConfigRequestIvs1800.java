/*
 * Carries the intelligent alarm settings as a bean: two int switches on the top object and one
 * nested VideoAnalyseParaBean holding the analysis tuning. Each field has a same-named getter and
 * setter that store the value as given, with no range checks. Int fields default to 0 and object
 * fields to null until set.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.intelligent;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.IgtAlarmConfigTargetRespond;

public class IgtAlarmConfigRequestIvs1800 {
    private int sendMetaEnable;
    /**
     * An int flag, not a boolean; any value is stored unchanged.
     */
    private int enable;
    private VideoAnalyseParaBean videoAnalysePara;

    public int getSendMetaEnable() {
        return sendMetaEnable;
    }

    public int getEnable() {
        return enable;
    }

    /**
     * Returns null until setVideoAnalysePara is called.
     */
    public VideoAnalyseParaBean getVideoAnalysePara() {
        return videoAnalysePara;
    }

    public void setSendMetaEnable(int sendMetaEnable) {
        this.sendMetaEnable = sendMetaEnable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setVideoAnalysePara(VideoAnalyseParaBean videoAnalysePara) {
        this.videoAnalysePara = videoAnalysePara;
    }

    /**
     * A nested tuning block whose fields are independent, so no setter adjusts another field when
     * it changes.
     */
    public static class VideoAnalyseParaBean {
        private int insensitiveObject;
        private int filedType;
        private int trackEnable;
        private int shadowMode;
        private int trackSensitivity;
        private int enableBehEnhance;
        /**
         * maxSize and minSize are separate references of the same type, with no check that one
         * bounds the other; both stay null until set.
         */
        private IgtAlarmConfigTargetRespond maxSize;
        private IgtAlarmConfigTargetRespond minSize;
        private int twoBg;
        private int bgUpdateRate;
        /**
         * Stored as given; the default of 0 stays 0 and is not replaced by any limit here.
         */
        private int maxTargetNum;
        private int detSensitivity;
        private int alertInhibition;
        private int overlayBoxEnable;

        public int getInsensitiveObject() {
            return insensitiveObject;
        }

        public int getFiledType() {
            return filedType;
        }

        public int getTrackEnable() {
            return trackEnable;
        }

        public int getShadowMode() {
            return shadowMode;
        }

        public int getTrackSensitivity() {
            return trackSensitivity;
        }

        public int getEnableBehEnhance() {
            return enableBehEnhance;
        }

        public IgtAlarmConfigTargetRespond getMaxSize() {
            return maxSize;
        }

        public IgtAlarmConfigTargetRespond getMinSize() {
            return minSize;
        }

        public int getTwoBg() {
            return twoBg;
        }

        public int getBgUpdateRate() {
            return bgUpdateRate;
        }

        public int getMaxTargetNum() {
            return maxTargetNum;
        }

        public int getDetSensitivity() {
            return detSensitivity;
        }

        public int getAlertInhibition() {
            return alertInhibition;
        }

        public int getOverlayBoxEnable() {
            return overlayBoxEnable;
        }

        public void setInsensitiveObject(int insensitiveObject) {
            this.insensitiveObject = insensitiveObject;
        }

        public void setFiledType(int filedType) {
            this.filedType = filedType;
        }

        public void setTrackEnable(int trackEnable) {
            this.trackEnable = trackEnable;
        }

        public void setShadowMode(int shadowMode) {
            this.shadowMode = shadowMode;
        }

        public void setTrackSensitivity(int trackSensitivity) {
            this.trackSensitivity = trackSensitivity;
        }

        public void setEnableBehEnhance(int enableBehEnhance) {
            this.enableBehEnhance = enableBehEnhance;
        }

        /**
         * Keeps the passed object itself, so later edits to it show through getMaxSize().
         */
        public void setMaxSize(IgtAlarmConfigTargetRespond maxSize) {
            this.maxSize = maxSize;
        }

        public void setMinSize(IgtAlarmConfigTargetRespond minSize) {
            this.minSize = minSize;
        }

        public void setTwoBg(int twoBg) {
            this.twoBg = twoBg;
        }

        public void setBgUpdateRate(int bgUpdateRate) {
            this.bgUpdateRate = bgUpdateRate;
        }

        public void setMaxTargetNum(int maxTargetNum) {
            this.maxTargetNum = maxTargetNum;
        }

        public void setDetSensitivity(int detSensitivity) {
            this.detSensitivity = detSensitivity;
        }

        public void setAlertInhibition(int alertInhibition) {
            this.alertInhibition = alertInhibition;
        }

        public void setOverlayBoxEnable(int overlayBoxEnable) {
            this.overlayBoxEnable = overlayBoxEnable;
        }
    }
}
