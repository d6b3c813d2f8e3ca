/*
 * Declares storage of SisRedisRecordSavingItem records keyed by date: finding the count for an
 * item's date, updating it, or saving a new item, each call returning an item.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.SisRedisRecordSavingItem;

public interface SisRedisRecordSavingService extends BaseService {
    SisRedisRecordSavingItem findCountByDate(SisRedisRecordSavingItem item);

    SisRedisRecordSavingItem updateCountByDate(SisRedisRecordSavingItem item);

    SisRedisRecordSavingItem saveItem(SisRedisRecordSavingItem item);
}
