/*
 * Declares deprecated video-channel operations for elevator devices: an existence check, a lookup
 * of bound channel ids for people on a device, and binding or unbinding.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

@Deprecated
public interface Ele4VidChannelService {
    /**
     * 查询视频通道对象是否存在
     *
     * @return
     */
    ZKResultMsg isExistVidChannel();

    /**
     * 根据电梯设备查询视频通道绑定信息
     * @param loadPersonIds
     * @param eleDeviceId
     * @return
     */
    String getBindChannelIds(List<String> loadPersonIds, String eleDeviceId);

    /**
     * Takes the channel ids as one string, unlike the list-based person lookup above.
     */
    ZKResultMsg bindOrUnbindChannel(String deviceId, String channelIds, String type);
}
