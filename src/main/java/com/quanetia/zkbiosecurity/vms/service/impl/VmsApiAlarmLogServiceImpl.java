package com.quanetia.zkbiosecurity.vms.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.vms.bean.VmsGlobalLinkageTriggerEvent;
import com.quanetia.zkbiosecurity.vms.service.VmsGlobalLinkageService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.vms.api.vo.VmsApiAlarmLogItem;
import com.quanetia.zkbiosecurity.vms.service.VmsApiAlarmLogService;
import org.springframework.stereotype.Service;

/**
 * The module's VmsApiAlarmLogService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsApiAlarmLogServiceImpl implements VmsApiAlarmLogService {

    @Autowired
    private VmsGlobalLinkageService vmsGlobalLinkageService;


    @Override
    public ApiResultMessage addAlarmLog(VmsApiAlarmLogItem item) {
        // an alarm of the video server starts the global linkages that it triggers
        vmsGlobalLinkageService.globalLinkage(new VmsGlobalLinkageTriggerEvent(item));
        return ApiResultMessage.successMessage();
    }
}
