/*
 * Maps recharge operations under /posIDRechargeMoney.do and picks the handler by which request
 * parameter is present: none renders the page, list returns grid rows, edit renders the form, and
 * save stores an item and returns a result message.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDRechargeMoneyItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 充值 远程方法接口
 */
@RequestMapping("/posIDRechargeMoney.do")
public interface PosIDRechargeMoneyRemote {
    /**
     * With no params condition this also matches list, edit or save requests, but Spring prefers
     * the more specific mapping.
     */
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosIDRechargeMoneyItem item);

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 充值 1.新增那一边(type:0正常， 1 补充金额)
     * （增加后社保平台充值金额）、充值加款（清零人员，做电子钱包）、充值记录、交易流水
     * 2.充值补加那一边(type:0正常， 1 补充金额)
     * 判断，如果充值补加的金额大于社保接口返回的金额
     * 充值加款（清零人员，做电子钱包）、充值记录、交易流水
     * 并删除社保接口产生的充值数据
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PosIDRechargeMoneyItem item);
}
