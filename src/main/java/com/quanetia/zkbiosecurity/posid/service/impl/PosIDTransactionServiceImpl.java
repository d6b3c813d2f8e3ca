/*
 * Handles consumption records: reads and pages them, saves and deletes them, and moves money back
 * to an account when an ordered meal is cancelled or an error is recovered. Both money paths load
 * the record and then its account by account number, along with the account's money and allowance
 * wallets. They raise the balances, save a card record built by
 * PosIDAccountServiceImpl.cardRecord, and change the record so neither path accepts it again.
 * errorRecoveryData always runs checkErrorRecovery first. deviceErrorRecovery finds a device's
 * latest consumption for a person and passes its full amount to errorRecoveryData. Alipay results
 * and face photos are written onto existing records.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.constants.PosIDConstants;
import com.quanetia.zkbiosecurity.posid.dao.PosIDAccountDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionCardDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDWalletDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDAccount;
import com.quanetia.zkbiosecurity.posid.model.PosIDTransaction;
import com.quanetia.zkbiosecurity.posid.model.PosIDWallet;
import com.quanetia.zkbiosecurity.posid.service.PosIDTransactionService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAliOfflineFaceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAliPayFaceConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDCurrentState;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceReserveItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDErrorRecoveryItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceMessage;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOfflineFaceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductMealItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionSummaryItem;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDTransactionService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDTransactionServiceImpl implements PosIDTransactionService {

    /**
     * Source of the consumption records read and changed below.
     */
    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    /**
     * Finds the account a record belongs to, by the record's account number.
     */
    @Autowired
    private PosIDAccountDao posIDAccountDao;

    /**
     * Finds an account's money and allowance wallets by type.
     */
    @Autowired
    private PosIDWalletDao posIDWalletDao;

    /**
     * Where the cancel and compensation card records are saved.
     */
    @Autowired
    private PosIDTransactionCardDao posIDTransactionCardDao;

    @Override
    public PosIDFaceConsumeDeviceMessage aliFaceConsume(PosIDDeviceItem tcnDevice, PosIDDiningHallItem tcnDiningHallItem, PosIDAliOfflineFaceItem aliOfflineFaceItem, PosIDAccountItem tcnAccountListItem, PosIDAliPayFaceConsumeItem posIdAliPayFaceConsumeItem, String orderNumber) {
        throw new UnsupportedOperationException("PosIDTransactionService.aliFaceConsume");
    }

    @Override
    public PosIDTransactionItem buildPersonDept(PosIDTransactionItem transaction) {
        throw new UnsupportedOperationException("PosIDTransactionService.buildPersonDept");
    }

    @Override
    public List<PosIDTransactionItem> buildPersonDeptList(List<PosIDTransactionItem> transactions) {
        throw new UnsupportedOperationException("PosIDTransactionService.buildPersonDeptList");
    }

    /**
     * The string given is used as the record id; cancelling gives back the whole amount, unlike
     * recovery, which can give back part of it.
     */
    @Override
    public ZKResultMsg cancelOrderProduct(String mealNo) {
        // The consumption that paid an ordered meal is given back whole to the wallets it came from, with a cancel card
        // record, and is a cancelled meal from then on.
        PosIDTransaction record = StringUtils.isBlank(mealNo) ? null : posIDTransactionDao.findById(mealNo).orElse(null);
        // A blank id, a missing record and a missing account all end in the same not-found
        // failure.
        PosIDAccount account = record == null ? null : posIDAccountDao.findFirstByAccountNo(record.getAccountNo());
        // Only a consumption that has not been compensated may be cancelled, so a record is not
        // refunded both by cancel and by recovery.
        if (account == null || !PosIDConstants.POS_TRANSACTION_CONSUMPTION.equals(record.getTypeName())
            || PosIDConstants.POSID_TRANSACTION_LOGFLAG_ERROR.equals(record.getLogFlag())) {
            return ZKResultMsg.failMsg("posid_pay_order_out_trade_no_notFound");
        }
        // Amounts are taken with intValue, and a null amount counts as 0.
        int money = record.getMoney() == null ? 0 : record.getMoney().intValue();
        // toMoney is the part that came from the money wallet, and with no split kept all of it
        // goes there. Money 1500 with a money-wallet part of 1000 gives money wallet +1000,
        // allowance +500 and account +1500.
        int toMoney = record.getMoneyWalletMoney() == null ? money : record.getMoneyWalletMoney().intValue();
        // The account is expected to hold one money wallet and one allowance wallet; both are
        // changed below.
        PosIDWallet moneyWallet = posIDWalletDao.findFirstByPosIDAccountAndType(account, PosIDConstants.POSID_MONEY_WALLET);
        PosIDWallet allowanceWallet = posIDWalletDao.findFirstByPosIDAccountAndType(account, PosIDConstants.POSID_ALLOWANCE_WALLET);
        moneyWallet.setBalance(moneyWallet.getBalance() + toMoney);
        allowanceWallet.setBalance(allowanceWallet.getBalance() + money - toMoney);
        account.setBalance(account.getBalance() + money);
        // The cancel card record carries the money wallet's balance after the refund.
        posIDTransactionCardDao.save(PosIDAccountServiceImpl.cardRecord(account, PosIDConstants.HIDE_COLUMN_TYPE_CANCEL, money).setMoneyWallet(moneyWallet.getBalance()));
        // The new type name is what makes a second cancel or a recovery fail the consumption
        // check. Balances and the record change on entities loaded in this transaction, and only
        // the card record is saved explicitly.
        record.setTypeName(PosIDConstants.POS_TRANSACTION_CANCELMEAL);
        return ZKResultMsg.successMsg();
    }

    /**
     * The string given is used as the record id. Success means the record may be compensated now.
     */
    @Override
    public ZKResultMsg checkErrorRecovery(String deviceSn) {
        // Only a consumption record is corrected, and only once (its log flag then tells of the compensation).
        PosIDTransaction record = StringUtils.isBlank(deviceSn) ? null : posIDTransactionDao.findById(deviceSn).orElse(null);
        // A blank id, a missing record or a record that is not a consumption fails with the
        // error-recovery message.
        if (record == null || !PosIDConstants.POS_TRANSACTION_CONSUMPTION.equals(record.getTypeName())) {
            return ZKResultMsg.failMsg("posid_error_message_errorRecovery");
        }
        // A consumption already carrying the compensation log flag fails with the repeat message;
        // otherwise the check succeeds.
        return PosIDConstants.POSID_TRANSACTION_LOGFLAG_ERROR.equals(record.getLogFlag())
            ? ZKResultMsg.failMsg("posid_error_message_repeatRecovery") : ZKResultMsg.successMsg();
    }

    @Override
    public String consume(Map<String, String> mapObj) {
        throw new UnsupportedOperationException("PosIDTransactionService.consume");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Only the rows findAllById returns are deleted, so unknown ids are skipped; true is
        // returned either way.
        posIDTransactionDao.deleteAll(posIDTransactionDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public PosIDFaceConsumeDeviceMessage deviceErrorRecovery(String devSn, String recordId) {
        // The device's route hands on the person's pin: the person's last consumption at the device is
        // given back whole, once.
        PosIDTransaction record = posIDTransactionDao.findFirstByDevSnAndPersonPinAndTypeNameOrderByPosTimeDesc(devSn, recordId,
            PosIDConstants.POS_TRANSACTION_CONSUMPTION);
        // The latest consumption by POS time for this device and person pin is the one recovered,
        // and none found fails at once.
        if (record == null) {
            return PosIDFaceConsumeDeviceMessage.failMessage("posid_error_message_errorRecovery");
        }
        PosIDErrorRecoveryItem item = new PosIDErrorRecoveryItem();
        item.setId(record.getId());
        // The whole recorded amount is asked for, e.g. 1500 for a record of 1500, so the
        // recovery's upper bound is met exactly.
        item.setErrorRecoveryMoney(record.getMoney().intValue());
        ZKResultMsg result = errorRecoveryData(item);
        // A failed recovery passes its message on to the device unchanged.
        return result.isSuccess() ? PosIDFaceConsumeDeviceMessage.successMessage() : PosIDFaceConsumeDeviceMessage.failMessage(result.getMsg());
    }

    @Override
    public ZKResultMsg errorRecoveryData(PosIDErrorRecoveryItem item) {
        // The amount given (in hundredths, no more than the record took) goes back to the wallets it came from,
        // the money wallet first, with a compensation card record; the record is marked compensated.
        ZKResultMsg check = checkErrorRecovery(item.getId());
        // The check runs first, so the get below finds its record; it stops missing,
        // non-consumption and already-compensated records.
        if (!check.isSuccess()) {
            return check;
        }
        PosIDTransaction record = posIDTransactionDao.findById(item.getId()).get();
        PosIDAccount account = posIDAccountDao.findFirstByAccountNo(record.getAccountNo());
        Integer money = item.getErrorRecoveryMoney();
        // The amount must be positive and at most the recorded amount: for a record of 1500, 1500
        // passes while 0 and 1501 fail. A missing account fails here too.
        if (account == null || money == null || money <= 0 || record.getMoney() == null || money > record.getMoney()) {
            return ZKResultMsg.failMsg("posid_error_message_errorRecoveryMoney");
        }
        PosIDWallet moneyWallet = posIDWalletDao.findFirstByPosIDAccountAndType(account, PosIDConstants.POSID_MONEY_WALLET);
        PosIDWallet allowanceWallet = posIDWalletDao.findFirstByPosIDAccountAndType(account, PosIDConstants.POSID_ALLOWANCE_WALLET);
        // The money wallet is refilled first, up to the part it paid. Record 1500 with 1000 from
        // the money wallet: recovering 1200 gives money wallet +1000 and allowance +200, and
        // recovering 800 gives money wallet +800 and allowance +0. With no split kept, all of it
        // goes to the money wallet.
        int toMoney = record.getMoneyWalletMoney() == null ? money : Math.min(money, record.getMoneyWalletMoney().intValue());
        moneyWallet.setBalance(moneyWallet.getBalance() + toMoney);
        allowanceWallet.setBalance(allowanceWallet.getBalance() + money - toMoney);
        account.setBalance(account.getBalance() + money);
        // The compensation is logged as a card-back card record holding the money wallet's new
        // balance.
        posIDTransactionCardDao.save(PosIDAccountServiceImpl.cardRecord(account, PosIDConstants.HIDE_COLUMN_TYPE_CARD_BACK, money).setMoneyWallet(moneyWallet.getBalance()));
        // This flag makes a later checkErrorRecovery report a repeat, and makes cancelOrderProduct
        // refuse the record.
        posIDTransactionDao.save(record.setLogFlag(PosIDConstants.POSID_TRANSACTION_LOGFLAG_ERROR));
        return ZKResultMsg.successMsg();
    }

    @Override
    public void executePosIDDataClean(String cleanDate) {
        throw new UnsupportedOperationException("PosIDTransactionService.executePosIDDataClean");
    }

    @Override
    public Pager getApiItemsByPage(PosIDTransactionItem searchObj, int pageNum, int pageSize) {
        // Rows are filled as the search item's runtime class.
        return posIDTransactionDao.getItemsBySql(searchObj.getClass(), SQLUtil.getSqlByItem(searchObj), pageNum, pageSize);
    }

    @Override
    public Pager getApiPosTransaction(PosIDTransactionItem searchObj, int pageNum, int pageSize) {
        // The same paging path as getApiItemsByPage.
        return posIDTransactionDao.getItemsBySql(searchObj.getClass(), SQLUtil.getSqlByItem(searchObj), pageNum, pageSize);
    }

    @Override
    public List<PosIDTransactionItem> getByCondition(PosIDTransactionItem searchObj) {
        // Returns every matching record, without paging.
        return posIDTransactionDao.getItemsBySql(PosIDTransactionItem.class, SQLUtil.getSqlByItem(searchObj));
    }

    @Override
    public PosIDTransactionSummaryItem getBySummaryItemCondition(PosIDTransactionSummaryItem consume) {
        throw new UnsupportedOperationException("PosIDTransactionService.getBySummaryItemCondition");
    }

    @Override
    public PosIDCurrentState getCurrentState(String sn, Date deadline) {
        throw new UnsupportedOperationException("PosIDTransactionService.getCurrentState");
    }

    @Override
    public PosIDTransactionItem getItemById(String id) {
        // Read through the item's own query: its amounts are whole hundredths where the model keeps decimals.
        PosIDTransactionItem condition = new PosIDTransactionItem();
        condition.setEquals(true);
        condition.setId(id);
        // A blank id returns null before any query. Otherwise the id is matched exactly and only
        // the first row is used.
        return StringUtils.isBlank(id) ? null : posIDTransactionDao.getItemsBySql(PosIDTransactionItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public List<?> getItemData(PosIDTransactionItem item, int i, int pageSize) {
        throw new UnsupportedOperationException("PosIDTransactionService.getItemData");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are filled as the runtime class of the condition.
        return posIDTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Integer getMealSectionMoney(String deviceId, Integer deviceModel, String mealType) {
        throw new UnsupportedOperationException("PosIDTransactionService.getMealSectionMoney");
    }

    @Override
    public Pager getPosTransaction(PosIDTransactionItem searchObj, int pageNum, int pageSize) {
        // The same paging path as the other page reads.
        return posIDTransactionDao.getItemsBySql(searchObj.getClass(), SQLUtil.getSqlByItem(searchObj), pageNum, pageSize);
    }

    @Override
    public String getRecordComplete(String id) {
        throw new UnsupportedOperationException("PosIDTransactionService.getRecordComplete");
    }

    @Override
    public long getTransactionsCount() {
        throw new UnsupportedOperationException("PosIDTransactionService.getTransactionsCount");
    }

    @Override
    public List loadListByAuthFilter(PosIDTransactionItem transaction, int page, int pageSize, String orderBy) {
        // Export path: one page of rows filled as transaction export items, returned as a raw
        // List.
        return posIDTransactionDao.getItemsBySql(PosIDTransactionExportItem.class, SQLUtil.getSqlByItem(transaction), page, pageSize).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDTransactionItem transaction, int page, int pageSize, String orderBy, long deptIds) {
        // Rows are filled as the runtime class of the transaction search item.
        return posIDTransactionDao.getItemsBySql(transaction.getClass(), SQLUtil.getSqlByItem(transaction), page, pageSize);
    }

    @Override
    public PosIDFaceConsumeDeviceMessage offlineface(PosIDDeviceItem tcnDevice, PosIDDiningHallItem dininghall, PosIDOfflineFaceItem offlineFaceItem, PosIDAccountItem account, String pin) {
        throw new UnsupportedOperationException("PosIDTransactionService.offlineface");
    }

    @Override
    public ZKResultMsg orderMealPaymet(PosIDDeviceReserveItem posIDDeviceReserveItem, PosIDOrderProductMealItem posIDOrderProductMealItem, PosIDDiningHallItem tcnDiningHallItem) {
        throw new UnsupportedOperationException("PosIDTransactionService.orderMealPaymet");
    }

    @Override
    public ZKResultMsg payResult(String out_trade_no, String bizContent, String url) {
        // The cloud's result of an Alipay enterprise card payment: the consumption (the merchant's order number) was paid
        // by Alipay.
        PosIDTransaction record = StringUtils.isBlank(out_trade_no) ? null : posIDTransactionDao.findById(out_trade_no).orElse(null);
        // A blank or unknown order number fails with the not-found message.
        if (record == null) {
            return ZKResultMsg.failMsg("posid_pay_order_out_trade_no_notFound");
        }
        // Only the log flag changes, on the record loaded in this transaction.
        record.setLogFlag(PosIDConstants.POSID_TRANSACTION_LOGFLAG_ALIPAY);
        return ZKResultMsg.successMsg();
    }

    @Override
    public String saveConsumer(Map<String, String> allParams) {
        throw new UnsupportedOperationException("PosIDTransactionService.saveConsumer");
    }

    @Override
    public PosIDTransactionItem saveItem(PosIDTransactionItem item) {
        // A blank id, or an id with no stored row, starts from a new model; otherwise the stored
        // record is updated with the item's non-null fields.
        PosIDTransaction model = StringUtils.isBlank(item.getId()) ? new PosIDTransaction() : posIDTransactionDao.findById(item.getId()).orElseGet(PosIDTransaction::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // An empty-string id copied from the item is cleared, so the DAO is handed a null id.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posIDTransactionDao.save(model);
        // The id the model holds after the save is written back to the item that is returned.
        item.setId(model.getId());
        return item;
    }

    @Override
    public ZKResultMsg supermarketConsume(PosIDDeviceReserveItem posIDDeviceReserveItem) {
        throw new UnsupportedOperationException("PosIDTransactionService.supermarketConsume");
    }

    /**
     * A null record id is made an empty string before the lookup. When no record matches, the
     * photo is not stored anywhere, and no error is raised.
     */
    @Override
    public void uploadTransFaceImg(String recordId, String photo) {
        // the face photo the device took at the consumption
        posIDTransactionDao.findById(StringUtils.defaultString(recordId)).ifPresent(record -> record.setPosFaceImg(photo));
    }
}
