/*
 * Holds extended per-channel options: several int switches, a channel code and a nested
 * MediaSecureConfig for media encryption settings. All int fields start at 0, and the setters
 * return void. The nested config is null until setMediaSecURItyConfig is given one, so a caller
 * reading it must check for null first.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

public class IvsCameraExtendConfigItem {
    /**
     * 是否支持水印功能
     */
    private int enableWatermark;
    /**
     * 是否支持可靠传输
     */
    private int reliableTransmission;
    /**
     * FEC配置
     */
    private int fecMatrix;
    /**
     * 是否支持带宽自适应
     */
    private int enableBandwidthAdaptive;
    /**
     * An int like the switches above and 0 by default; nothing here limits it to 0 or 1.
     */
    private int enableCache;

    /**
     * The field, getter and setter all keep this same mixed-case spelling, and under java.beans
     * naming the derived property is mediaSecURItyConfig, so a mapping by name must use that exact
     * spelling.
     */
    private MediaSecureConfig mediaSecURItyConfig;
    private String channelCode;

    public int getEnableWatermark() {
        return enableWatermark;
    }

    public int getReliableTransmission() {
        return reliableTransmission;
    }

    public int getFecMatrix() {
        return fecMatrix;
    }

    public int getEnableBandwidthAdaptive() {
        return enableBandwidthAdaptive;
    }

    public int getEnableCache() {
        return enableCache;
    }

    public MediaSecureConfig getMediaSecURItyConfig() {
        return mediaSecURItyConfig;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setEnableWatermark(int enableWatermark) {
        this.enableWatermark = enableWatermark;
    }

    public void setReliableTransmission(int reliableTransmission) {
        this.reliableTransmission = reliableTransmission;
    }

    public void setFecMatrix(int fecMatrix) {
        this.fecMatrix = fecMatrix;
    }

    public void setEnableBandwidthAdaptive(int enableBandwidthAdaptive) {
        this.enableBandwidthAdaptive = enableBandwidthAdaptive;
    }

    public void setEnableCache(int enableCache) {
        this.enableCache = enableCache;
    }

    public void setMediaSecURItyConfig(MediaSecureConfig mediaSecURItyConfig) {
        this.mediaSecURItyConfig = mediaSecURItyConfig;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * Nested settings for media transfer encryption and encrypted storage; its int fields start at
     * 0, and reserve starts as an empty string rather than null.
     */
    public static class MediaSecureConfig {
        /**
         * 是否开启媒体传输加密
         */
        private int enableMediaSecURIty;
        /**
         * 是否支持码流加密存储
         */
        private int enableSecureStorage;
        /**
         * 媒体传输加密算法
         */
        private int mediaSecURItyAlgorithm;
        /**
         * 预留字段，目前填空
         */
        private String reserve = "";

        public void setEnableMediaSecURIty(int enableMediaSecURIty) {
            this.enableMediaSecURIty = enableMediaSecURIty;
        }

        public void setEnableSecureStorage(int enableSecureStorage) {
            this.enableSecureStorage = enableSecureStorage;
        }

        public void setMediaSecURItyAlgorithm(int mediaSecURItyAlgorithm) {
            this.mediaSecURItyAlgorithm = mediaSecURItyAlgorithm;
        }

        /**
         * Accepts null, after which getReserve returns null instead of the starting empty string.
         */
        public void setReserve(String reserve) {
            this.reserve = reserve;
        }

        public int getEnableMediaSecURIty() {
            return enableMediaSecURIty;
        }

        public int getEnableSecureStorage() {
            return enableSecureStorage;
        }

        public int getMediaSecURItyAlgorithm() {
            return mediaSecURItyAlgorithm;
        }

        public String getReserve() {
            return reserve;
        }
    }
}
