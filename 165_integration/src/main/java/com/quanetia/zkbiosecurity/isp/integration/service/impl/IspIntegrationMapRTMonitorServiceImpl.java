package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationDeviceBulkOperationsParams;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationMapRTMonitorService;
import java.util.Map;
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspIntegrationMapRTMonitorServiceImpl implements IspIntegrationMapRTMonitorService {

    @Override
    public Map<String, String> operateDevice(String operation, IspIntegrationDeviceBulkOperationsParams entity) {
        throw new UnsupportedOperationException("IspIntegrationMapRTMonitorService.operateDevice");
    }

    @Override
    public Map<String, String> getCmdResultById(Long serverId, int accOperationCmdTaskId) {
        throw new UnsupportedOperationException("IspIntegrationMapRTMonitorService.getCmdResultById");
    }

    @Override
    public String getCommReason(Integer code) {
        throw new UnsupportedOperationException("IspIntegrationMapRTMonitorService.getCommReason");
    }
}
