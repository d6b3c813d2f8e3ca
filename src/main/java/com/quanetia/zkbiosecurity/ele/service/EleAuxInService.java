package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ele.vo.EleAuxInItem;

import java.util.List;

/**
 * Adds to the BaseService contract the aux-in lookups, existence check, paging and transfer sync.
 * Paging here goes through loadPagerByAuthFilter, which takes an authFilter string besides the
 * filter item.
 */
public interface EleAuxInService extends BaseService {

    /**
     * 保存数据
     * @param item
     * @return
     */
    public EleAuxInItem saveItem(EleAuxInItem item);

    /**
     * The item serves as the query condition and a List comes back, so one condition can match
     * several aux-in rows. The result may also be an empty list.
     */
    public List<EleAuxInItem> getByCondition(EleAuxInItem item);

    /**
     * 根据ID获取实体
     *
     * @param id
     * @return
     */
    public EleAuxInItem getItemById(String id);
    
    /**
     * 是否存在
     * @param item
     * @return
     */
    boolean isExist(EleAuxInItem item);
    
    /**
     * 根据梯控ID集合获取扩展板ID
     *
     * @param eleDevIds 梯控ID集合
     * @return
     */
    List<EleAuxInItem> getItemsByDevIds(List<String> eleDevIds);

    /**
     * 同步数据专用的接口
     */
    void handlerTransfer(List<EleAuxInItem> items);

    /**
     * 获取分页数据
     * @param authFilter
     * @param item
     * @param pageIndex
     * @param pageSize
     * @return
     */
    Pager loadPagerByAuthFilter(String authFilter, EleAuxInItem item, int pageIndex, int pageSize);

}
