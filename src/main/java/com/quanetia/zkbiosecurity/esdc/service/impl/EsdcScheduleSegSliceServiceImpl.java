/*
 * Keeps the slice rows of one schedule segment in step with that segment's slice JSON. saveAll
 * first drops every row stored under the segment's id through deleteByScheduleSegIds, then parses
 * the JSON and saves one new row for each element. The class is transactional, so the delete and
 * the saves commit together.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcScheduleSegSliceDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcScheduleSegSlice;
import com.quanetia.zkbiosecurity.esdc.service.EsdcScheduleSegSliceService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcScheduleSegItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcScheduleSegSliceItem;

/** A schedule's slices: those of its slices' JSON replace the ones kept. */
@Service
@Transactional
public class EsdcScheduleSegSliceServiceImpl implements EsdcScheduleSegSliceService {
    @Autowired
    private EsdcScheduleSegSliceDao esdcScheduleSegSliceDao;

    @Override
    public void saveAll(EsdcScheduleSegItem item) {
        // Clearing comes before the blank check, so a segment whose JSON is blank ends up with no
        // slices at all.
        deleteByScheduleSegIds(item.getId());
        if (StringUtils.isBlank(item.getScheduleSegSliceJson())) {
            return;
        }
        // A malformed array makes fastjson throw a runtime exception, and the transaction then
        // rolls back the delete above as well.
        for (EsdcScheduleSegSliceItem slice : JSON.parseArray(item.getScheduleSegSliceJson(), EsdcScheduleSegSliceItem.class)) {
            EsdcScheduleSegSlice model = new EsdcScheduleSegSlice();
            model.setScheduleSegId(item.getId());
            model.setTimeSegSliceId(slice.getTimeSegSliceId());
            model.setType(slice.getType());
            model.setStartTime(slice.getStartTime());
            model.setEndTime(slice.getEndTime());
            model.setPersonName(slice.getPersonName());
            esdcScheduleSegSliceDao.save(model);
        }
    }

    @Override
    public Boolean deleteByScheduleSegIds(String scheduleSegIds) {
        // Each id that StrUtil.strToList yields is handled on its own: its rows are looked up and
        // deleted together, and an id with no rows deletes nothing.
        StrUtil.strToList(scheduleSegIds).forEach(id -> esdcScheduleSegSliceDao.deleteAll(esdcScheduleSegSliceDao.findByScheduleSegId(id)));
        return true;
    }
}
