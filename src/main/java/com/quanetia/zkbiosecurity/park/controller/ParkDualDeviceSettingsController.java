/*
 * Backs the admin screens for dual-device settings, which record an access-control device and door
 * (accDeviceId, accDoorId). It returns the page views and saves, lists and deletes settings
 * through ParkDualDeviceSettingsService. It also feeds the edit form's pickers: access-control
 * devices and their doors through ParkDualDeviceSettingsToAccDeviceService, and park devices
 * through the settings service. Paged lists take the page number and size from the inherited
 * BaseController helpers and convert the Pager into a DxGrid. A final method reports whether the
 * dual-verification license feature is available.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.park.remote.ParkDualDeviceSettingsRemote;
import com.quanetia.zkbiosecurity.park.service.ParkDualDeviceSettingsService;
import com.quanetia.zkbiosecurity.park.service.ParkDualDeviceSettingsToAccDeviceService;
import com.quanetia.zkbiosecurity.park.vo.ParkAccDeviceParams;
import com.quanetia.zkbiosecurity.park.vo.ParkDuakDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDualDeviceSettingsItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDualDeviceSettingsToAccDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkSelectAccDoorItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ParkDualDeviceSettingsController extends BaseController implements ParkDualDeviceSettingsRemote {

    @Autowired
    private ParkDualDeviceSettingsService parkDualDeviceSettingsService;

    @Autowired
    private ParkDualDeviceSettingsToAccDeviceService parkDualDeviceSettingsToAccDeviceService;

    @Autowired
    private BaseLicenseProvider baseLicenseProvider;
    /**
     * 首页
     *
     * @return ModelAndView
     */
    @Override
    @RequiresPermissions("park:dualDeviceSettings")
    public ModelAndView index() {
        return new ModelAndView("park/dualDeviceSettings/parkDualDeviceSettings");
    }

    /**
     * 新增和编辑
     *
     * @param id id
     * @return ModelAndView
     */
    @Override
    @RequiresPermissions("park:dualDeviceSettings:edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // Without an id the form opens empty for a new record; with an id, the stored item is put
        // on the request as "item" for the view.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", parkDualDeviceSettingsService.getItemById(id));
        }
        return new ModelAndView("park/dualDeviceSettings/editParkDualDeviceSettings");
    }

    /**
     * 保存
     *
     * @param item item
     * @return ZKResultMsg
     */
    @Override
    @RequiresPermissions("park:dualDeviceSettings:edit")
    public ZKResultMsg save(ParkDualDeviceSettingsItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // There is no try/catch here, so a failure in saveItem propagates to the caller; on
        // success, a fresh ZKResultMsg is localized by I18nUtil.i18nMsg and returned.
        parkDualDeviceSettingsService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    // =================================================================================
    //                                     Json基本列表接口
    // =================================================================================

    /**
     * 基本Json列表接口
     *
     * @param condition 查询条件
     * @return DxGrid
     */
    @Override
    @RequiresPermissions("park:dualDeviceSettings:refresh")
    public DxGrid list(ParkDualDeviceSettingsItem condition) {
        Pager pager = parkDualDeviceSettingsService.getItemsByPage(condition, getPageNo(), getPageSize());
        // The grid is built against the runtime class of the condition object, which is the same
        // item type used for the query.
        return GridUtil.convert(pager, condition.getClass());
    }

    // =================================================================================
    //                                     删除
    // =================================================================================

    /**
     * 单个和多个删除.
     *
     * @param ids String
     * @return ZKResultMsg
     */
    @Override
    @RequiresPermissions("park:dualDeviceSettings:del")
    public ZKResultMsg delete(@RequestParam(value = "ids") String ids) {
        // The ids string is handed to the service without parsing; the reply is a fresh
        // ZKResultMsg localized by I18nUtil.
        parkDualDeviceSettingsService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 查询门禁设备
     * @param condition 查询条件
     * @return DxGrid
     */
    @Override
    public DxGrid listAccDevice(ParkAccDeviceParams condition) {
        // The current HTTP session id is passed to the service together with the filter and the
        // paging values.
        Pager pager = parkDualDeviceSettingsToAccDeviceService.listAccDevice(request.getSession().getId(),condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager,ParkDualDeviceSettingsToAccDeviceItem.class);
    }

    /**
     * 获取门禁设备下可选的门，排除已设置的门（当前门除外）
     */
    @Override
    public ZKResultMsg getAccDoorList(String accDeviceId,String deviceDoorId) {
        ParkDualDeviceSettingsItem parkDualDeviceSettingsItem = new ParkDualDeviceSettingsItem();
        parkDualDeviceSettingsItem.setAccDeviceId(accDeviceId);
        // Loads the settings matching a condition that has only accDeviceId set, to find which of
        // that device's doors are already used.
        List<ParkDualDeviceSettingsItem> parkDualDeviceSettingsItemList = parkDualDeviceSettingsService.getByCondition(parkDualDeviceSettingsItem);
        List<String> parkAccDoorIdList =  new ArrayList<>();
        if(null !=parkDualDeviceSettingsItemList){
            parkDualDeviceSettingsItemList.forEach(parkDualDeviceSettings->{
                parkAccDoorIdList.add(parkDualDeviceSettings.getAccDoorId());
            });
        }
        // The door of the record being edited is removed from the exclusion list so it stays
        // selectable. For example, with settings on doors A and B and deviceDoorId=A, only B is
        // excluded. List.remove drops only the first matching entry and does nothing if
        // deviceDoorId is not in the list.
        parkAccDoorIdList.remove(deviceDoorId);

        List<SelectItem> selectItems = new ArrayList<>();
        SelectItem selectItem = null;
        // An empty device id yields an empty option list without querying the access-control door
        // service.
        if(StringUtils.isEmpty(accDeviceId)){
            return new ZKResultMsg(selectItems);
        }
        List<ParkSelectAccDoorItem> accDoorItems =parkDualDeviceSettingsToAccDeviceService.getAccDoorList(accDeviceId,parkAccDoorIdList);
        // Each door becomes a select option whose value is the door id and whose text is the door
        // name.
        for (ParkSelectAccDoorItem parkSelectAccDoorItem: accDoorItems){
            selectItem = new SelectItem();
            selectItem.setValue(parkSelectAccDoorItem.getId());
            selectItem.setText(parkSelectAccDoorItem.getName());
            selectItems.add(selectItem);
        }
        return new ZKResultMsg(selectItems);
    }

    /**
     * 查询闸机设备
     * @param parkDeviceId 闸机设备id
     * @param condition 查询条件
     * @return DxGrid
     */
    public DxGrid listParkDevice(String parkDeviceId,ParkDuakDeviceItem condition) {
        // Passes the park device id through with the filter and paging; the grid again uses the
        // condition's runtime class.
        Pager pager = parkDualDeviceSettingsService.getParkDeviceList(parkDeviceId,condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager,condition.getClass());
    }

    /**
     * 验证双重验证许可
     * @return 返回true许可可用，false许可不可用
     */
    @Override
    public boolean checkDualVerifLicense(){
        // Asks the license provider about the "parkdualverif" feature; the Boolean result is
        // unboxed when it is returned.
        Boolean flag = baseLicenseProvider.licenseAvaiable("parkdualverif");
        return flag;
    }

}
