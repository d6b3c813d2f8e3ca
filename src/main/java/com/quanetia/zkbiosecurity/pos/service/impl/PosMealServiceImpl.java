/*
 * Keeps meals through PosMealDao: lookups by id, name or condition, a selection list, paging,
 * saving, deleting and an overlap check on the times of meals in use. checkTimeseg compares the
 * given start and end against every other meal in use and names those that overlap. initData looks
 * a meal up by name and saves the given one only when none exists; saveItem copies the item's
 * non-null fields over the stored meal and writes the id back. Transfer throws
 * UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pos.dao.PosMealDao;
import com.quanetia.zkbiosecurity.pos.model.PosMeal;
import com.quanetia.zkbiosecurity.pos.service.PosMealService;
import com.quanetia.zkbiosecurity.pos.vo.PosMealItem;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosMealService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosMealServiceImpl implements PosMealService {

    @Autowired
    private PosMealDao posMealDao;

    @Override
    public ZKResultMsg checkTimeseg(String startTime, String endTime, String id, boolean available) {
        // The controller passes whether the meal is in use: one in use may not overlap another in
        // use (times as HH:mm); the answer names those it overlaps.
        if (!available || StringUtils.isAnyBlank(startTime, endTime)) {
            // A meal not in use, or one missing either time, has nothing to check and gets a plain
            // new ZKResultMsg, the same answer as when no overlap is found.
            return new ZKResultMsg();
        }
        // Loads every meal with an empty condition and keeps those in use with both times set and
        // an id other than the given one, so a meal being edited is not compared with itself, and
        // a null id compares against all.
        String names = posMealDao.getItemsBySql(PosMealItem.class, SQLUtil.getSqlByItem(new PosMealItem())).stream()
            .filter(other -> Boolean.TRUE.equals(other.getAvailable()) && !other.getId().equals(id) && other.getStartTime() != null && other.getEndTime() != null
                && other.getStartTime().compareTo(endTime) <= 0 && startTime.compareTo(other.getEndTime()) <= 0)
            .map(PosMealItem::getName).collect(Collectors.joining(", "));
        // Times compare as text, which orders HH:mm correctly: 11:00-13:00 and 12:30-14:00 overlap
        // since 11:00 <= 14:00 and 12:30 <= 13:00, and touching ends such as 13:00 and 13:00 count
        // too; the names are joined with commas.
        return names.isEmpty() ? new ZKResultMsg() : ZKResultMsg.getFailMsg(names);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Only meals found for the split ids are deleted; true is returned either way.
        posMealDao.deleteAll(posMealDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<PosMealItem> getByCondition(PosMealItem item) {
        return posMealDao.getItemsBySql(PosMealItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PosMealItem getItemById(String id) {
        // A blank id returns null without a query; a missing meal also gives null.
        return StringUtils.isBlank(id) ? null : posMealDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosMealItem())).orElse(null);
    }

    @Override
    public PosMealItem getItemByName(String name) {
        PosMealItem condition = new PosMealItem();
        // The flag is set before the name so the generated SQL is built under it; the first
        // matching row, or null, is returned.
        condition.setEquals(true);
        condition.setName(name);
        return posMealDao.getItemsBySql(PosMealItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posMealDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<SelectItem> getMealNameList() {
        // One option per stored meal, built from its name and then its id, in the order findAll
        // returns them.
        return posMealDao.findAll().stream().map(meal -> new SelectItem(meal.getName(), meal.getId())).collect(Collectors.toList());
    }

    @Override
    public void handlerTransfer(List<PosMealItem> posMealItems) {
        throw new UnsupportedOperationException("PosMealService.handlerTransfer");
    }

    @Override
    public PosMealItem initData(PosMealItem item) {
        // Only the name goes into the condition, so an existing meal is returned as stored even
        // when the given item differs.
        PosMealItem condition = new PosMealItem(true);
        condition.setName(item.getName());
        List<PosMealItem> found = posMealDao.getItemsBySql(PosMealItem.class, SQLUtil.getSqlByItem(condition));
        // With several meals of that name the first row wins; otherwise the given item is saved.
        return found.isEmpty() ? saveItem(item, true) : found.get(0);
    }

    @Override
    public PosMealItem saveItem(PosMealItem item, boolean isNew) {
        // No id, or an id with no stored meal, starts a new meal.
        PosMeal model = StringUtils.isBlank(item.getId()) ? new PosMeal() : posMealDao.findById(item.getId()).orElseGet(PosMeal::new);
        // Null fields of the item keep the stored values.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id left by the copy is cleared to null so it is not stored as the key.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posMealDao.save(model);
        // The id read after the save is written back to the caller's item.
        item.setId(model.getId());
        return item;
    }
}
