/*
 * Declares queries over dangerous goods transaction records: photo file paths for an item, paged
 * data, a record count between two dates, and paged records after a start time.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.sis.vo.SisDangerousGoodsTransactionItem;

import java.util.Date;
import java.util.List;

public interface SisDangerousGoodsTransactionService extends BaseService{

    List<SisDangerousGoodsTransactionItem> getPhotoFilePathList(SisDangerousGoodsTransactionItem sisCarUnderInfoItem);

    List getItemData(Class class1, BaseItem item, int start, int limit);

    /**
     * 根据时间获取记录总数
     */
    Integer getRecodeCount(Date startTime, Date endTime) ;

    /**
     * Returns a raw List, so callers must cast its elements.
     */
    List getItemAfterTime(Date startTime, int start, int limit);
}
