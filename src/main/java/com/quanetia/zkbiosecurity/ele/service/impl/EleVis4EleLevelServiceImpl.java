/*
 * Converts the visitor module's person infos into lift person items and sends them to devices
 * through the level service in two passes. First the devices of the removed levels get an empty
 * level list, then the devices of the added levels get the added level ids. Device ids are
 * gathered level by level, each once, in first-seen order.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.ele.service.EleLevelService;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonInfoItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonOptItem;
import com.quanetia.zkbiosecurity.vis.service.Vis4EleLevelService;
import com.quanetia.zkbiosecurity.vis.vo.Vis4OtherPersonInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The visitors' lift levels written to the devices of the levels' floors (as commands of the device
 * server's queue); the devices of the removed levels first take the visitors' authorisations away.
 */
@Service
public class EleVis4EleLevelServiceImpl implements Vis4EleLevelService {

    @Autowired
    private EleLevelService eleLevelService;

    @Override
    public void setVisitorLevelToDev(List<Vis4OtherPersonInfo> visitorInfos, List<String> addLevelIds, List<String> delLevelIds) {
        List<ElePersonInfoItem> visitors = visitorInfos.stream().map(info -> {
            ElePersonInfoItem visitor = new ElePersonInfoItem();
            visitor.setPersonList(ModelUtil.copyListProperties(info.getPersonList(), ElePersonOptItem.class));
            return visitor;
        }).collect(Collectors.toList());
        // The removal pass runs only when levels were removed. The add pass always runs, even when
        // addLevelIds is empty.
        if (!delLevelIds.isEmpty()) {
            eleLevelService.setVisitorLevelToDev(visitors, devIdsOf(delLevelIds), new ArrayList<>());
        }
        eleLevelService.setVisitorLevelToDev(visitors, devIdsOf(addLevelIds), addLevelIds);
    }

    private List<String> devIdsOf(List<String> levelIds) {
        // A device that serves two levels appears once, in the order of the first level that names
        // it.
        Set<String> devIds = new LinkedHashSet<>();
        levelIds.forEach(levelId -> devIds.addAll(eleLevelService.getDevIdsByLevelId(levelId)));
        return new ArrayList<>(devIds);
    }
}
