/*
 * Declares a one-method service contract that takes a single alarm event item.
 */
package com.quanetia.zkbiosecurity.ivs.service.v2;

import com.quanetia.zkbiosecurity.ivs.vo.IvsAlarmEventItem;

public interface IvsFaceInfoServiceV2 {
    /**
     * 处理告警事件数据
     */
    void dealAlarmEventInfo(IvsAlarmEventItem alarmEventItem);
}
