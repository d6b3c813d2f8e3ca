/*
 * Declares the custom layout operations: saving a layout's items with a result message, finding
 * stored items that match a condition object, and returning one layout as a fastjson array.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.SystemCustomLayoutDto;
import com.quanetia.zkbiosecurity.system.vo.SystemCustomLayoutItem;

import java.util.List;

public interface SystemCustomLayoutService {
    /**
     * 保存自定义布局页面数据
     */
    ZKResultMsg saveItems(String layoutId, List<SystemCustomLayoutDto> items);

    /**
     * The filter is passed as an item object, not as separate parameters.
     */
    List<SystemCustomLayoutItem> getByCondition(SystemCustomLayoutItem condition);

    JSONArray getCustomLayoutByLayoutId(String layoutId);
}
