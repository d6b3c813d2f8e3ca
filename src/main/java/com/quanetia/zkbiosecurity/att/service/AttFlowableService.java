/*
 * Declares the approval-workflow entry points. Three paged lists serve a user's own applications,
 * pending tasks and approved tasks, each filtered by an AttProcessInfoItem. There is one start
 * method for each request kind: sign, leave, overtime, out, trip, class and adjust. The remaining
 * calls act on a single task by its id.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttAdjustItem;
import com.quanetia.zkbiosecurity.att.vo.AttClassItem;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.att.vo.AttOutItem;
import com.quanetia.zkbiosecurity.att.vo.AttOvertimeItem;
import com.quanetia.zkbiosecurity.att.vo.AttProcessInfoItem;
import com.quanetia.zkbiosecurity.att.vo.AttSignItem;
import com.quanetia.zkbiosecurity.att.vo.AttTripItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.Map;

public interface AttFlowableService {

    Pager findMyApplyList(String userId, AttProcessInfoItem attProcessInfoItem, int pageIndex, int pageSize);

    Pager findPendingTaskList(String userId, AttProcessInfoItem attProcessInfoItem, int pageIndex, int pageSize);

    Pager findApprovedTaskList(String userId, AttProcessInfoItem attProcessInfoItem, int pageIndex, int pageSize);

    void startSign(AttSignItem attSignItem);

    void startLeave(AttLeaveItem attLeaveItem);

    void startOvertime(AttOvertimeItem attOvertimeItem);

    void startOut(AttOutItem attOutItem);

    void startTrip(AttTripItem attTripItem);

    void startClass(AttClassItem attClassItem);

    void startAdjust(AttAdjustItem attAdjustItem);

    /**
     * apply takes the user and the task id, while approve and detail take only the task id and
     * return raw Map types, so their keys and value types are set by the implementation.
     */
    Map<String, String> apply(String userId, String taskId);

    Map approve(String taskId);

    Map detail(String taskId);

}
