/*
 * Declares the contract for storing and finding device items, on top of the shared BaseService. An
 * item can be reached by its record id, by its devItemsId or by its address. Lists come back
 * either a page at a time as a Pager or as a plain list. Bulk changes take keys either packed into
 * one ids String or as a List of Strings. No method here declares SOAPException, so none of them
 * is declared to fail with a SOAP error.
 */
package com.quanetia.zkbiosecurity.bolid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.bolid.vo.BolidDevItemsItem;
import com.quanetia.zkbiosecurity.bolid.vo.BolidMapSelectDeviceItem;

import java.util.List;

public interface BolidDevItemsService extends BaseService{
    /**
     * 保存item
     * @param item
     * @return
     */
    public BolidDevItemsItem saveItem(BolidDevItemsItem item);
    /**
     * 根据devItemsId id
     * @return
     */
    public BolidDevItemsItem getItemBydevItemsId(String devItemsId);
    /**
     * 根据ID获取对象
     * @param id
     * @return
     */
    public BolidDevItemsItem getItemById(String id);
    
    /**
     * 根据地址获取对象
     * @param address
     * @return
     */
    public BolidDevItemsItem getItemByAddress(String address);
    
    /**
     * 分页查询所有
     * @param item
     * @return
     */
    public Pager getItemsByPage(BaseItem item, int pageIndex, int pageSize);
    
    
    /**
     * 根据ids删除对象
     * @param ids
     * @return
     */
    public boolean deleteByIds(String ids);

    /**
     * 查询设备的所有监控信息
     * @param item
     * @return
     */
    public Pager getSelectDevItemsByPage(BolidMapSelectDeviceItem item, int pageIndex, int pageSize);

    /**
     * Applies one Integer status value to many device items in a single call; the list holds
     * String keys, not item objects.
     */
    public void updateStatusByDevItemsIds(Integer status, List<String> items);
    
    /**
     * Returns a plain List filtered by the given item rather than a Pager, so the caller gets
     * every match at once.
     */
    public List<BolidDevItemsItem> getByCondition(BolidDevItemsItem bolidDevItemsItem);
}
