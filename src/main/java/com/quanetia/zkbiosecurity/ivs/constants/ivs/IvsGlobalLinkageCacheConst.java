package com.quanetia.zkbiosecurity.ivs.constants.ivs;

/**
 * <pre>
 * &0;IvsGlobalLinkageCacheConst
 * &0;描述 : AIVS_缓存常量 - 全局联动
 * </pre>
 */
public class IvsGlobalLinkageCacheConst {

    /**
     * 全局联动: ID
     */
    public static final String G_LINK_ID = "ivs:globallinkage:%s";

    /**
     * 全局联动: 联动输入源
     */
    public static final String G_LINK_IN = "ivs:globallinkage:in:%s_%s";

    /**
     * 全局联动: 联动输出源-门禁
     */
    public static final String G_LINK_OUT = "ivs:globallinkage:out:%s_%s_%s";
    /**
     * 全局联动: 联动多媒体
     */
    public static final String G_LINK_MEDIAOUT = "ivs:globallinkage:mediaout:%s_%s";

    /**
     * 全局联动: 联动视频
     */
    public static final String G_LINK_VIDOUT = "ivs:globallinkage:vidout:%s_%s";

    /**
     * 全局联动: AC_门禁集合点ID
     */
    public static final String G_LINK_MUSTERPOINT = "ivs:globallinkage:musterPoint:%s_%s";

    /**
     * 是否有加载过全局联动数据
     */
    public static final String IS_LOAD_GLINK_TO_REDIS = "ivs:globallinkage:isLoad";
}
