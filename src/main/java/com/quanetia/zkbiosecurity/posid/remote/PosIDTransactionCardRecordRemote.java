/*
 * Exposes settlement and payable reconciliation reports under /posIDTransactionCardRecord.do. Each
 * report comes as a pair: a query handler that binds its own filter item from the request and
 * returns a DxGrid, and an export handler that takes the raw request and response and writes the
 * file itself. The pairs cover settled records (list/export), recharge details, card refunds, card
 * subsidies and card balances.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionCardItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionRecordCardBlanceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionRecordCardRefundItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionRecordCardSubsidyItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionRecordRechargeformItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * Title: PosIDTransactionCardRecordRemote
 *          </p>
 * Description:结算记录
 *          </p>
 */
@RequestMapping("/posIDTransactionCardRecord.do")
public interface PosIDTransactionCardRecordRemote {
    /**
     * This is the only mapping without a params condition, so it renders the page for a bare
     * request.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * @Description   结算记录1：已结算
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosIDTransactionCardItem item);



    /**
     * Returns void and takes the response, so the handler writes the export output itself; the
     * declared checked exceptions, if thrown, pass to Spring's exception handling.
     */
    @RequestMapping(params = "export")
    public void export(HttpServletRequest request,
                       HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    /**
     * @Description   应付对账：2.1充值明细
     */
    @RequestMapping(params = "getRechargeformItemList")
    @ResponseBody
    DxGrid getRechargeformItemList(PosIDTransactionRecordRechargeformItem item);


    /**
     * Paired by name with getRechargeformItemList; no filter item is bound here, so any filtering
     * has to come from the raw request.
     */
    @RequestMapping(params = "exportRechargeform")
    public void exportRechargeform(HttpServletRequest request,
                                   HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    /**
     * @Description   应付对账：2.2消费卡退款记录
     */
    @RequestMapping(params = "getCardRefundItemList")
    @ResponseBody
    DxGrid getCardRefundItemList(PosIDTransactionRecordCardRefundItem item);


    /**
     * Paired by name with getCardRefundItemList.
     */
    @RequestMapping(params = "exportCardRefund")
    public void exportCardRefund(HttpServletRequest request,
                                 HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    /**
     * @Description   应付对账：2.3消费卡补贴记录
     */
    @RequestMapping(params = "getCardSubsidyList")
    @ResponseBody
    DxGrid getCardSubsidyList(PosIDTransactionRecordCardSubsidyItem item);

    /**
     * Paired by name with getCardSubsidyList.
     */
    @RequestMapping(params = "exportCardSubsidy")
    public void exportCardSubsidy(HttpServletRequest request,
                                  HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    /**
     * @Description   应付对账：消费卡结余
     */
    @RequestMapping(params = "getCardBlanceItemList")
    @ResponseBody
    DxGrid getCardBlanceItemList(PosIDTransactionRecordCardBlanceItem item);

    /**
     * Paired by name with getCardBlanceItemList; the param value keeps this exact spelling, so
     * clients must send exportCardBlance.
     */
    @RequestMapping(params = "exportCardBlance")
    public void exportCardBlance(HttpServletRequest request,
                                 HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;
}
