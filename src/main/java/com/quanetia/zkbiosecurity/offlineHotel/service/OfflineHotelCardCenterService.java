package com.quanetia.zkbiosecurity.offlineHotel.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelAccLevelSelectItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelCardSelectPersonItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelEleLevelSelectItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelTourGroupCardSelectRoomItem;

/**
 * Lookups for the card issuing screens, all returning a Pager. getNoExistAccLevel and
 * getNoExistEleLevel take personId first, then the filter item, then pageIndex and pageSize. Both
 * paging values are int, so swapping them compiles without warning.
 */
public interface OfflineHotelCardCenterService extends BaseService {
    /**
     * 获取人员列表
     *
     * @param item 查询条件
     * @param pageIndex 页码
     * @param pageSize 每页大小
     * @return pager
     */
    Pager getSelectPersonList(OfflineHotelCardSelectPersonItem item, int pageIndex, int pageSize);

    /**
     * 通过人员Id获取人员信息
     *
     * @param id 人员Id
     * @return 人员信息
     */
    OfflineHotelCardSelectPersonItem getPersonInfoById(String id);

    /**
     * 获取发卡房列表
     *
     * @param item 查询条件
     * @param pageIndex 页码
     * @param pageSize 每页大小
     * @return pager
     */
    Pager getRoomCardList(OfflineHotelTourGroupCardSelectRoomItem item, int pageIndex, int pageSize);

    /**
     * 获取所有非门禁下此人
     *
     * @param item 门禁信息
     * @param personId 人员id
     * @param pageIndex 页码
     * @param pageSize 每页大小
     * @return pager
     */
    Pager getNoExistAccLevel(String personId, OfflineHotelAccLevelSelectItem item, int pageIndex, int pageSize);

    /**
     * 获取所有非电梯权限下此人
     *
     * @param item 电梯权限
     * @param personId 人员id
     * @param pageIndex 页码
     * @param pageSize 每页大小
     * @return pager
     */
    Pager getNoExistEleLevel(String personId, OfflineHotelEleLevelSelectItem item, int pageIndex, int pageSize);
}
