package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pos.vo.PosIncomeExpendConsumeSumItem;

import java.util.List;

/**
 * 流水消费汇总表
 */
public interface PosIncomeExpendConsumeSumService extends BaseService {

    /**
     * 按照条件查询
     *
     * @param item 实体类
     * @return List<PosIncomeExpendConsumeSumItem>
     */
    List<PosIncomeExpendConsumeSumItem> getByCondition(PosIncomeExpendConsumeSumItem item);

    /**
     * 按照id 查询
     *
     * @param id id
     * @return PosIncomeExpendConsumeSumItem
     */
    PosIncomeExpendConsumeSumItem getItemById(String id);

    /**
     * 按照参数查询
     *
     * @param aClass class
     * @param item   实体类
     * @param length 大小
     * @param start  页码
     * @return List<?>
     */
    List<?> getItemData(Class<PosIncomeExpendConsumeSumItem> aClass, PosIncomeExpendConsumeSumItem item, int start, int length);

    /**
     * 汇总分页查询
     *
     * @param item      实体类
     * @param pageIndex 页码
     * @param pageSize  分页大小
     * @return Pager
     */
    Pager getItemsByPage(PosIncomeExpendConsumeSumItem item, int pageIndex, int pageSize);

    /**
     * 按照条件查询
     *
     * @param item 实体类
     * @return PosIncomeExpendConsumeSumItem
     */
    PosIncomeExpendConsumeSumItem getItemByCondition(PosIncomeExpendConsumeSumItem item);

}
