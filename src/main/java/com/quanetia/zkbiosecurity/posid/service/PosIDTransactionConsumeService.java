/*
 * Declares consume-transaction queries: condition lists, id lookup, typed data lists, paging, and
 * single-item results either by condition or for export.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionConsumeItem;

import java.util.List;

public interface PosIDTransactionConsumeService extends BaseService {
    List<PosIDTransactionConsumeItem> getByCondition(PosIDTransactionConsumeItem searchObj);
    PosIDTransactionConsumeItem getItemById(String id);
    /**
     * Takes a class token besides the search item and page arguments; the parameter type fixes
     * that token to PosIDTransactionConsumeItem.
     */
    List<?> getItemData(Class<PosIDTransactionConsumeItem> cls, PosIDTransactionConsumeItem item, int page, int size);

    /**
     * 根据条件获取数据,支持分页查询功能
     */
    public Pager getItemsByPage(final PosIDTransactionConsumeItem searchObj, int pageNum, int pageSize);

    PosIDTransactionConsumeItem getItemByCondition(PosIDTransactionConsumeItem consume);

    /**
     * Unlike getItemByCondition, takes a page number and size, yet still returns one item rather
     * than a list.
     */
    PosIDTransactionConsumeItem getExportItemByCondition(PosIDTransactionConsumeItem item, int pageNum, int pageSize);
}
