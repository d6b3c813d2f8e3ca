/*
 * Keeps the ordered-meal rows of product orders. It deletes them by a string of ids and reads them
 * by condition, by id or by page, through SQL built from the query item. It saves one item by
 * copying the item's set fields onto a new or stored model. Reads return items copied from the
 * models. A save writes the model's id back into the item it returns, so callers learn the id of a
 * new row.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDOrderProductMealDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDOrderProductMeal;
import com.quanetia.zkbiosecurity.posid.service.PosIDOrderProductMealService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductMealItem;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDOrderProductMealService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDOrderProductMealServiceImpl implements PosIDOrderProductMealService {

    @Autowired
    private PosIDOrderProductMealDao posIDOrderProductMealDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Deletes whatever models findAllById returns for the ids StrUtil.strToList takes from the
        // string, and answers true whatever that list holds.
        posIDOrderProductMealDao.deleteAll(posIDOrderProductMealDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<PosIDOrderProductMealItem> getByCondition(PosIDOrderProductMealItem orderProductMealItem) {
        return posIDOrderProductMealDao.getItemsBySql(PosIDOrderProductMealItem.class, SQLUtil.getSqlByItem(orderProductMealItem));
    }

    @Override
    public boolean getByPinAndStatus(String opPinType, String opId, int status) {
        throw new UnsupportedOperationException("PosIDOrderProductMealService.getByPinAndStatus");
    }

    @Override
    public PosIDOrderProductMealItem getItemById(String id) {
        // A blank id gives null without a lookup, and so does an id with no stored row. Otherwise
        // the result is a new item filled by ModelUtil from the model's properties.
        return StringUtils.isBlank(id) ? null : posIDOrderProductMealDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosIDOrderProductMealItem())).orElse(null);
    }

    @Override
    public PosIDOrderProductMealItem getItemByMealIdAndPosTime(String mealId, String posTime, Date now) {
        throw new UnsupportedOperationException("PosIDOrderProductMealService.getItemByMealIdAndPosTime");
    }

    @Override
    public PosIDOrderProductMealItem getItemByPinAndPosTime(String opPinType, String opPin, Date now) {
        throw new UnsupportedOperationException("PosIDOrderProductMealService.getItemByPinAndPosTime");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDOrderProductMealDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public PosIDOrderProductMealItem getOrderProductMealItemById(String orderId) {
        throw new UnsupportedOperationException("PosIDOrderProductMealService.getOrderProductMealItemById");
    }

    @Override
    public PosIDOrderProductMealItem saveItem(PosIDOrderProductMealItem orderProductMealItem) {
        // A blank id starts a new model. An id with no stored row also starts a new model rather
        // than failing, so the save then creates a row.
        PosIDOrderProductMeal model = StringUtils.isBlank(orderProductMealItem.getId()) ? new PosIDOrderProductMeal() : posIDOrderProductMealDao.findById(orderProductMealItem.getId()).orElseGet(PosIDOrderProductMeal::new);
        // Only the item's non-null fields are copied, so fields the caller left null keep the
        // stored model's values on an update.
        ModelUtil.copyPropertiesIgnoreNull(orderProductMealItem, model);
        // A blank but non-null id copied from the item is cleared to null, so the model is never
        // saved under a blank id.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posIDOrderProductMealDao.save(model);
        // Hands the caller's own item back, carrying the id the save left on the model.
        orderProductMealItem.setId(model.getId());
        return orderProductMealItem;
    }

    @Override
    public void saveOrderProductMealItems(List<PosIDOrderProductMealItem> orderProductMealItems, String orderProductId) {
        throw new UnsupportedOperationException("PosIDOrderProductMealService.saveOrderProductMealItems");
    }
}
