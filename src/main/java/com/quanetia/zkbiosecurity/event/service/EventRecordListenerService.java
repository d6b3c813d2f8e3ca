package com.quanetia.zkbiosecurity.event.service;

import com.quanetia.zkbiosecurity.event.vo.EventCenterLog4OtherItem;

/*********************
 * 监听事件日志推送到其他模块业务需要额外实现的方法
 */
public interface EventRecordListenerService {

    /***********
     * 推送实时事件
     */
    default void pushEvent2Other(EventCenterLog4OtherItem eventCenterLog2OtherItem){
    }
}
