/*
 * Gives the patrol module the access devices and readers in its own item types. Each call goes to
 * the access device or reader service and maps what comes back. Devices are mapped field by field
 * in toPatrolDevice, and readers by copying same-named properties in toPatrolReader. The paged
 * device search copies the filter in and each row out. Lookups by id answer null when the access
 * side has no such record.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccReaderService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectDeviceItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.patrol.service.PatrolGetAccDeviceService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolGetAccReaderService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGetAccDeviceItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGetAccReaderItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGetAccSelectDeviceItem;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The access devices and their readers as the guard tours take them: a device becomes a patrol
 * device, its readers the patrol points' tags.
 */
@Service
public class AccPatrolGetAccServiceImpl implements PatrolGetAccDeviceService, PatrolGetAccReaderService {

    @Autowired
    private AccDeviceService accDeviceService;

    @Autowired
    private AccReaderService accReaderService;

    @Override
    public PatrolGetAccDeviceItem getPatrolDevice(PatrolGetAccDeviceItem item) {
        // Only the device id of the patrol item is used here; a missing device gives null rather
        // than an empty item.
        AccDeviceItem device = accDeviceService.getItemById(item.getDeviceId());
        return device == null ? null : toPatrolDevice(device);
    }

    /**
     * @param userId the user whose areas limit the devices
     */
    @Override
    public Pager getItemByAuthFilter(String userId, PatrolGetAccSelectDeviceItem item, int pageNo, int recordsPerPage) {
        // The patrol filter is copied property by property into an access selection item, so only
        // fields whose names match on both sides limit the search.
        Pager pager = accDeviceService.getItemByAuthFilter(userId, ModelUtil.copyProperties(item, new AccSelectDeviceItem()), pageNo, recordsPerPage);
        // The same pager object is returned, with its rows replaced by copies in the patrol
        // selection class.
        pager.setData(ModelUtil.copyListProperties(pager.getData(), PatrolGetAccSelectDeviceItem.class));
        return pager;
    }

    @Override
    public List<PatrolGetAccDeviceItem> getItemsByDevSnIn(List<String> devSns) {
        return accDeviceService.getItemsByDevSnIn(devSns).stream().map(this::toPatrolDevice).collect(Collectors.toList());
    }

    @Override
    public PatrolGetAccReaderItem getAccReader(PatrolGetAccReaderItem item) {
        AccReaderItem reader = accReaderService.getItemById(item.getId());
        return reader == null ? null : toPatrolReader(reader);
    }

    @Override
    public List<PatrolGetAccReaderItem> getItemListByDevId(String devId) {
        return accReaderService.getItemListByDevId(devId).stream().map(this::toPatrolReader).collect(Collectors.toList());
    }

    @Override
    public List<PatrolGetAccReaderItem> getItemListByDevSnIn(List<String> devSnList) {
        return accReaderService.getItemListByDevSnIn(devSnList).stream().map(this::toPatrolReader).collect(Collectors.toList());
    }

    private PatrolGetAccDeviceItem toPatrolDevice(AccDeviceItem device) {
        // Field names differ between the two sides (sn becomes deviceSn, alias becomes
        // deviceAlias), so each field is set by hand; fields not listed here stay unset.
        return new PatrolGetAccDeviceItem(device.getId()).setDeviceSn(device.getSn()).setDeviceAlias(device.getAlias())
            .setDeviceName(device.getDeviceName()).setAuthAreaId(device.getAuthAreaId()).setAuthAreaName(device.getAuthAreaName());
    }

    private PatrolGetAccReaderItem toPatrolReader(AccReaderItem reader) {
        // Same-named properties are copied first; the device serial has another name on the patrol
        // side and is set afterwards.
        return ModelUtil.copyProperties(reader, new PatrolGetAccReaderItem()).setDevSn(reader.getDeviceSn());
    }
}
