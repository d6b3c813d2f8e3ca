/*
 * Declares one hook whose default returns true for any contact IDs string, ignoring it.
 */
package com.quanetia.zkbiosecurity.line.service;

public interface Line2OtherService {

    /**
     * 判断该数据是否使用
     *
     * @param contactIds
     * @return
     */
    default boolean checkDelLineContact(String contactIds) {
        return true;
    }

}
