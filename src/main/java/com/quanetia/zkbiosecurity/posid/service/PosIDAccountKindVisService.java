package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountKindVisItem;

import java.util.List;

/**
 * Service over visitor account kinds. It offers the same save, condition, id, code, getAll and
 * select-list lookups as PosIDAccountKindService, without handlerTransfer, updateItemMaxMoney or
 * the consumption checks.
 */
public interface PosIDAccountKindVisService extends BaseService {

    /**
     * 保存
     * @param item
     * @return
     */
    public PosIDAccountKindVisItem saveItem(PosIDAccountKindVisItem item);

    /**
     * 根据条件查询
     * @param item
     * @return
     */
    public List<PosIDAccountKindVisItem> getByCondition(PosIDAccountKindVisItem item);

    /**
     * 根据ID查询
     * @param id
     * @return
     */
    public PosIDAccountKindVisItem getItemById(String id);

    /**
     * 获取所有
     * @return
     */
    public List<PosIDAccountKindVisItem> getAll();

    /**
     * 根据编号获取ITem
     * @param code
     * @return
     */
    public PosIDAccountKindVisItem getItemByCode(String code);

    /**
     * 获取所有SelectList
     * @return
     */
    public List<SelectItem> getAccountKindList();
}
