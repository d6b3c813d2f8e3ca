/*
 * Deprecated paged and counted transaction queries whose defaults both return null, so callers get
 * no Pager or count unless an implementation overrides them.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4HepTransactionItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

@Deprecated
public interface Acc4HepTransactionService {
    /**
     * 对外接口,分页查找通行记录
     * @return Pager
     */
    default Pager hepGetAccTransactionList(Acc4HepTransactionItem acc4HepTransactionItem, int page, int size)
    {
        return null;
    }

    /**
     * 获得门禁通行记录总数（对外接口）
     * @param acc4HepTransactionItem (CreateTimeStart-开始时间; CreateTimeEnd-结束时间)
     * @return 通行总数
     */
    default Long countAccTransactionByCondition(Acc4HepTransactionItem acc4HepTransactionItem)
    {
        // The boxed Long lets the default return null instead of zero.
        return null;
    }
}
