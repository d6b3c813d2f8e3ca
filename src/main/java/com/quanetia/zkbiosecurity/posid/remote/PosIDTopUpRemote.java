/*
 * Handles prepaid top-ups under /posIDTopUp.do. A bare request renders the page, edit and
 * batchTopUp render forms, save and batchSave store top-ups, del removes accounts by ids, and two
 * lookups find a person by pin or by card number.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * Title: PosIDTopUpRemote
 * </p>
 * Description: 预存款
 * </p>
 */
@RequestMapping("/posIDTopUp.do")
public interface PosIDTopUpRemote {
    /**
     * Serves the base path only when none of the other parameters is present, since Spring prefers
     * the mappings that have a params condition.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * @Description 新增账户
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false)String id);

    /**
     * @Description 删除账户
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam(value = "ids" )String ids);

    /**
     * @Description 预存账户保存
     *              社保平台充值金额超过56个字符
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save();

    /**
     * @Description 批量充值
     */
    @RequestMapping(params = "batchTopUp")
    ModelAndView batchTopUp();

    /**
     * @Description 批量充值保存
     *              1：增加电子钱包、充值记录、资金流水（0：充值类型）
     *             2：社保平台保存
     *             3：日志保存
     */
    @RequestMapping(params = "batchSave")
    @ResponseBody
    void batchSave(@RequestParam(value = "personIds") String ids, @RequestParam(value = "topUpSolde") Integer topUpSolde);

    /**
     * personPin is required, and a missing value is rejected with a client error before the method
     * runs.
     */
    @RequestMapping(params = "getPersonByPin")
    @ResponseBody
    ZKResultMsg getPersonByPin(@RequestParam(value = "personPin") String personPin);

    /**
     * @Description 1:卡号是否存在
     */
    @RequestMapping(params = "getPersonByCardNo")
    @ResponseBody
    ZKResultMsg getPersonByCardNo(@RequestParam(value = "cardNo") String cardNo);

}
