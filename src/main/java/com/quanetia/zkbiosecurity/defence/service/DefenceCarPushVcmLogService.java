/*
 * Declares paged reading of car push Vcm log entries and their removal by library ids, with the
 * parameter itself named deptIds. Unlike most services here, it does not extend BaseService.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefenceCarPushVcmLogItem;

public interface DefenceCarPushVcmLogService {

    public Pager getItemsByPage(DefenceCarPushVcmLogItem item, int pageNo, int pageSize);

    public ZKResultMsg delLogByLibraryIds(String deptIds);
}
