/*
 * Declares saving a ParkMessageTemplateItem, a name check, building an item from a carInfo string,
 * and a notify call taking that item.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.park.vo.ParkMessageTemplateItem;

public interface ParkMessageTemplateService {

    ParkMessageTemplateItem saveItem(ParkMessageTemplateItem item);

    boolean isNotExistName(String name);

    ParkMessageTemplateItem initData(String carInfo);

    void parkMsgNotify(ParkMessageTemplateItem item);
}
