/*
 * Declares the split-time service: saving items with an isSync flag, condition and id lookups,
 * initData, a time-segment check, bulk transfer, and caching split-time data for a set of devices
 * or for all devices.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDSplitTimeItem;

import java.util.List;
import java.util.Set;

public interface PosIDSplitTimeService extends BaseService {
    PosIDSplitTimeItem saveItem(PosIDSplitTimeItem item, boolean isSync);
    List<PosIDSplitTimeItem> getByCondition(PosIDSplitTimeItem item);
    PosIDSplitTimeItem getItemById(String id);
    PosIDSplitTimeItem initData(PosIDSplitTimeItem item);
    /**
     * Takes start and end time strings, a group id and an isEdit flag, and reports the outcome in
     * a ZKResultMsg rather than by a plain return value.
     */
    ZKResultMsg checkTimeseg(String startTime, String endTime, String groupId, boolean isEdit);
    void handlerTransfer(final List<PosIDSplitTimeItem> items);
    /**
     * Returns a primitive int, so callers always get a number and never null.
     */
    int getMoneyByCurrentTime();

    /**
     * 将分时消费的数据写入缓存
     * @param deviceIds 设备id
     */
    void cacheSplitTime(Set<String> deviceIds);

    /**
     * 将分时消费的数据写入缓存
     */
    void cacheSplitTimeAllDevice();
}
