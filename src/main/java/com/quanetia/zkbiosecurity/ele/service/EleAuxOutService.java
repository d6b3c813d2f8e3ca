package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ele.vo.EleAuxOutItem;

import java.util.List;

/**
 * Shares saveItem, getByCondition, getItemById and getItemsByDevIds with EleAuxInService. It has
 * no isExist, handlerTransfer or loadPagerByAuthFilter, so code written against the aux-in service
 * cannot be switched to this one as it stands.
 */
public interface EleAuxOutService extends BaseService {

    /**
     * 保存数据
     *
     * @param item
     * @return
     */
    public EleAuxOutItem saveItem(EleAuxOutItem item);

    /**
     * 根据条件获取数据
     *
     * @param item
     * @return
     */
    public List<EleAuxOutItem> getByCondition(EleAuxOutItem item);

    /**
     * 根据ID获取实体
     *
     * @param id
     * @return
     */
    public EleAuxOutItem getItemById(String id);
    
    /**
     * 根据梯控ID集合获取扩展板ID
     *
     * @param eleDevIds 梯控ID集合
     * @return
     */
    List<EleAuxOutItem> getItemsByDevIds(List<String> eleDevIds);
}
