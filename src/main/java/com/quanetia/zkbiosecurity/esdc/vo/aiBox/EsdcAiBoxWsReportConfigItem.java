/*
 * Groups two WebSocket report settings, one for alerts and one for captures, each as its own
 * nested class. Both share a server address, an image push switch and a background switch, while
 * the alert settings add a report interval and a resend count. Setters return void and store
 * values as given, and nothing is serialized or checked here.
 */
package com.quanetia.zkbiosecurity.esdc.vo.aiBox;

public class EsdcAiBoxWsReportConfigItem {

    /**
     * Null until setAlertConfig runs; the two halves are set on their own, so either can be
     * missing.
     */
    private WebSocketAlertConfig alertConfig;

    private WebSocketCapture capture;

    public void setAlertConfig(WebSocketAlertConfig alertConfig) {
        this.alertConfig = alertConfig;
    }

    public void setCapture(WebSocketCapture capture) {
        this.capture = capture;
    }

    public WebSocketAlertConfig getAlertConfig() {
        return alertConfig;
    }

    public WebSocketCapture getCapture() {
        return capture;
    }

    /**
     * Capture reporting settings; unlike the alert settings below, they carry no interval or
     * resend values.
     */
    public static class WebSocketCapture {

        /**
         * A free-form String, so which modes are valid is decided by whoever reads it.
         */
        private String captureReportMode;

        private String reportServerAdd;

        /**
         * Primitive booleans here default to false, so an unset image push or background switch
         * reads as off.
         */
        private boolean pushImageSW;

        private boolean enableBackground;

        public void setCaptureReportMode(String captureReportMode) {
            this.captureReportMode = captureReportMode;
        }

        public void setReportServerAdd(String reportServerAdd) {
            this.reportServerAdd = reportServerAdd;
        }

        public void setPushImageSW(boolean pushImageSW) {
            this.pushImageSW = pushImageSW;
        }

        public void setEnableBackground(boolean enableBackground) {
            this.enableBackground = enableBackground;
        }

        public String getCaptureReportMode() {
            return captureReportMode;
        }

        public String getReportServerAdd() {
            return reportServerAdd;
        }

        public boolean isPushImageSW() {
            return pushImageSW;
        }

        public boolean isEnableBackground() {
            return enableBackground;
        }
    }

    /**
     * Alert reporting settings; the same fields as WebSocketCapture plus timing for repeated
     * reports.
     */
    public static class WebSocketAlertConfig {

        private String alertReportMode;

        /**
         * Kept apart from the capture address, so alerts and captures can point at different
         * servers.
         */
        private String reportServerAdd;

        /**
         * The interval and resend count are boxed, so null stands for not given rather than 0; no
         * range is enforced.
         */
        private Integer alertInterval;

        private Integer alertResend;

        private boolean pushImageSW;

        private boolean enableBackground;

        public void setAlertReportMode(String alertReportMode) {
            this.alertReportMode = alertReportMode;
        }

        public void setReportServerAdd(String reportServerAdd) {
            this.reportServerAdd = reportServerAdd;
        }

        public void setAlertInterval(Integer alertInterval) {
            this.alertInterval = alertInterval;
        }

        public void setAlertResend(Integer alertResend) {
            this.alertResend = alertResend;
        }

        public void setPushImageSW(boolean pushImageSW) {
            this.pushImageSW = pushImageSW;
        }

        public void setEnableBackground(boolean enableBackground) {
            this.enableBackground = enableBackground;
        }

        public String getAlertReportMode() {
            return alertReportMode;
        }

        public String getReportServerAdd() {
            return reportServerAdd;
        }

        public Integer getAlertInterval() {
            return alertInterval;
        }

        public Integer getAlertResend() {
            return alertResend;
        }

        public boolean isPushImageSW() {
            return pushImageSW;
        }

        public boolean isEnableBackground() {
            return enableBackground;
        }


    }

}
