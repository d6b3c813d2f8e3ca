package com.quanetia.zkbiosecurity.fence.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Collection;

/*******************************************************************
 * @desc 围栏通道(联动VID前置调)service接口
 **/
@Deprecated
public interface Fence4VidChannelService {

    /**
     * 是否存在VID通道
     */
    ZKResultMsg isExistVidChannel();

    /**
     * 获取绑定通道
     */
    String getBindChannelIds(Collection<String> channelIds, String areaId);

    /**
     * 通道绑定或解绑
     */
    ZKResultMsg bindOrUnbindChannel(String fenceZoneId, String op, String channelIds);
}
