package com.quanetia.zkbiosecurity.vis.service;

import java.util.ArrayList;
import java.util.List;

/**
 * Lookup of a pin's levels that an implementer may override.
 */
public interface Vis4OtherGetCommonLevelService {

    /**
     * 根据访客pin获取访客来访期间的通行级别
     * @param pin 访客pin
     * @param modul 模块
     * @return 级别id集合
     */
    default List<String> getCommonLevelIdsByPin(String pin, String modul) {
        // The default is a new empty list, not null, so callers can iterate the result directly.
        return new ArrayList<>();
    }
}
