/*
 * Lets the video module list and operate access-control auxiliary outputs. Operations go to the
 * real-time monitor, and the door service's shared toResult reduces its answer to success or
 * failure. Lookups, by ids or paged by the session's authority, go through AccAuxOutService. Every
 * row is rebuilt field by field as a VmsSelectAuxOutItem.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccAuxOutService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.vo.AccAuxOutItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.service.VmsGetAccAuxOutService;
import com.quanetia.zkbiosecurity.vms.vo.VmsSelectAuxOutItem;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The auxiliary outputs that the video module's global linkages choose and operate.
 */
@Service
public class AccVmsGetAccAuxOutServiceImpl implements VmsGetAccAuxOutService {

    @Autowired
    private AccAuxOutService accAuxOutService;

    @Autowired
    private AccRTMonitorService accRTMonitorService;

    /**
     * @param type the operation of the real-time monitor (openAuxOut, closeAuxOut, auxOutNormalOpen)
     */
    @Override
    public ZKResultMsg operate(String type, int opInterval, String auxOutId) {
        // The interval is sent as text, so opInterval 5 becomes "5"; toResult fails when the
        // monitor reports any offline, unsupported or missing device.
        return AccVmsGetAccDoorServiceImpl.toResult(accRTMonitorService.operateAuxOut(type, String.valueOf(opInterval), auxOutId));
    }

    @Override
    public List<VmsSelectAuxOutItem> getItemsByIds(List<String> auxOutIds) {
        return toVmsAuxOuts(accAuxOutService.getItemsByIds(auxOutIds));
    }

    @Override
    public Pager getItemByAuthFilter(String sessionId, VmsSelectAuxOutItem condition, int pageNo, int size) {
        // Only the name and the device serial number of the condition filter the page; the session
        // limits which outputs can appear.
        Pager pager = accAuxOutService.loadPagerByAuthFilter(sessionId, new AccAuxOutItem().setName(condition.getAuxName()).setDevSn(condition.getDeviceSn()),
            pageNo, size);
        pager.setData(toVmsAuxOuts(pager.getData()));
        return pager;
    }

    private List<VmsSelectAuxOutItem> toVmsAuxOuts(List<AccAuxOutItem> auxOuts) {
        // The field names differ between the two types (name to auxName, devAlias to deviceAlias),
        // so each field is set explicitly instead of being copied by property.
        return auxOuts.stream().map(aux -> new VmsSelectAuxOutItem().setId(aux.getId()).setAuxName(aux.getName()).setAuxNo(aux.getAuxNo())
            .setDeviceAlias(aux.getDevAlias()).setDeviceSn(aux.getDevSn()).setDeviceId(aux.getDevId())).collect(Collectors.toList());
    }
}
