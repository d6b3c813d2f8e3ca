package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcTrackReportService;

/** The track reports are listed, read, saved, checked by name and deleted, their person's events (by number and period) listed and exported and their charts kept as pictures. */
@Service
public class EsdcTrackReportServiceImpl implements EsdcTrackReportService {
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcTrackReportDao esdcTrackReportDao;
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcTransactionDao esdcTransactionDao;
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionService esdcTransactionService;
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionConfigService esdcTransactionConfigService;

    /** the events of the report's person (by its number) in the report's period, as its grid shows them */
    private java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcSearchResultEventItem> events(java.lang.String reportId) {
        com.quanetia.zkbiosecurity.esdc.vo.EsdcTrackReportItem report = getItemById(reportId);
        if (report == null || org.apache.commons.lang3.StringUtils.isBlank(report.getPin())) {
            return new java.util.ArrayList<>();
        }
        com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem condition = new com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem();
        condition.setPin(report.getPin());
        condition.setEquals(true);
        condition.setStartTime(report.getStartTime());
        condition.setEndTime(report.getEndTime());
        return esdcTransactionDao.getItemsBySql(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem.class, com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(condition))
            .stream().map(event -> {
                com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem channel = esdcTransactionService.getItemsByChannelId(event.getDeviceId());
                com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem config = esdcTransactionConfigService.getItemById(event.getTransactionConfigId());
                return new com.quanetia.zkbiosecurity.esdc.vo.EsdcSearchResultEventItem().setId(event.getId()).setEventId(event.getId()).setPin(event.getPin())
                    .setName(event.getName()).setPersonName(event.getName()).setEventTime(event.getEventTime()).setDeviceId(event.getDeviceId())
                    .setDeviceName(channel == null ? null : channel.getName()).setAreaId(event.getAreaId()).setCaptureImage(event.getCaptureImage())
                    .setEventName(config == null ? null : config.getEventName())
                    .setEventLevelVal(config == null || config.getEventLevel() == null ? null : String.valueOf(config.getEventLevel()));
            }).collect(java.util.stream.Collectors.toList());
    }
    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcTrackReportItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcTrackReportItem arg0) {
        com.quanetia.zkbiosecurity.esdc.model.EsdcTrackReport model = org.apache.commons.lang3.StringUtils.isNotBlank(arg0.getId())
            ? esdcTrackReportDao.findById(arg0.getId()).orElse(new com.quanetia.zkbiosecurity.esdc.model.EsdcTrackReport()) : new com.quanetia.zkbiosecurity.esdc.model.EsdcTrackReport();
        com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyPropertiesIgnoreNull(arg0, model);
        esdcTrackReportDao.save(model);
        arg0.setId(model.getId());
        return arg0;
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTrackReportItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcTrackReportItem arg0) {
        return esdcTrackReportDao.getItemsBySql(com.quanetia.zkbiosecurity.esdc.vo.EsdcTrackReportItem.class, com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0));
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcTrackReportItem getItemById(java.lang.String arg0) {
        return org.apache.commons.lang3.StringUtils.isBlank(arg0) ? null : esdcTrackReportDao.findById(arg0)
            .map(model -> com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyProperties(model, new com.quanetia.zkbiosecurity.esdc.vo.EsdcTrackReportItem())).orElse(null);
    }

    @Override
    public boolean reportNameIsExist(java.lang.String arg0) {
        return esdcTrackReportDao.existsByReportName(arg0);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager eventListByReportId(com.quanetia.zkbiosecurity.esdc.vo.EsdcSearchResultEventItem arg0, int arg1, int arg2) {
        // the events of the report's person (its number) in its period, newest first
        java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcSearchResultEventItem> events = events(arg0.getId());
        com.quanetia.zkbiosecurity.base.bean.Pager pager = new com.quanetia.zkbiosecurity.base.bean.Pager();
        pager.setTotal(events.size());
        pager.setData(events.subList(Math.min(arg1 * arg2, events.size()), Math.min((arg1 + 1) * arg2, events.size())));
        return pager;
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcSearchResultEventItem> getItemData(java.lang.String arg0, int arg1, int arg2) {
        // the report's events from the first index to the last, both included
        java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcSearchResultEventItem> events = events(arg0);
        return events.subList(Math.min(Math.max(arg1, 0), events.size()), Math.min(arg2 + 1, events.size()));
    }

    @Override
    public java.util.Map<java.lang.String, java.lang.String> saveReportEchartsImg(java.lang.String arg0, java.lang.String arg1) {
        // the report's two charts, kept as pictures of the day: their paths by their names
        java.util.Map<java.lang.String, java.lang.String> paths = new java.util.HashMap<>();
        java.lang.String path = com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants.ESDC_REPORT_ECHARTS_IMAGE_PATH
            + com.quanetia.zkbiosecurity.core.utils.DateUtil.dateToString(new java.util.Date(), com.quanetia.zkbiosecurity.core.utils.DateUtil.DateStyle.YYYY_MM_DD) + "/";
        java.lang.String[][] charts = {{"defaultBase64Img", arg0}, {"accDoorBase64Img", arg1}};
        for (java.lang.String[] chart : charts) {
            if (org.apache.commons.lang3.StringUtils.isNotBlank(chart[1])) {
                java.lang.String fileName = chart[0] + System.currentTimeMillis() + ".jpg";
                com.quanetia.zkbiosecurity.core.utils.FileUtils.saveFile(path, fileName, chart[1], false);
                paths.put(chart[0], path + fileName);
            }
        }
        return paths;
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(arg0).forEach(esdcTrackReportDao::deleteById);
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return esdcTrackReportDao.getItemsBySql(arg0.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }
}
