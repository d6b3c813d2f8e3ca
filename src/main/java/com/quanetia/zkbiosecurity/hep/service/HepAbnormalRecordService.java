/*
 * Declares the contract for abnormal temperature records: saving, lookup by condition or id, paged
 * reads, and a warning string for a temperature.
 */
package com.quanetia.zkbiosecurity.hep.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.hep.vo.HepAbnormalTempRecordItem;

import java.util.List;

public interface HepAbnormalRecordService extends BaseService {
    HepAbnormalTempRecordItem saveItem(HepAbnormalTempRecordItem item);
    List<HepAbnormalTempRecordItem> getByCondition(HepAbnormalTempRecordItem item);
    HepAbnormalTempRecordItem getItemById(String itemId);
    /**
     * The filter is typed as BaseItem, whereas getByCondition takes the record item itself.
     */
    List<HepAbnormalTempRecordItem> getItemData(BaseItem item, int page, int pageSize);
    String temperatureWaring(Double temp);
}
