/*
 * Declares group operations beyond BaseService: lookup by id, lists matching an example item,
 * saving, and paged search limited by an authorization filter string.
 */
package com.quanetia.zkbiosecurity.abs.service;

import com.quanetia.zkbiosecurity.abs.vo.AbsGroupItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * 分组对接表 服务类
 */
public interface AbsGroupService extends BaseService {

    AbsGroupItem getItemById(String id);

    List<AbsGroupItem> getByCondition(AbsGroupItem item);

    /**
     * Returns an item rather than void, so callers get the saved group back from the call.
     */
    AbsGroupItem saveItem(AbsGroupItem item);

    /**
     * 搜索分组
     *
     * @param authFilter
     * @param condition
     * @param pageIndex
     * @param pageSize
     * @return
     */
    Pager loadPagerByAuthFilter(String authFilter, AbsGroupItem condition, int pageIndex, int pageSize);
}
