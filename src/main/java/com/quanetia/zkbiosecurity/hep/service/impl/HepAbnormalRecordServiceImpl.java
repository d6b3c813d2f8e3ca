/*
 * Serves abnormal temperature records, which are rows of the temperature record table read through
 * the HepAbnormalTempRecordItem query. Saving a handling loads the stored record, marks it handled
 * and writes it back. Listing, lookup and export build their SQL from the item with SQLUtil. The
 * warning text for a temperature comes from the transaction service, and each method runs in a
 * transaction through the class-level annotation.
 */
package com.quanetia.zkbiosecurity.hep.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hep.constants.HepConstants;
import com.quanetia.zkbiosecurity.hep.dao.HepTransactionDao;
import com.quanetia.zkbiosecurity.hep.model.HepTransaction;
import com.quanetia.zkbiosecurity.hep.service.HepAbnormalRecordService;
import com.quanetia.zkbiosecurity.hep.service.HepTransactionService;
import com.quanetia.zkbiosecurity.hep.vo.HepAbnormalTempRecordItem;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Abnormal temperature records (STATUS 1) and how each was dealt with.
 */
@Service
@Transactional
public class HepAbnormalRecordServiceImpl implements HepAbnormalRecordService {

    @Autowired
    private HepTransactionDao hepTransactionDao;
    @Autowired
    private HepTransactionService hepTransactionService;

    /**
     * Records how the abnormal record was dealt with: the record is marked handled, at this time.
     */
    @Override
    public HepAbnormalTempRecordItem saveItem(HepAbnormalTempRecordItem item) {
        // Throws NoSuchElementException when no record has this id, so nothing is saved for an
        // unknown or deleted record.
        HepTransaction transaction = hepTransactionDao.findById(item.getId()).orElseThrow();
        // Both values are set on the item before the copy, so the handled status and time reach
        // the entity together with the operator's input.
        item.setOperateStatus(HepConstants.HEP_HAS_OPERATE);
        item.setOperateTime(new Date());
        ModelUtil.copyPropertiesIgnoreNull(item, transaction);
        hepTransactionDao.save(transaction);
        // The returned item is the caller's own object with status and time filled in, not a
        // reload of the saved row.
        return item;
    }

    @Override
    public List<HepAbnormalTempRecordItem> getByCondition(HepAbnormalTempRecordItem item) {
        return hepTransactionDao.getItemsBySql(HepAbnormalTempRecordItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public HepAbnormalTempRecordItem getItemById(String itemId) {
        // A blank id gives null without a query; otherwise the result is the first row of the id's
        // query, or null when there is none.
        return StringUtils.isBlank(itemId) ? null : getByCondition(new HepAbnormalTempRecordItem(itemId)).stream().findFirst().orElse(null);
    }

    /**
     * @return the rows page to pageSize (both counted from 0, both included), as the export asks
     */
    @Override
    public List<HepAbnormalTempRecordItem> getItemData(BaseItem item, int page, int pageSize) {
        return hepTransactionDao.getRowsBySql(HepAbnormalTempRecordItem.class, SQLUtil.getSqlByItem(item), page, pageSize);
    }

    @Override
    public String temperatureWaring(Double temp) {
        return hepTransactionService.temperatureWaring(temp);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Each id in the list is deleted in turn; the result is true whenever no deletion throws.
        StrUtil.strToList(ids).forEach(hepTransactionDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return hepTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
