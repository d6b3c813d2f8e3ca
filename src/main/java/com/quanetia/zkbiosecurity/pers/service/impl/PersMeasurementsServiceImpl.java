/*
 * Stores, pages and deletes the body measurements of members through PersMeasurementsDao, with one
 * transaction for each public call. Items carry the data in and out: saveItem copies them onto the
 * stored model, and the other reads build their SQL from an item's filled fields.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersMeasurementsDao;
import com.quanetia.zkbiosecurity.pers.model.PersMeasurements;
import com.quanetia.zkbiosecurity.pers.service.PersMeasurementsService;
import com.quanetia.zkbiosecurity.pers.vo.PersMeasurementsItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Members' body measurements (PERS_MEASUREMENTS).
 */
@Service
@Transactional
public class PersMeasurementsServiceImpl implements PersMeasurementsService {

    @Autowired
    private PersMeasurementsDao persMeasurementsDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Each id from the string is looked up first, so an id with no row is skipped and the call
        // still returns true.
        StrUtil.strToList(ids).forEach(id -> persMeasurementsDao.findById(id).ifPresent(persMeasurementsDao::delete));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return persMeasurementsDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public PersMeasurementsItem saveItem(PersMeasurementsItem measurementsItem) {
        // A blank id, or an id with no stored row, makes a new model; otherwise the stored row is
        // updated, and fields left null in the item keep their stored values.
        PersMeasurements model = StringUtils.isBlank(measurementsItem.getId()) ? null
            : persMeasurementsDao.findById(measurementsItem.getId()).orElse(null);
        model = ModelUtil.copyPropertiesIgnoreNull(measurementsItem, model != null ? model : new PersMeasurements());
        persMeasurementsDao.save(model);
        return measurementsItem.setId(model.getId());
    }

    @Override
    public List<PersMeasurementsItem> getByCondition(PersMeasurementsItem item) {
        return persMeasurementsDao.getItemsBySql(PersMeasurementsItem.class, SQLUtil.getSqlByItem(item));
    }
}
