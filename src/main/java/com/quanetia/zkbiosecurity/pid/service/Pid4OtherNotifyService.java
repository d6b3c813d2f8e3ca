package com.quanetia.zkbiosecurity.pid.service;

import com.quanetia.zkbiosecurity.pid.vo.Pid4OtherPersVerifyItem;
import com.quanetia.zkbiosecurity.pid.vo.Pid4OtherVisVerifyItem;

import java.util.List;

/**
 * 【消息接收】
 * 异构数据相关通知，默认不做处理
 */
public interface Pid4OtherNotifyService {

    /**
     * 设备删除通知，具体处理视业务而定
     * @param deviceIdList  设备ID集合
     */
    default void deleteDeviceNotify(List<String> deviceIdList) {}

    /**
     * 人员验证消息
     * @param pid4OtherPersVerifyItem  人员验证数据
     */
    default void persVerifyNotify(Pid4OtherPersVerifyItem pid4OtherPersVerifyItem) {}

    /**
     * 访客验证消息
     * @param pid4OtherVisVerifyItem 访客验证数据
     */
    default void visVerifyNotify(Pid4OtherVisVerifyItem pid4OtherVisVerifyItem) {}

}
