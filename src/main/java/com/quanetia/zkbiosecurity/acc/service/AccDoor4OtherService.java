/*
 * Door use check and door info edit, both no-ops by default, so implementers may override either
 * one.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccDoor4OtherItem;

public interface AccDoor4OtherService {

    /**
     * 检查门是否被使用
     */
    default void checkAccDoorIsUsed(String doorIds) {
    }

    /**
     * 编辑门信息
     */
    default void editAccDoorInfo(AccDoor4OtherItem item) {
    }

}
