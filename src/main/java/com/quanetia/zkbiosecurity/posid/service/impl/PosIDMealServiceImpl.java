/*
 * Stores the meals and answers lookups of them by id, code and name, plus a name/id pick list and
 * an overlap check of their time windows. Writes go through saveItem, which merges non-null item
 * fields into a found or new model. initData calls saveItem only when no meal with the item's code
 * exists, so seeding by code adds each meal once. getItemByPosTimeBetween and handlerTransfer
 * throw UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDMealDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDMeal;
import com.quanetia.zkbiosecurity.posid.service.PosIDMealService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMealItem;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDMealService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDMealServiceImpl implements PosIDMealService {

    @Autowired
    private PosIDMealDao posIDMealDao;

    @Override
    public ZKResultMsg checkTimeseg(String id, String startTime, String endTime, boolean available) {
        // The controller passes whether the meal is in use: one in use may not overlap another in
        // use (times as HH:mm); the answer names those it overlaps.
        if (!available || StringUtils.isAnyBlank(startTime, endTime)) {
            // A meal not in use, or one without both times, is not checked and gets an empty
            // message.
            return new ZKResultMsg();
        }
        // Times compare as strings, which orders zero-padded HH:mm correctly. The bounds are
        // inclusive, so 11:00-13:00 overlaps 12:30-14:00, and 11:00-12:00 touching 12:00-13:00
        // also counts as an overlap. The meal itself is skipped by id, as are meals lacking either
        // time.
        String names = posIDMealDao.getItemsBySql(PosIDMealItem.class, SQLUtil.getSqlByItem(new PosIDMealItem())).stream()
            .filter(other -> Boolean.TRUE.equals(other.getAvailable()) && !other.getId().equals(id) && other.getStartTime() != null && other.getEndTime() != null
                && other.getStartTime().compareTo(endTime) <= 0 && startTime.compareTo(other.getEndTime()) <= 0)
            .map(PosIDMealItem::getName).collect(Collectors.joining(", "));
        // With no overlap, an empty message returns; otherwise a failure carries the overlapping
        // names, joined by commas.
        return names.isEmpty() ? new ZKResultMsg() : ZKResultMsg.getFailMsg(names);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // findAllById skips unknown ids, and the answer is true whatever was removed.
        posIDMealDao.deleteAll(posIDMealDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<PosIDMealItem> getByCondition(PosIDMealItem mealItem) {
        return posIDMealDao.getItemsBySql(PosIDMealItem.class, SQLUtil.getSqlByItem(mealItem));
    }

    @Override
    public PosIDMealItem getItemByCode(String code) {
        PosIDMealItem condition = new PosIDMealItem();
        // The equals flag is set along with the code. When several rows match, the first returned
        // wins, and no match gives null.
        condition.setEquals(true);
        condition.setCode(code);
        return posIDMealDao.getItemsBySql(PosIDMealItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public PosIDMealItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : posIDMealDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosIDMealItem())).orElse(null);
    }

    @Override
    public PosIDMealItem getItemByName(String name) {
        PosIDMealItem condition = new PosIDMealItem();
        condition.setEquals(true);
        // This follows the same path as getItemByCode, with the name as the condition.
        condition.setName(name);
        return posIDMealDao.getItemsBySql(PosIDMealItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public PosIDMealItem getItemByPosTimeBetween(String date) {
        throw new UnsupportedOperationException("PosIDMealService.getItemByPosTimeBetween");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDMealDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<SelectItem> getMealNameList() {
        // Every meal from findAll becomes one option, built from its name and its id.
        return posIDMealDao.findAll().stream().map(meal -> new SelectItem(meal.getName(), meal.getId())).collect(Collectors.toList());
    }

    @Override
    public void handlerTransfer(List<PosIDMealItem> posIDMealItems) {
        throw new UnsupportedOperationException("PosIDMealService.handlerTransfer");
    }

    @Override
    public PosIDMealItem initData(PosIDMealItem item) {
        PosIDMealItem found = getItemByCode(item.getCode());
        return found != null ? found : saveItem(item, false);
    }

    @Override
    public PosIDMealItem saveItem(PosIDMealItem mealItem, boolean isSaveTrans) {
        // A blank id, or an id with no row, starts a new model; null fields of the item leave the
        // model's values alone.
        PosIDMeal model = StringUtils.isBlank(mealItem.getId()) ? new PosIDMeal() : posIDMealDao.findById(mealItem.getId()).orElseGet(PosIDMeal::new);
        ModelUtil.copyPropertiesIgnoreNull(mealItem, model);
        // A blank id left after the copy is reset to null before saving, and the id held after
        // saving is written back to the item.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posIDMealDao.save(model);
        mealItem.setId(model.getId());
        return mealItem;
    }
}
