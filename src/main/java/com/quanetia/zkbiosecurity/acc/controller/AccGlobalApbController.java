/*
 * Handles the global anti-passback rules: it renders views, saves and deletes rules, lists them
 * page by page, and manages which persons a rule covers. Rule operations go to the rule service.
 * Person lists come from the shared advanced-person service, and the zone-person service
 * desensitizes them before they are returned. Yes/no checks return the text "true" or "false"
 * instead of a message object. The two zone checks read zoneId straight from the request
 * parameters.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccGlobalApbRemote;
import com.quanetia.zkbiosecurity.acc.service.AccAdvancedPersonService;
import com.quanetia.zkbiosecurity.acc.service.AccGlobalApbService;
import com.quanetia.zkbiosecurity.acc.service.AccZonePersonService;
import com.quanetia.zkbiosecurity.acc.vo.AccAdvancedPersonListItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalApbItem;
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
public class AccGlobalApbController extends BaseController implements AccGlobalApbRemote {

    @Autowired
    private AccGlobalApbService accGlobalApbService;

    @Autowired
    private AccAdvancedPersonService accAdvancedPersonService;

    @Autowired
    private AccZonePersonService accZonePersonService;

    @Override
    @RequiresPermissions("acc:globalApb")
    public ModelAndView index() {
        return new ModelAndView("acc/globalApb/accGlobalApb");
    }

    @Override
    @RequiresPermissions({"acc:globalApb:add", "acc:globalApb:edit"})
    public ModelAndView edit(String id) {
        // A blank id is the add case, so the form is rendered with no item attribute.
        if (StringUtils.isNotBlank(id)) {
            AccGlobalApbItem item = accGlobalApbService.getItemById(id);
            request.setAttribute("item", item);
        }
        return new ModelAndView("acc/globalApb/editAccGlobalApb");
    }


    @Override
    @RequiresPermissions({"acc:globalApb:add", "acc:globalApb:edit"})
    @LogRequest(module = "acc_module",object = "acc_leftMenu_gapbSet",opType = "common_op_edit",requestParams = "name",opContent = "acc_common_ruleName")
    public ZKResultMsg save(AccGlobalApbItem item) {
        ZKResultMsg res = new ZKResultMsg();
        //默认不解除
        if (item.getIsResetApb() == null) {
            item.setIsResetApb((short) 0);
        }
        accGlobalApbService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("acc:globalApb:refresh")
    public DxGrid list(AccGlobalApbItem codition) {
        Pager pager = accGlobalApbService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("acc:globalApb:del")
    @LogRequest(module = "acc_module",object = "acc_leftMenu_gapbSet",opType = "common_op_del",requestParams = "name",opContent = "acc_common_ruleName")
    public ZKResultMsg del(String ids){
        accGlobalApbService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("acc:globalApb:refresh")
    public DxGrid personList(AccAdvancedPersonListItem codition) {
        // The model type set here overrides any value the client sent, so the shared
        // advanced-person query runs for the global anti-passback model.
        codition.setModelType("ACC_GLOBALAPB");
        Pager pager = accAdvancedPersonService.getPersonItemList(request.getSession().getId(),codition, getPageNo(), getPageSize());
        // The page data is swapped for the desensitized list before conversion, so the grid is
        // built from that list and not from the raw items.
        List<AccAdvancedPersonListItem> items = (List<AccAdvancedPersonListItem>) pager.getData();
        pager.setData(accZonePersonService.getDesensitizedInfo(items, AccAdvancedPersonListItem.class));
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("acc:globalApb:addPerson")
    @LogRequest(module = "acc_module",object = "acc_leftMenu_gapbSet",opType = "pers_common_addPerson",requestParams = {"globalApbName","personPins"},opContent = "pers_person_pin")
    public ZKResultMsg addPerson(String globalApbId, String personIds,String deptIds) {
        // When department ids are given, the person ids from the request are discarded and
        // replaced by the ids the service resolves for those departments.
        if(StringUtils.isNotBlank(deptIds)){
            personIds = accAdvancedPersonService.getPersonIdsByDeptIds(deptIds);
        }
        // If the rule id or the resulting person ids are blank, nothing is added, but a success
        // message is still returned.
        if (StringUtils.isNotBlank(globalApbId) && StringUtils.isNotBlank(personIds)) {
            // The ids are comma separated, so "a,b" becomes ["a","b"]. Copying into an ArrayList
            // gives the service a modifiable list instead of the fixed-size Arrays.asList view.
            List<String> personIdList = new ArrayList<>(Arrays.asList(personIds.split(",")));
            accGlobalApbService.addPerson(globalApbId, personIdList);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("acc:globalApb:delPerson")
    @LogRequest(module = "acc_module",object = "acc_leftMenu_gapbSet",opType = "pers_common_delPerson",requestParams = {"globalApbName","personPins"},opContent = "pers_person_pin")
    public ZKResultMsg delPerson(String globalApbId, String personIds) {
        accGlobalApbService.delPerson(globalApbId, personIds);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg validApb() {
        // The service result becomes the data of an otherwise default message.
        return new ZKResultMsg(accGlobalApbService.validApb(request.getParameter("zoneId")));
    }

    @Override
    public ZKResultMsg validEntranceApb() {
        return new ZKResultMsg(accGlobalApbService.validEntranceApb(request.getParameter("zoneId")));
    }

    @Override
    public String valid(String name) {
        // Returns "true" when no rule has this name and "false" when one does.
        AccGlobalApbItem item = accGlobalApbService.getItemByName(name);
        boolean rs = item==null;
        return rs+"";
    }

    @Override
    public String judge(String accZoneId, String oldAccZoneId) {
        // The service's answer for the new and the previous zone id is turned into the text "true"
        // or "false".
        boolean ret = accGlobalApbService.judge(accZoneId, oldAccZoneId);
        return ret + "";
    }

    @Override
    public ZKResultMsg validRule(String accGlobalApbId, String zoneId) {
        // Unlike the other handlers here, this one returns the service's message without passing
        // it through i18n.
        return accGlobalApbService.validRule(accGlobalApbId,zoneId);
    }
}
