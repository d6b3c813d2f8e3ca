/*
 * Keeps one record of ordering rules per meal. Reads return items through SQL built from a
 * condition item, and deletes take the ids that StrUtil.strToList splits out of one string.
 * savePosIDMealSetOrder updates the record found by id or, with no id, by meal id, and creates one
 * only when neither is found. initPosIDMealSetOrder walks all meals and gives each meal without a
 * record one built from five system parameters, through that same save, so calling it again adds
 * nothing for meals that already have one.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.posid.dao.PosIDMealDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDMeal;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import org.apache.commons.lang3.StringUtils;
import com.quanetia.zkbiosecurity.posid.model.PosIDMealSetOrder;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDMealSetOrderDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDMealSetOrderService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMealSetOrderItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDMealSetOrderService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDMealSetOrderServiceImpl implements PosIDMealSetOrderService {

    @Autowired
    private PosIDMealSetOrderDao posIDMealSetOrderDao;

    @Autowired
    private PosIDMealDao posIDMealDao;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public boolean deleteByIds(String ids) {
        // findAllById returns only the ids that exist, so unknown ids are skipped; the answer is
        // true whatever was found.
        posIDMealSetOrderDao.deleteAll(posIDMealSetOrderDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<PosIDMealSetOrderItem> getByCondition(PosIDMealSetOrderItem item) {
        // SQLUtil derives the query from the item's filled fields, and the rows come back as
        // PosIDMealSetOrderItem.
        return posIDMealSetOrderDao.getItemsBySql(PosIDMealSetOrderItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows of the page take the condition's own class.
        return posIDMealSetOrderDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public PosIDMealSetOrderItem getPosIDMealSetOrderByMealId(String mealId) {
        PosIDMealSetOrder model = posIDMealSetOrderDao.findFirstByMealId(mealId);
        // A meal without a record gives null, not an empty item.
        return model == null ? null : ModelUtil.copyProperties(model, new PosIDMealSetOrderItem());
    }

    @Override
    public void initPosIDMealSetOrder() {
        // Each meal gets the ordering rules of the module's parameters.
        for (PosIDMeal meal : posIDMealDao.findAll()) {
            // This check is what keeps a meal from getting a second record when the init runs
            // again.
            if (posIDMealSetOrderDao.findFirstByMealId(meal.getId()) == null) {
                // The five parameter values go to the item's constructor in its order: end time,
                // advance date, max date, cancel time, consume order.
                PosIDMealSetOrderItem item = new PosIDMealSetOrderItem(baseSysParamService.getValByName("posid.orderMealEndTime"),
                    baseSysParamService.getValByName("posid.orderMealAdvanceDate"), baseSysParamService.getValByName("posid.orderMealMaxDate"),
                    baseSysParamService.getValByName("posid.cancelOrderMealTime"), baseSysParamService.getValByName("posid.consumeOrder"));
                item.setMealId(meal.getId());
                // The item has no id, so the save looks the record up by meal id.
                savePosIDMealSetOrder(item);
            }
        }
    }

    @Override
    public PosIDMealSetOrderItem savePosIDMealSetOrder(PosIDMealSetOrderItem item) {
        // With an id, an unknown id leads to a new record; without one, a second save for the same
        // meal updates its first record.
        PosIDMealSetOrder model = StringUtils.isNotBlank(item.getId()) ? posIDMealSetOrderDao.findById(item.getId()).orElse(null)
            : posIDMealSetOrderDao.findFirstByMealId(item.getMealId());
        // Null fields of the item leave the stored values as they are.
        model = ModelUtil.copyPropertiesIgnoreNull(item, model == null ? new PosIDMealSetOrder() : model);
        // A blank id copied from the item is set to null so that the save treats the model as new.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posIDMealSetOrderDao.save(model);
        // The id the save gave is copied back so the caller sees it.
        item.setId(model.getId());
        return item;
    }
}
