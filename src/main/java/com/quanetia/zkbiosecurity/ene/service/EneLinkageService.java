package com.quanetia.zkbiosecurity.ene.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ene.vo.EneLinkageItem;

import java.util.List;

/**
 * Use saveAllItem rather than saveItem when the trigger and output items must be saved with the
 * linkage; isExistName lets a caller reject a duplicate name before saving.
 */
public interface EneLinkageService extends BaseService {

    /**
     * 保存项
     * @param item
     * @return
     */
    public EneLinkageItem saveItem(EneLinkageItem item);

    /**
     * 根据条件获取列表
     * @param item
     * @return
     */
    public List<EneLinkageItem> getByCondition(EneLinkageItem item);

    /**
     * 根据ID获取项
     * @param id
     * @return
     */
    public EneLinkageItem getItemById(String id);

    /**
     * 通过名称判断是否已经存在
     * @param name
     * @return
     */
    public boolean isExistName(String name);

    /**
     * 保存联动（包括联动触发、联动输出）
     * @param item
     * @return
     */
    public ZKResultMsg saveAllItem(EneLinkageItem item);
}
