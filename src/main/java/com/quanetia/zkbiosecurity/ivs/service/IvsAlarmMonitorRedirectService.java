/*
 * Declares a single method that forwards an alarm and its monitoring details to the video module's
 * real-time monitor; it returns nothing to the caller.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.ivs.vo.AlarmEventItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlarmEventItem;

public interface IvsAlarmMonitorRedirectService {

    /**
     * 将报警信息推送到视频模块
     * @param ivsAlarmEventItem 报警信息
     * @param alarmEventItem 监控相关信息
     */
    void sendTransaction2RTMonitor(IvsAlarmEventItem ivsAlarmEventItem, AlarmEventItem alarmEventItem);
    
}
