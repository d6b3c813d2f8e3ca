/*
 * Serves cross-line events from the dao in four ways: pages filtered by a condition item, a slice
 * of those pages by index range, the per-area counts that EsdcCrosslineService computes, and an
 * hour-by-hour in/out tally for one area on one day. getItemData and the four-argument
 * getItemsByPage both lead into the three-argument getItemsByPage, so those list reads run
 * SQLUtil's query built from the condition. Methods that throw UnsupportedOperationException fail
 * at once for any caller.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcCrosslineEventDao;
import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineAreaService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineEventService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineEventItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineItem;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/** The cross-line events are listed and exported, the areas' counts and an area's ins and outs by hour given; the other methods, not reached by a job yet, say so. */
@Service
public class EsdcCrosslineEventServiceImpl implements EsdcCrosslineEventService {
    @Autowired
    private EsdcCrosslineEventDao esdcCrosslineEventDao;
    @Autowired
    private EsdcCrosslineService esdcCrosslineService;
    @Autowired
    private EsdcCrosslineAreaService esdcCrosslineAreaService;

    @Override
    public EsdcCrosslineEventItem saveItem(EsdcCrosslineEventItem esdcCrosslineEventItem) {
        throw new UnsupportedOperationException("EsdcCrosslineEventService.saveItem");
    }

    @Override
    public List<EsdcCrosslineEventItem> getByCondition(EsdcCrosslineEventItem esdcCrosslineEventItem) {
        throw new UnsupportedOperationException("EsdcCrosslineEventService.getByCondition");
    }

    @Override
    public EsdcCrosslineEventItem getItemById(String id) {
        throw new UnsupportedOperationException("EsdcCrosslineEventService.getItemById");
    }

    @Override
    public void deleteBySn(String sn) {
        throw new UnsupportedOperationException("EsdcCrosslineEventService.deleteBySn");
    }

    @Override
    public ZKResultMsg getCrosslineMapsData() {
        // each area's count, for the areas' map
        return new ZKResultMsg(esdcCrosslineService.calculate());
    }

    @Override
    public List<EsdcCrosslineEventItem> getItemData(Class<EsdcCrosslineEventItem> aClass, BaseItem item, int pageIndex, int patchSize) {
        // the rows from the first index to the last, both included, as the search filters them
        int size = patchSize - pageIndex + 1;
        // The index range becomes a page size and a page number. pageIndex 0 and patchSize 99 give
        // size 100 and page 0, and pageIndex 100 and patchSize 199 give size 100 and page 1. The
        // rows line up with the indexes when pageIndex is a multiple of the range's length, as in
        // both examples. A patchSize equal to pageIndex - 1 makes size zero, and the division
        // throws ArithmeticException.
        return (List<EsdcCrosslineEventItem>) getItemsByPage(item, pageIndex / size, size).getData();
    }

    @Override
    public EsdcCrosslineItem getPeopleCountBySn(String sn) {
        throw new UnsupportedOperationException("EsdcCrosslineEventService.getPeopleCountBySn");
    }

    @Override
    public void updateClearFlag(Date zeroTime, List<String> snList) {
        throw new UnsupportedOperationException("EsdcCrosslineEventService.updateClearFlag");
    }

    @Override
    public ZKResultMsg getCrosslineTrend(String startTime, String endTime) {
        // an area's ins and outs in each hour of the day given (yyyy-MM-dd; today where none is given)
        EsdcCrosslineAreaItem area = esdcCrosslineAreaService.getItemById(endTime);
        // endTime carries the area's id in the line above, and startTime carries the day. Only its
        // first ten characters are parsed, so a value with a time after the date is read by its
        // date part. A value shorter than ten characters throws StringIndexOutOfBoundsException,
        // and a non-ISO date throws DateTimeParseException.
        LocalDate day = StringUtils.isBlank(startTime) ? LocalDate.now() : LocalDate.parse(startTime.trim().substring(0, 10));
        // Both arrays are indexed by hour 0 to 23 and stay all zero when no area matches, so an
        // unknown area still yields a full 24-hour chart.
        int[] in = new int[24];
        int[] out = new int[24];
        if (area != null) {
            EsdcCrosslineEventItem condition = new EsdcCrosslineEventItem();
            condition.setAreaName(area.getName());
            condition.setEquals(true);
            // The day's bounds are the ISO date string with the constants' start and end time
            // strings appended.
            condition.setStartTime(day + EsdcConstants.TIME_START);
            condition.setEndTime(day + EsdcConstants.TIME_END);
            for (EsdcCrosslineEventItem event : esdcCrosslineEventDao.getItemsBySql(
                EsdcCrosslineEventItem.class, SQLUtil.getSqlByItem(condition))) {
                // Hours are read in the server's default time zone, so that zone decides each
                // event's bucket.
                int hour = event.getEventTime().toInstant().atZone(ZoneId.systemDefault()).getHour();
                // Events whose inOrOut matches neither constant are counted in neither array.
                if (EsdcConstants.ESDC_CROSSLINE_IN.equals(event.getInOrOut())) {
                    in[hour]++;
                } else if (EsdcConstants.ESDC_CROSSLINE_OUT.equals(event.getInOrOut())) {
                    out[hour]++;
                }
            }
        }
        // The LinkedHashMap keeps hours, in and out in that order; the labels "00:00" to "23:00"
        // line up with the array indexes.
        Map<String, Object> trend = new LinkedHashMap<>();
        trend.put("hours", IntStream.range(0, 24).mapToObj(hour -> String.format("%02d:00", hour)).collect(Collectors.toList()));
        trend.put("in", in);
        trend.put("out", out);
        return new ZKResultMsg(trend);
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("EsdcCrosslineEventService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        return getItemsByPage(condition, page, size);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class is the type the dao maps each result row to.
        return esdcCrosslineEventDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
