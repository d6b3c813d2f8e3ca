/*
 * Contract for per-type conflict checkers: dataCheckFun validates an untyped payload, and
 * getSupportedType names the class handled.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import javax.annotation.Nonnull;

public interface BaseDataConflictCheckService<T> {

    /**
     * 数据校验方法
     */
    ZKResultMsg dataCheckFun(Object data, boolean isAllData);

    /**
     * 获取类型实例
     *
     * @return 实体类Class实例
     */
    @Nonnull
    Class<T> getSupportedType();
}
