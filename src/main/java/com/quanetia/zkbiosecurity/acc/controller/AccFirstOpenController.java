/*
 * Manages first-open settings for doors: editing and saving a setting, paging the settings list,
 * deleting settings, and adding or removing the persons tied to a setting. The session id is
 * passed to the services, so lists and selectable areas are filtered by the logged-in user's
 * rights. Door selection builds in/not-in id filters from the current selection plus the reader
 * doors, then limits results to enabled doors. Person and door actions are logged through
 * @LogRequest, using request parameters such as doorName and personPins.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccFirstOpenRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccFirstOpenService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonService;
import com.quanetia.zkbiosecurity.acc.vo.AccFirstOpenItem;
import com.quanetia.zkbiosecurity.acc.vo.AccFirstOpenSelectDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonListNoCardItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccFirstOpenController extends BaseController implements AccFirstOpenRemote {

    @Autowired
    private AccFirstOpenService accFirstOpenService;
    @Autowired
    private AccPersonService    accPersonService;
    @Autowired
    private AccDeviceService    accDeviceService;
    @Autowired
    private AccDoorService      accDoorService;

    @Override
    @RequiresPermissions("acc:firstOpen")
    public ModelAndView index() {
        return new ModelAndView("acc/firstOpen/accFirstOpen");
    }

    @RequiresPermissions({ "acc:firstOpen:add", "acc:firstOpen:edit" })
    public ModelAndView edit(String id) {
        // Without an id the edit view opens empty, which serves the add case, and with an id it is
        // filled with the stored item.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", accFirstOpenService.getItemById(id));
        }
        return new ModelAndView("acc/firstOpen/editAccFirstOpen");
    }

    @RequiresPermissions({ "acc:firstOpen:add", "acc:firstOpen:edit" })
    @LogRequest(module = "acc_module", object = "acc_leftMenu_firstOpen", opType = "common_op_edit", requestParams = "doorName", opContent = "acc_door_name")
    public ZKResultMsg save(AccFirstOpenItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The reply is always the empty message; any problem in saveItem surfaces only as an
        // exception.
        accFirstOpenService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("acc:firstOpen:refresh")
    public DxGrid list(AccFirstOpenItem codition) {
        // The session id lets the service restrict the pager to settings the user is authorised to
        // see.
        Pager pager = accFirstOpenService.loadPagerByAuthFilter(request.getSession().getId(), codition, getPageNo(),
                getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @RequiresPermissions("acc:firstOpen:del")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_firstOpen", opType = "common_op_del", requestParams = "doorNames", opContent = "acc_door_name")
    public ZKResultMsg del(String ids) {
        accFirstOpenService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions("acc:firstOpen:addPerson")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_firstOpen", opType = "pers_common_addPerson", requestParams = { "doorName", "personPins" }, opContent = "pers_person_pin")
    public ZKResultMsg addPerson(String firstOpenId, String personIds, String deptIds) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // When department ids are given they replace personIds entirely, so every person of those
        // departments is added and any ids sent individually are ignored.
        if (StringUtils.isNotBlank(deptIds)) {
            personIds = accPersonService.getPersonIdsByDeptIds(deptIds);
        }
        // Both a setting id and at least one person id are needed; otherwise the empty default
        // message is returned and nothing is added.
        if (StringUtils.isNotBlank(firstOpenId) && StringUtils.isNotBlank(personIds)) {
            List<String> personIdList = new ArrayList<String>(Arrays.asList(personIds.split(",")));
            zkResultMsg = accFirstOpenService.addPerson(firstOpenId, personIdList);
        }
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @RequiresPermissions("acc:firstOpen:delPerson")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_firstOpen", opType = "pers_common_delPerson", requestParams = { "doorName", "personPins" }, opContent = "pers_person_pin")
    public ZKResultMsg delPerson(String firstOpenId, String personIds) {
        // Unlike addPerson, the person ids go to the service as the raw comma-separated string.
        ZKResultMsg zkResultMsg = accFirstOpenService.delPerson(firstOpenId, personIds);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @RequiresPermissions("acc:firstOpen:refresh")
    public DxGrid personList(AccPersonListNoCardItem codition) {
        // The model type ACC_FIRSTOPEN tells the person query which module the list belongs to.
        codition.setModelType("ACC_FIRSTOPEN");
        Pager pager = accPersonService.getPersonNoCardItemList(request.getSession().getId(), codition, getPageNo(),
                getPageSize());
        List<AccPersonListNoCardItem> items = pager.getData();
        // Person details are masked before the rows are converted to a grid.
        pager.setData(accPersonService.getAccDesensitizationInfo(items, AccPersonListNoCardItem.class));
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    public DxGrid selectDoorlist(AccFirstOpenSelectDoorItem codition) {
        // The ids from getDoorIdAsReader are collected first, because the noSelected branch adds
        // them to the exclusion list.
        List<String> doorIdList = accDoorService.getDoorIdAsReader();
        // A blank selection becomes "-1", so the id string always has a first element; with reader
        // doors d1 and d2 and nothing selected, the not-in filter becomes "-1,d1,d2".
        if (StringUtils.isBlank(codition.getSelectId())) {
            codition.setSelectId("-1");
        }
        // For noSelected the selected doors and the reader doors are both excluded; for selected
        // only the chosen ids are included; any other type sets neither filter.
        if (codition.getType().equals("noSelected")) {
            if (doorIdList != null && doorIdList.size() > 0) {
                codition.setSelectId(codition.getSelectId() + "," + StringUtils.join(doorIdList, ","));
            }
            codition.setSelectDoorIdsNotIn(codition.getSelectId());
        } else if (codition.getType().equals("selected")) {
            codition.setSelectDoorIdsIn(codition.getSelectId());
        }
        String authAreaIds = accDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
        // The area filter is applied only when the user's authorised areas are non-blank;
        // otherwise no area restriction is added.
        if (StringUtils.isNotBlank(authAreaIds)) {
            codition.setAuthAreaIdIn(authAreaIds);
        }
        // 启用状态的
        codition.setEnabled(true);
        Pager pager = accFirstOpenService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }
}
