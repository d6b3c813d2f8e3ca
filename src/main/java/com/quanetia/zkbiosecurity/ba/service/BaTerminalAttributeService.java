/*
 * Terminal attribute service extending BaseService: saves with a ZKResultMsg result, queries
 * BaTerminalAttributeItem by id, example or terminal id, reads and updates current values, and
 * pages results under an auth filter.
 */
package com.quanetia.zkbiosecurity.ba.service;

import com.quanetia.zkbiosecurity.ba.vo.BaTerminalAttributeItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

public interface BaTerminalAttributeService extends BaseService {
    ZKResultMsg saveItem(BaTerminalAttributeItem terminalAttributeItem);

    List<BaTerminalAttributeItem> getByCondition(BaTerminalAttributeItem baTerminalAttributeItem);

    BaTerminalAttributeItem getItemById(String id);

    /**
     * Value reads and writes both use Strings: getCurrentValue returns one, and updateValue takes
     * one together with the item.
     */
    String getCurrentValue(BaTerminalAttributeItem attributeItem);

    void updateValue(BaTerminalAttributeItem attributeItem, String value);

    List<BaTerminalAttributeItem> getByTerminalId(String terminalId);

    boolean canBrowserValue(String attributeId);

    Pager loadPagerByAuthFilter(String authFilter, BaTerminalAttributeItem item,
       int pageIndex, int pageSize);


    String getValuesByIds(String ids);

    //按属性名查询
    BaTerminalAttributeItem validateName(String name);
}
