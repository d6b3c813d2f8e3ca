/*
 * Declares entry and exit queries by type: area selectors, a paged person-department grid, entry
 * and exit person lists between two Dates, totals for department ids, and the system date-time
 * format.
 */
package com.quanetia.zkbiosecurity.scene.center.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Date;
import java.util.List;

public interface SceneTargetEntryAndExitService {
    List<SelectItem> getAreaList(String type);

    Pager getEntryAndExitPersonDeptGrid(String authFilter, String keyWord, String type, int offset, int rows);

    ZKResultMsg getEntryPersonList(String type, String deptId, String authFilter, Date startTime, Date endTime);

    ZKResultMsg getExitPersonList(String type, String deptId, String authFilter, Date startTime, Date endTime);

    /**
     * Department ids come as a single String, while the entry and exit list queries take one
     * deptId.
     */
    ZKResultMsg getAllPersonCount(String deptIds, String authFilter);

    String getSysDateTimeFmt();
}
