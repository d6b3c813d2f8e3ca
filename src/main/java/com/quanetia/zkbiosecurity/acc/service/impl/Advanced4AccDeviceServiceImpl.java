/*
 * Deletes what the advanced access features keep for one device. It looks up the device's readers,
 * doors and serial number through the access services, then removes the dependent rows one service
 * at a time. Readers and doors are read before any deletion. The device itself is read last, only
 * for its serial number, because point-to-point net groups are found by serial number rather than
 * by id. The class-level @Transactional means a call through the Spring bean runs all these
 * deletions in one transaction.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccP2PNetGroupDao;
import com.quanetia.zkbiosecurity.acc.service.Acc4AccGlobalInterlockService;
import com.quanetia.zkbiosecurity.acc.service.Acc4AccGlobalLinkageService;
import com.quanetia.zkbiosecurity.acc.service.Acc4AccMusterPointService;
import com.quanetia.zkbiosecurity.acc.service.Acc4AccReaderZoneService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccReaderService;
import com.quanetia.zkbiosecurity.acc.service.Advanced4AccDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * What the advanced functions hold of a device that is deleted: its readers' zones and sign points,
 * its doors in global interlock groups, its points in global linkages and its point-to-point
 * networks.
 */
@Service
@Transactional
public class Advanced4AccDeviceServiceImpl implements Advanced4AccDeviceService {

    @Autowired
    private AccDeviceService accDeviceService;

    @Autowired
    private AccDoorService accDoorService;

    @Autowired
    private AccReaderService accReaderService;

    @Autowired
    private Acc4AccReaderZoneService acc4AccReaderZoneService;

    @Autowired
    private Acc4AccMusterPointService acc4AccMusterPointService;

    @Autowired
    private Acc4AccGlobalInterlockService acc4AccGlobalInterlockService;

    @Autowired
    private Acc4AccGlobalLinkageService acc4AccGlobalLinkageService;

    @Autowired
    private AccP2PNetGroupDao accP2PNetGroupDao;

    @Override
    public void delAdvanceDataByDevId(String devId) {
        // The reader ids are joined into one comma-separated string because the zone and
        // muster-point deletions below both take that form; a device with readers r1 and r2 gives
        // "r1,r2".
        String readerIds = accReaderService.getItemListByDevId(devId).stream().map(AccReaderItem::getId).collect(Collectors.joining(","));
        acc4AccReaderZoneService.delReaderZoneByReaderId(readerIds);
        acc4AccMusterPointService.delAccMusterPointByReaderIds(readerIds);
        // Interlock membership is removed door by door, with one call for each door id of this
        // device.
        accDoorService.getItemsByDevIds(Arrays.asList(devId)).stream().map(AccDoorItem::getId)
            .forEach(acc4AccGlobalInterlockService::delGlobalInterlockDoorByDoorId);
        acc4AccGlobalLinkageService.delGlinkByDevId(devId);
        AccDeviceItem device = accDeviceService.getItemByIds(devId).stream().findFirst().orElse(null);
        // Without a device row there is no serial number to search by, so the net groups are left
        // as they are.
        if (device != null) {
            accP2PNetGroupDao.deleteAll(accP2PNetGroupDao.findBySn(device.getSn()));
        }
    }
}
