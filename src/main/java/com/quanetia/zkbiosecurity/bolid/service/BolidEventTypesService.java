/*
 * Declares the contract for event types. Its sync runs a SOAP exchange that can throw
 * SOAPException and reports its outcome as a ZKResultMsg. Types are stored and can be found by
 * record id or by their description text, listed a page at a time, or deleted with ids packed into
 * one String.
 */
package com.quanetia.zkbiosecurity.bolid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.vo.BolidEventTypesItem;

import javax.xml.soap.SOAPException;

public interface BolidEventTypesService extends BaseService{
    /**
     * Returns the item as saved, which callers can use after storing it.
     */
    public BolidEventTypesItem saveItem(BolidEventTypesItem item);
    
    /**
     * 同步事件类型
     * @return
     * @throws SOAPException 
     */
    public ZKResultMsg sync() throws SOAPException;

    /**
     * Finds by record id; getItemByDescription below matches on description text instead.
     */
    public BolidEventTypesItem getItemById(String id);
    /**
     * 根据事件类型描述获取对象
     * @param description
     * @return
     */
    public BolidEventTypesItem getItemByDescription(String description);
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
