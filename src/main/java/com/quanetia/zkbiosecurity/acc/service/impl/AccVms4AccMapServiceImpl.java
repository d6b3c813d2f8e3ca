/*
 * Hands access-control maps to the video module. A single map and its positions are copied by
 * property into the video module's types. The map tree is passed through as the access module
 * builds it for the session.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccMapService;
import com.quanetia.zkbiosecurity.acc.vo.AccMapItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.vms.service.Vms4AccMapService;
import com.quanetia.zkbiosecurity.vms.vo.Vms4AccMapItem;
import com.quanetia.zkbiosecurity.vms.vo.Vms4AccMapPosItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The maps of access control, on which the video module's personnel trajectory is drawn.
 */
@Service
public class AccVms4AccMapServiceImpl implements Vms4AccMapService {

    @Autowired
    private AccMapService accMapService;

    @Override
    public Vms4AccMapItem getItemById(String id) {
        AccMapItem map = accMapService.getItemById(id);
        // An unknown id yields null, not an empty item.
        return map == null ? null : ModelUtil.copyProperties(map, new Vms4AccMapItem());
    }

    @Override
    public List<Vms4AccMapPosItem> getMapPosItemList(String mapId) {
        // Each map position becomes a Vms4AccMapPosItem with the same property values.
        return ModelUtil.copyListProperties(accMapService.getMapPosList(mapId), Vms4AccMapPosItem.class);
    }

    @Override
    public List<TreeItem> createMapTree(String sessionId) {
        return accMapService.createMapTree(sessionId);
    }
}
