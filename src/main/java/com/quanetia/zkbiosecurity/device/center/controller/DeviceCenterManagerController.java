/*
 * Backs the device center pages: the device grid, its export, the subset info grid, the module
 * name tree, and save, delete and sync actions, all delegated to the device center and subset
 * services. The grid and the export both rewrite each row before output. Source module codes
 * become translated labels via the key code + "_module". The grid also relabels one model name by
 * system language, and the export turns status codes into online/offline text. The grid, the
 * export and the module tree each take the current session id when calling the service.
 */
package com.quanetia.zkbiosecurity.device.center.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.device.center.remote.DeviceCenterManagerRemote;
import com.quanetia.zkbiosecurity.device.center.service.DeviceCenterManagerService;
import com.quanetia.zkbiosecurity.device.center.service.DeviceSubsetInfoService;
import com.quanetia.zkbiosecurity.device.center.vo.DeviceInfoItem;
import com.quanetia.zkbiosecurity.device.center.vo.DeviceSubsetInfoItem;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class DeviceCenterManagerController extends ExportController implements DeviceCenterManagerRemote {

    @Autowired
    private DeviceCenterManagerService deviceCenterManagerService;

    @Autowired
    private DeviceSubsetInfoService deviceSubsetInfoService;

    /**
     * Drives the model-name label chosen in list; only the exact value "zh_CN" selects the first
     * label.
     */
    @Value("${system.language}")
    private String language;

    @Override
    public ModelAndView index() {
        return new ModelAndView("deviceCenter/deviceCenterManager");
    }



    @Override
    public ModelAndView edit(String id) {
        if(StringUtils.isNotBlank(id)) {
            request.setAttribute("item", deviceCenterManagerService.getItemById(id));
        }
        return null;
    }


    @Override
    public ZKResultMsg save(DeviceInfoItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The returned message is a fresh ZKResultMsg passed through I18nUtil.i18nMsg once
        // saveItem returns; nothing from the saved item goes into it.
        deviceCenterManagerService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public DxGrid list(DeviceInfoItem condition) {
        // The session id, the filter condition and the page number and size from the base
        // controller go to the service, which returns the page of rows.
        Pager pager = deviceCenterManagerService.getItemsByPageAndAreaIds(request.getSession().getId(),condition,getPageNo(), getPageSize());
        List<DeviceInfoItem> deviceInfoItems = (List<DeviceInfoItem>) pager.getData();
        for(DeviceInfoItem deviceInfoItem : deviceInfoItems){
            // Rows whose model name equals this fixed value get a display name instead. The zh_CN
            // language picks one label and any other language picks the other; all other model
            // names pass through unchanged.
            if("HORN".equals(deviceInfoItem.getDeviceModelName())){
                if("zh_CN".equals(language)){
                    deviceInfoItem.setDeviceModelName("\u793a\u4f8b\u516c\u53f8");
                }else{
                    deviceInfoItem.setDeviceModelName("EXAMPLECO");
                }
            }
            // The module code becomes an i18n key. For example, a source module "acc" is shown as
            // the translation of "acc_module".
            deviceInfoItem.setSourceModule(I18nUtil.i18nCode(deviceInfoItem.getSourceModule()+"_module"));
        }
        // Rows were changed in place inside the pager, so the converted grid shows the rewritten
        // values.
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid subsetInfoList(DeviceSubsetInfoItem condition) {
        // Unlike DeviceSubsetInfoController.list, this grid returns the subset rows without
        // translating their type.
        Pager pager = deviceSubsetInfoService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg delete(String ids) {
        ZKResultMsg retMsg = new ZKResultMsg();
        deviceCenterManagerService.deleteByIds(ids);
        return I18nUtil.i18nMsg(retMsg);
    }

    @Override
    public ZKResultMsg synDeviceCenterDev() {
        return deviceCenterManagerService.synDeviceCenterDev();
    }

    @Override
    public TreeItem getModuleNameTree() {
        List<String> moduleNames = deviceCenterManagerService.loadAllModuleNameByAuthFilter(request.getSession().getId());
        List<TreeItem> items = new ArrayList<TreeItem>();
        // With no module names the tree is still returned, as a root "0" with an empty child list.
        if(!moduleNames.isEmpty()){
            for(String moduleName : moduleNames){
                TreeItem item = new TreeItem();
                item.setId(moduleName);
                // Each node's id is the raw module name and its text is the translation of name +
                // "_module", matching the labels used in the device grid.
                item.setText(I18nUtil.i18nCode(moduleName+"_module"));
                items.add(item);
            }
        }
        TreeBuilder builder = TreeBuilder.newTreeBuilder(TreeItem.class, String.class);
        List<TreeItem> treeItems = builder.buildToTreeList(items);

        // The built list is wrapped under a root node with id "0".
        return new TreeItem("0", treeItems);

    }

    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        DeviceInfoItem deviceInfoItem = new DeviceInfoItem();
        // Export filters are filled from the request by the parent export controller before the
        // area restriction is added.
        super.setConditionValue(deviceInfoItem);
        String areaIds  = deviceCenterManagerService.getAreaIdsByAuthFilter(request.getSession().getId());
        // The area filter is applied only when the service returns a non-blank id list, so a blank
        // result leaves the condition without an area restriction.
        if(StringUtils.isNotBlank(areaIds)){
            deviceInfoItem.setAreaIdIn(areaIds);
        }
        // Only rows between the parent's begin and end indexes are fetched, so the export covers
        // that range, not necessarily every device.
        List<DeviceInfoItem> devicesList = deviceCenterManagerService.getExportDeviceItemList(deviceInfoItem, getBeginIndex(), getEndIndex());
        List<DeviceInfoItem> devicesLists = new ArrayList<DeviceInfoItem>();
        for (DeviceInfoItem item  : devicesList){
            item.setSourceModule(I18nUtil.i18nCode(item.getSourceModule()+"_module"));
            // The status code "1" becomes the translated "common_online" text, and any other code
            // becomes "common_offline".
            if(item.getStatus().equals("1")){
                item.setStatus(I18nUtil.i18nCode("common_online"));
            }else {
                item.setStatus(I18nUtil.i18nCode("common_offline"));
            }
            devicesLists.add(item);
        }
        excelExport(devicesLists, DeviceInfoItem.class);
    }
}
