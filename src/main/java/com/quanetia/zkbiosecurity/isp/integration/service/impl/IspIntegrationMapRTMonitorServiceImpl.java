package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccBaseDictionaryService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.service.EleRTMonitorService;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationDeviceBulkOperationsParams;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationMapRTMonitorService;
import com.quanetia.zkbiosecurity.psg.service.PsgRTMonitorService;
import java.util.Map;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The map monitor's operations on the entities on a map, through their modules' real-time monitors:
 * doors and auxiliary outputs (access control), the floors of lift devices, gates (passages); the
 * commands go to the device server's queue, and their results are read from it.
 */
@Service
public class IspIntegrationMapRTMonitorServiceImpl implements IspIntegrationMapRTMonitorService {

    @Autowired
    private AccRTMonitorService accRTMonitorService;
    @Autowired
    private AccDeviceService accDeviceService;
    @Autowired
    private AccBaseDictionaryService accBaseDictionaryService;
    @Autowired
    private EleRTMonitorService eleRTMonitorService;
    @Autowired
    private EleFloorService eleFloorService;
    @Autowired
    private PsgRTMonitorService psgRTMonitorService;

    /** the commands given (cmdId: "command id=name,..."), the entities offline or not supporting it, notExistDev where none exists */
    @Override
    public Map<String, String> operateDevice(String operation, IspIntegrationDeviceBulkOperationsParams entity) {
        switch (operation) {
            case "operateDoor":
                return accRTMonitorService.operateDoor(entity.getOperationType(), entity.getOpenInterval(), entity.getIds());
            case "operateAuxOut":
                return accRTMonitorService.operateAuxOut(entity.getOperationType(), entity.getOpenInterval(), entity.getIds());
            case "operateEleDevice":
                return eleRTMonitorService.operateFloor(entity.getOperationType(), entity.getOpenInterval(), eleFloorService
                    .getItemsByDevIds(StrUtil.strToList(entity.getIds())).stream().map(EleFloorItem::getId).collect(Collectors.joining(",")));
            case "operateBarrier":
                return psgRTMonitorService.operateGate(entity.getOperationType(), entity.getIds());
            default:
                return null;
        }
    }

    @Override
    public Map<String, String> getCmdResultById(Long serverId, int accOperationCmdTaskId) {
        return accDeviceService.getCmdResultById(serverId, accOperationCmdTaskId);
    }

    @Override
    public String getCommReason(Integer code) {
        return accBaseDictionaryService.getCommReason(code);
    }
}
