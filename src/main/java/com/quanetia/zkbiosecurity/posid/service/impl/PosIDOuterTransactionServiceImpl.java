/*
 * Keeps outer transaction records: it saves them, loads them by id or by a search item, pages them
 * and deletes them through one DAO. It also answers a device's outsiders consume by asking the
 * cloud service for a barcode payment. Searches turn the item into SQL with SQLUtil.getSqlByItem
 * and let the DAO map rows into a chosen item class. Saves merge the item onto an existing or new
 * model and hand the stored id back on the same item. Because of the class-level @Transactional, a
 * runtime exception thrown in any method rolls back that call's writes.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDOuterTransactionDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDOuterTransaction;
import com.quanetia.zkbiosecurity.posid.service.PosIDOuterTransactionService;
import com.quanetia.zkbiosecurity.posid.service.PosIDCloudService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOuterTransactionExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAliPayFaceConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceMessage;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOuterTransactionItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOutsidersConsumeItem;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDOuterTransactionService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDOuterTransactionServiceImpl implements PosIDOuterTransactionService {

    @Autowired
    private PosIDOuterTransactionDao posIDOuterTransactionDao;

    /**
     * Used only by outsidersConsume, which carries out the barcode payment through it.
     */
    @Autowired
    private PosIDCloudService posIDCloudService;

    @Override
    public void consume(Map<String, String> map) {
        throw new UnsupportedOperationException("PosIDOuterTransactionService.consume");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // findAllById skips ids that have no row, so an id string with some stale ids still
        // deletes the rest. The result is true unless an exception escapes.
        posIDOuterTransactionDao.deleteAll(posIDOuterTransactionDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<PosIDOuterTransactionItem> getByCondition(PosIDOuterTransactionItem posIDOuterTransactionItem) {
        return posIDOuterTransactionDao.getItemsBySql(PosIDOuterTransactionItem.class, SQLUtil.getSqlByItem(posIDOuterTransactionItem));
    }

    @Override
    public PosIDOuterTransactionItem getItemById(String detailId) {
        // A blank id answers null without a query. Otherwise the found model's properties are
        // copied into a new item, and an id with no row also gives null.
        return StringUtils.isBlank(detailId) ? null : posIDOuterTransactionDao.findById(detailId).map(model -> ModelUtil.copyProperties(model, new PosIDOuterTransactionItem())).orElse(null);
    }

    @Override
    public List<?> getItemData(PosIDOuterTransactionItem topSumSearch, int page, int limit) {
        throw new UnsupportedOperationException("PosIDOuterTransactionService.getItemData");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDOuterTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public long getOuterTransactionsCount() {
        throw new UnsupportedOperationException("PosIDOuterTransactionService.getOuterTransactionsCount");
    }

    @Override
    public String getRecordComplete(String detailId) {
        throw new UnsupportedOperationException("PosIDOuterTransactionService.getRecordComplete");
    }

    @Override
    public List loadListByAuthFilter(PosIDOuterTransactionItem topQuery, int page, int limit, String sort) {
        // The search item's SQL is used, but rows are mapped into PosIDOuterTransactionExportItem.
        // Only the data list of that page is returned, not the pager.
        return posIDOuterTransactionDao.getItemsBySql(PosIDOuterTransactionExportItem.class, SQLUtil.getSqlByItem(topQuery), page, limit).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDOuterTransactionItem posIDOuterTransactionItem, int page, int limit, String sort) {
        // Same query shape as getItemsByPage, with limit used as the page size.
        return posIDOuterTransactionDao.getItemsBySql(posIDOuterTransactionItem.getClass(), SQLUtil.getSqlByItem(posIDOuterTransactionItem), page, limit);
    }

    @Override
    public PosIDFaceConsumeDeviceMessage outerAliFaceConsume(PosIDAliPayFaceConsumeItem entity, PosIDDeviceItem posIDDeviceItem, PosIDDiningHallItem posIDDiningHallItem, String translate) {
        throw new UnsupportedOperationException("PosIDOuterTransactionService.outerAliFaceConsume");
    }

    @Override
    public PosIDFaceConsumeDeviceMessage outsidersConsume(PosIDOutsidersConsumeItem consumeItem, String orderDate, String deviceSn) {
        // A digital yuan payment code scanned at the device is a payment code as the others: the cloud platform's barcode
        // payment is asked for the amount.
        ZKResultMsg result = posIDCloudService.cloudBarcodePay(consumeItem.getMoney(), consumeItem.getBarcode(), deviceSn);
        // A successful cloud result passes its data into the device's success message. Any other
        // result passes its msg into a fail message, so the device sees the cloud's own reason.
        return result.isSuccess() ? PosIDFaceConsumeDeviceMessage.successMessage(result.getData()) : PosIDFaceConsumeDeviceMessage.failMessage(result.getMsg());
    }

    @Override
    public void saveConsumer(Map<String, String> map, String postype) {
        throw new UnsupportedOperationException("PosIDOuterTransactionService.saveConsumer");
    }

    @Override
    public PosIDOuterTransactionItem saveItem(PosIDOuterTransactionItem posIDOuterTransactionItem) {
        // A blank id gives a new model. An id that matches no row also gives a new model rather
        // than failing, and that model then takes the item's values.
        PosIDOuterTransaction model = StringUtils.isBlank(posIDOuterTransactionItem.getId()) ? new PosIDOuterTransaction() : posIDOuterTransactionDao.findById(posIDOuterTransactionItem.getId()).orElseGet(PosIDOuterTransaction::new);
        ModelUtil.copyPropertiesIgnoreNull(posIDOuterTransactionItem, model);
        // An id still blank after the copy, such as an empty string from the item, is cleared to
        // null so the save treats the model as new rather than as one keyed by a blank value.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posIDOuterTransactionDao.save(model);
        // The id the model holds after the save is written back, so the caller, who passed the
        // same item in, sees the key of a newly created row.
        posIDOuterTransactionItem.setId(model.getId());
        return posIDOuterTransactionItem;
    }
}
