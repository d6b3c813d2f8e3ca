/*
 * Declares the in-out control linkage contract: save one linkage, fetch one by id, or fetch all
 * that match a given item as a plain list, with no paging.
 */
package com.quanetia.zkbiosecurity.bolid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidLinkageInOutItem;

import java.util.List;

/**
 * Extends BaseService, so its shared operations come in addition to the three declared here.
 */
public interface BolidLinkageInOutService extends BaseService{
    /**
     * 保存出入控制联动
     * @param item
     * @return
     */
    public BolidLinkageInOutItem saveItem(BolidLinkageInOutItem item);
    /**
     * 根据条件查询出入控制联动
     * @param item
     * @return
     */
    public List<BolidLinkageInOutItem> getByCondition(BolidLinkageInOutItem item);
    /**
     * ID获取
     * @param id
     * @return
     */
    public BolidLinkageInOutItem getItemById(String id);
}
