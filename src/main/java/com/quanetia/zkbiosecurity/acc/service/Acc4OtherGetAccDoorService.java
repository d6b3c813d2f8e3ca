/*
 * Door queries and operations for other modules, keyed by door ids, a session or a condition item.
 * Every method has a default that returns null or does nothing, so results must be null-checked
 * when no implementation overrides them.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4OtherSelectDoorItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * 门禁供其他模块用的接口
 */
public interface Acc4OtherGetAccDoorService {
    /**
     * 根据id获取门信息
     */
    default Acc4OtherSelectDoorItem getItemById(String doorId) {
        return null;
    }

    /**
     * 同步——根据一组id获取门项
     */
    default List<Acc4OtherSelectDoorItem> getItemsByIds(List<String> doorIds) {
        return null;
    }

    /**
     * 获取权限过滤后分页门数据
     */
    default Pager getItemByAuthFilter(String sessionId, Acc4OtherSelectDoorItem condition, int pageNo, int size) {
        // pageNo and size are passed through, and the default ignores them.
        return null;
    }

    /**
     * 门的操作
     */
    default ZKResultMsg operate(String type, int opInterval, String doorId) {
        // The default returns null; operateNoneReturn below is the variant that gives no result at
        // all.
        return null;
    }

    /**
     * @description 门的操作，无返回结果
     */
    default void operateNoneReturn(String type, int opInterval, String doorId) {
    }

    /**
     * 获取不支持锁定和解除的门
     */
    default List<Acc4OtherSelectDoorItem> getNotSupportLockdownDoors(List<String> doorIds) {
        return null;
    }

    /**
     * 根据条件获取门信息
     */
    default List<Acc4OtherSelectDoorItem> getItemsByCondition(Acc4OtherSelectDoorItem condition) {
        return null;
    }

    /**
     * @description: 获取该门的所有门（包括主副、主主门）
     * @param  doorId 门id
     * @return 门id集合
     */
    default List<String> getAllDoorIdByDoorId(String doorId) {
        // The default returns null rather than a list that contains doorId itself.
        return null;
    }
}
