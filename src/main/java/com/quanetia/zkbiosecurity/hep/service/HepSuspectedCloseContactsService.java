package com.quanetia.zkbiosecurity.hep.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.hep.vo.HepSuspectedCloseContactsItem;

import java.util.List;

/**
 * 疑似密接人员Service
 */
public interface HepSuspectedCloseContactsService extends BaseService {
    /**
     * 根据条件获取紧密关系的疑似密接关系
     * @param hepSuspectedCloseContactsItem
     * @return
     */
    public List getSuspectedCloseContactsItemsByPage(HepSuspectedCloseContactsItem hepSuspectedCloseContactsItem, int page, int limit);

    /**
     * 查询全部
     * @param hepSuspectedCloseContactsItem
     * @param page
     * @param limit
     * @return
     */
    Pager getAllSuspectedCloseContactsItemsByPage(HepSuspectedCloseContactsItem hepSuspectedCloseContactsItem, int page, int limit);
}
