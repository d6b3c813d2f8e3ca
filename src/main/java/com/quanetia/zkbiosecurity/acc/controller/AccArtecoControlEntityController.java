/*
 * Manages the control-entity entries attached to a door. One endpoint puts the door, its saved
 * entries and whether its device supports relay state into the editing view. The other replaces a
 * door's whole set of entries with those posted as a JSON array, keyed on entityId as the door id.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.acc.remote.AccArtecoControlEntityRemote;
import com.quanetia.zkbiosecurity.acc.service.AccArtecoControlEntityService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.vo.AccArtecoControlEntityItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccArtecoControlEntityController extends BaseController implements AccArtecoControlEntityRemote {

    @Autowired
    private AccDoorService accDoorService;

    @Autowired
    private AccArtecoControlEntityService accArtecoControlEntityService;

    @Override
    public ModelAndView configurationIcon(String entityId) {

        // The door may be absent; its entries are still loaded, and hasRelay then stays false.
        AccDoorItem accDoorItem = accDoorService.getItemById(entityId);
        List<AccArtecoControlEntityItem> accArtecoControlEntityItemList = accArtecoControlEntityService.getItemByEntityId(entityId);

        request.setAttribute("artecoControlEntityItemList", accArtecoControlEntityItemList);
        boolean hasRelay = false;
        if (Objects.nonNull(accDoorItem)) {
            hasRelay = accArtecoControlEntityService.isSupportFun(accDoorItem.getDeviceSn(), "~RelayStateFunOn");
        }
        request.setAttribute("hasRelay", hasRelay);
        request.setAttribute("accDoorItem", accDoorItem);
        request.setAttribute("entityId", entityId);
        return new ModelAndView("acc/door/editAccArtecoControlEntity");
    }

    @Override
    public ZKResultMsg save(String entityId, String accArtecoControlEntityItemStr) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // Both arguments must be non-blank, otherwise nothing changes. Existing entries are
        // deleted first, so the posted list replaces them; "[]" is non-blank and clears every
        // entry.
        if (StringUtils.isNotBlank(entityId) && StringUtils.isNotBlank(accArtecoControlEntityItemStr)) {
            accArtecoControlEntityService.deleteByEntityId(entityId);
            List<AccArtecoControlEntityItem> accArtecoControlEntityItemList = JSON.parseArray(accArtecoControlEntityItemStr, AccArtecoControlEntityItem.class);
            for (AccArtecoControlEntityItem artecoControlEntityItem : accArtecoControlEntityItemList) {
                // Entity id and class name overwrite any values from the JSON, tying each entry to
                // this door.
                artecoControlEntityItem.setEntityId(entityId);
                artecoControlEntityItem.setEntityClassName("AccDoor");
                accArtecoControlEntityService.saveItem(artecoControlEntityItem);
            }
        }
        return zkResultMsg;
    }

}
