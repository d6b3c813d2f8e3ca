package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pos.vo.PosAllowanceCardLockItem;

import java.util.List;

/**
 * @apiNote 补贴卡锁业务接口
 */
public interface PosAllowanceCardLockService extends BaseService {
    /**
     * 保存 单条数据
     *
     * @param posAllowanceCardLockItem 实体类
     * @return PosAllowanceCardLockItem
     */
    PosAllowanceCardLockItem saveItem(PosAllowanceCardLockItem posAllowanceCardLockItem);

    /**
     * 根据条件获取数据
     *
     * @param item 实体类
     * @return List<PosAllowanceCardLockItem>
     */
    List<PosAllowanceCardLockItem> getByCondition(PosAllowanceCardLockItem item);

    /**
     * 根据 id 获取数据
     *
     * @param id id
     * @return PosAllowanceCardLockItem
     */
    PosAllowanceCardLockItem getItemById(String id);

    /**
     * 迁移相关表数据
     *
     * @param posAllowanceCardLockItems 旧版数据
     */
    void handlerTransfer(List<PosAllowanceCardLockItem> posAllowanceCardLockItems);
}
