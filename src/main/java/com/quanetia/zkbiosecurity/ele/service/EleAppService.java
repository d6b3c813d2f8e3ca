package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;

/**
 * Every method here reports its outcome in an AppResultMessage and declares no checked exception.
 * openEleFloor takes channelArrays as one String, not an array, so several channels must be packed
 * into that single value.
 */
public interface EleAppService {
    /**
     * 根据查询条件及分页参数查询梯控列表
     * @param eleDeviceItem
     * @param first
     * @param pageSize
     * @param sortName
     * @param sortOrder
     * @return
     */
    public AppResultMessage getEleDevicesPager(EleDeviceItem eleDeviceItem,int first,int pageSize,String sortName,String sortOrder);

    /**
     * 获取楼层目录
     */
    public AppResultMessage getFloorList(String mobileDeviceId,String parentId,String Keyword);

    /**
     * 远程开楼层
     * @param mobileDeviceId
     * @param uuid
     * @param sn
     * @param channelArrays
     * @return
     */
    public AppResultMessage openEleFloor(String mobileDeviceId, String uuid, String sn, String channelArrays);
}
