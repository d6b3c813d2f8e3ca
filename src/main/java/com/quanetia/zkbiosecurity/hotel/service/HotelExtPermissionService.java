package com.quanetia.zkbiosecurity.hotel.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.hotel.vo.HotelAccLevelSelectItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelEleLevelSelectItem;

/**
 * Not a BaseService. Inputs are untyped JSONObjects. The level queries take currentPage as a
 * String but page number and size as ints.
 */
public interface HotelExtPermissionService {
    /**
     * 外部新增门禁权限
     * @param data
     */
    void addPermission(JSONObject data);

    /**
     * 外部移除门禁权限
     * @param data
     */
    void cancelPermission(JSONObject data);

    /**
     * 获取门禁组信息
     * @param currentPage
     * @param accLevelSelectItem
     * @param pageNum
     * @param pageSize
     * @return
     */
    Pager getAccLevel(String currentPage, HotelAccLevelSelectItem accLevelSelectItem, int pageNum, int pageSize);

    /**
     * 获取梯控权限组信息
     * @param currentPage
     * @param eleLevelSelectItem
     * @param pageNum
     * @param pageSize
     * @return
     */
    Pager getEleLevel(String currentPage, HotelEleLevelSelectItem eleLevelSelectItem, int pageNum, int pageSize);
}
