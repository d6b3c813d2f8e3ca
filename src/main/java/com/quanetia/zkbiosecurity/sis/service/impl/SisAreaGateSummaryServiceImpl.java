/*
 * Transactional service storing gate summaries per area through its DAO. saveItem upserts: it
 * loads the stored row when the item has an id, copies the item's non-null fields onto it, saves,
 * and writes the model's id back into the item. deleteByIds splits a delimited id string, and
 * getItemsByPage builds SQL from the condition item. The per-area day lookup and update throw
 * UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisAreaGateSummaryDao;
import com.quanetia.zkbiosecurity.sis.model.SisAreaGateSummary;
import com.quanetia.zkbiosecurity.sis.service.SisAreaGateSummaryService;
import com.quanetia.zkbiosecurity.sis.vo.SisAreaGateSummaryItem;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisAreaGateSummaryServiceImpl implements SisAreaGateSummaryService {

    @Autowired
    private SisAreaGateSummaryDao sisAreaGateSummaryDao;

    @Override
    public SisAreaGateSummaryItem findDaiSumByArea(SisAreaGateSummaryItem areaGateSummaryItem) {
        throw new UnsupportedOperationException("SisAreaGateSummaryService.findDaiSumByArea");
    }

    @Override
    public SisAreaGateSummaryItem updateDaiSumByArea(SisAreaGateSummaryItem areaGateSummaryItem) {
        throw new UnsupportedOperationException("SisAreaGateSummaryService.updateDaiSumByArea");
    }

    @Override
    public SisAreaGateSummaryItem saveItem(SisAreaGateSummaryItem areaGateSummaryItem) {
        // A blank id and an id with no stored row both give a fresh model, so an unknown id
        // inserts a row instead of failing. Whatever id the model holds after save is the one
        // copied back into the item.
        SisAreaGateSummary model = StringUtils.isNotBlank(areaGateSummaryItem.getId()) ? sisAreaGateSummaryDao.findById(areaGateSummaryItem.getId()).orElse(new SisAreaGateSummary()) : new SisAreaGateSummary();
        ModelUtil.copyPropertiesIgnoreNull(areaGateSummaryItem, model);
        sisAreaGateSummaryDao.save(model);
        areaGateSummaryItem.setId(model.getId());
        return areaGateSummaryItem;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // StrUtil.strToList splits the delimited ids. The method returns true whenever
        // deleteAllById does not throw, so true does not mean that any row existed.
        sisAreaGateSummaryDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisAreaGateSummaryDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
