/*
 * Lets the video module work lift floors. operate forwards an open or close to the real-time
 * monitor service and turns the map it returns into a success or failure message. Both lookups
 * fetch lift floors from the floor service and convert them through toVmsFloors.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.service.EleRTMonitorService;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;
import com.quanetia.zkbiosecurity.vms.service.VmsGetEleFloorService;
import com.quanetia.zkbiosecurity.vms.vo.VmsSelectFloorItem;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The floors that the video module's global linkages choose and operate.
 */
@Service
public class EleVmsGetEleFloorServiceImpl implements VmsGetEleFloorService {

    @Autowired
    private EleFloorService eleFloorService;

    @Autowired
    private EleRTMonitorService eleRTMonitorService;

    /**
     * @param type the operation of the real-time monitor (openFloor, closeFloor, normalOpenFloor)
     */
    @Override
    public ZKResultMsg operate(String type, int opInterval, String floorId) {
        // The interval is passed on as text, so 5 becomes "5".
        Map<String, String> result = eleRTMonitorService.operateFloor(type, String.valueOf(opInterval), floorId);
        // Succeeds only when both the offline and notExistDev entries are absent, empty or
        // whitespace; a map holding offline="F3" gives a failure message.
        return StringUtils.isAllBlank(result.get("offline"), result.get("notExistDev")) ? new ZKResultMsg() : ZKResultMsg.failMsg();
    }

    @Override
    public List<VmsSelectFloorItem> getItemsByIds(List<String> floorIds) {
        return toVmsFloors(eleFloorService.getItemsByIds(floorIds));
    }

    @Override
    public Pager getItemByAuthFilter(String sessionId, VmsSelectFloorItem condition, int pageNo, int size) {
        // Only the floor name and device serial number of the condition are used for the search.
        Pager pager = eleFloorService.loadPagerByAuthFilter(sessionId, new EleFloorItem().setName(condition.getFloorName()).setDeviceSn(condition.getDeviceSn()),
            pageNo, size);
        // The page keeps its totals; only its rows are swapped for the converted items.
        pager.setData(toVmsFloors(pager.getData()));
        return pager;
    }

    private List<VmsSelectFloorItem> toVmsFloors(List<EleFloorItem> floors) {
        // One item per floor, in the same order; an empty list gives an empty list.
        return floors.stream().map(floor -> new VmsSelectFloorItem().setId(floor.getId()).setFloorName(floor.getName()).setFloorNo(floor.getFloorNo())
            .setDeviceSn(floor.getDeviceSn())).collect(Collectors.toList());
    }
}
