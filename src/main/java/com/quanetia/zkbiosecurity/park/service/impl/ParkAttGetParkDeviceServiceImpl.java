/*
 * Parking devices are handed to attendance as Att4ParkDeviceSelect objects in a read-only
 * transaction. One mapper builds each object from the device's id, name and IP and, where the
 * device has a channel, that channel's id, name and state.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.att.service.AttGetParkDeviceService;
import com.quanetia.zkbiosecurity.att.vo.Att4ParkDeviceSelect;
import com.quanetia.zkbiosecurity.park.dao.ParkDeviceDao;
import com.quanetia.zkbiosecurity.park.model.ParkDevice;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The parking cameras that attendance takes as its punch points.
 */
@Service
@Transactional(readOnly = true)
public class ParkAttGetParkDeviceServiceImpl implements AttGetParkDeviceService {

    @Autowired
    private ParkDeviceDao parkDeviceDao;

    @Override
    public Att4ParkDeviceSelect getParkDeviceById(String deviceId) {
        // An unknown id gives null rather than an exception.
        return parkDeviceDao.findById(deviceId).map(ParkAttGetParkDeviceServiceImpl::toSelect).orElse(null);
    }

    @Override
    public List<Att4ParkDeviceSelect> getParkDeviceItemsByIds(Collection<String> deviceIds) {
        // Ids that find no device are left out, so the list can be shorter than the ids given.
        return parkDeviceDao.findAllById(deviceIds).stream().map(ParkAttGetParkDeviceServiceImpl::toSelect).collect(Collectors.toList());
    }

    private static Att4ParkDeviceSelect toSelect(ParkDevice device) {
        Att4ParkDeviceSelect select = new Att4ParkDeviceSelect().setId(device.getId()).setName(device.getName())
            .setIpAddress(device.getIpAddress());
        // Without a channel the three channel fields stay unset.
        if (device.getParkChannel() != null) {
            select.setChannelId(device.getParkChannel().getId()).setChannelName(device.getParkChannel().getName())
                .setChannelState(device.getParkChannel().getState());
        }
        return select;
    }
}
