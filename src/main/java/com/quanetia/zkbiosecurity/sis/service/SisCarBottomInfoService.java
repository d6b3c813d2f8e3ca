/*
 * Declares operations over car-bottom info items: a path existence check, condition queries, paged
 * item reads that take the item class plus a page index and size, and a JSONObject of car event
 * data.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.SisCarBottomInfoItem;

import java.util.List;

public interface SisCarBottomInfoService extends BaseService {
    boolean isFileExist(String path);

    List<SisCarBottomInfoItem> getByCondition(SisCarBottomInfoItem condition);

    List<SisCarBottomInfoItem> getItemData(Class itemClass, SisCarBottomInfoItem condition, int pageIndex, int pageSize);

    public JSONObject getCarEventData();
}
