package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pos.vo.PosDiningHallItem;

import java.util.List;

/**
 * 餐厅表
 */
public interface PosDiningHallService extends BaseService {

    /**
     * 保存 单条数据
     *
     * @param item 实体类
     * @return PosDiningHallItem
     */
    PosDiningHallItem saveItem(PosDiningHallItem item);

    /**
     * 获取表数据
     *
     * @param item 实体类
     * @return List<PosDiningHallItem>
     */
    List<PosDiningHallItem> getByCondition(PosDiningHallItem item);

    /**
     * 按照id 查询
     *
     * @param id id
     * @return PosDiningHallItem
     */
    PosDiningHallItem getItemById(String id);

    /**
     * 按照 diningHallcode 查询
     *
     * @param diningHallCode diningHallCode
     * @return PosDiningHallItem
     */
    PosDiningHallItem getItemByCode(String diningHallCode);

    /**
     * 按照 initFlag
     *
     * @param initFlag initFlag
     * @return PosDiningHallItem
     */
    PosDiningHallItem getItemByInitFlag(Boolean initFlag);

    /**
     * 按照 diningHallName 查询
     *
     * @param diningHallName diningHallName
     * @return PosDiningHallItem
     */
    PosDiningHallItem getItemByName(String diningHallName);

    /**
     * 获取餐厅名称列表
     *
     * @return List<SelectItem>
     */
    List<SelectItem> getDiningHallNameList();

    /**
     * 迁移相关表数据
     *
     * @param posDiningHallItems 旧版数据
     */
    void handlerTransfer(List<PosDiningHallItem> posDiningHallItems);
}
