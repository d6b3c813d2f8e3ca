/*
 * Declares a paged query for split-time device entries, which builds a Pager from a search item,
 * page number and size, and a bulk handlerTransfer that takes a list of items.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDSplitTimeDeviceItem;

import java.util.List;

public interface PosIDSplitTimeDeviceService extends BaseService {
    Pager getItemsByPage(final PosIDSplitTimeDeviceItem searchObj, int pageNum, int pageSize);
    void handlerTransfer(final List<PosIDSplitTimeDeviceItem> items);
}
