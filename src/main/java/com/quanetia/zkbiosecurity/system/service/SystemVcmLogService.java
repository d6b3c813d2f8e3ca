/*
 * Declares a service whose only operation saves a VCM log item and returns a SystemVcmLogItem.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.system.vo.SystemVcmLogItem;

public interface SystemVcmLogService extends BaseService {


    SystemVcmLogItem saveItem(SystemVcmLogItem item);
}
