/*
 * Declares link record storage: save, condition query, id lookup and a list of links.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vms.vo.VmsLinkItem;

import java.util.List;

public interface VmsLinkService extends BaseService{

    public VmsLinkItem saveItem(VmsLinkItem item);
    public List<VmsLinkItem> getByCondition(VmsLinkItem item);
    public VmsLinkItem getItemById(String id);

    /**
     * Returns a fastjson JSONArray rather than typed items.
     */
    JSONArray getLinkList();
}
