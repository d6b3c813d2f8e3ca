/*
 * Declares deprecated lookups that turn a fence ID, a collection of fence zone IDs or a channel ID
 * into video channel names.
 */
package com.quanetia.zkbiosecurity.fence.service;

import java.util.Collection;
import java.util.Map;

@Deprecated
public interface FenceGetVidChannel2EntityService {

    /**
     *  根据围栏ID获取绑定通道
     */
    String getVidChannel2EntityName(String fenceId);

    /**
     * 根据围栏区域ID集合,获取绑定通道名称Map
     */
    Map<String,String> getFenceZoneBindChannelNames(Collection<String> fenceZoneIds);

    /**
     *  根据通道ID获取通道名称
     */
    String getVidChannelNameById(String channelId);
}
