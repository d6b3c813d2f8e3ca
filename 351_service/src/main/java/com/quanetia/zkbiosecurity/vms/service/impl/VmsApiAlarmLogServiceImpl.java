package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.vms.api.vo.VmsApiAlarmLogItem;
import com.quanetia.zkbiosecurity.vms.service.VmsApiAlarmLogService;
import org.springframework.stereotype.Service;

/**
 * The module's VmsApiAlarmLogService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsApiAlarmLogServiceImpl implements VmsApiAlarmLogService {

    @Override
    public ApiResultMessage addAlarmLog(VmsApiAlarmLogItem item) {
        throw new UnsupportedOperationException("VmsApiAlarmLogService.addAlarmLog");
    }
}
