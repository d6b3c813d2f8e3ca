/*
 * Declares the contract for stored events. An event has two keys, a record id and a separate
 * eventId, so lookups must use the matching method. Bulk updates and deletes take the ids packed
 * into one String. The clean-up task also takes its amount as a String, so any parsing is left to
 * the implementation.
 */
package com.quanetia.zkbiosecurity.bolid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.bolid.vo.BolidEventItem;

import java.util.List;

/**
 * Extends BaseService, so the shared base operations come with the event-specific ones below.
 */
public interface BolidEventService extends BaseService{
    public BolidEventItem saveItem(BolidEventItem item);
    
    /**
     * 根据事件Id集合查询事件对象列表
     * @param list
     * @return
     */
    public List<BolidEventItem> findByIdList(List list);
    /**
     * Looks up by record id, a different key from the eventId used by getItemByEventId below.
     */
    public BolidEventItem getItemById(String id);
    /**
     * 根据事件Id获取对象
     * @param eventId
     * @return
     */
    public BolidEventItem getItemByEventId(String eventId);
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
    
    /**
     * 根据ids更改
     * @param ids
     */
    public void updateIsAcknowledgeByIds(Boolean isAcknowledge, String ids);
    /**
     * 清空历史事件所有数据
     */
    public void deleteAllData();
    /**
     * 执行定时任务之历史事件数据清理
     * @param num
     */
    public void executeBolidDataClean(String num);
}
