package com.quanetia.zkbiosecurity.offlineHotel.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelAccLevelSelectItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelEleLevelSelectItem;

/**
 * Permission service for access control and elevator levels. It does not extend BaseService.
 * addPermission and cancelPermission take a loose JSONObject, so the expected keys are a contract
 * with callers rather than checked types.
 */
public interface OfflineHotelExtPermissionService {
    /**
     * 添加门禁权限和电梯权限
     *
     * @param params 参数
     */
    void addPermission(JSONObject params);

    /**
     * 取消所有门禁权限和电梯权限
     * @param params 参数
     */
    void cancelPermission(JSONObject params);

    /**
     * 获取门禁权限
     *
     * @param personId  人员id
     * @param item item
     * @param pageIndex 当前页
     * @param pageSize  每页大小
     * @return com.quanetia.zkbiosecurity.base.bean.Pager
     */
    Pager getAccLevel(String personId, OfflineHotelAccLevelSelectItem item, int pageIndex, int pageSize);

    /**
     * 获取所有电梯权限
     * @param item 电梯
     * @param personId 人员id
     * @param pageIndex 当前页
     * @param pageSize 每页大小
     * @return pager
     */
    Pager getEleLevel(String personId, OfflineHotelEleLevelSelectItem item, int pageIndex, int pageSize);
}
