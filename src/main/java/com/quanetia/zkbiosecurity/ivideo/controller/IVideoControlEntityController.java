/*
 * Handles control entities under a connector: editing and saving an entity, paging the list,
 * adding doors and auxiliary inputs or outputs, deleting entities and binding channels. Each
 * addition passes a license check in the control-entity service before the add call. Additions and
 * deletions return a localised message whatever the outcome. Channel binding uses the same binding
 * service as the standalone binding controller, but only when both ids are present.
 */
package com.quanetia.zkbiosecurity.ivideo.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ivideo.remote.IVideoControlEntityRemote;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoChannel2ControlEntityService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoControlEntityService;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoControlEntityItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IVideoControlEntityController extends BaseController implements IVideoControlEntityRemote {

    @Autowired
    private IVideoControlEntityService iVideoControlEntityService;

    @Autowired
    private IVideoChannel2ControlEntityService iVideoChannel2EntityService;


    @Override
    @RequiresPermissions("iVideo:controlEntity:edit")
    public ModelAndView edit(String id) {
        // The id is not checked for blank here. The item must exist, because its device serial is
        // read in the next steps.
        IVideoControlEntityItem item = iVideoControlEntityService.getItemById(id);
        request.setAttribute("item", item);
        // The device serial and a fixed function key go to isSupportFun, and the resulting boolean
        // is exposed to the view as hasRelay.
        boolean hasRelay = iVideoControlEntityService.isSupportFun(item.getDevSn(),"~RelayStateFunOn");
        request.setAttribute("hasRelay", hasRelay);
        return new ModelAndView("ivideo/entity/editIVideoControlEntity");
    }

    @Override
    @RequiresPermissions("iVideo:controlEntity:edit")
    @LogRequest(module = "docking_third_party", object = "docking_leftMenu_connector", opType = "docking_controlEntity_edit", requestParams = "entityName", opContent = "common_name")
    public ZKResultMsg save(IVideoControlEntityItem item) {
        // Returns a plain result message that is not passed through I18nUtil, unlike the add and
        // delete handlers.
        iVideoControlEntityService.saveItem(item);
        return new ZKResultMsg();
    }

    @Override
    @RequiresPermissions("iVideo:controlEntity:refresh")
    public DxGrid list(IVideoControlEntityItem condition) {
        Pager pager = iVideoControlEntityService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("iVideo:connector:addDoor")
    @LogRequest(module = "docking_third_party", object = "docking_leftMenu_connector", opType = "docking_connector_addDoor", requestParams = {"connectorName","doorNames"}, opContent = "common_name")
    public ZKResultMsg addDoor() {
        // connectId is not blank-checked; it is passed to the service as read.
        String connectId = request.getParameter("connectId");
        String doorIds = request.getParameter("doorIds");
        // The add runs only when the door id string is non-blank and checkLicense accepts it. A
        // failed check and blank ids both still return the same localised message.
        if (StringUtils.isNotBlank(doorIds) && iVideoControlEntityService.checkLicense(doorIds)) {
            iVideoControlEntityService.addAccDoor(connectId, doorIds);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("iVideo:connector:addAuxIn")
    @LogRequest(module = "docking_third_party", object = "docking_leftMenu_connector", opType = "docking_connector_addAuxIn", requestParams = {"connectorName","auxInNames"}, opContent = "common_name")
    public ZKResultMsg addAuxIn() {
        String connectId = request.getParameter("connectId");
        String auxInIds = request.getParameter("auxInIds");
        // Same license gate as addDoor, applied to the auxiliary input ids.
        if (StringUtils.isNotBlank(auxInIds) && iVideoControlEntityService.checkLicense(auxInIds)) {
            iVideoControlEntityService.addAuxIn(connectId, auxInIds);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }


    @LogRequest(module = "docking_third_party", object = "docking_leftMenu_connector", opType = "docking_controlEntity_delete", requestParams = {"connectorName","entityNames"}, opContent = "common_name")
    @RequiresPermissions("iVideo:controlEntity:del")
    public ZKResultMsg delEntity() {
        String connectId = request.getParameter("connectId");
        String entityIds = request.getParameter("entityIds");
        // Both parameters must be non-blank, but only entityIds reaches the service; connectId
        // acts only as a guard.
        if (StringUtils.isNotBlank(connectId) && StringUtils.isNotBlank(entityIds)) {
            iVideoControlEntityService.deleteByIds(entityIds);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("iVideo:controlEntity:bindChannel")
    public ZKResultMsg bindChannel() {
        String entityId = request.getParameter("entityId");
        String channelIds = request.getParameter("channelIds");
        // Unlike the standalone binding endpoint, a blank entity id or channel id string skips the
        // bind call here.
        if (StringUtils.isNotBlank(entityId) && StringUtils.isNotBlank(channelIds)) {
            iVideoChannel2EntityService.bindOrUnbindChannel(channelIds, entityId);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("iVideo:connector:addAuxOut")
    @LogRequest(module = "docking_third_party", object = "docking_leftMenu_connector", opType = "docking_connector_addAuxOut", requestParams = {"connectorName","auxOutNames"}, opContent = "common_name")
    public ZKResultMsg addAuxOut() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        String connectId = request.getParameter("connectId");
        String auxOutIds = request.getParameter("auxOutIds");
        // Same license gate as for doors and inputs, applied to the auxiliary output ids.
        if (StringUtils.isNotBlank(auxOutIds) && iVideoControlEntityService.checkLicense(auxOutIds)) {
            iVideoControlEntityService.addAuxOut(connectId, auxOutIds);
        }
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @Override
    public boolean isArteco() {
        // Forwards the service's server-type check so that callers of this controller can query it
        // directly.
        return iVideoControlEntityService.isArteco();
    }

}
