/*
 * Two required calls keep video control entities in step: one renames an entity from the item, and
 * one deletes every entity of a device serial number.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4IVideoControlEntityItem;

public interface Acc4IVideoControlEntityService {
    /**
     * 同步图片/文件/直播 名称
     */
    void updateEntityNameByEntityId(Acc4IVideoControlEntityItem acc4IVideoControlEntityItem);

    /**
     * 根据设备sn删除
     */
    void delControlEntitiesByDevSn(String devSn);
}
