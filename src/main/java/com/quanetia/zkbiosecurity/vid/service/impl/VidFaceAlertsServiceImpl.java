/*
 * Keeps the monitoring tasks and their weekly shifts in local tables and answers the task screens
 * from them. Calls that would push a task to the video centre return a connection-failure message
 * instead of sending anything. saveItem writes a task and, when shift JSON is given, replaces its
 * shifts; getItemById rebuilds that JSON in the same shape, so a task read and saved again keeps
 * its shifts. Switching tasks on or off, subscribing to alarms and marking alarms read only change
 * flags on the stored rows.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidFaceAlertsDao;
import com.quanetia.zkbiosecurity.vid.dao.VidFaceAlertsShiftDao;
import com.quanetia.zkbiosecurity.vid.dao.VidVcmAlgorithmDao;
import com.quanetia.zkbiosecurity.vid.model.VidFaceAlerts;
import com.quanetia.zkbiosecurity.vid.model.VidFaceAlertsShift;
import com.quanetia.zkbiosecurity.vid.service.VidFaceAlertsService;
import com.quanetia.zkbiosecurity.vid.vo.VidFaceAlertsItem;
import com.quanetia.zkbiosecurity.vid.vo.VidVcmAlgorithmItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The monitoring tasks of the video centre (VCM): the face monitoring (type 2, 3 or 4: of a black,
 * white or red list) and the vehicle monitoring (type 1) of person libraries or car groups (groupIds) on cameras (cameraIds), in
 * their shifts (vidFaceAlertsShiftJson: [{"week", "startTime", "endTime"}, ...]). The tasks run
 * on the video centre, which the platform does not reach: they are kept here.
 */
@Service
@Transactional
public class VidFaceAlertsServiceImpl implements VidFaceAlertsService {

    @Autowired
    private VidFaceAlertsDao vidFaceAlertsDao;

    @Autowired
    private VidFaceAlertsShiftDao vidFaceAlertsShiftDao;

    @Autowired
    private VidVcmAlgorithmDao vidVcmAlgorithmDao;

    @Override
    public List<TreeItem> getVcmAlgorithmList(VidVcmAlgorithmItem vcmItem) {
        List<TreeItem> items = new ArrayList<>();
        // Every algorithm becomes a tree node with its code as id, and all of them hang directly
        // under the root "0", so the tree is one level deep.
        for (VidVcmAlgorithmItem algorithm : vidVcmAlgorithmDao.getItemsBySql(VidVcmAlgorithmItem.class, SQLUtil.getSqlByItem(vcmItem))) {
            TreeItem item = new TreeItem(algorithm.getCode(), algorithm.getName());
            item.setParent(new TreeItem("0"));
            items.add(item);
        }
        return items;
    }

    @Override
    public ZKResultMsg sendFaceAlertToVcm(VidFaceAlertsItem faceAlertsItem) {
        // Returns the connection-failure key without any network call; the two methods below do
        // the same.
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg sendVehicleMonitorToVcm(VidFaceAlertsItem vehicleItem) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    @Override
    public ZKResultMsg editTaskStatusToVcm(List<VidFaceAlertsItem> faceAlertsItems) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    /**
     * As the task screens ask: id is the state ("true" runs the tasks), status the tasks (ids).
     */
    @Override
    public ZKResultMsg editTaskStatus(String id, String status) {
        for (VidFaceAlerts task : vidFaceAlertsDao.findAllById(StrUtil.strToList(status))) {
            // Boolean.valueOf gives true only for "true" in any letter case, so any other text,
            // null included, stops the tasks; ids with no row are skipped.
            vidFaceAlertsDao.save(task.setTaskStatus(Boolean.valueOf(id)));
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * As the task screens ask: id is the state ("true" subscribes to the tasks' alarms), type the
     * tasks (ids) and enable the kind of task (1 face, 2 vehicle).
     */
    @Override
    public ZKResultMsg setSubscribeAlarm(String id, String type, String enable) {
        // enable is not read, so face and vehicle tasks get the flag in the same way.
        for (VidFaceAlerts task : vidFaceAlertsDao.findAllById(StrUtil.strToList(type))) {
            vidFaceAlertsDao.save(task.setAlarmStatus(Boolean.valueOf(id)));
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public VidFaceAlertsItem getItemById(String id) {
        VidFaceAlerts task = StringUtils.isBlank(id) ? null : vidFaceAlertsDao.findById(id).orElse(null);
        if (task == null) {
            return null;
        }
        JSONArray shifts = new JSONArray();
        // Each shift becomes an object with week, startTime and endTime, the same keys saveItem
        // reads, so this JSON can be sent back unchanged.
        for (VidFaceAlertsShift shift : task.getVidFaceAlertsShiftList()) {
            JSONObject json = new JSONObject();
            json.put("week", shift.getWeek());
            json.put("startTime", shift.getStartTime());
            json.put("endTime", shift.getEndTime());
            shifts.add(json);
        }
        return ModelUtil.copyProperties(task, new VidFaceAlertsItem()).setVidFaceAlertsShiftJson(shifts.toJSONString());
    }

    @Override
    public VidFaceAlertsItem getVidFaceAlertsItemByVcmId(String vcmId) {
        // Several tasks may share a video-centre id; the first one found is used, and unlike
        // getItemById its shift JSON is left unset.
        return vidFaceAlertsDao.findByVcmId(vcmId).stream().findFirst().map(task -> ModelUtil.copyProperties(task, new VidFaceAlertsItem())).orElse(null);
    }

    @Override
    public List<VidFaceAlertsItem> getByCondition(VidFaceAlertsItem person) {
        return vidFaceAlertsDao.getItemsBySql(VidFaceAlertsItem.class, SQLUtil.getSqlByItem(person));
    }

    /**
     * Saves the task (its name is unique) with its shifts; a new task starts stopped.
     */
    @Override
    public ZKResultMsg saveItem(VidFaceAlertsItem item) {
        VidFaceAlerts same = vidFaceAlertsDao.findByName(item.getName()).stream().findFirst().orElse(null);
        // A task with the same name blocks the save unless it is the task being edited; a new item
        // with a null id and a taken name always fails.
        if (same != null && !same.getId().equals(item.getId())) {
            return ZKResultMsg.failMsg("common_jqMsg_remote");
        }
        // An id with no row is treated as a new task rather than an error; new tasks start
        // stopped, unsubscribed and shown.
        VidFaceAlerts task = StringUtils.isBlank(item.getId()) ? null : vidFaceAlertsDao.findById(item.getId()).orElse(null);
        if (task == null) {
            task = new VidFaceAlerts();
            task.setTaskStatus(false);
            task.setAlarmStatus(false);
            task.setHideData(false);
        }
        // The stored id is kept across the copy so an id in the item cannot redirect the save; a
        // new task therefore always gets the id its save assigns.
        String id = task.getId();
        ModelUtil.copyPropertiesIgnoreNull(item, task);
        task.setId(id);
        // If the shift JSON is null, the shifts stay as they are; any other value replaces them,
        // and a blank value is read as "[]", which removes every shift.
        if (item.getVidFaceAlertsShiftJson() != null) {
            vidFaceAlertsShiftDao.deleteAll(task.getVidFaceAlertsShiftList());
            task.getVidFaceAlertsShiftList().clear();
        }
        // The task is saved before the new shifts are built, so each shift refers to a stored
        // task.
        vidFaceAlertsDao.save(task);
        if (item.getVidFaceAlertsShiftJson() != null) {
            JSONArray shifts = JSON.parseArray(StringUtils.defaultIfBlank(item.getVidFaceAlertsShiftJson(), "[]"));
            for (int i = 0; i < shifts.size(); i++) {
                VidFaceAlertsShift shift = new VidFaceAlertsShift();
                shift.setVidFaceAlerts(task);
                shift.setWeek(shifts.getJSONObject(i).getString("week"));
                shift.setStartTime(shifts.getJSONObject(i).getString("startTime"));
                shift.setEndTime(shifts.getJSONObject(i).getString("endTime"));
                vidFaceAlertsShiftDao.save(shift);
                // The task's list is kept in step with the saved shifts, so the entity matches the
                // tables within the transaction.
                task.getVidFaceAlertsShiftList().add(shift);
            }
        }
        return new ZKResultMsg(task.getId());
    }

    @Override
    public ZKResultMsg deleteItemByIds(String ids) {
        deleteByIds(ids);
        return ZKResultMsg.successMsg();
    }

    /**
     * @return the running face tasks whose libraries (groupIds) hold the person's library
     *         (localPersonId: a group)
     */
    @Override
    public int getCountControlPerson(String localPersonId) {
        // Counts each task whose comma list groupIds holds the given id as a whole entry, so "1"
        // does not match "12"; a task without groupIds is read as an empty list.
        return (int) vidFaceAlertsDao.findAll().stream()
            .filter(task -> StrUtil.strToList(StringUtils.defaultString(task.getGroupIds())).contains(localPersonId)).count();
    }

    /**
     * @return the tasks (ids) that have ended (expired) or end within the days
     */
    @Override
    public String getIdByEndDate(boolean expired, int days) {
        // End dates are compared as yyyy-MM-dd text, which orders like dates only if endDate uses
        // that same form. With expired true the limit is today and days is ignored; with days 7
        // the limit is seven days from now. A task ending exactly on the limit day is included,
        // tasks without an end date never are, and the result is empty text when nothing matches.
        String limit = new SimpleDateFormat("yyyy-MM-dd").format(expired ? new Date() : DateUtils.addDays(new Date(), days));
        return vidFaceAlertsDao.findAll().stream().filter(task -> StringUtils.isNotBlank(task.getEndDate()) && task.getEndDate().compareTo(limit) <= 0)
            .map(VidFaceAlerts::getId).collect(Collectors.joining(","));
    }

    /**
     * Marks the alarms of the tasks (ids) as read (alarmStatus) and processed (taskStatus stays).
     */
    @Override
    public void updateVidFaceAlertsStatus(boolean isRead, boolean isProcessed, List<String> ids) {
        for (VidFaceAlerts task : vidFaceAlertsDao.findAllById(ids)) {
            // The flag stays true unless the alarms are both read and processed: true with true
            // clears it, and any false sets it.
            vidFaceAlertsDao.save(task.setAlarmStatus(!isRead || !isProcessed));
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (VidFaceAlerts task : vidFaceAlertsDao.findAllById(StrUtil.strToList(ids))) {
            // Shifts are deleted before the task they refer to; ids with no row are skipped.
            vidFaceAlertsShiftDao.deleteAll(task.getVidFaceAlertsShiftList());
            vidFaceAlertsDao.delete(task);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows come back as the condition's runtime class.
        return vidFaceAlertsDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
