/*
 * Declares save, filter, id and name lookups for resource items, plus a mapping from a name and a
 * typeName to a String.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccResourceItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
*<p>所属模块：资源服务</p>
*<p>功能：资源信息</p>
*/
public interface AccResourceService extends BaseService{

    AccResourceItem saveItem(AccResourceItem item);

    List<AccResourceItem> getByCondition(AccResourceItem item);

    AccResourceItem getItemById(String id);

    AccResourceItem getItemByName(String name);

    String getResourceTypeName(String name, String typeName);
}
