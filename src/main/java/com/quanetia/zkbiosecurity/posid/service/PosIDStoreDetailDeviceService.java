/*
 * Declares queries over store-detail device entries, either paged through a Pager or unpaged as a
 * list filtered by a search item, plus bulk handlerTransfer of items.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDStoreDetailDeviceItem;

import java.util.List;

public interface PosIDStoreDetailDeviceService extends BaseService {
    /**
     * 根据条件获取数据,支持分页查询功能
     */
    public Pager getItemsByPage(final PosIDStoreDetailDeviceItem searchObj, int pageNum, int pageSize);

    /**
     * 根据条件获取数据，支持传入多个条件，不分页
     */
    List<PosIDStoreDetailDeviceItem> getByCondition(PosIDStoreDetailDeviceItem searchObj);

    /**
     * Receives a whole list in one call and returns void, so no per-item result comes back.
     */
    void handlerTransfer(final List<PosIDStoreDetailDeviceItem> items);
}
