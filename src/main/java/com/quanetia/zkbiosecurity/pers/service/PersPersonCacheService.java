package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.pers.vo.PersPersonCacheItem;

import java.util.List;
import java.util.Map;

/**
 * Each lookup comes in two forms, with and without leaving persons filtered out, for both a single
 * pin and a pin list.
 */
public interface PersPersonCacheService {
    /**
     * 根据编号获取缓存中的人员
     *
     * @param pin
     * @return
     */
    PersPersonCacheItem getPersonCacheByPin(String pin);

    /**
     * 从缓存中获取除了离职的人员信息
     *
     * @param pin
     * @return
     */
    PersPersonCacheItem getPersonCacheFilterLeaveByPin(String pin);

    /**
     * 根据编号列表获取缓存中的人员列表
     *
     * @param pinList
     * @return
     */
    List<PersPersonCacheItem> getPersonCacheByPins(List<String> pinList);

    /**
     * 根据编号列表获取缓存中除去离职的的人员列表
     *
     * @param pinList
     * @return
     */
    List<PersPersonCacheItem> getPersonCacheFilterLeaveByPins(List<String> pinList);

    /**
     * 根据人员编号更新人员缓存扩展字段参数 Map
     *
     * @param pin
     * @param extParamsMap
     */
    void updatePersonCacheExtParamsMap(String pin, Map<String, Map<String, Object>> extParamsMap);

}
