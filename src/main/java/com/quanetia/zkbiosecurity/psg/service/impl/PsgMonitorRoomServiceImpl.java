/*
 * Serves the monitoring room views and passes remote gate commands to the real-time monitor
 * service. The passage and device choices and the device list are delegated to the passage and
 * device services. Each gate command gets its target serial numbers resolved to devices and then
 * to all of those devices' gates, and the joined gate ids go to operateGate under the command's
 * name, which is wrapped as the result message.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.dao.PsgDeviceDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgGateDao;
import com.quanetia.zkbiosecurity.psg.model.PsgGate;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.service.PsgMonitorRoomService;
import com.quanetia.zkbiosecurity.psg.service.PsgPassageService;
import com.quanetia.zkbiosecurity.psg.service.PsgRTMonitorService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceItem;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The monitoring room: the passages and devices to choose from, and the remote operations of the devices' gates.
 */
@Service
@Transactional
public class PsgMonitorRoomServiceImpl implements PsgMonitorRoomService {

    @Autowired
    private PsgPassageService psgPassageService;
    @Autowired
    private PsgDeviceService psgDeviceService;
    @Autowired
    private PsgGateDao psgGateDao;
    @Autowired
    private PsgDeviceDao psgDeviceDao;
    @Autowired
    private PsgRTMonitorService psgRTMonitorService;

    @Override
    public List<SelectItem> getPassageSelect(String type) {
        // The same passage list is returned whatever type is given.
        return psgPassageService.getPassageList();
    }

    @Override
    public List<SelectItem> getDeviceSelect(String type) {
        // Each device is shown by its alias and chosen by its id.
        return psgDeviceService.getAllDeviceItems().stream().map(dev -> new SelectItem(dev.getAlias(), dev.getId())).collect(Collectors.toList());
    }

    @Override
    public ZKResultMsg getListItems(String authFilter, PsgDeviceItem item) {
        return psgDeviceService.getListItems(authFilter, item);
    }

    /**
     * Gives the gates of the devices (serial numbers) the operation.
     */
    private ZKResultMsg operate(String operate, String devSns) {
        // Serial numbers that match no device are skipped; the gates of each device follow in
        // gate-number order, and all gate ids are joined with commas, so unmatched numbers or
        // gateless devices give an empty string.
        String gateIds = StrUtil.strToList(devSns).stream().map(psgDeviceDao::findBySn).filter(Objects::nonNull)
            .flatMap(dev -> psgGateDao.findByDevice_IdOrderByGateNoAsc(dev.getId()).stream()).map(PsgGate::getId).collect(Collectors.joining(","));
        // The monitor service's answer is wrapped as the message data.
        return new ZKResultMsg(psgRTMonitorService.operateGate(operate, gateIds));
    }

    @Override
    public ZKResultMsg openInGate(String devSns) {
        // Each public command only passes its own operation name, which operateGate receives
        // unchanged.
        return operate("openInGate", devSns);
    }

    @Override
    public ZKResultMsg openOutGate(String devSns) {
        return operate("openOutGate", devSns);
    }

    @Override
    public ZKResultMsg cancelAlarm(String devSns) {
        return operate("cancelAlarm", devSns);
    }

    @Override
    public ZKResultMsg normalOpenGate(String devSns) {
        return operate("normalOpenGate", devSns);
    }

    @Override
    public ZKResultMsg enableNormalOpenGate(String devSns) {
        return operate("enableNormalOpenGate", devSns);
    }

    @Override
    public ZKResultMsg disableNormalOpenGate(String devSns) {
        return operate("disableNormalOpenGate", devSns);
    }
}
