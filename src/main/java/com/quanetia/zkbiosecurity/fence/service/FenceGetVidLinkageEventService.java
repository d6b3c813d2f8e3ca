package com.quanetia.zkbiosecurity.fence.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/*******************************************************************
 * @desc 获取通道联动
 **/
@Deprecated
public interface FenceGetVidLinkageEventService {

    /**
     * Takes a fence ID and an event ID and returns the linkage data wrapped in a ZKResultMsg.
     */
    ZKResultMsg getVidLinkageEventData(String fenceId, String eventId);

    /**
     * Looks up a path for one channel ID and returns it as a plain String.
     */
    String getCaputureFilePath(String channelId);
}
