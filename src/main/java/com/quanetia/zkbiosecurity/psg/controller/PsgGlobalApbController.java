/*
 * Backs the global anti-passback screens: list and edit views, saving and deleting rules, and
 * managing the people assigned to a rule. Most actions delegate to PsgGlobalApbService, while
 * addPerson also uses PsgPersonService to expand departments into person ids. Save, delete and
 * person actions return a ZKResultMsg passed through I18nUtil.i18nMsg, and list actions convert a
 * service Pager into a DxGrid. The request object inherited from BaseController carries the edit
 * item to the view and supplies the area id for the device check.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.remote.PsgGlobalApbRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgGlobalApbService;
import com.quanetia.zkbiosecurity.psg.service.PsgPersonService;
import com.quanetia.zkbiosecurity.psg.vo.PsgGlobalApbItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgGlobalApbPersonItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * Global Anti-Passback
 * <p>
 * Description: Global Anti-Passback
 * <p>
 *
 */
@Controller
public class PsgGlobalApbController extends BaseController implements PsgGlobalApbRemote {
    @Autowired
    private PsgGlobalApbService psgGlobalApbService;
    /**
     * Used only by addPerson, to turn department ids into person ids.
     */
    @Autowired
    private PsgPersonService psgPersonService;

    @Override
    @RequiresPermissions(value = "psg:globalApb")
    public ModelAndView index() {
        return new ModelAndView("psg/globalApb/psgGlobalApb");
    }

    @Override
    @RequiresPermissions(value = {"psg:globalApb:add", "psg:globalApb:edit"})
    public ModelAndView edit(String id) {
        // A blank id leaves no item attribute, so the same view opens empty for adding a rule;
        // otherwise the stored rule is placed on the request for editing.
        if (StringUtils.isNotBlank(id)) {
            PsgGlobalApbItem item = psgGlobalApbService.getItemById(id);
            request.setAttribute("item", item);
        }
        return new ModelAndView("psg/globalApb/editPsgGlobalApb");
    }

    @Override
    @RequiresPermissions(value = {"psg:globalApb:add", "psg:globalApb:edit"})
    @LogRequest(module = "psg_module", object = "psg_leftMenu_globalAnti", opType = "common_op_edit", requestParams = "name", opContent = "common_name")
    public ZKResultMsg save(PsgGlobalApbItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // Add and edit both reach this method, as its two permissions show; the result message
        // carries no data and is only localized.
        psgGlobalApbService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions(value = "psg:globalApb:refresh")
    public DxGrid list(PsgGlobalApbItem condition) {
        Pager pager = psgGlobalApbService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions(value = "psg:globalApb:del")
    @LogRequest(module = "psg_module", object = "psg_leftMenu_globalAnti", opType = "common_op_del", requestParams = "name", opContent = "common_name")
    public ZKResultMsg del(String ids) {
        psgGlobalApbService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg validDevAntipb() {
        ZKResultMsg res = new ZKResultMsg();
        // The area id is read straight from the request parameter areaId rather than from a method
        // argument, and the service's boolean becomes the message data.
        boolean zoneId = psgGlobalApbService.validDevAntipb(request.getParameter("areaId"));
        res.setData(zoneId);
        return res;
    }

    @Override
    public ZKResultMsg validEntranceApb() {
        ZKResultMsg res = new ZKResultMsg();
        return res;
    }

    @Override
    public boolean isNotExist(String name) {
        // Returns the service's answer for this name unchanged.
        return psgGlobalApbService.isNotExist(name);
    }

    @Override
    @RequiresPermissions(value = "psg:globalApb:addPerson")
    @LogRequest(module = "psg_module", object = "psg_leftMenu_globalAnti", opType = "pers_common_addPerson", requestParams = {"globalApbName",
            "personPins"}, opContent = "pers_person_pin")
    public ZKResultMsg addPerson(String globalApbId, String personIds, String deptIds) {
        // A non-blank deptIds replaces personIds entirely: for example deptIds "d1" makes
        // personIds whatever comma list the service returns for that department, and any ids sent
        // directly are dropped.
        if (StringUtils.isNotBlank(deptIds)) {
            personIds = psgPersonService.getPersonIdsByDeptIds(deptIds);
        }
        // If the rule id or the final person list is blank nothing is added, yet the same
        // localized result message is returned as after a real add.
        if (StringUtils.isNotBlank(globalApbId) && StringUtils.isNotBlank(personIds)) {
            // Splitting "p1,p2" yields [p1, p2]; copying into an ArrayList makes the list
            // resizable, unlike the fixed-size view that Arrays.asList returns.
            List<String> personIdList = new ArrayList<>(Arrays.asList(personIds.split(",")));
            psgGlobalApbService.addPerson(globalApbId, personIdList);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions(value = "psg:globalApb:delPerson")
    @LogRequest(module = "psg_module", object = "psg_leftMenu_globalAnti", opType = "pers_common_delPerson", requestParams = {"globalApbName",
            "personPins"}, opContent = "pers_person_pin")
    public ZKResultMsg delPerson(String globalApbId, String personIds) {
        // Unlike addPerson, the person ids go to the service as the raw comma-separated string,
        // with no splitting or blank checks here.
        psgGlobalApbService.delPerson(globalApbId, personIds);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions(value = "psg:globalApb:refresh")
    public DxGrid personList(PsgGlobalApbPersonItem condition) {
        // The session id is passed here, unlike in list, alongside the condition and paging
        // values.
        Pager pager =
                psgGlobalApbService.getGlobalApbPersonItemList(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
}
