/*
 * Manages payment orders and settles a paid network top-up. payResult looks an order up, marks it
 * paid once, and credits its amount to the person's money wallet and account balance with a card
 * record. The account, wallet and card DAOs are used only there. The other reads and writes follow
 * the item-to-SQL search and the merge-then-save pattern. All of it runs inside the class-level
 * transaction, so a failure in payResult undoes the order, the balances and the record together.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDPayOrderDao;
import com.quanetia.zkbiosecurity.posid.constants.PosIDConstants;
import com.quanetia.zkbiosecurity.posid.dao.PosIDAccountDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionCardDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDWalletDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDAccount;
import com.quanetia.zkbiosecurity.posid.model.PosIDWallet;
import com.quanetia.zkbiosecurity.posid.model.PosIDPayOrder;
import com.quanetia.zkbiosecurity.posid.service.PosIDPayOrderService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPayOrderItem;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDPayOrderService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDPayOrderServiceImpl implements PosIDPayOrderService {

    @Autowired
    private PosIDPayOrderDao posIDPayOrderDao;

    @Autowired
    private PosIDAccountDao posIDAccountDao;

    @Autowired
    private PosIDWalletDao posIDWalletDao;

    @Autowired
    private PosIDTransactionCardDao posIDTransactionCardDao;

    @Override
    public ZKResultMsg advancedOrder(PosIDPayOrderItem posIDPayOrderItem) {
        throw new UnsupportedOperationException("PosIDPayOrderService.advancedOrder");
    }

    @Override
    public boolean deleteByIds(String ids) {
        posIDPayOrderDao.deleteAll(posIDPayOrderDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public PosIDPayOrderItem findById(String payOrderId) {
        throw new UnsupportedOperationException("PosIDPayOrderService.findById");
    }

    @Override
    public PosIDPayOrderItem getItemByPayOrderId(String payOrderId) {
        PosIDPayOrderItem condition = new PosIDPayOrderItem();
        condition.setEquals(true);
        condition.setPayOrderId(payOrderId);
        // Only the first matching row is returned, so duplicate pay order ids are reduced to one;
        // with no match the answer is null.
        return posIDPayOrderDao.getItemsBySql(PosIDPayOrderItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDPayOrderDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public ZKResultMsg payResult(String partitionValue, String payOrderId) {
        // The cloud's result of a network top-up: its order (the merchant's order number is the order's id) is paid once,
        // and its amount reaches the person's money wallet with a QR code top-up card record.
        PosIDPayOrder order = StringUtils.isBlank(partitionValue) ? null : posIDPayOrderDao.findById(partitionValue).orElse(null);
        // A blank key or an order that is not found gives a failure carrying a message key, and
        // nothing is changed.
        if (order == null) {
            return ZKResultMsg.failMsg("posid_pay_order_out_trade_no_notFound");
        }
        // An order already marked successful returns success at once, so a repeated notice neither
        // re-stamps the time nor credits the wallet a second time.
        if (PosIDConstants.POSID_PAYSTATUS_SUCCESS.equals(order.getStatus())) {
            return ZKResultMsg.successMsg();
        }
        order.setStatus(PosIDConstants.POSID_PAYSTATUS_SUCCESS);
        order.setPaySuccTime(System.currentTimeMillis());
        // A blank payOrderId keeps whatever pay order id the order already had.
        if (StringUtils.isNotBlank(payOrderId)) {
            order.setPayOrderId(payOrderId);
        }
        PosIDAccount account = posIDAccountDao.findFirstByPersonPin(order.getPin());
        // When no account matches the order's pin, or the amount is null, zero or negative, the
        // order stays marked paid but nothing is credited.
        if (account != null && order.getAmount() != null && order.getAmount() > 0) {
            PosIDWallet wallet = posIDWalletDao.findFirstByPosIDAccountAndType(account, PosIDConstants.POSID_MONEY_WALLET);
            // The wallet and account balances both grow by the amount. For example, a wallet at
            // 500 and an account at 800 with an order of 200 end at 700 and 1000. Like the order,
            // they are changed in place with no save call here, so the change depends on their
            // being entities managed by this transaction.
            wallet.setBalance(wallet.getBalance() + order.getAmount());
            account.setBalance(account.getBalance() + order.getAmount());
            // The card record is built from the account with the QR code type and the amount. It
            // is then given the wallet's new balance (700 in the example above) before it is
            // saved.
            posIDTransactionCardDao.save(PosIDAccountServiceImpl.cardRecord(account, PosIDConstants.HIDE_COLUMN_TYPE_QR_CODE, order.getAmount())
                .setMoneyWallet(wallet.getBalance()));
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public PosIDPayOrderItem saveItem(PosIDPayOrderItem posIDPayOrderItem) {
        // Same rule as the other saves: a blank or unknown id gives a new model, an id still blank
        // after the copy is cleared to null, and the stored id is written back onto the item.
        PosIDPayOrder model = StringUtils.isBlank(posIDPayOrderItem.getId()) ? new PosIDPayOrder() : posIDPayOrderDao.findById(posIDPayOrderItem.getId()).orElseGet(PosIDPayOrder::new);
        ModelUtil.copyPropertiesIgnoreNull(posIDPayOrderItem, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posIDPayOrderDao.save(model);
        posIDPayOrderItem.setId(model.getId());
        return posIDPayOrderItem;
    }

    @Override
    public PosIDPayOrderItem updatePayOrderStatus(PosIDPayOrderItem posIDPayOrderItem, int status) {
        throw new UnsupportedOperationException("PosIDPayOrderService.updatePayOrderStatus");
    }
}
