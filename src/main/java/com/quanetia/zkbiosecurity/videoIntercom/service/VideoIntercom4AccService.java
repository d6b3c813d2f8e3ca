/*
 * Declares the operations the access side calls on the intercom person table: delete rows by
 * device IDs, push contact data to devices, batch-save VideoIntercom4PersPersonItem records, and
 * return an int count of outdoor intercom units. Device IDs arrive as a single String rather than
 * a list.
 */
package com.quanetia.zkbiosecurity.videoIntercom.service;

import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercom4PersPersonItem;

import java.util.List;

public interface VideoIntercom4AccService {

    /**
     * 根据门(设备)ID删除对应的梯口机人员表信息
     *
     * @param deviceIds 门(设备)ID
     */
    void delVideoIntercomMemberByDeviceIds(String deviceIds);

    /**
     * 同步联系人信息到设备
     *
     * @param devIds 需要同步的设备ids
     */
    void syncContactInfoToDev(String devIds);

    /**
     * 批量保存梯口机人员信息
     *
     * @param videoIntercomPersonItemList:需要保存的梯口机人员信息
     */
    void batchSaveVideoIntercomPersonInfo(List<VideoIntercom4PersPersonItem> videoIntercomPersonItemList);

    /**
     * 检测当前梯口机数量是否已经达到上限
     *
     * @return 可用梯口机数量
     */
    int checkVideoIntercomOutDoorCount();
}
