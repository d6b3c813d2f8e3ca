package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800;

import com.alibaba.fastjson.JSONArray;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class VideoBookMarkListRespondIvs1800 extends BaseRespondIvs1800 {
    private JSONArray recordBookmarkList;

    public JSONArray getRecordBookmarkList() {
        return recordBookmarkList;
    }

    public void setRecordBookmarkList(JSONArray recordBookmarkList) {
        this.recordBookmarkList = recordBookmarkList;
    }
}
