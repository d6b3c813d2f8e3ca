/*
 * Muster point hooks for other modules. By default the menu is hidden by returning false, the list
 * is null, and activation does nothing.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4OtherMusterPointItem;

import java.util.List;

public interface Acc4OtherMusterPointService {

    /**
     * 集合点查询菜单是否显示
     * @return true显示，false不显示
     */
    default boolean checkShowMusterPoint() {
        return false;
    }

    /**
     * 获取集合点数据
     */
    default List<Acc4OtherMusterPointItem> getMusterPointList() {
        return null;
    }

    /**
     * 激活集合点
     */
    default void activateMusterPoint(String ids) {
    }

}
