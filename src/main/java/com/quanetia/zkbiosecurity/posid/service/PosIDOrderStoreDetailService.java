/*
 * Declares a BaseService contract for order-store detail items: save, lookup by condition or id,
 * and a lookup by one id bounded by a start and end Date.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderStoreDetailItem;

import java.util.Date;
import java.util.List;

public interface PosIDOrderStoreDetailService extends BaseService {

    PosIDOrderStoreDetailItem saveItem(PosIDOrderStoreDetailItem posIDOrderStoreDetailItem);

    List<PosIDOrderStoreDetailItem> getByCondition(PosIDOrderStoreDetailItem detailItem);

    PosIDOrderStoreDetailItem getItemById(String detailId);

    List<PosIDOrderStoreDetailItem> getItemByStoreDetailIdAndCreateTime(String id, Date startTime, Date endTime);
}
