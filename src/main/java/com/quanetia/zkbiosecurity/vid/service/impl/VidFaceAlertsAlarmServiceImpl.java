/*
 * Turns alarms that arrive as JSON or item lists into stored face alarms. Each stored alarm gets
 * an entry in the shared alarm list through VidAlertsAlarmService. When an attendance service bean
 * exists, each also gets an attendance record built from its camera and time. saveItemByJson feeds
 * saveItem, which saves each row first so its generated id can link the shared entry, then calls
 * sendAlarmDataToAttTransaction; reading, paging, verifying, cleaning by age and deleting all work
 * on the same table through VidFaceAlertsAlarmDao.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidDeviceDao;
import com.quanetia.zkbiosecurity.vid.dao.VidFaceAlertsAlarmDao;
import com.quanetia.zkbiosecurity.vid.model.VidDevice;
import com.quanetia.zkbiosecurity.vid.model.VidFaceAlertsAlarm;
import com.quanetia.zkbiosecurity.vid.service.Vid4AttTransactionService;
import com.quanetia.zkbiosecurity.vid.service.VidAlertsAlarmService;
import com.quanetia.zkbiosecurity.vid.service.VidFaceAlertsAlarmService;
import com.quanetia.zkbiosecurity.vid.vo.Vid4AttTransactionItem;
import com.quanetia.zkbiosecurity.vid.vo.VidAlertsAlarmItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceItem;
import com.quanetia.zkbiosecurity.vid.vo.VidFaceAlertsAlarmGridItem;
import com.quanetia.zkbiosecurity.vid.vo.VidFaceAlertsAlarmItem;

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
 * The alarms of the face monitoring that the video centre sends: each becomes an alarm to
 * confirm, and, where attendance takes them, an attendance record of the recognised person.
 */
@Service
@Transactional
public class VidFaceAlertsAlarmServiceImpl implements VidFaceAlertsAlarmService {

    @Autowired
    private VidFaceAlertsAlarmDao vidFaceAlertsAlarmDao;

    @Autowired
    private VidDeviceDao vidDeviceDao;

    @Autowired
    private VidAlertsAlarmService vidAlertsAlarmService;

    /**
     * Not required, so the service starts without an attendance module; while this is null,
     * sendAlarmDataToAttTransaction fails for every alarm, but the alarms themselves are still
     * saved.
     */
    @Autowired(required = false)
    private Vid4AttTransactionService vid4AttTransactionService;

    @Override
    public ZKResultMsg saveItem(List<VidFaceAlertsAlarmItem> items) {
        for (VidFaceAlertsAlarmItem item : items) {
            VidFaceAlertsAlarm alarm = new VidFaceAlertsAlarm();
            ModelUtil.copyPropertiesIgnoreNull(item, alarm);
            // The id is cleared after copying so that every item is inserted as a new row, even if
            // it arrives carrying an id.
            alarm.setId(null);
            // An alarm arriving without a verification state starts unverified;
            // editVidFaceAlertsItem sets it later.
            if (alarm.getVerifyFlag() == null) {
                alarm.setVerifyFlag(false);
            }
            vidFaceAlertsAlarmDao.save(alarm);
            // Writing the generated id back lets the caller see which row each of its items
            // became.
            item.setId(alarm.getId());
            // The shared alarm entry points at this row through alarmId, which is why the alarm
            // must be saved before this entry is built.
            VidAlertsAlarmItem alert = new VidAlertsAlarmItem();
            alert.setAlarmId(alarm.getId());
            alert.setAlarmType("1");
            alert.setAlarmLevel(alarm.getAlarmLevel());
            alert.setAlarmTime(alarm.getAlarmTime());
            alert.setCameraId(alarm.getCameraId());
            alert.setCameraName(alarm.getCameraName());
            vidAlertsAlarmService.saveAlertsAlarm(alert);
            // The result is ignored, so an alarm without a pin, or with no attendance service, is
            // still stored and listed.
            sendAlarmDataToAttTransaction(item);
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Hands the recognised person (alarmPicTag: the pin) to attendance, where attendance takes
     * the video records.
     */
    @Override
    public ZKResultMsg sendAlarmDataToAttTransaction(VidFaceAlertsAlarmItem vcmItem) {
        if (vid4AttTransactionService == null || StringUtils.isBlank(vcmItem.getAlarmPicTag())) {
            return ZKResultMsg.failMsg();
        }
        // A blank camera id skips the lookup; when no device is found, the record keeps the serial
        // but has null device and area ids.
        VidDevice device = StringUtils.isBlank(vcmItem.getCameraId()) ? null : vidDeviceDao.findBySn(vcmItem.getCameraId());
        Date alarmTime = DateUtil.stringToDate(vcmItem.getAlarmTime());
        // If the alarm time does not parse, the moment of receipt is used, so the record always
        // has a time.
        Date time = alarmTime != null ? alarmTime : new Date();
        Vid4AttTransactionItem record = new Vid4AttTransactionItem();
        record.setPersonPin(vcmItem.getAlarmPicTag());
        record.setDeviceSn(vcmItem.getCameraId());
        record.setDeviceId(device == null ? null : device.getId());
        record.setAreaId(device == null ? null : device.getAreaId());
        record.setAttDatetime(time);
        // Date and time are formatted from the same instant in the default time zone, using fresh
        // formatters so that no SimpleDateFormat, which is not thread-safe, is shared.
        record.setAttDate(new SimpleDateFormat("yyyy-MM-dd").format(time));
        record.setAttTime(new SimpleDateFormat("HH:mm:ss").format(time));
        vid4AttTransactionService.pushVidTransactions(record, record.getDeviceId());
        return ZKResultMsg.successMsg();
    }

    @Override
    public VidFaceAlertsAlarmItem getItemById(String id) {
        VidFaceAlertsAlarmItem condition = new VidFaceAlertsAlarmItem();
        condition.setId(id);
        // A blank id returns null without a query; otherwise the first matching row is returned,
        // or null when there is none.
        return StringUtils.isBlank(id) ? null : getItemList(condition).stream().findFirst().orElse(null);
    }

    /**
     * @param status the alarm (its id)
     * @return the camera of the alarm
     */
    @Override
    public ZKResultMsg getFaceAlarmDevice(String status) {
        // Any break in the chain gives a failure message: a blank or unknown alarm id, an alarm
        // without a camera, or no device with that serial.
        VidFaceAlertsAlarm alarm = StringUtils.isBlank(status) ? null : vidFaceAlertsAlarmDao.findById(status).orElse(null);
        VidDevice device = alarm == null || alarm.getCameraId() == null ? null : vidDeviceDao.findBySn(alarm.getCameraId());
        return device == null ? ZKResultMsg.failMsg() : new ZKResultMsg(ModelUtil.copyProperties(device, new VidDeviceItem()));
    }

    @Override
    public List<VidFaceAlertsAlarmItem> getItemList(VidFaceAlertsAlarmItem alarm) {
        return vidFaceAlertsAlarmDao.getItemsBySql(VidFaceAlertsAlarmItem.class, SQLUtil.getSqlByItem(alarm));
    }

    /**
     * Saves the alarms that the video centre (service: its id) sends: the message's alarms
     * (alarmList, or the message itself) with fields named as the alarm's.
     */
    @Override
    public ZKResultMsg saveItemByJson(JSONObject obj, String service) {
        // A message carrying alarmList is read as a batch; otherwise the whole object is one
        // alarm, giving a one-element list.
        List<VidFaceAlertsAlarmItem> items = obj.containsKey("alarmList") ? obj.getJSONArray("alarmList").toJavaList(VidFaceAlertsAlarmItem.class)
            : List.of(JSON.toJavaObject(obj, VidFaceAlertsAlarmItem.class));
        // Each alarm is tagged with the sending server before saving, whichever form it came in.
        items.forEach(item -> item.setIspIntegrationServerId(service));
        return saveItem(items);
    }

    @Override
    public Pager loadVidFaceAlertsAlarmGridItemPagerByAuthFilter(String userId, VidFaceAlertsAlarmGridItem gridItem, int pageIndex, int pageSize) {
        // The user id is not read, so paging here applies no filter by user.
        return getItemsByPage(gridItem, pageIndex, pageSize);
    }

    @Override
    public Pager loadVidFaceAlertsAlarmItemPagerByAuthFilter(String userId, VidFaceAlertsAlarmItem item, int pageIndex, int pageSize) {
        return getItemsByPage(item, pageIndex, pageSize);
    }

    /**
     * Saves the report and verification of the alarm.
     */
    @Override
    public ZKResultMsg editVidFaceAlertsItem(VidFaceAlertsAlarmItem vidFaceAlertsAlarmItem) {
        VidFaceAlertsAlarm alarm = StringUtils.isBlank(vidFaceAlertsAlarmItem.getId()) ? null
            : vidFaceAlertsAlarmDao.findById(vidFaceAlertsAlarmItem.getId()).orElse(null);
        if (alarm == null) {
            return ZKResultMsg.failMsg();
        }
        alarm.setIntroductionReport(vidFaceAlertsAlarmItem.getIntroductionReport());
        // If no verification state is given, saving marks the alarm verified.
        alarm.setVerifyFlag(vidFaceAlertsAlarmItem.getVerifyFlag() == null ? true : vidFaceAlertsAlarmItem.getVerifyFlag());
        vidFaceAlertsAlarmDao.save(alarm);
        return ZKResultMsg.successMsg();
    }

    @Override
    public void executeVidFaceAlertsAlarmDataClean(String days) {
        // days is a JSON text whose keptMonth gives the months to keep: with "3", rows created
        // more than three months before now are deleted. A missing or non-numeric value gives 0,
        // which puts the cutoff at now.
        int months = NumberUtils.toInt(JSON.parseObject(days).getString("keptMonth"), 0);
        vidFaceAlertsAlarmDao.deleteAll(vidFaceAlertsAlarmDao.findByCreateTimeBefore(DateUtils.addMonths(new Date(), -months)));
    }

    @Override
    public boolean deleteByIds(String ids) {
        vidFaceAlertsAlarmDao.deleteAllById(StrUtil.strToList(ids));
        // Returns true whenever the delete does not throw.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows come back as the condition's runtime class, so a grid-item condition yields grid
        // items and a plain-item condition yields plain items.
        return vidFaceAlertsAlarmDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
