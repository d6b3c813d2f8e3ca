package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.service.Acc4OtherGetAccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4OtherSelectDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The doors that other modules select and operate (the linkage centre's door outputs).
 */
@Service
public class Acc4OtherGetAccDoorServiceImpl implements Acc4OtherGetAccDoorService {

    @Autowired
    private AccDoorService accDoorService;
    @Autowired
    private AccRTMonitorService accRTMonitorService;

    @Override
    public Pager getItemByAuthFilter(String sessionId, Acc4OtherSelectDoorItem condition, int pageNo, int size) {
        AccDoorItem doorCondition = ModelUtil.copyProperties(condition, new AccDoorItem());
        doorCondition.setNotId(condition.getNotInId());
        Pager pager = accDoorService.loadPagerByAuthFilter(sessionId, doorCondition, pageNo, size);
        pager.setData(ModelUtil.copyListProperties(pager.getData(), Acc4OtherSelectDoorItem.class));
        return pager;
    }

    /** The doors that the condition's fields match (parking's double verification picks them). */
    @Override
    public List<Acc4OtherSelectDoorItem> getItemsByCondition(Acc4OtherSelectDoorItem condition) {
        return ModelUtil.copyListProperties(accDoorService.getByCondition(ModelUtil.copyProperties(condition, new AccDoorItem())),
            Acc4OtherSelectDoorItem.class);
    }

    /**
     * @param type the operation of the real-time monitor (openDoor, closeDoor, lockDoor, ...)
     * @param opInterval the seconds to open
     * @return data: the operation's result (cmdId, offline, notSupport)
     */
    @Override
    public ZKResultMsg operate(String type, int opInterval, String doorId) {
        return new ZKResultMsg(accRTMonitorService.operateDoor(type, String.valueOf(opInterval), doorId));
    }

    @Override
    public void operateNoneReturn(String type, int opInterval, String doorId) {
        operate(type, opInterval, doorId);
    }
}
