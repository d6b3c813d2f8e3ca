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

    @Override
    public ZKResultMsg allowanceLogRecord(PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem) {
        throw new UnsupportedOperationException("PosIDApiService.allowanceLogRecord");
    }

    @Override
    public ZKResultMsg cancelOrderByMealType(JSONArray jsonArray) {
        throw new UnsupportedOperationException("PosIDApiService.cancelOrderByMealType");
    }

    @Override
    public ZKResultMsg diningHallApiList(String qrcode) {
        // The route hands on the person's pin: every dining hall is listed.
        return new ZKResultMsg(posIDDiningHallService.diningHallApiList());
    }

    @Override
    public ZKResultMsg getFaceContracts(String pins, Short userType) {
        throw new UnsupportedOperationException("PosIDApiService.getFaceContracts");
    }

    @Override
    public ZKResultMsg getMeal(String pin, String area, String equipments) {
        throw new UnsupportedOperationException("PosIDApiService.getMeal");
    }

    @Override
    public ZKResultMsg getOrderProduct(String orderId) {
        throw new UnsupportedOperationException("PosIDApiService.getOrderProduct");
    }

    @Override
    public ZKResultMsg getOrderProductMeal(String orderId, String paywayNo, String date) {
        throw new UnsupportedOperationException("PosIDApiService.getOrderProductMeal");
    }

    @Override
    public PosIDApiOrderStoreListItem getOrderStoreList(String orderId, String productId, String accountKindDiningHallId) {
        throw new UnsupportedOperationException("PosIDApiService.getOrderStoreList");
    }

    @Override
    public ZKResultMsg getStoreAndProductByCondition(PosIDStoreDetailItem posIDStoreDetailItem, Integer pageIndex, Integer pageSize) {
        throw new UnsupportedOperationException("PosIDApiService.getStoreAndProductByCondition");
    }

    @Override
    public ZKResultMsg my(String pin) {
        PosIDAccountItem account = posIDAccountService.getAccountByPin(pin);
        return account == null ? ZKResultMsg.failMsg("posid_not_found_person") : new ZKResultMsg(account);
    }

    @Override
    public Pager personList(PosIDAccountItem posIDAccountItem) {
        return posIDAccountService.getItemsByPage(posIDAccountItem, posIDAccountItem.getPosStart(), posIDAccountItem.getPageSize());
    }

    @Override
    public ZKResultMsg recharge(String registrationCode, String deviceSN, String pin, Integer money, String paywayNo) {
        throw new UnsupportedOperationException("PosIDApiService.recharge");
    }

    @Override
    public ZKResultMsg rechargeDetail(String id) {
        throw new UnsupportedOperationException("PosIDApiService.rechargeDetail");
    }

    @Override
    public ZKResultMsg setAliSignStatus(String id, String aliUserId, String signStatus, String remark) {
        throw new UnsupportedOperationException("PosIDApiService.setAliSignStatus");
    }

    @Override
    public ZKResultMsg setAliUserId(String id, String aliUserId) {
        throw new UnsupportedOperationException("PosIDApiService.setAliUserId");
    }

    @Override
    public ZKResultMsg thirdFaceContracts(Map<String, Object> personParams) {
        throw new UnsupportedOperationException("PosIDApiService.thirdFaceContracts");
    }

    @Override
    public PosIDApiThresholdValueItem thresholdValue(String pin) {
        throw new UnsupportedOperationException("PosIDApiService.thresholdValue");
    }

    @Override
    public ZKResultMsg transaction(PosIDTransactionItem PosIDTransactionItem, int pageIndex, int pageSize) {
        return new ZKResultMsg(posIDTransactionDao.getItemsBySql(PosIDTransactionItem.class, SQLUtil.getSqlByItem(PosIDTransactionItem), pageIndex, pageSize));
    }

    @Override
    public ZKResultMsg transactionCard(PosIDApiTransactionCardItem posIdApiTransactionCardItem) {
        throw new UnsupportedOperationException("PosIDApiService.transactionCard");
    }

    @Override
    public ZKResultMsg transactionCardByPin(String accountId) {
        throw new UnsupportedOperationException("PosIDApiService.transactionCardByPin");
    }

    @Override
    public ZKResultMsg transactionCardDetail(String paywayNo) {
        throw new UnsupportedOperationException("PosIDApiService.transactionCardDetail");
    }

    @Override
    public ZKResultMsg transactionDetail(String orderCode) {
        // The route hands on the record's id.
        return new ZKResultMsg(posIDTransactionService.getItemById(orderCode));
    }
}
