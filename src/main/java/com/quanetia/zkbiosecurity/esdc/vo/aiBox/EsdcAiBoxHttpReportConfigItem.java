/*
 * Mirrors an HTTP report setting as JSON through fastjson: an enable flag, a vendor string, and
 * two ReportConfig blocks for the main and the slave target. Both blocks share one nested type, so
 * each carries its own URL, upload switches, event type and retry timing. Setters return void, in
 * the plain bean form.
 */
package com.quanetia.zkbiosecurity.esdc.vo.aiBox;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class EsdcAiBoxHttpReportConfigItem implements Serializable {

    /**
     * A primitive boolean, so it is false whenever the JSON leaves it out.
     */
    private boolean enable;

    /**
     * The JSONField name makes fastjson read and write this field under the key "main" instead of
     * "mainConfig"; the slave block below does the same with "slave".
     */
    @JSONField(name = "main")
    private ReportConfig mainConfig;

    @JSONField(name = "slave")
    private ReportConfig slaveConfig;

    private String vendor;

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setMainConfig(ReportConfig mainConfig) {
        this.mainConfig = mainConfig;
    }

    public void setSlaveConfig(ReportConfig slaveConfig) {
        this.slaveConfig = slaveConfig;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public boolean isEnable() {
        return enable;
    }

    public ReportConfig getMainConfig() {
        return mainConfig;
    }

    public ReportConfig getSlaveConfig() {
        return slaveConfig;
    }

    public String getVendor() {
        return vendor;
    }

    /**
     * Used for both the main and the slave block, so a new field added here shows up under both
     * keys.
     */
    public static class ReportConfig {

        private String url;

        private boolean captureUpload;

        private boolean enableBackground;

        /**
         * The numeric settings are boxed Integers, so a missing key leaves them null rather than
         * 0, and fastjson leaves null fields out of its output by default.
         */
        private Integer eventType;

        private Integer resend;

        private Integer interval;

        /**
         * Like the other booleans here, this is false when not set, so the boolean settings and
         * the nullable Integer settings cannot be told apart in the same way.
         */
        private boolean featureUpload;

        private boolean persistReport;

        public void setUrl(String url) {
            this.url = url;
        }

        public void setCaptureUpload(boolean captureUpload) {
            this.captureUpload = captureUpload;
        }

        public void setEnableBackground(boolean enableBackground) {
            this.enableBackground = enableBackground;
        }

        public void setEventType(Integer eventType) {
            this.eventType = eventType;
        }

        public void setResend(Integer resend) {
            this.resend = resend;
        }

        public void setInterval(Integer interval) {
            this.interval = interval;
        }

        public void setFeatureUpload(boolean featureUpload) {
            this.featureUpload = featureUpload;
        }

        public void setPersistReport(boolean persistReport) {
            this.persistReport = persistReport;
        }

        public String getUrl() {
            return url;
        }

        public boolean isCaptureUpload() {
            return captureUpload;
        }

        public boolean isEnableBackground() {
            return enableBackground;
        }

        public Integer getEventType() {
            return eventType;
        }

        public Integer getResend() {
            return resend;
        }

        public Integer getInterval() {
            return interval;
        }

        public boolean isFeatureUpload() {
            return featureUpload;
        }

        public boolean isPersistReport() {
            return persistReport;
        }
    }
}
