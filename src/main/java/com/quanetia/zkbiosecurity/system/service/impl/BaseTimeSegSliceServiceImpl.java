/*
 * Reads and writes the slices of time segments, each linked to its segment through the BaseTimeSeg
 * relation. saveItem resolves that relation from the item's timeSegId, and getItemById turns it
 * back into that id.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.dao.BaseTimeSegDao;
import com.quanetia.zkbiosecurity.system.dao.BaseTimeSegSliceDao;
import com.quanetia.zkbiosecurity.system.model.BaseTimeSegSlice;
import com.quanetia.zkbiosecurity.system.service.BaseTimeSegSliceService;
import com.quanetia.zkbiosecurity.system.vo.BaseTimeSegSliceItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 时间段的片段
 */
@Service
@Transactional
public class BaseTimeSegSliceServiceImpl implements BaseTimeSegSliceService {

    @Autowired
    private BaseTimeSegSliceDao baseTimeSegSliceDao;

    @Autowired
    private BaseTimeSegDao baseTimeSegDao;

    @Override
    public BaseTimeSegSliceItem saveItem(BaseTimeSegSliceItem item) {
        // A blank id, or one with no row, gives a new slice, so the save inserts.
        BaseTimeSegSlice model = StringUtils.isNotBlank(item.getId())
            ? baseTimeSegSliceDao.findById(item.getId()).orElse(new BaseTimeSegSlice()) : new BaseTimeSegSlice();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank timeSegId keeps whatever segment the model already has; an id that finds no
        // segment sets the relation to null.
        if (StringUtils.isNotBlank(item.getTimeSegId())) {
            model.setBaseTimeSeg(baseTimeSegDao.findById(item.getTimeSegId()).orElse(null));
        }
        baseTimeSegSliceDao.save(model);
        return item.setId(model.getId());
    }

    @Override
    public List<BaseTimeSegSliceItem> getByCondition(BaseTimeSegSliceItem filterItem) {
        return baseTimeSegSliceDao.getItemsBySql(BaseTimeSegSliceItem.class, SQLUtil.getSqlByItem(filterItem));
    }

    @Override
    public BaseTimeSegSliceItem getItemById(String id) {
        // timeSegId is taken from the relation and is null for a slice without a segment; an
        // unknown slice id gives null.
        return baseTimeSegSliceDao.findById(id).map(model -> ModelUtil.copyProperties(model, new BaseTimeSegSliceItem())
            .setTimeSegId(model.getBaseTimeSeg() == null ? null : model.getBaseTimeSeg().getId())).orElse(null);
    }

    @Override
    public void deleteByTimeSegId(String timeSegId) {
        // Removes every slice of the segment by the relation's id, as BaseTimeSegServiceImpl does
        // before saving a new set.
        baseTimeSegSliceDao.deleteByBaseTimeSeg_Id(timeSegId);
    }

    @Override
    public void saveItemList(List<BaseTimeSegSliceItem> itemList) {
        // Each slice is saved in turn through saveItem, so each one looks up its segment
        // separately.
        itemList.forEach(this::saveItem);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Each id is deleted on its own; the result is true whatever was found.
        StrUtil.strToList(ids).forEach(baseTimeSegSliceDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return baseTimeSegSliceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
