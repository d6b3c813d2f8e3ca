/*
 * Declares the contract for event groups. Its sync runs a SOAP exchange that can throw
 * SOAPException and reports its outcome as a ZKResultMsg. Groups are stored and can be found by
 * record id or by name, listed a page at a time as a Pager, or deleted with ids packed into one
 * String.
 */
package com.quanetia.zkbiosecurity.bolid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.vo.BolidEventsGroupsItem;

import javax.xml.soap.SOAPException;

public interface BolidEventsGroupsService extends BaseService{
    /**
     * Returns the item as saved, for callers that need the stored result.
     */
    public BolidEventsGroupsItem saveItem(BolidEventsGroupsItem item);
    /**
     * 同步事件群类型
     * @return
     * @throws SOAPException 
     */
    public ZKResultMsg sync() throws SOAPException;

    /**
     * Finds by record id; getItemByName below matches on the group name instead.
     */
    public BolidEventsGroupsItem getItemById(String id);
    /**
     * 根据事件群类型名称获取对象
     * @param name
     * @return
     */
    public BolidEventsGroupsItem getItemByName(String name);
    /**
     * 分页查询所有
     * @return
     */
    public Pager getItemsByPage(BaseItem item, int pageIndex, int pageSize);
    
    
    /**
     * 根据ids删除对象
     * @param ids
     * @return
     */
    public boolean deleteByIds(String ids);
    
}
