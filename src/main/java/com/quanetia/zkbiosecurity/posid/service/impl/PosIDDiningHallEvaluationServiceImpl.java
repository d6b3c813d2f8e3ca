/*
 * Stores diners' evaluations of meals and reads them back, either paged or as export rows. Saving
 * first looks up the person's account by pin and the meal by id. If either is missing it fails
 * without writing, otherwise it copies the item into a new model that carries the looked-up names.
 * Deleting splits a string of ids and removes the evaluations found for them.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDDiningHallEvaluationDao;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDAccountDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDMealDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDAccount;
import com.quanetia.zkbiosecurity.posid.model.PosIDDiningHallEvaluation;
import com.quanetia.zkbiosecurity.posid.model.PosIDMeal;
import org.apache.commons.lang3.StringUtils;
import com.quanetia.zkbiosecurity.posid.service.PosIDDiningHallEvaluationService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallEvaluationExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallEvaluationItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDDiningHallEvaluationService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDDiningHallEvaluationServiceImpl implements PosIDDiningHallEvaluationService {

    @Autowired
    private PosIDDiningHallEvaluationDao posIDDiningHallEvaluationDao;

    @Autowired
    private PosIDAccountDao posIDAccountDao;

    @Autowired
    private PosIDMealDao posIDMealDao;

    @Override
    public boolean deleteByIds(String ids) {
        // StrUtil.strToList turns the id string into a list. findAllById returns only the rows
        // that exist, so unknown ids are skipped and the method still returns true.
        posIDDiningHallEvaluationDao.deleteAll(posIDDiningHallEvaluationDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class is the row type, so a caller can page with any item class
        // that getSqlByItem can turn into SQL.
        return posIDDiningHallEvaluationDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PosIDDiningHallEvaluationExportItem> loadListByAuthFilter(PosIDDiningHallEvaluationItem item, int pageIndex, int pageSize) {
        // Rows are read as export items, and only the page's data list is returned, through an
        // unchecked cast.
        return (List<PosIDDiningHallEvaluationExportItem>) posIDDiningHallEvaluationDao.getItemsBySql(PosIDDiningHallEvaluationExportItem.class, SQLUtil.getSqlByItem(item), pageIndex, pageSize).getData();
    }

    @Override
    public ZKResultMsg saveItem(PosIDDiningHallEvaluationItem posdinningHallItem) {
        // A person's comment on a meal of a day, kept with his name and the meal's.
        PosIDAccount account = StringUtils.isBlank(posdinningHallItem.getPin()) ? null : posIDAccountDao.findFirstByPersonPin(posdinningHallItem.getPin());
        // A blank meal id skips the lookup, and an id with no stored meal also becomes null
        // through orElse.
        PosIDMeal meal = StringUtils.isBlank(posdinningHallItem.getMealId()) ? null : posIDMealDao.findById(posdinningHallItem.getMealId()).orElse(null);
        // If either the account or the meal is missing, the result is the failure key
        // "common_api_dataNotExist" and nothing is saved.
        if (account == null || meal == null) {
            return ZKResultMsg.failMsg("common_api_dataNotExist");
        }
        PosIDDiningHallEvaluation evaluation = ModelUtil.copyProperties(posdinningHallItem, new PosIDDiningHallEvaluation());
        // Clearing the id stops a caller-supplied id from reaching save, so each call stores a new
        // evaluation rather than writing over an existing one.
        evaluation.setId(null);
        // The names come from the stored account and meal and replace any names the item carried,
        // which ties them to the pin and meal id that were checked.
        evaluation.setPersonName(account.getPersonName());
        evaluation.setMealName(meal.getName());
        posIDDiningHallEvaluationDao.save(evaluation);
        return ZKResultMsg.successMsg();
    }
}
