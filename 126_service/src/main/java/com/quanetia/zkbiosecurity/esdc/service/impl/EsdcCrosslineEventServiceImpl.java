package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineEventService;

/** The cross-line events are listed and exported, the areas' counts and an area's ins and outs by hour given; the other methods, not reached by a job yet, say so. */
@Service
public class EsdcCrosslineEventServiceImpl implements EsdcCrosslineEventService {
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcCrosslineEventDao esdcCrosslineEventDao;
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineService esdcCrosslineService;
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineAreaService esdcCrosslineAreaService;

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineEventItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineEventItem arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineEventService.saveItem");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineEventItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineEventItem arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineEventService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineEventItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineEventService.getItemById");
    }

    @Override
    public void deleteBySn(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineEventService.deleteBySn");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getCrosslineMapsData() {
        // each area's count, for the areas' map
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg(esdcCrosslineService.calculate());
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineEventItem> getItemData(java.lang.Class<com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineEventItem> arg0, com.quanetia.zkbiosecurity.base.vo.BaseItem arg1, int arg2, int arg3) {
        // the rows from the first index to the last, both included, as the search filters them
        int size = arg3 - arg2 + 1;
        return (java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineEventItem>) getItemsByPage(arg1, arg2 / size, size).getData();
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineItem getPeopleCountBySn(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineEventService.getPeopleCountBySn");
    }

    @Override
    public void updateClearFlag(java.util.Date arg0, java.util.List<java.lang.String> arg1) {
        throw new UnsupportedOperationException("EsdcCrosslineEventService.updateClearFlag");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getCrosslineTrend(java.lang.String arg0, java.lang.String arg1) {
        // an area's ins and outs in each hour of the day given (yyyy-MM-dd; today where none is given)
        com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem area = esdcCrosslineAreaService.getItemById(arg1);
        java.time.LocalDate day = org.apache.commons.lang3.StringUtils.isBlank(arg0) ? java.time.LocalDate.now() : java.time.LocalDate.parse(arg0.trim().substring(0, 10));
        int[] in = new int[24];
        int[] out = new int[24];
        if (area != null) {
            com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineEventItem condition = new com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineEventItem();
            condition.setAreaName(area.getName());
            condition.setEquals(true);
            condition.setStartTime(day + com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants.TIME_START);
            condition.setEndTime(day + com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants.TIME_END);
            for (com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineEventItem event : esdcCrosslineEventDao.getItemsBySql(
                com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineEventItem.class, com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(condition))) {
                int hour = event.getEventTime().toInstant().atZone(java.time.ZoneId.systemDefault()).getHour();
                if (com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants.ESDC_CROSSLINE_IN.equals(event.getInOrOut())) {
                    in[hour]++;
                } else if (com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants.ESDC_CROSSLINE_OUT.equals(event.getInOrOut())) {
                    out[hour]++;
                }
            }
        }
        java.util.Map<String, Object> trend = new java.util.LinkedHashMap<>();
        trend.put("hours", java.util.stream.IntStream.range(0, 24).mapToObj(hour -> String.format("%02d:00", hour)).collect(java.util.stream.Collectors.toList()));
        trend.put("in", in);
        trend.put("out", out);
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg(trend);
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineEventService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem condition, int page, int size, long limit) {
        return getItemsByPage(condition, page, size);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return esdcCrosslineEventDao.getItemsBySql(arg0.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }
}
