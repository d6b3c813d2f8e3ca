/*
 * Declares TV wall operations: lookups by id, name or condition, saving a wall, and attaching
 * channels to its default window. It also stores and pages decoder-board plans held as
 * IvsPluginConfigItem, and creates, pages and fetches polling strategies. getItemAndLayoutById
 * differs from getItemById only in also returning the default window link.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsPluginConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsTvWallItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsTvWallPollingItem;

import java.util.List;

public interface IvsTvWallService extends BaseService {
    
    /**
     * 根据条件查询
     * @param cond
     * @return List<IvsTvWall>
     */
    List<IvsTvWallItem> getByCondition(IvsTvWallItem cond);
    
    /**
     * 根据主键查询
     * @param id
     * @return IvsTvWall
     */
    IvsTvWallItem getItemById(String id);
    
    /**
     * 根据主键查询带默认的窗口关联
     * @param id
     * @return IvsTvWall
     */
    IvsTvWallItem getItemAndLayoutById(String id);

    /**
     * 根据名称查询
     * @param name
     * @return IvsTvWall
     */
    IvsTvWallItem getItemByName(String name);
    
    /**
     * 保存
     * @param ivsTvWallItem
     * @return IvsTvWallItem
     */
    IvsTvWallItem saveItem(IvsTvWallItem ivsTvWallItem);
    
    /**
     * 向默认窗口中添加通道关联
     * @param ivsTvWallId
     */
    void setTvWallLayout(String ivsTvWallId);
    
    /**
     * 解码板保存方案
     */
    ZKResultMsg savePlanList(IvsPluginConfigItem ivsPluginConfigItem);
    
    /**
     * 分页查询解码板方案列表
     */
    Pager getPlanListItemsByPage(IvsPluginConfigItem ivsPluginConfigItem, int start, int limit);

    /**
     * Pages polling entries using a plain BaseItem as the filter; start and limit select the page.
     */
    Pager getTvWallPollingList(BaseItem baseItem, int start, int limit);

    /**
     * Reports the creation outcome as a ZKResultMsg, whereas saveItem for walls returns the saved
     * item.
     */
    ZKResultMsg createTvWallPolling(IvsTvWallPollingItem baseItem);

    IvsTvWallPollingItem getTvWallPollingById(String id);
}
