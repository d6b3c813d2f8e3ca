/*
 * Turns access-control doors into the door items the LINE side asks for, either all doors or a
 * given set of ids, copying each door's id, name, number and device serial.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.line.service.LineGetAccDoorService;
import com.quanetia.zkbiosecurity.line.vo.LineGetAccDoorItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The doors that the LINE notifications watch.
 */
@Service
public class AccLineGetAccDoorServiceImpl implements LineGetAccDoorService {

    @Autowired
    private AccDoorService accDoorService;

    @Override
    public List<LineGetAccDoorItem> getAccDoorItems() {
        // The query condition is a new AccDoorItem with no fields set.
        return toLineDoors(accDoorService.getByCondition(new AccDoorItem()));
    }

    @Override
    public List<LineGetAccDoorItem> getAccDoorItemByDoorIdIn(Collection<String> strDoorIds) {
        // A null id collection becomes an empty list, so the door service never receives null.
        return toLineDoors(accDoorService.getItemsByIds(strDoorIds == null ? new ArrayList<>() : strDoorIds));
    }

    private List<LineGetAccDoorItem> toLineDoors(List<AccDoorItem> doors) {
        // Maps each door one to one in the service's order; the chained setters each return the
        // item itself.
        return doors.stream().map(door -> new LineGetAccDoorItem().setDoorId(door.getId()).setDoorName(door.getName())
            .setDoorNo(door.getDoorNo()).setDevSn(door.getDeviceSn())).collect(Collectors.toList());
    }
}
