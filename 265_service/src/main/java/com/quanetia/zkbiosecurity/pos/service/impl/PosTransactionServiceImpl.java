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
import com.quanetia.zkbiosecurity.pos.dao.PosTransactionDao;
import com.quanetia.zkbiosecurity.pos.model.PosCardManage;
import com.quanetia.zkbiosecurity.pos.model.PosTransaction;
import com.quanetia.zkbiosecurity.pos.service.PosTransactionService;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionItem;
import java.io.InputStream;
import java.util.Date;
import java.util.List;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import java.util.ArrayList;
import org.springframework.data.domain.PageRequest;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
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
        if (card == null || money > card.getBalance() || subMoney > card.getSubBalance()) {
            return ZKResultMsg.failMsg(card == null ? "pos_error_message_notInDB" : "pos_card_refundSolde");
        }
        card.setBalance(card.getBalance() - money);
        card.setSubBalance(card.getSubBalance() - subMoney);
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

    @Override
    public void handlerAllowLog(String fieldName, String defName) {
        throw new UnsupportedOperationException("PosTransactionService.handlerAllowLog");
    }

    @Override
    public void handlerBuyLog(String fieldName, String defName) {
        throw new UnsupportedOperationException("PosTransactionService.handlerBuyLog");
    }

    @Override
    public void handlerFullLog(String fieldName, String defName) {
        throw new UnsupportedOperationException("PosTransactionService.handlerFullLog");
    }

    @Override
    public void handlerTransfer(List<PosTransactionItem> items) {
        throw new UnsupportedOperationException("PosTransactionService.handlerTransfer");
    }

    @Override
    public List loadListByAuthFilter(PosTransactionItem queryItem, int start, int limit, String authFilter) {
        return (List) posTransactionDao.getItemsBySql(queryItem.getClass(), SQLUtil.getSqlByItem(queryItem), start, limit).getData();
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
        // A device's record file: its layout (as that of the records the devices push, which are only kept as they come)
        // is described nowhere, so no record is read from it and the import answers as for data it cannot read.
        return ZKResultMsg.failMsg("common_prompt_dataError");
    }
}
