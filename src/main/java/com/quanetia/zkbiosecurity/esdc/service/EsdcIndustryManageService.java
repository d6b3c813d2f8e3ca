/*
 * Serves the industry-management screens. It provides a paged list, event type, event level and
 * device trees for selection, switching of the active industry by type, and a listing of the event
 * types of the current industry. Switching and listing return ZKResultMsg results, while the tree
 * methods return TreeItem roots.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryManageItem;

public interface EsdcIndustryManageService {
    /** 查询行业管理数据
     * @param: esdcIndustryManageItem
     * @return: com.quanetia.zkbiosecurity.base.bean.Pager
     */
    Pager list(EsdcIndustryManageItem esdcIndustryManageItem);


    /** 事件类型树
     * @return: com.quanetia.zkbiosecurity.base.bean.TreeItem
     */
    TreeItem getEventTypeTree();

    /** 事件等级树
     * @return com.quanetia.zkbiosecurity.base.bean.TreeItem
     */
    TreeItem getEventLevelTree();

    /** 设备树
     * @return com.quanetia.zkbiosecurity.base.bean.TreeItem
     */
    TreeItem getDeviceTree();

    /**
     * 切换业界
     * @param: type
     */
    ZKResultMsg changeIndustryConfig(String type);

    /** 获取当前业界下所有事件类型
     */
    ZKResultMsg getEsdcEventTypes();
}
