/*
 * Web routes for under-vehicle ("carUnder") devices, which are stored as general devices with
 * their type set to carUnder. Views are returned for the list, edit form, upload and data-keeping
 * settings. Save, list and delete go through the device service. Delete is refused while any
 * chosen device is used in a binding tree. The select-list methods build label and id pairs, and
 * getCarUnder adds AVD devices to the carUnder devices.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisCarUnderRemote;
import com.quanetia.zkbiosecurity.sis.service.SisCarUnderService;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceBindingTreeService;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisPackageTransactionService;
import com.quanetia.zkbiosecurity.sis.service.SisParamsService;
import com.quanetia.zkbiosecurity.sis.vo.SisCarUnderInfoItem;
import com.quanetia.zkbiosecurity.sis.vo.SisCarUnderItem;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceBindingTreeItem;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * @描述: 车底
 */
@Controller
public class SisCarUnderController extends BaseController implements SisCarUnderRemote {

	private static final Logger log = LoggerFactory.getLogger(SisCarUnderController.class);
	
    @Autowired
    private SisCarUnderService sisCarUnderService;

    @Autowired
    private SisParamsService sisParamsService;

    @Autowired
    private SisDeviceService sisDeviceService;

    @Autowired
    private SisDeviceBindingTreeService sisDeviceBindingTreeService;
    
    @Autowired
    private SisPackageTransactionService sisPackageTransactionService;
    
    @RequiresPermissions("sis:carUnder")
    public ModelAndView index() {
        return new ModelAndView("sis/deviceInfo/carUnderDevice/sisCarUnder");
    }

    @RequiresPermissions("sis:carUnder:add")
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            SisDeviceItem item = sisDeviceService.findById(id);
            request.setAttribute("item", item);
        }
        return new ModelAndView("sis/deviceInfo/carUnderDevice/children/editSisCarUnder");
    }

    @RequiresPermissions("sis:carUnder:edit")
    @Transactional
    public ZKResultMsg save(SisDeviceItem item) {
    	ZKResultMsg res = new ZKResultMsg();
        // The type is always forced to carUnder, and the name is set to the IP, so a device's name
        // always equals its IP.
        item.setType("carUnder");
        item.setName(item.getIp());
        sisDeviceService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("sis:carUnder:refresh")
    public DxGrid list(SisDeviceItem condition) {
        if (StringUtils.isNotBlank(condition.getAuthAreaId())) {
            // A given area id is replaced by what getAreaIdsByParentId returns for it before
            // filtering.
            condition.setAuthAreaId(sisPackageTransactionService.getAreaIdsByParentId(condition.getAuthAreaId()));
        }
        // The type is forced so that only carUnder devices are listed.
        condition.setType("carUnder");
        Pager pager = sisDeviceService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
        List<SisDeviceItem> sisDeviceItems = pager.getData();
        // The online status is checked once per row on the current page.
        for(SisDeviceItem sisDeviceItem : sisDeviceItems){
            sisDeviceItem.setOnlineStatus(sisDeviceService.checkOnlineStatus(sisDeviceItem));
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("sis:carUnder:del")
    public ZKResultMsg del(String ids) {
        boolean flag = false;
        String[] idsArr = ids.split(",");
        // Each id is looked up as a binding-tree node code, and the loop stops at the first one
        // that is bound.
        for(String id : idsArr){
            SisDeviceBindingTreeItem condition = new SisDeviceBindingTreeItem();
            condition.setCode(id);
            List<SisDeviceBindingTreeItem> list = sisDeviceBindingTreeService.getByCondition(condition);
            if(list!=null&&list.size()>0){
                flag = true;
                break;
            }
        }
        // One bound id blocks the whole request. For ids "a,b" with b bound, neither a nor b is
        // deleted.
        if(flag) {
            return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg(I18nUtil.i18nCode("sis_device_delFailMsg")));
        }
        // The delete goes through the car-under service with the full id string.
        sisCarUnderService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions("sis:carUnder:uploadTransaction")
    public ModelAndView uploadTransaction(String id) {
        // The device id is passed to the upload view.
        request.setAttribute("id", id);
        return new ModelAndView("sis/deviceInfo/carUnderDevice/children/uploadTransaction");
    }

    public ZKResultMsg queryHistory(SisCarUnderInfoItem item) {
    	ZKResultMsg res = new ZKResultMsg();
        // The service result is not used; the reply is a default message.
        sisCarUnderService.queryHistory(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("sis:carUnder:enable")
    public ZKResultMsg enable(String ids) {
        ZKResultMsg msg = sisCarUnderService.enable(ids);
        return I18nUtil.i18nMsg(msg);
    }

    @RequiresPermissions("sis:carUnder:disable")
    public ZKResultMsg disable(String ids) {
        ZKResultMsg msg = sisCarUnderService.disable(ids);
        return I18nUtil.i18nMsg(msg);
    }

    public ZKResultMsg getCarUnderSelectItem(){
        List<SelectItem> items = new ArrayList<>();
        SisCarUnderItem sisCarUnderItem = new SisCarUnderItem();
        // Only records whose state is true are offered.
        sisCarUnderItem.setState(true);
        List<SisCarUnderItem> list = sisCarUnderService.getByCondition(sisCarUnderItem);
        for(SisCarUnderItem carUnder : list){
            // Each option shows the record's sbbm value, and its value is the record id.
            items.add(new SelectItem(carUnder.getSbbm(), carUnder.getId()));
        }
        return new ZKResultMsg(items);
    }

    @RequiresPermissions("sis:carUnder:saveDateParams")
    public ModelAndView saveDateParamsView(){
        // The two stored settings are read so the form opens with their current values.
        String saveDataSwitch = sisParamsService.getSisParam("sis.carUnderSaveDataSwitch");
        String saveDataDay = sisParamsService.getSisParam("sis.carUnderSaveDataDay");
        request.setAttribute("saveDataSwitch", saveDataSwitch);
        request.setAttribute("saveDataDay", saveDataDay);
        return new ModelAndView("sis/deviceInfo/carUnderDevice/children/sisSaveDataParams");
    }

    public ZKResultMsg manualCleaning(){
        // Returns the cleaning result from the service with its message translated.
        return I18nUtil.i18nMsg(sisCarUnderService.manualCleaning());
    }
    /**
     * @方法名称：getCarUnder
     * @功能描述：查询车底设备集合（含AVD设备）
     */
    @Override
    public ZKResultMsg getCarUnder() {
        List<SelectItem> items = new ArrayList<>();
        SisDeviceItem sisDeviceItem = new SisDeviceItem();
        sisDeviceItem.setType("carUnder");
        List<SisDeviceItem> deviceItems = sisDeviceService.getByCondition(sisDeviceItem);
        // AVD devices are added to the carUnder devices when there are any.
        List<SisDeviceItem> avdList = sisDeviceService.getAvd();
        if(!CollectionUtils.isEmpty(avdList)){
        	deviceItems.addAll(avdList);
        }
        for(SisDeviceItem deviceItem : deviceItems){
            // Each option shows the device name, and its value is the device id.
            items.add(new SelectItem(deviceItem.getName(), deviceItem.getId()));
        }
        return new ZKResultMsg(items);
    }
    
}
