/*
 * Receives alarm events and device deletions by id; both default bodies are empty, so nothing
 * happens unless an implementation overrides them.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.esdc.vo.EsdcAlarmEventItem;

import java.util.Collection;

public interface EsdcGetVidPushRecordService {

    /**
     * 接收报警事件推送
     * @param esdcAlarmEventItem 报警信息
     */
    default void sendAlarmEventData(EsdcAlarmEventItem esdcAlarmEventItem){

    }

    /**
     * 删除视频设备
     * @param ids 视频中心设备编号
     */
    default void deleteDevice(Collection<String> ids){

    }


}
