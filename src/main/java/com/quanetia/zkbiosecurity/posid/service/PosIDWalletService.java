/*
 * Declares wallet persistence and queries: saving an item, listing by condition, lookup by id, and
 * a paged query.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountWalletItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDWalletItem;

import java.util.List;

public interface PosIDWalletService extends BaseService {

    /**
     * 保存对象
     */
    public PosIDWalletItem saveItem(PosIDWalletItem item);

    /**
     * 根据条件获取数据，支持传入多个条件，不分页
     */
    List<PosIDWalletItem> getByCondition(PosIDWalletItem searchObj);

    /**
     * 根据id获取数据
     */
    public PosIDWalletItem getItemById(String id);
    /**
     * Takes a PosIDAccountWalletItem rather than a PosIDWalletItem as its search object, plus a
     * page index, size and ordering string.
     */
    Pager loadPagerByAuthFilter(PosIDAccountWalletItem accountWallet, int pageIndex, int pageSize, String orderBy);
}
