/*
 * Turns the visitor module's person records into access-control person items and pushes their
 * levels through AccLevelService. setVisitorLevelToDev maps each visitor first. If the removed
 * levels reach any device, it then asks for those visitors' authorisations to come off those
 * devices. Only after that does it write the added levels to the devices of the added levels.
 * devIdsOf resolves level ids into one de-duplicated device id list for both steps.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccLevelService;
import com.quanetia.zkbiosecurity.acc.vo.AccBioTemplateItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonInfoItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonOptItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.vis.service.Vis4AccLevelService;
import com.quanetia.zkbiosecurity.vis.vo.Vis4OtherPersonInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The visitors' access levels written to the devices of the levels' doors (as commands of the device
 * server's queue); the devices of the removed levels first take the visitors' authorisations away.
 */
@Service
public class AccVis4AccLevelServiceImpl implements Vis4AccLevelService {

    @Autowired
    private AccLevelService accLevelService;

    @Override
    public void setVisitorLevelToDev(List<Vis4OtherPersonInfo> visitorInfos, List<String> addLevelIds, List<String> delLevelIds) {
        // Each visitor carries only its person list and biometric templates, copied by property
        // into the access-control item types; no other field of the visitor info is carried over.
        List<AccPersonInfoItem> visitors = visitorInfos.stream().map(info -> {
            AccPersonInfoItem visitor = new AccPersonInfoItem();
            visitor.setPersonList(ModelUtil.copyListProperties(info.getPersonList(), AccPersonOptItem.class));
            visitor.setAccBioTemplateItemList(ModelUtil.copyListProperties(info.getBioTemplateItemList(), AccBioTemplateItem.class));
            return visitor;
        }).collect(Collectors.toList());
        List<String> delDevIds = devIdsOf(delLevelIds);
        if (!delDevIds.isEmpty()) {
            // The same device id list is wrapped in a fresh ZKResultMsg for each visitor, and
            // these removals are issued before the additions below.
            visitors.forEach(visitor -> accLevelService.handleLevelDelDoor(visitor, new ZKResultMsg(delDevIds)));
        }
        accLevelService.setVisitorLevelToDev(visitors, addLevelIds, devIdsOf(addLevelIds));
    }

    /**
     * Gives the device ids of all the levels in first-seen order; a null list gives an empty list.
     * For example, levels A{d1,d2} and B{d2,d3} give [d1,d2,d3].
     */
    private List<String> devIdsOf(List<String> levelIds) {
        Set<String> devIds = new LinkedHashSet<>();
        if (levelIds != null) {
            levelIds.forEach(levelId -> devIds.addAll(accLevelService.getDevIdsByLevelId(levelId)));
        }
        return new ArrayList<>(devIds);
    }
}
