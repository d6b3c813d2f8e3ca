/*
 * Declares the external API entry points for attendance, each answering with an ApiResultMessage.
 * Each takes one request item, except the leave type list, which takes nothing. They cover
 * duration queries, leave, sign and overtime applications, leave image upload and person edits.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.api.vo.AttApiApplyLeaveImageItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiApplyLeaveItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiApplyOvertimeItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiApplySignItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiApplyTimeLongItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiPersonItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;

public interface AttApiService {

    ApiResultMessage getApplyTimeLong(AttApiApplyTimeLongItem item);

    ApiResultMessage getLeaveTypeList();

    ApiResultMessage applyLeave(AttApiApplyLeaveItem item);

    ApiResultMessage applySign(AttApiApplySignItem item);

    ApiResultMessage applyOvertime(AttApiApplyOvertimeItem item);

    ApiResultMessage uploadLeaveImage(AttApiApplyLeaveImageItem item);

    ApiResultMessage editAttPerson(AttApiPersonItem vo);
}
