/*
 * Drives the scene-configuration pages for devices. The main and edit screens are gated by
 * permissions and by the licence map from EsdcLicenseCheckService. The save endpoint takes one
 * combined EsdcSceneSaveItem holding up to four sub-configurations: entrance fence, key person,
 * leave post and pass-back. The per-scene edit views load an existing config by device id into a
 * request attribute named item. The grid endpoints wrap service pagers with GridUtil, using the
 * condition's class for the rows.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcSceneConfigRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcLicenseCheckService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcSceneConfigService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPassbackConfigSelectDoorItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneEntranceFenceConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneKeyPersonConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneLeavePostConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcScenePassBackConfigSaveItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneSaveItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EsdcSceneConfigController extends BaseController implements EsdcSceneConfigRemote {

    @Autowired
    private EsdcLicenseCheckService esdcLicenseCheckService;

    @Autowired
    private EsdcSceneConfigService esdcSceneConfigService;

    @Override
    @RequiresPermissions("esdc:sceneconfig")
    public ModelAndView index() {
        Map<String,Boolean> licenseMap = esdcLicenseCheckService.checkSceneConfig();
        // containsValue(true) requires at least one licensed entry. For example, a map whose
        // values are all false, or an empty map, sends the user to the licence page instead of the
        // configuration page.
        if (!licenseMap.containsValue(true)) {
            return new ModelAndView("esdc/license/licenseCheck");
        }
        return new ModelAndView("esdc/sceneconfig/esdcSceneConfig");
    }

    @Override
    @RequiresPermissions("esdc:sceneconfig:edit")
    public ModelAndView edit(String id) {
        // A blank id leaves item unset, so the edit page opens without existing data.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", esdcSceneConfigService.getItemById(id));
        }
        // The licence map is always set, as a JSON string, whether or not an item was loaded.
        request.setAttribute("licenseMap",JSON.toJSONString(esdcLicenseCheckService.checkSceneConfig()));
        return new ModelAndView("esdc/sceneconfig/editEsdcSceneConfig");
    }

    @Override
    public ZKResultMsg save(EsdcSceneSaveItem esdcSceneSaveItem) {
        // Each non-null sub-config gets the top-level deviceId copied in before saving, so every
        // part carries the same device. A null sub-config is left null.
        EsdcSceneEntranceFenceConfigItem entranceFenceConfigItem = esdcSceneSaveItem.getEntranceFenceConfigItem();
        if (Objects.nonNull(entranceFenceConfigItem)){
            entranceFenceConfigItem.setDeviceId(esdcSceneSaveItem.getDeviceId());
        }
        EsdcSceneKeyPersonConfigItem keyPersonConfigItem = esdcSceneSaveItem.getKeyPersonConfigItem();
        if (Objects.nonNull(keyPersonConfigItem)){
            keyPersonConfigItem.setDeviceId(esdcSceneSaveItem.getDeviceId());
        }
        EsdcSceneLeavePostConfigItem leavePostConfigItem = esdcSceneSaveItem.getLeavePostConfigItem();
        if (Objects.nonNull(leavePostConfigItem)){
            leavePostConfigItem.setDeviceId(esdcSceneSaveItem.getDeviceId());
        }
        EsdcScenePassBackConfigSaveItem passBackConfigSaveItem = esdcSceneSaveItem.getPassBackConfigSaveItem();
        if (Objects.nonNull(passBackConfigSaveItem)){
            passBackConfigSaveItem.setDeviceId(esdcSceneSaveItem.getDeviceId());
        }
        // Success is returned whenever save finishes without throwing; the service gives no result
        // to check.
        esdcSceneConfigService.save(esdcSceneSaveItem);
        return ZKResultMsg.successMsg();
    }

    @Override
    @RequiresPermissions("esdc:sceneconfig:refresh")
    public DxGrid list(EsdcSceneConfigItem codition) {
        Pager pager = esdcSceneConfigService.getItemsByPage(codition,getPageNo(),getPageSize());
        return GridUtil.convert(pager,codition.getClass());
    }

    @Override
    @RequiresPermissions("esdc:sceneconfig:del")
    public ZKResultMsg delete(String ids) {
        ZKResultMsg retMsg = new ZKResultMsg();
        // The delete result is not inspected: errors surface as exceptions, and otherwise a blank
        // message is localised and returned.
        esdcSceneConfigService.deleteByIds(ids);
        return I18nUtil.i18nMsg(retMsg);
    }

    @Override
    public ModelAndView editKeyPersonConfig(String deviceId) {
        // This lookup runs before the blank check, so it is also called with a blank deviceId. Its
        // result is only exposed when deviceId is non-blank.
        EsdcSceneKeyPersonConfigItem keyPersonConfigByDeviceId = esdcSceneConfigService.getKeyPersonConfigByDeviceId(deviceId);
        if (StringUtils.isNotBlank(deviceId)) {
            request.setAttribute("item", keyPersonConfigByDeviceId);
        }
        return new ModelAndView("esdc/sceneconfig/editKeyPersonConfig");
    }

    @Override
    public ModelAndView editPassBackConfig(String deviceId){
        if (StringUtils.isNotBlank(deviceId)) {
            // The device id is what gets passed to the channel-id based pass-back lookup.
            request.setAttribute("item", esdcSceneConfigService.getPassbackConfigByChannelId(deviceId));
        }
        return new ModelAndView("esdc/sceneconfig/editPassBackConfig");
    }

    @Override
    public ModelAndView editEntranceFenceConfig(String deviceId) {
        if (StringUtils.isNotBlank(deviceId)) {
            request.setAttribute("item", esdcSceneConfigService.getEntranceFenceConfigByDeviceId(deviceId));
        }
        return new ModelAndView("esdc/sceneconfig/editEntranceFenceConfig");
    }

    @Override
    public ModelAndView editLeavePostConfig(String deviceId) {
        if (StringUtils.isNotBlank(deviceId)) {
            request.setAttribute("item", esdcSceneConfigService.getLeavePostConfigByDeviceId(deviceId));
        }
        return new ModelAndView("esdc/sceneconfig/editLeavePostConfig");
    }




    @Override
    public DxGrid getNoPassBackConfigSelectAcc(EsdcPassbackConfigSelectDoorItem condition) {
        String sessionId = request.getSession().getId();
        // The HTTP session id is passed with the filter and paging to
        // getNoPassBackConfigSelectDoor. The rows use the condition's own class.
        Pager pager = esdcSceneConfigService.getNoPassBackConfigSelectDoor(sessionId, condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public String configIsLengthExceeds(int type,String configId) {
        // The service's string flag is returned unchanged to the caller.
        String  flag = esdcSceneConfigService.configIsLengthExceeds(type,configId);
        return flag;
    }

    @Override
    public ModelAndView getDeviceItemsByDoorId(String doorId){
        // There is no blank check here: the device list for doorId is always set as devices for
        // the pass-back preview page.
        request.setAttribute("devices",esdcSceneConfigService.getDeviceItemsByDoorId(doorId));
        return new ModelAndView("esdc/passback/esdcPassbackDevicePreview");
    }
}
