/*
 * Deprecated channel binding contract: it checks whether any channel exists, returns the bound
 * channel ids for a collection of entity ids and a type, and binds or unbinds by id strings.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Collection;

/**
 * 同步——视频联动通道信息、查询通道信息是否存在
 */
@Deprecated
public interface Acc4VidChannelService {

    ZKResultMsg isExistVidChannel();

    /**
     * 根据(门/门组/读卡器/辅助输入点/辅助输出点/辅助输出点组)ids获取绑定的Channel的Ids
     */
    String getBindChannelIds(Collection<String> entityIds, String entityType);

    /**
     * 绑定或解绑Channel绑定的(门/门组/读卡器/辅助输入点/辅助输出点/辅助输出点组)
     * @param bindType 绑定类型
     */
    ZKResultMsg bindOrUnbindChannel(String entityIds, String channelIds, String bindType);

}
