/*
 * Exposes a JSON API in which each handler is a POST under /api/posID, and most of them read their
 * parameters from the content map of a ZKMessage body. A handler either passes plain values to one
 * of the injected services or first builds a query or command item from those values. Results are
 * ZKResultMsg objects: either the service's own message, or a new one wrapping a Pager, list or
 * item. Every returned result passes through I18nUtil.i18nMsg. The controller keeps no state
 * beyond the injected services, so handlers are independent and need no call order. Missing keys
 * mostly reach the services as null, except where a handler substitutes a default such as page
 * start 0 and page size 10.
 */
package com.quanetia.zkbiosecurity.posid.api.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quanetia.zkbiosecurity.base.annotation.ApiPermissions;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiOrderMealSystemItem;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiThresholdValueItem;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiTransactionCardItem;
import com.quanetia.zkbiosecurity.posid.service.PosIDAllowanceLogRecordService;
import com.quanetia.zkbiosecurity.posid.service.PosIDApiService;
import com.quanetia.zkbiosecurity.posid.service.PosIDDiningHallEvaluationService;
import com.quanetia.zkbiosecurity.posid.service.PosIDDishesPlanningService;
import com.quanetia.zkbiosecurity.posid.service.PosIDMealService;
import com.quanetia.zkbiosecurity.posid.service.PosIDOrderMealService;
import com.quanetia.zkbiosecurity.posid.service.PosIDOrderProductService;
import com.quanetia.zkbiosecurity.posid.service.PosIDRechargeMoneyService;
import com.quanetia.zkbiosecurity.posid.service.PosIDStoreDetailService;
import com.quanetia.zkbiosecurity.posid.service.PosIDSystemParamService;
import com.quanetia.zkbiosecurity.posid.service.PosIDTransferAccountService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAllowanceLogRecordItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceReserveItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallEvaluationItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDishesPlanningItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMealItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderMealItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDRechargeMoneyItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDStoreDetailItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransferAccountItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransferAccountTransactionCardItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/posID")
public class PosIDApiController {
    /**
     * Receives most of the calls: personal data, meals, recharge, transactions, dining halls, face
     * contracts and the Ali bindings. The other services each back only a few endpoints.
     */
    @Autowired
    private PosIDApiService posIDApiService;

    @Autowired
    private PosIDOrderMealService posIDOrderMealService;

    @Autowired
    private PosIDRechargeMoneyService posIDRechargeMoneyService;

    @Autowired
    private PosIDSystemParamService posIDSystemParamService;

    @Autowired
    private PosIDOrderProductService posIDOrderProductService;

    @Autowired
    private PosIDAllowanceLogRecordService posIDAllowanceLogRecordService;

    @Autowired
    private PosIDTransferAccountService posIDTransferAccountService;

    @Autowired
    private PosIDStoreDetailService posIDStoreDetailService;


    @Autowired
    private PosIDDishesPlanningService posIDDishesPlanningService;

    @Autowired
    private PosIDDiningHallEvaluationService posIDDiningHallEvaluationService;


    @Autowired
    private PosIDMealService posIDMealService;



    /**
     * Reads only personPin, which MapUtils returns as null when the key is absent. The service's
     * own result message is returned as is.
     */
    @RequestMapping(value = "/my", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg my (@RequestBody ZKMessage zkMessage) {
        Map<String, Object> map = zkMessage.getContent();
        ZKResultMsg resultMsg = posIDApiService.my(MapUtils.getString(map, "personPin"));
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * Builds a paged person query that excludes the caller: personPin goes into the not-equal
     * filter, while the optional staffPin narrows the query to one person. pageSize and posStart
     * use getIntValue, so a missing or non-numeric value becomes 0 rather than null.
     */
    @RequestMapping(value = "/pplList", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg pplList(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> map = zkMessage.getContent();
        PosIDAccountItem posIDAccountItem = new PosIDAccountItem();
        posIDAccountItem.setPersonName(MapUtils.getString(map, "personName"));
        posIDAccountItem.setNotEqlPersonPin(MapUtils.getString(map, "personPin"));
        posIDAccountItem.setPageSize(MapUtils.getIntValue(map, "pageSize"));
        posIDAccountItem.setPosStart(MapUtils.getIntValue(map, "posStart"));
        // MapUtils.getString already yields null for an absent key, so this check simply means
        // staffPin is present and non-null. When it fails, the equality filter stays unset and all
        // other people can match.
        if (map.containsKey("staffPin") && null != MapUtils.getString(map, "staffPin")) {
            posIDAccountItem.setEqlPersonPin(MapUtils.getString(map, "staffPin"));
        }
        // The Pager is wrapped in a fresh ZKResultMsg here, because personList returns data rather
        // than a result message.
        Pager pager = posIDApiService.personList(posIDAccountItem);
        return I18nUtil.i18nMsg(new ZKResultMsg(pager));
    }

    /**
     * Copies the transfer fields from the request into a transfer item. transferType and
     * transferAmt come from getInteger, so a missing or non-numeric value reaches the service as
     * null instead of 0.
     */
    @RequestMapping(value = "/transferAccount", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg transferAccount(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> map = zkMessage.getContent();
        PosIDTransferAccountItem item = new PosIDTransferAccountItem();
        // 转账类型
        item.setTransferType(MapUtils.getInteger(map, "transferType"));
        // 接收人ID
        item.setReceiverId(MapUtils.getString(map, "receiverId"));
        // 转账金额
        item.setTransferAmt(MapUtils.getInteger(map, "transferAmt"));
        // 转账人ID
        item.setSenderId(MapUtils.getString(map, "senderId"));
        // 备注
        item.setNote(MapUtils.getString(map, "note"));
        // The type is fixed on the server side, so a client cannot choose it through this
        // endpoint.
        item.setType("1");
        return I18nUtil.i18nMsg(posIDTransferAccountService.transferAccount(item));
    }

    /**
     * Lists transfer records for one person. Note that the person filter is taken from the
     * loggerPin key rather than from personPin or pin.
     */
    @RequestMapping(value = "/getTransactionRecord", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg getTransactionRecord(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> map = zkMessage.getContent();

        PosIDTransferAccountTransactionCardItem item = new PosIDTransferAccountTransactionCardItem();

        item.setEqlPersonPin(MapUtils.getString(map, "loggerPin"));
        item.setTransferType(MapUtils.getInteger(map, "transferType"));
        item.setBizStatus(MapUtils.getString(map, "bizStatus"));
        // Unlike pplList, the paging values use getInteger, so absent values stay null and
        // defaulting, if any, is left to getTransferAccountRecord.
        item.setPageSize(MapUtils.getInteger(map, "pageSize"));
        item.setPageStart(MapUtils.getInteger(map, "pageStart"));

        return I18nUtil.i18nMsg(new ZKResultMsg(posIDTransferAccountService.getTransferAccountRecord(item)));
    }

    /**
     * orderTime and diningId are forwarded as raw strings. Any date parsing or validation happens
     * inside getMeal.
     */
    @RequestMapping(value = "/getMeal", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg getMeal(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> map = zkMessage.getContent();
        String pin = MapUtils.getString(map, "pin");
        String orderTime = MapUtils.getString(map, "orderTime");
        String diningId = MapUtils.getString(map, "diningId");
        ZKResultMsg resultMsg = posIDApiService.getMeal(pin, orderTime, diningId);
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * Places several meal orders for one person in a single request. The orderMealList value is
     * serialized back to JSON text and then parsed with a TypeReference, which turns the generic
     * list of maps into typed PosIDOrderMealItem objects.
     */
    @RequestMapping(value = "/orderMeal", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg orderMeal(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> map = zkMessage.getContent();
        String pin = MapUtils.getString(map, "pin");
        String rvs = JSONArray.toJSONString(map.get("orderMealList"));
        List<PosIDOrderMealItem> list = JSONObject.parseObject(rvs, new TypeReference<List<PosIDOrderMealItem>>() {}.getType());
        // When the parsed list is null or empty, nothing is ordered and a default ZKResultMsg is
        // returned as the result.
        if (null != list && list.size() > 0) {
            for (PosIDOrderMealItem posIDOrderMealItem : list) {
                // 循环给 每个订餐设置pin参数
                posIDOrderMealItem.setPin(pin);
                ZKResultMsg zkResultMsg = posIDOrderMealService.apiOrderMeal(posIDOrderMealItem);
                // Orders are placed in list order and processing stops at the first failure,
                // returning that message. Orders placed before it are not undone by this method.
                // For example, with three entries where the second fails, the first is already
                // submitted and the third is never attempted.
                if (!zkResultMsg.isSuccess()) {
                    return I18nUtil.i18nMsg(zkResultMsg);
                }
            }
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequestMapping(value = "/cancelOrderMeal", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg cancelOrderMeal(@RequestBody ZKMessage zkMessage) {
        // Cancellation passes status 2, the cancelled code in the status list described in
        // orderMealList, for the order identified by id.
        ZKResultMsg zkResultMsg = posIDOrderMealService.setOrderMealStatus(MapUtils.getString(zkMessage.getContent(),"id"),2);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @RequestMapping(value = "/myAllowanceApply", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg myAllowanceApply(@RequestBody ZKMessage zkMessage) {
        // Pages one person's allowance applications, ordering nothing itself: pin, isCheck and
        // paging go into the query.
        Map<String, Object> map = zkMessage.getContent();
        String pin = MapUtils.getString(map, "personPin");
        // A missing or non-numeric pageStart becomes 0 and pageSize becomes 10. Each value is read
        // twice, once for the null test and once for the value.
        int pageStart = MapUtils.getInteger(map, "pageStart") == null ? 0 : MapUtils.getInteger(map, "pageStart");
        int pageSize = MapUtils.getInteger(map, "pageSize") == null ? 10 : MapUtils.getInteger(map, "pageSize");

        PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem = new PosIDAllowanceLogRecordItem();
        posIDAllowanceLogRecordItem.setEqlPersonPin(pin);
        // isCheck is only set when supplied, so omitting it returns applications regardless of
        // their check state.
        if(null != MapUtils.getInteger(map, "isCheck")) {
            posIDAllowanceLogRecordItem.setIsCheck(MapUtils.getInteger(map, "isCheck"));
        }
        Pager pager = posIDAllowanceLogRecordService.getItemsByPage(posIDAllowanceLogRecordItem, pageStart, pageSize);
        return I18nUtil.i18nMsg(new ZKResultMsg(pager));
    }

    /**
     * Pages one person's meal orders for the month containing orderTime, with an optional status
     * filter. The client-facing status 3 is translated into stored-status conditions before the
     * query.
     */
    @RequestMapping(value = "/orderMealList", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg orderMealList(@RequestBody(required = false) ZKMessage zkMessage) {
        Map<String, Object> map = zkMessage.getContent();
        String pin = MapUtils.getString(map, "pin");
        // 当前页
        int pageStart = MapUtils.getInteger(map, "pageStart") == null ? 0 : MapUtils.getInteger(map, "pageStart");
        // 每页显示条数
        int pageSize = MapUtils.getInteger(map, "pageSize") == null ? 10 : MapUtils.getInteger(map, "pageSize");
        // 获取订单时间
        Date orderTime = MapUtils.getString(map, "orderTime") == null ? new Date() : DateUtil.stringToDate(MapUtils.getString(map, "orderTime"), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
        // 查询订单集合
        PosIDOrderMealItem posIDOrderMealItem = new PosIDOrderMealItem();

        // 订单状态 0.下单(待领用) 2.取消 3.未领用
        if (map.containsKey("status") && MapUtils.getInteger(map, "status") != null) {
            Integer status = MapUtils.getInteger(map, "status");
            // Status 3 is never stored. It becomes status 0 plus a noMeals cut-off of now. Status
            // 0 keeps its code but adds a timeMeals bound of now. Any other code, such as 2, is
            // passed through unchanged with no time bound.
            if (status == 3) {
                // 未领用是 订单状态为 0, 并且领用时间早于当前时间
                posIDOrderMealItem.setStatus(0);
                posIDOrderMealItem.setNoMeals(new Date());
            } else {
                if (status == 0) {
                    // 待领用
                    posIDOrderMealItem.setTimeMeals(new Date());
                }
                posIDOrderMealItem.setStatus(status);
            }
        }
        posIDOrderMealItem.setEqlPersonPin(pin);
        // Year and month are taken from orderTime, and one is added to getMonth's result before
        // passing it to getStartMonthDate and getEndMonthDate. Both bounds therefore come from the
        // same year and month.
        posIDOrderMealItem.setStartDatetimeBegin(DateUtil.getStartMonthDate(DateUtil.getYear(orderTime),DateUtil.getMonth(orderTime) + 1));
        posIDOrderMealItem.setStartDatetimeEnd(DateUtil.getEndMonthDate(DateUtil.getYear(orderTime),DateUtil.getMonth(orderTime) + 1));
        Pager pager = posIDOrderMealService.orderMealHistoryRecord(posIDOrderMealItem,pageStart, pageSize);
        return I18nUtil.i18nMsg(new ZKResultMsg(pager));
    }

    /**
     * Returns the available recharge amount options together with the person's threshold data, in
     * one object.
     */
    @RequestMapping(value = "/rechargeMoneyList", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg rechargeMoneyList(@RequestBody ZKMessage zkMessage) {
        String pin = MapUtils.getString(zkMessage.getContent(),"personPin");
        PosIDRechargeMoneyItem condition = new PosIDRechargeMoneyItem();
        // Only options flagged available are listed.
        condition.setAvailable(true);
        List<PosIDRechargeMoneyItem> list = posIDRechargeMoneyService.getRechargeMoneyList(condition);
        PosIDApiThresholdValueItem posIDApiThresholdValueItem = posIDApiService.thresholdValue(pin);
        // The option list is attached to the threshold item returned for this pin, so the client
        // receives both pieces of data in one payload rather than two.
        posIDApiThresholdValueItem.setList(list);
        return I18nUtil.i18nMsg(new ZKResultMsg(posIDApiThresholdValueItem));
    }


    /**
     * Gathers client IP, pin, openId, amount and pay type and delegates the whole recharge to the
     * service. money is read with getInteger, so a missing or non-numeric amount arrives as null.
     */
    @RequestMapping(value = "/recharge", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg recharge(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> map = zkMessage.getContent();
        String ip = MapUtils.getString(map, "ip");
        String pin = MapUtils.getString(map, "pin");
        String openId = MapUtils.getString(map, "openId");
        Integer money = MapUtils.getInteger(map, "money");
        String payType = MapUtils.getString(map, "payType");
        ZKResultMsg resultMsg = posIDApiService.recharge(ip, pin, openId, money, payType);
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * Builds a card transaction query. The request key pageStart is stored through setPosStart,
     * and searchTime is parsed in yyyy-MM-dd HH:mm:ss style. Absent integer fields remain null.
     */
    @RequestMapping(value = "/transactionCard", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg transactionCard(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> map = zkMessage.getContent();
        PosIDApiTransactionCardItem item = new PosIDApiTransactionCardItem();
        item.setPin(MapUtils.getString(map, "pin"));
        item.setType(MapUtils.getInteger(map, "type"));
        item.setLogFlag(MapUtils.getInteger(map, "logFlag"));
        item.setAllowType(MapUtils.getInteger(map, "allowType"));
        item.setSearchTime(DateUtil.stringToDate(MapUtils.getString(map, "searchTime"), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        item.setPosStart(MapUtils.getInteger(map, "pageStart"));
        item.setPageSize(MapUtils.getInteger(map, "pageSize"));
        ZKResultMsg resultMsg = posIDApiService.transactionCard(item);
        return I18nUtil.i18nMsg(resultMsg);
    }

    @RequestMapping(value = "/transactionCardByPin", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody  ZKResultMsg transactionCardByPin(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> map = zkMessage.getContent();
        // Looks up card transactions by pin alone, with no paging or time parameters.
        ZKResultMsg resultMsg = posIDApiService.transactionCardByPin(MapUtils.getString(map, "pin"));
        return I18nUtil.i18nMsg(resultMsg);
    }

    @RequestMapping(value = "/transactionCardDetail", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg transactionCardDetail(@RequestBody ZKMessage zkMessage) {
        // Fetches one card transaction by its id.
        ZKResultMsg resultMsg = posIDApiService.transactionCardDetail(MapUtils.getString(zkMessage.getContent(),"id"));
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * Pages one person's transactions from the first moment of searchTime's month up to searchTime
     * itself. For example, a searchTime partway through a month covers only that month's earlier
     * records.
     */
    @RequestMapping(value = "/transaction", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg transaction(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> map = zkMessage.getContent();
        PosIDTransactionItem posIDTransactionItem = new PosIDTransactionItem();
        posIDTransactionItem.setEqlPersonPin(MapUtils.getString(map, "pin"));
        // 消费模式
        Integer posModel = MapUtils.getInteger(map, "posModel");
        // A posModel of 0, a negative value or a missing key leaves the filter unset, so all
        // models are returned. Only positive values narrow the query.
        if(null != posModel && posModel > 0) {
            posIDTransactionItem.setPosModel(posModel);
        }
        Date searchTime = DateUtil.stringToDate(MapUtils.getString(map, "searchTime"), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
        Date opTimeBegin = DateUtil.getStartMonthDate(DateUtil.getYear(searchTime), DateUtil.getMonth(searchTime) + 1);
        // Both bounds are formatted back to strings in the same yyyy-MM-dd HH:mm:ss style, because
        // the item takes its range as text. The end bound is searchTime itself, not the end of the
        // month.
        posIDTransactionItem.setStartDatetimeBegin(DateUtil.dateToString(opTimeBegin, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        posIDTransactionItem.setStartDatetimeEnd(DateUtil.dateToString(searchTime, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        // Paging uses getIntValue here, so a missing pageStart or pageSize is sent to the service
        // as 0.
        ZKResultMsg resultMsg = posIDApiService.transaction(posIDTransactionItem, MapUtils.getIntValue(map, "pageStart"), MapUtils.getIntValue(map, "pageSize"));
        return I18nUtil.i18nMsg(resultMsg);
    }

    @RequestMapping(value = "/transactionDetail", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg transactionDetail(@RequestBody ZKMessage zkMessage) {
        // Fetches one transaction by its id.
        ZKResultMsg resultMsg = posIDApiService.transactionDetail(MapUtils.getString(zkMessage.getContent(),"id"));
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * The request content is not read. The handler only returns two system parameters used for
     * meal ordering, looked up by their fixed names.
     */
    @RequestMapping(value = "/getOrderMealSystem", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg getOrderMealSystem(@RequestBody ZKMessage zkMessage) {
        PosIDApiOrderMealSystemItem posIDApiOrderMealSystemItem = new PosIDApiOrderMealSystemItem();
        posIDApiOrderMealSystemItem.setOrderMealAdvanceDate(posIDSystemParamService.getValByName("posid.orderMealAdvanceDate"));
        posIDApiOrderMealSystemItem.setOrderMealMaxDate(posIDSystemParamService.getValByName("posid.orderMealMaxDate"));
        return I18nUtil.i18nMsg(new ZKResultMsg(posIDApiOrderMealSystemItem));
    }

    @RequestMapping(value = "/rechargeDetail", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg rechargeDetail(@RequestBody ZKMessage zkMessage) {
        // Recharge details are looked up by outTradeNo rather than by a record id.
        ZKResultMsg resultMsg = posIDApiService.rechargeDetail(MapUtils.getString(zkMessage.getContent(),"outTradeNo"));
        return I18nUtil.i18nMsg(resultMsg);
    }

    @RequestMapping(value = "/diningHall", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg diningHall(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> map = zkMessage.getContent();
        // Lists dining halls for the given personPin. The service's message is returned unchanged.
        ZKResultMsg res = posIDApiService.diningHallApiList(MapUtils.getString(map, "personPin"));
        return I18nUtil.i18nMsg(res);
    }

    /**
     * Builds an allowance record from personPin, money, allowType and remark. It fills the
     * record's own personPin field, not the Eql filter field used by the paged query in
     * myAllowanceApply.
     */
    @RequestMapping(value = "/allowanceLogRecord", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg allowanceLogRecord(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> map = zkMessage.getContent();
        PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem = new PosIDAllowanceLogRecordItem();
        posIDAllowanceLogRecordItem.setPersonPin(MapUtils.getString(map, "personPin"));
        // money is read with getInteger, so a missing or non-numeric amount is passed on as null.
        posIDAllowanceLogRecordItem.setMoney(MapUtils.getInteger(map, "money"));
        posIDAllowanceLogRecordItem.setAllowType(MapUtils.getInteger(map, "allowType"));
        posIDAllowanceLogRecordItem.setRemark(MapUtils.getString(map, "remark"));
        ZKResultMsg res = posIDApiService.allowanceLogRecord(posIDAllowanceLogRecordItem);
        return I18nUtil.i18nMsg(res);
    }

    @RequestMapping(value = "/getOrderProduct", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg getOrderProduct(@RequestBody ZKMessage zkMessage) {
        // Product ordering data is fetched per dining hall, keyed by diningId.
        ZKResultMsg resultMsg = posIDApiService.getOrderProduct(MapUtils.getString(zkMessage.getContent(),"diningId"));
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * Places a product reservation from the data object in the request.
     */
    @RequestMapping(value = "/orderProduct", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg orderProduct(@RequestBody ZKMessage zkMessage) {
        try {
            Map<String, Object> map = zkMessage.getContent();
            // The data value is serialized to JSON and parsed again with a TypeReference, turning
            // the generic map into a typed PosIDDeviceReserveItem.
            String rvs = JSONArray.toJSONString(map.get("data"));
            PosIDDeviceReserveItem posIDApiReserveItem = JSONObject.parseObject(rvs, new TypeReference<PosIDDeviceReserveItem>() {
            }.getType());
            // The pin is set after parsing, so the top-level pin overrides any pin inside data.
            posIDApiReserveItem.setPin(MapUtils.getString(map, "pin"));
            ZKResultMsg resultMsg = posIDOrderProductService.orderProduct(posIDApiReserveItem);
            return I18nUtil.i18nMsg(resultMsg);
        }catch (ZKBusinessException e) {
            // Only ZKBusinessException is turned into a failure message carrying the exception's
            // text. Other exceptions leave this method uncaught.
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg(e.getMessage()));
        }
    }

    @RequestMapping(value = "/orderProductDetail", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg orderProductDetail(@RequestBody ZKMessage zkMessage) {
        // The id is wrapped in an item because orderProductDetail takes an item rather than a
        // plain id.
        PosIDOrderProductItem productItem = new PosIDOrderProductItem();
        productItem.setId(MapUtils.getString(zkMessage.getContent(),"id"));
        ZKResultMsg zkResultMsg = posIDOrderProductService.orderProductDetail(productItem);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @RequestMapping(value = "/orderProductList", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody  ZKResultMsg orderProductList(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> map = zkMessage.getContent();
        String pin = MapUtils.getString(map, "pin");
        // The null test looks at the raw map value, so an absent key defaults to 0 or 10. A
        // present value goes through getInteger and is unboxed to int.
        int pageStart = (map.get("pageStart") == null) ? 0 : MapUtils.getInteger(map,"pageStart");
        int pageSize = (map.get("pageSize") == null) ? 10 : MapUtils.getInteger(map,"pageSize");
        PosIDOrderProductItem condition = new PosIDOrderProductItem();
        // Only the person filter is set, so all of that person's product orders are paged.
        condition.setEqlPersonPin(pin);
        Pager pager = posIDOrderProductService.getItemsByPage(condition, pageStart, pageSize);
        return I18nUtil.i18nMsg(new ZKResultMsg(pager));
    }

    @RequestMapping(value = "/allowanceApplyDetail", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg allowanceApplyDetail(@RequestBody ZKMessage zkMessage) {
        // Returns the allowance record found by id, wrapped in a new result message.
        return I18nUtil.i18nMsg(new ZKResultMsg(posIDAllowanceLogRecordService.getItemById(MapUtils.getString(zkMessage.getContent(),"id"))));
    }

    @RequestMapping(value = "/getOrderProductMeal", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg getOrderProductMeal(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> map = zkMessage.getContent();
        String pin = MapUtils.getString(map, "pin");
        String orderTime = MapUtils.getString(map, "orderTime");
        String diningId = MapUtils.getString(map, "diningId");
        // This mirrors getMeal in parameters and passes the same three raw strings, but calls
        // getOrderProductMeal.
        ZKResultMsg resultMsg = posIDApiService.getOrderProductMeal(pin, orderTime, diningId);
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * Cancels orders grouped by meal type. The string form of the data value is parsed as a JSON
     * array and handed to the service.
     */
    @RequestMapping(value = "/cancelOrderByMealType", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody  ZKResultMsg cancelOrderByMealType(@RequestBody ZKMessage zkMessage) {
        ZKResultMsg msg ;
        try {
            JSONArray jsonArray = JSONArray.parseArray(MapUtils.getString(zkMessage.getContent(),"data"));
            msg = posIDApiService.cancelOrderByMealType(jsonArray);
        } catch (Exception e) {
            // Any exception, whether from parsing the data or from the service, is replaced by the
            // same fixed failure key. The original error text is not returned to the client.
            msg = ZKResultMsg.getFailMsg("posid_orderMeal_cancelOrderFail");
        }
        return I18nUtil.i18nMsg(msg);
    }

    /**
     * Searches stores and products by name, optionally within one dining hall, with paging values
     * passed through as possibly null Integers.
     */
    @RequestMapping(value = "/queryProductByCondition", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg queryProductByCondition(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> map = zkMessage.getContent();
        String productName = MapUtils.getString(map, "productName");
        Integer pageStart = MapUtils.getInteger(map, "pageStart");
        Integer pageSize = MapUtils.getInteger(map, "pageSize");
        String diningHallId = MapUtils.getString(map, "diningId");
        PosIDStoreDetailItem item = new PosIDStoreDetailItem();
        // isNotEmpty treats an empty diningId the same as a missing one, so both search across all
        // dining halls.
        if(StringUtils.isNotEmpty(diningHallId)){
            item.setDiningHallId(diningHallId);
        }
        // The name is set even when it is null, leaving the service to decide whether a null name
        // means no name filter.
        item.setName(productName);
        return  I18nUtil.i18nMsg(posIDApiService.getStoreAndProductByCondition(item,pageStart,pageSize));
    }


    @RequestMapping(value = "/queryRecommendStore", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg queryRecommendStore(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> map = zkMessage.getContent();
        String type = MapUtils.getString(map,"type");
        // type must be a numeric string. A missing or non-numeric value makes Integer.parseInt
        // throw NumberFormatException, which is not caught here.
        return I18nUtil.i18nMsg(posIDStoreDetailService.getRecommendStore(Integer.parseInt(type)));
    }



    @RequestMapping(value = "/queryHotStore", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg queryHotStore(@RequestBody ZKMessage zkMessage) {
        // The request content is ignored. The hot dining hall data is wrapped in a new result
        // message.
        ZKResultMsg res = new ZKResultMsg(posIDStoreDetailService.getHotDiningHall());
        return I18nUtil.i18nMsg(res);
    }

    @RequestMapping(value = "/getOrderStoreList", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg getOrderStoreList(@RequestBody ZKMessage zkMessage){
        Map<String, Object> map = zkMessage.getContent();
        String pin = MapUtils.getString(map,"pin");
        String orderTime = MapUtils.getString(map,"orderTime");
        String diningId = MapUtils.getString(map,"diningId");
        // Unlike getMeal, the service returns data here, so it is wrapped in a new ZKResultMsg
        // before the i18n pass.
        ZKResultMsg zkResultMsg = new ZKResultMsg(posIDApiService.getOrderStoreList(pin,orderTime,diningId));
        return I18nUtil.i18nMsg(zkResultMsg);
    }


    @RequestMapping(value = "/getFaceContracts", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg getFaceContracts(@RequestBody ZKMessage zkMessage){
        Map<String, Object> map = zkMessage.getContent();
        String personPin = MapUtils.getString(map,"personPin");
        // contractsType is read with getShort, so a missing or non-numeric value reaches the
        // service as null.
        Short contractsType = MapUtils.getShort(map,"contractsType");
        ZKResultMsg zkResultMsg = posIDApiService.getFaceContracts(personPin,contractsType);
        return I18nUtil.i18nMsg(zkResultMsg);
    }


    @RequestMapping(value = "/thirdFaceContracts", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg thirdFaceContracts(@RequestBody ZKMessage zkMessage){
        // The whole content map is forwarded unchanged, so the service alone decides which keys it
        // reads.
        ZKResultMsg zkResultMsg = posIDApiService.thirdFaceContracts(zkMessage.getContent());
        return I18nUtil.i18nMsg(zkResultMsg);
    }



    @RequestMapping(value = "/setAliUserId", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg setAliUserId(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> map = zkMessage.getContent();
        String personPin = MapUtils.getString(map, "personPin");
        String userId = MapUtils.getString(map, "userId");
        // Passes personPin and userId together to setAliUserId, which binds them.
        ZKResultMsg resultMsg = posIDApiService.setAliUserId(personPin, userId);
        return I18nUtil.i18nMsg(resultMsg);
    }


    @RequestMapping(value = "/setAliSignStatus", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg setAliSignStatus(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> map = zkMessage.getContent();
        String type = MapUtils.getString(map, "type");
        String signStatus = MapUtils.getString(map, "signStatus");
        String pin = MapUtils.getString(map, "pin");
        String employeeId = MapUtils.getString(map, "employeeId");
        // All four values are passed as strings, including signStatus and type, with no conversion
        // or defaults applied here.
        ZKResultMsg resultMsg = posIDApiService.setAliSignStatus(type, signStatus, pin,employeeId);
        return I18nUtil.i18nMsg(resultMsg);
    }


    @RequestMapping(value = "/getDishesPlanningList", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg getDishesPlanningList(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> map = zkMessage.getContent();
        String hallingId = MapUtils.getString(map, "hallingId");
        String displayTime = MapUtils.getString(map, "displayTime");
        // hallingId and displayTime are forwarded as raw strings. The returned planning list is
        // wrapped in a new result message.
        List<PosIDDishesPlanningItem> byCondition = posIDDishesPlanningService.getWXDishesPlanningToDay(hallingId,displayTime);
        return I18nUtil.i18nMsg(new ZKResultMsg(byCondition));
    }


    @RequestMapping(value = "/diningHallEvaluation", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg diningHallEvaluation(@RequestBody ZKMessage zkMessage) {
        Map<String, Object> map = zkMessage.getContent();
        String mealId = MapUtils.getString(map, "mealId");
        String pin = MapUtils.getString(map, "personPin");
        String mealComment = MapUtils.getString(map, "mealComment");
        String orderTime = MapUtils.getString(map, "orderTime");

        // The evaluation is keyed by mealId, the personPin from the request is stored as the
        // item's pin, and orderTime is kept as a string without parsing.
        PosIDDiningHallEvaluationItem item = new PosIDDiningHallEvaluationItem();
        item.setMealId(mealId);
        item.setPin(pin);
        item.setMealComment(mealComment);
        item.setOrderTime(orderTime);

        // saveItem returns its own result message, which is passed through as is.
        ZKResultMsg zkResultMsg = posIDDiningHallEvaluationService.saveItem(item);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @RequestMapping(value = "/getMealList", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiPermissions(moduleCode = "posid", moduleName = "posid_module")
    public @ResponseBody ZKResultMsg getMealList(@RequestBody ZKMessage zkMessage) {
        // The request content is ignored. Only meals flagged available are listed.
        PosIDMealItem posIDMealItem = new PosIDMealItem();
        posIDMealItem.setAvailable(true);
        List<PosIDMealItem> posIDMealList = posIDMealService.getByCondition(posIDMealItem);
        return I18nUtil.i18nMsg(new ZKResultMsg(posIDMealList));
    }
}
