/*
 * Declares door-unlock record handling. A reporting entry point takes a raw message string and
 * answers with a HotelApiResult, alongside saving records and filtered or paged queries.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelApiResult;
import com.quanetia.zkbiosecurity.hotel.vo.HotelUnlockRecordItem;

import java.util.List;

public interface HotelUnlockRecordService extends BaseService {
    /**
     * 开门记录上传
     * @param message
     * @return
     */
    HotelApiResult unlockRecordReporting(String message);
    // 保存开门记录
    HotelUnlockRecordItem saveItem(HotelUnlockRecordItem item);
    // 根据条件获取列表
    List<HotelUnlockRecordItem> getByCondition(HotelUnlockRecordItem unlockRecordItem);
    // 根据条件分页获取列表
    List<HotelUnlockRecordItem> getItemData(HotelUnlockRecordItem item, int pagerIndex, int pageSize);
}
