package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.SisBaseParamsItem;

/**
 * Parameters are keyed by name. Find, update and save all work through the paramname on the item,
 * not through an id.
 */
public interface SisBaseParamsService extends BaseService  {

    /**
     * 根据paramname查询对象
     * @param paramname
     * @return
     */
    SisBaseParamsItem findItemByName(String paramname);

    /**
     * 根据名称修改对象
     * @param item
     * @return
     */
    SisBaseParamsItem updateItemByName(SisBaseParamsItem item);

    /**
     * 根据paramname存储对象
     * @param item
     * @return
     */
    SisBaseParamsItem saveItem(SisBaseParamsItem item);
}
