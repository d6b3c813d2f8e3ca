/*
 * Backs the first-authentication screens of the access module: it renders the list and edit views,
 * saves and deletes entries, adds or removes the persons attached to an entry, and fills grids of
 * persons and of selectable doors. Each action except the door picker requires a named permission,
 * and save, delete and the person changes are recorded through LogRequest. Grid methods pass the
 * session id from the inherited request so services can limit rows to what the current user may
 * see, take paging from the base controller, and convert the resulting Pager into a DxGrid.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccFirstAuthRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccFirstAuthService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonService;
import com.quanetia.zkbiosecurity.acc.vo.AccFirstAuthItem;
import com.quanetia.zkbiosecurity.acc.vo.AccFirstAuthSelectDoorItem;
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
public class AccFirstAuthController extends BaseController implements AccFirstAuthRemote {

    @Autowired
    private AccFirstAuthService accFirstAuthService;
    @Autowired
    private AccPersonService accPersonService;
    @Autowired
    private AccDeviceService accDeviceService;
    @Autowired
    private AccDoorService accDoorService;

    @RequiresPermissions(value = "acc:firstAuth")
    public ModelAndView index() {
        return new ModelAndView("acc/firstAuth/accFirstAuth");
    }

    /**
     * With a non-blank id the existing entry is put in the request as "item" for the form;
     * otherwise no item is set and the view opens empty.
     */
    @RequiresPermissions(value = {"acc:firstAuth:add", "acc:firstAuth:edit"})
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", accFirstAuthService.getItemById(id));
        }
        return new ModelAndView("acc/firstAuth/editAccFirstAuth");
    }
    
    @RequiresPermissions(value = {"acc:firstAuth:add", "acc:firstAuth:edit"})
    @LogRequest(module = "acc_module", object = "acc_leftMenu_firstAuth", opType = "common_op_edit", requestParams = "doorName", opContent = "acc_door_name")
    public ZKResultMsg save(AccFirstAuthItem item) {
        ZKResultMsg res = new ZKResultMsg();
        accFirstAuthService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions(value = "acc:firstAuth:refresh")
    public DxGrid list(AccFirstAuthItem codition) {
        // The session id lets the service apply the current user's data-access filter before
        // paging.
        Pager pager = accFirstAuthService.loadPagerByAuthFilter(request.getSession().getId(), codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @RequiresPermissions(value = "acc:firstAuth:del")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_firstAuth", opType = "common_op_del", requestParams = "doorNames", opContent = "acc_door_name")
    public ZKResultMsg del(String ids) {
        accFirstAuthService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions(value = "acc:firstAuth:addPerson")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_firstAuth", opType = "pers_common_addPerson", requestParams = {"doorName", "personPins"} , opContent = "pers_person_pin")
    public ZKResultMsg addPerson(String firstAuthId, String personIds,String deptIds) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // Department ids win over explicit person ids: when deptIds is non-blank, personIds is
        // replaced by the persons of those departments.
        if(StringUtils.isNotBlank(deptIds)){
            personIds = accPersonService.getPersonIdsByDeptIds(deptIds);
        }
        // If the entry id or the resolved person ids are blank, the service is not called and an
        // empty result message is returned.
        if (StringUtils.isNotBlank(firstAuthId) && StringUtils.isNotBlank(personIds)) {
            // Person ids are comma-separated; copying them into an ArrayList gives a resizable
            // list rather than the fixed-size view from Arrays.asList.
            List<String> personIdList = new ArrayList<>(Arrays.asList(personIds.split(",")));
            zkResultMsg = accFirstAuthService.addPerson(firstAuthId, personIdList);
        }
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @RequiresPermissions(value = "acc:firstAuth:delPerson")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_firstAuth", opType = "pers_common_delPerson", requestParams = {"doorName", "personPins"} , opContent = "pers_person_pin")
    public ZKResultMsg delPerson(String firstAuthId, String personIds) {
        ZKResultMsg zkResultMsg = accFirstAuthService.delPerson(firstAuthId, personIds);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @RequiresPermissions(value = "acc:firstAuth:refresh")
    public DxGrid personList(AccPersonListNoCardItem codition) {
        codition.setModelType("ACC_FIRSTOPEN");
        Pager pager = accPersonService.getPersonNoCardItemList(request.getSession().getId(), codition, getPageNo(), getPageSize());
        List<AccPersonListNoCardItem> items = pager.getData();
        // Replaces the page rows with the desensitized copies the person service returns for
        // display.
        pager.setData(accPersonService.getAccDesensitizationInfo(items,AccPersonListNoCardItem.class));
        return GridUtil.convert(pager, codition.getClass());
    }

    public DxGrid selectDoorlist(AccFirstAuthSelectDoorItem codition) {
        List<String> doorIdList = accDoorService.getDoorIdAsReader();
        List<String> allDoors = accDoorService.getAllDoors();
        // The door list is filtered in place, so afterwards allDoors holds only the doors the
        // filter keeps.
        accDoorService.filterFirstAuthDoor(allDoors, "1");
        // With no door left, inIds is set to "-1" rather than an empty join.
        if (allDoors.isEmpty()) {
            codition.setInIds("-1");
        } else {
            codition.setInIds(StringUtils.join(allDoors, ","));
        }

        // A blank selection becomes "-1", so the joins below always start from a non-blank value.
        if(StringUtils.isBlank(codition.getSelectId())) {
            codition.setSelectId("-1");
        }
        // For "noSelected", the reader doors are appended to the selected ids and all of them are
        // excluded; e.g. selectId "d1" with reader doors [d5] gives the exclusion list "d1,d5".
        // For "selected", only the chosen ids are included; any other type sets neither list.
        if (codition.getType().equals("noSelected")) {
            if(doorIdList != null && doorIdList.size()>0) {
                codition.setSelectId(codition.getSelectId() + "," + StringUtils.join(doorIdList, ","));
            }
            codition.setSelectDoorIdsNotIn(codition.getSelectId());
        }
        else if(codition.getType().equals("selected")){
            codition.setSelectDoorIdsIn(codition.getSelectId());
        }
        // The area restriction is added only when the session has a non-blank set of authorized
        // areas.
        String authAreaIds = accDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
        if(StringUtils.isNotBlank(authAreaIds)){
            codition.setAuthAreaIdIn(authAreaIds);
        }
        // Limits the grid to enabled doors and applies the multi-server filter before paging.
        codition.setEnabled(true);
        accDeviceService.setMultiServerFilter(codition);
        Pager pager = accFirstAuthService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }
}
