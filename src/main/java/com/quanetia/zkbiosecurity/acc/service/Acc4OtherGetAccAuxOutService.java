/*
 * Lets other modules look up, list by permission and operate auxiliary outputs. Each default
 * returns null, so without an override lookups find nothing and operate gives no ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4OtherSelectAuxOutItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

public interface Acc4OtherGetAccAuxOutService {
    /**
     * 同步-获取辅助输出项
     */
    default Acc4OtherSelectAuxOutItem getItemById(String auxOutId) {
        return null;
    }

    /**
     * 同步——获取辅助输出项
     */
    default List<Acc4OtherSelectAuxOutItem> getItemsByIds(List<String> auxOutIds) {
        return null;
    }

    /**
     * 根据权限过滤、分页获取辅助输出项
     */
    default Pager getItemByAuthFilter(String sessionId, Acc4OtherSelectAuxOutItem condition, int pageNo, int size) {
        return null;
    }

    /**
     * 辅助输出操作
     */
    default ZKResultMsg operate(String type, int opInterval, String auxOutId) {
        // The default ignores type, opInterval and auxOutId and returns null.
        return null;
    }

}
