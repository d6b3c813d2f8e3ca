/*
 * Holds the query for a cloud IVS vehicle search, version 1.7: top-level filters, time range and
 * similarity threshold, plus nested objects for paging, cameras, the search picture, history file,
 * domain and algorithm. Lombok's @Data generates the accessors, equals, hashCode and toString for
 * the outer class and for each nested class, so no methods are written by hand.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.cloudivs;

import java.util.List;

import lombok.Data;

/**
 * 类描述：云IVS车辆检索参数 v1.7
 */
@Data
public class CloudIVSVehicleSearchParamsV1_7 {

    /**
     * Has no default, so it stays null until set, unlike confidenceThreshold.
     */
    private String ispIntegrationServerId;

    /**
     * 最大返回条数
     */
    private Integer count;

    /**
     * 相似度阈值，默认90
     */
    private String confidenceThreshold = "90";

    /**
     * 检索类别
     */
    private String searchType;

    /**
     * 搜索开始时间
     */
    private String startTime;

    /**
     * 搜索结束时间
     */
    private String endTime;

    /**
     * 数据来源
     */
    private String requestLevel;

    /**
     * 车牌模糊搜索
     */
    private String plateSimilar;

    /**
     * 副驾遮阳板
     */
    private String vicesunvisor;

    /**
     * 副驾纸巾盒
     */
    private String napkinbox;

    /**
     * 主驾车窗
     */
    private String maincall;

    /**
     * 副驾安全带
     */
    private String vicebelt;

    /**
     * 分页参数
     */
    private CloudIVSPageParam page;

    /**
     * 设备序列号列表
     */
    private List<CloudIVSCameraSnsParam> cameraSns;

    /**
     * 检索图片
     */
    private CloudIVSPictureParam picture;

    /**
     * 历史文件
     */
    private CloudIVSHistoryFileIdsParam historyFileIds;

    /**
     * 域编码
     */
    private CloudIVSDomainCodesParam domainCodes;

    /**
     * 算法指定
     */
    private CloudIVSAlgorithmsParam algorithms;

    /**
     * Like every nested class here it is non-static, so an instance can only be made through an
     * enclosing search-params object, as in params.new CloudIVSPageParam(). Page size and page
     * number are kept as strings, not numbers.
     */
    @Data
    public class CloudIVSPageParam {
        /**
         * 每页多少条
         */
        private String size;

        /**
         * 第几页
         */
        private String no;

        /**
         * 排序方式
         */
        private String sort;

        /**
         * 排序字段
         */
        private String orderName;
    }

    /**
     * The cameraSns list holds one of these per camera, and each wraps a single serial number.
     */
    @Data
    public class CloudIVSCameraSnsParam {
        /**
         * 设备序列号
         */
        private String cameraSn;
    }

    @Data
    public class CloudIVSPictureParam {
        /**
         * 图片文件id
         */
        private String fileId;

        /**
         * 网络图片地址
         */
        private String url;

        /**
         * 图片的base64字符串
         */
        private String base64;

        /**
         * 视频流地址
         */
        private String stream;
    }

    /**
     * Unlike cameraSns, the historyFileIds, domainCodes and algorithms fields each hold one
     * wrapper object, not a list.
     */
    @Data
    public class CloudIVSHistoryFileIdsParam {
        /**
         * 文件ID
         */
        private String historyFileId;
    }

    @Data
    public class CloudIVSDomainCodesParam {
        /**
         * 域编码
         */
        private String domainCode;
    }

    @Data
    public class CloudIVSAlgorithmsParam {
        /**
         * 算法编码
         */
        private String algorithmCode;
    }
}
