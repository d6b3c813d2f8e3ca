package com.quanetia.zkbiosecurity.offlineHotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelGuestItem;

import java.util.List;

/**
 * Guest service. Guests can be fetched by id or by pin. saveItem and saveGuestInfo are separate
 * entry points, and each takes and returns a guest item.
 */
public interface OfflineHotelGuestService extends BaseService {
    /**
     * 保存人员
     * @param item 人员
     * @return 人员
     */
    OfflineHotelGuestItem saveItem(OfflineHotelGuestItem item);

    /**
     * 查询人员
     * @param item 人员
     * @return 查询人员
     */
    List<OfflineHotelGuestItem> getByCondition(OfflineHotelGuestItem item);

    /**
     * 根据id获取人员
     * @param id id
     * @return 人员
     */
    OfflineHotelGuestItem getItemById(String id);

    /**
     * getItemByPin 根据pin值查找人员信息
     * @param pin :
     * @return OfflineHotelGuestItem
     */
    OfflineHotelGuestItem getItemByPin(String pin);

    /**
     * 保存人员信息
     * @param item 人员
     * @return 人员
     */
    OfflineHotelGuestItem saveGuestInfo(OfflineHotelGuestItem item);
}
