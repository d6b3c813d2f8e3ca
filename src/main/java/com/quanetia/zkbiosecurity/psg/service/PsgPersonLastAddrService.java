/*
 * Declares the handling of last-address records for persons. savePsgPersonLastAddrHandle feeds
 * them from a PsgTransactionItem. They can be queried by condition, read as raw pages, loaded as
 * Pagers under an auth filter (with or without a tenant id), or all deleted at once.
 */
package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonLastAddrItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgTransactionItem;

import java.util.List;

public interface PsgPersonLastAddrService extends BaseService {

    public List<PsgPersonLastAddrItem> getByCondition(PsgPersonLastAddrItem psgPersonLastAddrItem);

    public void deleteAllData();

    /**
     * The class parameter is fixed to PsgPersonLastAddrItem, so rows always come back as that
     * type; offset and pageSize bound the read.
     */
    public List<PsgPersonLastAddrItem> getItemData(Class<PsgPersonLastAddrItem> psgPersonLastAddrItemClass, BaseItem bi,
                                                   int offset, int pageSize);

    public void savePsgPersonLastAddrHandle(PsgTransactionItem item);

    public Pager loadPersonLastAddrByAuthUserFilter(String authFilter, PsgPersonLastAddrItem bi, int start, int limit);

    /**
     * This overload adds a long tenant id to the same paged load under an auth filter.
     */
    Pager loadPersonLastAddrByAuthUserFilter(String authFilter, PsgPersonLastAddrItem bi, int start, int limit,
                                             long tenantId);
}
