/*
 * Keeps transfer-account records and moves money between two people's money wallets. Queries turn
 * a search item into SQL with SQLUtil and run it through the transfer DAO, whole or paged.
 * transferAccount looks up both accounts by person pin and checks the sender's wallet. It then
 * shifts the amount on both wallets and both accounts, saves the transfer, and saves one card
 * record per side that points at it. Under the class-level transaction, an unchecked exception
 * anywhere in it rolls all of this back.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.constants.PosIDConstants;
import com.quanetia.zkbiosecurity.posid.dao.PosIDAccountDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionCardDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransferAccountDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDWalletDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDAccount;
import com.quanetia.zkbiosecurity.posid.model.PosIDTransferAccount;
import com.quanetia.zkbiosecurity.posid.model.PosIDWallet;
import com.quanetia.zkbiosecurity.posid.service.PosIDTransferAccountService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransferAccountItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransferAccountTransactionCardItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDTransferAccountService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDTransferAccountServiceImpl implements PosIDTransferAccountService {

    @Autowired
    private PosIDTransferAccountDao posIDTransferAccountDao;
    @Autowired
    private PosIDAccountDao posIDAccountDao;
    @Autowired
    private PosIDWalletDao posIDWalletDao;
    @Autowired
    private PosIDTransactionCardDao posIDTransactionCardDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that match no record are skipped by findAllById, and true comes back whatever was
        // found.
        posIDTransferAccountDao.deleteAll(posIDTransferAccountDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<PosIDTransferAccountItem> getByCondition(PosIDTransferAccountItem searchObj) {
        return posIDTransferAccountDao.getItemsBySql(PosIDTransferAccountItem.class, SQLUtil.getSqlByItem(searchObj));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own runtime class types the rows, so the pager holds items of whatever
        // subclass the caller passed.
        return posIDTransferAccountDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getTransferAccountRecord(PosIDTransferAccountTransactionCardItem model) {
        // The transfers that the person (eqlPersonPin) sent or received, a page from pageStart on.
        int pageSize = model.getPageSize() > 0 ? model.getPageSize() : 10;
        // pageStart is a row offset turned into a page index by integer division: start 25 with
        // size 10 gives page 2, so an offset inside a page snaps back to that page's start; a size
        // of zero or less falls back to 10.
        return posIDTransferAccountDao.getItemsBySql(model.getClass(), SQLUtil.getSqlByItem(model), model.getPageStart() / pageSize, pageSize);
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDTransferAccountItem searchObj, int i, int pageSize, String o) {
        // Unlike getTransferAccountRecord, the index is passed on as a page number, not as an
        // offset.
        return posIDTransferAccountDao.getItemsBySql(searchObj.getClass(), SQLUtil.getSqlByItem(searchObj), i, pageSize);
    }

    @Override
    public ZKResultMsg transferAccount(PosIDTransferAccountItem model) {
        // transferAmt (in hundredths) leaves the sender's money wallet for the receiver's (both named by their persons'
        // pins); no more than the sender holds.
        PosIDAccount sender = posIDAccountDao.findFirstByPersonPin(model.getSenderId());
        PosIDAccount receiver = posIDAccountDao.findFirstByPersonPin(model.getReceiverId());
        Integer money = model.getTransferAmt();
        // The reference check rejects a transfer to oneself, since the same pin resolves to the
        // same loaded account within this transaction.
        if (sender == null || receiver == null || sender == receiver || money == null || money <= 0) {
            return ZKResultMsg.failMsg();
        }
        PosIDWallet from = posIDWalletDao.findFirstByPosIDAccountAndType(sender, PosIDConstants.POSID_MONEY_WALLET);
        // An exact balance is allowed: 500 held and 500 sent leaves 0, while 501 fails before
        // anything has changed.
        if (from.getBalance() < money) {
            return ZKResultMsg.failMsg();
        }
        PosIDWallet to = posIDWalletDao.findFirstByPosIDAccountAndType(receiver, PosIDConstants.POSID_MONEY_WALLET);
        // No save follows these four changes; the wallets and accounts were loaded in this
        // transaction, so JPA writes them at commit. Each side's wallet and account move by the
        // same amount.
        from.setBalance(from.getBalance() - money);
        sender.setBalance(sender.getBalance() - money);
        to.setBalance(to.getBalance() + money);
        receiver.setBalance(receiver.getBalance() + money);
        PosIDTransferAccount transfer = new PosIDTransferAccount().setSenderId(sender.getPersonPin()).setSenderName(sender.getPersonName())
            .setSenderDeptName(sender.getDeptName()).setReceiverId(receiver.getPersonPin()).setReceiverName(receiver.getPersonName())
            .setReceiverDeptName(receiver.getDeptName()).setAmount(money).setNote(model.getNote()).setType(model.getType())
            .setAccountSendType(String.valueOf(PosIDConstants.POSID_MONEY_WALLET)).setAccountReceiveType(String.valueOf(PosIDConstants.POSID_MONEY_WALLET));
        // Saved before the card records so that its id exists for their transferAccountId.
        posIDTransferAccountDao.save(transfer);
        // the sender's record an expense (cash type 1), the receiver's an income (0)
        posIDTransactionCardDao.save(PosIDAccountServiceImpl.cardRecord(sender, PosIDConstants.HIDE_COLUMN_TYPE_TRANSFER, money)
            .setCashType(1).setTransferAccountId(transfer.getId()).setMoneyWallet(from.getBalance()));
        // moneyWallet holds the wallet balance after the move: a receiver at 100 getting 200
        // records 300.
        posIDTransactionCardDao.save(PosIDAccountServiceImpl.cardRecord(receiver, PosIDConstants.HIDE_COLUMN_TYPE_TRANSFER, money)
            .setCashType(0).setTransferAccountId(transfer.getId()).setMoneyWallet(to.getBalance()));
        return ZKResultMsg.successMsg();
    }
}
