/*
 * Loads and saves attendance rule parameters. index reads the parameter map, fills defaults for
 * the two max-overtime keys, and adds the leave types marked "params" and the parsed annual-leave
 * rules. It also sets a flag that tells the page whether to show employee settings. save stores
 * the leave types, then the parameter map, then reschedules the annual-leave calculation. The two
 * getters expose the raw parameters and a card-status select list built from system parameters.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttRuleRemote;
import com.quanetia.zkbiosecurity.att.service.AttAnnualLeaveReportService;
import com.quanetia.zkbiosecurity.att.service.AttLeaveTypeService;
import com.quanetia.zkbiosecurity.att.service.AttRuleService;
import com.quanetia.zkbiosecurity.att.vo.AttAnnualLeaveRuleItem;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveTypeItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 考勤规则Controller
 */
@Controller
public class AttRuleController extends BaseController implements AttRuleRemote {

    @Autowired
    private AttRuleService attRuleService;
    @Autowired
    private AttLeaveTypeService attLeaveTypeService;
    @Autowired
    private AttAnnualLeaveReportService attAnnualLeaveReportService;
    @Autowired
    private BaseSysParamService baseSysParamService;

    @RequiresPermissions(value = "att:rule")
    public ModelAndView index() {
        Map<String, String> attParams = attRuleService.getAttParams();
        // Missing overtime settings default to "notLimited" with "0" minutes, so the page always
        // has values to bind. Only null entries are replaced, and existing values, including empty
        // strings, are kept.
        if (Objects.isNull(attParams.get("att.baseRule.maxOvertimeType"))) {
            attParams.put("att.baseRule.maxOvertimeType", "notLimited");
        }
        if (Objects.isNull(attParams.get("att.baseRule.maxOvertimeMinutes"))) {
            attParams.put("att.baseRule.maxOvertimeMinutes", "0");
        }
        request.setAttribute("attParams", attParams);

        AttLeaveTypeItem condition = new AttLeaveTypeItem();
        condition.setMark("params");
        List<AttLeaveTypeItem> attLeaveTypeItemList = attLeaveTypeService.getByCondition(condition);
        request.setAttribute("attLeaveTypeItemList",attLeaveTypeItemList);;
        List<AttAnnualLeaveRuleItem> attAnnualLeaveRuleItemList = new ArrayList<>();
        // Without a stored "att.annualLeave.rule" the page receives an empty list, not null.
        if (attParams.containsKey("att.annualLeave.rule")) {
        	String ruleStr = attParams.get("att.annualLeave.rule");
        	attAnnualLeaveRuleItemList = attAnnualLeaveReportService.buildRuleItem(ruleStr);
        }
        request.setAttribute("attAnnualLeaveRuleItemList",attAnnualLeaveRuleItemList);
        //存在workflowInit时显示员工设置
        try {
            // getBean is used only as a probe and its result is discarded. If the lookup throws
            // for any reason, the catch sets the flag to "false".
            SpringContextUtil.getBean("workflowInit");
            request.setAttribute("showEmployeeSet","true");
        } catch (Exception e){
            request.setAttribute("showEmployeeSet","false");
        }
        return new ModelAndView("att/rule/attRule");
    }

    @RequiresPermissions(value = "att:rule:edit")
    @LogRequest(module = "att_module", object = "att_leftMenu_rule", opType = "common_op_edit", opContent = "att_rule_baseRuleSet",
            sysParams = {"att.baseRule.signIn", "att.baseRule.shortestMinutes", "att.baseRule.signOut", "att.baseRule.longestMinutes", "att.baseRule.crossDay","att.baseRule.countOvertime",
                    "att.baseRule.lateAndEarly", "att.baseRule.smartFindClass", "att.baseRule.noSignInCountType", "att.baseRule.noSignInCountLateMinute",
                    "att.baseRule.noSignOffCountType", "att.baseRule.noSignOffCountEarlyMinute", "att.countConvert.decimal", "att.self.loginEntrance"})
    public ZKResultMsg save(@RequestParam Map<String, String> params, AttLeaveTypeItem attLeaveTypeItem) {
        // Each submitted leave type is saved one at a time, before the parameters.
        // getAttLeaveTypeItemList must not return null, or the loop throws before anything is
        // saved.
        for (AttLeaveTypeItem item : attLeaveTypeItem.getAttLeaveTypeItemList()) {
        	attLeaveTypeService.saveItem(item);
        }
        // buildRuleValue receives the same map that saveItem stores next, so any entries it writes
        // into params are saved with the rest.
        attAnnualLeaveReportService.buildRuleValue(params);
        attRuleService.saveItem(params);
        // Runs after the parameters are saved. The month and day come straight from the request
        // map and are null if the form omits them.
        attAnnualLeaveReportService.setAnnualLeaveScheduled(params.get("att.annualLeave.calculateMonth"), params.get("att.annualLeave.calculateDay"));
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    public ZKResultMsg getParams() {
        Map<String, String> map = attRuleService.getAttParams();
        return I18nUtil.i18nMsg(new ZKResultMsg(map));
    }

    /**
     * 获取考勤参数设置 获取刷卡状态列表.
     *
     * @return ZKResultMsg
     */
    public ZKResultMsg getCardStatus() {
        BaseSysParamItem sysParamItem = new BaseSysParamItem();
        // The condition carries only the "att.cardStatus." name, and the service decides how rows
        // match it.
        sysParamItem.setParamName("att.cardStatus.");
        List<BaseSysParamItem> baseSysParamItemList = baseSysParamService.getByCondition(sysParamItem);
        List<SelectItem> items = new ArrayList<>();
        for (BaseSysParamItem item : baseSysParamItemList) {
            SelectItem selectItem = new SelectItem();
            // Each paramValue must hold at least three comma-separated parts, otherwise reading
            // element 2 throws. The label is the third part followed by the description in
            // full-width parentheses, and the option value is the parameter name. For example,
            // value "a,b,In" with description "Desk" gives the label "In（Desk）".
            String[] valueArray = item.getParamValue().split(",");
            selectItem.setValue(item.getParamName());
            selectItem.setText(valueArray[2] + "（" + item.getDescription() + "）");
            items.add(selectItem);
        }
        return new ZKResultMsg(items);
    }

}
