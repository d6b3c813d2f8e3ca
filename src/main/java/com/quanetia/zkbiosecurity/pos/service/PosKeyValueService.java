package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pos.vo.PosKeyValueItem;

import java.util.List;

/**
 * 键值表
 */
public interface PosKeyValueService extends BaseService {

    /**
     * 保存 单条数据
     *
     * @param item        实体类
     * @return PosKeyValueItem
     */
    PosKeyValueItem saveItem(PosKeyValueItem item);

    /**
     * 根据条件获取数据
     *
     * @param item 实体类
     * @return List<PosKeyValueItem>
     */
    List<PosKeyValueItem> getByCondition(PosKeyValueItem item);

    /**
     * 根据 id 获取数据
     *
     * @param id id
     * @return PosKeyValueItem
     */
    PosKeyValueItem getItemById(String id);

    /**
     * Returns an item, as PosMealService.initData does for meals. Callers should use the returned
     * value rather than assume the argument was changed in place.
     */
    PosKeyValueItem initData(PosKeyValueItem keyValueItem);

    /**
     * 迁移相关表数据
     *
     * @param posKeyValueItems 旧版数据
     */
    void handlerTransfer(List<PosKeyValueItem> posKeyValueItems);
}
