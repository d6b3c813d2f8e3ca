package com.quanetia.zkbiosecurity.linkage.center.service;

import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenter4OtherTransactionItem;

/**
 * Every method has an empty default, so an implementer overrides only the calls it needs.
 */
public interface LinkageCenter4OtherService {
    /**
     * 推送其他模块事件至联动中心
     * @param item 事件
     */
    default void pushTransactionToLinkageCenter(LinkageCenter4OtherTransactionItem item){
    }

    /**
     * 联动输入点是否被联动配置所使用
     * @param inputPointId 联动输入点ID
     * @return boolean
     */
    default boolean isUsedInLinkageCenterConfig(String inputPointId){
        // Without an override, an input point is never reported as in use.
        return false;
    }

    /**
     * 根据联动输入点ID删除其他模块联动配置
     * @param ids 联动输入点ID
     */
    default void deleteLinkageConfigInputById(String ids){}
}
