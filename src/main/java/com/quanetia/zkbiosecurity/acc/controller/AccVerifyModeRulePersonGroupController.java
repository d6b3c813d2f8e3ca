/*
 * Manages the person groups of verification-mode rules through a page view, a paged group list,
 * person add and remove, and a person grid. addPerson can take a department selection, which the
 * person service turns into person ids. It then drops every id in the service's existing-person
 * list before adding the rest to the group. The person grid tags the condition with a model type
 * and the session id, and its rows go through the desensitization step before the grid is built.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccVerifyModeRulePersonGroupRemote;
import com.quanetia.zkbiosecurity.acc.service.AccPersonService;
import com.quanetia.zkbiosecurity.acc.service.AccVerifyModeRuleService;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonListItem;
import com.quanetia.zkbiosecurity.acc.vo.AccVerifyModeRulePersonGroupItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccVerifyModeRulePersonGroupController extends BaseController
    implements AccVerifyModeRulePersonGroupRemote
{
    @Autowired
    private AccVerifyModeRuleService accVerifyModeRuleService;

    @Autowired
    private AccPersonService accPersonService;

    @Autowired
    private BaseSysParamService baseSysParamService;
    

    @Override
    @RequiresPermissions("acc:verifyModeRulePersonGroup")
    public ModelAndView index()
    {
        return new ModelAndView("acc/verifyModeRulePersonGroup/accVerifyModeRulePersonGroup");
    }

    @Override
    @RequiresPermissions({"acc:verifyModeRulePersonGroup:refresh"})
    public DxGrid list(AccVerifyModeRulePersonGroupItem codition)
    {
        Pager pager = this.accVerifyModeRuleService.getItemsByPage(codition, this.getPageNo(),
            this.getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }
    
    @Override
    @RequiresPermissions(value = {"acc:verifyModeRulePersonGroup:addPerson"})
    @LogRequest(module = "acc_module", object = "acc_leftMenu_verifyModeRulePersonGroup",
        opType = "pers_common_addPerson", requestParams = { "verifyModeRuleName", "personPins" },
        opContent = "pers_person_pin")
    public ZKResultMsg addPerson(String verifyModeRulePersonGroupId, String personIds,
        String deptIds)
    {
        // When departments are given, the person ids from the request are discarded and replaced
        // by the ids of the persons in those departments.
        if (StringUtils.isNotBlank(deptIds))
        {
            personIds = this.accPersonService.getPersonIdsByDeptIds(deptIds);
        }
        // Both the group id and at least one person id are required; otherwise nothing is added,
        // yet a success message is still returned.
        if (StringUtils.isNotBlank(verifyModeRulePersonGroupId)
            && StringUtils.isNotBlank(personIds))
        {
            List<String> personIdList = new ArrayList<>(Arrays.asList(personIds.split(",")));
            // The existing-person lookup takes no group id, so the ids it returns are removed
            // whichever group is the target.
            List<String> existPersonIds =
                this.accVerifyModeRuleService.getExistPersonIds();
            if (existPersonIds.size() > 0)
            {
                // For example, [p1, p2, p3] with existing [p2] leaves [p1, p3]; removeAll drops
                // every occurrence of each matching id.
                personIdList.removeAll(existPersonIds);
            }
            // The add runs even if every id was removed above, in which case the service receives
            // an empty list.
            this.accVerifyModeRuleService.addPerson(verifyModeRulePersonGroupId, personIdList);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
    
    @Override
    @RequiresPermissions(value = {"acc:verifyModeRulePersonGroup:delPerson"})
    @LogRequest(module = "acc_module", object = "acc_leftMenu_verifyModeRulePersonGroup",
        opType = "pers_common_delPerson", requestParams = { "verifyModeRuleName", "personPins" },
        opContent = "pers_person_pin")
    public ZKResultMsg delPerson(String verifyModeRulePersonGroupId, String personIds)
    {
        // The person id string goes to the service as received, with no blank check or splitting.
        this.accVerifyModeRuleService.delPerson(verifyModeRulePersonGroupId, personIds);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
    
    @Override
    @RequiresPermissions(value = {"acc:verifyModeRulePersonGroup:refresh"})
    public DxGrid personList(AccPersonListItem codition)
    {
        // The model type tells the person service which module the listing is for; any value sent
        // by the client is overwritten.
        codition.setModelType("ACC_VERIFYMODERULEPERSONGROUP");
        // The session id is passed so the person service can scope the list to the current user.
        Pager pager = this.accPersonService.getPersonItemList(
            this.request.getSession().getId(), codition, this.getPageNo(), this.getPageSize());

        List<AccPersonListItem> items = pager.getData();
        // The page's rows are replaced with the desensitized list before the grid is built, as in
        // the transaction-today listing.
        pager.setData(accPersonService.getAccDesensitizationInfo(items, AccPersonListItem.class));

        return GridUtil.convert(pager, codition.getClass());
    }
    
    
}
