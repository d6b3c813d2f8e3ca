/*
 * Stores trainers' plans and reads them by id, name, trainer or filter, with a paged list of the
 * persons following a plan read through the view item. Lookups by id and name go through first,
 * which sets an exact match on the condition and takes the first row. saveItem merges the item's
 * non-null values into the stored plan or a new one.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersTrainerPlanDao;
import com.quanetia.zkbiosecurity.pers.model.PersTrainerPlan;
import com.quanetia.zkbiosecurity.pers.service.PersTrainerPlanService;
import com.quanetia.zkbiosecurity.pers.vo.PersTrainerPlanItem;
import com.quanetia.zkbiosecurity.pers.vo.PersTrainerPlanViewItem;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Trainers' plans (PERS_TRAINERPLAN); a person follows a plan by its name and id
 * (PERS_PERSON.PERS_TRAINER_PLAN, PERS_TRAINER_PLAN_ID).
 */
@Service
@Transactional
public class PersTrainerPlanServiceImpl implements PersTrainerPlanService {

    @Autowired
    private PersTrainerPlanDao persTrainerPlanDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored plan are skipped, and the result is true either way.
        StrUtil.strToList(ids).forEach(id -> persTrainerPlanDao.findById(id).ifPresent(persTrainerPlanDao::delete));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return persTrainerPlanDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public PersTrainerPlanItem saveItem(PersTrainerPlanItem persTrainerPlanItem) {
        PersTrainerPlan model = StringUtils.isBlank(persTrainerPlanItem.getId()) ? null
            : persTrainerPlanDao.findById(persTrainerPlanItem.getId()).orElse(null);
        // A blank or unknown id gives a new plan, and the generated id is returned on the same
        // item by the fluent setId.
        model = ModelUtil.copyPropertiesIgnoreNull(persTrainerPlanItem, model != null ? model : new PersTrainerPlan());
        persTrainerPlanDao.save(model);
        return persTrainerPlanItem.setId(model.getId());
    }

    @Override
    public PersTrainerPlanItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : first(new PersTrainerPlanItem().setId(id));
    }

    /**
     * @return the rows from startIndex to limit (both counted from 0)
     */
    @Override
    public List<PersTrainerPlanItem> getPersTrainerPlanItemData(Class<?> c, BaseItem baseItem, int startIndex, int limit) {
        // The class argument is not used: every matching row is loaded, then cut in memory.
        List<PersTrainerPlanItem> items = persTrainerPlanDao.getItemsBySql(PersTrainerPlanItem.class, SQLUtil.getSqlByItem(baseItem));
        // The end index is limit plus one, so startIndex 2 and limit 5 on 20 rows give rows 2 to
        // 5. Both ends are capped at the size, and a startIndex above limit plus one makes subList
        // throw.
        return items.subList(Math.min(startIndex, items.size()), Math.min(limit + 1, items.size()));
    }

    @Override
    public List<PersTrainerPlanItem> getByCondition(PersTrainerPlanItem item) {
        return persTrainerPlanDao.getItemsBySql(PersTrainerPlanItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PersTrainerPlanItem getItemByName(String name) {
        return StringUtils.isBlank(name) ? null : first(new PersTrainerPlanItem().setName(name));
    }

    /**
     * @return one page of the persons who follow the plan
     */
    @Override
    public Pager getTrainerPlanById(String id, int page, int rows) {
        // Rows of the plan's view item, filtered on the plan id, one page at a time.
        PersTrainerPlanViewItem condition = new PersTrainerPlanViewItem().setPersTrainerPlanId(id);
        return persTrainerPlanDao.getItemsBySql(PersTrainerPlanViewItem.class, SQLUtil.getSqlByItem(condition), page, rows);
    }

    @Override
    public List<PersTrainerPlanItem> getItemsByPersTrainerId(String persTrainerId) {
        return getByCondition(new PersTrainerPlanItem().setPersTrainerId(persTrainerId));
    }

    @Override
    public List<PersTrainerPlanItem> getItemsByPersTrainerIds(List<String> persTrainerIdList) {
        // One query per trainer id, with the results joined in the list's order; a repeated id
        // gives its plans twice.
        return persTrainerIdList.stream().flatMap(id -> getItemsByPersTrainerId(id).stream()).collect(Collectors.toList());
    }

    private PersTrainerPlanItem first(PersTrainerPlanItem condition) {
        // Sets the exact match on the caller's condition before the query; several matches yield
        // the first row only.
        condition.setEquals(true);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }
}
