/*
 * Request that sets the extended functions of a camera, addressed by its channel code. The int
 * switches cover a watermark, reliable transmission, a FEC matrix value, bandwidth adaptation and
 * caching. A nested MediaSecureConfig holds the media security settings. Every int left unset
 * stays 0, and the nested config stays null until it is set.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device;

/**
 * @Description：配置摄像机扩展功能的请求数据结构
 */
public class CameraExtendConfigRequest {

    /**
     * Because these are primitive ints, a field that is absent in the input is sent as 0, not as
     * null.
     */
    private int enableWatermark;
    private int reliableTransmission;
    private int fecMatrix;
    private int enableBandwidthAdaptive;
    private int enableCache;
    /**
     * The key follows the mixed-case accessor name mediaSecURItyConfig, so a client must use the
     * same casing.
     */
    private CameraExtendConfigRequest.MediaSecureConfig mediaSecURItyConfig;
    private String channelCode;

    public int getEnableWatermark() {
        return this.enableWatermark;
    }

    public int getReliableTransmission() {
        return this.reliableTransmission;
    }

    public int getFecMatrix() {
        return this.fecMatrix;
    }

    public int getEnableBandwidthAdaptive() {
        return this.enableBandwidthAdaptive;
    }

    public int getEnableCache() {
        return this.enableCache;
    }

    public CameraExtendConfigRequest.MediaSecureConfig getMediaSecURItyConfig() {
        return this.mediaSecURItyConfig;
    }

    public String getChannelCode() {
        return this.channelCode;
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

    public void setMediaSecURItyConfig(CameraExtendConfigRequest.MediaSecureConfig mediaSecURItyConfig) {
        this.mediaSecURItyConfig = mediaSecURItyConfig;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * Media security settings: a media-security switch, a secure-storage switch, an algorithm
     * number and a reserve string.
     */
    public static class MediaSecureConfig {
        private int enableMediaSecURIty;
        private int enableSecureStorage;
        private int mediaSecURItyAlgorithm;
        /**
         * reserve defaults to an empty string instead of null, so it is always present when
         * serialized, unless setReserve is given null.
         */
        private String reserve = "";

        public MediaSecureConfig() {
        }

        public void setEnableMediaSecURIty(int enableMediaSecURIty) {
            this.enableMediaSecURIty = enableMediaSecURIty;
        }

        public void setEnableSecureStorage(int enableSecureStorage) {
            this.enableSecureStorage = enableSecureStorage;
        }

        public void setMediaSecURItyAlgorithm(int mediaSecURItyAlgorithm) {
            this.mediaSecURItyAlgorithm = mediaSecURItyAlgorithm;
        }

        public void setReserve(String reserve) {
            this.reserve = reserve;
        }

        public int getEnableMediaSecURIty() {
            return this.enableMediaSecURIty;
        }

        public int getEnableSecureStorage() {
            return this.enableSecureStorage;
        }

        public int getMediaSecURItyAlgorithm() {
            return this.mediaSecURItyAlgorithm;
        }

        public String getReserve() {
            return this.reserve;
        }
    }
}
