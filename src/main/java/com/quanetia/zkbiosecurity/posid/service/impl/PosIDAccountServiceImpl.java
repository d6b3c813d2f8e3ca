/*
 * Keeps POS accounts, each with a money wallet and an allowance wallet, and writes a card business
 * record for every change. Top-ups, refunds and allowances load the account, change one wallet and
 * the account balance by the same amount, then call saveCardRecord. saveCardRecord builds the
 * record through cardRecord and stamps it with the money wallet's balance, so the account balance
 * stays the sum of the two wallets. openAccount creates the account and both wallets that these
 * paths later look up by type. withinLimit checks limits against the account kind and the
 * posid.highLimit parameter. Many interface methods only throw UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.posid.model.PosIDAccount;
import com.quanetia.zkbiosecurity.posid.model.PosIDTransactionCard;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionCardDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDWalletDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDAccountKindDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDAccountKind;
import java.util.Date;
import com.quanetia.zkbiosecurity.posid.model.PosIDWallet;
import com.quanetia.zkbiosecurity.posid.constants.PosIDConstants;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiAccountItem;
import com.quanetia.zkbiosecurity.posid.dao.PosIDAccountDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountFaceDevItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountMoneyItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountSelectItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAllowanceLogRecordItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDBatchAccountSelectItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceMessage;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOpenAccountSelectItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersonSelectItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDRefundItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionCardItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionRecordCardBlanceItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * PosIDAccountService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDAccountServiceImpl implements PosIDAccountService {

    @Autowired
    private PosIDAccountDao posIDAccountDao;

    @Autowired
    private PosIDAccountKindDao posIDAccountKindDao;

    @Autowired
    private PosIDWalletDao posIDWalletDao;

    @Autowired
    private PosIDTransactionCardDao posIDTransactionCardDao;

    /**
     * Source of the person fields that openAccount copies into each new account.
     */
    @Autowired
    private PersPersonService persPersonService;

    /**
     * Maps a card number to its person in getAccountByCardNo.
     */
    @Autowired
    private PersCardService persCardService;

    /**
     * Supplies posid.highLimit to withinLimit; it is read again on every check, so a changed
     * parameter applies at once.
     */
    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public ZKResultMsg allowance(PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem) {
        // The allowance goes to the account's allowance wallet: added to it, or, for a clearing allowance (allowType 1),
        // in place of what it held.
        PosIDAccount account = posIDAccountDao.findFirstByAccountNo(posIDAllowanceLogRecordItem.getAccountNo());
        Integer money = posIDAllowanceLogRecordItem.getMoney();
        // A missing account or a null amount fails before any wallet is touched.
        if (account == null || money == null) {
            return ZKResultMsg.failMsg();
        }
        PosIDWallet wallet = posIDWalletDao.findFirstByPosIDAccountAndType(account, PosIDConstants.POSID_ALLOWANCE_WALLET);
        int before = wallet.getBalance();
        // Example: wallet 300, money 200. With allowType 1 the result is 200, otherwise 500.
        int after = Integer.valueOf(1).equals(posIDAllowanceLogRecordItem.getAllowType()) ? money : before + money;
        wallet.setBalance(after);
        // The account balance swaps the wallet's old share for the new one. From the example, a
        // balance of 1000 becomes 900 with allowType 1, or 1200 otherwise.
        account.setBalance(account.getBalance() - before + after);
        // type 4 is what the subsidy table (PosIDTransactionRecordCardSubsidyItem) lists
        saveCardRecord(account, 4, money).setAllowType(posIDAllowanceLogRecordItem.getAllowType()).setAllowanceWallet(after);
        // The item is filled with the outcome: the total, the allowance wallet, and the money
        // wallet as the total minus the allowance. The subtraction holds because the account
        // balance is the sum of both wallets.
        posIDAllowanceLogRecordItem.setBalance(account.getBalance());
        posIDAllowanceLogRecordItem.setAllowanceWallet(after);
        posIDAllowanceLogRecordItem.setMoneyWallet(account.getBalance() - after);
        return ZKResultMsg.successMsg();
    }

    @Override
    public void batchRefund(String accountIdArray, Integer money) {
        // The same refund for each account chosen; an account that holds less is left as it is.
        for (PosIDAccount account : posIDAccountDao.findAllById(StrUtil.strToList(accountIdArray))) {
            PosIDRefundItem refund = new PosIDRefundItem();
            refund.setPersonPin(account.getPersonPin());
            refund.setRefundSolde(money);
            // refund looks the account up again by its person pin. Its result is not checked, so
            // an account that fails is passed over and the loop goes on.
            refund(refund);
        }
    }

    @Override
    public void batchTopUp(String idArray, Integer money) {
        // The same top-up for the account of each person chosen.
        for (String personId : StrUtil.strToList(idArray)) {
            // The ids are person ids, not account ids. Persons with no account are skipped.
            PosIDAccount account = posIDAccountDao.findFirstByPersonId(personId);
            if (account != null) {
                topUp(money, account.getAccountNo());
            }
        }
    }

    @Override
    public PosIDAccountItem buildPersonDept(PosIDAccountItem posIDAccountItem) {
        throw new UnsupportedOperationException("PosIDAccountService.buildPersonDept");
    }

    @Override
    public List<PosIDAccountItem> buildPersonDeptList(List<PosIDAccountItem> posIDAccountItems) {
        throw new UnsupportedOperationException("PosIDAccountService.buildPersonDeptList");
    }

    @Override
    public ZKResultMsg cancelOrderProduct(String orderId, Integer orderProductId, Integer money, Integer productRemark) {
        throw new UnsupportedOperationException("PosIDAccountService.cancelOrderProduct");
    }

    @Override
    public ZKResultMsg checkBalanceByConsumeOrder(Integer orderId, PosIDAccountItem posIDAccountItem, int money) {
        throw new UnsupportedOperationException("PosIDAccountService.checkBalanceByConsumeOrder");
    }

    @Override
    public ZKResultMsg checkTopUp(String accountId, String accountKindId, String cardNo, Double money, Double balance, Double posIdBalance) {
        // From the controller: the account's number (sysCardNo, else SysID) and the amount (whole units): an enabled
        // account takes it while its balance stays within the module's limit.
        PosIDAccount account = posIDAccountDao.findFirstByAccountNo(StringUtils.defaultIfBlank(accountId, accountKindId));
        if (account == null) {
            return ZKResultMsg.failMsg("posid_not_found_person");
        }
        // Only an available value of exactly 1 counts as enabled; null or any other value fails.
        if (!Integer.valueOf(1).equals(account.getAvailable())) {
            return ZKResultMsg.failMsg("posid_card_isValid");
        }
        // The amount is turned into hundredths before the limit check. For example, 12.5 becomes
        // 1250; zero, negative or null amounts fail here.
        if (money == null || money <= 0 || !withinLimit(account, (int) Math.round(money * 100))) {
            return ZKResultMsg.failMsg("posid_card_balance_limit");
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that match no account are passed over by findAllById. The result is true whatever
        // was deleted.
        posIDAccountDao.deleteAll(posIDAccountDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public ZKResultMsg disable(String id) {
        // Unknown ids are passed over. No save call follows, so the change is left to the
        // class-wide transaction that loaded the accounts.
        posIDAccountDao.findAllById(StrUtil.strToList(id)).forEach(account -> account.setAvailable(0));
        return ZKResultMsg.successMsg();
    }

    @Override
    public void editAccountPayType(String id, String payType) {
        // The accounts chosen pay by the type given (PosIDConstants.POSID_PAY_TYPE_*).
        posIDAccountDao.findAllById(StrUtil.strToList(id)).forEach(account -> account.setPayType(payType));
    }

    @Override
    public void editAccountType(String id, String kindId) {
        // A blank or unknown kind id leaves every chosen account as it was.
        PosIDAccountKind kind = StringUtils.isBlank(kindId) ? null : posIDAccountKindDao.findById(kindId).orElse(null);
        if (kind != null) {
            posIDAccountDao.findAllById(StrUtil.strToList(id)).forEach(account -> account.setPosIDAccountKind(kind));
        }
    }

    @Override
    public void editPosidPersonDisabled(String personId, Integer disabled) {
        throw new UnsupportedOperationException("PosIDAccountService.editPosidPersonDisabled");
    }

    @Override
    public ZKResultMsg enable(String id) {
        // Valid (IS_VALID 1) as an account is opened.
        posIDAccountDao.findAllById(StrUtil.strToList(id)).forEach(account -> account.setAvailable(1));
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg errorRecoveryData(String accountId, Integer cardNo, Integer accountKindId, Integer purseIndex) {
        throw new UnsupportedOperationException("PosIDAccountService.errorRecoveryData");
    }

    @Override
    public PosIDAccountItem getAccountByAccountNo(String accountNo) {
        throw new UnsupportedOperationException("PosIDAccountService.getAccountByAccountNo");
    }

    @Override
    public PosIDAccountItem getAccountByAliUserId(String id) {
        throw new UnsupportedOperationException("PosIDAccountService.getAccountByAliUserId");
    }

    @Override
    public ZKResultMsg getAccountByCardNo(String cardNo) {
        // The card's person's account.
        PersCardItem card = StringUtils.isBlank(cardNo) ? null : persCardService.getItemByCardNo(cardNo);
        // A blank number or an unknown card gives no account and fails with
        // posid_not_found_person.
        PosIDAccount account = card == null ? null : posIDAccountDao.findFirstByPersonId(card.getPersonId());
        // The account found is read again through getAccountByPin, so the reply carries the item
        // form rather than the model.
        return account == null ? ZKResultMsg.failMsg("posid_not_found_person") : new ZKResultMsg(getAccountByPin(account.getPersonPin()));
    }

    @Override
    public PosIDAccountItem getAccountByPersonId(String personId) {
        throw new UnsupportedOperationException("PosIDAccountService.getAccountByPersonId");
    }

    @Override
    public PosIDAccountItem getAccountByPin(String pin) {
        // The condition matches on the exact person pin. A blank pin returns null before any
        // query; otherwise the first row found, or null, is returned.
        PosIDAccountItem condition = new PosIDAccountItem();
        condition.setEqlPersonPin(pin);
        return StringUtils.isBlank(pin) ? null
            : posIDAccountDao.getItemsBySql(PosIDAccountItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public PosIDApiAccountItem getApiAccountByPin(String pin) {
        // The person's account with its kind and its two wallets.
        PosIDAccount account = StringUtils.isBlank(pin) ? null : posIDAccountDao.findFirstByPersonPin(pin);
        if (account == null) {
            return null;
        }
        // Properties are copied from the model, then the kind's name and both wallet balances are
        // added. A missing kind gives a null name.
        PosIDApiAccountItem item = ModelUtil.copyProperties(account, new PosIDApiAccountItem());
        item.setAccountKindName(account.getPosIDAccountKind() == null ? null : account.getPosIDAccountKind().getName());
        // Both wallets are looked up by type, the same pair that openAccount creates.
        item.setPosMoneyWallet(posIDWalletDao.findFirstByPosIDAccountAndType(account, PosIDConstants.POSID_MONEY_WALLET).getBalance());
        item.setPosAllowanceWallet(posIDWalletDao.findFirstByPosIDAccountAndType(account, PosIDConstants.POSID_ALLOWANCE_WALLET).getBalance());
        return item;
    }

    @Override
    public PosIDFaceConsumeDeviceMessage getBalance(String personId) {
        // The argument is matched against the person pin, and the reply carries the account's
        // total balance.
        PosIDAccount account = posIDAccountDao.findFirstByPersonPin(personId);
        return account == null ? PosIDFaceConsumeDeviceMessage.failMessage("posid_not_found_person") : PosIDFaceConsumeDeviceMessage.successMessage(account.getBalance());
    }

    @Override
    public List<PosIDAccountItem> getByCondition(PosIDAccountItem posIDAccountItem) {
        return posIDAccountDao.getItemsBySql(PosIDAccountItem.class, SQLUtil.getSqlByItem(posIDAccountItem));
    }

    @Override
    public List<PosIDAccountItem> getItemByCardNoAndCardStatus(String cardNo, String cardStatus) {
        throw new UnsupportedOperationException("PosIDAccountService.getItemByCardNoAndCardStatus");
    }

    @Override
    public PosIDTransactionRecordCardBlanceItem getItemByCondition(PosIDTransactionRecordCardBlanceItem posIDTransactionRecordCardBlanceItem) {
        throw new UnsupportedOperationException("PosIDAccountService.getItemByCondition");
    }

    @Override
    public PosIDAccountItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : posIDAccountDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosIDAccountItem())).orElse(null);
    }

    @Override
    public PosIDAccountItem getItemByPersonId(String personId) {
        // The condition carries only the person id, flagged with setEquals(true). The first row
        // found is returned, or null.
        PosIDAccountItem condition = new PosIDAccountItem();
        condition.setEquals(true);
        condition.setPersonId(personId);
        return posIDAccountDao.getItemsBySql(PosIDAccountItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public PosIDAccountItem getItemByPinAndIsValidAndCardStatusAndCardPrivage(String pin, Integer isValid, String cardStatus, Integer cardPrivage) {
        throw new UnsupportedOperationException("PosIDAccountService.getItemByPinAndIsValidAndCardStatusAndCardPrivage");
    }

    @Override
    public List<PosIDAccountItem> getItemBySysCardNo(String sysCardNo) {
        throw new UnsupportedOperationException("PosIDAccountService.getItemBySysCardNo");
    }

    @Override
    public List<?> getItemData(PosIDAccountItem posIDAccountItem, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("PosIDAccountService.getItemData");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows take the runtime class of the condition, so the caller's item type decides the
        // shape of the page.
        return posIDAccountDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getNoExistCard(String deptId, PosIDAccountSelectItem posIDAccountSelectItem, int pageIndex, int pageSize) {
        // SQLUtil builds the query from the select item, and rows take that item's own class.
        return posIDAccountDao.getItemsBySql(posIDAccountSelectItem.getClass(), SQLUtil.getSqlByItem(posIDAccountSelectItem), pageIndex, pageSize);
    }

    @Override
    public Pager getNoExistPerson(String deptId, PosIDPersonSelectItem posIDPersonSelectItem, int pageIndex, int pageSize) {
        return posIDAccountDao.getItemsBySql(posIDPersonSelectItem.getClass(), SQLUtil.getSqlByItem(posIDPersonSelectItem), pageIndex, pageSize);
    }

    @Override
    public long getPosCardManagesCount() {
        throw new UnsupportedOperationException("PosIDAccountService.getPosCardManagesCount");
    }

    @Override
    public PosIDAccountMoneyItem getPosIdAccountMoney(String id) {
        throw new UnsupportedOperationException("PosIDAccountService.getPosIdAccountMoney");
    }

    @Override
    public PosIDAccountMoneyItem getPosIdAccountMoneyByPersonId(String id) {
        throw new UnsupportedOperationException("PosIDAccountService.getPosIdAccountMoneyByPersonId");
    }

    @Override
    public void handlerTransfer(List<PosIDAccountItem> posIDAccountItems) {
        throw new UnsupportedOperationException("PosIDAccountService.handlerTransfer");
    }

    @Override
    public boolean isExist(String code) {
        // The code is matched against the account number, which openAccount sets to the person
        // pin.
        return StringUtils.isNotBlank(code) && posIDAccountDao.findFirstByAccountNo(code) != null;
    }

    @Override
    public boolean isPersPersonExist(String personId) {
        // whether the person has an account
        return StringUtils.isNotBlank(personId) && posIDAccountDao.findFirstByPersonId(personId) != null;
    }

    @Override
    public List loadListByAuthFilter(PosIDAccountItem posIDAccountSelectItems, int pageIndex, int pageSize, String personIdFilter) {
        // The query comes from the account item, but rows are read as PosIDAccountExportItem. Only
        // the data of the requested page is returned.
        return posIDAccountDao.getItemsBySql(PosIDAccountExportItem.class, SQLUtil.getSqlByItem(posIDAccountSelectItems), pageIndex, pageSize).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDAccountItem posIDAccountSelectItems, int pageIndex, int pageSize, String personIdFilter) {
        return posIDAccountDao.getItemsBySql(posIDAccountSelectItems.getClass(), SQLUtil.getSqlByItem(posIDAccountSelectItems), pageIndex, pageSize);
    }

    @Override
    public ZKResultMsg modify(String id, String pin, String cardNo, String cardPhysicalNo) {
        // From the callers: the accounts' numbers, a new password (where given), the opening day and the account kind.
        PosIDAccountKind kind = StringUtils.isBlank(cardPhysicalNo) ? null : posIDAccountKindDao.findById(cardPhysicalNo).orElse(null);
        // cardNo carries the opening day as text; a date of null leaves the issue date as it was.
        Date issueDate = DateUtil.stringToDate(cardNo);
        List<String> numbers = StrUtil.strToList(id);
        for (String number : numbers) {
            PosIDAccount account = posIDAccountDao.findFirstByAccountNo(number);
            if (account == null) {
                // One unknown number marks the whole transaction for rollback, so edits already
                // made to earlier accounts in this loop are undone as well.
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                return ZKResultMsg.failMsg("posid_not_found_person");
            }
            if (StringUtils.isNotBlank(pin)) {
                // The password changes only when a non-blank value is given.
                account.setPassword(pin);
            }
            if (issueDate != null) {
                account.setIssueDate(issueDate);
            }
            if (kind != null) {
                account.setPosIDAccountKind(kind);
            }
        }
        // An empty list of numbers changes nothing and fails.
        return numbers.isEmpty() ? ZKResultMsg.failMsg("posid_not_found_person") : ZKResultMsg.successMsg();
    }

    @Override
    public boolean moneyLimit(Integer money, String accountKindId, String accountId) {
        // From the controller: the change (whole units; negative when taken) and the account's number: the balance it leaves
        // stays between nothing and the limit.
        PosIDAccount account = posIDAccountDao.findFirstByAccountNo(accountKindId);
        // Example: balance 250 and money -3 give 250 - 300 = -50, which fails. Money 2 with a
        // limit of 500 gives 450, which passes.
        return account != null && money != null && account.getBalance() + money * 100 >= 0 && withinLimit(account, money * 100);
    }

    @Override
    public PosIDTransactionCardItem nativeTopUp(String id, Integer money, Integer posidMoney, String paywayNo) {
        throw new UnsupportedOperationException("PosIDAccountService.nativeTopUp");
    }

    @Override
    public ZKResultMsg openAccount(String id) {
        // Each person without an account gets one of the default kind, with an empty money and allowance wallet.
        for (PersPersonItem person : persPersonService.getItemsByIds(StrUtil.strToList(id))) {
            // Persons who already have an account are skipped, so calling again for the same ids
            // creates no second account.
            if (posIDAccountDao.findFirstByPersonId(person.getId()) != null) {
                continue;
            }
            PosIDAccount account = new PosIDAccount();
            account.setPersonId(person.getId());
            account.setPersonPin(person.getPin());
            account.setPersonName(person.getName());
            account.setPersonLastName(person.getLastName());
            account.setDeptId(person.getDeptId());
            account.setDeptCode(person.getDeptCode());
            account.setDeptName(person.getDeptName());
            // Every new account gets the kind whose code is "1".
            account.setPosIDAccountKind(posIDAccountKindDao.findFirstByCode("1"));
            // The account number is the person pin; topUp, checkTopUp and isExist later look
            // accounts up by it.
            account.setAccountNo(person.getPin());
            account.setBalance(0);
            account.setSerialNum(0);
            account.setConsumeSerailnum(0);
            account.setIssueDate(new Date());
            account.setAvailable(1);
            account.setStatus(0);
            // The account is saved before the wallets and the record, since both refer to it and
            // saveCardRecord looks up its money wallet.
            posIDAccountDao.save(account);
            posIDWalletDao.save(new PosIDWallet().setName("money").setBalance(0).setType(PosIDConstants.POSID_MONEY_WALLET).setPosIDAccount(account));
            posIDWalletDao.save(new PosIDWallet().setName(PosIDConstants.ALLOWANCE).setBalance(0).setType(PosIDConstants.POSID_ALLOWANCE_WALLET).setPosIDAccount(account));
            // The opening is recorded with amount 0. The wallets must already exist here, because
            // saveCardRecord reads the money wallet.
            saveCardRecord(account, PosIDConstants.HIDE_COLUMN_TYPE_SENDCARD, 0);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg refund(PosIDRefundItem posIDRefundItem) {
        // The refund is taken from the money wallet, or from the allowance wallet for an allowance refund (refundType 17);
        // it cannot take more than the wallet holds.
        boolean allowance = Integer.valueOf(PosIDConstants.HIDE_COLUMN_TYPE_ALLOW_REFUDN).equals(posIDRefundItem.getRefundType());
        PosIDAccount account = posIDAccountDao.findFirstByPersonPin(posIDRefundItem.getPersonPin());
        Integer money = posIDRefundItem.getRefundSolde();
        // The refund is looked up by person pin. A missing account, or a null, zero or negative
        // amount, fails before anything changes.
        if (account == null || money == null || money <= 0) {
            return ZKResultMsg.failMsg();
        }
        PosIDWallet wallet = posIDWalletDao.findFirstByPosIDAccountAndType(account,
            allowance ? PosIDConstants.POSID_ALLOWANCE_WALLET : PosIDConstants.POSID_MONEY_WALLET);
        // Example: a wallet of 300 and a refund of 500 fail with no change; a refund of 200 leaves
        // 100.
        if (wallet.getBalance() < money) {
            return ZKResultMsg.failMsg();
        }
        wallet.setBalance(wallet.getBalance() - money);
        // The account balance drops by the same amount as the wallet, keeping it the sum of both
        // wallets.
        account.setBalance(account.getBalance() - money);
        // The record is written after both balances change, so it holds the balance after the
        // refund.
        saveCardRecord(account, allowance ? PosIDConstants.HIDE_COLUMN_TYPE_ALLOW_REFUDN : PosIDConstants.HIDE_COLUMN_TYPE_REFUND, money);
        return ZKResultMsg.successMsg();
    }

    @Override
    public PosIDAccountItem saveAccount(PosIDAccountItem posIDAccountItem) {
        throw new UnsupportedOperationException("PosIDAccountService.saveAccount");
    }

    @Override
    public Pager selectAccountList(PosIDAccountSelectItem posIDAccountSelectItem, int pageIndex, int pageSize, String personIdFilter) {
        return posIDAccountDao.getItemsBySql(posIDAccountSelectItem.getClass(), SQLUtil.getSqlByItem(posIDAccountSelectItem), pageIndex, pageSize);
    }

    @Override
    public Pager selectCheckboxAccount(PosIDBatchAccountSelectItem posIDBatchAccountSelectItem, int pageIndex, int pageSize, String deptId) {
        return posIDAccountDao.getItemsBySql(posIDBatchAccountSelectItem.getClass(), SQLUtil.getSqlByItem(posIDBatchAccountSelectItem), pageIndex, pageSize);
    }

    @Override
    public Pager selectFaceDevAccountList(PosIDAccountFaceDevItem posIDAccountFaceDevItem, int pageIndex, int pageSize, String personIdFilter) {
        // The accounts whose persons may go to a face device (the item names no table).
        return posIDAccountDao.getItemsBySql(PosIDAccountFaceDevItem.class, "SELECT a.ID AS id, a.PERSON_ID AS personId,"
            + " a.PERSON_PIN AS personPin, a.PERSON_NAME AS personName, a.PERSON_LAST_NAME AS personLastName, a.DEPT_NAME AS deptName,"
            + " a.ISSUE_DATE AS issueDate FROM POSID_ACCOUNT a ORDER BY a.PERSON_PIN", pageIndex, pageSize);
    }

    @Override
    public Pager selectOpemAccountPerson(PosIDOpenAccountSelectItem posIDOpenAccountSelectItem, int pageIndex, int pageSize, String personIdFilter) {
        // The persons that have no account yet.
        return posIDAccountDao.getItemsBySql(PosIDOpenAccountSelectItem.class, "SELECT p.ID AS id, p.ID AS personId, p.PIN AS personPin,"
            + " p.NAME AS personName, p.LAST_NAME AS personLastName, d.NAME AS deptName FROM PERS_PERSON p"
            + " LEFT JOIN AUTH_DEPARTMENT d ON p.AUTH_DEPT_ID = d.ID"
            + " WHERE NOT EXISTS (SELECT 1 FROM POSID_ACCOUNT a WHERE a.PERSON_ID = p.ID) ORDER BY p.PIN", pageIndex, pageSize);
    }

    @Override
    public ZKResultMsg setStatus(int setLock, String id) {
        // The account's status: an operator (POSID_ACCOUNT_STATUS_ADMIN) or a common user.
        posIDAccountDao.findAllById(StrUtil.strToList(id)).forEach(account -> account.setStatus(setLock));
        return ZKResultMsg.successMsg();
    }

    @Override
    public PosIDTransactionRecordCardBlanceItem summaryData(List<?> countMoneyItem) {
        throw new UnsupportedOperationException("PosIDAccountService.summaryData");
    }

    @Override
    public ZKResultMsg topUp(Integer money, String accountId) {
        PosIDAccount account = posIDAccountDao.findFirstByAccountNo(accountId);
        // A missing account, or a null, zero or negative amount, fails before anything changes.
        if (account == null || money == null || money <= 0) {
            return ZKResultMsg.failMsg();
        }
        PosIDWallet wallet = posIDWalletDao.findFirstByPosIDAccountAndType(account, PosIDConstants.POSID_MONEY_WALLET);
        // Only the money wallet grows. The account balance grows by the same amount, and the
        // record is written afterwards, so it holds the balance after the top-up.
        wallet.setBalance(wallet.getBalance() + money);
        account.setBalance(account.getBalance() + money);
        saveCardRecord(account, PosIDConstants.HIDE_COLUMN_TYPE_RECHARGE, money);
        return ZKResultMsg.successMsg();
    }

    /** The balance after the change (hundredths) stays within the account kind's maximum and the module's limit. */
    private boolean withinLimit(PosIDAccount account, int change) {
        // A kind maximum that is null, zero or negative is ignored, and only the module limit
        // applies.
        Integer kindMax = account.getPosIDAccountKind() == null ? null : account.getPosIDAccountKind().getMaxMoney();
        // A missing or non-numeric posid.highLimit value makes parseInt throw, which ends the
        // call.
        int limit = Integer.parseInt(baseSysParamService.getValByName("posid.highLimit"));
        // Example: balance 5000, change 1250, limit 10000 and kind maximum 6000 give 6250 > 6000,
        // which fails. With no kind maximum, 6250 ≤ 10000 passes.
        return account.getBalance() + change <= (kindMax == null || kindMax <= 0 ? limit : Math.min(limit, kindMax));
    }

    /** The card business record of an account: what was done (its type), the amount and the balance after it. */
    private PosIDTransactionCard saveCardRecord(PosIDAccount account, int type, int money) {
        PosIDTransactionCard record = cardRecord(account, type, money);
        // This replaces the value cardRecord put in moneyWallet with the money wallet's balance.
        // Callers change the wallets before calling, so it is the balance after the change.
        record.setMoneyWallet(posIDWalletDao.findFirstByPosIDAccountAndType(account, PosIDConstants.POSID_MONEY_WALLET).getBalance());
        // The saved record is returned, so callers such as allowance can set more fields on it.
        return posIDTransactionCardDao.save(record);
    }

    /** The card business record of an account, not saved yet (transfers add to it before saving it). */
    static PosIDTransactionCard cardRecord(PosIDAccount account, int type, int money) {
        PosIDTransactionCard record = new PosIDTransactionCard();
        record.setPersonId(account.getPersonId());
        record.setPersonPin(account.getPersonPin());
        record.setPersonName(account.getPersonName());
        record.setPersonLastName(account.getPersonLastName());
        record.setDeptId(account.getDeptId());
        record.setDeptCode(account.getDeptCode());
        record.setDeptName(account.getDeptName());
        record.setAccountNo(account.getAccountNo());
        // The account's serial number is copied as it stands; nothing here advances it.
        record.setAccountSerial(account.getSerialNum());
        record.setAccountKindName(account.getPosIDAccountKind() == null ? null : account.getPosIDAccountKind().getName());
        record.setType(type);
        record.setMoney(money);
        // The account balance as it stands at this call, so callers update the account first for
        // the record to show the balance after.
        record.setBalance(account.getBalance());
        // This is only a first value; saveCardRecord overwrites it with the money wallet's balance
        // before saving.
        record.setMoneyWallet(PosIDConstants.POSID_MONEY_WALLET);
        record.setIssueDate(new Date());
        // Issue date and change time each take the current time when the record is built.
        record.setChangeTime(new Date());
        return record;
    }
}
