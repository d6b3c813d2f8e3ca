package com.quanetia.zkbiosecurity.intg.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.intg.vo.IntgBusinessDataItem;

import java.util.Date;
import java.util.List;

/**
 * In getItemData, pageNo comes before pageSize. The mid-data paged query takes them the other way
 * round, so check the order when swapping calls.
 */
public interface IntgBusinessDataService extends BaseService {
    /**
     * 新增
     * @param item
     * @return
     */
    IntgBusinessDataItem saveItem(IntgBusinessDataItem item);

    /**
     * 根据条件获取数据项
     * @param intgBusinessDataItem
     * @return
     */
    List<IntgBusinessDataItem> getByCondition(IntgBusinessDataItem intgBusinessDataItem);

    /**
     * 根据id获取数据项
     * @param id
     * @return
     */
    IntgBusinessDataItem getItemById(String id);

    /**
     * 获取分页数据
     * @param clazz
     * @param item
     * @param pageNo
     * @param pageSize
     * @return
     */
    List<IntgBusinessDataItem> getItemData(Class<IntgBusinessDataItem> clazz, IntgBusinessDataItem item,int pageNo, int pageSize);

    /**
     * 根据第三方系统id获取给serverId的时间
     * @param serverId
     * @param objType
     * @param taskType
     * @return
     */
    Date getTimeByServerId(String serverId, String objType,String taskType);



}
