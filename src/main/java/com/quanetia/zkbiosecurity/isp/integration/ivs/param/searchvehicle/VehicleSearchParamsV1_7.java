package com.quanetia.zkbiosecurity.isp.integration.ivs.param.searchvehicle;

import java.util.List;

import lombok.Data;

/**
 * 描述：搜索车辆的请求参数，适用于平台 V1.7
 *
 */
@Data
public class VehicleSearchParamsV1_7 {
    
    /**
     * The number of results to return when searching
     */
    private Integer count;
    /**
     * Confidence threshold, defaults to "90"
     */
    private String confidenceThreshold = "90";
    /**
     * Search type
     */
    private String searchType;
    /**
     * Start time
     */
    private String startTime;

    /**
     * End time
     */
    private String endTime;
    /**
     * Request level
     */
    private String requestLevel;
    /**
     * Plate similarity
     */
    private String plateSimilar;
    /**
     * Co-pilot sun visor
     */
    private String vicesunvisor;
    /**
     * Tissue box
     */
    private String napkinbox;
    /**
     * Driver on the phone
     */
    private String maincall;
    /**
     * Co-pilot seat belt
     */
    private String vicebelt;
    /**
     * Left null unless set; only confidenceThreshold has a default.
     */
    private CloudIVSPageParam page;
    /**
     * [{cameraSn,},{cameraSn,}]
     */
    private List<CloudIVSCameraSnsParam> cameraSns;
    /**
     * Reference image
     */
    private CloudIVSPictureParam picture;
    /**
     * Holds one id only, while cameraSns holds a list; domainCodes and algorithms have the same
     * single-value shape.
     */
    private CloudIVSHistoryFileIdsParam historyFileIds;
    private CloudIVSDomainCodesParam domainCodes;
    private CloudIVSAlgorithmsParam algorithms;

    /**
     * This class and the other nested classes here are not static, so each instance needs an
     * enclosing VehicleSearchParamsV1_7, as in outer.new CloudIVSPageParam().
     */
    @Data
    public class CloudIVSPageParam {
        /**
         * Paging values are kept as strings, so no numeric range is checked here.
         */
        private String size;
        private String no;
        private String sort;
        private String orderName;
    }

    @Data
    public class CloudIVSCameraSnsParam {
        private String cameraSn;
    }

    @Data
    public class CloudIVSPictureParam {
        private String fileId;
        private String url;
        private String base64;
        private String stream;
    }

    @Data
    public class CloudIVSHistoryFileIdsParam {
        private String historyFileId;
    }

    @Data
    public class CloudIVSDomainCodesParam {
        private String domainCode;
    }

    @Data
    public class CloudIVSAlgorithmsParam {
        private String algorithmCode;
    }
}
