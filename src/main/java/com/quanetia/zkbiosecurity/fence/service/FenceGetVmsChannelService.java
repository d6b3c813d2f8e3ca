/*
 * Maps one channel ID to string key/value details of its connection.
 */
package com.quanetia.zkbiosecurity.fence.service;

import java.util.Map;

public interface FenceGetVmsChannelService {

    /**
     * 根据通道id 获取通道连接情况
     */
    Map<String,String> getVmsChannelById(String channelId);
}
