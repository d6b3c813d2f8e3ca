package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttAdjustItem;
import com.quanetia.zkbiosecurity.att.vo.AttClassItem;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.att.vo.AttOvertimeItem;
import com.quanetia.zkbiosecurity.att.vo.AttSignItem;

public interface AttMessageCenterService {
    void pushLeaveMessage(AttLeaveItem item);

    /**
     * Only the leave notify push takes a dataScope in addition to the role id.
     */
    void pushLeaveNotifyMessage(String roleId, String dataScope, AttLeaveItem attLeaveItem);

    void pushLeaveTodoMessage(String userId, String title, AttLeaveItem item);

    void pushOvertimeMessage(AttOvertimeItem item);

    void pushOvertimeNotifyMessage(String roleId, AttOvertimeItem attOvertimeItem);

    void pushOvertimeTodoMessage(String userId, AttOvertimeItem overtimeItem);

    void pushSignMessage(AttSignItem item);

    void pushSignNotifyMessage(String roleId, AttSignItem signItem);

    void pushSignTodoMessage(String userId, AttSignItem item);

    void pushAdjustMessage(AttAdjustItem item);

    void pushClassMessage(AttClassItem item);
}
