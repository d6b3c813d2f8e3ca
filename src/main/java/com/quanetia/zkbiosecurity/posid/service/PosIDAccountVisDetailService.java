/*
 * Declares two queries that take the same PosIDAccountVisDetailItem filter and page arguments: one
 * returns a Pager for display, the other a list of export rows.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountVisDetailExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountVisDetailItem;

import java.util.List;

/**
 * Declares no supertype, so these two methods are the whole contract.
 */
public interface PosIDAccountVisDetailService {
    /**
     * 获取
     * @param item
     * @return
     */
    public Pager getPosIDAccountVisDetail(PosIDAccountVisDetailItem item,int pageIndex,int pageSize);

    /**
     * 通过筛选器加载
     * @param item
     * @return
     */
    public List<PosIDAccountVisDetailExportItem> loadListDetailByAuthFilter(PosIDAccountVisDetailItem item,int pageIndex,int pageSize);
}
