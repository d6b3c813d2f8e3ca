/*
 * Offers the parking channels and parking areas as select options, with the name as label and the
 * id as value, inside a read-only transaction.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.led.service.LedGetParkChannelService;
import com.quanetia.zkbiosecurity.park.dao.ParkChannelDao;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingAreaDao;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The parking channels and areas that the LED boards may show.
 */
@Service
@Transactional(readOnly = true)
public class ParkLedGetParkChannelServiceImpl implements LedGetParkChannelService {

    @Autowired
    private ParkChannelDao parkChannelDao;

    @Autowired
    private ParkParkingAreaDao parkParkingAreaDao;

    @Override
    public List<SelectItem> getParkChannelList() {
        // Loads every channel and maps each to one option, in the order the DAO returns them.
        return parkChannelDao.findAll().stream().map(channel -> new SelectItem(channel.getName(), channel.getId()))
            .collect(Collectors.toList());
    }

    @Override
    public List<SelectItem> getParkingAreaList() {
        // The same mapping, applied to every parking area.
        return parkParkingAreaDao.findAll().stream().map(area -> new SelectItem(area.getName(), area.getId()))
            .collect(Collectors.toList());
    }
}
