/*
 * Reads, pages, exports, deletes and saves card transaction records through one DAO. Every read
 * builds its SQL from the search item. The DAO fills either the search item's own class (pages and
 * plain lists) or a matching export class (export lists), and for export lists only the page's
 * data is kept. The report variants (recharge forms, refunds, subsidies, balances) differ only in
 * the search item and the export class they pass.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionCardDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDTransactionCard;
import com.quanetia.zkbiosecurity.posid.service.PosIDTransactionCardService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionCardExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionRecordRechargeformExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionRecordCardSubsidyExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionRecordCardRefundExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionRecordCardBlanceExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountMoneyItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceMessage;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionCardItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionCardSummaryItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionRecordCardBlanceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionRecordCardRefundItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionRecordCardSubsidyItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionRecordRechargeformItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDWalletItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDTransactionCardService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDTransactionCardServiceImpl implements PosIDTransactionCardService {

    /**
     * Every read and write in this class goes through this DAO.
     */
    @Autowired
    private PosIDTransactionCardDao posIDTransactionCardDao;

    @Override
    public void changePosIdAccountStatus(String posidAccountId, Integer status, String equipSN, Integer orderType, PosIDAccountMoneyItem accountMoneyItem) {
        throw new UnsupportedOperationException("PosIDTransactionCardService.changePosIdAccountStatus");
    }

    /**
     * Only the rows findAllById returns are deleted, so unknown ids are skipped; true is returned
     * either way.
     */
    @Override
    public boolean deleteByIds(String ids) {
        posIDTransactionCardDao.deleteAll(posIDTransactionCardDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getApiTransactionCardList(PosIDTransactionCardItem searchObj, int pageNum, int pageSize, List<Short> updateDate) {
        // The same paging path as getItemsByPage, with rows of the search item's runtime class.
        return posIDTransactionCardDao.getItemsBySql(searchObj.getClass(), SQLUtil.getSqlByItem(searchObj), pageNum, pageSize);
    }

    @Override
    public List<PosIDTransactionCardItem> getByCondition(PosIDTransactionCardItem searchObj) {
        // Returns every matching record, without paging.
        return posIDTransactionCardDao.getItemsBySql(PosIDTransactionCardItem.class, SQLUtil.getSqlByItem(searchObj));
    }

    @Override
    public PosIDTransactionCardSummaryItem getBySummaryItemCondition(PosIDTransactionCardSummaryItem searchObj) {
        throw new UnsupportedOperationException("PosIDTransactionCardService.getBySummaryItemCondition");
    }

    @Override
    public List getCardBlanceItemData(PosIDTransactionRecordCardBlanceItem model, int page, int size, String orderBy) {
        // Balance report rows are filled as balance export items; only that page's rows are
        // returned, as a raw List.
        return posIDTransactionCardDao.getItemsBySql(PosIDTransactionRecordCardBlanceExportItem.class, SQLUtil.getSqlByItem(model), page, size).getData();
    }

    @Override
    public List getCardRefundItemData(PosIDTransactionRecordCardRefundItem model, int page, int size, String orderBy) {
        // Refund report rows are filled as refund export items, one page of them.
        return posIDTransactionCardDao.getItemsBySql(PosIDTransactionRecordCardRefundExportItem.class, SQLUtil.getSqlByItem(model), page, size).getData();
    }

    @Override
    public List getCardSubsidyItemData(PosIDTransactionRecordCardSubsidyItem model, int page, int size, String orderBy) {
        // Subsidy report rows are filled as subsidy export items, one page of them.
        return posIDTransactionCardDao.getItemsBySql(PosIDTransactionRecordCardSubsidyExportItem.class, SQLUtil.getSqlByItem(model), page, size).getData();
    }

    @Override
    public PosIDTransactionCardItem getItemById(String id) {
        // A blank id returns null without a query, and an id with no row also gives null.
        return StringUtils.isBlank(id) ? null : posIDTransactionCardDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosIDTransactionCardItem())).orElse(null);
    }

    @Override
    public List<?> getItemData(PosIDTransactionCardItem item, int page, int size) {
        throw new UnsupportedOperationException("PosIDTransactionCardService.getItemData");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are filled as the runtime class of the condition.
        return posIDTransactionCardDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public PosIDFaceConsumeDeviceMessage getPersonPayAndReceive(PosIDTransactionCardItem model, int page, int size) {
        throw new UnsupportedOperationException("PosIDTransactionCardService.getPersonPayAndReceive");
    }

    @Override
    public List getRechargeformItemData(PosIDTransactionRecordRechargeformItem model, int page, int size, String orderBy) {
        // Recharge form report rows are filled as recharge form export items, one page of them.
        return posIDTransactionCardDao.getItemsBySql(PosIDTransactionRecordRechargeformExportItem.class, SQLUtil.getSqlByItem(model), page, size).getData();
    }

    @Override
    public List loadListByAuthFilter(PosIDTransactionCardItem searchObj, int i, int pageSize, String orderBy) {
        // Card record export: one page of rows filled as card export items.
        return posIDTransactionCardDao.getItemsBySql(PosIDTransactionCardExportItem.class, SQLUtil.getSqlByItem(searchObj), i, pageSize).getData();
    }

    /**
     * The loadPagerByAuthFilter overloads pick the report by the search item's type, and each
     * pages rows of that type.
     */
    @Override
    public Pager loadPagerByAuthFilter(PosIDTransactionRecordRechargeformItem searchObj, int i, int pageSize, String orderBy, long pin) {
        return posIDTransactionCardDao.getItemsBySql(searchObj.getClass(), SQLUtil.getSqlByItem(searchObj), i, pageSize);
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDTransactionRecordCardRefundItem searchObj, int i, int pageSize, String orderBy, long pin) {
        // Refund report page, rows of the refund search item's class.
        return posIDTransactionCardDao.getItemsBySql(searchObj.getClass(), SQLUtil.getSqlByItem(searchObj), i, pageSize);
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDTransactionRecordCardSubsidyItem searchObj, int i, int pageSize, String orderBy, long cardNumber) {
        // Subsidy report page, rows of the subsidy search item's class.
        return posIDTransactionCardDao.getItemsBySql(searchObj.getClass(), SQLUtil.getSqlByItem(searchObj), i, pageSize);
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDTransactionRecordCardBlanceItem searchObj, int i, int pageSize, String orderBy) {
        // Balance report page, rows of the balance search item's class.
        return posIDTransactionCardDao.getItemsBySql(searchObj.getClass(), SQLUtil.getSqlByItem(searchObj), i, pageSize);
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDTransactionCardItem searchObj, int i, int pageSize, String orderBy, long cardNo) {
        // Card record page, rows of the card search item's class.
        return posIDTransactionCardDao.getItemsBySql(searchObj.getClass(), SQLUtil.getSqlByItem(searchObj), i, pageSize);
    }

    @Override
    public PosIDTransactionCardItem saveItem(PosIDTransactionCardItem item) {
        // A blank id, or an id with no stored row, starts from a new model; otherwise the stored
        // record is updated with the item's non-null fields.
        PosIDTransactionCard model = StringUtils.isBlank(item.getId()) ? new PosIDTransactionCard() : posIDTransactionCardDao.findById(item.getId()).orElseGet(PosIDTransactionCard::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // An empty-string id copied from the item is cleared, so the DAO is handed a null id.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posIDTransactionCardDao.save(model);
        // The id the model holds after the save is written back to the item that is returned.
        item.setId(model.getId());
        return item;
    }

    @Override
    public PosIDTransactionCardItem saveTransactionCard(PosIDAccountItem account, PosIDWalletItem wallet, PosIDWalletItem walletSubsidy, Integer type, Integer money, String orderIdenty, Integer equipmentPost, Integer rtPost) {
        throw new UnsupportedOperationException("PosIDTransactionCardService.saveTransactionCard");
    }
}
