/*
 * Serves the face alert alarm rows. Lookups and pages are built from the filled fields of an item
 * through SQLUtil. Confirming marks a set of alarms as verified and gives them one shared report,
 * and the single-item save goes through the list method, so both paths set the same flag and text.
 * getAllDataNum counts the unverified alarms per level. Camera states are always an empty list.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.dao.AccFaceAlertsAlarmDao;
import com.quanetia.zkbiosecurity.acc.model.AccFaceAlertsAlarm;
import com.quanetia.zkbiosecurity.acc.service.AccFaceAlertsAlarmService;
import com.quanetia.zkbiosecurity.acc.vo.AccFaceAlertsAlarmItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The face alert alarms of the video analysis (VID_VCM_FACE_ALERTS_ALARM), confirmed here with a
 * report; their levels are 1 emergency, 2 important, 3 general, 4 prompt.
 */
@Service
@Transactional
public class AccFaceAlertsAlarmServiceImpl implements AccFaceAlertsAlarmService {

    /**
     * Index i holds the key for alarm level i+1, so level 1 maps to emergencyAlarm and level 4 to
     * promptAlarm; getAllDataNum depends on this order.
     */
    private static final String[] LEVEL_NAMES = {"emergencyAlarm", "importantAlarm", "generalAlarm", "promptAlarm"};

    @Autowired
    private AccFaceAlertsAlarmDao accFaceAlertsAlarmDao;

    @Override
    public AccFaceAlertsAlarmItem getItemById(String id) {
        // A blank id is replaced by "-1" so the query still carries an id condition; the first
        // match is returned, or null when there is none.
        AccFaceAlertsAlarmItem condition = new AccFaceAlertsAlarmItem().setId(StringUtils.defaultIfBlank(id, "-1"));
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * Confirms the alarm with its report.
     */
    @Override
    public ZKResultMsg save(AccFaceAlertsAlarmItem item) {
        return saveIntroductionReportList(StrUtil.strToList(item.getId()), item.getIntroductionReport());
    }

    @Override
    public ZKResultMsg saveIntroductionReportList(List<String> ids, String introductionReport) {
        // Ids that are not found are skipped without error; an empty id list saves nothing and
        // still reports success.
        List<AccFaceAlertsAlarm> alarms = accFaceAlertsAlarmDao.findByIdIn(ids);
        for (AccFaceAlertsAlarm alarm : alarms) {
            alarm.setVerifyFlag(true);
            alarm.setIntroductionReport(introductionReport);
        }
        accFaceAlertsAlarmDao.saveAll(alarms);
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<AccFaceAlertsAlarmItem> getItemList(AccFaceAlertsAlarmItem filter) {
        return getByCondition(filter);
    }

    /**
     * @return the number of alarms not confirmed yet of each level: emergencyAlarm, importantAlarm,
     *         generalAlarm, promptAlarm
     */
    @Override
    public ZKResultMsg getAllDataNum() {
        // Every level key is seeded with 0 first, so levels missing from the grouped query still
        // appear in the result.
        JSONObject counts = new JSONObject();
        for (String name : LEVEL_NAMES) {
            counts.put(name, 0L);
        }
        for (Object[] row : accFaceAlertsAlarmDao.countUnverifiedByAlarmLevel()) {
            // Each row is [level, count]; a null or non-numeric level becomes 0, and the range
            // check then drops it. Example: row ("2", 5) sets importantAlarm to 5, while rows
            // ("7", 3) and ("-1", 3) are ignored, since isNumeric rejects the minus sign.
            int level = StringUtils.isNumeric(Objects.toString(row[0], null)) ? Integer.parseInt(row[0].toString()) : 0;
            if (level >= 1 && level <= LEVEL_NAMES.length) {
                // The count is stored as the object the DAO returned, without conversion to long.
                counts.put(LEVEL_NAMES[level - 1], row[1]);
            }
        }
        return new ZKResultMsg(counts);
    }

    @Override
    public List<AccFaceAlertsAlarmItem> getByCondition(AccFaceAlertsAlarmItem item) {
        return accFaceAlertsAlarmDao.getItemsBySql(AccFaceAlertsAlarmItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * The states of the cameras belong to the video modules, which are not in this platform: none.
     */
    @Override
    public ZKResultMsg getVidDeviceState(String entityClassName, List<String> entityIds) {
        return new ZKResultMsg(new ArrayList<>());
    }

    @Override
    public boolean deleteByIds(String ids) {
        accFaceAlertsAlarmDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The row type of the page is the runtime class of the condition passed in.
        return accFaceAlertsAlarmDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
