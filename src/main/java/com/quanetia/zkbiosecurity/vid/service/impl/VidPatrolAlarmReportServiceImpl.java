/*
 * Stores the alarms raised during a patrol in VidPatrolAlarmReportDao. getAlarmReportInfo prefills
 * an alarm from the patrol report that VidPatrolReportService builds and from the camera found by
 * serial number. uploadAlarmReport stamps the report date and saves through saveItem, which copies
 * the serial number from channelCode into deviceSn, the same field getAlarmReportInfo fills.
 * getAlarmReportPhotoPath takes a picture through VidChannelService on one of the camera's
 * channels. Report dates are strings in the VidPatrolReportServiceImpl.DAY pattern, and the clean
 * task compares them against a cutoff formatted the same way.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidDeviceDao;
import com.quanetia.zkbiosecurity.vid.dao.VidPatrolAlarmReportDao;
import com.quanetia.zkbiosecurity.vid.model.VidDevice;
import com.quanetia.zkbiosecurity.vid.model.VidPatrolAlarmReport;
import com.quanetia.zkbiosecurity.vid.service.VidChannelService;
import com.quanetia.zkbiosecurity.vid.service.VidPatrolAlarmReportService;
import com.quanetia.zkbiosecurity.vid.service.VidPatrolReportService;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolAlarmReportItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolReportItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The alarms that the patrolling users raise at a camera of a plan's shift.
 */
@Service
@Transactional
public class VidPatrolAlarmReportServiceImpl implements VidPatrolAlarmReportService {

    @Autowired
    private VidPatrolAlarmReportDao vidPatrolAlarmReportDao;

    @Autowired
    private VidDeviceDao vidDeviceDao;

    @Autowired
    private VidPatrolReportService vidPatrolReportService;

    @Autowired
    private VidChannelService vidChannelService;

    @Autowired
    private AuthSessionProvider authSessionProvider;

    @Override
    public VidPatrolAlarmReportItem saveItem(VidPatrolAlarmReportItem vidPatrolReportItem) {
        // A blank id, or an id with no stored row, starts a new report; otherwise the stored one
        // is updated.
        VidPatrolAlarmReport report = StringUtils.isBlank(vidPatrolReportItem.getId()) ? new VidPatrolAlarmReport()
            : vidPatrolAlarmReportDao.findById(vidPatrolReportItem.getId()).orElseGet(VidPatrolAlarmReport::new);
        // Fields of the item are copied onto the report with ModelUtil.copyPropertiesIgnoreNull.
        ModelUtil.copyPropertiesIgnoreNull(vidPatrolReportItem, report);
        // A blank id becomes null so the DAO treats the report as new instead of keeping an empty
        // id.
        report.setId(StringUtils.isBlank(vidPatrolReportItem.getId()) ? null : vidPatrolReportItem.getId());
        // channelCode carries the camera's serial number. A blank one keeps the deviceSn already
        // on the entity, which is null on a new report.
        report.setDeviceSn(StringUtils.defaultIfBlank(vidPatrolReportItem.getChannelCode(), report.getDeviceSn()));
        vidPatrolAlarmReportDao.save(report);
        // The setter returns the item, so the caller gets its own object back with the saved id.
        return vidPatrolReportItem.setId(report.getId());
    }

    @Override
    public List<VidPatrolAlarmReportItem> getByCondition(VidPatrolAlarmReportItem person) {
        return vidPatrolAlarmReportDao.getItemsBySql(VidPatrolAlarmReportItem.class, SQLUtil.getSqlByItem(person));
    }

    /**
     * Saves the alarm for today.
     */
    @Override
    public VidPatrolAlarmReportItem uploadAlarmReport(VidPatrolAlarmReportItem vidPatrolReportItem) {
        // Any report date the caller sent is replaced by the current day in the DAY pattern.
        vidPatrolReportItem.setReportDate(new SimpleDateFormat(VidPatrolReportServiceImpl.DAY).format(new Date()));
        return saveItem(vidPatrolReportItem);
    }

    /**
     * @param patrolPlanId the session of the user
     * @param deviceId the plan
     * @param startTime the shift
     * @param endTime the camera (its serial number)
     * @param type whether the camera is the last of the plan
     * @return the alarm to raise at the camera, filled with the plan, the shift, the user and the
     *         camera
     */
    @Override
    public VidPatrolAlarmReportItem getAlarmReportInfo(String patrolPlanId, String deviceId, String startTime, String endTime, String type) {
        // The plan, group, shift and user names all come from the patrol report that
        // VidPatrolReportService returns.
        VidPatrolReportItem report = vidPatrolReportService.getReportInfo(patrolPlanId, deviceId, startTime);
        VidPatrolAlarmReportItem alarm = new VidPatrolAlarmReportItem();
        alarm.setPlanId(report.getPlanId());
        alarm.setPlanName(report.getPlanName());
        alarm.setGroupName(report.getGroupName());
        alarm.setShiftId(report.getShiftId());
        alarm.setShiftName(report.getShiftName());
        alarm.setUserName(report.getUserName());
        // channelCode holds the camera's serial number, which saveItem later copies into deviceSn.
        alarm.setChannelCode(endTime);
        // A blank or unknown serial number leaves channelName and ivsParentDeviceId null;
        // otherwise they take the device's alias and id.
        VidDevice device = StringUtils.isBlank(endTime) ? null : vidDeviceDao.findBySn(endTime);
        alarm.setChannelName(device == null ? null : device.getAlias());
        alarm.setIvsParentDeviceId(device == null ? null : device.getId());
        // type is passed through unchanged as isLastIvs.
        alarm.setIsLastIvs(type);
        return alarm;
    }

    /**
     * Takes a picture with the camera (containImage: its serial number) for the alarm of the plan
     * (imgpath).
     *
     * @return the picture's path; none when the camera does not give one
     */
    @Override
    public String getAlarmReportPhotoPath(String containImage, String imgpath) {
        VidDevice device = StringUtils.isBlank(containImage) ? null : vidDeviceDao.findBySn(containImage);
        // A serial number with no device, or a device with no channels, returns null before any
        // capture is tried.
        if (device == null || device.getVidChannelSet().isEmpty()) {
            return null;
        }
        // Only one channel is used, the first one the device's channel set yields, and the
        // returned path is whatever captureByChannelId gives.
        return vidChannelService.captureByChannelId(device.getVidChannelSet().iterator().next().getId());
    }

    @Override
    public List<VidPatrolAlarmReportItem> getItemDate(VidPatrolAlarmReportItem vidPatrolReportItem, int startIndex, int endIndex) {
        // Rows from startIndex to endIndex are mapped into VidPatrolAlarmReportItem.
        return vidPatrolAlarmReportDao.getRowsBySql(VidPatrolAlarmReportItem.class, SQLUtil.getSqlByItem(vidPatrolReportItem), startIndex,
            endIndex);
    }

    /**
     * @param days the clean setting (JSON with keptMonth): the alarms of days before it go
     */
    @Override
    public void executeVidPatrolAlarmReportDataClean(String days) {
        // A missing or non-numeric keptMonth gives 0, which puts the cutoff at today.
        int months = NumberUtils.toInt(JSON.parseObject(days).getString("keptMonth"), 0);
        // Report dates are strings, so the cutoff is formatted in the same DAY pattern as the
        // stored dates. With a keptMonth of 2, reports dated before the day two months back are
        // deleted. Reports dated on the cutoff day itself stay, because the comparison is strictly
        // less than.
        vidPatrolAlarmReportDao.deleteAll(vidPatrolAlarmReportDao
            .findByReportDateLessThan(new SimpleDateFormat(VidPatrolReportServiceImpl.DAY).format(DateUtils.addMonths(new Date(), -months))));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The method returns true whatever was deleted.
        vidPatrolAlarmReportDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The SQL comes from the condition's fields, and the rows are mapped into the condition's
        // class.
        return vidPatrolAlarmReportDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        // Delegates to the three-argument form.
        return getItemsByPage(condition, page, size);
    }
}
