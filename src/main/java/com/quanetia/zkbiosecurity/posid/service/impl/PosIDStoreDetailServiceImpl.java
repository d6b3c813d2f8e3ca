/*
 * Manages store items: reads them by brand code, code, id, condition or page, deletes them, and
 * saves them together with their meal links in the store-meal table. Meal links go through
 * getStoreMeals, which both lists a store's meal ids and finds the old links that saveItem removes
 * before writing new ones. Dining halls are ranked by their count of consumption transactions,
 * read with plain JDBC. Recommended-store lookups are handed to the recommend-store service.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiOrderProductItem;
import com.quanetia.zkbiosecurity.posid.dao.PosIDDiningHallDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDStoreDetailDao;
import com.quanetia.zkbiosecurity.posid.constants.PosIDConstants;
import com.quanetia.zkbiosecurity.posid.dao.PosIDStoreMealDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDStoreDetail;
import com.quanetia.zkbiosecurity.posid.model.PosIDStoreMeal;
import com.quanetia.zkbiosecurity.posid.service.PosIDRecommendStoreService;
import com.quanetia.zkbiosecurity.posid.service.PosIDStoreDetailService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductListItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDStoreDetailItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDStoreMealItem;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDStoreDetailService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDStoreDetailServiceImpl implements PosIDStoreDetailService {

    /**
     * Store rows; used for checks, reads, deletes and saves.
     */
    @Autowired
    private PosIDStoreDetailDao posIDStoreDetailDao;
    /**
     * The store-to-meal link rows, one per meal a store is offered at.
     */
    @Autowired
    private PosIDStoreMealDao posIDStoreMealDao;

    /**
     * Used only for the raw SQL that ranks halls by consumption count.
     */
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Turns the ranked hall ids into hall items.
     */
    @Autowired
    private PosIDDiningHallDao posIDDiningHallDao;

    /**
     * Answers recommended stores by kind.
     */
    @Autowired
    private PosIDRecommendStoreService posIDRecommendStoreService;

    @Override
    public Map<String, Object> calculateMoney(Map<String, Integer> goodsIdNumMap, String deviceId) {
        throw new UnsupportedOperationException("PosIDStoreDetailService.calculateMoney");
    }

    @Override
    public void changeStock(String storeId, int qty, Boolean flag) {
        throw new UnsupportedOperationException("PosIDStoreDetailService.changeStock");
    }

    /**
     * A brand code is free when no store has it, or when the store that has it is the one being
     * edited.
     */
    @Override
    public boolean checkBrandCode(String brandCode, String id) {
        // The first store with exactly this brand code, or null.
        PosIDStoreDetailItem item = getItemByBrandCode(brandCode);
        // For id s1, a match with id s1 passes and a match with id s2 fails. A null id fails
        // whenever any store has the code.
        return item == null || item.getId().equals(id);
    }

    @Override
    public Boolean checkStock(String storeId, int qty) {
        throw new UnsupportedOperationException("PosIDStoreDetailService.checkStock");
    }

    @Override
    public void decrease(String storeId, int qty) {
        throw new UnsupportedOperationException("PosIDStoreDetailService.decrease");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Only the rows findAllById returns are deleted, so unknown ids are skipped; true is
        // returned either way.
        posIDStoreDetailDao.deleteAll(posIDStoreDetailDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<PosIDApiOrderProductItem> getApiOrderProductList(String posSn, String mealType) {
        throw new UnsupportedOperationException("PosIDStoreDetailService.getApiOrderProductList");
    }

    @Override
    public List<PosIDStoreDetailItem> getByCondition(PosIDStoreDetailItem searchObj) {
        // Returns every matching store, without paging.
        return posIDStoreDetailDao.getItemsBySql(PosIDStoreDetailItem.class, SQLUtil.getSqlByItem(searchObj));
    }

    @Override
    public List<PosIDDiningHallItem> getHotDiningHall() {
        // the dining halls by their heat: the most consumptions first
        List<String> hallIds = jdbcTemplate.queryForList("SELECT t.HALLING_ID FROM POSID_TRANSACTION t WHERE t.HALLING_ID IS NOT NULL AND t.TYPE_NAME = ?"
            + " GROUP BY t.HALLING_ID ORDER BY COUNT(*) DESC", String.class, PosIDConstants.POS_TRANSACTION_CONSUMPTION);
        // Hall ids keep the count order of the query, most consumptions first. An id whose hall
        // row is gone maps to null and is dropped, so the list can be shorter than the halls named
        // in the transactions.
        return hallIds.stream().map(id -> posIDDiningHallDao.findById(id).map(hall -> ModelUtil.copyProperties(hall, new PosIDDiningHallItem())).orElse(null))
            .filter(Objects::nonNull).collect(Collectors.toList());
    }

    @Override
    public PosIDStoreDetailItem getItemByBrandCode(String brandCode) {
        PosIDStoreDetailItem condition = new PosIDStoreDetailItem();
        // setEquals(true) is set on the condition before the brand code, so the generated SQL is
        // built with it.
        condition.setEquals(true);
        condition.setBrandCode(brandCode);
        // Only the first row is returned when several stores share the brand code; null when none
        // does.
        return posIDStoreDetailDao.getItemsBySql(PosIDStoreDetailItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public PosIDStoreDetailItem getItemByCode(String code) {
        PosIDStoreDetailItem condition = new PosIDStoreDetailItem();
        condition.setEquals(true);
        condition.setCode(code);
        // Only the first row is returned when several stores share the code; null when none does.
        return posIDStoreDetailDao.getItemsBySql(PosIDStoreDetailItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public PosIDStoreDetailItem getItemById(String id) {
        // A blank id returns null without a query, and an id with no row also gives null.
        return StringUtils.isBlank(id) ? null : posIDStoreDetailDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosIDStoreDetailItem())).orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are filled as the runtime class of the condition.
        return posIDStoreDetailDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Map<String, Object> getMoney(Map<String, Integer> goodsIdNumMap, String deviceId) {
        throw new UnsupportedOperationException("PosIDStoreDetailService.getMoney");
    }

    @Override
    public List<PosIDOrderProductListItem> getOrderProductList(String sn, String mealType) {
        throw new UnsupportedOperationException("PosIDStoreDetailService.getOrderProductList");
    }

    /**
     * The kind is passed through unchanged, and the answer carries each recommended store as a
     * name and id pair.
     */
    @Override
    public ZKResultMsg getRecommendStore(int type) {
        // the stores recommended for the kind (1 the group, 2 a subsidiary, 3 a shop)
        return posIDRecommendStoreService.getRecommendStoreName(type);
    }

    @Override
    public String getStoreMealIds(String brandCode) {
        // The argument is matched against the store detail id of the meal rows. The meal ids are
        // joined with commas, e.g. "m1,m2", and a store with no meals gives an empty string.
        return getStoreMeals(brandCode).stream().map(PosIDStoreMealItem::getMealId).collect(Collectors.joining(","));
    }

    /** The meals that a store item is offered at, one row a meal. */
    private List<PosIDStoreMealItem> getStoreMeals(String storeDetailId) {
        // Exact match on the store detail id; getStoreMealIds and saveItem both rely on it.
        PosIDStoreMealItem condition = new PosIDStoreMealItem();
        condition.setEquals(true);
        condition.setStoreDetailId(storeDetailId);
        return posIDStoreMealDao.getItemsBySql(PosIDStoreMealItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public void handlerTransfer(List<PosIDStoreDetailItem> items) {
        throw new UnsupportedOperationException("PosIDStoreDetailService.handlerTransfer");
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDStoreDetailItem searchObj, int i, int pageSize, String o) {
        // The page number and size go to the DAO as given, and rows are filled as the search
        // item's runtime class.
        return posIDStoreDetailDao.getItemsBySql(searchObj.getClass(), SQLUtil.getSqlByItem(searchObj), i, pageSize);
    }

    @Override
    public PosIDStoreDetailItem saveItem(PosIDStoreDetailItem item) {
        // A blank id, or an id with no stored row, starts from a new model; otherwise the stored
        // row is updated.
        PosIDStoreDetail model = StringUtils.isBlank(item.getId()) ? new PosIDStoreDetail() : posIDStoreDetailDao.findById(item.getId()).orElseGet(PosIDStoreDetail::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // An empty-string id copied from the item is cleared, so the DAO is handed a null id.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        // The store is saved before its meal links, so model.getId() is set when the links are
        // written.
        posIDStoreDetailDao.save(model);
        item.setId(model.getId());
        // A null meal id leaves the links as they are; any other value replaces them all. With
        // "m1,m2", every old link of this store is deleted and two rows are saved, one for m1 and
        // one for m2.
        if (item.getMealId() != null) {
            // Old links are found through getStoreMeals by this store's id and deleted by their
            // own ids.
            posIDStoreMealDao.deleteAllById(getStoreMeals(model.getId()).stream().map(PosIDStoreMealItem::getId).collect(Collectors.toList()));
            StrUtil.strToList(item.getMealId()).forEach(mealId -> posIDStoreMealDao.save(new PosIDStoreMeal().setMealId(mealId).setStoreDetailId(model.getId())));
        }
        return item;
    }
}
