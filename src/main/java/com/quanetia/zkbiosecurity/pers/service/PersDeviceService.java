/*
 * Paged device lookup for device selection in the person module.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pers.vo.PersDeviceSelectItem;

/**
 * Inherits the generic BaseService operations and adds one call that pages devices by a
 * PersDeviceSelectItem filter.
 */
public interface PersDeviceService extends BaseService {

    /**
     * 根据搜索条件进行设别分页查询
     * @param condition 查询设别实体
     * @return 设备分页对象
     */
    Pager getSelectDeviceItemByPage(PersDeviceSelectItem condition, int pageIndex, int pageSize);
}
