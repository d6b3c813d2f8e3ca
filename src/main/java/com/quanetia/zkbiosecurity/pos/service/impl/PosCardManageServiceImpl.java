package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.cmd.pos.userinfo.CmdUserInfo;
import com.quanetia.zkbiosecurity.cmd.pos.userinfo.CmdUserInfoConstructor;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.EncrypAESUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pos.constants.PosConstants;
import com.quanetia.zkbiosecurity.pos.dao.PosAllowanceLogRecordDao;
import com.quanetia.zkbiosecurity.pos.dao.PosCardKindDao;
import com.quanetia.zkbiosecurity.pos.dao.PosCardManageDao;
import com.quanetia.zkbiosecurity.pos.dao.PosDeviceDao;
import com.quanetia.zkbiosecurity.pos.dao.PosTransactionCardDao;
import com.quanetia.zkbiosecurity.pos.model.PosTransactionCard;
import com.quanetia.zkbiosecurity.pos.model.PosCardKind;
import com.quanetia.zkbiosecurity.pos.model.PosCardManage;
import com.quanetia.zkbiosecurity.pos.service.PosSystemParamService;
import com.quanetia.zkbiosecurity.pos.service.PosCardManageService;
import com.quanetia.zkbiosecurity.pos.vo.PosCardManageItem;
import com.quanetia.zkbiosecurity.pos.vo.PosCardSelectItem;
import com.quanetia.zkbiosecurity.pos.vo.PosPersonSelectItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordCardBlanceItem;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosCardManageService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosCardManageServiceImpl implements PosCardManageService {

    @Autowired
    private PosCardManageDao posCardManageDao;
    @Autowired
    private PosTransactionCardDao posTransactionCardDao;
    @Autowired
    private PosCardKindDao posCardKindDao;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private PosSystemParamService posSystemParamService;
    @Autowired
    private PosAllowanceLogRecordDao posAllowanceLogRecordDao;
    @Autowired
    private PosDeviceDao posDeviceDao;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;

    @Override
    public PosCardManageItem buildPersonDept(PosCardManageItem item) {
        // The card keeps its person and department as they were when it was issued.
        return item;
    }

    @Override
    public List<PosCardManageItem> buildPersonDeptList(List<PosCardManageItem> receiveItems) {
        throw new UnsupportedOperationException("PosCardManageService.buildPersonDeptList");
    }

    @Override
    public ZKResultMsg checkNewCardNo(String oldCardNo, String cardNo, boolean isAdd) {
        // From the controller: the card number the reader gave, the person's id, and whether a card is replaced. The number
        // must be on no other card; a new card goes to a person who holds no valid one.
        PosCardManage other = StringUtils.isBlank(oldCardNo) ? null : posCardManageDao.findFirstByCardNoAndCardStatusNot(oldCardNo, PosConstants.CARD_STATUS_STOP);
        if (StringUtils.isBlank(oldCardNo) || other != null && !(isAdd && StringUtils.equals(other.getPersonId(), cardNo))) {
            return ZKResultMsg.failMsg("pers_card_cardNoExist");
        }
        if (!isAdd && isPersPersonExist(cardNo)) {
            return ZKResultMsg.failMsg("common_api_objectExist");
        }
        return new ZKResultMsg(oldCardNo.trim());
    }

    @Override
    public boolean checkPwd(String pin) {
        // The management card's password against the module's system password (kept encrypted).
        return StringUtils.isNotBlank(pin) && EncrypAESUtil.encrytToString(pin).equals(posSystemParamService.getValByName("pos.systemPassword"));
    }

    @Override
    public ZKResultMsg checkTopUp(String cardNo, String pin, String aimCardNo, Double discount, Double cardBalance, Double totalAmount) {
        // sysCardNo is the card's account number, money the amount to top up.
        PosCardManage card = findCard(pin);
        if (card == null) {
            return ZKResultMsg.failMsg("pos_error_message_notInDB");
        }
        if (PosConstants.CARD_STATUS_STOP.equals(card.getCardStatus())) {
            return ZKResultMsg.failMsg("pos_error_message_notInDB");
        }
        if (PosConstants.CARD_STATUS_LOSS.equals(card.getCardStatus())) {
            return ZKResultMsg.failMsg("pos_error_message_lost");
        }
        if (discount == null || discount <= 0 || !moneyLimit(card.getBalance() + discount, null, card.getSubBalance())) {
            return ZKResultMsg.failMsg("pos_error_message_loadMoneyError");
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean checkedNoReceice(String pin) {
        // The card's allowances that were checked and not yet received at a subsidy device.
        return posAllowanceLogRecordDao.existsByPosCardManageIdAndIsCheckAndIsReceiveNot(pin, 1, 1);
    }

    @Override
    public boolean deleteByIds(String ids) {
        posCardManageDao.deleteAll(posCardManageDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public void deleteUserInfoToDev(String sn, PosCardManageItem personData) {
        admsDevCmdService.addCmd(sn, CmdUserInfoConstructor.delUserInfo(personData.getSysCardNo()), false);
    }

    @Override
    public ZKResultMsg editCard(PosCardManageItem item, String cardNo, String oldCardNo, String pin) {
        // From the controller: the card written (account number, password, balance, issue date), its subsidy balance, its kind
        // and its subsidy batch; the card keeps what was written.
        PosCardManage card = item.getSysCardNo() == null ? null : posCardManageDao.findFirstBySysCardNo(item.getSysCardNo());
        if (card == null) {
            return ZKResultMsg.failMsg("pos_error_message_notInDB");
        }
        card.setPassword(item.getPassword()).setBalance(item.getBalance()).setIssueDate(item.getIssueDate());
        if (StringUtils.isNotBlank(cardNo)) {
            card.setSubBalance(Double.valueOf(cardNo));
        }
        if (StringUtils.isNotBlank(oldCardNo)) {
            card.setPosCardKind(posCardKindDao.findById(oldCardNo).orElse(card.getPosCardKind()));
        }
        return new ZKResultMsg(cardData(card));
    }

    @Override
    public ZKResultMsg editManageCard(PosCardManageItem item) {
        // A management card keeps its password and issue date.
        PosCardManage card = item.getSysCardNo() == null ? null : posCardManageDao.findFirstBySysCardNo(item.getSysCardNo());
        if (card == null) {
            return ZKResultMsg.failMsg("pos_error_message_notInDB");
        }
        card.setPassword(item.getPassword()).setIssueDate(item.getIssueDate());
        return new ZKResultMsg(cardData(card));
    }

    @Override
    public List<PosCardManageItem> findByCardNoIn(Collection<String> cardNos) {
        throw new UnsupportedOperationException("PosCardManageService.findByCardNoIn");
    }

    @Override
    public List<PosCardManageItem> getByCondition(PosCardManageItem item) {
        return posCardManageDao.getItemsBySql(PosCardManageItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ZKResultMsg getInitCardData() {
        // A card taken back is written blank: no account number and nothing on it, in the module's sectors.
        Map<String, Object> data = sectors();
        data.put("sysCardNo", 0);
        data.put("balance", 0);
        data.put("subBalance", 0);
        return new ZKResultMsg(data);
    }

    @Override
    public List<PosCardManageItem> getItemByCardNoAndCardStatus(String cardNos, String cardStatus) {
        throw new UnsupportedOperationException("PosCardManageService.getItemByCardNoAndCardStatus");
    }

    @Override
    public PosTransactionRecordCardBlanceItem getItemByCondition(PosTransactionRecordCardBlanceItem posTransactionRecordCardBlanceItem) {
        throw new UnsupportedOperationException("PosCardManageService.getItemByCondition");
    }

    @Override
    public PosCardManageItem getItemById(String cardNo) {
        return StringUtils.isBlank(cardNo) ? null : posCardManageDao.findById(cardNo).map(model -> ModelUtil.copyProperties(model, new PosCardManageItem())).orElse(null);
    }

    @Override
    public PosCardManageItem getItemByPinAndIsValidAndCardStatusAndCardPrivage(String pin, Integer isValid, String cardStatus, Integer cardPrivage) {
        throw new UnsupportedOperationException("PosCardManageService.getItemByPinAndIsValidAndCardStatusAndCardPrivage");
    }

    @Override
    public List<PosCardManageItem> getItemBySysCardNo(String sysCardNo) {
        PosCardManage card = findCard(sysCardNo);
        return card == null ? null : Collections.singletonList(ModelUtil.copyProperties(card, new PosCardManageItem()));
    }

    @Override
    public List<?> getItemData(PosCardManageItem item, int pageinex, int pageNumber) {
        throw new UnsupportedOperationException("PosCardManageService.getItemData");
    }

    @Override
    public List<PosCardManageItem> getItemsByCardStatusAndCardPrivageAndPinsIn(String cardStatus, Integer cardPrivage, List<String> pins) {
        throw new UnsupportedOperationException("PosCardManageService.getItemsByCardStatusAndCardPrivageAndPinsIn");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posCardManageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public ZKResultMsg getLoadCardData(String cardNo) {
        // A card to issue gets the next free account number, the password given and the module's card settings.
        Map<String, Object> data = sectors();
        data.put("sysCardNo", posCardManageDao.findMaxSysCardNo() + 1);
        data.put("cardPwd", cardNo);
        return new ZKResultMsg(data);
    }

    @Override
    public ZKResultMsg getModifyData(String cardNo, String aimCardNo, String oldCardNos) {
        // From the controller: the password, issue date and card kind the card is written with.
        Map<String, Object> data = sectors();
        data.put("password", cardNo);
        data.put("issueDate", aimCardNo);
        PosCardKind kind = StringUtils.isBlank(oldCardNos) ? null : posCardKindDao.findById(oldCardNos).orElse(null);
        if (kind == null) {
            return ZKResultMsg.failMsg("common_prompt_exception_datanoexists");
        }
        data.put("cardType", kind.getCode());
        return new ZKResultMsg(data);
    }

    @Override
    public Pager getNoExistCard(String cardNo, PosCardSelectItem realCardSelectItem, int pageNo, int pageSize) {
        return posCardManageDao.getItemsBySql(realCardSelectItem.getClass(), SQLUtil.getSqlByItem(realCardSelectItem), pageNo, pageSize);
    }

    @Override
    public Pager getNoExistPerson(String cardNo, PosPersonSelectItem personSelectItem, int pageNo, int pageSize) {
        return posCardManageDao.getItemsBySql(personSelectItem.getClass(), SQLUtil.getSqlByItem(personSelectItem), pageNo, pageSize);
    }

    @Override
    public long getPosCardManagesCount() {
        throw new UnsupportedOperationException("PosCardManageService.getPosCardManagesCount");
    }

    @Override
    public ZKResultMsg getRefundData(String cardNo, Double cardBalance, Double totalAmount, String aimCardNo, String pin, String password) {
        // From the controller: the amount to pay out, the card's balances (hundredths on the card), the time, batch and mode.
        // What the card keeps is written back, never less than nothing.
        double money = StringUtils.isBlank(cardNo) ? cardBalance : Double.parseDouble(cardNo);
        if (money < 0 || money > cardBalance) {
            return ZKResultMsg.failMsg("pos_card_refundSolde");
        }
        Map<String, Object> data = sectors();
        data.put("money", hundredths(money));
        data.put("balance", hundredths(cardBalance - money));
        data.put("subBalance", hundredths(totalAmount));
        data.put("dateTime", aimCardNo);
        data.put("batchNo", pin);
        data.put("model", password);
        return new ZKResultMsg(data);
    }

    @Override
    public ZKResultMsg getToUpData(String cardNo, String pin) {
        // The amounts a top-up writes to the card, in the card's hundredths.
        Map<String, Object> data = sectors();
        data.put("money", hundredths(Double.parseDouble(cardNo)));
        data.put("subMoney", hundredths(Double.parseDouble(pin)));
        return new ZKResultMsg(data);
    }

    @Override
    public ZKResultMsg getUpdatePwdData(String cardNo) {
        // A card's password changes: the new password in the module's sectors.
        Map<String, Object> data = sectors();
        data.put("cardPwd", cardNo);
        return new ZKResultMsg(data);
    }

    @Override
    public void handlerTransfer(List<PosCardManageItem> posCardManageItems) {
        throw new UnsupportedOperationException("PosCardManageService.handlerTransfer");
    }

    @Override
    public boolean isExist(String cardNo) {
        // The form's check: true while the account number is still free.
        return findCard(cardNo) == null;
    }

    @Override
    public boolean isPersPersonExist(String pin) {
        // The controller hands on the person's id: whether a card of the person is still in use.
        return StringUtils.isNotBlank(pin) && posCardManageDao.existsByPersonIdAndCardStatusNot(pin, PosConstants.CARD_STATUS_STOP);
    }

    @Override
    public List loadListByAuthFilter(PosCardManageItem cardManageItem, int pageIndex, int pageSize, String authFilter) {
        return posCardManageDao.getItemsBySql(cardManageItem.getClass(), SQLUtil.getSqlByItem(cardManageItem), pageIndex, pageSize).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosCardManageItem cardManageItem, int pageIndex, int pageSize, String authFilter) {
        return posCardManageDao.getItemsBySql(cardManageItem.getClass(), SQLUtil.getSqlByItem(cardManageItem), pageIndex, pageSize);
    }

    @Override
    public ZKResultMsg logout(String cardNo) {
        // The screen hands on the cards' ids: each card stops, with its logout record.
        for (PosCardManage card : posCardManageDao.findAllById(StrUtil.strToList(cardNo))) {
            stop(card);
            saveCardRecord(card, PosConstants.HIDE_COLUMN_TYPE_MANAGE_CARD_LOGOUT, 1, 0);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public Boolean lossRevertCards(String mainCard, String assistCard) {
        throw new UnsupportedOperationException("PosCardManageService.lossRevertCards");
    }

    @Override
    public ZKResultMsg modify(String cardNo, String oldPwd, String pwd, String oldCards) {
        // From the controller: the card's account number, its new password, issue date and card kind.
        PosCardManage card = findCard(cardNo);
        if (card == null) {
            return ZKResultMsg.failMsg("pos_error_message_notInDB");
        }
        card.setPassword(oldPwd).setIssueDate(DateUtil.stringToDate(pwd));
        if (StringUtils.isNotBlank(oldCards)) {
            card.setPosCardKind(posCardKindDao.findById(oldCards).orElse(card.getPosCardKind()));
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean moneyLimit(Double money, String cardNo, Double maxBanlance) {
        // The balance and the subsidy balance of a cash card stay within the maximum the card can hold.
        int max = "zh_CN".equals(String.valueOf(LocaleContextHolder.getLocale())) ? PosConstants.CHINA_MAX_MONEY : PosConstants.OVERSEA_MAX_MONEY;
        return (money == null ? 0 : money) + (maxBanlance == null ? 0 : maxBanlance) <= max;
    }

    @Override
    public PosCardManageItem opNoneRetreat(String cardNo, String pin) {
        // Retreat without the card: the screen hands on the card's id and whether what is left is paid out.
        PosCardManage card = posCardManageDao.findById(cardNo).orElse(null);
        if (card == null) {
            return null;
        }
        double money = "1".equals(pin) || "true".equals(pin) ? card.getBalance() : 0;
        stop(card);
        saveCardRecord(card, PosConstants.HIDE_COLUMN_TYPE_NONERETREATCARD, 1, money);
        return ModelUtil.copyProperties(card, new PosCardManageItem());
    }

    @Override
    public ZKResultMsg refund(Double money, String cardNo, String pwd, String discount, String operationDevice, String operator) {
        // money leaves the card's balance, never more than it holds.
        PosCardManage card = findCard(cardNo);
        if (card == null) {
            return ZKResultMsg.failMsg("pos_error_message_notInDB");
        }
        if (money == null || money <= 0 || money > card.getBalance()) {
            return ZKResultMsg.failMsg("pos_card_refundSolde");
        }
        card.setBalance(card.getBalance() - money);
        saveCardRecord(card, PosConstants.HIDE_COLUMN_TYPE_REFUND, 1, money);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg retreatCard(String cardNo, String password, String pin) {
        // Retreat: what is left on the card is paid out, and the card stops.
        PosCardManage card = findCard(cardNo);
        if (card == null) {
            return ZKResultMsg.failMsg("pos_error_message_notInDB");
        }
        double money = card.getBalance();
        stop(card);
        saveCardRecord(card, PosConstants.HIDE_COLUMN_TYPE_CARD_BACK, 1, money);
        return ZKResultMsg.successMsg();
    }

    @Override
    public PosCardManageItem saveItem(PosCardManageItem item, String oldCardNo, Double pin) {
        // oldCardNo is the operation: "0" issues a card (OPTYPE_CARD_ISSUE), "1" issues a replacement; pin is the
        // subsidy balance the card starts with.
        PosCardManage model = StringUtils.isBlank(item.getId()) ? new PosCardManage() : posCardManageDao.findById(item.getId()).orElseGet(PosCardManage::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
            if (StringUtils.isNotBlank(item.getPersonPin())) {
                PersPersonItem person = persPersonService.getItemByPin(item.getPersonPin());
                if (person != null) {
                    model.setPersonId(person.getId());
                    model.setPersonName(person.getName());
                    model.setPersonLastName(person.getLastName());
                    model.setDeptId(person.getDeptId());
                    model.setDeptCode(person.getDeptCode());
                    model.setDeptName(person.getDeptName());
                }
            }
            if (StringUtils.isNotBlank(item.getPosCardKindId())) {
                model.setPosCardKind(posCardKindDao.findById(item.getPosCardKindId()).orElse(null));
            }
            model.setBalance(item.getBalance() == null ? 0.0 : item.getBalance());
            model.setSubBalance(pin == null ? 0.0 : pin);
            model.setCardPrivage(item.getCardPrivage() == null ? 0 : item.getCardPrivage());
            model.setCardStatus(PosConstants.CARD_STATUS_VALID);
            model.setIsValid(PosConstants.CARD_VALID);
            model.setIssueDate(new Date());
            posCardManageDao.save(model);
            saveCardRecord(model, PosConstants.HIDE_COLUMN_TYPE_CARD_ISSUE, 0, model.getBalance());
            PosCardManageItem issued = ModelUtil.copyProperties(model, new PosCardManageItem());
            posDeviceDao.findAll().forEach(device -> sendUserInfoToDev(device.getSn(), issued, 0));
        } else {
            posCardManageDao.save(model);
        }
        item.setId(model.getId());
        return item;
    }

    @Override
    public Pager selectAllowanceCardList(PosCardSelectItem realCardSelectItem, int pageNo, int pageSize, String authFilter) {
        return posCardManageDao.getItemsBySql(realCardSelectItem.getClass(), SQLUtil.getSqlByItem(realCardSelectItem), pageNo, pageSize);
    }

    @Override
    public void sendUserInfoToDev(String sn, PosCardManageItem personData, Integer changeFingerFlg) {
        admsDevCmdService.addCmd(sn, CmdUserInfoConstructor.setUserInfo(userInfo(personData)), false);
    }

    /** the card as the devices take it, a user of theirs (USERINFO) */
    static CmdUserInfo userInfo(PosCardManageItem card) {
        CmdUserInfo user = new CmdUserInfo();
        user.setSysId(card.getSysCardNo());
        user.setPin(card.getPersonPin());
        user.setCardNo(card.getCardNo());
        user.setName(card.getPersonName());
        user.setPrivage(String.valueOf(card.getCardPrivage()));
        return user;
    }

    @Override
    public PosTransactionRecordCardBlanceItem summaryData(List<?> resultItems) {
        throw new UnsupportedOperationException("PosCardManageService.summaryData");
    }

    @Override
    public ZKResultMsg topUp(Double money, String cardNo, String discount, String pwd, String operationDevice, String operator) {
        ZKResultMsg check = checkTopUp(null, cardNo, null, money, null, null);
        if (!"ok".equals(check.getRet())) {
            return check;
        }
        PosCardManage card = findCard(cardNo);
        card.setBalance(card.getBalance() + money);
        saveCardRecord(card, PosConstants.HIDE_COLUMN_TYPE_RECHARGE, 0, money);
        return ZKResultMsg.successMsg();
    }

    /** The card settings that every written card follows: its wallet mode and sectors. */
    private Map<String, Object> sectors() {
        Map<String, Object> data = new HashMap<>();
        for (String name : new String[] {"cardModel", "oneSection", "twoSection", "sectionCount"}) {
            data.put(name, posSystemParamService.getValByName("pos." + name));
        }
        return data;
    }

    private Map<String, Object> cardData(PosCardManage card) {
        Map<String, Object> data = sectors();
        data.put("sysCardNo", card.getSysCardNo());
        data.put("cardPwd", card.getPassword());
        data.put("balance", hundredths(card.getBalance()));
        data.put("subBalance", hundredths(card.getSubBalance()));
        data.put("cardType", card.getPosCardKind() == null ? null : card.getPosCardKind().getCode());
        return data;
    }

    /** The card keeps its amounts in hundredths. */
    private static long hundredths(Double money) {
        return money == null ? 0 : Math.round(money * 100);
    }

    /** The card stops: nothing is left on it, it is no longer valid and the devices take it off. */
    private void stop(PosCardManage card) {
        card.setBalance(0.0);
        card.setSubBalance(0.0);
        card.setCardStatus(PosConstants.CARD_STATUS_STOP);
        card.setIsValid(PosConstants.CARD_INVALID);
        PosCardManageItem stopped = ModelUtil.copyProperties(card, new PosCardManageItem());
        posDeviceDao.findAll().forEach(device -> deleteUserInfoToDev(device.getSn(), stopped));
    }

    private PosCardManage findCard(String sysCardNo) {
        return StringUtils.isNumeric(sysCardNo) ? posCardManageDao.findFirstBySysCardNo(Integer.valueOf(sysCardNo)) : null;
    }

    /**
     * The card business record: type is the record's hideColumn (1 top-up, 5 refund, 6 issue, 15 retreat), cashType 0 for
     * income and 1 for expense, with the balances after it.
     */
    private void saveCardRecord(PosCardManage card, int type, int cashType, double money) {
        PosTransactionCard record = new PosTransactionCard().setPersonId(card.getPersonId()).setPersonPin(card.getPersonPin())
            .setPersonName(card.getPersonName()).setPersonLastName(card.getPersonLastName()).setDeptId(card.getDeptId())
            .setDeptCode(card.getDeptCode()).setDeptName(card.getDeptName()).setCard(card.getCardNo()).setSysCardNo(card.getSysCardNo())
            .setCardSerial(card.getCardSerialNum()).setMoney(money).setSubMoney(0.0).setBalance(card.getBalance())
            .setSubBalance(card.getSubBalance()).setHideColumn(type).setCardCashType(cashType).setIssueDate(card.getIssueDate())
            .setCheckTime(new Date()).setConveyTime(new Date());
        posTransactionCardDao.save(record);
    }
}
