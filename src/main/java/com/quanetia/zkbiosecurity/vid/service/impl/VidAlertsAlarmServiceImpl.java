/*
 * Keeps the pending video alarms and looks up the algorithms whose names serve as alarm types.
 * Saving and updating share one path: it copies the non-null fields of an item onto a new or
 * stored entity and writes the saved id back into that same item. The deletions load the alarms
 * matching a type, camera, linked alarm or age, delete them, and answer success. Queries take
 * their SQL and row type from the class of the item passed in.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidAlertsAlarmDao;
import com.quanetia.zkbiosecurity.vid.dao.VidVcmAlgorithmDao;
import com.quanetia.zkbiosecurity.vid.model.VidAlertsAlarm;
import com.quanetia.zkbiosecurity.vid.model.VidVcmAlgorithm;
import com.quanetia.zkbiosecurity.vid.service.VidAlertsAlarmService;
import com.quanetia.zkbiosecurity.vid.vo.VidAlertsAlarmItem;
import com.quanetia.zkbiosecurity.vid.vo.VidVcmAlgorithmItem;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The video alarms waiting to be confirmed: each points at its alarm (alarmId) of the face or
 * vehicle monitoring, or of a device (alarmType).
 */
@Service
@Transactional
public class VidAlertsAlarmServiceImpl implements VidAlertsAlarmService {

    /**
     * Pending alarms: every save, query and deletion here goes to them.
     */
    @Autowired
    private VidAlertsAlarmDao vidAlertsAlarmDao;

    /**
     * Algorithms, looked up by code to name alarm types.
     */
    @Autowired
    private VidVcmAlgorithmDao vidVcmAlgorithmDao;

    @Override
    public VidAlertsAlarmItem saveAlertsAlarm(VidAlertsAlarmItem vidAlertsAlarm) {
        // A blank id makes a new alarm. An id not found also yields a new one, which is given that
        // id below.
        VidAlertsAlarm alarm = StringUtils.isBlank(vidAlertsAlarm.getId()) ? new VidAlertsAlarm()
            : vidAlertsAlarmDao.findById(vidAlertsAlarm.getId()).orElseGet(VidAlertsAlarm::new);
        // Only non-null fields are copied, so an update with a partly filled item keeps the stored
        // values of the rest.
        ModelUtil.copyPropertiesIgnoreNull(vidAlertsAlarm, alarm);
        // A blank id would otherwise be copied over as it is, so it is reset to null for a new
        // alarm.
        alarm.setId(StringUtils.isBlank(vidAlertsAlarm.getId()) ? null : vidAlertsAlarm.getId());
        vidAlertsAlarmDao.save(alarm);
        // The caller gets back its own item, now carrying the stored id.
        vidAlertsAlarm.setId(alarm.getId());
        return vidAlertsAlarm;
    }

    @Override
    public VidAlertsAlarmItem saveAlertsAlarmAndRedis(VidAlertsAlarmItem vidAlertsAlarm) {
        // Runs the same save as saveAlertsAlarm; the item comes back with its id.
        return saveAlertsAlarm(vidAlertsAlarm);
    }

    @Override
    public ZKResultMsg deleteAlertsAlarmByType(String ivsType) {
        // The matching alarms are loaded first and then removed through deleteAll. When none
        // match, nothing is deleted and the answer is still success.
        vidAlertsAlarmDao.deleteAll(vidAlertsAlarmDao.findByAlarmType(ivsType));
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg deleteAlertsAlarmByIdList(List<String> ivsIds) {
        vidAlertsAlarmDao.deleteAllById(ivsIds);
        return ZKResultMsg.successMsg();
    }

    /**
     * @param devs the cameras (their ids on the server)
     */
    @Override
    public ZKResultMsg deleteAlertsAlarmByDevIdList(List<String> devs) {
        vidAlertsAlarmDao.deleteAll(vidAlertsAlarmDao.findByCameraIdIn(devs));
        return ZKResultMsg.successMsg();
    }

    @Override
    public VidAlertsAlarmItem updateAlertsAlarm(VidAlertsAlarmItem vidAlertsAlarm) {
        // Shares saveAlertsAlarm, so an id that is not stored makes a new alarm instead of
        // failing.
        return saveAlertsAlarm(vidAlertsAlarm);
    }

    @Override
    public List<VidAlertsAlarmItem> getAlertsAlarmByCondition(VidAlertsAlarmItem vidAlertsAlarm) {
        return vidAlertsAlarmDao.getItemsBySql(VidAlertsAlarmItem.class, SQLUtil.getSqlByItem(vidAlertsAlarm));
    }

    @Override
    public List<?> getItemByCondition(BaseItem params) {
        // The class of params picks the row type, and SQLUtil builds the query from it.
        return vidAlertsAlarmDao.getItemsBySql(params.getClass(), SQLUtil.getSqlByItem(params));
    }

    @Override
    public Pager getAlertsAlarmByPage(BaseItem baseItem, int page, int rows) {
        return vidAlertsAlarmDao.getItemsBySql(baseItem.getClass(), SQLUtil.getSqlByItem(baseItem), page, rows);
    }

    @Override
    public ZKResultMsg getAlarmDetailById(String id) {
        // A blank or unknown id gives failMsg. Otherwise the alarm's properties are copied into a
        // new item, which becomes the message's data.
        VidAlertsAlarm alarm = StringUtils.isBlank(id) ? null : vidAlertsAlarmDao.findById(id).orElse(null);
        return alarm == null ? ZKResultMsg.failMsg() : new ZKResultMsg(ModelUtil.copyProperties(alarm, new VidAlertsAlarmItem()));
    }

    /**
     * @param ivsIds the algorithms (their codes)
     * @return their alarm types (the algorithms' names), comma separated
     */
    @Override
    public String getIvsAlarmType(String ivsIds) {
        // Codes with no algorithm drop out, and the names keep the DAO's order. For codes a and b
        // where only a is known, the result is a's name alone, with no comma.
        return vidVcmAlgorithmDao.findByCodeIn(StrUtil.strToList(ivsIds)).stream().map(VidVcmAlgorithm::getName)
            .collect(Collectors.joining(","));
    }

    /**
     * @param alarmRuleIds the algorithms (their codes)
     */
    @Override
    public ZKResultMsg getVidVcmAlgorithmItem(String alarmRuleIds) {
        return new ZKResultMsg(ModelUtil.copyListProperties(vidVcmAlgorithmDao.findByCodeIn(StrUtil.strToList(alarmRuleIds)),
            VidVcmAlgorithmItem.class));
    }

    /**
     * @param dataCleanTime the clean setting (JSON with keptMonth); blank: nothing goes
     */
    @Override
    public void executeVidAlertsAlarmDataClean(String dataCleanTime) {
        // A blank setting returns before parsing, so no alarm is deleted.
        if (StringUtils.isBlank(dataCleanTime)) {
            return;
        }
        // A missing or non-numeric keptMonth becomes 0, which sets the cutoff to now and deletes
        // every alarm created before this call. A keptMonth of 3 keeps the last three months.
        int months = NumberUtils.toInt(JSON.parseObject(dataCleanTime).getString("keptMonth"), 0);
        // A negative keptMonth moves the cutoff forward: -2 deletes alarms created up to two
        // months after now.
        vidAlertsAlarmDao.deleteAll(vidAlertsAlarmDao.findByCreateTimeBefore(DateUtils.addMonths(new Date(), -months)));
    }

    /**
     * @param accAlarmIds the access-control alarms (the alarms' ids) whose video alarms go
     */
    @Override
    public ZKResultMsg deleteAlertsAlarmByAccAlarmIdList(List<String> accAlarmIds) {
        // Matched on the alarmId that links each pending alarm to its alarm.
        vidAlertsAlarmDao.deleteAll(vidAlertsAlarmDao.findByAlarmIdIn(accAlarmIds));
        return ZKResultMsg.successMsg();
    }
}
