/*
 * Manages patrol plans and runs the real-time patrol on them. A plan is saved with its group, with
 * its weekly shifts rebuilt from JSON, and with its cameras rebuilt in the order of the channel
 * ids given. todayShifts builds a session user's view of today from the plans of that user's
 * groups that are within their dates. A shift's status for today lives in Redis under a key
 * carrying today's date. Check-ins and alarms live in today's per-camera rows and report row,
 * which patrolCameras and todayReport create on first use. Several controller arguments arrive in
 * parameters with other names, as the notes at each method say.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannelDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsMapDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsMapPosDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPatrolGroupDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPatrolGroupUserDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPatrolIvsReportDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPatrolPlanDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPatrolPlanIvsDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPatrolReportDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPatrolShiftDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannel;
import com.quanetia.zkbiosecurity.ivs.model.IvsMapPos;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolIvsReport;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolPlan;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolPlanIvs;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolReport;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolShift;
import com.quanetia.zkbiosecurity.ivs.service.IvsParamsService;
import com.quanetia.zkbiosecurity.ivs.service.IvsPatrolPlanService;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolChannelSelectItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolEmailSettingItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolIvsItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolPlanItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolShiftItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsRtPatrolParamItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsTodayPatrolPlanStatusItem;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The patrol plans: their group, shifts (week and times) and the cameras patrolled in turn; a plan that a report names is in use. The real-time patrol: today's shifts of the user, their cameras in turn, check-ins and the day's report. The other calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class IvsPatrolPlanServiceImpl implements IvsPatrolPlanService {

    @Autowired
    private IvsPatrolPlanDao ivsPatrolPlanDao;

    @Autowired
    private IvsPatrolShiftDao ivsPatrolShiftDao;

    @Autowired
    private IvsPatrolPlanIvsDao ivsPatrolPlanIvsDao;

    @Autowired
    private IvsPatrolGroupDao ivsPatrolGroupDao;

    @Autowired
    private IvsPatrolReportDao ivsPatrolReportDao;

    @Autowired
    private IvsChannelDao ivsChannelDao;

    @Autowired
    private IvsPatrolGroupUserDao ivsPatrolGroupUserDao;

    @Autowired
    private IvsPatrolIvsReportDao ivsPatrolIvsReportDao;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Prefix of the Redis key for a shift's status. shiftStatus and setShiftStatus add today's
     * date and the shift id, so each day starts with no stored status.
     */
    private static final String PATROL_SHIFT_STATUS = "ivs:patrolShift:";

    /** A patrolled camera's picture (base64), kept in Redis for the day under its channel's id for its alarm report. */
    static final String PATROL_PICTURE = "ivs:patrolPicture:";

    @Autowired
    private IvsMapDao ivsMapDao;

    @Autowired
    private IvsMapPosDao ivsMapPosDao;

    /** A patrol plan's mail setting (its remind and repeat), kept in Redis under the plan's id. */
    private static final String PATROL_EMAIL_SETTING = "ivs:patrolEmail:";

    /**
     * Used only by sendEmail, to send the test mail through the ivs alarm mail receivers.
     */
    @Autowired
    private IvsParamsService ivsParamsService;

    @Override
    public Pager loadPagerByAuthFilter(String userId, IvsPatrolPlanItem patrolPlanItem, int start, int limit) {
        // Returns the same page as getItemsByPage for the condition; userId takes no part in the
        // query.
        return getItemsByPage(patrolPlanItem, start, limit);
    }

    @Override
    public boolean validatePlanIsUsed(String primaryKey) {
        // A plan counts as in use when at least one patrol report carries its id, whatever the
        // report's date.
        return ivsPatrolReportDao.existsByPlanId(primaryKey);
    }

    @Override
    public IvsPatrolPlanItem saveItem(IvsPatrolPlanItem item) {
        // A blank or unknown id makes a new plan. Its existing shifts and cameras stay unless
        // their fields below are given.
        IvsPatrolPlan plan = StringUtils.isBlank(item.getId()) ? new IvsPatrolPlan()
            : ivsPatrolPlanDao.findById(item.getId()).orElseGet(IvsPatrolPlan::new);
        // ivsAutoPlay is parsed by BooleanUtils.toBooleanObject: text such as true, yes or on
        // gives TRUE; false, no or off gives FALSE; anything else gives null. A blank or unknown
        // patrol group id leaves the plan with no group.
        plan.setName(item.getName()).setStartDate(item.getStartDate()).setEndDate(item.getEndDate()).setMapId(item.getMapId())
            .setIvsAnswerCount(item.getIvsAnswerCount()).setIvsAutoPlay(BooleanUtils.toBooleanObject(item.getIvsAutoPlay()))
            .setIvsPatrolGroup(StringUtils.isBlank(item.getPatrolGroupId()) ? null : ivsPatrolGroupDao.findById(item.getPatrolGroupId()).orElse(null));
        // Saved before the shifts and cameras, so that a new plan has an id for them to point at.
        ivsPatrolPlanDao.save(plan);
        // Null JSON leaves the shifts alone, while a blank string parses as [] and deletes them
        // all.
        if (item.getPatrolShiftJson() != null) {
            ivsPatrolShiftDao.deleteAll(plan.getIvsPatrolShiftList());
            // The in-memory list is cleared too, so the relation does not hold the deleted rows
            // beside the new ones.
            plan.getIvsPatrolShiftList().clear();
            JSONArray shifts = JSON.parseArray(StringUtils.defaultIfBlank(item.getPatrolShiftJson(), "[]"));
            for (int i = 0; i < shifts.size(); i++) {
                JSONObject json = shifts.getJSONObject(i);
                IvsPatrolShift shift = new IvsPatrolShift();
                shift.setIvsPatrolPlan(plan);
                shift.setWeek(json.getString("week"));
                shift.setStartTime(json.getString("startTime"));
                shift.setEndTime(json.getString("endTime"));
                // For example, [{"week":"1","startTime":"08:00","endTime":"12:00"}] makes one
                // Monday shift. week is stored as text, and todayShifts compares it with today's
                // day number, 1 to 7.
                plan.getIvsPatrolShiftList().add(ivsPatrolShiftDao.save(shift));
            }
        }
        // Null ids leave the cameras alone; otherwise the whole list is rebuilt from the ids
        // given.
        if (item.getIvsChannelIds() != null) {
            ivsPatrolPlanIvsDao.deleteAll(plan.getIvsPatrolPlanIvsList());
            plan.getIvsPatrolPlanIvsList().clear();
            // Patrol times are matched to channel ids by their position in the lists, not by the
            // order of the channels found.
            List<String> times = StrUtil.strToList(StringUtils.defaultString(item.getIvsPatrolTimes()));
            List<String> ids = StrUtil.strToList(item.getIvsChannelIds());
            List<IvsChannel> channels = new ArrayList<>(ivsChannelDao.findAllById(ids));
            // findAllById gives no order, so the channels are put back in the order of the ids
            // given.
            channels.sort(Comparator.comparingInt(channel -> ids.indexOf(channel.getId())));
            for (int i = 0; i < channels.size(); i++) {
                IvsChannel channel = channels.get(i);
                int index = ids.indexOf(channel.getId());
                IvsPatrolPlanIvs camera = new IvsPatrolPlanIvs().setIvsPatrolPlan(plan).setIvsChannelId(channel.getId());
                // For example, ids a,b,c with times 30,60 give a 30, b 60 and c no time. An id
                // with no channel is skipped, and the sort numbers stay 0, 1, 2 over the channels
                // found. A time that is not a number makes Integer.valueOf throw
                // NumberFormatException.
                camera.setIvsChannelCode(channel.getCode()).setIvsChannelName(channel.getName()).setIvsDeviceId(channel.getDeviceId())
                    .setPatrolTime(index >= 0 && index < times.size() ? Integer.valueOf(times.get(index)) : null).setSortNo(i);
                plan.getIvsPatrolPlanIvsList().add(ivsPatrolPlanIvsDao.save(camera));
            }
        }
        // The id is set back on the caller's item, which is otherwise returned as given.
        item.setId(plan.getId());
        return item;
    }

    @Override
    public IvsPatrolPlanItem getItemById(String id) {
        // Null for a blank or unknown id.
        IvsPatrolPlan plan = StringUtils.isBlank(id) ? null : ivsPatrolPlanDao.findById(id).orElse(null);
        if (plan == null) {
            return null;
        }
        IvsPatrolPlanItem item = ModelUtil.copyProperties(plan, new IvsPatrolPlanItem());
        // Auto play goes back as "true" or "false" text, which saveItem parses again.
        item.setIvsAutoPlay(plan.getIvsAutoPlay() == null ? null : plan.getIvsAutoPlay().toString());
        if (plan.getIvsPatrolGroup() != null) {
            item.setPatrolGroupId(plan.getIvsPatrolGroup().getId());
            item.setPatrolGroupName(plan.getIvsPatrolGroup().getName());
        }
        // Shifts go back as the same week, startTime and endTime JSON array that saveItem reads,
        // so a plan can be edited and saved without losing them.
        item.setPatrolShiftJson(JSON.toJSONString(plan.getIvsPatrolShiftList().stream().map(shift -> {
            JSONObject json = new JSONObject();
            json.put("week", shift.getWeek());
            json.put("startTime", shift.getStartTime());
            json.put("endTime", shift.getEndTime());
            return json;
        }).collect(Collectors.toList())));
        // Cameras go back as comma-joined channel ids, in the order the relation holds them.
        item.setIvsChannelIds(plan.getIvsPatrolPlanIvsList().stream().map(IvsPatrolPlanIvs::getIvsChannelId).collect(Collectors.joining(",")));
        return item;
    }

    @Override
    public IvsPatrolPlanItem getItemByName(String name) {
        IvsPatrolPlan plan = ivsPatrolPlanDao.findByName(name);
        // The name lookup only yields the id; getItemById then builds the full item with shifts
        // and cameras.
        return plan == null ? null : getItemById(plan.getId());
    }

    @Override
    public List<IvsPatrolShiftItem> getTodayPatrolPlanShift(String planId, String userId, Boolean ignorePermission) {
        throw new UnsupportedOperationException("IvsPatrolPlanService.getTodayPatrolPlanShift");
    }

    @Override
    public List<IvsPatrolShiftItem> getPatrolShiftByPlanId(String planId, String userId) {
        throw new UnsupportedOperationException("IvsPatrolPlanService.getPatrolShiftByPlanId");
    }

    @Override
    public List<IvsPatrolShiftItem> getPatrolShiftsByStatus(String planId, String status) {
        // as the controller hands them: the session and the statuses asked (all where none is given)
        List<String> statuses = StrUtil.strToList(StringUtils.defaultString(status));
        // planId carries the session here. For example, status "1,2" keeps the shifts that are
        // going on or paused.
        return todayShifts(planId).stream().filter(shift -> statuses.isEmpty() || statuses.contains(shift.getStatus())).collect(Collectors.toList());
    }

    @Override
    public IvsTodayPatrolPlanStatusItem getPatrolTaskCount(String planId) {
        // the session's shifts of today counted by status: not started, going on, paused and ended
        IvsTodayPatrolPlanStatusItem count = new IvsTodayPatrolPlanStatusItem();
        // Statuses come from shiftStatus, which gives "0" when none is stored. Each shift is
        // counted once, and any value other than 1, 2 or 3 counts as not started.
        for (IvsPatrolShiftItem shift : todayShifts(planId)) {
            switch (shift.getStatus()) {
                case "1":
                    count.setCarry(count.getCarry() + 1);
                    break;
                case "2":
                    count.setPause(count.getPause() + 1);
                    break;
                case "3":
                    count.setEnd(count.getEnd() + 1);
                    break;
                default:
                    count.setNostart(count.getNostart() + 1);
            }
        }
        return count;
    }

    @Override
    public List<IvsPatrolIvsItem> createTactics(String shiftId, String userId) {
        throw new UnsupportedOperationException("IvsPatrolPlanService.createTactics");
    }

    @Override
    public IvsPatrolIvsItem getNextIvsDevice(String planId, String shiftId, String userId, String currentDeviceId, boolean loop) {
        // as the controller hands them (session, plan, shift, the camera patrolled last, loop): the plan's next camera in
        // its order, the first where none was patrolled yet, the first again after the last only where it loops
        List<IvsPatrolIvsItem> cameras = getInfoByPlanId(planId, shiftId, userId).getIvsPatrolIvsItemList();
        // The index of the camera patrolled last, or -1 when the id matches none (null included);
        // in that case the answer is index 0.
        int last = IntStream.range(0, cameras.size()).filter(i -> cameras.get(i).getChannelId().equals(currentDeviceId)).findFirst().orElse(-1);
        // With three cameras, the call after the third (index 2) returns null unless loop is set;
        // with loop, (2 + 1) % 3 gives the first camera again.
        if (cameras.isEmpty() || last == cameras.size() - 1 && !loop) {
            return null;
        }
        return cameras.get((last + 1) % cameras.size());
    }

    @Override
    public void checkPlanShiftUser(String planId, String shiftId, String userId) {
        // as the controller hands them (session, plan, shift): the user patrols only a plan of a patrol group that holds them
        SecuritySubject user = authSessionServcie.getSecuritySubject(planId);
        // planId carries the session and shiftId the plan. An unknown plan fails with the
        // select-object message key.
        IvsPatrolPlan plan = ivsPatrolPlanDao.findById(StringUtils.defaultString(shiftId)).orElseThrow(() -> new ZKBusinessException("common_prompt_selectObj"));
        // A superuser always passes. Anyone else needs the plan to have a group that holds a
        // membership row for their user id, or the call throws.
        if (!Boolean.TRUE.equals(user.getIsSuperuser()) && (plan.getIvsPatrolGroup() == null
            || ivsPatrolGroupUserDao.findByIvsPatrolGroup_IdAndUserId(plan.getIvsPatrolGroup().getId(), user.getUserId()).isEmpty())) {
            throw new ZKBusinessException("ivs_leftMenu_ivsPatrolGroup");
        }
    }

    @Override
    public void ivsColckIn(String planId, String shiftId, String userId) {
        // as the controller hands them: the camera (channel) of today's patrol of the plan's shift is checked in once
        IvsPatrolIvsReport camera = patrolCameras(planId, shiftId).get(userId);
        // userId carries the channel. A camera already checked in ("1"), or a channel not in the
        // plan, changes nothing, so the count rises at most once per camera per day.
        if (camera != null && !"1".equals(camera.getColckIn())) {
            ivsPatrolIvsReportDao.save(camera.setColckIn("1"));
            // The day's report is created here, with no user name, if it does not exist yet; then
            // its check-in count rises by one.
            IvsPatrolReport report = todayReport(planId, shiftId, null);
            ivsPatrolReportDao.save(report.setCheckInCount(report.getCheckInCount() + 1));
        }
    }

    @Override
    public IvsRtPatrolParamItem getInfoByPlanId(String planId, String shiftId, String userId) {
        // as the controller hands them (session, plan, shift): the plan, its cameras in order with today's check-ins, and
        // today's figures of the shift
        IvsPatrolPlan plan = ivsPatrolPlanDao.findById(StringUtils.defaultString(shiftId)).orElseThrow(() -> new ZKBusinessException("common_prompt_selectObj"));
        // shiftId carries the plan and userId the shift. An unknown plan throws. An unknown shift
        // only gives status "0" and no time slot.
        IvsPatrolShift shift = ivsPatrolShiftDao.findById(StringUtils.defaultString(userId)).orElse(null);
        IvsPatrolReport report = ivsPatrolReportDao.findFirstByPlanIdAndShiftIdAndReportDate(plan.getId(), userId, today());
        // Reading the check-ins creates today's unchecked rows for any camera that has none, so
        // this read also writes rows.
        Map<String, IvsPatrolIvsReport> checkIns = patrolCameras(plan.getId(), userId);
        // Cameras follow the sortNo set by saveItem. Auto play becomes the text "null" when the
        // plan has no value.
        List<IvsPatrolIvsItem> cameras = plan.getIvsPatrolPlanIvsList().stream().sorted(Comparator.comparing(IvsPatrolPlanIvs::getSortNo))
            .map(camera -> new IvsPatrolIvsItem().setChannelId(camera.getIvsChannelId()).setChannelCode(camera.getIvsChannelCode())
                .setChannelName(camera.getIvsChannelName()).setIvsDeviceId(camera.getIvsDeviceId()).setIvsPatrolTime(camera.getPatrolTime())
                .setIvsAutoPlay(String.valueOf(plan.getIvsAutoPlay()))
                .setIvsIsColckIn(checkIns.containsKey(camera.getIvsChannelId()) ? checkIns.get(camera.getIvsChannelId()).getColckIn() : "0"))
            .collect(Collectors.toList());
        if (!cameras.isEmpty()) {
            // Only the last camera in order carries isLastIvs "1"; the others keep theirs unset.
            cameras.get(cameras.size() - 1).setIsLastIvs("1");
        }
        IvsPatrolPlanItem planItem = getItemById(plan.getId()).setStatus(shift == null ? "0" : shiftStatus(shift.getId()));
        // The alarm, check-in and missed counts are 0 while today's report does not exist yet;
        // point is the number of cameras.
        return new IvsRtPatrolParamItem().setId(plan.getId()).setIvsPatrolPlanItem(planItem).setIvsPatrolIvsItemList(cameras)
            .setIvsDeviceIdList(cameras.stream().map(IvsPatrolIvsItem::getIvsDeviceId).collect(Collectors.toList())).setPoint(cameras.size())
            .setAlarm(report == null ? 0L : report.getAlarmCount()).setCheckIn(report == null ? 0L : report.getCheckInCount())
            .setMissed(report == null ? 0L : report.getMissCardCount()).setTimelot(shift == null ? null : shift.getStartTime() + "-" + shift.getEndTime());
    }

    @Override
    public List<SelectItem> getPatrolPlanMapData(String userId) {
        // the controller hands the session: the maps on which the cameras of the user's patrol plans of today stand
        Set<String> cameras = todayShifts(userId).stream().map(IvsPatrolShiftItem::getPatrolPlanId).distinct().map(ivsPatrolPlanDao::findById).flatMap(Optional::stream)
            .flatMap(plan -> plan.getIvsPatrolPlanIvsList().stream()).map(IvsPatrolPlanIvs::getIvsChannelId).collect(Collectors.toSet());
        // Every map position is loaded and kept when its entity is one of those channels; a map
        // holding several such cameras appears once.
        Set<String> maps = ivsMapPosDao.findAll().stream().filter(pos -> cameras.contains(pos.getEntityId())).map(IvsMapPos::getMapId).collect(Collectors.toSet());
        return ivsMapDao.findAllById(maps).stream().map(map -> new SelectItem(map.getName(), map.getId())).collect(Collectors.toList());
    }

    @Override
    public Pager getPatrolChannelsByPage(String userId, IvsPatrolChannelSelectItem selectItem, int start, int limit) {
        // The select item's class and fields give both the query and the row type; userId is not
        // part of it.
        return ivsChannelDao.getItemsBySql(selectItem.getClass(), SQLUtil.getSqlByItem(selectItem), start, limit);
    }

    @Override
    public ZKResultMsg sendEmail(String type, IvsPatrolEmailSettingItem emailSetting) {
        // the setting is kept for each plan given, and a test mail goes as ivs's other mails go
        for (IvsPatrolPlan plan : ivsPatrolPlanDao.findAllById(StrUtil.strToList(type))) {
            // remind and repeat are two fields of one Redis hash per plan, with no expiry; a null
            // value is stored as empty text.
            stringRedisTemplate.opsForHash().put(PATROL_EMAIL_SETTING + plan.getId(), "remind", StringUtils.defaultString(emailSetting.getRemind()));
            stringRedisTemplate.opsForHash().put(PATROL_EMAIL_SETTING + plan.getId(), "repeat", StringUtils.defaultString(emailSetting.getRepeat()));
            // Sends one test mail per plan, with the plan's name as its text, and only where
            // ivs.alarm.receiver is set. Success is returned even when no plan matched.
            ivsParamsService.sendEmail(plan.getName());
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public IvsPatrolEmailSettingItem getEmailSetting(String type) {
        // A plan with no stored setting gives an empty map, so remind and repeat are null.
        Map<Object, Object> setting = stringRedisTemplate.opsForHash().entries(PATROL_EMAIL_SETTING + type);
        return new IvsPatrolEmailSettingItem().setPatrolPlanId(type).setRemind((String)setting.get("remind")).setRepeat((String)setting.get("repeat"));
    }

    @Override
    public String updateReportPictureCache(String token, String picPath) {
        // the controller hands the camera (channel) and its picture (base64): kept for the day, for the camera's alarm report
        stringRedisTemplate.opsForValue().set(PATROL_PICTURE + token, picPath, 1, TimeUnit.DAYS);
        // token carries the channel. The picture expires one day after it was last set;
        // uploadAlarmReport and getAlarmReportPhotoPath read the same key.
        return token;
    }

    /**
     * Today's shifts of the plans (within their dates) whose patrol group holds the session's user (every plan for a
     * superuser), each with its patrol's status today (shiftStatus).
     * The shifts' week days run from 1 (Monday) to 7.
     */
    private List<IvsPatrolShiftItem> todayShifts(String sessionId) {
        // The session must resolve to a subject, because user is used without a null check. The
        // user's groups come from their membership rows.
        SecuritySubject user = authSessionServcie.getSecuritySubject(sessionId);
        Set<String> groups = ivsPatrolGroupUserDao.findByUserId(user.getUserId()).stream().map(member -> member.getIvsPatrolGroup().getId())
            .collect(Collectors.toSet());
        // DayOfWeek.getValue gives 1 for Monday through 7 for Sunday, turned into text to compare
        // with each shift's week.
        String week = String.valueOf(LocalDate.now().getDayOfWeek().getValue());
        Date now = new Date();
        List<IvsPatrolShiftItem> shifts = new ArrayList<>();
        for (IvsPatrolPlan plan : ivsPatrolPlanDao.findAll()) {
            // A plan is skipped when it lies outside the user's groups (unless the user is a
            // superuser), when its start date is still ahead, or when its end date plus one day
            // has passed. An end date at midnight therefore keeps the plan for that whole day.
            if (!Boolean.TRUE.equals(user.getIsSuperuser()) && (plan.getIvsPatrolGroup() == null || !groups.contains(plan.getIvsPatrolGroup().getId()))
                || now.before(plan.getStartDate()) || now.after(DateUtils.addDays(plan.getEndDate(), 1))) {
                continue;
            }
            // Only shifts whose week equals today's number are kept, each with its status read
            // from Redis.
            plan.getIvsPatrolShiftList().stream().filter(shift -> week.equals(shift.getWeek())).forEach(shift -> {
                shifts.add(new IvsPatrolShiftItem().setId(shift.getId()).setPatrolPlanId(plan.getId()).setPatrolPlanName(plan.getName()).setWeek(week)
                    .setStartTime(shift.getStartTime()).setEndTime(shift.getEndTime()).setStartDate(plan.getStartDate()).setEndDate(plan.getEndDate())
                    .setUserId(user.getUserId()).setStatus(shiftStatus(shift.getId())));
            });
        }
        return shifts;
    }

    /** a shift's patrol today: 0 not started, 1 going on, 2 paused, 3 ended; kept in Redis for the day */
    public String shiftStatus(String shiftId) {
        // The key is ivs:patrolShift:, then today as yyyy-MM-dd, then ":" and the shift id.
        // Yesterday's key is never read, so a blank or missing value gives "0".
        return StringUtils.defaultIfBlank(stringRedisTemplate.opsForValue().get(PATROL_SHIFT_STATUS + today() + ":" + shiftId), "0");
    }

    /**
     * Writes the same dated key with a one-day expiry. The date in the key, not the expiry,
     * decides which day the status belongs to.
     */
    public void setShiftStatus(String shiftId, String status) {
        stringRedisTemplate.opsForValue().set(PATROL_SHIFT_STATUS + today() + ":" + shiftId, status, 1, TimeUnit.DAYS);
    }

    /**
     * Today's date as yyyy-MM-dd. It also serves as the report date of patrol, camera and alarm
     * rows and as part of the status key.
     */
    static String today() {
        return DateUtil.dateToString(new Date(), "yyyy-MM-dd");
    }

    /**
     * Today's patrol report of the plan's shift, made (normal, with its cameras, nothing counted yet) by the user
     * named where there is none.
     */
    public IvsPatrolReport todayReport(String planId, String shiftId, String userName) {
        // One report per plan, shift and day; the first one found is used.
        IvsPatrolReport report = ivsPatrolReportDao.findFirstByPlanIdAndShiftIdAndReportDate(planId, shiftId, today());
        if (report != null) {
            return report;
        }
        // Creating a report needs both the plan and the shift to exist; otherwise the
        // select-object message is thrown.
        IvsPatrolPlan plan = ivsPatrolPlanDao.findById(planId).orElseThrow(() -> new ZKBusinessException("common_prompt_selectObj"));
        IvsPatrolShift shift = ivsPatrolShiftDao.findById(shiftId).orElseThrow(() -> new ZKBusinessException("common_prompt_selectObj"));
        // The video count is fixed at the plan's camera count when the report is created, so later
        // camera changes leave today's report as it is.
        return ivsPatrolReportDao.save(new IvsPatrolReport().setPlanId(planId).setPlanName(plan.getName()).setUserName(userName)
            .setGroupName(plan.getIvsPatrolGroup() == null ? "" : plan.getIvsPatrolGroup().getName()).setShiftId(shiftId)
            .setShiftName(shift.getStartTime() + "-" + shift.getEndTime()).setVideoCount(plan.getIvsPatrolPlanIvsList().size()).setAlarmCount(0)
            .setCheckInCount(0).setMissCardCount(0).setStatus("0").setReportDate(today()));
    }

    /** today's cameras of the plan's shift by their channels, each made (not checked in) the first time it is asked */
    private Map<String, IvsPatrolIvsReport> patrolCameras(String planId, String shiftId) {
        // Today's rows are keyed by channel id; when a channel has two rows, the merge keeps the
        // first.
        Map<String, IvsPatrolIvsReport> cameras = ivsPatrolIvsReportDao.findByPlanIdAndShiftIdAndReportDate(planId, shiftId, today()).stream()
            .collect(Collectors.toMap(IvsPatrolIvsReport::getChannelId, Function.identity(), (a, b) -> a));
        IvsPatrolPlan plan = ivsPatrolPlanDao.findById(StringUtils.defaultString(planId)).orElse(null);
        // Missing rows are made only for a known plan and a non-blank shift; otherwise only the
        // existing rows are returned.
        if (plan != null && StringUtils.isNotBlank(shiftId)) {
            for (IvsPatrolPlanIvs camera : plan.getIvsPatrolPlanIvsList()) {
                // computeIfAbsent saves a row only for a camera that has none today, so repeated
                // calls add no second row for it.
                cameras.computeIfAbsent(camera.getIvsChannelId(), channelId -> ivsPatrolIvsReportDao.save(new IvsPatrolIvsReport().setPlanId(planId)
                    .setShiftId(shiftId).setChannelId(channelId).setChannelCode(camera.getIvsChannelCode()).setChannelName(camera.getIvsChannelName())
                    .setColckIn("0").setIsPlay("0").setReportDate(today())));
            }
        }
        return cameras;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Shifts and cameras are deleted before the plan. Reports and per-camera rows that name
        // the plan stay.
        for (IvsPatrolPlan plan : ivsPatrolPlanDao.findAllById(StrUtil.strToList(ids))) {
            ivsPatrolShiftDao.deleteAll(plan.getIvsPatrolShiftList());
            ivsPatrolPlanIvsDao.deleteAll(plan.getIvsPatrolPlanIvsList());
            ivsPatrolPlanDao.delete(plan);
        }
        // Returns true whatever the ids matched, including none.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's class gives both the query built from its fields and the row type of the
        // pager.
        return ivsPatrolPlanDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
