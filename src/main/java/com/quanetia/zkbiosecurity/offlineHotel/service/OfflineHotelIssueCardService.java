/*
 * Cancels a card by its physical number and removes a checked-in guest's access-control and
 * elevator permissions when an offline hotel card is issued.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service;

import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelCheckinRegisterItem;

public interface OfflineHotelIssueCardService {

    /**
     * 取消卡片
     * @param physicalNo 物理卡号
     */
    void cancelCardInfo(String physicalNo);

    /**
     * 离线酒店发卡，删除门禁和电梯权限
     * @param currentGuest 当前住客
     */
    void delAccAndElePermission(OfflineHotelCheckinRegisterItem currentGuest);

}
