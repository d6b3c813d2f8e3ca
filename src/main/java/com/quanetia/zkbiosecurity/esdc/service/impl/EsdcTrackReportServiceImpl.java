/*
 * Stores track reports through EsdcTrackReportDao and builds a report's event list when it is
 * asked for. The private method events loads the report, queries events by its person number and
 * period, and adds to each event a channel name and its event setting's name and level.
 * eventListByReportId and getItemData both rebuild that whole list and then cut a slice from it in
 * memory. saveReportEchartsImg writes chart pictures into a folder named for the current date and
 * returns their paths.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcTrackReportDao;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcTransactionDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcTrackReport;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTrackReportService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionConfigService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSearchResultEventItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTrackReportItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The track reports are listed, read, saved, checked by name and deleted, their person's events (by number and period) listed and exported and their charts kept as pictures. */
@Service
public class EsdcTrackReportServiceImpl implements EsdcTrackReportService {
    @Autowired
    private EsdcTrackReportDao esdcTrackReportDao;
    @Autowired
    private EsdcTransactionDao esdcTransactionDao;
    @Autowired
    private EsdcTransactionService esdcTransactionService;
    @Autowired
    private EsdcTransactionConfigService esdcTransactionConfigService;

    /** the events of the report's person (by its number) in the report's period, as its grid shows them */
    private List<EsdcSearchResultEventItem> events(String reportId) {
        EsdcTrackReportItem report = getItemById(reportId);
        // A missing report, or one without a person number, gives an empty list without querying
        // events.
        if (report == null || StringUtils.isBlank(report.getPin())) {
            return new ArrayList<>();
        }
        EsdcTransactionItem condition = new EsdcTransactionItem();
        condition.setPin(report.getPin());
        condition.setEquals(true);
        condition.setStartTime(report.getStartTime());
        condition.setEndTime(report.getEndTime());
        return esdcTransactionDao.getItemsBySql(EsdcTransactionItem.class, SQLUtil.getSqlByItem(condition))
            .stream().map(event -> {
                // Each event costs two more lookups: a channel by the event's device id and its
                // event setting. If either is missing, its name stays null, and the level is also
                // null when the setting has none.
                EsdcChannelItem channel = esdcTransactionService.getItemsByChannelId(event.getDeviceId());
                EsdcTransactionConfigItem config = esdcTransactionConfigService.getItemById(event.getTransactionConfigId());
                // id and eventId both get the event's id, and name and personName both get the
                // event's name.
                return new EsdcSearchResultEventItem().setId(event.getId()).setEventId(event.getId()).setPin(event.getPin())
                    .setName(event.getName()).setPersonName(event.getName()).setEventTime(event.getEventTime()).setDeviceId(event.getDeviceId())
                    .setDeviceName(channel == null ? null : channel.getName()).setAreaId(event.getAreaId()).setCaptureImage(event.getCaptureImage())
                    .setEventName(config == null ? null : config.getEventName())
                    .setEventLevelVal(config == null || config.getEventLevel() == null ? null : String.valueOf(config.getEventLevel()));
            }).collect(Collectors.toList());
    }
    @Override
    public EsdcTrackReportItem saveItem(EsdcTrackReportItem item) {
        // An id that matches no row still saves, as a new report.
        EsdcTrackReport model = StringUtils.isNotBlank(item.getId())
            ? esdcTrackReportDao.findById(item.getId()).orElse(new EsdcTrackReport()) : new EsdcTrackReport();
        // Null fields of the item leave the stored values as they are, so an edit keeps what the
        // form leaves out.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        esdcTrackReportDao.save(model);
        // The id is written back so that the caller of a new report learns it.
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<EsdcTrackReportItem> getByCondition(EsdcTrackReportItem item) {
        return esdcTrackReportDao.getItemsBySql(EsdcTrackReportItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EsdcTrackReportItem getItemById(String trackReportId) {
        // A blank id returns null without a query.
        return StringUtils.isBlank(trackReportId) ? null : esdcTrackReportDao.findById(trackReportId)
            .map(model -> ModelUtil.copyProperties(model, new EsdcTrackReportItem())).orElse(null);
    }

    @Override
    public boolean reportNameIsExist(String reportName) {
        return esdcTrackReportDao.existsByReportName(reportName);
    }

    @Override
    public Pager eventListByReportId(EsdcSearchResultEventItem bean, int pageNum, int pageSize) {
        // the events of the report's person (its number) in its period, newest first
        List<EsdcSearchResultEventItem> events = events(bean.getId());
        Pager pager = new Pager();
        pager.setTotal(events.size());
        // pageNum counts from zero: with 45 events and pageSize 20, page 1 is subList(20, 40),
        // page 2 is subList(40, 45) and page 3 is subList(45, 45), which is empty; the total is
        // always the full count.
        pager.setData(events.subList(Math.min(pageNum * pageSize, events.size()), Math.min((pageNum + 1) * pageSize, events.size())));
        return pager;
    }

    @Override
    public List<EsdcSearchResultEventItem> getItemData(String trackReportId, int offSet, int limit) {
        // the report's events from the first index to the last, both included
        List<EsdcSearchResultEventItem> events = events(trackReportId);
        // With 10 events, offSet 2 and limit 4 give subList(2, 5), which is indexes 2 to 4; a
        // negative offSet counts as 0, and a limit below offSet minus one makes subList throw
        // IllegalArgumentException.
        return events.subList(Math.min(Math.max(offSet, 0), events.size()), Math.min(limit + 1, events.size()));
    }

    @Override
    public Map<String, String> saveReportEchartsImg(String eventTypeChars, String trackReportId) {
        // the report's two charts, kept as pictures of the day: their paths by their names
        Map<String, String> paths = new HashMap<>();
        // Every picture of a day goes into the same folder, named after today's date.
        String path = EsdcConstants.ESDC_REPORT_ECHARTS_IMAGE_PATH
            + DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD) + "/";
        // Each pair is a chart name and its content; the second chart's content is the
        // trackReportId argument.
        String[][] charts = {{"defaultBase64Img", eventTypeChars}, {"accDoorBase64Img", trackReportId}};
        for (String[] chart : charts) {
            // A chart with blank content is skipped and its name is left out of the returned map.
            if (StringUtils.isNotBlank(chart[1])) {
                // The millisecond suffix keeps repeated saves apart, and the name prefix keeps the
                // two charts of one call apart.
                String fileName = chart[0] + System.currentTimeMillis() + ".jpg";
                FileUtils.saveFile(path, fileName, chart[1], false);
                paths.put(chart[0], path + fileName);
            }
        }
        return paths;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids are deleted one by one, and the method returns true whatever the ids are.
        StrUtil.strToList(ids).forEach(esdcTrackReportDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return esdcTrackReportDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
