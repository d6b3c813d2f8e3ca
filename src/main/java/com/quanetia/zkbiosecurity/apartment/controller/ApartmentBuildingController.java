/*
 * Backs the building pages: list and edit views, paging, create, rename, delete, enable and
 * disable, plus option lists of enabled buildings for dropdowns. Reads and writes go through the
 * building service, while the apartment name shown on the edit form comes from the
 * parameter-setting service. The three option-list methods share one query for enabled buildings.
 * They differ only in the value each entry carries and in whether a manual-input entry leads the
 * list. Handlers that change data return a localized result message, and among them only disable
 * inspects the service's answer to report failure.
 */
package com.quanetia.zkbiosecurity.apartment.controller;

import com.quanetia.zkbiosecurity.apartment.constants.ApartmentConstants;
import com.quanetia.zkbiosecurity.apartment.remote.ApartmentBuildingRemote;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentBuildingService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentParamSetService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentBuildingItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ApartmentBuildingController extends BaseController implements ApartmentBuildingRemote{

    @Autowired
    private ApartmentBuildingService apartmentBuildingService;
    @Autowired
    private ApartmentParamSetService apartmentParamSetService;

    public ModelAndView index() {
        return new ModelAndView("apartment/building/apartmentBuilding");
    }

    @LogRequest(module="apartment_module", object = "apartment_room_build", opType = "apartment_room_editBuild", requestParams="name", opContent = "apartment_room_buildName")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id,@RequestParam(value = "addType", required = false) String addType) {
        // A fresh item is built first so the apartment name can be set even when a building is
        // being created. A non-blank id replaces it with the stored building.
        ApartmentBuildingItem apartmentBuildingItem = new ApartmentBuildingItem();
        if (StringUtils.isNotBlank(id)) {
            apartmentBuildingItem = apartmentBuildingService.getItemById(id);
        }
        // The apartment name is read from the parameter named apartment.name on every call, for
        // both new and existing buildings.
        apartmentBuildingItem.setApartmentName(apartmentParamSetService.getApartmentParamValueByName("apartment.name"));

        request.setAttribute("item", apartmentBuildingItem);
        // addType goes to the view unchanged and may be null.
        request.setAttribute("addType", addType);

        return new ModelAndView("apartment/building/editApartmentBuilding");
    }

    @LogRequest(module="apartment_module", object = "apartment_room_build", opType = "apartment_room_editBuild", requestParams="name", opContent = "apartment_room_buildName")
    public ZKResultMsg save(ApartmentBuildingItem item) {
        ZKResultMsg res = new ZKResultMsg();

        apartmentBuildingService.saveItem(item);

        return I18nUtil.i18nMsg(res);
    }

    @LogRequest(module="apartment_module", object = "apartment_room_build", opType = "apartment_room_editBuild", requestParams="name", opContent = "apartment_room_buildName")
    public ModelAndView rename(@RequestParam(value = "buildingId", required = false) String buildingId) {
        // Unlike edit, a blank id here sets no item and no apartment name, and a different view
        // under the room folder is rendered.
        if (StringUtils.isNotBlank(buildingId)) {
            request.setAttribute("item", apartmentBuildingService.getItemById(buildingId));
        }

        return new ModelAndView("apartment/room/editApartmentBuilding");
    }

    @LogRequest(module="apartment_module", object = "apartment_room_build", opType = "apartment_room_editBuild", requestParams="name", opContent = "apartment_room_buildName")
    public ZKResultMsg saveEdit(ApartmentBuildingItem item) {
        ZKResultMsg res = new ZKResultMsg();

        // This calls the service's edit-specific save rather than saveItem, which pairs it with
        // the rename view.
        apartmentBuildingService.saveEditItem(item);

        return I18nUtil.i18nMsg(res);
    }

    public DxGrid list(ApartmentBuildingItem condition) {
        Pager pager = apartmentBuildingService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @LogRequest(module="apartment_module", object = "apartment_room_build", opType = "apartment_room_delBuild", requestParams="name", opContent = "apartment_room_buildName")
    public ZKResultMsg del(@RequestParam(value = "ids") String ids) {
        apartmentBuildingService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    public ZKResultMsg getBuilding(){
        // Only buildings with the enabled status are queried. Each becomes an option whose value
        // is the building id and whose text is its name.
        List<ApartmentBuildingItem> apartmentBuildingItems = apartmentBuildingService.getByCondition(new ApartmentBuildingItem(ApartmentConstants.GENERAL_STATUS_ABLED));
        List<SelectItem> selectItems = new ArrayList<>();
        for (ApartmentBuildingItem apartmentBuildingItem:apartmentBuildingItems){
            SelectItem selectItem = new SelectItem();
            selectItem.setValue(apartmentBuildingItem.getId());
            selectItem.setText(apartmentBuildingItem.getName());
            selectItems.add(selectItem);
        }

        return new ZKResultMsg(selectItems);
    }

    public ZKResultMsg getBuildingAddManual() {
        List<ApartmentBuildingItem> apartmentBuildingItems = apartmentBuildingService.getByCondition(new ApartmentBuildingItem(ApartmentConstants.GENERAL_STATUS_ABLED));
        List<SelectItem> selectItems = new ArrayList<>();

        // A leading option with value "-1" and the localized manual-input label lets the user type
        // a building instead of choosing one. The real building ids follow it in the order the
        // service returns them.
        SelectItem si = new SelectItem();
        si.setValue("-1");
        si.setText(I18nUtil.i18nCode("apartment_room_manualInput"));
        selectItems.add(si);

        for (ApartmentBuildingItem apartmentBuildingItem:apartmentBuildingItems){
            SelectItem selectItem = new SelectItem();
            selectItem.setValue(apartmentBuildingItem.getId());
            selectItem.setText(apartmentBuildingItem.getName());
            selectItems.add(selectItem);
        }

        return new ZKResultMsg(selectItems);
    }

    @Override
    public ZKResultMsg getBuildingCodeList() {
        List<ApartmentBuildingItem> apartmentBuildingItems = apartmentBuildingService.getByCondition(new ApartmentBuildingItem(ApartmentConstants.GENERAL_STATUS_ABLED));
        List<SelectItem> selectItems = new ArrayList<>();
        for (ApartmentBuildingItem apartmentBuildingItem:apartmentBuildingItems){
            SelectItem selectItem = new SelectItem();
            // Here the option value is the building code rather than its id, so every enabled
            // building needs a non-null code or toString throws.
            selectItem.setValue(apartmentBuildingItem.getCode().toString());
            selectItem.setText(apartmentBuildingItem.getName());
            selectItems.add(selectItem);
        }

        return new ZKResultMsg(selectItems);
    }

    public boolean isNotExist(@RequestParam(value = "manualInputBuilding", required = false) String manualInputBuilding) {
        // Checks the manually typed building text against the service. The parameter may be
        // absent, which gives null.
        return apartmentBuildingService.isNotExist(manualInputBuilding);
    }

    @LogRequest(module="apartment_module", object = "apartment_room_build", opType = "common_enable", requestParams="names", opContent = "common_enable")
    public ZKResultMsg enable(@RequestParam(value = "ids") String ids) {
        ZKResultMsg res = new ZKResultMsg();

        // The service's outcome is not inspected, so enable reports success unless the call
        // throws.
        apartmentBuildingService.enable(ids);

        return  I18nUtil.i18nMsg(res);
    }

    @LogRequest(module="apartment_module", object = "apartment_room_build", opType = "common_disable", requestParams="names", opContent = "common_disable")
    public ZKResultMsg disable(@RequestParam(value = "ids") String ids) {
        ZKResultMsg res = new ZKResultMsg();

        // A blank or null return means the disable went through, and any other text is treated as
        // the failure detail.
        String ret = apartmentBuildingService.disable(ids);
        if (StringUtils.isNotBlank(ret)) {
            res.setRet("fail");
            // The message joins the localized disable and failed texts with the returned detail.
            // For example, a detail of B2 ends the message with ":B2", and ret is marked "fail" so
            // the client can tell it apart from success.
            res.setMsg(I18nUtil.i18nCode("common_commStatus_disable") + I18nUtil.i18nCode("common_failed") +  ":" + ret);
        }

        return  I18nUtil.i18nMsg(res);
    }

    @Override
    public ZKResultMsg getEnableBuildingNameAndCode() {
        ZKResultMsg res = new ZKResultMsg();
        // The service result is returned as message data without reshaping.
        res.setData(apartmentBuildingService.getEnableBuildingNameAndCode());
        return I18nUtil.i18nMsg(res);
    }
}
