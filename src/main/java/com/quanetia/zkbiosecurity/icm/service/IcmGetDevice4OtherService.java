/*
 * Lookup contract for fetching device items by id, gateway options for an entity, and pages of
 * online devices filtered by an IcmGetDevice4OtherItem.
 */
package com.quanetia.zkbiosecurity.icm.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.icm.vo.IcmGetDevice4OtherItem;

import java.util.List;

public interface IcmGetDevice4OtherService {

    List<IcmGetDevice4OtherItem> getItemsByIds(List<String> entityId, String type);

    List<SelectItem> getGateWayList(String entityId);

    Pager getOnlineDeviceByPage(String entityId, IcmGetDevice4OtherItem item, int page, int limit);
}
