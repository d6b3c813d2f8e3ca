/*
 * Lets other modules list and operate auxiliary outputs. Paging goes through AccAuxOutService with
 * the caller's session, so only outputs the user may see are returned, and each row is reduced to
 * the select item's fields. Operations are passed to the real-time monitor, and its answer is
 * wrapped in a result message.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.service.Acc4OtherGetAccAuxOutService;
import com.quanetia.zkbiosecurity.acc.service.AccAuxOutService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4OtherSelectAuxOutItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAuxOutItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The auxiliary outputs that other modules select and operate (the linkage centre's outputs).
 */
@Service
public class Acc4OtherGetAccAuxOutServiceImpl implements Acc4OtherGetAccAuxOutService {

    @Autowired
    private AccAuxOutService accAuxOutService;
    @Autowired
    private AccRTMonitorService accRTMonitorService;

    /**
     * Turns the select item's fields into an auxiliary-output condition, loads one page filtered
     * by the session, then swaps the page's rows for select items while keeping the same Pager and
     * its totals.
     */
    @Override
    public Pager getItemByAuthFilter(String sessionId, Acc4OtherSelectAuxOutItem condition, int pageNo, int size) {
        AccAuxOutItem auxOutCondition = new AccAuxOutItem();
        auxOutCondition.setName(condition.getAuxName());
        auxOutCondition.setDevAlias(condition.getDeviceAlias());
        auxOutCondition.setDevSn(condition.getDeviceSn());
        // inId and notInId limit the result to given output ids or leave them out, for example to
        // hide outputs that are already chosen.
        auxOutCondition.setInId(condition.getInId());
        auxOutCondition.setNotInId(condition.getNotInId());
        Pager pager = accAuxOutService.loadPagerByAuthFilter(sessionId, auxOutCondition, pageNo, size);
        List<AccAuxOutItem> auxOuts = pager.getData();
        // Each output row becomes one select item carrying the id, name and device id, alias and
        // serial number. The row order and the row count stay the same.
        pager.setData(auxOuts.stream().map(auxOut -> new Acc4OtherSelectAuxOutItem().setId(auxOut.getId()).setAuxName(auxOut.getName())
            .setDeviceId(auxOut.getDevId()).setDeviceAlias(auxOut.getDevAlias()).setDeviceSn(auxOut.getDevSn())).collect(Collectors.toList()));
        return pager;
    }

    /**
     * @param type the operation of the real-time monitor (openAuxOut, closeAuxOut, auxOutNormalOpen)
     * @return data: the operation's result (cmdId, offline, notSupport)
     */
    @Override
    public ZKResultMsg operate(String type, int opInterval, String auxOutId) {
        // The interval is given to the monitor as a string. For example, opInterval 5 is passed as
        // "5".
        return new ZKResultMsg(accRTMonitorService.operateAuxOut(type, String.valueOf(opInterval), auxOutId));
    }
}
