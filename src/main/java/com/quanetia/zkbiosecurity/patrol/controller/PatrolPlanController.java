/*
 * Serves the patrol plan pages and JSON endpoints, delegating to PatrolPlanService and wrapping
 * results in ZKResultMsg or a DxGrid. The edit page gets the plan and its shifts, which come from
 * PatrolShiftService looked up by plan id. When saving an existing plan, the save is refused if
 * the service's usage check returns false; a new plan with a blank id skips that check. Each
 * method works only from its arguments and the inherited request, and the controller keeps no
 * per-request state in its fields.
 */
package com.quanetia.zkbiosecurity.patrol.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.patrol.remote.PatrolPlanRemote;
import com.quanetia.zkbiosecurity.patrol.service.PatrolPlanService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolShiftService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPlanItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolShiftItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.LinkedHashMap;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PatrolPlanController extends BaseController implements PatrolPlanRemote {
    
    @Autowired
    private PatrolPlanService patrolPlanService;

    @Autowired
    private PatrolShiftService patrolShiftService;
 
    @RequiresPermissions("patrol:plan")
    @Override
    public ModelAndView index() {
        return new ModelAndView("patrol/plan/patrolPlan");
    }

    @Override
    @RequiresPermissions("patrol:plan:edit")
    public ModelAndView edit(String id) {
        // A blank id means a new plan, so no attributes are set and the empty edit form is
        // returned.
        if (StringUtils.isNotBlank(id)) {
            List<PatrolShiftItem> patrolShiftItems = patrolShiftService.getPatrolShiftByPlanId(id);
            // Shifts are keyed key1, key2, ... in the order the service returns them.
            // LinkedHashMap keeps that order for the view, so three shifts become key1, key2 and
            // key3.
            Map<String, PatrolShiftItem> tempPatrolShiftMap = new LinkedHashMap<>();
            int index = 1;
            for (PatrolShiftItem patrolShiftItem : patrolShiftItems) {
                tempPatrolShiftMap.put("key"+index, patrolShiftItem);
                index++;
            }
            request.setAttribute("tempPatrolShiftMap", tempPatrolShiftMap);
            request.setAttribute("item", patrolPlanService.getItemById(id));

        }

        return new ModelAndView("patrol/plan/editPatrolPlan");
    }

    @Override
    @RequiresPermissions("patrol:plan:edit")
    @LogRequest(module = "patrol_module", object = "patrol_plan_entity", opType = "common_op_edit", requestParams = "name", opContent = "common_op_edit")
    public ZKResultMsg save(PatrolPlanItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // Only existing plans, those with a non-blank id, are checked. When validatePlanIsUsed
        // returns false, a localized warning is thrown before saveItem runs, so nothing is
        // written.
        if (StringUtils.isNotBlank(item.getId())){
            boolean flag = patrolPlanService.validatePlanIsUsed(item.getId());
            if (!flag){
                throw new ZKBusinessException(I18nUtil.i18nCode("patrol_plan_warnEditPlan"));
            }
        }
        patrolPlanService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("patrol:plan:refresh")
    public DxGrid list(PatrolPlanItem condition) {
        // Page number and size come from the inherited paging getters. The grid columns follow the
        // class of the condition object.
        Pager pager = patrolPlanService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
    
    @Override
    @RequiresPermissions("patrol:plan:del")
    @LogRequest(module = "patrol_module", object = "patrol_plan_entity", opType = "common_op_del", requestParams = "name", opContent = "common_op_del")
    public ZKResultMsg del(String ids) {
        patrolPlanService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public String valid(String name) {
        PatrolPlanItem item = patrolPlanService.getItemByName(name);
        // The name check answers as text: "true" when no plan has this name, "false" when one
        // does.
        boolean rs = (item == null) ? true : false;
        return rs+"";
    }

    @Override
    public ZKResultMsg getAllValidPlans() {
        // A missing or empty planId request parameter becomes "-1" before the service lookup.
        String planId = StringUtils.isNotEmpty(request.getParameter("planId")) ? request.getParameter("planId") : "-1";
        JSONArray result = new JSONArray();
        List<PatrolPlanItem> patrolPlanItems = patrolPlanService.getAllValidPlans(planId);
        for (PatrolPlanItem patrolPlanItem : patrolPlanItems) {
            JSONObject obj = new JSONObject();
            obj.put("patrolPlanId", patrolPlanItem.getId());
            obj.put("planName", patrolPlanItem.getName());
            // disabled is set from the plan's expired flag, so each entry carries whether the plan
            // is expired.
            obj.put("disabled", patrolPlanItem.getExpired());
            result.add(obj);
        }

        ZKResultMsg zkResultMsg = new ZKResultMsg();
        zkResultMsg.setData(result);
        return zkResultMsg;

    }

    @Override
    public ZKResultMsg getAllValidPlansByPlanId(String planId) {
        // Unlike getAllValidPlans, planId is passed through unchanged. The result is plain
        // value/text select items with no expired flag.
        List<PatrolPlanItem> patrolPlanItems = patrolPlanService.getAllValidPlans(planId);
        List<SelectItem> selectItems = new ArrayList<>();
        for (PatrolPlanItem patrolPlanItem : patrolPlanItems) {
            SelectItem selectItem = new SelectItem();
            selectItem.setValue(patrolPlanItem.getId());
            selectItem.setText(patrolPlanItem.getName());
            selectItems.add(selectItem);
        }
        return new ZKResultMsg(selectItems);
    }
}
