/*
 * Handles map position records that place entities on an electronic map: view pages, a paged grid,
 * and save and delete through IspIntegrationMapPosService. It also offers two lookups for the map
 * itself. getEntityWidthByMapId reports a width for a map taken from its first stored position.
 * getMapPosDeviceInfo finds the position for an entity, picks a service call by entity type to
 * fetch that device's details, and tags the result with the type. getMapPosDeviceInfoView only
 * hands the entity id to a view page.
 */
package com.quanetia.zkbiosecurity.isp.integration.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.isp.integration.remote.IspIntegrationMapPosRemote;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationMapPosService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapPosItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IspIntegrationMapPosController extends BaseController implements IspIntegrationMapPosRemote {

    @Autowired
    private IspIntegrationMapPosService ispIntegrationMapPosService;

    @RequiresPermissions("ispIntegration:ispIntegrationMapPos")
    @Override
    public ModelAndView index() {
        return new ModelAndView("ispIntegration/ispIntegrationMapPos/ispIntegrationMapPos");
    }

    @RequiresPermissions("ispIntegration:ispIntegrationMapPos:edit")
    @Override
    public ModelAndView edit(String id) {
        if(StringUtils.isNotBlank(id)) {
            // The record is placed under the attribute name "item". A blank id leaves the
            // attribute unset, which is the case for a new entry.
            request.setAttribute("item", ispIntegrationMapPosService.getItemById(id));
        }
        return new ModelAndView("ispIntegration/ispIntegrationMapPos/editIspIntegrationMapPos");
    }

    @RequiresPermissions("ispIntegration:baseMapPos:edit")
    @LogRequest(module = "system_module", object = "acc_leftMenu_electronicMap",
            opType = "ispIntegration_ispIntegrationMapPos_edit", requestParams = "id", opContent = "acc_accMapPos_id")
    @Override
    public ZKResultMsg save(IspIntegrationMapPosItem item) {
        // The service result is ignored and a new ZKResultMsg is localized and returned, so any
        // save that does not throw reports the default message.
        ZKResultMsg res = new ZKResultMsg();
        ispIntegrationMapPosService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("ispIntegration:ispIntegrationMapPos:refresh")
    @Override
    public DxGrid list(IspIntegrationMapPosItem codition) {
        Pager pager = ispIntegrationMapPosService.getItemsByPage(codition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager,codition.getClass());
    }

    @RequiresPermissions("ispIntegration:map:delEntity")
    @LogRequest(module = "system_module", object = "acc_leftMenu_electronicMap",
            opType = "base_map_delEntity", requestParams = "name", opContent = "common_dev_name")
    @Override
    public ZKResultMsg del(String ids) {
        // The ids string goes to the service unchanged, and the reply is always the default
        // localized message.
        ispIntegrationMapPosService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg getEntityWidthByMapId(String mapId) {
        // The value 40 is returned when the map has no positions or its first position has no
        // width.
        double width = 40;
        IspIntegrationMapPosItem tmpAccMapPosItem = new IspIntegrationMapPosItem();
        tmpAccMapPosItem.setMapId(mapId);
        List<IspIntegrationMapPosItem> itemList = ispIntegrationMapPosService.getByCondition(tmpAccMapPosItem);
        // Only the first matching position is read, and its width stands for the whole map. For
        // example, positions with widths 60 and 80 give 60.0 if the 60 one comes first, and no
        // positions give 40.0.
        if (!itemList.isEmpty()) {
            IspIntegrationMapPosItem accMapPosItem = itemList.get(0);
            if (accMapPosItem.getWidth() != null) {
                width = accMapPosItem.getWidth();
            }
        }
        // The width is a primitive with a default, so the data is always a number and never null.
        return new ZKResultMsg(Double.valueOf(width));
    }

    @Override
    public ModelAndView getMapPosDeviceInfoView(String entityId) {
        // No device data is loaded here. The view receives only the entity id, under the attribute
        // ispIntegrationMapMainPosDeviceInfo.
        request.setAttribute("ispIntegrationMapMainPosDeviceInfo",entityId);
        return new ModelAndView("ispIntegration/map/ispIntegrationMapMainPosDeviceInfo");
    }

    @Override
    public ZKResultMsg getMapPosDeviceInfo(String entityId) {
        // The reply starts as a success message, so an entity with no stored position returns
        // success with no data set.
        ZKResultMsg zkResultMsg = ZKResultMsg.successMsg();
        IspIntegrationMapPosItem tmpAccMapPosItem = new IspIntegrationMapPosItem();
        tmpAccMapPosItem.setEntityId(entityId);
        List<IspIntegrationMapPosItem> itemList = ispIntegrationMapPosService.getByCondition(tmpAccMapPosItem);
        Map resultMap = new HashMap();
        // A null result list and an empty one are both treated as no position found.
        if (null != itemList && !itemList.isEmpty()) {
            IspIntegrationMapPosItem accMapPosItem = itemList.get(0);
            // The entity type string selects which service lookup runs, and each known case stores
            // the returned map as the message data.
            switch (accMapPosItem.getEntityType()) {
                case "AccDoor":
                    resultMap = ispIntegrationMapPosService.getMapPosAccDoorDeviceInfo(accMapPosItem.getEntityId());
                    zkResultMsg.setData(resultMap);
                    break;
                case "Barrier":
                    resultMap = ispIntegrationMapPosService.getMapPosBarrierDeviceInfo(accMapPosItem.getEntityId());
                    zkResultMsg.setData(resultMap);
                    break;
                case "VidChannel":
                    resultMap = ispIntegrationMapPosService.getMapPosVidChannelDeviceInfo(accMapPosItem.getEntityId());
                    zkResultMsg.setData(resultMap);
                    break;
                case "EleDevice":
                    resultMap = ispIntegrationMapPosService.getMapPosEleDeviceInfo(accMapPosItem.getEntityId());
                    zkResultMsg.setData(resultMap);
                    break;
                case "AuxOut":
                    resultMap = ispIntegrationMapPosService.getMapPosAuxOutDeviceInfo(accMapPosItem.getEntityId());
                    zkResultMsg.setData(resultMap);
                    break;
                // For any other type no lookup runs and the empty map created above is never
                // attached as data, so the reply carries no device details.
                default:
                    break;
            }
            // Adds the entity type under the key "type". For the five known types this writes into
            // the same map object already set as data, so the client sees the type alongside the
            // device fields.
            resultMap.put("type",accMapPosItem.getEntityType());
        }
        return zkResultMsg;
    }
}
