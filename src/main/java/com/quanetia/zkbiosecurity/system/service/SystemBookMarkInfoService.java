/*
 * Declares bookmark-info storage: saving by id and name, querying by example item, and converting
 * a SystemBookMarkItem into a string-to-string map.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.system.vo.SystemBookMarkInfoItem;
import com.quanetia.zkbiosecurity.system.vo.SystemBookMarkItem;

import java.util.List;
import java.util.Map;

public interface SystemBookMarkInfoService extends BaseService {
    SystemBookMarkInfoItem saveItem(String id, String name);

    List<SystemBookMarkInfoItem> getByCondition(SystemBookMarkInfoItem item);

    Map<String,String> convertBookMarkInfoData(SystemBookMarkItem item);
}
