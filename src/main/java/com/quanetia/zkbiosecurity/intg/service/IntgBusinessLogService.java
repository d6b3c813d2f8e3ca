package com.quanetia.zkbiosecurity.intg.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.intg.vo.IntgBusinessLogItem;

import java.util.List;

/**
 * 集成-接口-记录类接口类
 */
public interface IntgBusinessLogService extends BaseService {
    /**
     * 保存项
     *
     * @param item
     * @return
     */
    IntgBusinessLogItem saveItem(IntgBusinessLogItem item);

    /**
     * 根据条件，获取项列表
     *
     * @param condition
     * @return
     */
    List<IntgBusinessLogItem> getByCondition(IntgBusinessLogItem condition);

    /**
     * 根据项的ID，获取项对象
     *
     * @param id
     * @return
     */
    IntgBusinessLogItem getItemById(String id);

    /**
     * 获取分页数据
     *
     * @param clazz
     * @param item
     * @param pageNo
     * @param pageSize
     * @return
     */
    List<IntgBusinessLogItem> getItemData(Class<IntgBusinessLogItem> clazz, IntgBusinessLogItem item, int pageNo, int pageSize);

    /**
     * Takes no filter, so nothing is kept by condition.
     */
    void cleanAll();
}
