/*
 * Answers the app and device routes of the POS module. Several methods look an account up by
 * person pin through PosIDAccountDao, then read it or change it inside the class's transaction.
 * Others hand over to other services: allowances, ordering, pay orders, the cloud platform and
 * system parameters. Order and menu answers regroup store products by category through byCategory.
 * Record queries build an item condition for SQLUtil.getSqlByItem and run it on the matching DAO,
 * paged or not.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiOrderStoreListItem;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiThresholdValueItem;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiTransactionCardItem;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountService;
import com.quanetia.zkbiosecurity.posid.service.PosIDApiService;
import com.quanetia.zkbiosecurity.posid.service.PosIDDiningHallService;
import com.quanetia.zkbiosecurity.posid.service.PosIDTransactionService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAllowanceLogRecordItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDStoreDetailItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionItem;
import java.util.Map;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiOrderProductItem;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiOrderStoreMealsItem;
import com.quanetia.zkbiosecurity.posid.constants.PosIDConstants;
import com.quanetia.zkbiosecurity.posid.dao.PosIDAccountDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDOrderProductDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDOrderProductMealDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDPayOrderDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDProductCategoryDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDStoreDetailDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionCardDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDAccount;
import com.quanetia.zkbiosecurity.posid.model.PosIDOrderProductMeal;
import com.quanetia.zkbiosecurity.posid.model.PosIDPayOrder;
import com.quanetia.zkbiosecurity.posid.model.PosIDProductCategory;
import com.quanetia.zkbiosecurity.posid.model.PosIDStoreDetail;
import com.quanetia.zkbiosecurity.posid.model.PosIDTransactionCard;
import com.quanetia.zkbiosecurity.posid.service.PosIDAllowanceLogRecordService;
import com.quanetia.zkbiosecurity.posid.service.PosIDCloudService;
import com.quanetia.zkbiosecurity.posid.service.PosIDOrderMealService;
import com.quanetia.zkbiosecurity.posid.service.PosIDOrderProductService;
import com.quanetia.zkbiosecurity.posid.service.PosIDPayOrderService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductListItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductMealItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderStoreListItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderStoreMealsItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPayOrderItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionCardItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDApiService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDApiServiceImpl implements PosIDApiService {

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Autowired
    private PosIDTransactionService posIDTransactionService;

    @Autowired
    private PosIDAccountService posIDAccountService;

    @Autowired
    private PosIDDiningHallService posIDDiningHallService;

    @Autowired
    private PosIDAccountDao posIDAccountDao;

    @Autowired
    private PosIDAllowanceLogRecordService posIDAllowanceLogRecordService;

    @Autowired
    private PosIDOrderMealService posIDOrderMealService;

    @Autowired
    private PosIDOrderProductService posIDOrderProductService;

    @Autowired
    private PosIDOrderProductDao posIDOrderProductDao;

    @Autowired
    private PosIDOrderProductMealDao posIDOrderProductMealDao;

    @Autowired
    private PosIDStoreDetailDao posIDStoreDetailDao;

    @Autowired
    private PosIDProductCategoryDao posIDProductCategoryDao;

    @Autowired
    private PosIDPayOrderService posIDPayOrderService;

    @Autowired
    private PosIDPayOrderDao posIDPayOrderDao;

    @Autowired
    private PosIDTransactionCardDao posIDTransactionCardDao;

    /**
     * Reaches the cloud platform for QR code payment and for the list of payment providers.
     */
    @Autowired
    private PosIDCloudService posIDCloudService;

    /**
     * Reads and writes module parameters: the top-up threshold and the enterprise signing.
     */
    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * The saveItem answer is returned as it is, so an unknown account or a bad amount fails here
     * the same way.
     */
    @Override
    public ZKResultMsg allowanceLogRecord(PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem) {
        // the person's allowance applied for from the app waits unchecked, as one saved on the screen
        return posIDAllowanceLogRecordService.saveItem(posIDAllowanceLogRecordItem);
    }

    @Override
    public ZKResultMsg cancelOrderByMealType(JSONArray jsonArray) {
        // Each ordered meal given (its id) is cancelled while ordered and not paid for by the wallets, or paid back first.
        for (int i = 0; i < jsonArray.size(); i++) {
            // Each entry of the array is an object whose id names an ordered meal.
            PosIDOrderProductMeal meal = posIDOrderProductMealDao.findById(StringUtils.defaultString(jsonArray.getJSONObject(i).getString("id"))).orElse(null);
            // Only a meal still in the ordered state can be cancelled; any other state stops the
            // loop with a failure.
            if (meal == null || !PosIDConstants.POSID_CONSUMEDETAIL_ORDERSUCCESS.equals(meal.getStatus())) {
                return ZKResultMsg.failMsg("posid_orderMeal_cancelFail");
            }
            // A meal with a transaction has that transaction cancelled first. If that fails, the
            // meal keeps its status.
            if (StringUtils.isNotBlank(meal.getTransactionId()) && !posIDTransactionService.cancelOrderProduct(meal.getTransactionId()).isSuccess()) {
                return ZKResultMsg.failMsg("posid_orderMeal_cancelFail");
            }
            // Meals cancelled earlier in the array stay cancelled when a later one fails, since
            // the failure is returned without an exception to roll back.
            meal.setStatus(PosIDConstants.POSID_CONSUMEDETAIL_CANCELSUCCESS);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg diningHallApiList(String qrcode) {
        // The route hands on the person's pin: every dining hall is listed.
        return new ZKResultMsg(posIDDiningHallService.diningHallApiList());
    }

    @Override
    public ZKResultMsg getFaceContracts(String pins, Short userType) {
        // the person's face payment contract with Alipay: its user and sign status
        PosIDAccount account = StringUtils.isBlank(pins) ? null : posIDAccountDao.findFirstByPersonPin(pins);
        // A blank pin or an unknown person fails with posid_not_found_person.
        if (account == null) {
            return ZKResultMsg.failMsg("posid_not_found_person");
        }
        // The answer carries the two account fields as they are stored, nulls included.
        Map<String, Object> contract = new HashMap<>();
        contract.put("aliUserId", account.getAliUserId());
        contract.put("signStatus", account.getSignStatus());
        return new ZKResultMsg(contract);
    }

    @Override
    public ZKResultMsg getMeal(String pin, String area, String equipments) {
        // the person's meals ordered on the day in the dining hall, as a device reads them
        return posIDOrderMealService.getMeal(pin, area, equipments);
    }

    /**
     * orderId is used as the dining hall id whose store products are listed.
     */
    @Override
    public ZKResultMsg getOrderProduct(String orderId) {
        // the dining hall's products by their category
        return new ZKResultMsg(byCategory(posIDStoreDetailDao.findByDiningHallId(orderId)));
    }

    @Override
    public ZKResultMsg getOrderProductMeal(String orderId, String paywayNo, String date) {
        // the person's ordered meals of the day in the dining hall
        List<PosIDOrderProductMealItem> meals = new ArrayList<>();
        // orderId and date go to findByPersonPinAndHallingId as they stand. A non-blank paywayNo
        // then keeps only the orders whose yyyy-MM-dd order date is the start of paywayNo.
        posIDOrderProductDao.findByPersonPinAndHallingId(orderId, date).stream()
            .filter(order -> StringUtils.isBlank(paywayNo) || paywayNo.startsWith(DateUtil.dateToString(order.getOrderDate(), "yyyy-MM-dd")))
            .forEach(order -> posIDOrderProductMealDao.findByPosIDOrderProductId(order.getId())
                .forEach(meal -> meals.add(ModelUtil.copyProperties(meal, new PosIDOrderProductMealItem()))));
        // The meals of every kept order are gathered into one list, each copied into an item.
        return new ZKResultMsg(meals);
    }

    @Override
    public PosIDApiOrderStoreListItem getOrderStoreList(String orderId, String productId, String accountKindDiningHallId) {
        // the dining hall's ordering menu of the day as a device reads it, each meal's products by their category
        PosIDOrderStoreListItem menu = posIDOrderProductService.getOrderStoreList(orderId, productId, accountKindDiningHallId);
        // The menu's dining hall goes across unchanged; only the meals are rebuilt.
        PosIDApiOrderStoreListItem item = new PosIDApiOrderStoreListItem();
        item.setPosIDDiningHallItem(menu.getPosIDDiningHallItem());
        List<PosIDApiOrderStoreMealsItem> meals = new ArrayList<>();
        // A null meal list is treated as an empty one.
        for (PosIDOrderStoreMealsItem meal : menu.getMealList() == null ? new ArrayList<PosIDOrderStoreMealsItem>() : menu.getMealList()) {
            PosIDApiOrderStoreMealsItem apiMeal = ModelUtil.copyProperties(meal, new PosIDApiOrderStoreMealsItem());
            // Each meal's products are reloaded by their product ids and regrouped by category;
            // ids with no store row are left out by findAllById.
            apiMeal.setProductList(byCategory(posIDStoreDetailDao.findAllById(meal.getProductList().stream().map(PosIDOrderProductListItem::getProductId)
                .collect(Collectors.toList()))));
            meals.add(apiMeal);
        }
        item.setMealList(meals);
        return item;
    }

    /**
     * A null pageIndex becomes 0 and a null pageSize becomes 10.
     */
    @Override
    public ZKResultMsg getStoreAndProductByCondition(PosIDStoreDetailItem posIDStoreDetailItem, Integer pageIndex, Integer pageSize) {
        // the products of the name (and dining hall) given, by page
        return new ZKResultMsg(posIDStoreDetailDao.getItemsBySql(PosIDStoreDetailItem.class, SQLUtil.getSqlByItem(posIDStoreDetailItem),
            pageIndex == null ? 0 : pageIndex, pageSize == null ? 10 : pageSize));
    }

    @Override
    public ZKResultMsg my(String pin) {
        // An unknown pin fails with posid_not_found_person; otherwise the account item is the
        // answer.
        PosIDAccountItem account = posIDAccountService.getAccountByPin(pin);
        return account == null ? ZKResultMsg.failMsg("posid_not_found_person") : new ZKResultMsg(account);
    }

    @Override
    public Pager personList(PosIDAccountItem posIDAccountItem) {
        return posIDAccountService.getItemsByPage(posIDAccountItem, posIDAccountItem.getPosStart(), posIDAccountItem.getPageSize());
    }

    @Override
    public ZKResultMsg recharge(String registrationCode, String deviceSN, String pin, Integer money, String paywayNo) {
        // From the route: the client's address, the person, his open id, the amount (hundredths) and the pay type. The app's
        // top-up keeps its pay order and asks the cloud platform's QR code payment, as a device's network top-up does.
        PosIDAccount account = StringUtils.isBlank(deviceSN) ? null : posIDAccountDao.findFirstByPersonPin(deviceSN);
        // A missing account and a zero, negative or null amount all answer posid_not_found_person.
        if (account == null || money == null || money <= 0) {
            return ZKResultMsg.failMsg("posid_not_found_person");
        }
        // The pay order is saved with normal status before the cloud call, so it exists even when
        // the payment request fails. A paywayNo that is not a number falls back to the WeChat pay
        // type.
        PosIDPayOrderItem order = posIDPayOrderService.saveItem(new PosIDPayOrderItem().setPin(account.getPersonPin()).setPersonName(account.getPersonName())
            .setDeptName(account.getDeptName()).setClientIp(registrationCode).setAmount(money).setExtra(pin)
            .setPayType(NumberUtils.toInt(paywayNo, PosIDConstants.POSID_PAY_TYPE_WECHAT)).setStatus(PosIDConstants.POSID_PAYSTATUS_NORMAL));
        // The cloud's answer to the QR code payment is returned, with the module's text for
        // posid_module passed along.
        return posIDCloudService.cloudQrcodePay(order, I18nUtil.i18nCode("posid_module"));
    }

    @Override
    public ZKResultMsg rechargeDetail(String id) {
        // the top-up's pay order (the merchant's order number is its id)
        PosIDPayOrder order = StringUtils.isBlank(id) ? null : posIDPayOrderDao.findById(id).orElse(null);
        // A blank or unknown id fails with posid_pay_order_out_trade_no_notFound.
        return order == null ? ZKResultMsg.failMsg("posid_pay_order_out_trade_no_notFound") : new ZKResultMsg(ModelUtil.copyProperties(order, new PosIDPayOrderItem()));
    }

    @Override
    public ZKResultMsg setAliSignStatus(String id, String aliUserId, String signStatus, String remark) {
        // From the route: what was signed (PosIDConstants.POSID_ALI_PAY_*), its status, the person and his Alipay employee id.
        // The enterprise's signing is the module's; an employee's is his account's.
        if (PosIDConstants.POSID_ALI_PAY_ENTERPRISE_SIGN.equals(id)) {
            // The enterprise signing is stored as a system parameter named posid. followed by the
            // constant, holding the aliUserId argument; no account is touched.
            baseSysParamService.saveValueByName("posid." + PosIDConstants.POSID_ALI_PAY_ENTERPRISE_SIGN, aliUserId);
            return ZKResultMsg.successMsg();
        }
        PosIDAccount account = StringUtils.isBlank(signStatus) ? null : posIDAccountDao.findFirstByPersonPin(signStatus);
        if (account == null) {
            return ZKResultMsg.failMsg("posid_not_found_person");
        }
        // A blank remark keeps the stored Alipay user id. The changes are stored when the managed
        // account flushes at commit.
        account.setSignStatus(aliUserId);
        if (StringUtils.isNotBlank(remark)) {
            account.setAliUserId(remark);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg setAliUserId(String id, String aliUserId) {
        // the person's Alipay user
        PosIDAccount account = StringUtils.isBlank(id) ? null : posIDAccountDao.findFirstByPersonPin(id);
        if (account == null) {
            return ZKResultMsg.failMsg("posid_not_found_person");
        }
        // Written to the loaded account with no save call; it is stored when the transaction
        // commits.
        account.setAliUserId(aliUserId);
        return ZKResultMsg.successMsg();
    }

    /**
     * The cloud's answer is passed back untouched.
     */
    @Override
    public ZKResultMsg thirdFaceContracts(Map<String, Object> personParams) {
        // A face payment contract with a third party is made through the cloud platform: it is asked which providers are open.
        return posIDCloudService.getPayServiceProvider();
    }

    @Override
    public PosIDApiThresholdValueItem thresholdValue(String pin) {
        // the person's balance and whether it is still above the module's threshold for a reminder to top up
        PosIDAccount account = StringUtils.isBlank(pin) ? null : posIDAccountDao.findFirstByPersonPin(pin);
        PosIDApiThresholdValueItem item = new PosIDApiThresholdValueItem();
        // A blank or unknown pin reports a balance of 0.
        item.setBalance(account == null ? 0 : account.getBalance());
        // Adequate only when the balance is strictly above the threshold, and a missing or
        // non-numeric posid.thresholdValue counts as 0. So a balance of 500 against a threshold of
        // 500 is not adequate, while 501 is.
        item.setAdequate(item.getBalance() > NumberUtils.toInt(baseSysParamService.getValByName("posid.thresholdValue")));
        return item;
    }

    @Override
    public ZKResultMsg transaction(PosIDTransactionItem PosIDTransactionItem, int pageIndex, int pageSize) {
        // Rows are returned as PosIDTransactionItem, paged, inside the answer.
        return new ZKResultMsg(posIDTransactionDao.getItemsBySql(PosIDTransactionItem.class, SQLUtil.getSqlByItem(PosIDTransactionItem), pageIndex, pageSize));
    }

    @Override
    public ZKResultMsg transactionCard(PosIDApiTransactionCardItem posIdApiTransactionCardItem) {
        // the person's card records of the type given, in the month up to the time given, by page
        PosIDTransactionCardItem condition = new PosIDTransactionCardItem();
        // The pin match is exact, through the condition's Eql field.
        condition.setEqlPersonPin(posIdApiTransactionCardItem.getPin());
        if (posIdApiTransactionCardItem.getType() != null) {
            // The type goes in as the text of a one-value in-list.
            condition.setInType(String.valueOf(posIdApiTransactionCardItem.getType()));
        }
        Date searchTime = posIdApiTransactionCardItem.getSearchTime();
        // With a searchTime, opTime runs from the month start that getStartMonthDate gives for its
        // year and month up to searchTime itself, both as yyyy-MM-dd HH:mm:ss. Without one, no
        // time bound applies.
        if (searchTime != null) {
            condition.setOpTimeBegin(DateUtil.dateToString(DateUtil.getStartMonthDate(DateUtil.getYear(searchTime), DateUtil.getMonth(searchTime) + 1),
                DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            condition.setOpTimeEnd(DateUtil.dateToString(searchTime, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        }
        // A page size of 0 or less becomes 10.
        return new ZKResultMsg(posIDTransactionCardDao.getItemsBySql(PosIDTransactionCardItem.class, SQLUtil.getSqlByItem(condition),
            posIdApiTransactionCardItem.getPosStart(), posIdApiTransactionCardItem.getPageSize() > 0 ? posIdApiTransactionCardItem.getPageSize() : 10));
    }

    /** The products by their category: each category with its products of those given. */
    private List<PosIDApiOrderProductItem> byCategory(List<PosIDStoreDetail> products) {
        // LinkedHashMap keeps the categories in the order their first product appears.
        Map<String, PosIDApiOrderProductItem> categories = new LinkedHashMap<>();
        for (PosIDStoreDetail product : products) {
            // Products with a null category id fall into one group with a blank id and a null
            // name.
            PosIDApiOrderProductItem category = categories.computeIfAbsent(StringUtils.defaultString(product.getProductCategoryId()), id -> {
                PosIDApiOrderProductItem item = new PosIDApiOrderProductItem();
                item.setId(id);
                // Each category's name is looked up once, when its group is made; an unknown
                // category id gives a null name.
                item.setName(StringUtils.isBlank(id) ? null : posIDProductCategoryDao.findById(id).map(PosIDProductCategory::getName).orElse(null));
                item.setList(new ArrayList<>());
                return item;
            });
            category.getList().add(ModelUtil.copyProperties(product, new PosIDStoreDetailItem()));
        }
        return new ArrayList<>(categories.values());
    }

    @Override
    public ZKResultMsg transactionCardByPin(String accountId) {
        // all the person's card records
        PosIDTransactionCardItem condition = new PosIDTransactionCardItem();
        condition.setEqlPersonPin(accountId);
        // A blank pin answers an empty list without a query; otherwise every matching record is
        // returned, unpaged.
        return new ZKResultMsg(StringUtils.isBlank(accountId) ? new ArrayList<>()
            : posIDTransactionCardDao.getItemsBySql(PosIDTransactionCardItem.class, SQLUtil.getSqlByItem(condition)));
    }

    @Override
    public ZKResultMsg transactionCardDetail(String paywayNo) {
        // one card record
        PosIDTransactionCard record = StringUtils.isBlank(paywayNo) ? null : posIDTransactionCardDao.findById(paywayNo).orElse(null);
        // paywayNo is used as the record id; a blank or unknown one gives common_api_dataNotExist.
        return record == null ? ZKResultMsg.failMsg("common_api_dataNotExist") : new ZKResultMsg(ModelUtil.copyProperties(record, new PosIDTransactionCardItem()));
    }

    /**
     * Whatever getItemById returns is wrapped as it comes, with no not-found check here.
     */
    @Override
    public ZKResultMsg transactionDetail(String orderCode) {
        // The route hands on the record's id.
        return new ZKResultMsg(posIDTransactionService.getItemById(orderCode));
    }
}
