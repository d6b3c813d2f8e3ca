/*
 * Declares bookmark persistence: save, query by example, deletion by grid name plus id or by auth
 * user id, a name-validity check, and mapping a page name to a grid name.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.SystemBookMarkItem;

import java.util.List;

public interface SystemBookMarkService extends BaseService {
    SystemBookMarkItem saveItem(SystemBookMarkItem systemBookMarItem);

    List<SystemBookMarkItem> getByCondition(SystemBookMarkItem systemBookMarItem);

    ZKResultMsg deleteByGridNameAndQueryValueId(String gridName, String id);

    boolean validBookMarkName(SystemBookMarkItem systemBookMarItem);

    String changePageGridName(String pageName);

    ZKResultMsg delByAuthUserId(String id);
}
