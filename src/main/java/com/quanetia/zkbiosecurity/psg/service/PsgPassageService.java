/*
 * Declares the operations on passages. They cover paged loading under an auth filter, saving, and
 * fetching by condition, id or id collection. They also cover name and sort-number checks, and
 * views of passages as select items, a tree, or a String map built from device export rows.
 */
package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceExportItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgPassageItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface PsgPassageService extends BaseService{

    /**
     * The item is the query condition and the auth filter string narrows it further; pageIndex and
     * pageSize choose the slice returned in the Pager.
     */
    public Pager loadPagerByAuthFilter(String authFilter, PsgPassageItem gatePassageItem,
                                       int pageIndex, int pageSize);

    public PsgPassageItem saveItem(PsgPassageItem item);

    public List<PsgPassageItem> getByCondition(PsgPassageItem gatePassageItem);

    public PsgPassageItem getItemById(String id);

    public List<SelectItem> getPassageList();

    /**
     * Takes any Collection of ids, not only a List.
     */
    public List<PsgPassageItem> getItemsByIds(Collection<String> ids);

    public Map<String,String> getPassageByDev(List<PsgDeviceExportItem> list);

    public boolean validateName(String name);

    /**
     * Unlike validateName, this check also takes a passage id, and both values arrive as Strings.
     */
    public boolean validateSortNo(String sortNo,String gatePassageID);

    public List<TreeItem> getPassageTree();
}
