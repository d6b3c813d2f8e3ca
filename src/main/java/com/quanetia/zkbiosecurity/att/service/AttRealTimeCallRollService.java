package com.quanetia.zkbiosecurity.att.service;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.att.vo.AttRealTimeCallRollItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.List;
import java.util.Map;

public interface AttRealTimeCallRollService  {

    /**
     * Returns fastjson JSONArray values grouped under String keys.
     */
    public Map<String, JSONArray> getAttRealTimeCallRollList(AttRealTimeCallRollItem condition);

    /**
     * The rows of the persons of the departments that the user of the session may see.
     */
    Pager getItemByCondition(String sessionId, AttRealTimeCallRollItem item, int offset, int pageSize);

    /**
     * Export form of getItemByCondition. It takes the same arguments but returns a plain list
     * instead of a Pager.
     */
    List<AttRealTimeCallRollItem> getExportItemByCondition(String sessionId, AttRealTimeCallRollItem item, int offset, int pageSize);
}
