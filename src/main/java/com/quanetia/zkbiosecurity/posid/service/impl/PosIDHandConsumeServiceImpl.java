/*
 * Records consumptions entered by hand against a person's account, and serves the stored records
 * for lists and pages. handConsumeItem does the main work: it finds the account, applies its
 * kind's discount and splits the amount over the money and allowance wallets in the order a system
 * parameter sets. It then lowers the account balance and saves a hand-consumption record and a
 * consumption transaction, in that order. editHandConsume builds an item from controller arguments
 * and device data and hands it to handConsumeItem. Queries build their SQL from the item's fields
 * with SQLUtil, and some calls throw UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import java.util.Date;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.posid.model.PosIDWallet;
import com.quanetia.zkbiosecurity.posid.model.PosIDTransaction;
import com.quanetia.zkbiosecurity.posid.model.PosIDMeal;
import com.quanetia.zkbiosecurity.posid.model.PosIDAccount;
import com.quanetia.zkbiosecurity.posid.dao.PosIDWalletDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDMealDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDDeviceDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDDevice;
import com.quanetia.zkbiosecurity.posid.dao.PosIDAccountDao;
import com.quanetia.zkbiosecurity.posid.constants.PosIDConstants;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDHandConsumeDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDHandConsume;
import com.quanetia.zkbiosecurity.posid.service.PosIDHandConsumeService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDHandConsumeItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDHandConsumeService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDHandConsumeServiceImpl implements PosIDHandConsumeService {

    @Autowired
    private PosIDHandConsumeDao posIDHandConsumeDao;

    @Autowired
    private PosIDAccountDao posIDAccountDao;

    @Autowired
    private PosIDWalletDao posIDWalletDao;

    @Autowired
    private PosIDMealDao posIDMealDao;

    @Autowired
    private PosIDDeviceDao posIDDeviceDao;

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public PosIDHandConsumeItem buildPersonDept(PosIDHandConsumeItem item) {
        throw new UnsupportedOperationException("PosIDHandConsumeService.buildPersonDept");
    }

    @Override
    public List<PosIDHandConsumeItem> buildPersonDeptList(List<PosIDHandConsumeItem> list) {
        throw new UnsupportedOperationException("PosIDHandConsumeService.buildPersonDeptList");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // findAllById skips ids that have no row, so unknown ids are ignored, and the call answers
        // true whatever was deleted, including nothing.
        posIDHandConsumeDao.deleteAll(posIDHandConsumeDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public ZKResultMsg editHandConsume(String id, String personId, String diningHallId, String consumeTime, String platformName, Integer amount, Integer productCount, String serviceName, Integer status, Integer checkingType) {
        // From the controller: the meal, the time, the device, the account's number (SysID), its serial, the amount, and
        // the balances and parts the reader showed; the amount is taken from the account's wallets as a hand consumption.
        PosIDDevice device = StringUtils.isBlank(diningHallId) ? null : posIDDeviceDao.findById(diningHallId).orElse(null);
        // defaultIfBlank turns a null or blank id into null, so handConsumeItem skips the meal
        // lookup instead of querying an empty key.
        PosIDHandConsumeItem item = new PosIDHandConsumeItem().setAccountNo(consumeTime).setMoney(amount).setMealId(StringUtils.defaultIfBlank(id, null));
        // With no device (a blank id or no row), the item keeps no serial, alias or hall, and the
        // transaction saved later carries nulls for them. A device without a dining hall gives a
        // null hall id.
        if (device != null) {
            item.setDeviceSn(device.getSn()).setDeviceAlias(device.getDevAlias())
                .setHallingId(device.getPosIDDiningHall() == null ? null : device.getPosIDDiningHall().getId());
        }
        // The deduction's result message is passed straight back to the caller.
        return handConsumeItem(item);
    }

    @Override
    public List<PosIDHandConsumeItem> getByCondition(PosIDHandConsumeItem item) {
        // Returns every matching row with no paging, each mapped to PosIDHandConsumeItem.
        return posIDHandConsumeDao.getItemsBySql(PosIDHandConsumeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PosIDHandConsumeItem getItemById(String id) {
        // A blank id returns null without a query, and an id with no row also returns null.
        // Otherwise the model's properties are copied into a new item.
        return StringUtils.isBlank(id) ? null : posIDHandConsumeDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosIDHandConsumeItem())).orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class sets the class that the page's rows are mapped to.
        return posIDHandConsumeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public ZKResultMsg handConsumeItem(PosIDHandConsumeItem posIDHandConsumeItem) {
        // The amount, less the account kind's discount, is taken from the wallets in the order of the
        // module's parameter (posid.consumeOrder: 0 money wallet first, else allowance first).
        // The dialog names the account by its number; other callers by the person's pin.
        PosIDAccount account = StringUtils.isNotBlank(posIDHandConsumeItem.getAccountNo()) ? posIDAccountDao.findFirstByAccountNo(posIDHandConsumeItem.getAccountNo())
            : posIDAccountDao.findFirstByPersonPin(posIDHandConsumeItem.getPersonPin());
        Integer money = posIDHandConsumeItem.getMoney();
        // The account is checked before the amount, so an unknown account wins when both are
        // wrong. A null, zero or negative money fails with a message that names no reason.
        if (account == null) {
            return ZKResultMsg.failMsg("posid_not_found_person");
        }
        if (money == null || money <= 0) {
            return ZKResultMsg.failMsg();
        }
        Integer discount = account.getPosIDAccountKind() == null ? null : account.getPosIDAccountKind().getDiscount();
        // The discount is a percent applied with integer division, which drops the fraction. Money
        // 1000 at discount 85 gives 850; money 999 at 85 gives 849 (84915/100). With no kind or no
        // discount, the full money is charged.
        int amount = discount == null ? money : money * discount / 100;
        PosIDWallet moneyWallet = posIDWalletDao.findFirstByPosIDAccountAndType(account, PosIDConstants.POSID_MONEY_WALLET);
        PosIDWallet allowanceWallet = posIDWalletDao.findFirstByPosIDAccountAndType(account, PosIDConstants.POSID_ALLOWANCE_WALLET);
        // The two wallets together must cover the discounted amount, or nothing changes and a
        // plain failure returns. With money 300 and allowance 200, an amount of 600 fails and 500
        // passes.
        if (moneyWallet.getBalance() + allowanceWallet.getBalance() < amount) {
            return ZKResultMsg.failMsg();
        }
        // The balances before the deduction are kept for the record and for working out afterwards
        // what each wallet paid.
        int moneyBefore = moneyWallet.getBalance();
        int allowanceBefore = allowanceWallet.getBalance();
        // Any value other than "0", including a missing parameter, puts the allowance wallet
        // first.
        PosIDWallet first = "0".equals(baseSysParamService.getValByName("posid.consumeOrder")) ? moneyWallet : allowanceWallet;
        PosIDWallet second = first == moneyWallet ? allowanceWallet : moneyWallet;
        // The first wallet pays as much as it holds, up to the amount, and the second pays the
        // rest. With amount 500, first 300 and second 400, the first pays 300 and ends at 0; the
        // second pays 200 and ends at 200.
        int fromFirst = Math.min(first.getBalance(), amount);
        first.setBalance(first.getBalance() - fromFirst);
        second.setBalance(second.getBalance() - (amount - fromFirst));
        // The account balance drops by the whole amount, whichever wallets paid it.
        account.setBalance(account.getBalance() - amount);
        // A meal id with no row leaves the meal null rather than failing the consumption.
        PosIDMeal meal = posIDHandConsumeItem.getMealId() == null ? null : posIDMealDao.findById(posIDHandConsumeItem.getMealId()).orElse(null);
        // One timestamp is shared by the record and the transaction, so both show the same time.
        Date now = new Date();
        // The record keeps the discounted amount, the account balance after the deduction and each
        // wallet's balance before it, with status 0.
        PosIDHandConsume record = new PosIDHandConsume().setPersonId(account.getPersonId()).setPersonPin(account.getPersonPin())
            .setPersonName(account.getPersonName()).setPersonLastName(account.getPersonLastName()).setDeptId(account.getDeptId())
            .setDeptCode(account.getDeptCode()).setDeptName(account.getDeptName()).setAccountNo(account.getAccountNo())
            .setAccountSerial(account.getSerialNum()).setMoney(amount).setBalance(account.getBalance()).setMoneyWallet(moneyBefore)
            .setAllowanceWallet(allowanceBefore).setPosIDMeal(meal).setHallingId(posIDHandConsumeItem.getHallingId())
            .setDateTime(now).setStatus(0);
        posIDHandConsumeDao.save(record);
        // The transaction stores what each wallet paid as the before-minus-after difference, and
        // the discount as read (null when there is none). Its type is a consumption, the type
        // PosIDMealDetails filters on.
        PosIDTransaction transaction = new PosIDTransaction().setPersonId(account.getPersonId()).setPersonPin(account.getPersonPin())
            .setPersonName(account.getPersonName()).setPersonLastName(account.getPersonLastName()).setDeptId(account.getDeptId())
            .setDeptCode(account.getDeptCode()).setDeptName(account.getDeptName()).setAccountNo(account.getAccountNo())
            .setAccountSerial(account.getSerialNum()).setMoney((double) amount).setBalance(account.getBalance()).setDiscount(discount)
            .setMoneyWalletMoney((double) (moneyBefore - moneyWallet.getBalance()))
            .setAllowanceWalletMoney((double) (allowanceBefore - allowanceWallet.getBalance()))
            .setMealId(meal == null ? null : meal.getId()).setMealCode(meal == null ? null : meal.getCode())
            .setMealName(meal == null ? null : meal.getName()).setHallingId(posIDHandConsumeItem.getHallingId())
            .setDevSn(posIDHandConsumeItem.getDeviceSn()).setDevAlias(posIDHandConsumeItem.getDeviceAlias()).setTypeName(PosIDConstants.POS_TRANSACTION_CONSUMPTION).setPosTime(now).setIsException(false);
        posIDTransactionDao.save(transaction);
        // Success carries no data.
        return ZKResultMsg.successMsg();
    }

    @Override
    public void handlerTransfer(List<PosIDHandConsumeItem> handItem) {
        throw new UnsupportedOperationException("PosIDHandConsumeService.handlerTransfer");
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDHandConsumeItem condition, int startIndex, int pagerSize, String authAreaFilter) {
        // The condition's class sets the row class of the page; the start index and page size go
        // to the DAO unchanged.
        return posIDHandConsumeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), startIndex, pagerSize);
    }

    @Override
    public PosIDHandConsumeItem saveItem(PosIDHandConsumeItem posIDHandConsumeItem) {
        // A blank id makes a new model, and an id with no row also makes a new one instead of
        // failing.
        PosIDHandConsume model = StringUtils.isBlank(posIDHandConsumeItem.getId()) ? new PosIDHandConsume() : posIDHandConsumeDao.findById(posIDHandConsumeItem.getId()).orElseGet(PosIDHandConsume::new);
        // Null fields of the item leave the model's values in place, so an update can send only
        // what changed.
        ModelUtil.copyPropertiesIgnoreNull(posIDHandConsumeItem, model);
        // A blank id copied over from the item is reset to null before saving.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posIDHandConsumeDao.save(model);
        // The id the model holds after saving is written back, so the caller gets it on the same
        // item it passed in.
        posIDHandConsumeItem.setId(model.getId());
        return posIDHandConsumeItem;
    }
}
