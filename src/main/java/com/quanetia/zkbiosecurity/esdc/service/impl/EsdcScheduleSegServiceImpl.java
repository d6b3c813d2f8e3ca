/*
 * A schedule is a row under a time segment, with its slices held through the slice service and
 * DAO. Saving writes the row first and then hands the item, now carrying its id, to the slice
 * service. Reading goes through toItem, which adds the time segment's name and the slices as a
 * JSON array. Deleting removes the slices before the schedules.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcScheduleSegDao;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcScheduleSegSliceDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcScheduleSeg;
import com.quanetia.zkbiosecurity.esdc.service.EsdcScheduleSegService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcScheduleSegSliceService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTimeSegService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcScheduleSegItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcScheduleSegSliceItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTimeSegItem;

/** The schedules of the time segments (who is on duty when), each with its slices: saved, read, listed and deleted. */
@Service
@Transactional
public class EsdcScheduleSegServiceImpl implements EsdcScheduleSegService {
    @Autowired
    private EsdcScheduleSegDao esdcScheduleSegDao;
    @Autowired
    private EsdcScheduleSegSliceDao esdcScheduleSegSliceDao;
    @Autowired
    private EsdcScheduleSegSliceService esdcScheduleSegSliceService;
    @Autowired
    private EsdcTimeSegService esdcTimeSegService;

    /** the schedule with its time segment's name and its slices as JSON */
    private EsdcScheduleSegItem toItem(EsdcScheduleSeg model) {
        EsdcScheduleSegItem item = ModelUtil.copyProperties(model, new EsdcScheduleSegItem());
        // A blank time segment id skips the lookup, and a missing segment leaves the name null.
        EsdcTimeSegItem timeSeg = StringUtils.isBlank(model.getTimeSegId()) ? null : esdcTimeSegService.getItemById(model.getTimeSegId());
        // Slices are read by the schedule's id; when there are none, the JSON is an empty array,
        // "[]".
        List<EsdcScheduleSegSliceItem> slices = esdcScheduleSegSliceDao.findByScheduleSegId(model.getId()).stream()
            .map(slice -> ModelUtil.copyProperties(slice, new EsdcScheduleSegSliceItem())).collect(Collectors.toList());
        return item.setTimeSegName(timeSeg == null ? null : timeSeg.getName()).setScheduleSegSliceJson(JSON.toJSONString(slices));
    }

    @Override
    public EsdcScheduleSegItem saveItem(EsdcScheduleSegItem item) {
        // A blank id, or an id with no row, gives a new schedule.
        EsdcScheduleSeg model = StringUtils.isNotBlank(item.getId()) ? esdcScheduleSegDao.findById(item.getId()).orElse(new EsdcScheduleSeg()) : new EsdcScheduleSeg();
        // Only time segment, name and remark are set, each overwritten even when null; other item
        // fields never reach the row.
        model.setTimeSegId(item.getTimeSegId());
        model.setName(item.getName());
        model.setRemark(item.getRemark());
        esdcScheduleSegDao.save(model);
        // The id must be on the item before the slice save, which receives the whole item.
        item.setId(model.getId());
        esdcScheduleSegSliceService.saveAll(item);
        return item;
    }

    @Override
    public EsdcScheduleSegItem getItemById(String id) {
        // A blank id returns null without a query, as does an id with no row.
        return StringUtils.isBlank(id) ? null : esdcScheduleSegDao.findById(id).map(this::toItem).orElse(null);
    }

    @Override
    public List<SelectItem> getSelectionByTimeSegId(String timeSegId) {
        // Each option is built from a schedule's name and id, oldest first.
        return esdcScheduleSegDao.findByTimeSegIdOrderByCreateTimeAsc(timeSegId).stream().map(seg -> new SelectItem(seg.getName(), seg.getId()))
            .collect(Collectors.toList());
    }

    @Override
    public EsdcScheduleSegItem getScheduleSegByTimeSegId(String timeSegId) {
        // When a time segment has several schedules, only the oldest is returned; none gives null.
        return esdcScheduleSegDao.findByTimeSegIdOrderByCreateTimeAsc(timeSegId).stream().findFirst().map(this::toItem).orElse(null);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // a schedule goes with its slices
        esdcScheduleSegSliceService.deleteByScheduleSegIds(ids);
        // Then each id that has a row is deleted, and missing ones are skipped; the result is
        // always true.
        StrUtil.strToList(ids).stream().filter(esdcScheduleSegDao::existsById).forEach(esdcScheduleSegDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is the row type of the page.
        return esdcScheduleSegDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
