package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccCombOpenCombItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * Service for the door groups of a combination-open rule. getItemsByCombOpenDoorId returns all
 * groups that belong to one combination-open door record.
 */
public interface AccCombOpenCombService extends BaseService{
	  /**
     * 添加基本信息表
     * @param item
     * @return
     */
    public AccCombOpenCombItem saveItem(AccCombOpenCombItem item);



    /**
     * 查询AccCombOpenCombItem参数
     * @param item
     * @return
     */
     List<AccCombOpenCombItem> getByCondition(AccCombOpenCombItem item);
     
     
     /**
     * 根据主键查询一条记录
     * @param id
     * @return
     */
     AccCombOpenCombItem getItemById(String id);

    /**
     * 不同版本之间的数据迁移
     * @param items
     */
    public void handlerTransfer(List<AccCombOpenCombItem> items);
    
    /**
     * 通过组合开门Id,获取门组
     * @param combOpenDoorId
     * @return
     */
    public List<AccCombOpenCombItem> getItemsByCombOpenDoorId(String combOpenDoorId);
}
