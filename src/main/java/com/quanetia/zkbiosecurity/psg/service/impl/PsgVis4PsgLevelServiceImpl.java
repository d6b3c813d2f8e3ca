/*
 * Converts the visitors' person data into passage person items and passes them to the level
 * service in up to two calls. When levels are removed, it first calls with an empty level list and
 * the devices of the removed levels. It then calls with the added levels and their devices.
 * devIdsOf gathers the devices of several levels into one list without duplicates.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.psg.service.PsgLevelService;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonInfoItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonOptItem;
import com.quanetia.zkbiosecurity.vis.service.Vis4PsgLevelService;
import com.quanetia.zkbiosecurity.vis.vo.Vis4OtherPersonInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The visitors' passage levels written to the devices of the levels' gates (as commands of the device
 * server's queue); the devices of the removed levels first take the visitors away.
 */
@Service
public class PsgVis4PsgLevelServiceImpl implements Vis4PsgLevelService {

    @Autowired
    private PsgLevelService psgLevelService;

    @Override
    public void setVisitorLevelToDev(List<Vis4OtherPersonInfo> psgPersonInfoItemList, List<String> addPsgLevelIds, List<String> delPsgLevelIds) {
        // Only the person list of each entry is copied (into PsgPersonOptItem); the other fields
        // of the new item stay unset.
        List<PsgPersonInfoItem> visitors = psgPersonInfoItemList.stream().map(info -> {
            PsgPersonInfoItem visitor = new PsgPersonInfoItem();
            visitor.setPersonList(ModelUtil.copyListProperties(info.getPersonList(), PsgPersonOptItem.class));
            return visitor;
        }).collect(Collectors.toList());
        if (!delPsgLevelIds.isEmpty()) {
            psgLevelService.setVisitorLevelToDev(visitors, new ArrayList<>(), devIdsOf(delPsgLevelIds));
        }
        // This runs even when no level is added, with an empty level list and an empty device
        // list.
        psgLevelService.setVisitorLevelToDev(visitors, addPsgLevelIds, devIdsOf(addPsgLevelIds));
    }

    private List<String> devIdsOf(List<String> levelIds) {
        // The LinkedHashSet drops devices shared by levels and keeps first-seen order: levels
        // A→[d1,d2] and B→[d2,d3] give [d1,d2,d3].
        Set<String> devIds = new LinkedHashSet<>();
        levelIds.forEach(levelId -> devIds.addAll(psgLevelService.getDevIdsByLevelId(levelId)));
        return new ArrayList<>(devIds);
    }
}
