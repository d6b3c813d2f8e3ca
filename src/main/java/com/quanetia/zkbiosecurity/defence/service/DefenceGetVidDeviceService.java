/*
 * Declares video device lookups: a page filtered by area id and item, items for an ids string, and
 * option items matching a condition.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.defence.vo.DefenceGetVidDeviceItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceGetVidDeviceOptionItem;

import java.util.List;

public interface DefenceGetVidDeviceService {

  Pager listVidDeviceByItem(String areaId, DefenceGetVidDeviceItem item, int pageIndex, int pageSize);

  List<DefenceGetVidDeviceItem> getItemsByIds(String ids);

  List<DefenceGetVidDeviceOptionItem> getByCondition(DefenceGetVidDeviceOptionItem optionItem);

}
