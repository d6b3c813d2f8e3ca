package com.quanetia.zkbiosecurity.hep.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.hep.vo.HepCloseContactsItem;

import java.util.List;

/**
 * 紧密接触人员Service
 */
public interface HepCloseContactsService extends BaseService {
    /**
     * 根据条件获取密接关系数据列表
     * @param closeContactsItem
     * @return
     */
    List<HepCloseContactsItem> getByCondition(HepCloseContactsItem closeContactsItem);

    /**
     * 根据页数获取密接关系数据列表
     * @param closeContactsItem
     * @param page
     * @param limit
     * @return
     */
    List getCloseContactsItemsByPage(HepCloseContactsItem closeContactsItem, int page, int limit);
}
