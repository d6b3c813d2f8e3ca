/*
 * Reads, saves and deletes per-day summary rows through one DAO. A lookup by count date turns the
 * date into a SQL condition and keeps the first matching row. Saves copy an item onto a new or
 * loaded model. Paging builds its SQL from whatever condition item it is given. The class holds
 * nothing between calls besides the injected DAO.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisDailySummaryDao;
import com.quanetia.zkbiosecurity.sis.model.SisDailySummary;
import com.quanetia.zkbiosecurity.sis.service.SisDailySummaryService;
import com.quanetia.zkbiosecurity.sis.vo.SisDailySummaryItem;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisDailySummaryServiceImpl implements SisDailySummaryService {

    @Autowired
    private SisDailySummaryDao sisDailySummaryDao;

    @Override
    public SisDailySummaryItem findDaiSumByDate(SisDailySummaryItem daiSumItem) {
        // the summary of the day (yyyy-MM-dd), none where the day has none
        SisDailySummaryItem condition = new SisDailySummaryItem().setCountDate(daiSumItem.getCountDate());
        condition.setEquals(true);
        return sisDailySummaryDao.getItemsBySql(SisDailySummaryItem.class, SQLUtil.getSqlByItem(condition)).stream()
            .findFirst().orElse(null);
    }

    @Override
    public SisDailySummaryItem updateDaiSumByDate(SisDailySummaryItem dailySummaryItem) {
        throw new UnsupportedOperationException("SisDailySummaryService.updateDaiSumByDate");
    }

    @Override
    public SisDailySummaryItem saveItem(SisDailySummaryItem daiSumItem) {
        // A non-blank id loads that row to update it; a blank id, or one with no stored row,
        // starts a new model.
        SisDailySummary model = StringUtils.isNotBlank(daiSumItem.getId()) ? sisDailySummaryDao.findById(daiSumItem.getId()).orElse(new SisDailySummary()) : new SisDailySummary();
        // Null fields of the item are skipped, so an update that carries only some fields keeps
        // the stored values of the rest.
        ModelUtil.copyPropertiesIgnoreNull(daiSumItem, model);
        sisDailySummaryDao.save(model);
        // The id is read back after save, so a new row's assigned id reaches the caller on the
        // same item.
        daiSumItem.setId(model.getId());
        return daiSumItem;
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisDailySummaryDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisDailySummaryDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
