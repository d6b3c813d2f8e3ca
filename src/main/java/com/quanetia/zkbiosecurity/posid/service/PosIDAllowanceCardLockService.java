/*
 * Declares a BaseService extension for PosIDAllowanceCardLockItem records, with a save, a query by
 * condition item and a lookup by id. saveItem returns an item rather than nothing, and the
 * condition query returns a list.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAllowanceCardLockItem;

import java.util.List;

public interface PosIDAllowanceCardLockService extends BaseService {

    /**
     * 保存
     * @param PosIDAllowanceCardLockItem
     * @return
     */
    public PosIDAllowanceCardLockItem saveItem(PosIDAllowanceCardLockItem PosIDAllowanceCardLockItem);

    /**
     * 查询所有
     * @param PosIDAllowanceCardLockItem
     * @return
     */
    public List<PosIDAllowanceCardLockItem> getByCondition(PosIDAllowanceCardLockItem PosIDAllowanceCardLockItem);

    /**
     * 通过ID
     * @param id
     * @return
     */
    public PosIDAllowanceCardLockItem getItemById(String id);
}
