package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pos.vo.PosMealItem;

import java.util.List;

/**
 * 餐别 业务层接口
 */
public interface PosMealService extends BaseService {


    /**
     * 保存 单条数据
     *
     * @param item        实体类
     * @param isNew       是否新增
     * @return PosMealItem
     */
    PosMealItem saveItem(PosMealItem item, boolean isNew);

    /**
     * 获取表数据
     *
     * @param item 实体类
     * @return List<PosMealItem>
     */
    List<PosMealItem> getByCondition(PosMealItem item);

    /**
     * 根据 ID 获取数据
     *
     * @param id id
     * @return PosMealItem
     */
    PosMealItem getItemById(String id);

    /**
     * 根据 名称 获取数据
     *
     * @param name 名称
     * @return PosMealItem
     */
    PosMealItem getItemByName(String name);

    /**
     * 初始化数据
     *
     * @param item item
     * @return PosMealItem
     */
    PosMealItem initData(PosMealItem item);

    /**
     * 获取餐別名称
     *
     * @return MealNameList
     */
    List<SelectItem> getMealNameList();

    /**
     * 验证时间区域是否重叠
     *
     * @param startTime startTime
     * @param endTime   endTime
     * @param id        id
     * @param isNew     是否新增
     * @return 验证时间区域是否重叠
     */
    ZKResultMsg checkTimeseg(String startTime, String endTime, String id, boolean isNew);

    /**
     * 迁移相关表数据
     *
     * @param posMealItems 实体数据
     */
    void handlerTransfer(List<PosMealItem> posMealItems);


}
