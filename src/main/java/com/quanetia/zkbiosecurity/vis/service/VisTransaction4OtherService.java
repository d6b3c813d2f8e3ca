/*
 * Two hooks other modules may override to react when a visit application is registered or when its
 * visitors leave, possibly as a batch; both defaults do nothing.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.vis.vo.VisTransaction4OtherItem;

public interface VisTransaction4OtherService {
    /**
     * @Description 新增来访申请交易
     *
     * @param visTransaction4OtherItem
     */
    default void registerVisTransaction(VisTransaction4OtherItem visTransaction4OtherItem) {
    }

    /**
     * @Description 来访申请交易离开(批量离开)
     *
     * @param visTransaction4OtherItem
     */
    default void exitVisTransaction(VisTransaction4OtherItem visTransaction4OtherItem) {
    }
}
