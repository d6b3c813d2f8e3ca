/*
 * Manages custom attendance rules: list and edit pages, save with checks, paged list, delete, a
 * name-availability check, and assigning rules to groups. save rejects a shortest-overtime value
 * larger than the maximum unless the maximum type is "notLimited". It also rejects a rule name
 * that another record already uses. For group assignment, groupCustomRule passes groupIds to its
 * view, groupCustomRuleTree lists the selectable rules, and batchGroupCustomRule applies one rule
 * id to those groups.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttCustomRuleRemote;
import com.quanetia.zkbiosecurity.att.service.AttCustomRuleService;
import com.quanetia.zkbiosecurity.att.vo.AttCustomRuleItem;
import com.quanetia.zkbiosecurity.auth.exception.ZKAuthException;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AttCustomRuleController extends BaseController implements AttCustomRuleRemote {

    @Autowired
    private AttCustomRuleService attCustomRuleService;

    @RequiresPermissions(value = "att:customRule")
    public ModelAndView index() {
        return new ModelAndView("att/customRule/attCustomRule");
    }

    @RequiresPermissions(value = "att:customRule:edit")
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", attCustomRuleService.getItemById(id));
        }
        return new ModelAndView("att/customRule/editAttCustomRule");
    }

    @RequiresPermissions(value = "att:customRule:edit")
    public ZKResultMsg save(AttCustomRuleItem item) {
        String MaxOverTimeType = item.getMaxOvertimeType();
        String MaxOverTimeMinutes = item.getMaxOvertimeMinutes();
        String smallOvertime = item.getShortestOvertimeMinutes();
        // The check runs for any type other than "notLimited", including null. For example,
        // shortest "60" with maximum "30" fails because 60 > 30, while equal values pass.
        // Integer.valueOf throws NumberFormatException if either value is null or not numeric.
        if (!"notLimited".equals(MaxOverTimeType) &&
                Integer.valueOf(smallOvertime) > Integer.valueOf(MaxOverTimeMinutes)) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("att_rule_overtimeWarning"));
        }

        AttCustomRuleItem condition = new AttCustomRuleItem();
        condition.setRuleName(item.getRuleName());
        // Finds existing rules that the service matches on this rule name, so the name can be
        // tested for duplicates before saving.
        List<AttCustomRuleItem> attCustomRuleItems = attCustomRuleService.getByCondition(condition);
        if (attCustomRuleItems != null && attCustomRuleItems.size() > 0) {
            // A new rule (empty id) with any match is a duplicate; the message is the rule name
            // plus the translated "already exists" text.
            if (StringUtils.isEmpty(item.getId())) {
                throw new ZKAuthException(item.getRuleName() + I18nUtil.i18nCode("base_i18n_alreadyExist"));
            }
            // When editing, only the record being edited may share the name. For example, editing
            // id A with matches [A] passes, but matches [A, B] throws on B.
            for (AttCustomRuleItem ruleItem : attCustomRuleItems) {
                if (!StringUtils.equals(ruleItem.getId(), item.getId())) {
                    throw new ZKAuthException(item.getRuleName() + I18nUtil.i18nCode("base_i18n_alreadyExist"));
                }
            }
        }
        attCustomRuleService.saveItem(item);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions(value = "att:customRule:refresh")
    public DxGrid list(AttCustomRuleItem condition) {
        Pager pager = attCustomRuleService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions(value = "att:customRule:del")
    public ZKResultMsg delete(String ids) {
        attCustomRuleService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    public String validName(String ruleName) {
        boolean isExist = attCustomRuleService.existName(ruleName);
        // The result is inverted and returned as a string: "true" when the name is free, "false"
        // when it is already used.
        return String.valueOf(!isExist);
    }

    public ModelAndView groupCustomRule(String groupIds) {
        request.setAttribute("groupIds", groupIds);
        return new ModelAndView("att/group/groupCustomRule");
    }

    public TreeItem groupCustomRuleTree() {
        AttCustomRuleItem condition = new AttCustomRuleItem();
        // Only rules whose type equals "0" are offered in the group tree.
        condition.setRuleType("0");
        List<AttCustomRuleItem> attCustomRuleItemList = attCustomRuleService.getByCondition(condition);
        List<TreeItem> items = new ArrayList<TreeItem>();
        TreeItem item = null;
        TreeItem pItem = null;
        for (AttCustomRuleItem attCustomRuleItem : attCustomRuleItemList) {
            item = new TreeItem();
            item.setId(attCustomRuleItem.getId());
            item.setText(attCustomRuleItem.getRuleName());
            // Each rule gets a parent with id "0", the same id as the root returned below, so all
            // rules hang directly from that root.
            pItem = new TreeItem("0");
            item.setParent(pItem);
            items.add(item);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    @Override
    @RequiresPermissions(value = "att:customRule:edit")
    public ZKResultMsg batchGroupCustomRule(String groupIds, String ruleId) {
        // The result is a plain success message that is not run through I18nUtil, unlike the other
        // actions; any failure in the service shows only as an exception.
        attCustomRuleService.batchGroupCustomRule(groupIds, ruleId);
        return ZKResultMsg.successMsg();
    }


}
