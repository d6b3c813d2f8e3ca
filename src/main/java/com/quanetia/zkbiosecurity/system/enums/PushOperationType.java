/*
 * Lists the push operation kinds: batch update and delete, plus single create, update and delete.
 */
package com.quanetia.zkbiosecurity.system.enums;

public enum PushOperationType {
    /**
     * 批量更新
     */
    BATCH_UPDATE,

    /**
     * 批量删除
     */
    BATCH_DELETE,

    /**
     * 新增
     */
    CREATE,
    /**
     * 修改
     */
    UPDATE,

    /**
     * 删除
     */
    DELETE
}
