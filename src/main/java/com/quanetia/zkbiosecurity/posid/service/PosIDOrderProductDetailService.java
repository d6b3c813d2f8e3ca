/*
 * Declares a BaseService contract for order-product detail queries, where the same
 * PosIDOrderProductDetailItem criteria yield either a Pager or a list of export items for a given
 * page, limit and sort.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductDetailExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductDetailItem;

import java.util.List;

public interface PosIDOrderProductDetailService extends BaseService {
    Pager loadPagerByAuthFilter(PosIDOrderProductDetailItem posIDOrderProductItem, int page, int limit, String sort);


    List<PosIDOrderProductDetailExportItem> loadListByAuthFilter(PosIDOrderProductDetailItem posIDOrderProductItem, int page, int limit, String sort);
}
