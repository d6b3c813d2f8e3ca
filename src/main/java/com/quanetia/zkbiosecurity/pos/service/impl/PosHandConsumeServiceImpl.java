/*
 * Records hand-entered card purchases: checkHandConsume tests the card and the amount, and
 * editHandConsume repeats that test, splits the amount into cash and allowance parts, deducts them
 * from the card and writes one hand-consume row and one transaction row. Both look the card up by
 * its system card number in PosCardManageDao; device and meal are optional and only add details to
 * the rows. The other reads, pages, saves and deletes work on hand-consume rows through
 * SQLUtil.getSqlByItem, while the person-and-department builders and transfer throw
 * UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.pos.constants.PosConstants;
import com.quanetia.zkbiosecurity.pos.dao.PosCardManageDao;
import com.quanetia.zkbiosecurity.pos.dao.PosDeviceDao;
import com.quanetia.zkbiosecurity.pos.dao.PosHandConsumeDao;
import com.quanetia.zkbiosecurity.pos.dao.PosMealDao;
import com.quanetia.zkbiosecurity.pos.dao.PosTransactionDao;
import com.quanetia.zkbiosecurity.pos.model.PosCardManage;
import com.quanetia.zkbiosecurity.pos.model.PosDevice;
import com.quanetia.zkbiosecurity.pos.model.PosHandConsume;
import com.quanetia.zkbiosecurity.pos.model.PosMeal;
import com.quanetia.zkbiosecurity.pos.model.PosTransaction;
import com.quanetia.zkbiosecurity.pos.service.PosHandConsumeService;
import com.quanetia.zkbiosecurity.pos.vo.PosHandConsumeItem;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosHandConsumeService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosHandConsumeServiceImpl implements PosHandConsumeService {

    @Autowired
    private PosHandConsumeDao posHandConsumeDao;

    /**
     * Source of the card whose cash and allowance balances are checked and reduced.
     */
    @Autowired
    private PosCardManageDao posCardManageDao;

    @Autowired
    private PosDeviceDao posDeviceDao;

    @Autowired
    private PosMealDao posMealDao;

    /**
     * Target of the consumption transaction written by editHandConsume.
     */
    @Autowired
    private PosTransactionDao posTransactionDao;

    @Override
    public PosHandConsumeItem buildPersonDept(PosHandConsumeItem item) {
        throw new UnsupportedOperationException("PosHandConsumeService.buildPersonDept");
    }

    @Override
    public List<PosHandConsumeItem> buildPersonDeptList(List<PosHandConsumeItem> receiveItems) {
        throw new UnsupportedOperationException("PosHandConsumeService.buildPersonDeptList");
    }

    @Override
    public ZKResultMsg checkHandConsume(String cardNo, String pin, Double balance, String passPwd, Double money, String deviceSn) {
        // From the controller: the time, the card's system number, its balance, the amount wanted and the allowance balance.
        PosCardManage card = StringUtils.isNumeric(pin) ? posCardManageDao.findFirstBySysCardNo(Integer.valueOf(pin)) : null;
        // A pin that is not all digits, an unknown system number and a card whose status is not
        // the valid one all fail with pos_error_message_notInDB.
        if (card == null || !PosConstants.CARD_STATUS_VALID.equals(card.getCardStatus())) {
            return ZKResultMsg.failMsg("pos_error_message_notInDB");
        }
        // The amount arrives as text in passPwd; text that does not parse becomes 0 and so fails
        // below.
        double need = NumberUtils.toDouble(passPwd);
        // The amount must be above 0 and no more than cash plus allowance balance: with balance 50
        // and allowance 20, 70 passes and 80 fails with pos_card_refundSolde.
        return need <= 0 || need > card.getBalance() + card.getSubBalance() ? ZKResultMsg.failMsg("pos_card_refundSolde") : ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        posHandConsumeDao.deleteAll(posHandConsumeDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public ZKResultMsg editHandConsume(String cardNo, String pin, String operationDevice, String passPwd, String balance, Double num, Double amount, String ingAmount, Double money, Double discount) {
        // From the controller: the meal, the time, the device, the card's system number and serial, the amount, the balance the
        // card reader showed, its allowance balance, and the cash and allowance parts (both 0: the allowance first, then cash).
        ZKResultMsg check = checkHandConsume(pin, passPwd, amount, String.valueOf(num), null, null);
        // The check receives passPwd as the system card number and num as the amount, so the card
        // must be valid and num covered by both balances before anything changes; any result whose
        // ret is not ok is handed back unchanged.
        if (!"ok".equals(check.getRet())) {
            return check;
        }
        // Loaded again because the check returns only a message; the check has already shown that
        // the card exists.
        PosCardManage card = posCardManageDao.findFirstBySysCardNo(Integer.valueOf(passPwd));
        // A positive money plus discount means the caller split the amount, with discount as the
        // allowance part; otherwise the allowance is used first, so num 30 with allowance 20 gives
        // sub 20.
        double sub = money + discount > 0 ? discount : Math.min(num, card.getSubBalance());
        // Cash covers what the allowance did not: num 30 minus sub 20 gives 10; with a caller
        // split, money is taken as given.
        double cash = money + discount > 0 ? money : num - sub;
        // Each part must fit its own balance, which the earlier combined check did not test, so
        // cash 60 against balance 50 fails even when the allowance could cover the rest.
        if (cash > card.getBalance() || sub > card.getSubBalance()) {
            return ZKResultMsg.failMsg("pos_card_refundSolde");
        }
        // Both balances drop on the loaded card itself; in the example, balance 50 and allowance
        // 20 become 40 and 0, and these new values are written into both rows below.
        card.setBalance(card.getBalance() - cash);
        card.setSubBalance(card.getSubBalance() - sub);
        // A blank or unknown device id leaves the device null; the rows are still written without
        // device details.
        PosDevice device = StringUtils.isBlank(operationDevice) ? null : posDeviceDao.findById(operationDevice).orElse(null);
        // cardNo is used as the meal id here; a blank or unknown one leaves the meal null.
        PosMeal meal = StringUtils.isBlank(cardNo) ? null : posMealDao.findById(cardNo).orElse(null);
        // pin carries the purchase time as text, and blank means now.
        Date time = StringUtils.isBlank(pin) ? new Date() : DateUtil.stringToDate(pin);
        // The hand-consume row keeps the full amount num, passPwd as system number, the text in
        // balance as serial number and the cash balance after deduction, with status 1.
        posHandConsumeDao.save(new PosHandConsume().setPosDevice(device).setDeviceSn(device == null ? null : device.getSn()).setMealId(cardNo)
            .setCardNo(card.getCardNo()).setCardSysNo(passPwd).setCardSerialNo(balance).setMoney(num).setBalance(card.getBalance())
            .setDateTime(time).setPersonId(card.getPersonId()).setPersonPin(card.getPersonPin()).setPersonName(card.getPersonName())
            .setPersonLastName(card.getPersonLastName()).setDeptId(card.getDeptId()).setDeptCode(card.getDeptCode()).setDeptName(card.getDeptName())
            .setStatus((short) 1));
        // The transaction row keeps the cash and allowance parts and both balances after
        // deduction, typed as a consumption in hand-consume mode and not marked as an exception.
        PosTransaction record = new PosTransaction().setPersonId(card.getPersonId()).setPersonPin(card.getPersonPin())
            .setPersonName(card.getPersonName()).setPersonLastName(card.getPersonLastName()).setDeptId(card.getDeptId())
            .setDeptCode(card.getDeptCode()).setDeptName(card.getDeptName()).setCard(card.getCardNo()).setSysCardNo(card.getSysCardNo())
            .setCardSerialNum(card.getCardSerialNum()).setPosTime(time).setMoney(cash).setSubMoney(sub).setBalance(card.getBalance())
            .setSubBalance(card.getSubBalance()).setTypeName((int) PosConstants.POS_TRANSACTION_TYPE_CONSUMPTION)
            .setPosModel(PosConstants.POS_TRANSACTION_MODEL_HANDCONSUME).setIsException(false);
        // Device fields, and the hall behind the device, are added only when present, so a device
        // with no hall leaves the hall fields unset.
        if (device != null) {
            record.setDevSn(device.getSn()).setDevAlias(device.getDevAlias());
            if (device.getPosDiningHall() != null) {
                record.setHallingId(device.getPosDiningHall().getId()).setHallingCode(device.getPosDiningHall().getCode())
                    .setHallingName(device.getPosDiningHall().getName());
            }
        }
        // Meal fields are filled only for a meal found by id.
        if (meal != null) {
            record.setMealId(meal.getId()).setMealCode(meal.getCode()).setMealName(meal.getName());
        }
        posTransactionDao.save(record);
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<PosHandConsumeItem> getByCondition(PosHandConsumeItem item) {
        return posHandConsumeDao.getItemsBySql(PosHandConsumeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PosHandConsumeItem getItemById(String id) {
        // A blank id returns null without a query; otherwise the stored row is copied into a new
        // item, or null if missing.
        return StringUtils.isBlank(id) ? null : posHandConsumeDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosHandConsumeItem())).orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posHandConsumeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void handlerTransfer(List<PosHandConsumeItem> posHandConsumeItems) {
        throw new UnsupportedOperationException("PosHandConsumeService.handlerTransfer");
    }

    @Override
    public Pager loadPagerByAuthFilter(PosHandConsumeItem item, int pageIndex, int pageSize, String authFilter) {
        // Runs the item's own query paged; the rows take the item's runtime class.
        return posHandConsumeDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public PosHandConsumeItem saveItem(PosHandConsumeItem item) {
        // No id, or an id with no stored row, starts a new record; otherwise the stored one is
        // updated.
        PosHandConsume model = StringUtils.isBlank(item.getId()) ? new PosHandConsume() : posHandConsumeDao.findById(item.getId()).orElseGet(PosHandConsume::new);
        // Only non-null item fields overwrite the model.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id left by the copy is cleared to null so it is not stored as the key.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posHandConsumeDao.save(model);
        // The id read back after the save ties the caller's item to the stored row.
        item.setId(model.getId());
        return item;
    }
}
