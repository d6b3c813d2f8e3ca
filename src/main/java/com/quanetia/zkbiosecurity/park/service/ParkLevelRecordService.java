/*
 * Declares saving and lookup of ParkLevelRecordItem records, including paged queries and bulk
 * transfer.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.park.vo.ParkLevelRecordItem;

import java.util.List;

public interface ParkLevelRecordService extends BaseService {
    ParkLevelRecordItem saveItem(ParkLevelRecordItem item);

    List<ParkLevelRecordItem> getByCondition(ParkLevelRecordItem item);

    ParkLevelRecordItem getItemById(String id);

    List<ParkLevelRecordItem> getItemData(ParkLevelRecordItem item, int page, int rows);

    /**
     * Unlike getItemData, which returns one page as a list, this returns a Pager and also takes a
     * long startTime and a String dir.
     */
    Pager getItemsByPageList(BaseItem baseItem, int page, int rows, long startTime, String dir);

    void handlerTransfer(List<ParkLevelRecordItem> data);
}
