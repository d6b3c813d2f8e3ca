/*
 * Stores record plans, each with one info per day type and that info's time spans, and converts
 * between this tree and the vidRecordShiftJson text. getItemById writes the tree out as JSON.
 * saveItem reads the JSON back and replaces the whole tree whenever JSON is given. Enabling
 * requires every plan in the request to have a camera, and saveDisablePlanForNoDevice disables
 * plans left without one. Deleting a plan first detaches its cameras.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidCameraRecordPlanDao;
import com.quanetia.zkbiosecurity.vid.dao.VidDeviceDao;
import com.quanetia.zkbiosecurity.vid.dao.VidPlanInfoDao;
import com.quanetia.zkbiosecurity.vid.model.VidCameraRecordPlan;
import com.quanetia.zkbiosecurity.vid.model.VidDevice;
import com.quanetia.zkbiosecurity.vid.model.VidPlanInfo;
import com.quanetia.zkbiosecurity.vid.model.VidRecordPlanTimeSpan;
import com.quanetia.zkbiosecurity.vid.service.VidCameraRecordPlanService;
import com.quanetia.zkbiosecurity.vid.vo.VidCameraRecordPlanItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The record plans of the cameras: per day type, the time spans in which the cameras of the plan
 * record. The spans travel as vidRecordShiftJson: [{"dayType": n, "timeSpans": [{"startTime":
 * "HH:mm", "endTime": "HH:mm"}, ...]}, ...].
 */
@Service
@Transactional
public class VidCameraRecordPlanServiceImpl implements VidCameraRecordPlanService {

    /**
     * Plans, with their day infos and their cameras.
     */
    @Autowired
    private VidCameraRecordPlanDao vidCameraRecordPlanDao;

    /**
     * Devices, detached from a plan before it is deleted.
     */
    @Autowired
    private VidDeviceDao vidDeviceDao;

    /**
     * Day infos, deleted before a plan's spans are rebuilt.
     */
    @Autowired
    private VidPlanInfoDao vidPlanInfoDao;

    @Override
    public VidCameraRecordPlanItem getItemById(String id) {
        // Null for a blank or unknown id.
        VidCameraRecordPlan plan = StringUtils.isBlank(id) ? null : vidCameraRecordPlanDao.findById(id).orElse(null);
        if (plan == null) {
            return null;
        }
        // One object per day info, in list order. An info of day type 1 with one span from 08:00
        // to 12:00 becomes dayType 1, with timeSpans holding one object whose startTime is 08:00
        // and endTime is 12:00.
        JSONArray shifts = new JSONArray();
        for (VidPlanInfo info : plan.getPlanInfoList()) {
            JSONArray spans = new JSONArray();
            for (VidRecordPlanTimeSpan span : info.getRecordPlanTimeSpanList()) {
                JSONObject time = new JSONObject();
                time.put("startTime", span.getStartTime());
                time.put("endTime", span.getEndTime());
                spans.add(time);
            }
            JSONObject shift = new JSONObject();
            shift.put("dayType", info.getDayType());
            shift.put("timeSpans", spans);
            shifts.add(shift);
        }
        // The other fields are copied from the plan, and the built JSON is set as
        // vidRecordShiftJson.
        return ModelUtil.copyProperties(plan, new VidCameraRecordPlanItem()).setVidRecordShiftJson(shifts.toJSONString());
    }

    @Override
    public List<VidCameraRecordPlanItem> getItemByCondition(VidCameraRecordPlanItem vidCameraRecordPlanItem) {
        return vidCameraRecordPlanDao.getItemsBySql(VidCameraRecordPlanItem.class, SQLUtil.getSqlByItem(vidCameraRecordPlanItem));
    }

    /**
     * Saves the plan (its name is unique) and its time spans; a new plan starts disabled.
     */
    @Override
    public ZKResultMsg saveItem(VidCameraRecordPlanItem vidCameraRecordPlanItem) {
        // Any other plan holding the name fails the save with common_jqMsg_remote. The plan being
        // edited, with the same id, may keep its name; with no id, any holder blocks the save.
        VidCameraRecordPlan same = vidCameraRecordPlanDao.findByPlanName(vidCameraRecordPlanItem.getPlanName());
        if (same != null && !same.getId().equals(vidCameraRecordPlanItem.getId())) {
            return ZKResultMsg.failMsg("common_jqMsg_remote");
        }
        VidCameraRecordPlan plan = StringUtils.isBlank(vidCameraRecordPlanItem.getId()) ? null
            : vidCameraRecordPlanDao.findById(vidCameraRecordPlanItem.getId()).orElse(null);
        // Only a new plan is set disabled, and an existing plan keeps its state. A blank or
        // unknown id also makes a new, disabled plan.
        if (plan == null) {
            plan = new VidCameraRecordPlan();
            plan.setEnableRecordPlan(false);
        }
        plan.setPlanName(vidCameraRecordPlanItem.getPlanName());
        plan.setRecordMethod(vidCameraRecordPlanItem.getRecordMethod());
        plan.setIspIntegrationServerId(vidCameraRecordPlanItem.getIspIntegrationServerId());
        // A null JSON leaves the stored spans untouched. A blank one becomes "[]" below and
        // removes them all.
        if (vidCameraRecordPlanItem.getVidRecordShiftJson() != null) {
            // The old infos are deleted and the list emptied before the rebuild, so the plan never
            // holds old and new infos together.
            vidPlanInfoDao.deleteAll(plan.getPlanInfoList());
            plan.getPlanInfoList().clear();
            JSONArray shifts = JSON.parseArray(StringUtils.defaultIfBlank(vidCameraRecordPlanItem.getVidRecordShiftJson(), "[]"));
            for (int i = 0; i < shifts.size(); i++) {
                JSONObject shift = shifts.getJSONObject(i);
                // A shift without timeSpans still gets an info, with no spans, since the loop
                // guard checks for null.
                JSONArray spans = shift.getJSONArray("timeSpans");
                VidPlanInfo info = new VidPlanInfo();
                info.setVidCameraRecordPlan(plan);
                // A missing dayType leaves the info's day type null.
                info.setDayType(shift.getInteger("dayType"));
                List<VidRecordPlanTimeSpan> timeSpans = new ArrayList<>();
                for (int j = 0; spans != null && j < spans.size(); j++) {
                    VidRecordPlanTimeSpan span = new VidRecordPlanTimeSpan();
                    span.setStartTime(spans.getJSONObject(j).getString("startTime"));
                    span.setEndTime(spans.getJSONObject(j).getString("endTime"));
                    span.setVidPlanInfo(info);
                    timeSpans.add(span);
                }
                info.setRecordPlanTimeSpanList(timeSpans);
                // The count follows the spans built: two spans give 2, and a shift without spans
                // gives 0.
                info.setTimeSpanInfoNum(timeSpans.size());
                plan.getPlanInfoList().add(info);
            }
        }
        // One save after the rebuild; the saved id is then written back into the item.
        vidCameraRecordPlanDao.save(plan);
        return new ZKResultMsg(vidCameraRecordPlanItem.setId(plan.getId()));
    }

    /**
     * Deletes the plans (ids); their cameras leave them.
     */
    @Override
    public ZKResultMsg del(String id) {
        // Ids with no plan drop out.
        for (VidCameraRecordPlan plan : vidCameraRecordPlanDao.findAllById(StrUtil.strToList(id))) {
            // Each camera is detached before its plan is deleted, so none keeps pointing at it.
            for (VidDevice device : plan.getVidDeviceLists()) {
                vidDeviceDao.save(device.setVidCameraRecordPlan(null));
            }
            vidCameraRecordPlanDao.delete(plan);
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Enables the plans (ids); a plan with no camera cannot be enabled.
     */
    @Override
    public ZKResultMsg enablePlan(String id) {
        Iterable<VidCameraRecordPlan> plans = vidCameraRecordPlanDao.findAllById(StrUtil.strToList(id));
        for (VidCameraRecordPlan plan : plans) {
            // All plans are checked before any is saved: if one of three has no camera, the call
            // fails and none is enabled.
            if (plan.getVidDeviceLists().isEmpty()) {
                return ZKResultMsg.failMsg("vid_camera_record_plan_noCamera");
            }
        }
        for (VidCameraRecordPlan plan : plans) {
            // Reached only when every plan found has a camera.
            vidCameraRecordPlanDao.save(plan.setEnableRecordPlan(true));
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg disablePlan(String id) {
        // Ids with no plan drop out, and an already disabled plan is saved disabled again.
        for (VidCameraRecordPlan plan : vidCameraRecordPlanDao.findAllById(StrUtil.strToList(id))) {
            vidCameraRecordPlanDao.save(plan.setEnableRecordPlan(false));
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Disables the enabled plans (of idList) that have no camera left.
     *
     * @return the ids of the plans disabled
     */
    @Override
    public List<String> saveDisablePlanForNoDevice(List<VidCameraRecordPlanItem> idList) {
        List<String> disabled = new ArrayList<>();
        for (VidCameraRecordPlanItem item : idList) {
            // The flag read is the item's, not the stored one: an item marked disabled, or with a
            // null flag, is skipped even if its plan is enabled.
            if (Boolean.TRUE.equals(item.getEnableRecordPlan())) {
                // A plan is disabled only if it is found and has no camera. With items A and B
                // both marked enabled, where only B keeps a camera, the result is A's id alone.
                vidCameraRecordPlanDao.findById(item.getId()).filter(plan -> plan.getVidDeviceLists().isEmpty()).ifPresent(plan -> {
                    vidCameraRecordPlanDao.save(plan.setEnableRecordPlan(false));
                    disabled.add(plan.getId());
                });
            }
        }
        return disabled;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Answers true whatever del finds.
        del(ids);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The class of the condition picks the row type, and SQLUtil builds the query from it.
        return vidCameraRecordPlanDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
