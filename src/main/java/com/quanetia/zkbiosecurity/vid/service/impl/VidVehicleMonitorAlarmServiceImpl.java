/*
 * Turns alarms from the vehicle monitoring into stored rows. For each one it also makes an alert
 * row through VidAlertsAlarmService that carries the alarm's id, so the two stay linked. JSON
 * messages go through saveItemByJson into saveItem. Confirmation writes the report text and sets
 * verifyFlag true on existing rows. Rows older than a kept number of months can be cleaned, and
 * lists and pages are read with SQL that SQLUtil builds from the query item.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidDeviceDao;
import com.quanetia.zkbiosecurity.vid.dao.VidVehicleMonitorAlarmDao;
import com.quanetia.zkbiosecurity.vid.model.VidDevice;
import com.quanetia.zkbiosecurity.vid.model.VidVehicleMonitorAlarm;
import com.quanetia.zkbiosecurity.vid.service.VidAlertsAlarmService;
import com.quanetia.zkbiosecurity.vid.service.VidVehicleMonitorAlarmService;
import com.quanetia.zkbiosecurity.vid.vo.VidAlertsAlarmItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceItem;
import com.quanetia.zkbiosecurity.vid.vo.VidVehicleMonitorAlarmGridItem;
import com.quanetia.zkbiosecurity.vid.vo.VidVehicleMonitorAlarmItem;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The alarms of the vehicle monitoring that the video centre sends; each becomes an alarm to
 * confirm (type 2).
 */
@Service
@Transactional
public class VidVehicleMonitorAlarmServiceImpl implements VidVehicleMonitorAlarmService {

    @Autowired
    private VidVehicleMonitorAlarmDao vidVehicleMonitorAlarmDao;

    @Autowired
    private VidDeviceDao vidDeviceDao;

    @Autowired
    private VidAlertsAlarmService vidAlertsAlarmService;

    @Override
    public ZKResultMsg saveItem(List<VidVehicleMonitorAlarmItem> items) {
        for (VidVehicleMonitorAlarmItem item : items) {
            // Each item becomes a new row; clearing the copied id means an incoming id can never
            // overwrite a stored alarm.
            VidVehicleMonitorAlarm alarm = new VidVehicleMonitorAlarm();
            ModelUtil.copyPropertiesIgnoreNull(item, alarm);
            alarm.setId(null);
            // A missing flag is stored as false, so a new alarm starts unconfirmed.
            if (alarm.getVerifyFlag() == null) {
                alarm.setVerifyFlag(false);
            }
            // The alarm is saved before the alert is built, so alarm.getId() holds the new id for
            // the alert.
            vidVehicleMonitorAlarmDao.save(alarm);
            VidAlertsAlarmItem alert = new VidAlertsAlarmItem();
            alert.setAlarmId(alarm.getId());
            alert.setAlarmType("2");
            // Level, time and camera are taken from the saved alarm, after the copy from the item.
            alert.setAlarmLevel(alarm.getAlarmLevel());
            alert.setAlarmTime(alarm.getAlarmTime());
            alert.setCameraId(alarm.getCameraId());
            alert.setCameraName(alarm.getCameraName());
            // One transaction spans the whole list, so by Spring's default a runtime exception
            // from any alert rolls back all rows of the call. An empty list saves nothing and
            // succeeds.
            vidAlertsAlarmService.saveAlertsAlarm(alert);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public VidVehicleMonitorAlarmItem getItemById(String id) {
        VidVehicleMonitorAlarmItem condition = new VidVehicleMonitorAlarmItem();
        condition.setId(id);
        // A blank id returns null without a query.
        return StringUtils.isBlank(id) ? null : getItemList(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<VidVehicleMonitorAlarmItem> getItemList(VidVehicleMonitorAlarmItem queryItem) {
        return vidVehicleMonitorAlarmDao.getItemsBySql(VidVehicleMonitorAlarmItem.class, SQLUtil.getSqlByItem(queryItem));
    }

    /**
     * Saves the alarms that the video centre (createUserId: the server's id) sends: the message's
     * alarms (alarmList, or the message itself) with fields named as the alarm's.
     */
    @Override
    public ZKResultMsg saveItemByJson(JSONObject params, String createUserId) {
        // With an alarmList key, each array element is one alarm; without it, the whole message is
        // read as a single alarm.
        List<VidVehicleMonitorAlarmItem> items = params.containsKey("alarmList")
            ? params.getJSONArray("alarmList").toJavaList(VidVehicleMonitorAlarmItem.class)
            : List.of(JSON.toJavaObject(params, VidVehicleMonitorAlarmItem.class));
        // The caller's id replaces any server id given in the message.
        items.forEach(item -> item.setIspIntegrationServerId(createUserId));
        return saveItem(items);
    }

    /**
     * Confirms the alarm with its report.
     */
    @Override
    public ZKResultMsg save(VidVehicleMonitorAlarmItem templateItem) {
        VidVehicleMonitorAlarm alarm = StringUtils.isBlank(templateItem.getId()) ? null
            : vidVehicleMonitorAlarmDao.findById(templateItem.getId()).orElse(null);
        // A blank id or an unknown row returns a failure without a message key.
        if (alarm == null) {
            return ZKResultMsg.failMsg();
        }
        // The setters return the entity, so both changes and the save fit one expression. Only the
        // report and the flag change; other fields of templateItem are ignored.
        vidVehicleMonitorAlarmDao.save(alarm.setIntroductionReport(templateItem.getIntroductionReport()).setVerifyFlag(true));
        return ZKResultMsg.successMsg();
    }

    /**
     * Confirms the alarms (recordIds) with the report (userId).
     */
    @Override
    public ZKResultMsg saveIntroductionReportList(List<String> recordIds, String userId) {
        // Ids with no row are skipped. Each found alarm gets the same text, replacing any report
        // already stored, even on alarms that are already confirmed.
        for (VidVehicleMonitorAlarm alarm : vidVehicleMonitorAlarmDao.findAllById(recordIds)) {
            vidVehicleMonitorAlarmDao.save(alarm.setIntroductionReport(userId).setVerifyFlag(true));
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * @return the camera of the alarm (id)
     */
    @Override
    public ZKResultMsg getVehicleAlarmDevice(String id) {
        VidVehicleMonitorAlarm alarm = StringUtils.isBlank(id) ? null : vidVehicleMonitorAlarmDao.findById(id).orElse(null);
        // The alarm's cameraId is looked up as a device serial number. A missing alarm, a null
        // camera id or no matching device all give failMsg.
        VidDevice device = alarm == null || alarm.getCameraId() == null ? null : vidDeviceDao.findBySn(alarm.getCameraId());
        return device == null ? ZKResultMsg.failMsg() : new ZKResultMsg(ModelUtil.copyProperties(device, new VidDeviceItem()));
    }

    @Override
    public Pager loadVidVehicleMonitorAlarmGridItemPagerByAuthFilter(String authFilter, VidVehicleMonitorAlarmGridItem queryItem, int first, int pagelength) {
        // Both loaders page by the query item alone; first and pagelength are passed on as page
        // and size.
        return getItemsByPage(queryItem, first, pagelength);
    }

    @Override
    public Pager loadVidVehicleMonitorAlarmItemPagerByAuthFilter(String authFilter, VidVehicleMonitorAlarmItem queryItem, int first, int pagelength) {
        return getItemsByPage(queryItem, first, pagelength);
    }

    @Override
    public void executeVidVehicleMonitorAlarmDataClean(String cleanTime) {
        // A keptMonth that is missing or not a number counts as 0. With 3, the cutoff is three
        // calendar months before now; with 0 the cutoff is now, and every row created before the
        // call is deleted.
        int months = NumberUtils.toInt(JSON.parseObject(cleanTime).getString("keptMonth"), 0);
        vidVehicleMonitorAlarmDao.deleteAll(vidVehicleMonitorAlarmDao.findByCreateTimeBefore(DateUtils.addMonths(new Date(), -months)));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Returns true whenever the delete returns without an exception.
        vidVehicleMonitorAlarmDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is the row type the rows are mapped to.
        return vidVehicleMonitorAlarmDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
