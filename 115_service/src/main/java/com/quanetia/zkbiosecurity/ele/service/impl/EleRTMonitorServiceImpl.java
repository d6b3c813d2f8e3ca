package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.service.EleRTMonitorService;
import com.quanetia.zkbiosecurity.ele.vo.EleElevatorItem;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The real-time monitor of the lifts: the floors' states and the floor commands.
 */
@Service
@Transactional
public class EleRTMonitorServiceImpl implements EleRTMonitorService {

    @Override
    public Map<String, String> operateFloor(String id, String readerId, String operTypeCode) {
        throw new UnsupportedOperationException("operateFloor");
    }

    @Override
    public Map<String, String> cancelEmergency(String areaId, String userId, String devId) {
        throw new UnsupportedOperationException("cancelEmergency");
    }

    @Override
    public boolean checkIsChinaLanguage() {
        throw new UnsupportedOperationException("checkIsChinaLanguage");
    }

    @Override
    public Map<String,String> getFilterAreaMap(String userId) {
        throw new UnsupportedOperationException("getFilterAreaMap");
    }

    @Override
    public String getAreaNamesBySessionId(String userId) {
        throw new UnsupportedOperationException("getAreaNamesBySessionId");
    }

    @Override
    public ZKResultMsg getFloorStateData(EleElevatorItem eleElevatorItem) {
        throw new UnsupportedOperationException("getFloorStateData");
    }
}
