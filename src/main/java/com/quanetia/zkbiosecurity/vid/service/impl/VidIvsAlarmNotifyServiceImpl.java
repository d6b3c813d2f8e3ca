/*
 * Stores alarms in VidIvsAlarmNotifyDao and answers queries on them. Every write path
 * (receiveDataSaveData, addManualAlarmData and saveVcnAlarmData) ends in save. save merges the
 * item into a new or loaded entity and sets a missing verifyFlag to false, so a fresh alarm starts
 * out unprocessed. The counting and level methods ask the DAO for unprocessed alarms only, and a
 * device's serial number is matched against alarmInCode. Paged, listed and exported reads build
 * their SQL from the condition item through SQLUtil, and the clean task deletes alarms by creation
 * time.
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
import com.quanetia.zkbiosecurity.vid.dao.VidIvsAlarmNotifyDao;
import com.quanetia.zkbiosecurity.vid.model.VidIvsAlarmNotify;
import com.quanetia.zkbiosecurity.vid.service.VidIvsAlarmNotifyService;
import com.quanetia.zkbiosecurity.vid.vo.VidIvsAlarmNotifyGridItem;
import com.quanetia.zkbiosecurity.vid.vo.VidIvsAlarmNotifyItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The alarms of the video server (IVS) and those entered by hand, by level (1 prompt, 50 general,
 * 80 important, 100 emergency); an alarm is unprocessed until it is verified (verifyFlag).
 */
@Service
@Transactional
public class VidIvsAlarmNotifyServiceImpl implements VidIvsAlarmNotifyService {

    @Autowired
    private VidIvsAlarmNotifyDao vidIvsAlarmNotifyDao;

    @Override
    public Pager getGridItemsByPage(VidIvsAlarmNotifyGridItem vidIvsAlarmNotifyGridItem, int page, int rows) {
        // The grid item carries its own query conditions, so paging goes through the generic
        // getItemsByPage and the rows are mapped into VidIvsAlarmNotifyGridItem.
        return getItemsByPage(vidIvsAlarmNotifyGridItem, page, rows);
    }

    @Override
    public ZKResultMsg receiveDataSaveData(VidIvsAlarmNotifyItem vidIvsAlarmNotifyItem) {
        return save(vidIvsAlarmNotifyItem);
    }

    @Override
    public VidIvsAlarmNotifyItem getItemById(String id) {
        // A blank id returns null without querying, and an id with no stored row also gives null.
        VidIvsAlarmNotify alarm = StringUtils.isBlank(id) ? null : vidIvsAlarmNotifyDao.findById(id).orElse(null);
        return alarm == null ? null : ModelUtil.copyProperties(alarm, new VidIvsAlarmNotifyItem());
    }

    @Override
    public List<?> getItemData(Class cls, BaseItem vidIvsAlarmNotifyItem, int startIndex, int endIndex) {
        // Rows from startIndex to endIndex are mapped into cls rather than into the condition's
        // class, so the caller picks the result type.
        return vidIvsAlarmNotifyDao.getRowsBySql(cls, SQLUtil.getSqlByItem(vidIvsAlarmNotifyItem), startIndex, endIndex);
    }

    @Override
    public List<VidIvsAlarmNotifyItem> getByCondition(VidIvsAlarmNotifyItem person) {
        return vidIvsAlarmNotifyDao.getItemsBySql(VidIvsAlarmNotifyItem.class, SQLUtil.getSqlByItem(person));
    }

    @Override
    public ZKResultMsg save(VidIvsAlarmNotifyItem vidIvsAlarmNotifyItem) {
        // A blank id, or an id with no stored row, starts a new entity; otherwise the stored alarm
        // is updated.
        VidIvsAlarmNotify alarm = StringUtils.isBlank(vidIvsAlarmNotifyItem.getId()) ? new VidIvsAlarmNotify()
            : vidIvsAlarmNotifyDao.findById(vidIvsAlarmNotifyItem.getId()).orElseGet(VidIvsAlarmNotify::new);
        // Fields of the item are copied onto the entity with ModelUtil.copyPropertiesIgnoreNull.
        ModelUtil.copyPropertiesIgnoreNull(vidIvsAlarmNotifyItem, alarm);
        // The id is set again explicitly so that a blank string becomes null and the DAO treats
        // the entity as new instead of keeping an empty id.
        alarm.setId(StringUtils.isBlank(vidIvsAlarmNotifyItem.getId()) ? null : vidIvsAlarmNotifyItem.getId());
        // Setting a missing flag to false makes a new alarm count as unprocessed in getAllDataNum
        // and getIvsUnprocessedAlarmLevel.
        if (alarm.getVerifyFlag() == null) {
            alarm.setVerifyFlag(false);
        }
        vidIvsAlarmNotifyDao.save(alarm);
        // The result carries the saved alarm's id as its data.
        return new ZKResultMsg(alarm.getId());
    }

    /**
     * Saves an alarm entered by hand; its name (alarmInName) is asked for.
     */
    @Override
    public ZKResultMsg addManualAlarmData(VidIvsAlarmNotifyItem vidIvsAlarmNotifyItem) {
        // A blank alarm name rejects the alarm with the required-field message, and nothing is
        // saved.
        if (StringUtils.isBlank(vidIvsAlarmNotifyItem.getAlarmInName())) {
            return ZKResultMsg.failMsg("common_jqMsg_required");
        }
        return save(vidIvsAlarmNotifyItem);
    }

    /**
     * @return the unprocessed alarms per level: promptAlarm, generalAlarm, importantAlarm,
     *         emergencyAlarm
     */
    @Override
    public ZKResultMsg getAllDataNum() {
        JSONObject counts = new JSONObject();
        // Each count is for one alarm level value, 1, 50, 80 and 100, in the same order as the
        // keys.
        counts.put("promptAlarm", vidIvsAlarmNotifyDao.countUnprocessed(1));
        counts.put("generalAlarm", vidIvsAlarmNotifyDao.countUnprocessed(50));
        counts.put("importantAlarm", vidIvsAlarmNotifyDao.countUnprocessed(80));
        counts.put("emergencyAlarm", vidIvsAlarmNotifyDao.countUnprocessed(100));
        return new ZKResultMsg(counts);
    }

    /**
     * @return the latest alarm of the device (its serial number is the alarm's input code)
     */
    @Override
    public VidIvsAlarmNotifyItem getOneByDeviceSn(String deviceSn) {
        // The newest alarm by creation time wins, and a device with no alarm gives null.
        return vidIvsAlarmNotifyDao.findFirstByAlarmInCodeOrderByCreateTimeDesc(deviceSn).map(alarm -> ModelUtil.copyProperties(alarm, new VidIvsAlarmNotifyItem()))
            .orElse(null);
    }

    /**
     * @param buildProcessNum the devices (serial numbers)
     * @return per device with unprocessed alarms: its sn and its highest unprocessed level
     */
    @Override
    public List<Map<String, String>> getIvsUnprocessedAlarmLevel(List<String> buildProcessNum) {
        List<Map<String, String>> levels = new ArrayList<>();
        // A null list throws NullPointerException, and an empty list returns an empty result.
        for (String sn : buildProcessNum) {
            // Ordering the unverified alarms by level, highest first, makes the first one the
            // highest level; for example, unprocessed levels 50 and 100 for one sn give "100". A
            // device with no unprocessed alarm adds no entry, so the result can be shorter than
            // the input, and a repeated sn adds a repeated entry.
            vidIvsAlarmNotifyDao.findFirstByAlarmInCodeAndVerifyFlagOrderByAlarmLevelValueDesc(sn, false).ifPresent(alarm -> {
                Map<String, String> level = new HashMap<>();
                level.put("sn", sn);
                level.put("alarmLevelValue", String.valueOf(alarm.getAlarmLevelValue()));
                levels.add(level);
            });
        }
        return levels;
    }

    /**
     * Saves an alarm that the video server (service: its id) sends; the message's fields are named
     * as the alarm's.
     */
    @Override
    public ZKResultMsg saveVcnAlarmData(JSONObject obj, String service) {
        // fastjson maps the message fields onto the item by name, and it drops fields the item
        // does not have.
        VidIvsAlarmNotifyItem item = JSON.toJavaObject(obj, VidIvsAlarmNotifyItem.class);
        // Clearing the id makes every message a new alarm, so a message can never overwrite a
        // stored one.
        item.setId(null);
        item.setIspIntegrationServerId(service);
        // A missing occurrence time becomes the current server time in the pattern yyyy-MM-dd
        // HH:mm:ss.
        if (StringUtils.isBlank(item.getOccurTime())) {
            item.setOccurTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        }
        return save(item);
    }

    /**
     * @param days the clean setting (JSON with keptMonth)
     */
    @Override
    public void executeVidIvsAlarmNotifyDataClean(String days) {
        // A missing or non-numeric keptMonth gives 0, which sets the cutoff to now and so removes
        // every alarm created before this call. A keptMonth of "3" keeps the alarms created in the
        // last three months.
        int months = NumberUtils.toInt(JSON.parseObject(days).getString("keptMonth"), 0);
        vidIvsAlarmNotifyDao.deleteAll(vidIvsAlarmNotifyDao.findByCreateTimeBefore(DateUtils.addMonths(new Date(), -months)));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The ids are split by StrUtil.strToList, and the method returns true whatever the DAO
        // deleted.
        vidIvsAlarmNotifyDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The SQL comes from the condition's fields, and the rows are mapped into the condition's
        // own class.
        return vidIvsAlarmNotifyDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
