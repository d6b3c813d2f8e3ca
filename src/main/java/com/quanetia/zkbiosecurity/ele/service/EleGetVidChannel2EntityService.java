/*
 * Declares a deprecated lookup that maps one or more video binding ids to their bound channel
 * names.
 */
package com.quanetia.zkbiosecurity.ele.service;

import java.util.Collection;
import java.util.Map;

@Deprecated
public interface EleGetVidChannel2EntityService {

    /**
     * 根据一个或多个视频绑定ID 查询绑定的通道名称
     * @param idList
     * @return
     */
    Map<String, String> getEleDeviceBindChannelNames(Collection<String> idList);
}
