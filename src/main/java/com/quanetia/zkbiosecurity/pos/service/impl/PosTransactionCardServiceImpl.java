/*
 * Serves card transaction records and a family of card reports, all read through
 * PosTransactionCardDao. Every read builds its query from the item with SQLUtil.getSqlByItem and
 * passes it to getItemsBySql with the class the rows are read into. Most methods use the item's
 * runtime class, while the no-card back-card and lost-card reports name their item class. The
 * report list methods return one page's data, the loadPagerByAuthFilter overloads (one per item
 * type) return the whole Pager, and saveItem and deleteByIds are the writes.
 */
package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pos.dao.PosTransactionCardDao;
import com.quanetia.zkbiosecurity.pos.model.PosTransactionCard;
import com.quanetia.zkbiosecurity.pos.service.PosTransactionCardService;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionCardItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordBackCardItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordCardBlanceItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordCardCostItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordCardNoCardBackCardItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordCardRefundItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordCardSubsidyItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordLoseUniteCardItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordRechargeformItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordSendTableItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosTransactionCardService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosTransactionCardServiceImpl implements PosTransactionCardService {

    /**
     * Every query and write in this class goes through this DAO, whichever item type is passed.
     */
    @Autowired
    private PosTransactionCardDao posTransactionCardDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored row are never loaded, so they are skipped.
        posTransactionCardDao.deleteAll(posTransactionCardDao.findAllById(StrUtil.strToList(ids)));
        // True is returned whenever the delete does not throw, including when nothing matched.
        return true;
    }

    @Override
    public List getBackCardItemData(PosTransactionRecordBackCardItem queryItem, int startRow, int pageSize, String authFilter) {
        // Returns the data of the page at startRow and pageSize. Rows take the query item's
        // runtime class, so a subclass of the back-card item yields rows of that subclass.
        return posTransactionCardDao.getItemsBySql(queryItem.getClass(), SQLUtil.getSqlByItem(queryItem), startRow, pageSize).getData();
    }

    @Override
    public List<PosTransactionCardItem> getByCondition(PosTransactionCardItem item) {
        // Unpaged: every matching row, read as PosTransactionCardItem.
        return posTransactionCardDao.getItemsBySql(PosTransactionCardItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List getCardBlanceItemData(PosTransactionRecordCardBlanceItem queryItem, int startRow, int pageSize, String authFilter) {
        // Balance report page. Only the item type differs from the other report lists, and it
        // decides both the query and the class of the rows.
        return posTransactionCardDao.getItemsBySql(queryItem.getClass(), SQLUtil.getSqlByItem(queryItem), startRow, pageSize).getData();
    }

    @Override
    public List getCardCostItemData(PosTransactionRecordCardCostItem queryItem, int startRow, int pageSize, String authFilter) {
        // Cost report page, read the same way from the cost item's query and runtime class.
        return posTransactionCardDao.getItemsBySql(queryItem.getClass(), SQLUtil.getSqlByItem(queryItem), startRow, pageSize).getData();
    }

    @Override
    public List<PosTransactionRecordCardNoCardBackCardItem> getCardNoCardBackItemData(PosTransactionRecordCardNoCardBackCardItem queryItem, int startRow, int pageSize, String authFilter) {
        // Rows are read into the named class rather than the query item's runtime class, so the
        // cast matches the declared list type even when a subclass is passed.
        return (List<PosTransactionRecordCardNoCardBackCardItem>) posTransactionCardDao.getItemsBySql(PosTransactionRecordCardNoCardBackCardItem.class, SQLUtil.getSqlByItem(queryItem), startRow, pageSize).getData();
    }

    @Override
    public List getCardRefundItemData(PosTransactionRecordCardRefundItem queryItem, int startRow, int pageSize, String authFilter) {
        // Refund report page, with rows in the refund item's runtime class.
        return posTransactionCardDao.getItemsBySql(queryItem.getClass(), SQLUtil.getSqlByItem(queryItem), startRow, pageSize).getData();
    }

    @Override
    public List getCardSubsidyItemData(PosTransactionRecordCardSubsidyItem queryItem, int startRow, int pageSize, String authFilter) {
        // Subsidy report page, with rows in the subsidy item's runtime class.
        return posTransactionCardDao.getItemsBySql(queryItem.getClass(), SQLUtil.getSqlByItem(queryItem), startRow, pageSize).getData();
    }

    @Override
    public PosTransactionCardItem getItemById(String id) {
        // A blank id returns null without a query, and so does an id with no stored row. A found
        // model is copied into a new item.
        return StringUtils.isBlank(id) ? null : posTransactionCardDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosTransactionCardItem())).orElse(null);
    }

    @Override
    public List<?> getItemData(PosTransactionCardItem queryObj, int startRow, int pageSize) {
        throw new UnsupportedOperationException("PosTransactionCardService.getItemData");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Generic paging: the condition's runtime class decides which item type the rows become.
        return posTransactionCardDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PosTransactionRecordLoseUniteCardItem> getLoseUniteCardItemData(PosTransactionRecordLoseUniteCardItem queryItem, int startRow, int pageSize, String authFilter) {
        // Like the no-card back-card report, rows are read into the named lost-card class, which
        // keeps the cast in line with the returned list.
        return (List<PosTransactionRecordLoseUniteCardItem>) posTransactionCardDao.getItemsBySql(PosTransactionRecordLoseUniteCardItem.class, SQLUtil.getSqlByItem(queryItem), startRow, pageSize).getData();
    }

    @Override
    public List getRechargeformItemData(PosTransactionRecordRechargeformItem queryItem, int startRow, int pageSize, String authFilter) {
        // Recharge form report page, read from the item's query into its runtime class.
        return posTransactionCardDao.getItemsBySql(queryItem.getClass(), SQLUtil.getSqlByItem(queryItem), startRow, pageSize).getData();
    }

    @Override
    public List getSendTableItemData(PosTransactionRecordSendTableItem queryItem, int startRow, int pageSize, String authFilter) {
        // Send table report page, read from the item's query into its runtime class.
        return posTransactionCardDao.getItemsBySql(queryItem.getClass(), SQLUtil.getSqlByItem(queryItem), startRow, pageSize).getData();
    }

    @Override
    public void handlerTransfer(List<PosTransactionCardItem> items) {
        throw new UnsupportedOperationException("PosTransactionCardService.handlerTransfer");
    }

    @Override
    public List loadListByAuthFilter(PosTransactionCardItem posTransactionCardItem, int start, int limit, String authFilter) {
        // The page at start and limit, returning only its data, with rows in the card item's
        // runtime class.
        return posTransactionCardDao.getItemsBySql(posTransactionCardItem.getClass(), SQLUtil.getSqlByItem(posTransactionCardItem), start, limit).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosTransactionRecordCardRefundItem item, int start, int limit, String authFilter, long listCount) {
        // The compiler picks the overload from the argument's declared item type. Each overload
        // returns the full Pager for start and limit, and its rows take the item's runtime class.
        return posTransactionCardDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), start, limit);
    }

    @Override
    public Pager loadPagerByAuthFilter(PosTransactionRecordCardSubsidyItem item, int start, int limit, String authFilter, long listCount) {
        return posTransactionCardDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), start, limit);
    }

    @Override
    public Pager loadPagerByAuthFilter(PosTransactionCardItem item, int start, int limit, String authFilter, long listCount) {
        // The overload for plain card transaction items, which matches loadListByAuthFilter's
        // query but keeps the Pager.
        return posTransactionCardDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), start, limit);
    }

    @Override
    public Pager loadPagerByAuthFilter(PosTransactionRecordCardCostItem item, int start, int limit, String authFilter, long listCount) {
        return posTransactionCardDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), start, limit);
    }

    @Override
    public Pager loadPagerByAuthFilter(PosTransactionRecordRechargeformItem item, int start, int limit, String authFilter, long listCount) {
        return posTransactionCardDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), start, limit);
    }

    @Override
    public Pager loadPagerByAuthFilter(PosTransactionRecordSendTableItem item, int start, int limit, String authFilter, long listCount) {
        return posTransactionCardDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), start, limit);
    }

    @Override
    public Pager loadPagerByAuthFilter(PosTransactionRecordLoseUniteCardItem item, int start, int limit, String authFilter, long listCount) {
        // The lost-card Pager reads rows into the item's runtime class, unlike
        // getLoseUniteCardItemData, which names the class.
        return posTransactionCardDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), start, limit);
    }

    @Override
    public Pager loadPagerByAuthFilter(PosTransactionRecordBackCardItem item, int start, int limit, String authFilter, long listCount) {
        return posTransactionCardDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), start, limit);
    }

    @Override
    public Pager loadPagerByAuthFilter(PosTransactionRecordCardNoCardBackCardItem item, int start, int limit, String authFilter, long listCount) {
        // The no-card back-card Pager also follows the runtime class, unlike
        // getCardNoCardBackItemData.
        return posTransactionCardDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), start, limit);
    }

    @Override
    public Pager loadPagerByAuthFilter(PosTransactionRecordCardBlanceItem item, int start, int limit, String authFilter, long listCount) {
        return posTransactionCardDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), start, limit);
    }

    @Override
    public PosTransactionCardItem saveItem(PosTransactionCardItem item) {
        // A found id updates the stored card transaction. A blank or unknown id starts a fresh
        // model filled only from the item.
        PosTransactionCard model = StringUtils.isBlank(item.getId()) ? new PosTransactionCard() : posTransactionCardDao.findById(item.getId()).orElseGet(PosTransactionCard::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id is reset to null so a new record is not saved under an empty key.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posTransactionCardDao.save(model);
        // The caller's item receives the id that the save left on the model, so a new record's
        // item carries its key when returned.
        item.setId(model.getId());
        return item;
    }
}
