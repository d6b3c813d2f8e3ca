/*
 * Builds a paged query for one vehicle group. The constructor fills page with no 1, pageSize 1000,
 * sort asc and orderName name, so it asks for the first page of up to 1000 entries unless page is
 * changed.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.intelligent;

import com.alibaba.fastjson.JSONObject;

public class VehicleGroupRequestIvs1800 {
    private JSONObject page = new JSONObject();
    private String groupid;

    public VehicleGroupRequestIvs1800(String groupid) {
        this.page.put("no",1);
        this.page.put("pageSize",1000);
        this.page.put("sort","asc");
        this.page.put("orderName","name");
        this.groupid = groupid;
    }

    public JSONObject getPage() {
        return page;
    }

    public String getGroupid() {
        return groupid;
    }

    /**
     * Replaces the whole page object, so none of the constructor's defaults remain unless the new
     * object sets them.
     */
    public void setPage(JSONObject page) {
        this.page = page;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }
}
