package com.quanetia.zkbiosecurity.vms.constans;

/**
 * 全局联动缓存常量
 */
public class VmsGlobalLinkageCacheConst {
    //<全局联动ID，全局里联动实体对象（要去掉联动输入、联动输出）>
    public final static String G_LINK_ID = "vms:globallinkage:%s";
    //<联动输入，List<全局里联动ID>，直接存放map
    public final static String G_LINK_IN = "vms:globallinkage:in:%s_%s";//联动输入类型_联动输入参数
    //<联动输出，List<全局里联动ID>，直接存放map
    public final static String G_LINK_OUT = "vms:globallinkage:out:%s_%s_%s";//聚合点_联动输出名称（门禁的操作类型）_参数
    //<联动输出名称
    public final static String G_LINK_MEDIAOUT = "vms:globallinkage:mediaout:%s_%s";//联动输出名称_周界布防前置、动局布防等（操作类型）
    //<联动输出名称
    public final static String G_LINK_VIDOUT = "vms:globallinkage:vidout:%s_%s";//联动输出名称_周界布防前置、动局布防等（操作类型）
    //是否已经加载全局联动配置
    public final static String IS_LOAD_GLINK_TO_REDIS = "vms:globallinkage:isLoad";
}
