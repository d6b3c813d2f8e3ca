/*
 * Declares two lookups that return point-to-point global anti-passback item lists, either by an id
 * string or by an example item.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccP2PGlobalApbItem;

import java.util.List;

/**
 * @desc 全局反潜点对点
 */
public interface AccP2PGlobalApbService {

    List<AccP2PGlobalApbItem> getItemsByApbIds(String apbId);

    /**
     * 查询控制器下设备全局反潜点对点信息
     *
     * @param accP2PGlobalApbItem
     * @return
     */
    List<AccP2PGlobalApbItem> getByCondition(AccP2PGlobalApbItem accP2PGlobalApbItem);

}
