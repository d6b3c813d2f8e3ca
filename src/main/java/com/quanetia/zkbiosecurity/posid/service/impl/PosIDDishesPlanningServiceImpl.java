/*
 * Reads and writes dishes plans through the DAO: most reads fill a condition item, let SQLUtil
 * turn it into SQL and map the rows back into items or a page. checkDisheseg allows one plan for
 * each meal, hall and day. getWXDishesPlanningToDay reads a hall's available plans for a day. The
 * export maps a page of items onto export items. saveItem copies the item's non-null fields onto a
 * loaded or new model.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDDishesPlanningDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDDishesPlanning;
import com.quanetia.zkbiosecurity.posid.service.PosIDDishesPlanningService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDishesPlanningExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDishesPlanningItem;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDDishesPlanningService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDDishesPlanningServiceImpl implements PosIDDishesPlanningService {

    @Autowired
    private PosIDDishesPlanningDao posIDDishesPlanningDao;

    @Override
    public ZKResultMsg checkDisheseg(String id, String mealId, String hallingId, String displayTime) {
        // The controller hands on the plan's id, meal, dining hall and day: a meal has one plan a day in a hall.
        PosIDDishesPlanningItem condition = new PosIDDishesPlanningItem();
        condition.setEquals(true);
        condition.setMealId(mealId);
        condition.setHallingId(hallingId);
        condition.setDisplayTime(displayTime);
        // If the meal, hall or day is blank, no query runs and the check passes. Otherwise a plan
        // counts as a clash only if its id differs from the given one, so saving an edited plan
        // doesn't clash with itself. For example, with id "a", a stored plan "a" passes but a
        // stored plan "b" fails; a new plan with a null id fails on any match.
        boolean taken = StringUtils.isNoneBlank(mealId, hallingId, displayTime) && posIDDishesPlanningDao.getItemsBySql(PosIDDishesPlanningItem.class,
            SQLUtil.getSqlByItem(condition)).stream().anyMatch(plan -> !plan.getId().equals(id));
        return taken ? ZKResultMsg.failMsg("common_jqMsg_remote") : new ZKResultMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // findAllById skips ids with no row, so unknown ids are ignored, and the method answers
        // true in every case.
        posIDDishesPlanningDao.deleteAll(posIDDishesPlanningDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<PosIDDishesPlanningItem> getByCondition(PosIDDishesPlanningItem item) {
        return posIDDishesPlanningDao.getItemsBySql(PosIDDishesPlanningItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PosIDDishesPlanningItem getItemById(String id) {
        // A blank id gives null without a query, and an id with no row also gives null.
        return StringUtils.isBlank(id) ? null : posIDDishesPlanningDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosIDDishesPlanningItem())).orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped into the condition's own runtime class, so callers get back items of the
        // type they passed in.
        return posIDDishesPlanningDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PosIDDishesPlanningItem> getWXDishesPlanningToDay(String diningHallId, String weekDays) {
        // the dining hall's plans in use shown on the day given
        PosIDDishesPlanningItem condition = new PosIDDishesPlanningItem().setHallingId(diningHallId).setAvailable(true);
        condition.setDisplayTime(weekDays);
        // With a blank hall, an empty list comes back and the condition built above is never
        // queried.
        return StringUtils.isBlank(diningHallId) ? new java.util.ArrayList<>()
            : posIDDishesPlanningDao.getItemsBySql(PosIDDishesPlanningItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public List<PosIDDishesPlanningExportItem> loadListByAuthFilter(PosIDDishesPlanningItem item, int pageIndex, int pageSize) {
        // The cast holds because getItemsByPage maps rows into the class of the condition passed,
        // here a PosIDDishesPlanningItem.
        List<PosIDDishesPlanningItem> rows = (List<PosIDDishesPlanningItem>) getItemsByPage(item, pageIndex, pageSize).getData();
        return rows.stream().map(row -> ModelUtil.copyProperties(row, new PosIDDishesPlanningExportItem())).collect(Collectors.toList());
    }

    @Override
    public PosIDDishesPlanningItem saveItem(PosIDDishesPlanningItem dishesplanningItem) {
        // If an id is given but has no row, a fresh model is used, and the copy below still
        // carries that id over to it.
        PosIDDishesPlanning model = StringUtils.isBlank(dishesplanningItem.getId()) ? new PosIDDishesPlanning() : posIDDishesPlanningDao.findById(dishesplanningItem.getId()).orElseGet(PosIDDishesPlanning::new);
        ModelUtil.copyPropertiesIgnoreNull(dishesplanningItem, model);
        // A blank but non-null id such as "" is cleared to null, so the save treats the model as
        // new.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posIDDishesPlanningDao.save(model);
        // The model's id after saving is handed back on the item, so the caller learns the id of a
        // newly created plan.
        dishesplanningItem.setId(model.getId());
        return dishesplanningItem;
    }
}
