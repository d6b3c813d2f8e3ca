/*
 * Declares recording search: a tree of record types and a search driven by a JSON condition that
 * returns a loosely typed map.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;
import java.util.Map;

public interface VmsRecordService extends BaseService{
    List<TreeItem> getVmsRecordType();
    Map<String,Object> searchRecord(JSONObject condition);
}
