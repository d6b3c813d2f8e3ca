/*
 * Keeps purchase records: deletion, lookups, search, paging, and a save that fills in derived
 * values before storing. saveItem merges the item onto an existing or new model. It then sets the
 * total from price and number, and fills in a starting surplus and a purchase date where they are
 * missing. Because it returns nothing, it writes the stored id back on the item.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import java.util.Date;
import com.quanetia.zkbiosecurity.posid.model.PosIDPurchase;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDPurchaseDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDPurchaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPurchaseItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDReserveProductItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDPurchaseService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDPurchaseServiceImpl implements PosIDPurchaseService {

    @Autowired
    private PosIDPurchaseDao posIDPurchaseDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no row are skipped by findAllById, and true is returned whenever no exception
        // escapes.
        posIDPurchaseDao.deleteAll(posIDPurchaseDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public ZKResultMsg errorRecoveryData(String id) {
        throw new UnsupportedOperationException("PosIDPurchaseService.errorRecoveryData");
    }

    @Override
    public List<PosIDPurchaseItem> getByCondition(PosIDPurchaseItem purchaseItem) {
        return posIDPurchaseDao.getItemsBySql(PosIDPurchaseItem.class, SQLUtil.getSqlByItem(purchaseItem));
    }

    @Override
    public PosIDPurchaseItem getItemById(String id) {
        // A blank id answers null with no query, and so does an id with no row.
        return StringUtils.isBlank(id) ? null : posIDPurchaseDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosIDPurchaseItem())).orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDPurchaseDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDPurchaseItem stmQuery, int page, int limit, String sort) {
        return posIDPurchaseDao.getItemsBySql(stmQuery.getClass(), SQLUtil.getSqlByItem(stmQuery), page, limit);
    }

    @Override
    public void saveItem(PosIDPurchaseItem purchaseItem) {
        // A purchase costs its price times its number, and all of it is left until it is used.
        PosIDPurchase model = StringUtils.isBlank(purchaseItem.getId()) ? new PosIDPurchase() : posIDPurchaseDao.findById(purchaseItem.getId()).orElseGet(PosIDPurchase::new);
        ModelUtil.copyPropertiesIgnoreNull(purchaseItem, model);
        // An id still blank after the copy is cleared to null so the save treats the purchase as a
        // new row.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        // The total is recomputed on each save when both values are present: a price of 12 and a
        // number of 5 give 60. If either is null, the stored total is left as it was.
        if (model.getPrice() != null && model.getNum() != null) {
            model.setTotalPrice(model.getPrice() * model.getNum());
        }
        // Surplus is filled only when it is still null after the copy. A new purchase of 5 starts
        // with 5 left, while an edit that changes the number keeps the stored surplus unless the
        // item sends one.
        if (model.getSurplus() == null) {
            model.setSurplus(model.getNum());
        }
        // The purchase date is set to the current time only when neither the stored model nor the
        // item gave one.
        if (model.getPurchaseDate() == null) {
            model.setPurchaseDate(new Date());
        }
        posIDPurchaseDao.save(model);
        // Since saveItem returns nothing, the caller reads the new row's id from the item it
        // passed in.
        purchaseItem.setId(model.getId());
    }

    @Override
    public void unifiedOrder(List<PosIDReserveProductItem> items, String mealId, Integer type, String deviceSn) {
        throw new UnsupportedOperationException("PosIDPurchaseService.unifiedOrder");
    }
}
