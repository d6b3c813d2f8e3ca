/*
 * Stores target-counting areas and turns the cross-line in and out events on an area's channels
 * into counts. An area lists its channel codes, and condition builds an event query from them plus
 * an event type and a time span. countEvents uses that query for totals and countByHour for
 * per-hour tallies. The live count runs from since, which takes the area's reset time only when it
 * falls today, so updateResetTime restarts the count. getExportItemList turns the hourly tallies
 * into rows with a running net that never drops below zero, and the today chart reuses those rows.
 */
package com.quanetia.zkbiosecurity.scene.center.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.device.center.service.DeviceSubsetInfoService;
import com.quanetia.zkbiosecurity.device.center.vo.DeviceSubsetInfoItem;
import com.quanetia.zkbiosecurity.event.center.service.EventRecordService;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordItem;
import com.quanetia.zkbiosecurity.scene.center.constants.SceneCenterConstants;
import com.quanetia.zkbiosecurity.scene.center.dao.SceneTargetCountAreaDao;
import com.quanetia.zkbiosecurity.scene.center.model.SceneTargetCountArea;
import com.quanetia.zkbiosecurity.scene.center.service.SceneTargetCountAreaService;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneTargetCountAreaExportItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneTargetCountAreaItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 目标计数：区域通道上的越线进入（ALARM_CROSS_LINE_IN）、离开（ALARM_CROSS_LINE_OUT）事件，自区域计数重置（或当天0点）起统计
 */
@Service
@Transactional
public class SceneTargetCountAreaServiceImpl implements SceneTargetCountAreaService {

    @Autowired
    private SceneTargetCountAreaDao sceneTargetCountAreaDao;

    @Autowired
    private EventRecordService eventRecordService;

    @Autowired
    private DeviceSubsetInfoService deviceSubsetInfoService;

    @Override
    public SceneTargetCountAreaItem saveItem(SceneTargetCountAreaItem item) {
        // A blank id always gives a new model; a given id whose record is not found also gives a
        // new model rather than failing.
        SceneTargetCountArea model = StringUtils.isBlank(item.getId()) ? new SceneTargetCountArea()
            : sceneTargetCountAreaDao.findById(item.getId()).orElseGet(SceneTargetCountArea::new);
        // Only non-null fields of the item overwrite the loaded model, so fields the caller leaves
        // null keep their stored values.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id that came through the copy is cleared to null so that an empty string is not
        // saved as the key.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        sceneTargetCountAreaDao.save(model);
        // The caller's item is returned, carrying the id read from the model after the save.
        return item.setId(model.getId());
    }

    @Override
    public List<SceneTargetCountAreaItem> getByCondition(SceneTargetCountAreaItem item) {
        // SQLUtil builds the query from the item's annotated fields and values, and the rows come
        // back as SceneTargetCountAreaItem.
        return sceneTargetCountAreaDao.getItemsBySql(SceneTargetCountAreaItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows are mapped to the condition's own class, so the page holds whatever item type
        // the caller passed in.
        return sceneTargetCountAreaDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Each id in the list is deleted in turn, and the method reports true whatever the ids
        // were.
        StrUtil.strToList(ids).forEach(sceneTargetCountAreaDao::deleteById);
        return true;
    }

    /**
     * 区域的进入、离开、净人数及容量
     */
    @Override
    public JSONObject getTargetCountAreaCount(String areaId) {
        SceneTargetCountArea area = sceneTargetCountAreaDao.findById(areaId).orElse(null);
        // An unknown area id gives an empty object with none of the keys below.
        JSONObject count = new JSONObject();
        if (area != null) {
            // No end time is passed, so the count covers events from the start time on.
            long in = countEvents(area, SceneCenterConstants.ALARM_CROSS_LINE_IN, since(area), null);
            long out = countEvents(area, SceneCenterConstants.ALARM_CROSS_LINE_OUT, since(area), null);
            count.put("inCount", in);
            count.put("outCount", out);
            // The net is clamped at zero: 3 in and 5 out gives 0, not -2.
            count.put("netCount", Math.max(in - out, 0));
            count.put("areaCapacity", area.getAreaCapacity());
        }
        return count;
    }

    /**
     * 通道（边缘设备的子集）的信息
     */
    @Override
    public JSONObject getPlayData(String edgeDeviceId, String channelCode) {
        JSONObject data = new JSONObject();
        // Each channel of the edge device is checked, and the channel's reserve field holds its
        // channel code.
        for (DeviceSubsetInfoItem channel : deviceSubsetInfoService.getItemByDeviceInfoIds(edgeDeviceId)) {
            // If several channels share the code, the last one overwrites the others; if none
            // matches, the object stays empty.
            if (channel.getReserve() != null && channel.getReserve().equals(channelCode)) {
                data.put("channelCode", channel.getReserve());
                data.put("channelName", channel.getSubsetName());
                data.put("edgeDeviceId", edgeDeviceId);
            }
        }
        return data;
    }

    /**
     * 今天每小时的净进入人数 {HH: 数量}
     */
    @Override
    public Map<String, String> getTargetCountChartData(String chartType, String areaId) {
        Map<String, String> chart = new LinkedHashMap<>();
        // The hours come from today's export rows, so an hour with no events has no entry.
        for (SceneTargetCountAreaExportItem item : getExportItemList(areaId, DateUtil.getTodayBeginTime(), DateUtil.getTodayEndTime())) {
            // The value is the in minus out count of that hour alone, not the running total, and
            // it can be negative: 2 in and 5 out gives "-3".
            chart.put(item.getTime(), String.valueOf(item.getInCount() - item.getOutCount()));
        }
        return chart;
    }

    @Override
    public boolean updateResetTime(String areaId) {
        SceneTargetCountArea area = sceneTargetCountAreaDao.findById(areaId).orElse(null);
        if (area == null) {
            return false;
        }
        // The reset time becomes now, so since returns it and the live counts start again from
        // zero.
        sceneTargetCountAreaDao.save(area.setResetTime(new Date()));
        return true;
    }

    /**
     * 时间段内每小时的进入、离开人数及累计净人数
     */
    @Override
    public List<SceneTargetCountAreaExportItem> getExportItemList(String areaId, Date startTime, Date endTime) {
        List<SceneTargetCountAreaExportItem> items = new ArrayList<>();
        SceneTargetCountArea area = sceneTargetCountAreaDao.findById(areaId).orElse(null);
        if (area == null) {
            return items;
        }
        // A TreeMap keeps the hour keys in text order; with a fixed-width time format, that is
        // time order. Slot 0 of each array holds entries and slot 1 holds exits.
        Map<String, long[]> hours = new TreeMap<>();
        countByHour(area, SceneCenterConstants.ALARM_CROSS_LINE_IN, startTime, endTime, hours, 0);
        countByHour(area, SceneCenterConstants.ALARM_CROSS_LINE_OUT, startTime, endTime, hours, 1);
        long net = 0;
        // Row numbers start at 1 and count only the hours that had events.
        int code = 1;
        for (Map.Entry<String, long[]> hour : hours.entrySet()) {
            // The running net carries over between hours and is clamped at zero. For example, 5 in
            // and 2 out gives 3; then 1 in and 6 out gives max(3+1-6, 0) = 0; then 4 in gives 4.
            net = Math.max(net + hour.getValue()[0] - hour.getValue()[1], 0);
            SceneTargetCountAreaExportItem item = new SceneTargetCountAreaExportItem();
            item.setCode(code++);
            item.setAreaName(area.getName());
            item.setTime(hour.getKey());
            item.setInCount(hour.getValue()[0]);
            item.setOutCount(hour.getValue()[1]);
            item.setCanInCount(net);
            items.add(item);
        }
        return items;
    }

    @Override
    public List<SceneTargetCountAreaItem> getSceneTargetCountAreaList() {
        return getByCondition(new SceneTargetCountAreaItem());
    }

    /**
     * Starts at today's midnight, unless the area was reset after that, in which case it starts at
     * the reset time. A reset from an earlier day is ignored.
     */
    private Date since(SceneTargetCountArea area) {
        Date today = DateUtil.getTodayBeginTime();
        return area.getResetTime() != null && area.getResetTime().after(today) ? area.getResetTime() : today;
    }

    private EventRecordItem condition(SceneTargetCountArea area, String typeCode, Date start, Date end) {
        // The area's channel codes become the source key filter, so only events from those
        // channels count.
        return new EventRecordItem().setSourceKeyIn(area.getChannelCodes()).setEventTypeCodeIn(typeCode).setStartTime(start).setEndTime(end);
    }

    private long countEvents(SceneTargetCountArea area, String typeCode, Date start, Date end) {
        // An area with no channel codes counts 0 without any query. Otherwise only the total of a
        // one-row page is read, rather than loading the events.
        return StringUtils.isBlank(area.getChannelCodes()) ? 0 : eventRecordService.getItemsByPage(condition(area, typeCode, start, end), 0, 1).getTotal();
    }

    private void countByHour(SceneTargetCountArea area, String typeCode, Date start, Date end, Map<String, long[]> hours, int index) {
        if (StringUtils.isBlank(area.getChannelCodes())) {
            return;
        }
        // Every matching event is loaded here, because each one must be placed in its hour.
        for (EventRecordItem event : eventRecordService.getByCondition(condition(area, typeCode, start, end))) {
            // The formatted time is cut to its first 13 characters, so all events in one hour
            // share one key.
            String hour = DateUtil.dateToString(event.getEventTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS).substring(0, 13);
            // The first event of an hour creates that hour's two-slot array. The index chooses
            // whether the in or out slot is increased, so the two calls fill one shared map.
            hours.computeIfAbsent(hour, key -> new long[2])[index]++;
        }
    }
}
