/*
 * Adapts the defence module's muster points to acc's AdvancedGetDefenceMusterPointService by
 * passing each call to DefenceMusterPointService. The list call turns the defence items into acc
 * items, activation is passed through as is, and the status lookup reduces a point to a boolean.
 */
package com.quanetia.zkbiosecurity.defence.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AdvancedGetDefenceMusterPointService;
import com.quanetia.zkbiosecurity.acc.vo.AccGetDefenceMusterPointItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.defence.service.DefenceMusterPointService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The muster points that acc's global linkage lists and activates.
 */
@Service
public class AdvancedGetDefenceMusterPointServiceImpl implements AdvancedGetDefenceMusterPointService {

    @Autowired
    private DefenceMusterPointService defenceMusterPointService;

    @Override
    public List<AccGetDefenceMusterPointItem> getAllDefenceMusterPoint() {
        // The condition is a new item with no fields set, so nothing narrows the query. Each
        // result's matching properties are then copied into a new AccGetDefenceMusterPointItem.
        return ModelUtil.copyListProperties(defenceMusterPointService.getByCondition(new DefenceMusterPointItem()),
            AccGetDefenceMusterPointItem.class);
    }

    @Override
    public ZKResultMsg activeMusterPoint(boolean active, String id) {
        return defenceMusterPointService.activeMusterPoint(active, id);
    }

    @Override
    public boolean getStatusByMusterPointId(String id) {
        DefenceMusterPointItem point = defenceMusterPointService.getItemById(id);
        // An unknown id gives a null point, and that yields false. A null or false activeStatus
        // also yields false, because Boolean.TRUE.equals never unboxes a null.
        return point != null && Boolean.TRUE.equals(point.getActiveStatus());
    }
}
