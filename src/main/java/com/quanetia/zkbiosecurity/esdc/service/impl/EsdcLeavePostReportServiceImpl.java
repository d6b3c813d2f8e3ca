/*
 * Keeps leave-post reports and the events linked to them. saveItem writes the report and, when
 * given event ids, replaces its link rows with values copied from each event, its channel and its
 * event config. Later reads (eventListByReportId, getItemData, getLeavePostReportInfo) all come
 * from those link rows, newest event first. buildAddReportInfo prepares a report before it is
 * saved: it writes the chart picture to a folder for the day and fills in a missing device
 * position. deleteByIds removes the links before each report, and the class-level @Transactional
 * makes each public call one transaction.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.stereotype.Service;
import org.apache.commons.lang3.StringUtils;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcLeavePostReportDao;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcLeavePostReportLinkDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcLeavePostReport;
import com.quanetia.zkbiosecurity.esdc.model.EsdcLeavePostReportLink;
import com.quanetia.zkbiosecurity.esdc.service.EsdcLeavePostReportService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionConfigService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportSaveItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSearchResultEventItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * The leave-post reports: built from a leave-post screen's figures (its chart kept as a picture),
 * saved with the events they name (each kept as the report's linked event), checked by name, shown
 * and exported with their events, listed and deleted with them.
 */
@Service
@Transactional
public class EsdcLeavePostReportServiceImpl implements EsdcLeavePostReportService {
    @Autowired
    private EsdcLeavePostReportDao esdcLeavePostReportDao;
    @Autowired
    private EsdcLeavePostReportLinkDao esdcLeavePostReportLinkDao;
    @Autowired
    private EsdcTransactionService esdcTransactionService;
    @Autowired
    private EsdcTransactionConfigService esdcTransactionConfigService;

    /**
     * Copies the matching fields onto a new item and formats createTime as year-month-day
     * hour:minute:second text; the field stays null when the model has no create time.
     */
    private EsdcLeavePostReportItem toItem(EsdcLeavePostReport model) {
        EsdcLeavePostReportItem item = ModelUtil.copyProperties(model,
            new EsdcLeavePostReportItem());
        item.setCreateTime(model.getCreateTime() == null ? null
            : DateUtil.dateToString(model.getCreateTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        return item;
    }

    /** a linked event, as the report's event grid and export show it */
    private EsdcSearchResultEventItem toEvent(EsdcLeavePostReportLink link) {
        // The grid's id is the link row's own id, while eventId is the event record the link
        // copies. The numeric event level becomes text, or stays null.
        return new EsdcSearchResultEventItem().setId(link.getId()).setEventId(link.getEventRecordId())
            .setEventTime(link.getEventTime()).setAreaName(link.getAreaName()).setDeviceName(link.getDeviceName()).setCaptureImage(link.getCaptureImage())
            .setEventName(link.getEventName()).setPersonName(link.getPersonName())
            .setEventLevelVal(link.getEventLevel() == null ? null : String.valueOf(link.getEventLevel()));
    }

    @Override
    public EsdcLeavePostReportItem saveItem(EsdcLeavePostReportItem esdcLeavePostReportItem) {
        // A blank id, or an id that finds no report, gives a new report, so saving an item whose
        // report was deleted creates the report again.
        EsdcLeavePostReport model = StringUtils.isNotBlank(esdcLeavePostReportItem.getId())
            ? esdcLeavePostReportDao.findById(esdcLeavePostReportItem.getId()).orElse(new EsdcLeavePostReport())
            : new EsdcLeavePostReport();
        // The item carries createTime as formatted text. It is set to null for the copy so
        // copyPropertiesIgnoreNull skips it and keeps the model's own create time. It is then
        // restored so the caller gets back what it sent.
        String createTime = esdcLeavePostReportItem.getCreateTime();
        esdcLeavePostReportItem.setCreateTime(null);
        ModelUtil.copyPropertiesIgnoreNull(esdcLeavePostReportItem, model);
        esdcLeavePostReportItem.setCreateTime(createTime);
        // The report is saved first because the link rows below and the returned item use the id
        // read from the model after this save.
        esdcLeavePostReportDao.save(model);
        // the events that the report names are linked to it as they stand
        if (esdcLeavePostReportItem.getEventIds() != null) {
            // Only a non-null eventIds replaces the links; with null, the links the report already
            // has stay in place.
            esdcLeavePostReportLinkDao.deleteByReportId(model.getId());
        }
        for (String eventId : StrUtil.strToList(esdcLeavePostReportItem.getEventIds())) {
            // An id whose event is no longer found is skipped, so the report can link fewer events
            // than it was given.
            EsdcTransactionItem event = esdcTransactionService.getItemByIdNoBuild(eventId);
            if (event == null) {
                continue;
            }
            // The event's deviceId is looked up as a channel, and the channel's name and
            // authorised area name go into the link. A missing channel or config leaves those
            // columns null.
            EsdcChannelItem channel = esdcTransactionService.getItemsByChannelId(event.getDeviceId());
            EsdcTransactionConfigItem config = esdcTransactionConfigService.getItemById(event.getTransactionConfigId());
            esdcLeavePostReportLinkDao.save(new EsdcLeavePostReportLink().setReportId(model.getId()).setEventRecordId(eventId)
                .setEventTime(event.getEventTime()).setDeviceName(channel == null ? null : channel.getName()).setAreaName(channel == null ? null : channel.getAuthAreaName())
                .setCaptureImage(event.getCaptureImage()).setPersonName(event.getName()).setEventName(config == null ? null : config.getEventName())
                .setEventLevel(config == null ? null : config.getEventLevel()));
        }
        // The caller gets its own item back with the report id set; this is how a new report's id
        // reaches the caller.
        esdcLeavePostReportItem.setId(model.getId());
        return esdcLeavePostReportItem;
    }

    @Override
    public List<EsdcLeavePostReportItem> getByCondition(EsdcLeavePostReportItem esdcLeavePostReportItem) {
        // SQLUtil builds the query from the item, and the rows come back typed as
        // EsdcLeavePostReportItem.
        return esdcLeavePostReportDao.getItemsBySql(EsdcLeavePostReportItem.class, SQLUtil.getSqlByItem(esdcLeavePostReportItem));
    }

    @Override
    public EsdcLeavePostReportItem getItemById(String id) {
        // A blank id returns null without a query, as does an id that finds no report.
        return StringUtils.isBlank(id) ? null : esdcLeavePostReportDao.findById(id).map(this::toItem).orElse(null);
    }

    @Override
    public EsdcLeavePostReportSaveItem buildAddReportInfo(EsdcLeavePostReportSaveItem esdcLeavePostReportSaveItem) {
        // the screen's chart is kept as a picture of the day, and the device's name stands for its place where none is given
        if (StringUtils.isNotBlank(esdcLeavePostReportSaveItem.getChartBase64Pic())) {
            // Pictures go under one folder per day: the constant path, then the server's current
            // date as text, then a slash.
            String path = EsdcConstants.ESDC_LEAVE_POST_ECHARTS_IMAGE_PATH
                + DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD) + "/";
            String fileName = System.currentTimeMillis() + ".jpg";
            // The base64 chart is written there under a name taken from the current time in
            // milliseconds. The item keeps the folder plus file name as its picture url; with no
            // chart, the url is left as given.
            FileUtils.saveFile(path, fileName, esdcLeavePostReportSaveItem.getChartBase64Pic(), false);
            esdcLeavePostReportSaveItem.setChartBase64PicUrl(path + fileName);
        }
        if (StringUtils.isBlank(esdcLeavePostReportSaveItem.getDevicePosition())) {
            // The device id is looked up as a channel; when no channel is found, the position
            // becomes null.
            EsdcChannelItem channel = esdcTransactionService.getItemsByChannelId(esdcLeavePostReportSaveItem.getDeviceId());
            esdcLeavePostReportSaveItem.setDevicePosition(channel == null ? null : channel.getName());
        }
        return esdcLeavePostReportSaveItem;
    }

    @Override
    public boolean reportNameIsExist(String reportName) {
        // The DAO's answer for a report stored under this name is returned as it is.
        return esdcLeavePostReportDao.existsByReportName(reportName);
    }

    @Override
    public Pager eventListByReportId(EsdcSearchResultEventItem esdcSearchResultEventItem, int pageIndex, int patchSize) {
        // the report's (its id) linked events, newest first
        List<EsdcSearchResultEventItem> events = esdcLeavePostReportLinkDao.findByReportIdOrderByEventTimeDesc(esdcSearchResultEventItem.getId())
            .stream().map(this::toEvent).collect(Collectors.toList());
        // All link rows are read and mapped, and one page is then cut out in memory; pageIndex
        // counts from 0.
        Pager pager = new Pager();
        pager.setTotal(events.size());
        // For example, with 25 events and patchSize 10, pageIndex 1 gives indexes 10 to 19,
        // pageIndex 2 gives 20 to 24 and pageIndex 3 gives an empty page, while total stays 25.
        pager.setData(events.subList(Math.min(pageIndex * patchSize, events.size()), Math.min((pageIndex + 1) * patchSize, events.size())));
        return pager;
    }

    @Override
    public List<EsdcSearchResultEventItem> getItemData(String start, int pageIndex, int patchSize) {
        // the report's events from the first index to the last, both included
        List<EsdcSearchResultEventItem> events = esdcLeavePostReportLinkDao.findByReportIdOrderByEventTimeDesc(start)
            .stream().map(this::toEvent).collect(Collectors.toList());
        // Here start is the report id and pageIndex is the first index; the end bound is patchSize
        // + 1, exclusive. For example, 10 events with pageIndex 2 and patchSize 4 give indexes 2,
        // 3 and 4. A negative pageIndex starts at 0, and both bounds stop at the list's size.
        return events.subList(Math.min(Math.max(pageIndex, 0), events.size()), Math.min(patchSize + 1, events.size()));
    }

    @Override
    public EsdcLeavePostReportItem getLeavePostReportInfo(String id) {
        // the report with its events
        EsdcLeavePostReportItem report = getItemById(id);
        if (report != null) {
            // Ids are read from the link rows newest first, and both eventIds and eventList keep
            // that order.
            List<String> ids = esdcLeavePostReportLinkDao.findByReportIdOrderByEventTimeDesc(id).stream()
                .map(EsdcLeavePostReportLink::getEventRecordId).collect(Collectors.toList());
            report.setEventIds(String.join(",", ids));
            // Each event is read again from the live records. One that no longer exists is dropped
            // from eventList, but its id stays in eventIds.
            report.setEventList(ids.stream().map(esdcTransactionService::getItemByIdNoBuild).filter(Objects::nonNull).collect(Collectors.toList()));
        }
        return report;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // a report goes with the events linked to it
        for (String id : StrUtil.strToList(ids)) {
            // Links are removed before their report so that no link is left naming a deleted
            // report.
            esdcLeavePostReportLinkDao.deleteByReportId(id);
            esdcLeavePostReportDao.deleteById(id);
        }
        // Returns true whenever the loop ends. A failing delete surfaces as an exception instead,
        // and under the class's @Transactional a runtime exception rolls back every delete of the
        // call.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are typed by the condition's runtime class, so the caller chooses the item type
        // through the condition it passes.
        return esdcLeavePostReportDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
