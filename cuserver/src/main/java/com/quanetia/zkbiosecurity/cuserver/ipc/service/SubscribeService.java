package com.quanetia.zkbiosecurity.cuserver.ipc.service;

import com.quanetia.zkbiosecurity.cuserver.ipc.callback.AlarmCallback;
import com.quanetia.zkbiosecurity.cuserver.ipc.callback.MetadataCallback;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.MetadataCancelRequest;

/**
 * 订阅操作接口
 *
 */
public interface SubscribeService {
    /**
     * 订阅智能主动上报数据
     *
     * @param request 订阅智能主动上报数据请求
     * @return 智能主动上报订阅号
     */
    long subscribeMetadata(DeviceRequest<MetadataCallback> request );

    /**
     * 取消智能主动上报数据
     *
     * @param request 取消智能主动上报数据请求
     * @return 操作结果
     */
    boolean cancelMetadata(DeviceRequest<MetadataCancelRequest> request);

    /**
     * 订阅设备报警
     *
     */
    boolean subscribeAlarm(DeviceRequest<AlarmCallback> request);


}
