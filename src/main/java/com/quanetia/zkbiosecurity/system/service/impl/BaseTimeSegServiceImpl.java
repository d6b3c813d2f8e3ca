/*
 * Stores time segments and their slices. saveItem writes the segment, then replaces its slices
 * from the item's JSON text, and toItem reads the slices back into JSON, so the segment and slice
 * services meet only through the segment id. Registered BaseTimeSegProvider beans are told of each
 * edit and asked before a delete whether a segment is in use. With none registered, the empty list
 * makes both steps do nothing. initTimeSeg builds the all-day segment through the same saveItem
 * path.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.dao.BaseTimeSegDao;
import com.quanetia.zkbiosecurity.system.model.BaseTimeSeg;
import com.quanetia.zkbiosecurity.system.service.BaseTimeSegProvider;
import com.quanetia.zkbiosecurity.system.service.BaseTimeSegService;
import com.quanetia.zkbiosecurity.system.service.BaseTimeSegSliceService;
import com.quanetia.zkbiosecurity.system.vo.BaseTimeSegItem;
import com.quanetia.zkbiosecurity.system.vo.BaseTimeSegSliceItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 时间段：每个时间段由若干片段（类型为星期几，开始与结束时间）组成，片段以JSON数组随时间段保存
 */
@Service
@Transactional
public class BaseTimeSegServiceImpl implements BaseTimeSegService {

    @Autowired
    private BaseTimeSegDao baseTimeSegDao;

    @Autowired
    private BaseTimeSegSliceService baseTimeSegSliceService;

    /**
     * Optional: without providers the empty default stands, so edits notify nobody and no segment
     * counts as used.
     */
    @Autowired(required = false)
    private List<BaseTimeSegProvider> baseTimeSegProviders = Collections.emptyList();

    @Override
    public BaseTimeSegItem saveItem(BaseTimeSegItem item) {
        boolean edit = StringUtils.isNotBlank(item.getId());
        // An id that finds no row falls back to a new model, so the save inserts instead of
        // failing. edit stays true, though, so providers are still told.
        BaseTimeSeg model = edit ? baseTimeSegDao.findById(item.getId()).orElse(new BaseTimeSeg()) : new BaseTimeSeg();
        // Null fields of the item leave the stored values as they are, so a partial item changes
        // only the fields it carries.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        baseTimeSegDao.save(model);
        item.setId(model.getId());
        // A null JSON leaves the stored slices untouched, while "[]" deletes them all and saves
        // none. Old slices go first; then each parsed slice loses its id, so it is inserted anew
        // under this segment.
        if (item.getTimeSegSliceJson() != null) {
            baseTimeSegSliceService.deleteByTimeSegId(model.getId());
            List<BaseTimeSegSliceItem> slices = JSON.parseArray(item.getTimeSegSliceJson(), BaseTimeSegSliceItem.class);
            slices.forEach(slice -> slice.setId(null).setTimeSegId(model.getId()));
            baseTimeSegSliceService.saveItemList(slices);
        }
        if (edit) {
            // Providers hear of edits only; a new segment has nobody using it yet.
            baseTimeSegProviders.forEach(provider -> provider.pushEditTimeSeg(item));
        }
        return item;
    }

    @Override
    public List<BaseTimeSegItem> getByCondition(BaseTimeSegItem filterItem) {
        return baseTimeSegDao.getItemsBySql(BaseTimeSegItem.class, SQLUtil.getSqlByItem(filterItem));
    }

    /**
     * @return the segment with its slices as JSON
     */
    @Override
    public BaseTimeSegItem getItemById(String id) {
        return baseTimeSegDao.findById(id).map(this::toItem).orElse(null);
    }

    @Override
    public BaseTimeSegItem getItemByName(String valiName) {
        BaseTimeSeg model = baseTimeSegDao.findByName(valiName);
        return model == null ? null : toItem(model);
    }

    /**
     * The initial segment: all day, every day of the week.
     */
    @Override
    public void initTimeSeg() {
        String name = I18nUtil.i18nCode("base_timeSeg_allDay");
        // If a segment with this name already exists, the method returns, so calling it at every
        // start adds no duplicate.
        if (baseTimeSegDao.findByName(name) != null) {
            return;
        }
        List<BaseTimeSegSliceItem> slices = new ArrayList<>();
        // Types 1 to 7, each from 00:00 to 23:59.
        for (int day = 1; day <= 7; day++) {
            slices.add(new BaseTimeSegSliceItem().setType(String.valueOf(day)).setStartTime("00:00").setEndTime("23:59"));
        }
        BaseTimeSegItem item = new BaseTimeSegItem().setName(name).setInitFlag(true).setTimeSegSliceJson(JSON.toJSONString(slices));
        saveItem(item);
    }

    /**
     * Initial segments and segments that a module uses stay.
     */
    @Override
    public boolean deleteByIds(String ids) {
        boolean all = true;
        for (String id : StrUtil.strToList(ids)) {
            BaseTimeSeg model = baseTimeSegDao.findById(id).orElse(null);
            // A missing id, an initial segment, or one that any provider reports as used is kept
            // and turns the result false, but the loop goes on. With ids a and b where a is
            // initial, only b is deleted and false is returned.
            if (model == null || Boolean.TRUE.equals(model.getInitFlag())
                || baseTimeSegProviders.stream().anyMatch(provider -> provider.isTimeSegUsed(id))) {
                all = false;
                continue;
            }
            // Slices are deleted before the segment they point to.
            baseTimeSegSliceService.deleteByTimeSegId(id);
            baseTimeSegDao.delete(model);
        }
        return all;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return baseTimeSegDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    private BaseTimeSegItem toItem(BaseTimeSeg model) {
        BaseTimeSegItem item = ModelUtil.copyProperties(model, new BaseTimeSegItem());
        // Slices are looked up by this segment's id with the condition's equals flag on, and the
        // list, empty when there are none, becomes the JSON text.
        BaseTimeSegSliceItem condition = new BaseTimeSegSliceItem().setTimeSegId(model.getId());
        condition.setEquals(true);
        return item.setTimeSegSliceJson(JSON.toJSONString(baseTimeSegSliceService.getByCondition(condition)));
    }
}
