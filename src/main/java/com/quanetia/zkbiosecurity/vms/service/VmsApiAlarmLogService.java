/*
 * Takes one API alarm-log item and reports the outcome as an ApiResultMessage; unlike most
 * services here, it does not extend BaseService.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.vms.api.vo.VmsApiAlarmLogItem;

public interface VmsApiAlarmLogService {
	public ApiResultMessage addAlarmLog(VmsApiAlarmLogItem item);
}
