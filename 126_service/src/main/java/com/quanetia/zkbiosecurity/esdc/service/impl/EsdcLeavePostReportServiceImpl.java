package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcLeavePostReportService;

/**
 * The leave-post reports: built from a leave-post screen's figures (its chart kept as a picture),
 * saved with the events they name (each kept as the report's linked event), checked by name, shown
 * and exported with their events, listed and deleted with them.
 */
@Service
@Transactional
public class EsdcLeavePostReportServiceImpl implements EsdcLeavePostReportService {
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcLeavePostReportDao esdcLeavePostReportDao;
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcLeavePostReportLinkDao esdcLeavePostReportLinkDao;
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionService esdcTransactionService;
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionConfigService esdcTransactionConfigService;

    private com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportItem toItem(com.quanetia.zkbiosecurity.esdc.model.EsdcLeavePostReport model) {
        com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportItem item = com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyProperties(model,
            new com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportItem());
        item.setCreateTime(model.getCreateTime() == null ? null
            : com.quanetia.zkbiosecurity.core.utils.DateUtil.dateToString(model.getCreateTime(), com.quanetia.zkbiosecurity.core.utils.DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        return item;
    }

    /** a linked event, as the report's event grid and export show it */
    private com.quanetia.zkbiosecurity.esdc.vo.EsdcSearchResultEventItem toEvent(com.quanetia.zkbiosecurity.esdc.model.EsdcLeavePostReportLink link) {
        return new com.quanetia.zkbiosecurity.esdc.vo.EsdcSearchResultEventItem().setId(link.getId()).setEventId(link.getEventRecordId())
            .setEventTime(link.getEventTime()).setAreaName(link.getAreaName()).setDeviceName(link.getDeviceName()).setCaptureImage(link.getCaptureImage())
            .setEventName(link.getEventName()).setPersonName(link.getPersonName())
            .setEventLevelVal(link.getEventLevel() == null ? null : String.valueOf(link.getEventLevel()));
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportItem arg0) {
        com.quanetia.zkbiosecurity.esdc.model.EsdcLeavePostReport model = org.apache.commons.lang3.StringUtils.isNotBlank(arg0.getId())
            ? esdcLeavePostReportDao.findById(arg0.getId()).orElse(new com.quanetia.zkbiosecurity.esdc.model.EsdcLeavePostReport())
            : new com.quanetia.zkbiosecurity.esdc.model.EsdcLeavePostReport();
        java.lang.String createTime = arg0.getCreateTime();
        arg0.setCreateTime(null);
        com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyPropertiesIgnoreNull(arg0, model);
        arg0.setCreateTime(createTime);
        esdcLeavePostReportDao.save(model);
        // the events that the report names are linked to it as they stand
        if (arg0.getEventIds() != null) {
            esdcLeavePostReportLinkDao.deleteByReportId(model.getId());
        }
        for (java.lang.String eventId : com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(arg0.getEventIds())) {
            com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem event = esdcTransactionService.getItemByIdNoBuild(eventId);
            if (event == null) {
                continue;
            }
            com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem channel = esdcTransactionService.getItemsByChannelId(event.getDeviceId());
            com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem config = esdcTransactionConfigService.getItemById(event.getTransactionConfigId());
            esdcLeavePostReportLinkDao.save(new com.quanetia.zkbiosecurity.esdc.model.EsdcLeavePostReportLink().setReportId(model.getId()).setEventRecordId(eventId)
                .setEventTime(event.getEventTime()).setDeviceName(channel == null ? null : channel.getName()).setAreaName(channel == null ? null : channel.getAuthAreaName())
                .setCaptureImage(event.getCaptureImage()).setPersonName(event.getName()).setEventName(config == null ? null : config.getEventName())
                .setEventLevel(config == null ? null : config.getEventLevel()));
        }
        arg0.setId(model.getId());
        return arg0;
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportItem arg0) {
        return esdcLeavePostReportDao.getItemsBySql(com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportItem.class, com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0));
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportItem getItemById(java.lang.String arg0) {
        return org.apache.commons.lang3.StringUtils.isBlank(arg0) ? null : esdcLeavePostReportDao.findById(arg0).map(this::toItem).orElse(null);
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportSaveItem buildAddReportInfo(com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportSaveItem arg0) {
        // the screen's chart is kept as a picture of the day, and the device's name stands for its place where none is given
        if (org.apache.commons.lang3.StringUtils.isNotBlank(arg0.getChartBase64Pic())) {
            java.lang.String path = com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants.ESDC_LEAVE_POST_ECHARTS_IMAGE_PATH
                + com.quanetia.zkbiosecurity.core.utils.DateUtil.dateToString(new java.util.Date(), com.quanetia.zkbiosecurity.core.utils.DateUtil.DateStyle.YYYY_MM_DD) + "/";
            java.lang.String fileName = System.currentTimeMillis() + ".jpg";
            com.quanetia.zkbiosecurity.core.utils.FileUtils.saveFile(path, fileName, arg0.getChartBase64Pic(), false);
            arg0.setChartBase64PicUrl(path + fileName);
        }
        if (org.apache.commons.lang3.StringUtils.isBlank(arg0.getDevicePosition())) {
            com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem channel = esdcTransactionService.getItemsByChannelId(arg0.getDeviceId());
            arg0.setDevicePosition(channel == null ? null : channel.getName());
        }
        return arg0;
    }

    @Override
    public boolean reportNameIsExist(java.lang.String arg0) {
        return esdcLeavePostReportDao.existsByReportName(arg0);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager eventListByReportId(com.quanetia.zkbiosecurity.esdc.vo.EsdcSearchResultEventItem arg0, int arg1, int arg2) {
        // the report's (its id) linked events, newest first
        java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcSearchResultEventItem> events = esdcLeavePostReportLinkDao.findByReportIdOrderByEventTimeDesc(arg0.getId())
            .stream().map(this::toEvent).collect(java.util.stream.Collectors.toList());
        com.quanetia.zkbiosecurity.base.bean.Pager pager = new com.quanetia.zkbiosecurity.base.bean.Pager();
        pager.setTotal(events.size());
        pager.setData(events.subList(Math.min(arg1 * arg2, events.size()), Math.min((arg1 + 1) * arg2, events.size())));
        return pager;
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcSearchResultEventItem> getItemData(java.lang.String arg0, int arg1, int arg2) {
        // the report's events from the first index to the last, both included
        java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcSearchResultEventItem> events = esdcLeavePostReportLinkDao.findByReportIdOrderByEventTimeDesc(arg0)
            .stream().map(this::toEvent).collect(java.util.stream.Collectors.toList());
        return events.subList(Math.min(Math.max(arg1, 0), events.size()), Math.min(arg2 + 1, events.size()));
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportItem getLeavePostReportInfo(java.lang.String arg0) {
        // the report with its events
        com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportItem report = getItemById(arg0);
        if (report != null) {
            java.util.List<java.lang.String> ids = esdcLeavePostReportLinkDao.findByReportIdOrderByEventTimeDesc(arg0).stream()
                .map(com.quanetia.zkbiosecurity.esdc.model.EsdcLeavePostReportLink::getEventRecordId).collect(java.util.stream.Collectors.toList());
            report.setEventIds(java.lang.String.join(",", ids));
            report.setEventList(ids.stream().map(esdcTransactionService::getItemByIdNoBuild).filter(java.util.Objects::nonNull).collect(java.util.stream.Collectors.toList()));
        }
        return report;
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        // a report goes with the events linked to it
        for (String id : com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(arg0)) {
            esdcLeavePostReportLinkDao.deleteByReportId(id);
            esdcLeavePostReportDao.deleteById(id);
        }
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return esdcLeavePostReportDao.getItemsBySql(arg0.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }
}
