/*
 * Keeps the parking discount strategies: it saves and reads them through the strategy DAO, turns
 * entities into items by copying their properties, and offers them as a tree, as select options
 * for one shop, as a short display string and as a JSON array for clients. Shops hold strategies
 * in a set, so deleting a strategy first takes it out of every shop that holds it. Imports skip
 * any item whose name is already stored.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.dao.ParkDiscountStrategyDao;
import com.quanetia.zkbiosecurity.park.dao.ParkShopDao;
import com.quanetia.zkbiosecurity.park.model.ParkDiscountStrategy;
import com.quanetia.zkbiosecurity.park.service.ParkDiscountStrategyService;
import com.quanetia.zkbiosecurity.park.vo.ParkDiscountStrategyItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The discount strategies that shops give: a fixed amount, free minutes or hours, or a
 * percentage off the fee.
 */
@Service
@Transactional
public class ParkDiscountStrategyServiceImpl implements ParkDiscountStrategyService {

    @Autowired
    private ParkDiscountStrategyDao parkDiscountStrategyDao;

    @Autowired
    private ParkShopDao parkShopDao;

    @Override
    public ParkDiscountStrategyItem saveItem(ParkDiscountStrategyItem item) {
        // A blank id, or an id with no stored row, gives a new entity, so an unknown id is not
        // kept and the returned item carries the id given on save.
        ParkDiscountStrategy strategy = StringUtils.isBlank(item.getId()) ? new ParkDiscountStrategy()
            : parkDiscountStrategyDao.findById(item.getId()).orElseGet(ParkDiscountStrategy::new);
        // Only these five fields are written; links to shops are left as they are.
        strategy.setName(item.getName()).setDiscountType(item.getDiscountType()).setDeductibleAmount(item.getDeductibleAmount())
            .setDeductibleHours(item.getDeductibleHours()).setDeductiblePercent(item.getDeductiblePercent());
        parkDiscountStrategyDao.save(strategy);
        return item.setId(strategy.getId());
    }

    @Override
    public List<ParkDiscountStrategyItem> getByCondition(ParkDiscountStrategyItem item) {
        return parkDiscountStrategyDao.getItemsBySql(ParkDiscountStrategyItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ParkDiscountStrategyItem getItemById(String id) {
        // A blank id returns null without a query, and an id with no row also gives null.
        return StringUtils.isBlank(id) ? null : parkDiscountStrategyDao.findById(id).map(this::toItem).orElse(null);
    }

    /** The name is not taken by another strategy. */
    @Override
    public boolean isNotExist(String name) {
        return parkDiscountStrategyDao.findByName(name) == null;
    }

    @Override
    public TreeItem tree() {
        List<TreeItem> items = parkDiscountStrategyDao.findAll().stream()
            .map(strategy -> new TreeItem(strategy.getId(), strategy.getName())).collect(Collectors.toList());
        // All strategies hang flat under one root with id "0".
        return new TreeItem("0", items);
    }

    @Override
    public List<SelectItem> getByShopId(String shopId) {
        List<SelectItem> items = new ArrayList<>();
        // An unknown shop id leaves the list empty; each option takes the name as its text and the
        // id as its value.
        parkShopDao.findById(shopId).ifPresent(shop -> shop.getParkDiscountStrategySet()
            .forEach(strategy -> items.add(new SelectItem(strategy.getName(), strategy.getId()))));
        return items;
    }

    @Override
    public List<ParkDiscountStrategyItem> getByIds(List<String> ids) {
        return parkDiscountStrategyDao.findAllById(ids).stream().map(this::toItem).collect(Collectors.toList());
    }

    /** What the strategy takes off: an amount, minutes, hours or a percentage. */
    @Override
    public String convertDiscountStrategy(ParkDiscountStrategyItem item) {
        // A null or unknown type matches none of the checks and falls through to the localized
        // free text.
        Short type = item.getDiscountType();
        if (ParkConstants.DISCOUNT_TYPE_AMOUNT.equals(type)) {
            return String.valueOf(item.getDeductibleAmount());
        }
        if (ParkConstants.DISCOUNT_TYPE_MINUTE.equals(type) || ParkConstants.DISCOUNT_TYPE_HOUR.equals(type)) {
            // Minute and hour types both show the deductibleHours value, with no unit added.
            return String.valueOf(item.getDeductibleHours());
        }
        if (ParkConstants.DISCOUNT_TYPE_PERCENT.equals(type)) {
            // For example, a percent of 80 gives "80%".
            return item.getDeductiblePercent() + "%";
        }
        return I18nUtil.i18nCode("park_discountStrategy_free");
    }

    /** The strategies as the booths' clients take them. */
    @Override
    public JSONArray buildDiscountStrategy(List<ParkDiscountStrategyItem> items) {
        JSONArray array = new JSONArray();
        // An empty list gives an empty array; each item maps to one object with the keys the
        // clients read.
        for (ParkDiscountStrategyItem item : items) {
            JSONObject json = new JSONObject();
            json.put("discountId", item.getId());
            json.put("discountName", item.getName());
            json.put("discountType", item.getDiscountType());
            json.put("deductibleAmount", item.getDeductibleAmount());
            json.put("deductibleHours", item.getDeductibleHours());
            json.put("deductiblePercent", item.getDeductiblePercent());
            array.add(json);
        }
        return array;
    }

    @Override
    public void handlerTransfer(List<ParkDiscountStrategyItem> data) {
        for (ParkDiscountStrategyItem item : data) {
            // A name already stored leaves that item out, so running the same import twice adds
            // nothing new.
            if (parkDiscountStrategyDao.findByName(item.getName()) == null) {
                saveItem(item);
            }
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (ParkDiscountStrategy strategy : parkDiscountStrategyDao.findAllById(StrUtil.strToList(ids))) {
            // Each shop drops the strategy from its own set before the row is deleted, so no shop
            // keeps a link to it.
            strategy.getParkShopSet().forEach(shop -> shop.getParkDiscountStrategySet().remove(strategy));
            parkDiscountStrategyDao.delete(strategy);
        }
        // The result is true whenever no exception is thrown, including when no id matches.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The runtime class of the condition sets the type of the rows returned.
        return parkDiscountStrategyDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    private ParkDiscountStrategyItem toItem(ParkDiscountStrategy strategy) {
        return ModelUtil.copyProperties(strategy, new ParkDiscountStrategyItem());
    }
}
