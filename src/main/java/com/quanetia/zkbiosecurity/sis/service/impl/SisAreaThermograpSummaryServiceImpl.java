/*
 * Transactional service that keeps one thermography summary row per area and day.
 * updateDaiSumByArea finds the pair through findDaiSumByArea and passes the found id, or null,
 * into saveItem. The same call therefore inserts the day's first row or overwrites the stored one.
 * Saving, deleting and paging follow the DAO-plus-SQLUtil pattern, and getDeviceAreaId reads one
 * device through SisDeviceService.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisAreaThermograpSummaryDao;
import com.quanetia.zkbiosecurity.sis.model.SisAreaThermograpSummary;
import com.quanetia.zkbiosecurity.sis.service.SisAreaThermograpSummaryService;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.SisAreaThermograpSummaryItem;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisAreaThermograpSummaryServiceImpl implements SisAreaThermograpSummaryService {

    @Autowired
    private SisAreaThermograpSummaryDao sisAreaThermograpSummaryDao;
    @Autowired
    private SisDeviceService sisDeviceService;

    @Override
    public SisAreaThermograpSummaryItem findDaiSumByArea(SisAreaThermograpSummaryItem areaThermograpSummary) {
        // the day's (countDate) summary of the area (countArea)
        SisAreaThermograpSummaryItem condition = new SisAreaThermograpSummaryItem();
        // Only countArea and countDate are copied into a fresh condition, so the input's id and
        // counts play no part in the lookup.
        condition.setEquals(true);
        condition.setCountArea(areaThermograpSummary.getCountArea());
        condition.setCountDate(areaThermograpSummary.getCountDate());
        // When several rows match, the first the query returns is used. No match gives null, which
        // updateDaiSumByArea takes as the insert case.
        return sisAreaThermograpSummaryDao.getItemsBySql(SisAreaThermograpSummaryItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public SisAreaThermograpSummaryItem updateDaiSumByArea(SisAreaThermograpSummaryItem areaThermograpSummary) {
        // the day's summary of the area takes the counts given, kept once per area and day
        SisAreaThermograpSummaryItem kept = findDaiSumByArea(areaThermograpSummary);
        // The input item is changed: its id is replaced before saving, because setId is chained
        // and returns the same item. Example: the first report for area A on a date finds nothing,
        // keeps a null id and inserts. A second report for the same area and date gets that row's
        // id and overwrites it.
        return saveItem(areaThermograpSummary.setId(kept == null ? null : kept.getId()));
    }

    @Override
    public SisAreaThermograpSummaryItem saveItem(SisAreaThermograpSummaryItem daiSumItem) {
        // A blank id, or one with no stored row, gives a new model. The id the model holds after
        // save is written back to the item that is returned.
        SisAreaThermograpSummary model = StringUtils.isNotBlank(daiSumItem.getId()) ? sisAreaThermograpSummaryDao.findById(daiSumItem.getId()).orElse(new SisAreaThermograpSummary()) : new SisAreaThermograpSummary();
        ModelUtil.copyPropertiesIgnoreNull(daiSumItem, model);
        sisAreaThermograpSummaryDao.save(model);
        daiSumItem.setId(model.getId());
        return daiSumItem;
    }

    @Override
    public Boolean updateItem(SisAreaThermograpSummaryItem sisAreaThermograpSummaryItem) {
        throw new UnsupportedOperationException("SisAreaThermograpSummaryService.updateItem");
    }

    @Override
    public List<Object []> getDeviceAreaId(String sql) {
        // the device of the serial number given: its id, its area's id, its name and its area's name
        SisDeviceItem device = sisDeviceService.findByDevSn(sql);
        // The parameter sql is passed as the serial number. An unknown serial gives an empty list.
        // A known one gives a single-row list whose array holds id, area id, name and area name in
        // that order, which callers read by position.
        return device == null ? new ArrayList<>() : List.<Object[]>of(new Object[] {device.getId(), device.getAuthAreaId(), device.getName(),
            device.getAuthAreaName()});
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisAreaThermograpSummaryDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisAreaThermograpSummaryDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
