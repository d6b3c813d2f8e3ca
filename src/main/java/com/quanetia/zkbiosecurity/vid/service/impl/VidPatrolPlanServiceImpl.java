/*
 * Keeps patrol plans, with their shifts and ordered cameras, in the store and answers the patrol
 * screens from them. saveItem replaces a plan's shifts and cameras wholesale whenever their text
 * fields are sent, and getItemById turns them back into the same text forms. A shift's state comes
 * from VidPatrolShiftService's in-memory map. Whether a camera was reached comes from today's rows
 * in VidPatrolIvsReportService, which ivsColckIn writes. The plans a user sees follow from the
 * session: the user gives the patrol groups, and the groups give the plans for the asked span.
 * Camera order everywhere is the sortNo order that sorted returns.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.service.AccMapPosService;
import com.quanetia.zkbiosecurity.acc.service.AccMapService;
import com.quanetia.zkbiosecurity.acc.vo.AccMapItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMapPosItem;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidDeviceDao;
import com.quanetia.zkbiosecurity.vid.dao.VidPatrolGroupDao;
import com.quanetia.zkbiosecurity.vid.dao.VidPatrolGroupUserDao;
import com.quanetia.zkbiosecurity.vid.dao.VidPatrolPlanDao;
import com.quanetia.zkbiosecurity.vid.dao.VidPatrolPlanIvsDao;
import com.quanetia.zkbiosecurity.vid.dao.VidPatrolShiftDao;
import com.quanetia.zkbiosecurity.vid.model.VidDevice;
import com.quanetia.zkbiosecurity.vid.model.VidPatrolPlan;
import com.quanetia.zkbiosecurity.vid.model.VidPatrolPlanIvs;
import com.quanetia.zkbiosecurity.vid.model.VidPatrolShift;
import com.quanetia.zkbiosecurity.vid.service.VidPatrolIvsReportService;
import com.quanetia.zkbiosecurity.vid.service.VidPatrolPlanService;
import com.quanetia.zkbiosecurity.vid.service.VidPatrolShiftService;
import com.quanetia.zkbiosecurity.vid.vo.VidAccMapParamItem;
import com.quanetia.zkbiosecurity.vid.vo.VidMapPosItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolIvsItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolIvsReportItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolPlanItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolShiftItem;
import com.quanetia.zkbiosecurity.vid.vo.VidTodayPatrolPlanItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The patrol plans: a group of users patrols the plan's cameras (its IVS devices, in their order,
 * each for its patrol time) in the plan's shifts, between the plan's dates, on its map.
 * patrolShiftJson carries the shifts ([{"week": "1".."7", "startTime": "HH:mm", "endTime":
 * "HH:mm"}, ...]); ivsDeviceIds and ivsPatrolTimes the cameras and their patrol times, in order.
 */
@Service
@Transactional
public class VidPatrolPlanServiceImpl implements VidPatrolPlanService {

    @Autowired
    private VidPatrolPlanDao vidPatrolPlanDao;

    @Autowired
    private VidPatrolGroupDao vidPatrolGroupDao;

    @Autowired
    private VidPatrolGroupUserDao vidPatrolGroupUserDao;

    @Autowired
    private VidDeviceDao vidDeviceDao;

    @Autowired
    private VidPatrolShiftDao vidPatrolShiftDao;

    @Autowired
    private VidPatrolPlanIvsDao vidPatrolPlanIvsDao;

    @Autowired
    private VidPatrolShiftService vidPatrolShiftService;

    @Autowired
    private VidPatrolIvsReportService vidPatrolIvsReportService;

    @Autowired
    private AuthSessionProvider authSessionProvider;

    @Autowired
    private AccMapService accMapService;

    @Autowired
    private AccMapPosService accMapPosService;

    @Override
    public Pager loadPagerByAuthFilter(String userId, VidPatrolPlanItem vidPatrolPlanItem, int i, int rows) {
        return getItemsByPage(vidPatrolPlanItem, i, rows);
    }

    /**
     * @return whether a shift of the plan is being patrolled (its state is not "not started")
     */
    @Override
    public boolean validatePlanIsUsed(String id) {
        // A shift whose state was never set counts as not started, because the shift service falls
        // back to "0". So a plan with no shifts, or with only unstarted ones, gives false.
        return vidPatrolShiftService.getItemListByPlanId(id).stream()
            .anyMatch(shift -> !VidPatrolShiftServiceImpl.NOT_STARTED.equals(shift.getStatus()));
    }

    @Override
    public VidPatrolPlanItem saveItem(VidPatrolPlanItem vidPatrolPlanItem) {
        // A blank id, or an id with no stored plan, starts a new plan; otherwise the stored plan
        // is changed in place.
        VidPatrolPlan plan = StringUtils.isBlank(vidPatrolPlanItem.getId()) ? new VidPatrolPlan()
            : vidPatrolPlanDao.findById(vidPatrolPlanItem.getId()).orElseGet(VidPatrolPlan::new);
        plan.setName(vidPatrolPlanItem.getName());
        plan.setStartDate(vidPatrolPlanItem.getStartDate());
        plan.setEndDate(vidPatrolPlanItem.getEndDate());
        plan.setMapId(vidPatrolPlanItem.getMapId());
        plan.setIvsAnswerCount(vidPatrolPlanItem.getIvsAnswerCount());
        // A blank or unknown group id leaves the plan without a group.
        plan.setVidPatrolGroup(StringUtils.isBlank(vidPatrolPlanItem.getPatrolGroupId()) ? null
            : vidPatrolGroupDao.findById(vidPatrolPlanItem.getPatrolGroupId()).orElse(null));
        // The plan is saved before its shifts and cameras, so they attach to a stored plan and its
        // id is set for the return at the end.
        vidPatrolPlanDao.save(plan);
        // A null shift JSON keeps the stored shifts. Any other value replaces them all, and a
        // blank one is read as an empty array, which removes every shift.
        if (vidPatrolPlanItem.getPatrolShiftJson() != null) {
            // The old rows are deleted and the in-memory list is cleared, so afterwards the list
            // holds only the shifts saved in the loop below.
            vidPatrolShiftDao.deleteAll(plan.getVidPatrolShiftList());
            plan.getVidPatrolShiftList().clear();
            JSONArray shifts = JSON.parseArray(StringUtils.defaultIfBlank(vidPatrolPlanItem.getPatrolShiftJson(), "[]"));
            for (int i = 0; i < shifts.size(); i++) {
                JSONObject json = shifts.getJSONObject(i);
                VidPatrolShift shift = new VidPatrolShift();
                shift.setVidPatrolPlan(plan);
                // Week and times are stored as the JSON text gives them, with no check. A missing
                // key stores null.
                shift.setWeek(json.getString("week"));
                shift.setStartTime(json.getString("startTime"));
                shift.setEndTime(json.getString("endTime"));
                plan.getVidPatrolShiftList().add(vidPatrolShiftDao.save(shift));
            }
        }
        // A null id list keeps the stored cameras; any other value replaces them all.
        if (vidPatrolPlanItem.getIvsDeviceIds() != null) {
            vidPatrolPlanIvsDao.deleteAll(plan.getVidPatrolPlanIvsList());
            plan.getVidPatrolPlanIvsList().clear();
            List<String> deviceIds = StrUtil.strToList(vidPatrolPlanItem.getIvsDeviceIds());
            // Patrol times pair with device ids by position. A null list of times is read as an
            // empty string.
            List<String> times = StrUtil.strToList(StringUtils.defaultString(vidPatrolPlanItem.getIvsPatrolTimes()));
            // sortNo and the patrol time follow each id's position in the sent list, so an unknown
            // device leaves a gap. For example, ids a,b,c with times 30,60 and b unknown give a
            // with 30 at sortNo 0, and c with no time at sortNo 2.
            for (int i = 0; i < deviceIds.size(); i++) {
                VidDevice device = vidDeviceDao.findById(deviceIds.get(i)).orElse(null);
                if (device == null) {
                    continue;
                }
                VidPatrolPlanIvs ivs = new VidPatrolPlanIvs();
                ivs.setVidPatrolPlan(plan);
                ivs.setIvsDeviceId(device.getId());
                ivs.setIvsDeviceSn(device.getSn());
                ivs.setIvsDeviceAlias(device.getAlias());
                // A time that is not a whole number makes Integer.valueOf throw
                // NumberFormatException. That runtime exception stops the save and rolls back the
                // transaction.
                ivs.setPatrolTime(i < times.size() ? Integer.valueOf(times.get(i)) : null);
                ivs.setSortNo(i);
                plan.getVidPatrolPlanIvsList().add(vidPatrolPlanIvsDao.save(ivs));
            }
        }
        return vidPatrolPlanItem.setId(plan.getId());
    }

    @Override
    public VidPatrolPlanItem getItemById(String id) {
        // A blank or unknown id returns null.
        VidPatrolPlan plan = StringUtils.isBlank(id) ? null : vidPatrolPlanDao.findById(id).orElse(null);
        if (plan == null) {
            return null;
        }
        VidPatrolPlanItem item = ModelUtil.copyProperties(plan, new VidPatrolPlanItem());
        if (plan.getVidPatrolGroup() != null) {
            item.setPatrolGroupId(plan.getVidPatrolGroup().getId());
            item.setPatrolGroupName(plan.getVidPatrolGroup().getName());
        }
        // Shifts are written back in the JSON form saveItem reads, in the plan's list order, so
        // the item can be edited and saved again.
        JSONArray shifts = new JSONArray();
        for (VidPatrolShift shift : plan.getVidPatrolShiftList()) {
            JSONObject json = new JSONObject();
            json.put("week", shift.getWeek());
            json.put("startTime", shift.getStartTime());
            json.put("endTime", shift.getEndTime());
            shifts.add(json);
        }
        List<VidPatrolPlanIvs> ivsList = sorted(plan);
        item.setPatrolShiftJson(shifts.toJSONString());
        item.setIvsDeviceIds(ivsList.stream().map(VidPatrolPlanIvs::getIvsDeviceId).collect(Collectors.joining(",")));
        // Times are joined in the same order as the ids, so the two lists still pair by position.
        // A camera with no patrol time shows as the text null.
        item.setIvsPatrolTimes(ivsList.stream().map(ivs -> String.valueOf(ivs.getPatrolTime())).collect(Collectors.joining(",")));
        return item;
    }

    /**
     * @param userId the session of the user
     * @return the plans of the user's groups that run today
     */
    @Override
    public List<VidTodayPatrolPlanItem> getTodayPatrolPlan(String userId, VidTodayPatrolPlanItem patrolPlanItem) {
        // Today at midnight is used as both ends of the span.
        Date today = DateUtils.truncate(new Date(), Calendar.DATE);
        return getPatrolPlanByDate(userId, today, today);
    }

    @Override
    public VidPatrolPlanItem getItemByName(String name) {
        VidPatrolPlan plan = vidPatrolPlanDao.findByName(name);
        return plan == null ? null : ModelUtil.copyProperties(plan, new VidPatrolPlanItem());
    }

    /**
     * @return the plan's shifts (in the state asked for, where one is), each with the plan's
     *         cameras
     */
    @Override
    public List<VidPatrolShiftItem> getPatrolShiftByPlanId(String planId, String status) {
        List<VidPatrolShiftItem> shifts = getPatrolShifts(planId);
        // A blank state returns all shifts; otherwise only shifts whose in-memory state equals it
        // exactly are kept.
        return StringUtils.isBlank(status) ? shifts : shifts.stream().filter(shift -> status.equals(shift.getStatus())).collect(Collectors.toList());
    }

    @Override
    public List<VidPatrolShiftItem> getPatrolShifts(String planId) {
        List<VidPatrolShiftItem> shifts = vidPatrolShiftService.getItemListByPlanId(planId);
        // The cameras are built once and the same list is set on every shift, so changing it
        // through one shift changes it for all of them.
        List<VidPatrolIvsItem> cameras = createTactics(planId, null);
        shifts.forEach(shift -> shift.setVidPatrolIvsItems(cameras));
        return shifts;
    }

    /**
     * @param planId the session of the user
     * @return the shifts, in the state, of the user's plans of today
     */
    @Override
    public List<VidPatrolShiftItem> getPatrolShiftsByStatus(String planId, String status) {
        List<VidPatrolShiftItem> shifts = new ArrayList<>();
        // Each of today's plans is loaded and its shifts are filtered by state in turn. A user
        // with no session or no group gets an empty list.
        for (VidTodayPatrolPlanItem plan : getTodayPatrolPlan(planId, new VidTodayPatrolPlanItem())) {
            shifts.addAll(getPatrolShiftByPlanId(plan.getId(), status));
        }
        return shifts;
    }

    /**
     * @return the plan's cameras in their order, the last one marked
     */
    @Override
    public List<VidPatrolIvsItem> createTactics(String planId, String taskId) {
        // A blank or unknown plan id gives an empty list.
        VidPatrolPlan plan = StringUtils.isBlank(planId) ? null : vidPatrolPlanDao.findById(planId).orElse(null);
        List<VidPatrolIvsItem> items = new ArrayList<>();
        if (plan == null) {
            return items;
        }
        List<VidPatrolPlanIvs> ivsList = sorted(plan);
        for (int i = 0; i < ivsList.size(); i++) {
            VidPatrolPlanIvs ivs = ivsList.get(i);
            VidPatrolIvsItem item = new VidPatrolIvsItem();
            item.setIvsDeviceId(ivs.getIvsDeviceId());
            item.setIvsDeviceSn(ivs.getIvsDeviceSn());
            item.setIvsDeviceAlias(ivs.getIvsDeviceAlias());
            item.setVidPatrolTime(ivs.getPatrolTime());
            // The online flag is the one kept on the plan's camera row.
            item.setIsOnline(ivs.getIsOnline());
            // The flag is the text true or false. With a single camera, that camera is both first
            // and last.
            item.setIsLastIvs(String.valueOf(i == ivsList.size() - 1));
            items.add(item);
        }
        return items;
    }

    /**
     * @param nodeId the session of the user
     * @param taskId the shift
     * @param tacticsId the camera (device id) patrolled before; blank for the first
     * @return the camera that comes after it in the plan; null after the last
     */
    @Override
    public VidPatrolIvsItem getNextIvsDevice(String nodeId, String planId, String taskId, String tacticsId) {
        // The whole ordered list is rebuilt from the plan on each call.
        List<VidPatrolIvsItem> cameras = createTactics(planId, taskId);
        if (StringUtils.isBlank(tacticsId)) {
            return cameras.isEmpty() ? null : cameras.get(0);
        }
        // The loop stops before the last camera, so the last id, or an id not in the plan, gives
        // null. With cameras A,B,C, passing B gives C and passing C gives null. If a device
        // appears twice, its first place decides.
        for (int i = 0; i < cameras.size() - 1; i++) {
            if (tacticsId.equals(cameras.get(i).getIvsDeviceId())) {
                return cameras.get(i + 1);
            }
        }
        return null;
    }

    /**
     * Records that the camera (name: its serial number) of the plan (serial) was patrolled in the
     * shift (flowLine).
     */
    @Override
    public void ivsColckIn(String serial, String flowLine, String name) {
        // The device is looked up by serial number. If none matches, the report keeps the serial
        // but has no channel id or name, and is marked offline.
        VidDevice device = vidDeviceDao.findBySn(name);
        VidPatrolIvsReportItem report = new VidPatrolIvsReportItem();
        report.setPlanId(serial);
        report.setShiftId(flowLine);
        report.setSn(name);
        report.setChannelId(device == null ? null : device.getId());
        report.setChannelName(device == null ? null : device.getAlias());
        // Each call records a reached, not-played camera. Repeated calls add more rows, since the
        // item passed to saveItem carries no id.
        report.setColckIn("1");
        report.setIsPlay("0");
        report.setIsOnline(device == null ? "0" : "1");
        // The date uses the same yyyy-MM-dd form as the report date matched in getMapInfoByMapId,
        // so today's check-ins are found there.
        report.setReportDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        vidPatrolIvsReportService.saveItem(report);
    }

    /**
     * @return the plan's map (an access-control map) and its cameras
     */
    @Override
    public VidAccMapParamItem getMapPathByPlanId(String id) {
        VidAccMapParamItem mapItem = new VidAccMapParamItem();
        VidPatrolPlan plan = StringUtils.isBlank(id) ? null : vidPatrolPlanDao.findById(id).orElse(null);
        // With no plan, only an empty id list is set and every map field stays unset.
        if (plan == null) {
            mapItem.setIvsDeviceIdList(new ArrayList<>());
            return mapItem;
        }
        // A blank or unknown map id leaves the map fields unset, but the camera ids are still
        // filled.
        AccMapItem map = StringUtils.isBlank(plan.getMapId()) ? null : accMapService.getItemById(plan.getMapId());
        if (map != null) {
            mapItem.setId(map.getId());
            mapItem.setName(map.getName());
            mapItem.setMapPath(map.getMapPath());
            mapItem.setWidth(map.getWidth());
            mapItem.setHeight(map.getHeight());
            mapItem.setAuthAreaId(map.getAuthAreaId());
        }
        mapItem.setIvsDeviceIdList(sorted(plan).stream().map(VidPatrolPlanIvs::getIvsDeviceId).collect(Collectors.toList()));
        return mapItem;
    }

    @Override
    public Map<String, String> getMapPathByPlanIds(List<String> planIds) {
        Map<String, String> paths = new HashMap<>();
        for (String planId : planIds) {
            // Each id loads its plan and map separately. A missing plan or map maps to null, and a
            // repeated id keeps a single entry.
            paths.put(planId, getMapPathByPlanId(planId).getMapPath());
        }
        return paths;
    }

    /**
     * As the patrol map asks: mapId is the plan, id the shift and todayPatrolPlan the map.
     *
     * @return the points of the map, each with the state of its camera in the shift (vidPlanStatus:
     *         "1" patrolled)
     */
    @Override
    public List<VidMapPosItem> getMapInfoByMapId(String mapId, String id, String todayPatrolPlan) {
        AccMapPosItem condition = new AccMapPosItem();
        // The points are read from the map whose id is passed as todayPatrolPlan.
        condition.setMapId(todayPatrolPlan);
        VidPatrolIvsReportItem reportCondition = new VidPatrolIvsReportItem();
        reportCondition.setPlanId(mapId);
        reportCondition.setShiftId(id);
        // Only today's reports for this plan and shift count, so a report from another day leaves
        // its camera at "0".
        reportCondition.setReportDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        // Reports are reduced to their channel ids, which are device ids, and each point's entity
        // id is looked up in that list.
        List<String> patrolled = vidPatrolIvsReportService.getItemsByCondition(reportCondition).stream().map(VidPatrolIvsReportItem::getChannelId)
            .collect(Collectors.toList());
        List<VidMapPosItem> points = new ArrayList<>();
        for (AccMapPosItem pos : accMapPosService.getByCondition(condition)) {
            VidMapPosItem point = new VidMapPosItem();
            point.setId(pos.getId());
            point.setMapId(pos.getMapId());
            point.setMapName(pos.getMapName());
            point.setEntityType(pos.getEntityType());
            point.setEntityId(pos.getEntityId());
            point.setEntityName(pos.getEntityName());
            // A point's entity id also serves as its device id.
            point.setDeviceId(pos.getEntityId());
            point.setWidth(pos.getWidth());
            point.setLeftX(pos.getLeftX());
            point.setTopY(pos.getTopY());
            point.setVidPlanStatus(patrolled.contains(pos.getEntityId()) ? "1" : "0");
            points.add(point);
        }
        return points;
    }

    /**
     * @param userId the session of the user
     * @return the plans of the user's groups that run in the span
     */
    @Override
    public List<VidTodayPatrolPlanItem> getPatrolPlanByDate(String userId, Date startDate, Date endDate) {
        SecuritySubject subject = authSessionProvider.getSecuritySubject(userId);
        // The session gives the user, and the user's group memberships give the group ids without
        // repeats, joined with commas. No session yields an empty string.
        String groupIds = subject == null ? "" : vidPatrolGroupUserDao.findByUserId(subject.getUserId()).stream()
            .map(user -> user.getVidPatrolGroup().getId()).distinct().collect(Collectors.joining(","));
        // No group means there is no plan to show, so the query is not run.
        if (StringUtils.isBlank(groupIds)) {
            return new ArrayList<>();
        }
        VidTodayPatrolPlanItem condition = new VidTodayPatrolPlanItem();
        condition.setInPatrolGroupId(groupIds);
        // The condition's startDate is the day after endDate, and its endDate is startDate's day.
        // For a one-day span D, that gives D+1 at midnight and D at midnight. The SQL built from
        // the item decides how these compare with a plan's dates.
        condition.setStartDate(DateUtils.addDays(DateUtils.truncate(endDate, Calendar.DATE), 1));
        condition.setEndDate(DateUtils.truncate(startDate, Calendar.DATE));
        List<VidTodayPatrolPlanItem> plans = vidPatrolPlanDao.getItemsBySql(VidTodayPatrolPlanItem.class, SQLUtil.getSqlByItem(condition));
        // Each found plan is loaded again to fill its map path; a plan with no map gets null.
        plans.forEach(plan -> plan.setMapPath(getMapPathByPlanId(plan.getId()).getMapPath()));
        return plans;
    }

    /**
     * Deletes the plans with their shifts and cameras.
     */
    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored plan are skipped, and true is returned whenever nothing throws.
        for (VidPatrolPlan plan : vidPatrolPlanDao.findAllById(StrUtil.strToList(ids))) {
            // Shifts are deleted first, through the shift service, which also drops the plan's
            // in-memory shift states. The cameras and then the plan itself follow.
            vidPatrolShiftService.deleteByPatrolPlanId(plan.getId());
            vidPatrolPlanIvsDao.deleteAll(plan.getVidPatrolPlanIvsList());
            vidPatrolPlanDao.delete(plan);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return vidPatrolPlanDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * Orders the plan's cameras by sortNo, with null sort numbers last. The sort is stable, so
     * cameras with equal numbers keep their list order.
     */
    private static List<VidPatrolPlanIvs> sorted(VidPatrolPlan plan) {
        return plan.getVidPatrolPlanIvsList().stream()
            .sorted(Comparator.comparing(VidPatrolPlanIvs::getSortNo, Comparator.nullsLast(Comparator.naturalOrder()))).collect(Collectors.toList());
    }
}
