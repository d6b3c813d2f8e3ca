package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pos.api.vo.PosApiTransactionItem;
import com.quanetia.zkbiosecurity.pos.constants.PosConstants;
import com.quanetia.zkbiosecurity.pos.dao.PosCardManageDao;
import com.quanetia.zkbiosecurity.pos.dao.PosDeviceDao;
import com.quanetia.zkbiosecurity.pos.dao.PosMealDao;
import com.quanetia.zkbiosecurity.pos.dao.PosTransactionDao;
import com.quanetia.zkbiosecurity.pos.model.PosCardManage;
import com.quanetia.zkbiosecurity.pos.model.PosDevice;
import com.quanetia.zkbiosecurity.pos.model.PosMeal;
import com.quanetia.zkbiosecurity.pos.model.PosTransaction;
import com.quanetia.zkbiosecurity.pos.service.PosCardManageService;
import com.quanetia.zkbiosecurity.pos.service.PosTransactionService;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionItem;
import java.io.InputStream;
import java.util.Date;
import java.util.List;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import java.util.ArrayList;
import java.util.Arrays;
import org.springframework.data.domain.PageRequest;
import java.util.Map;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosTransactionService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosTransactionServiceImpl implements PosTransactionService {

    @Autowired
    private PosTransactionDao posTransactionDao;

    @Autowired
    private PosCardManageDao posCardManageDao;

    @Autowired
    private PosDeviceDao posDeviceDao;

    @Autowired
    private PosMealDao posMealDao;

    @Autowired
    private PosCardManageService posCardManageService;

    @Override
    public PosTransactionItem buildPersonDept(PosTransactionItem item) {
        throw new UnsupportedOperationException("PosTransactionService.buildPersonDept");
    }

    @Override
    public List<PosTransactionItem> buildPersonDeptList(List<PosTransactionItem> list) {
        throw new UnsupportedOperationException("PosTransactionService.buildPersonDeptList");
    }

    @Override
    public Integer checkErrorRecovery(String idsStr) {
        // 1: no error record (nothing to correct), 2: corrected already, 0: it may be corrected.
        PosTransaction record = StringUtils.isBlank(idsStr) ? null : posTransactionDao.findById(idsStr).orElse(null);
        if (record == null || !Boolean.TRUE.equals(record.getIsException())) {
            return 1;
        }
        return Integer.valueOf(1).equals(record.getDeviceErrorCorrection()) ? 2 : 0;
    }

    @Override
    public boolean deleteByIds(String ids) {
        posTransactionDao.deleteAll(posTransactionDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public ZKResultMsg errorRecoveryData(String ids, Map<String, Object> param) {
        // The error record's amount is taken from the card (a correction record), and the error record is marked corrected.
        if (checkErrorRecovery(ids) != 0) {
            return ZKResultMsg.failMsg(checkErrorRecovery(ids) == 2 ? "pos_error_message_repeatRecovery" : "pos_error_message_errorRecovery");
        }
        PosTransaction record = posTransactionDao.findById(ids).get();
        PosCardManage card = record.getSysCardNo() == null ? null : posCardManageDao.findFirstBySysCardNo(record.getSysCardNo());
        double money = record.getMoney() == null ? 0 : record.getMoney();
        double subMoney = record.getSubMoney() == null ? 0 : record.getSubMoney();
        if (card == null || money > ObjectUtils.defaultIfNull(card.getBalance(), 0.0)
            || subMoney > ObjectUtils.defaultIfNull(card.getSubBalance(), 0.0)) {
            return ZKResultMsg.failMsg(card == null ? "pos_error_message_notInDB" : "pos_card_refundSolde");
        }
        card.setBalance(ObjectUtils.defaultIfNull(card.getBalance(), 0.0) - money);
        card.setSubBalance(ObjectUtils.defaultIfNull(card.getSubBalance(), 0.0) - subMoney);
        PosTransaction correction = ModelUtil.copyProperties(record, new PosTransaction());
        correction.setId(null);
        posTransactionDao.save(correction.setTypeName((int) PosConstants.POS_TRANSACTION_TYPE_CORRECTION)
            .setPosModel(PosConstants.POS_TRANSACTION_MODEL_CORRECTION).setIsException(false).setBalance(card.getBalance())
            .setSubBalance(card.getSubBalance()).setPosTime(new Date()).setUniqueKey(null));
        posTransactionDao.save(record.setDeviceErrorCorrection(1));
        return ZKResultMsg.successMsg();
    }

    @Override
    public void executePosDataClean(String date) {
        throw new UnsupportedOperationException("PosTransactionService.executePosDataClean");
    }

    @Override
    public List<PosApiTransactionItem> getApiTransactionList(String startDate, String endDate, String deviceId, String idOrCardNo, int pageIndex, int pageSize) {
        // From the API's controller: the person's pin, the department's code, the times (each where given) and the page
        // (from 1).
        Date start = StringUtils.isBlank(deviceId) ? new Date(0) : DateUtil.stringToDate(deviceId);
        Date end = StringUtils.isBlank(idOrCardNo) ? DateUtil.stringToDate("9999-12-31 23:59:59") : DateUtil.stringToDate(idOrCardNo);
        List<PosApiTransactionItem> items = new ArrayList<>();
        for (PosTransaction record : posTransactionDao.findApiTransactions(StringUtils.defaultString(startDate), StringUtils.defaultString(endDate),
            start, end, PageRequest.of(pageIndex - 1, pageSize))) {
            PosApiTransactionItem item = ModelUtil.copyProperties(record, new PosApiTransactionItem());
            item.setPosTime(record.getPosTime() == null ? null : DateUtil.dateToString(record.getPosTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            items.add(item);
        }
        return items;
    }

    @Override
    public List<PosTransactionItem> getByCondition(PosTransactionItem queryItem) {
        return posTransactionDao.getItemsBySql(PosTransactionItem.class, SQLUtil.getSqlByItem(queryItem));
    }

    @Override
    public PosTransactionItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : posTransactionDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosTransactionItem())).orElse(null);
    }

    @Override
    public List<?> getItemData(PosTransactionItem queryObj, int startRow, int pageSize) {
        throw new UnsupportedOperationException("PosTransactionService.getItemData");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public String getRecordComplete(String id) {
        throw new UnsupportedOperationException("PosTransactionService.getRecordComplete");
    }

    @Override
    public long getTransactionsCount() {
        throw new UnsupportedOperationException("PosTransactionService.getTransactionsCount");
    }

    /**
     * The allowances that a subsidy machine put on the cards (ALLOWLOG, a row each: account number, card number, the card's
     * record number, batch, time, amount, the allowance balance, type, base batch, the device's record number): each is kept
     * once as an allowance record and added to the card's allowance balance.
     */
    @Override
    public void handlerAllowLog(String sn, String data) {
        PosDevice device = posDeviceDao.findFirstBySn(sn);
        for (String[] fields : rows(data, 10)) {
            PosCardManage card = card(posCardManageDao, fields[0]);
            PosTransaction record = deviceRecord(sn, device, card, fields[1], fields[4], fields[9]);
            if (isNew(record)) {
                double money = NumberUtils.toDouble(fields[5]);
                if (card != null) {
                    card.setSubBalance(ObjectUtils.defaultIfNull(card.getSubBalance(), 0.0) + money);
                }
                posTransactionDao.save(record.setTypeName((int) PosConstants.POS_TRANSACTION_TYPE_SUPPLY).setMoney(0.0).setSubMoney(money)
                    .setSubBalance(NumberUtils.toDouble(fields[6])).setIsException(false));
            }
        }
    }

    /**
     * The consumption records that the device uploaded (BUYLOG, a row each, see buyRecord): each is kept once and its amount
     * taken from the card that it names; one that the card cannot pay, or of a card not known, is kept as an error record, whose
     * amount is taken from the card when it is corrected (errorRecoveryData).
     */
    @Override
    public void handlerBuyLog(String sn, String data) {
        PosDevice device = posDeviceDao.findFirstBySn(sn);
        for (String[] fields : rows(data, 11)) {
            PosCardManage card = card(posCardManageDao, fields[0]);
            PosTransaction record = buyRecord(sn, device, card, meal(posMealDao, fields[7]), fields);
            if (isNew(record)) {
                boolean paid = card != null && card.getBalance() != null && record.getMoney() <= card.getBalance();
                if (paid) {
                    card.setBalance(card.getBalance() - record.getMoney());
                }
                posTransactionDao.save(record.setIsException(!paid));
            }
        }
    }

    /**
     * The top-ups and refunds at a cashier machine (FULLLOG, a row each: account number, card number, time, amount, balance, type
     * (PosConstants.FULL_TYPE_*), the device's record number, operator), taken as the card desk takes them.
     */
    @Override
    public void handlerFullLog(String sn, String data) {
        for (String[] fields : rows(data, 8)) {
            if (String.valueOf(PosConstants.FULL_TYPE_REFUND).equals(fields[5])) {
                posCardManageService.refund(NumberUtils.toDouble(fields[3]), fields[0], null, null, sn, fields[7]);
            } else {
                posCardManageService.topUp(NumberUtils.toDouble(fields[3]), fields[0], null, null, sn, fields[7]);
            }
        }
    }

    private boolean isNew(PosTransaction record) {
        return record.getUniqueKey() == null || !posTransactionDao.existsByUniqueKey(record.getUniqueKey());
    }

    /** the rows that a device uploaded, a line each, their fields (tab separated) as many as given (null where the row ends) */
    static List<String[]> rows(String data, int fields) {
        List<String[]> rows = new ArrayList<>();
        for (String line : data.split("\n")) {
            if (StringUtils.isNotBlank(line)) {
                rows.add(Arrays.copyOf(line.trim().split("\t"), fields));
            }
        }
        return rows;
    }

    static PosCardManage card(PosCardManageDao posCardManageDao, String sysCardNo) {
        return StringUtils.isNumeric(sysCardNo) ? posCardManageDao.findFirstBySysCardNo(Integer.valueOf(sysCardNo)) : null;
    }

    static PosMeal meal(PosMealDao posMealDao, String code) {
        return StringUtils.isBlank(code) ? null : posMealDao.findFirstByCode(code);
    }

    /**
     * A consumption record of the device as its row gives it, the fields in the order of the device server's log of them
     * (ADMS_POS_BUY_LOG): account number, card number, time, amount, balance, the card's record number, mode
     * (PosConstants.POS_TRANSACTION_MODEL_*), meal (its code), meal date, the device's record number, operator.
     */
    static PosTransaction buyRecord(String sn, PosDevice device, PosCardManage card, PosMeal meal, String[] fields) {
        PosTransaction record = deviceRecord(sn, device, card, fields[1], fields[2], fields[9]).setMoney(NumberUtils.toDouble(fields[3]))
            .setSubMoney(0.0).setBalance(NumberUtils.toDouble(fields[4])).setTypeName((int) PosConstants.POS_TRANSACTION_TYPE_CONSUMPTION)
            .setPosModel(NumberUtils.isDigits(fields[6]) ? Integer.valueOf(fields[6]) : null);
        return meal == null ? record : record.setMealId(meal.getId()).setMealCode(meal.getCode()).setMealName(meal.getName());
    }

    /**
     * A record of the device (with its dining hall) for the card (with its person), at the time given; a record number of the
     * device makes it unique.
     */
    private static PosTransaction deviceRecord(String sn, PosDevice device, PosCardManage card, String cardNo, String time, String recNo) {
        PosTransaction record = new PosTransaction().setDevSn(sn).setPosTime(DateUtil.stringToDate(time))
            .setUniqueKey(StringUtils.isBlank(recNo) ? null : sn + "_" + recNo).setCard(cardNo);
        if (card != null) {
            record.setPersonId(card.getPersonId()).setPersonPin(card.getPersonPin()).setPersonName(card.getPersonName())
                .setPersonLastName(card.getPersonLastName()).setDeptId(card.getDeptId()).setDeptCode(card.getDeptCode())
                .setDeptName(card.getDeptName()).setSysCardNo(card.getSysCardNo()).setCardSerialNum(card.getCardSerialNum())
                .setCard(StringUtils.defaultIfBlank(cardNo, card.getCardNo())).setBalance(card.getBalance()).setSubBalance(card.getSubBalance());
        }
        if (device != null) {
            record.setDevAlias(device.getDevAlias());
            if (device.getPosDiningHall() != null) {
                record.setHallingId(device.getPosDiningHall().getId()).setHallingCode(device.getPosDiningHall().getCode())
                    .setHallingName(device.getPosDiningHall().getName());
            }
        }
        return record;
    }

    @Override
    public void handlerTransfer(List<PosTransactionItem> items) {
        throw new UnsupportedOperationException("PosTransactionService.handlerTransfer");
    }

    @Override
    public List loadListByAuthFilter(PosTransactionItem queryItem, int start, int limit, String authFilter) {
        return posTransactionDao.getItemsBySql(queryItem.getClass(), SQLUtil.getSqlByItem(queryItem), start, limit).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosTransactionItem queryItem, int start, int limit, String authFilter, long listCount) {
        return posTransactionDao.getItemsBySql(queryItem.getClass(), SQLUtil.getSqlByItem(queryItem), start, limit);
    }

    @Override
    public PosTransactionItem saveItem(PosTransactionItem item) {
        PosTransaction model = StringUtils.isBlank(item.getId()) ? new PosTransaction() : posTransactionDao.findById(item.getId()).orElseGet(PosTransaction::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posTransactionDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public ZKResultMsg txtImport(InputStream in) {
        // A device's record file: its layout is described nowhere, so no record is read from it and the import answers as
        // for data it cannot read.
        return ZKResultMsg.failMsg("common_prompt_dataError");
    }
}
