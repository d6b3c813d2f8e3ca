/*
 * Declares paged reading of Vcm push log entries, deleting log entries tied to a library by id,
 * and a cleanup run driven by a single String field.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefencePushVcmLogItem;

public interface DefencePushVcmLogService {

    public Pager getItemsByPage(DefencePushVcmLogItem item, int pageNo, int pageSize);

    ZKResultMsg delLogLibrary(String id);

    void executeDefenceLogDataClean(String dataNumberField);
}
