/*
 * Keeps recharge amount rows: deletion, lookup, search, paging, save, and initData, which stores a
 * row for a sort value only if none exists yet. Saves merge the item onto an existing or new model
 * and write the stored id back onto the item.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDRechargeMoneyDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDRechargeMoney;
import com.quanetia.zkbiosecurity.posid.service.PosIDRechargeMoneyService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDRechargeMoneyItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDRechargeMoneyService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDRechargeMoneyServiceImpl implements PosIDRechargeMoneyService {

    @Autowired
    private PosIDRechargeMoneyDao posIDRechargeMoneyDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no row are skipped by findAllById, and true is returned whenever no exception
        // escapes.
        posIDRechargeMoneyDao.deleteAll(posIDRechargeMoneyDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<PosIDRechargeMoneyItem> getByCondition(PosIDRechargeMoneyItem item) {
        return posIDRechargeMoneyDao.getItemsBySql(PosIDRechargeMoneyItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PosIDRechargeMoneyItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : posIDRechargeMoneyDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosIDRechargeMoneyItem())).orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDRechargeMoneyDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PosIDRechargeMoneyItem> getRechargeMoneyList(PosIDRechargeMoneyItem item) {
        // Runs the same query as getByCondition: every row matching the item's values, not paged.
        return posIDRechargeMoneyDao.getItemsBySql(PosIDRechargeMoneyItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PosIDRechargeMoneyItem initData(PosIDRechargeMoneyItem item) {
        PosIDRechargeMoneyItem condition = new PosIDRechargeMoneyItem();
        condition.setEquals(true);
        // Only the given item's sort value is used to look for an existing row; its other fields
        // play no part in the match.
        condition.setSort(item.getSort());
        List<PosIDRechargeMoneyItem> found = posIDRechargeMoneyDao.getItemsBySql(PosIDRechargeMoneyItem.class, SQLUtil.getSqlByItem(condition));
        // With no match, the given item is saved and returned with its new id. Otherwise the first
        // stored row is returned and the given item is not saved. For example, calling twice with
        // sort 1 saves once, and the second call returns that saved row.
        return found.isEmpty() ? saveItem(item) : found.get(0);
    }

    @Override
    public PosIDRechargeMoneyItem saveItem(PosIDRechargeMoneyItem item) {
        // A blank or unknown id gives a new model. An id still blank after the copy is cleared to
        // null before the save, and the stored id is then written back on the item.
        PosIDRechargeMoney model = StringUtils.isBlank(item.getId()) ? new PosIDRechargeMoney() : posIDRechargeMoneyDao.findById(item.getId()).orElseGet(PosIDRechargeMoney::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posIDRechargeMoneyDao.save(model);
        item.setId(model.getId());
        return item;
    }
}
