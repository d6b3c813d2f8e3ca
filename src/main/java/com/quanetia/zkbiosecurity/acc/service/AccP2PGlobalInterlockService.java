/*
 * Declares two lookups that return point-to-point global interlock item lists, either by a global
 * interlock id or by an example item.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccP2PGlobalInterlockItem;

import java.util.List;

/**
 * @desc 全局互锁点对点
 */
public interface AccP2PGlobalInterlockService {

    List<AccP2PGlobalInterlockItem> getItemsByLockId(String globalInterlockId);

    /**
     * 查询控制器下设备全局互锁点对点信息
     * @param p2pInterlockItem
     * @return
     */
    List<AccP2PGlobalInterlockItem> getByCondition(AccP2PGlobalInterlockItem p2pInterlockItem);
}
