/*
 * Declares the custom attendance rule endpoints under one path, chosen by selector parameter.
 * Pages cover the list, editing and assigning rules to groups, and @ResponseBody calls save, list,
 * delete, check a name, return a tree and apply rules to groups in bulk.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttCustomRuleItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/attCustomRule.do")
public interface AttCustomRuleRemote {
    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @ResponseBody
    @RequestMapping(params = "save")
    public ZKResultMsg save(AttCustomRuleItem item);

    @ResponseBody
    @RequestMapping(params = "list")
    public DxGrid list(AttCustomRuleItem item);

    @ResponseBody
    @RequestMapping(params = "del")
    public ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * Returns a bare String body rather than a ZKResultMsg, and it is written as-is to the
     * response.
     */
    @ResponseBody
    @RequestMapping(params = "validName")
    public String validName(@RequestParam(value = "ruleName") String ruleName);

    @RequestMapping(params = "groupCustomRule")
    public ModelAndView groupCustomRule(@RequestParam(value = "groupIds") String groupIds);

    @ResponseBody
    @RequestMapping(params = "groupCustomRuleTree")
    public TreeItem groupCustomRuleTree();

    @ResponseBody
    @RequestMapping(params = "batchGroupCustomRule")
    public ZKResultMsg batchGroupCustomRule(String ruleIds, String groupIds);
}
