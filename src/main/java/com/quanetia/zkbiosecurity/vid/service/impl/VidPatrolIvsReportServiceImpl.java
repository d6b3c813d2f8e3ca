/*
 * Stores one row per camera check in a patrol shift and reads the rows back through SQL that
 * SQLUtil builds from a condition item. saveItem is the single write path: it copies each field of
 * a report item onto a new or stored report. saveIvsReport builds such an item from one of a
 * plan's cameras, stamps it with today's date and passes it to saveItem. The plan service's camera
 * clock-in also writes through saveItem. Paging and condition queries both turn the condition item
 * into SQL.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidPatrolIvsReportDao;
import com.quanetia.zkbiosecurity.vid.model.VidPatrolIvsReport;
import com.quanetia.zkbiosecurity.vid.service.VidPatrolIvsReportService;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolIvsItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolIvsReportItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The cameras patrolled in the shifts of the plans: whether each was reached (clocked in), online
 * and played.
 */
@Service
@Transactional
public class VidPatrolIvsReportServiceImpl implements VidPatrolIvsReportService {

    @Autowired
    private VidPatrolIvsReportDao vidPatrolIvsReportDao;

    @Override
    public Pager getItemsByPage(BaseItem vidPatrolIvsReportItem, int page, int rows) {
        // Rows come back as instances of the condition's own runtime class, and the SQL is built
        // from that item's fields.
        return vidPatrolIvsReportDao.getItemsBySql(vidPatrolIvsReportItem.getClass(), SQLUtil.getSqlByItem(vidPatrolIvsReportItem), page, rows);
    }

    @Override
    public VidPatrolIvsReportItem saveItem(VidPatrolIvsReportItem vidPatrolIvsReportItem) {
        // A blank id, or an id with no stored report, starts a new report; otherwise the stored
        // one is changed in place.
        VidPatrolIvsReport report = StringUtils.isBlank(vidPatrolIvsReportItem.getId()) ? new VidPatrolIvsReport()
            : vidPatrolIvsReportDao.findById(vidPatrolIvsReportItem.getId()).orElseGet(VidPatrolIvsReport::new);
        report.setPlanId(vidPatrolIvsReportItem.getPlanId());
        report.setShiftId(vidPatrolIvsReportItem.getShiftId());
        // The item's channel fields fill the report's device fields: the channel id becomes the
        // device id, and the channel name becomes the device name.
        report.setDeviceId(vidPatrolIvsReportItem.getChannelId());
        report.setDeviceSn(vidPatrolIvsReportItem.getSn());
        report.setDeviceName(vidPatrolIvsReportItem.getChannelName());
        report.setIsOnline(vidPatrolIvsReportItem.getIsOnline());
        report.setColckIn(vidPatrolIvsReportItem.getColckIn());
        report.setIsPlay(vidPatrolIvsReportItem.getIsPlay());
        report.setPhotoPath(vidPatrolIvsReportItem.getPhotoPath());
        report.setReportDate(vidPatrolIvsReportItem.getReportDate());
        vidPatrolIvsReportDao.save(report);
        // Returns the same item it was given, now carrying the saved report's id.
        return vidPatrolIvsReportItem.setId(report.getId());
    }

    /**
     * Records that the camera of the plan's shift that started at startTime was not reached.
     *
     * @param nodeId the shift
     */
    @Override
    public void saveIvsReport(String startTime, String nodeId, VidPatrolIvsItem vidPatrolIvsItem) {
        VidPatrolIvsReportItem report = new VidPatrolIvsReportItem();
        report.setShiftId(nodeId);
        report.setChannelId(vidPatrolIvsItem.getIvsDeviceId());
        report.setSn(vidPatrolIvsItem.getIvsDeviceSn());
        report.setChannelName(vidPatrolIvsItem.getIvsDeviceAlias());
        report.setIsOnline(vidPatrolIvsItem.getIsOnline());
        // A blank clock-in or play flag is stored as "0", so neither field is left empty.
        report.setColckIn(StringUtils.defaultIfBlank(vidPatrolIvsItem.getIvsIsColckIn(), "0"));
        report.setIsPlay(StringUtils.defaultIfBlank(vidPatrolIvsItem.getIsPlay(), "0"));
        // The date uses the yyyy-MM-dd pattern shared with the patrol logs, which is the same text
        // form that today's reports are later matched by.
        report.setReportDate(new SimpleDateFormat(VidPatrolReportServiceImpl.DAY).format(new Date()));
        saveItem(report);
    }

    @Override
    public List<VidPatrolIvsReportItem> getItemsByCondition(VidPatrolIvsReportItem vidPatrolIvsReportItem) {
        // Returns every matching row, with no paging.
        return vidPatrolIvsReportDao.getItemsBySql(VidPatrolIvsReportItem.class, SQLUtil.getSqlByItem(vidPatrolIvsReportItem));
    }
}
