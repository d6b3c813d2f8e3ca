package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.vis.vo.VisGetPsgLevelItem;

/**
 * @description: 通道权限查询接口
 **/
public interface VisGetPsgLevelService {
    /**
     * 根据sessionid,级别名称筛选获取分页的级别集合
     * @param sessionId
     * @param visGetEleLevelItem
     * @param pageNo
     * @param pageSize
     * @return
     */
    default Pager loadPagerByAuthFilter(String sessionId, VisGetPsgLevelItem visGetEleLevelItem, int pageNo, int pageSize) {
        // The default returns null rather than an empty Pager, so page consumers must check for
        // null.
        return null;
    }

}
