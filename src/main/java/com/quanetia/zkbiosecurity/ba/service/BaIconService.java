/*
 * Icon service extending BaseService: two id lookups, an example-item query, a save returning
 * ZKResultMsg, a name check returning String, and seeding of default icons from a list.
 */
package com.quanetia.zkbiosecurity.ba.service;

import com.quanetia.zkbiosecurity.ba.vo.BaIconItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

public interface BaIconService extends BaseService {

    BaIconItem getItemById(String id);

    List<BaIconItem> getByCondition(BaIconItem baIcon);

    ZKResultMsg saveItem(BaIconItem baIconItem);

    BaIconItem findById(String id);

    String validName(String name);

    //初始化成系统提供默认图标
    void initBaIconData(List<BaIconItem> ba01IconItemList);
}
