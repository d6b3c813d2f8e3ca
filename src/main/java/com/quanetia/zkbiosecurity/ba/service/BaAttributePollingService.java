/*
 * Contract for starting and stopping attribute monitoring for one gateway, both keyed by a
 * BaGatewayItem, plus an online check that needs only the gateway id string.
 */
package com.quanetia.zkbiosecurity.ba.service;

import com.quanetia.zkbiosecurity.ba.vo.BaGatewayItem;

public interface BaAttributePollingService {

    /**
     * 监控网关下的所有设备属性，保存属性值 ；
     * 如果属性值绑定了事件并且满足触发条件，也会触发对应的事件；
     * 网关监听，开启轮询，开启gateway的那一台推送node来监听，并且有gateway的线程来管理node的推送任务；
     */
    void startMonitoringGateway(BaGatewayItem baGatewayItem);

    /**
     * 停止监控网关下的所有设备属性；
     */
    void stopMonitoringGateway(BaGatewayItem baGatewayItem);

    /**
     * 网关是否在线
     *
     * @param gatewayId
     * @return
     */
    boolean isGatewayOnline(String gatewayId);
}
