package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pos.vo.PosCardKindItem;

import java.util.List;

/**
 * 卡种消费机表
 */
public interface PosCardKindService extends BaseService {

    /**
     * 保存单条数据
     *
     * @param item        实体类
     * @return PosCardKindItem
     */
    PosCardKindItem saveItem(PosCardKindItem item);

    /**
     * 根据条件获取卡种
     *
     * @param item 实体类
     * @return List<PosCardKindItem>
     */
    List<PosCardKindItem> getByCondition(PosCardKindItem item);

    /**
     * 根据 id 获取卡种
     *
     * @param id id
     * @return PosCardKindItem
     */
    PosCardKindItem getItemById(String id);

    /**
     * 根据 id 注销卡种
     *
     * @param id id
     * @return ZKResultMsg
     */
    ZKResultMsg logout(String id);

    /**
     * 获取卡卡种总名称
     *
     * @return List<SelectItem>
     */
    List<SelectItem> getCardKindList();

    /**
     * 根据消费编码获取数据
     *
     * @param code code
     * @return PosCardKindItem
     */
    PosCardKindItem getItemByCode(String code);

    /**
     * 保存最大金额
     *
     * @param maxValue 最大金额
     */
    void updateItemMaxMoney(Double maxValue);

    /**
     * 迁移相关表数据
     *
     * @param posCardKindItems 旧版数据
     */
    void handlerTransfer(List<PosCardKindItem> posCardKindItems);

    /**
     * @return 获取全部实体信息
     */
    List<PosCardKindItem> getAll();

}
