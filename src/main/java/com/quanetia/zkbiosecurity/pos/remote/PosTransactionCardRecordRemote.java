/*
 * Serves the card transaction report endpoints under /posTransactionCardRecord.do. Apart from
 * index, which returns the page, the endpoints come in ten pairs, each chosen by its own selector
 * parameter. In each pair a list method binds request fields into its own report item type and
 * returns a DxGrid body, and an export method takes the raw request and response and writes the
 * output itself. Export methods receive no bound item, so any filter they use has to be read from
 * the request inside the handler.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionCardItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordBackCardItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordCardBlanceItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordCardCostItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordCardNoCardBackCardItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordCardRefundItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordCardSubsidyItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordLoseUniteCardItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordRechargeformItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordSendTableItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posTransactionCardRecord.do")
public interface PosTransactionCardRecordRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * Binds into PosTransactionCardItem, the same type PosTransactionCardRemote.list binds, so
     * both grids accept the same filter fields.
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosTransactionCardItem item);

    /**
     * Pairs with list; the handler fills the response and nothing is rendered after the void
     * return.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    @RequestMapping(params = "getSendTableItemList")
    @ResponseBody
    DxGrid getSendTableItemList(PosTransactionRecordSendTableItem sendTableItem);

    @RequestMapping(params = "exportSendTable")
    void exportSendTable(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    @RequestMapping(params = "getRechargeformItemList")
    @ResponseBody
    DxGrid getRechargeformItemList(PosTransactionRecordRechargeformItem rechargeformItem);

    @RequestMapping(params = "exportRechargeform")
    void exportRechargeform(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    /**
     * Binding follows the declared type PosTransactionRecordCardRefundItem; the parameter's name
     * has no effect on which request fields are read.
     */
    @RequestMapping(params = "getCardRefundItemList")
    @ResponseBody
    DxGrid getCardRefundItemList(PosTransactionRecordCardRefundItem rechargeformItem);

    @RequestMapping(params = "exportCardRefund")
    void exportCardRefund(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    /**
     * Example: /posTransactionCardRecord.do?getCardSubsidyList reaches this method, fields of
     * PosTransactionRecordCardSubsidyItem are filled from request parameters with matching names,
     * and the rest keep their defaults.
     */
    @RequestMapping(params = "getCardSubsidyList")
    @ResponseBody
    DxGrid getCardSubsidyList(PosTransactionRecordCardSubsidyItem cardSubsidyItem);

    @RequestMapping(params = "exportCardSubsidy")
    void exportCardSubsidy(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    @RequestMapping(params = "getBackCardItemList")
    @ResponseBody
    DxGrid getBackCardItemList(PosTransactionRecordBackCardItem backCardItem);

    @RequestMapping(params = "exportBackCard")
    void exportBackCard(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    @RequestMapping(params = "getCardCostItemList")
    @ResponseBody
    DxGrid getCardCostItemList(PosTransactionRecordCardCostItem costItem);

    @RequestMapping(params = "exportCardCost")
    void exportCardCost(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    /**
     * Selector names keep the CardBlance spelling, so a request must send getCardBlanceItemList or
     * exportCardBlance exactly.
     */
    @RequestMapping(params = "getCardBlanceItemList")
    @ResponseBody
    DxGrid getCardBlanceItemList(PosTransactionRecordCardBlanceItem cardBlanceItem);

    @RequestMapping(params = "exportCardBlance")
    void exportCardBlance(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    /**
     * Selector names vary in form across the pairs, for instance getCardSubsidyList has no Item
     * while getCardCostItemList does, so each must be matched exactly as written.
     */
    @RequestMapping(params = "getCardNoCardBackList")
    @ResponseBody
    DxGrid getCardNoCardBackList(PosTransactionRecordCardNoCardBackCardItem cardNoCardBackCardItem);

    @RequestMapping(params = "exportCardNoCardBack")
    void exportCardNoCardBack(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    @RequestMapping(params = "getLoseUniteCardList")
    @ResponseBody
    DxGrid getLoseUniteCardList(PosTransactionRecordLoseUniteCardItem loseUniteCardItem);

    /**
     * Like every export here it declares the two reflection exceptions, which pass up to Spring's
     * exception handling if thrown.
     */
    @RequestMapping(params = "exportLoseUniteCard")
    void exportLoseUniteCard(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

}
