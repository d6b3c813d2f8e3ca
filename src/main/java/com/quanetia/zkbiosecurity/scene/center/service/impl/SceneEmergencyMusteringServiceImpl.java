/*
 * Manages emergency mustering: the main entrance and exit readers, muster points, linked fire
 * exits and groups, plus the roll call itself, all stored through the scene DAOs and system
 * parameters. A saved activation timestamp parameter marks mustering as active.
 * startEmergencyRollCall and reloadEmergencyRollCall refuse to run while it is blank, and
 * stopEmergencyRollCall clears it. Starting builds one report row per person pin, taken from group
 * members and from people recorded at entrance readers within the statistical scope; reload then
 * sets each row's status from event-center records at entrance, exit and muster-point readers.
 * Counts per status feed the screen and a mailed report, which a scheduled task held in a field
 * can resend at an interval.
 */
package com.quanetia.zkbiosecurity.scene.center.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.device.constants.DeviceCenterConstants;
import com.quanetia.zkbiosecurity.event.center.service.EventRecordService;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordItem;
import com.quanetia.zkbiosecurity.scene.center.constants.SceneEmergencyMusteringConstants;
import com.quanetia.zkbiosecurity.scene.center.dao.SceneMusterPointDao;
import com.quanetia.zkbiosecurity.scene.center.dao.SceneMusteringEmergencyExitDao;
import com.quanetia.zkbiosecurity.scene.center.dao.SceneMusteringGroupDao;
import com.quanetia.zkbiosecurity.scene.center.dao.SceneMusteringGroupPersonDao;
import com.quanetia.zkbiosecurity.scene.center.dao.SceneMusteringLinkFireExitDao;
import com.quanetia.zkbiosecurity.scene.center.dao.SceneMusteringReportDao;
import com.quanetia.zkbiosecurity.scene.center.model.SceneMusterPoint;
import com.quanetia.zkbiosecurity.scene.center.model.SceneMusteringEmergencyExit;
import com.quanetia.zkbiosecurity.scene.center.model.SceneMusteringGroup;
import com.quanetia.zkbiosecurity.scene.center.model.SceneMusteringGroupPerson;
import com.quanetia.zkbiosecurity.scene.center.model.SceneMusteringLinkFireExit;
import com.quanetia.zkbiosecurity.scene.center.model.SceneMusteringReport;
import com.quanetia.zkbiosecurity.scene.center.service.SceneEmergencyMusteringService;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusterPointItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringEmergencyExitItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringGroupItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringGroupPersonItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringLinkFireExitItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringPersonSelectItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringReportItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringSelectReaderItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringSelectReaderRadioItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringSignPointSelectItem;
import com.quanetia.zkbiosecurity.scheduler.ScheduleService;
import com.quanetia.zkbiosecurity.security.SessionManager;
import com.quanetia.zkbiosecurity.system.service.BaseSendMailService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 应急集合：主入口、主出口、集合点和消防出口是设备中心的读头，人员在读头上的事件（事件中心的事件记录，SOURCE_KEY为读头在其模块中的id）
 * 决定其集合状态；开启应急集合后按组人员及统计范围内进入的人员生成集合报告
 */
@Service
@Transactional
public class SceneEmergencyMusteringServiceImpl implements SceneEmergencyMusteringService {

    /**
     * Holds the roll call activation time as a date string; a blank value means mustering is not
     * active, which activatedTime turns into null.
     */
    private static final String PARAM_ACTIVATED_TIME = "emergencyMustering.activatedTime";

    /** 读头所属模块 */
    private static final String READER_MODULE = "acc";

    @Autowired
    private SceneMusteringEmergencyExitDao emergencyExitDao;

    @Autowired
    private SceneMusterPointDao musterPointDao;

    @Autowired
    private SceneMusteringGroupDao musteringGroupDao;

    @Autowired
    private SceneMusteringGroupPersonDao musteringGroupPersonDao;

    @Autowired
    private SceneMusteringLinkFireExitDao linkFireExitDao;

    @Autowired
    private SceneMusteringReportDao musteringReportDao;

    @Autowired
    private EventRecordService eventRecordService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private BaseSendMailService baseSendMailService;

    @Autowired
    private ScheduleService scheduleService;

    @Autowired
    private SessionManager sessionManager;

    /** 定时发送集合报告的任务 */
    private ScheduledFuture<?> scheduledReport;

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition object's own class is passed so the DAO maps rows back to that item type.
        return musteringReportDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Always answers true; each comma-separated id is deleted on its own.
        StrUtil.strToList(ids).forEach(musteringReportDao::deleteById);
        return true;
    }

    /**
     * Returns null for a missing session subject or a superuser, so the paging queries apply no
     * per-user filter; otherwise returns the user's id to restrict rows.
     */
    private String userIdToFilter(String sessionId) {
        SecuritySubject user = sessionManager.getCurrentSubject(sessionId);
        return user == null || Boolean.TRUE.equals(user.getIsSuperuser()) ? null : user.getUserId();
    }

    @Override
    public Pager loadEmergencyExitPagerByAuthFilter(String sessionId, SceneMusteringEmergencyExitItem item, int page, int size) {
        item.setUserId(userIdToFilter(sessionId));
        return emergencyExitDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), page, size);
    }

    /**
     * 同类型（type）中没有这个名称
     */
    @Override
    public boolean checkEmergencyExitName(String name, String type) {
        // True when no exit of that type already has the name, so the same name may be reused
        // under the other type.
        return emergencyExitDao.findByNameAndType(name, type).isEmpty();
    }

    @Override
    public SceneMusteringEmergencyExitItem saveEmergenceExitItem(SceneMusteringEmergencyExitItem item) {
        // A blank id and an id with no stored row both lead to a new entity, so saving with a
        // stale id inserts a row rather than failing.
        SceneMusteringEmergencyExit model = StringUtils.isBlank(item.getId()) ? new SceneMusteringEmergencyExit()
            : emergencyExitDao.findById(item.getId()).orElseGet(SceneMusteringEmergencyExit::new);
        // A blank tag id keeps the stored one, so an edit can change only the name or type; a
        // blank module falls back to the reader module "acc".
        model.setName(item.getName()).setType(item.getType()).setTagId(StringUtils.defaultIfBlank(item.getTagId(), model.getTagId()))
            .setTagModule(StringUtils.defaultIfBlank(item.getTagModule(), READER_MODULE));
        emergencyExitDao.save(model);
        // The item is returned with the id the save assigned, for the caller to use in later
        // requests.
        return item.setId(model.getId());
    }

    /**
     * 未用作主入口、主出口的读头
     */
    @Override
    public Pager getNoExistMainEntrance(String sessionId, SceneMusteringSelectReaderRadioItem item, int page, int size) {
        item.setSubsetType(DeviceCenterConstants.SUBSET_TYPE_READER);
        item.setUserId(userIdToFilter(sessionId));
        // Joins every entrance and exit tag id, e.g. "r1,r2", for the query to exclude; with no
        // exits the joined string is blank and becomes null, so nothing is excluded.
        item.setSelectId(StringUtils.defaultIfBlank(emergencyExitDao.findAll().stream().map(SceneMusteringEmergencyExit::getTagId)
            .collect(Collectors.joining(",")), null));
        return emergencyExitDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), page, size);
    }

    @Override
    public boolean deleteMainEntranceByIds(String ids) {
        StrUtil.strToList(ids).forEach(emergencyExitDao::deleteById);
        return true;
    }

    @Override
    public boolean deleteMainExitByIds(String ids) {
        // Entrances and exits share one table, so exit deletion reuses the entrance deletion.
        return deleteMainEntranceByIds(ids);
    }

    @Override
    public Pager loadMusterPointPagerByAuthFilter(String sessionId, SceneMusterPointItem item, int page, int size) {
        item.setUserId(userIdToFilter(sessionId));
        return musterPointDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), page, size);
    }

    @Override
    public boolean deleteMusterPointByIds(String ids) {
        StrUtil.strToList(ids).forEach(musterPointDao::deleteById);
        return true;
    }

    /**
     * 未用作集合点的读头
     */
    @Override
    public Pager getNoExistMusterPoint(String sessionId, SceneMusteringSignPointSelectItem item, int page, int size) {
        item.setSubsetType(DeviceCenterConstants.SUBSET_TYPE_READER);
        item.setMusterPointTagId(StringUtils.defaultIfBlank(item.getDevModule(), READER_MODULE));
        return musterPointDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), page, size);
    }

    @Override
    public SceneMusterPointItem saveMusterPointItem(SceneMusterPointItem item) {
        SceneMusterPoint model = StringUtils.isBlank(item.getId()) ? new SceneMusterPoint()
            : musterPointDao.findById(item.getId()).orElseGet(SceneMusterPoint::new);
        // Same rule as for exits: a blank sign point id keeps the stored reader, and a blank
        // module becomes "acc".
        model.setName(item.getName()).setSignPointId(StringUtils.defaultIfBlank(item.getSignPointId(), model.getSignPointId()))
            .setSignPointModule(StringUtils.defaultIfBlank(item.getSignPointModule(), READER_MODULE));
        musterPointDao.save(model);
        return item.setId(model.getId());
    }

    @Override
    public boolean checkMusterPointName(String name) {
        return musterPointDao.findByName(name).isEmpty();
    }

    @Override
    public Pager loadMusteringGroupPagerByAuthFilter(String sessionId, SceneMusteringGroupPersonItem item, int page, int size) {
        item.setUserId(userIdToFilter(sessionId));
        return musteringGroupPersonDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), page, size);
    }

    @Override
    public List<SceneMusteringGroupItem> getMuteringGroupItems(SceneMusteringGroupItem item) {
        return musteringGroupDao.getItemsBySql(SceneMusteringGroupItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public SceneMusteringGroupItem getMusteringGroupItemById(String id) {
        // A blank id skips the query; the first match is returned, or null if there is none.
        List<SceneMusteringGroupItem> items = StringUtils.isBlank(id) ? new ArrayList<>() : getMuteringGroupItems(new SceneMusteringGroupItem().setId(id));
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public SceneMusteringGroupItem saveMusteringGroup(SceneMusteringGroupItem item) {
        SceneMusteringGroup model = StringUtils.isBlank(item.getId()) ? new SceneMusteringGroup()
            : musteringGroupDao.findById(item.getId()).orElseGet(SceneMusteringGroup::new);
        // Once set, initFlag stays true because it is true when either the stored model or the
        // incoming item has it, so a later edit cannot clear it and the group stays protected from
        // deletion.
        model.setName(item.getName()).setDescription(item.getDescription()).setLeaderId(item.getLeaderId())
            .setInitFlag(Boolean.TRUE.equals(model.getInitFlag()) || Boolean.TRUE.equals(item.getInitFlag()));
        musteringGroupDao.save(model);
        return item.setId(model.getId());
    }

    @Override
    public boolean checkMusteringGroupName(String name) {
        return musteringGroupDao.findByName(name).isEmpty();
    }

    @Override
    public Pager getNoExistGroupPerson(String sessionId, SceneMusteringPersonSelectItem item, int page, int size) {
        item.setUserId(userIdToFilter(sessionId));
        return musteringGroupPersonDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), page, size);
    }

    /**
     * 组连同其人员删除；初始化的组不删除
     */
    @Override
    public boolean deleteMusteringGroupByIds(String ids) {
        // Ids with no stored group are simply absent from findAllById's result; initialized groups
        // are skipped without notice, and the call still returns true.
        for (SceneMusteringGroup group : musteringGroupDao.findAllById(StrUtil.strToList(ids))) {
            if (!Boolean.TRUE.equals(group.getInitFlag())) {
                // Member rows are removed before the group itself, so no person row is left
                // pointing at a deleted group.
                musteringGroupPersonDao.deleteAll(musteringGroupPersonDao.findByGroupId(group.getId()));
                musteringGroupDao.delete(group);
            }
        }
        return true;
    }

    @Override
    public String getPersonIdsByCondition(SceneMusteringPersonSelectItem item) {
        return musteringGroupPersonDao.getItemsBySql(SceneMusteringPersonSelectItem.class, SQLUtil.getSqlByItem(item)).stream()
            .map(SceneMusteringPersonSelectItem::getId).collect(Collectors.joining(","));
    }

    /**
     * personIds：人员id，逗号分隔；已在组中的不重复加入
     */
    @Override
    public void addPerson(String groupId, String personIds) {
        // Seeding the set with current members makes add return false both for people already in
        // the group and for repeats within personIds. For example, a group holding P1 given
        // "P1,P2,P2" gains a single P2 row.
        Set<String> existing = musteringGroupPersonDao.findByGroupId(groupId).stream().map(SceneMusteringGroupPerson::getPersPersonId)
            .collect(Collectors.toSet());
        for (String personId : StrUtil.strToList(personIds)) {
            if (existing.add(personId)) {
                musteringGroupPersonDao.save(new SceneMusteringGroupPerson().setGroupId(groupId).setPersPersonId(personId));
            }
        }
    }

    /**
     * groupPersonIds：组人员记录的id，逗号分隔
     */
    @Override
    public void delGroupPerson(String groupId, String groupPersonIds) {
        // Rows are removed by their own record ids, not looked up through the group.
        StrUtil.strToList(groupPersonIds).forEach(musteringGroupPersonDao::deleteById);
    }

    @Override
    public Pager loadFireExitPagerByAuthFilter(String sessionId, SceneMusteringLinkFireExitItem item, int page, int size) {
        item.setUserId(userIdToFilter(sessionId));
        return linkFireExitDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), page, size);
    }

    /**
     * 未联动为消防出口的门（读头）
     */
    @Override
    public Pager getNoExistLinkFireExit(String sessionId, SceneMusteringSelectReaderItem item, int page, int size) {
        item.setSubsetType(DeviceCenterConstants.SUBSET_TYPE_READER);
        item.setUserId(userIdToFilter(sessionId));
        // Readers already linked as fire exits are excluded the same way; an empty table yields
        // null, meaning no exclusion.
        item.setSelectId(StringUtils.defaultIfBlank(linkFireExitDao.findAll().stream().map(SceneMusteringLinkFireExit::getTagId)
            .collect(Collectors.joining(",")), null));
        return linkFireExitDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), page, size);
    }

    @Override
    public void addLinkFireExit(String readerIds) {
        for (String readerId : StrUtil.strToList(readerIds)) {
            // Each reader id gets its own link row, tagged with the reader module.
            linkFireExitDao.save(new SceneMusteringLinkFireExit().setTagId(readerId).setTagModule(READER_MODULE));
        }
    }

    @Override
    public Boolean deleteLinkFireExitByIds(String ids) {
        StrUtil.strToList(ids).forEach(linkFireExitDao::deleteById);
        return true;
    }

    @Override
    public Map<String, String> getMessageCoordinationSetting() {
        // Returns every parameter stored under the emergencyMustering module, such as recipients,
        // scope, send switch and interval.
        return baseSysParamService.getParamsByModule("emergencyMustering");
    }

    @Override
    public ZKResultMsg saveParams(Map<String, String> params) {
        baseSysParamService.saveParams(params);
        return ZKResultMsg.successMsg();
    }

    /**
     * 各集合状态的人数（total, 0未集合, 1已集合, 2已退出, 3未进入）
     */
    @Override
    public ZKResultMsg getTotalCount(String groupName, String areaId) {
        SceneMusteringReportItem condition = new SceneMusteringReportItem();
        condition.setGroupNameEq(groupName);
        List<SceneMusteringReportItem> reports = musteringReportDao.getItemsBySql(SceneMusteringReportItem.class, SQLUtil.getSqlByItem(condition));
        JSONObject count = new JSONObject();
        // The total counts every row returned, including any whose status matches none of the four
        // constants.
        count.put("total", reports.size());
        for (String status : List.of(SceneEmergencyMusteringConstants.EMCMUSTERING_ASSMBLEDSTATUS_UNASSMBLED,
            SceneEmergencyMusteringConstants.EMCMUSTERING_ASSMBLEDSTATUS_ASSMBLED, SceneEmergencyMusteringConstants.EMCMUSTERING_ASSMBLEDSTATUS_EXITED,
            SceneEmergencyMusteringConstants.EMCMUSTERING_ASSMBLEDSTATUS_NOENTERED)) {
            // Each status key holds the number of rows with exactly that status. For example, 10
            // rows with 6 assembled, 3 not assembled and 1 not entered give a total of 10 and
            // counts 3, 6, 0, 1 in the order listed.
            count.put(status, reports.stream().filter(report -> status.equals(report.getStatus())).count());
        }
        return new ZKResultMsg(count);
    }

    /**
     * 没有初始化的组时创建它
     */
    @Override
    public SceneMusteringGroupItem initEmergencyMusteringGroup(SceneMusteringGroupItem item) {
        // An existing initialized group wins: the item only receives its id and is not saved, so
        // its other fields are dropped.
        List<SceneMusteringGroup> initGroups = musteringGroupDao.findByInitFlag(true);
        if (!initGroups.isEmpty()) {
            return item.setId(initGroups.get(0).getId());
        }
        // setInitFlag(true) makes the new group permanent through the sticky flag in
        // saveMusteringGroup.
        return saveMusteringGroup(item.setInitFlag(true));
    }

    @Override
    public Pager loadMusteringReportPagerByAuthFilter(String sessionId, SceneMusteringReportItem item, int page, int size) {
        return getItemsByPage(item, page, size);
    }

    @Override
    public void autoSendReport(String reportId) {
        // Sends the same totals mail as the scheduled task.
        sendReport();
    }

    /**
     * 其他接收人的邮箱
     */
    @Override
    public String getLeaderEmail() {
        // A null parameter becomes "", which sendReport treats as having no recipients.
        return StringUtils.defaultString(baseSysParamService.getValByName("emergencyMustering.otherRecipientEmailAddresses"));
    }

    /**
     * 解散应急集合：清除开启时间，停止定时发送报告
     */
    @Override
    public void stopEmergencyRollCall() {
        // A blank activation time makes later start and reload calls fail with the not-started
        // message until a new activation is saved.
        baseSysParamService.saveValueByName(PARAM_ACTIVATED_TIME, "");
        if (scheduledReport != null) {
            // cancel(false) lets a send that is already running finish; nulling the field allows
            // the next start to schedule a fresh task.
            scheduledReport.cancel(false);
            scheduledReport = null;
        }
    }

    @Override
    public SceneMusteringReportItem getMusteringReportItemById(String id) {
        SceneMusteringReportItem condition = new SceneMusteringReportItem();
        condition.setId(id);
        List<SceneMusteringReportItem> items = StringUtils.isBlank(id) ? new ArrayList<>()
            : musteringReportDao.getItemsBySql(SceneMusteringReportItem.class, SQLUtil.getSqlByItem(condition));
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public void signInManually(SceneMusteringReportItem item) {
        // A missing report id is ignored. Otherwise the row becomes assembled with the current
        // time, and because reload never recomputes assembled rows, the manual sign-in sticks.
        musteringReportDao.findById(item.getId()).ifPresent(report -> musteringReportDao.save(report
            .setStatus(SceneEmergencyMusteringConstants.EMCMUSTERING_ASSMBLEDSTATUS_ASSMBLED).setMusterPointName(item.getMusterPointName())
            .setSignTime(new Date())));
    }

    @Override
    public List<SelectItem> getMusterPointList() {
        // The name serves as both label and value, so the chosen name is what signInManually later
        // stores as musterPointName.
        return musterPointDao.findAll().stream().map(point -> new SelectItem(point.getName(), point.getName())).collect(Collectors.toList());
    }

    /**
     * 人员自开启应急集合以来的事件（动线）
     */
    @Override
    public List<EventRecordItem> getEventByPin(String pin) {
        // Events since activation, sorted oldest first, give a person's route; if mustering is not
        // active the start time is null.
        EventRecordItem condition = new EventRecordItem().setObjKey(pin).setStartTime(activatedTime());
        condition.setSortName("eventTime");
        condition.setSortOrder("asc");
        return eventRecordService.getByCondition(condition);
    }

    /**
     * 开启统计：按组人员及统计范围（小时）内经主入口进入的人员生成集合报告，开启定时发送报告
     */
    @Override
    public ZKResultMsg startEmergencyRollCall(String statisticalScopeTime, String firstActivated) {
        // The activation time must already be saved, as executeLinkage does before calling here.
        if (activatedTime() == null) {
            return ZKResultMsg.failMsg("sceneCenter_emcM_notStarted");
        }
        // Only a digit string is saved; null or other text leaves the stored scope as it is, and
        // scopeStart then uses that value or 1 hour.
        if (StringUtils.isNumeric(statisticalScopeTime)) {
            baseSysParamService.saveValueByName("emergencyMustering.statisticalScope", statisticalScopeTime);
        }
        // Reports are rebuilt from scratch on first activation or when none exist; otherwise
        // existing rows and their statuses are kept and only reloaded.
        if ("true".equals(firstActivated) || musteringReportDao.count() == 0) {
            musteringReportDao.deleteAll();
            buildReport();
        }
        // The task is scheduled only when the send switch is enabled and no task is held, so
        // repeated starts do not stack tasks; the interval string is passed as stored.
        if (SceneEmergencyMusteringConstants.EMCMUSTERING_SCHEDULEDSEND_ENABLE.equals(baseSysParamService.getValByName("emergencyMustering.scheduledSend"))
            && scheduledReport == null) {
            scheduledReport = scheduleService.startScheduleTask(this::sendReport, baseSysParamService.getValByName("emergencyMustering.sendInterval"));
        }
        // Ends by recomputing statuses and returns the resulting counts.
        return reloadEmergencyRollCall();
    }

    private void buildReport() {
        // Keyed by pin in insertion order; putIfAbsent means a person in two groups keeps the
        // first group's name and department.
        Map<String, SceneMusteringReport> reports = new LinkedHashMap<>();
        for (SceneMusteringGroupPersonItem person : musteringGroupPersonDao.getItemsBySql(SceneMusteringGroupPersonItem.class,
            SQLUtil.getSqlByItem(new SceneMusteringGroupPersonItem()))) {
            reports.putIfAbsent(person.getPersPin(), new SceneMusteringReport().setPin(person.getPersPin()).setName(person.getName())
                .setDeptName(person.getDeptName()).setGroupName(person.getGroupName()));
        }
        // People seen at entrance readers since scopeStart who belong to no group are added with
        // pin and name only, so they are counted too.
        for (EventRecordItem event : eventsAt(exitReserves(SceneEmergencyMusteringConstants.EMCMUSTERING_EXITTYPE_ENTRANCE), scopeStart())) {
            // Events with no person key are skipped.
            if (StringUtils.isNotBlank(event.getObjKey())) {
                reports.putIfAbsent(event.getObjKey(), new SceneMusteringReport().setPin(event.getObjKey()).setName(event.getObjName()));
            }
        }
        // Every new row starts as not entered; reload then moves it to another status based on
        // events.
        reports.values().forEach(report -> musteringReportDao.save(report.setStatus(SceneEmergencyMusteringConstants.EMCMUSTERING_ASSMBLEDSTATUS_NOENTERED)));
    }

    /**
     * 按读头上的事件重新计算各人员的集合状态：在集合点签到为已集合，最后经主出口离开为已退出，经主入口进入为未集合，否则未进入
     */
    @Override
    public ZKResultMsg reloadEmergencyRollCall() {
        Date activated = activatedTime();
        if (activated == null) {
            return ZKResultMsg.failMsg("sceneCenter_emcM_notStarted");
        }
        Map<String, String> musterPoints = new LinkedHashMap<>();
        // Maps each muster-point reader id to its point name. The keys select sign-in events and
        // the values label where a person signed; points without a tag id are left out.
        for (SceneMusterPointItem point : musterPointDao.getItemsBySql(SceneMusterPointItem.class, SQLUtil.getSqlByItem(new SceneMusterPointItem()))) {
            if (point.getTagId() != null) {
                musterPoints.put(point.getTagId(), point.getName());
            }
        }
        Set<String> entrances = exitReserves(SceneEmergencyMusteringConstants.EMCMUSTERING_EXITTYPE_ENTRANCE);
        Set<String> exits = exitReserves(SceneEmergencyMusteringConstants.EMCMUSTERING_EXITTYPE_EXIT);
        // Entrance and exit readers are queried together, so a single kept event per person
        // decides between in and out.
        Set<String> readers = new HashSet<>(entrances);
        readers.addAll(exits);
        Map<String, EventRecordItem> lastInOut = new LinkedHashMap<>();
        // Entrance and exit events are read from scopeStart, the hours before activation.
        // putIfAbsent keeps only the first event returned for each person, so which event counts
        // as the latest depends on the order getByCondition returns.
        for (EventRecordItem event : eventsAt(readers, scopeStart())) {
            lastInOut.putIfAbsent(event.getObjKey(), event);
        }
        Map<String, EventRecordItem> signed = new LinkedHashMap<>();
        // Sign-ins count only from activation onward, not from scopeStart.
        for (EventRecordItem event : eventsAt(musterPoints.keySet(), activated)) {
            signed.putIfAbsent(event.getObjKey(), event);
        }
        for (SceneMusteringReport report : musteringReportDao.findAll()) {
            // Rows already assembled, whether by a reader or by signInManually, are never
            // downgraded.
            if (SceneEmergencyMusteringConstants.EMCMUSTERING_ASSMBLEDSTATUS_ASSMBLED.equals(report.getStatus())) {
                continue;
            }
            EventRecordItem sign = signed.get(report.getPin());
            EventRecordItem inOut = lastInOut.get(report.getPin());
            // Precedence example: a person whose kept event is at an exit but who also has a
            // muster-point event becomes assembled. Without a sign-in, an exit reader gives
            // exited, an entrance reader gives not assembled, and no event gives not entered.
            if (sign != null) {
                report.setStatus(SceneEmergencyMusteringConstants.EMCMUSTERING_ASSMBLEDSTATUS_ASSMBLED).setSignTime(sign.getEventTime())
                    .setMusterPointName(musterPoints.get(sign.getSourceKey()));
            } else if (inOut == null) {
                report.setStatus(SceneEmergencyMusteringConstants.EMCMUSTERING_ASSMBLEDSTATUS_NOENTERED);
            } else {
                report.setStatus(exits.contains(inOut.getSourceKey()) ? SceneEmergencyMusteringConstants.EMCMUSTERING_ASSMBLEDSTATUS_EXITED
                    : SceneEmergencyMusteringConstants.EMCMUSTERING_ASSMBLEDSTATUS_UNASSMBLED);
            }
            musteringReportDao.save(report);
        }
        // Counts are returned across all groups.
        return getTotalCount(null, null);
    }

    /**
     * 主入口（type 0）或主出口（type 1）读头在其模块中的id
     */
    private Set<String> exitReserves(String type) {
        SceneMusteringEmergencyExitItem condition = new SceneMusteringEmergencyExitItem().setType(type);
        // Uses each exit's tag reserve, which event source keys are matched against, and drops
        // blank ones.
        return emergencyExitDao.getItemsBySql(SceneMusteringEmergencyExitItem.class, SQLUtil.getSqlByItem(condition)).stream()
            .map(SceneMusteringEmergencyExitItem::getTagReserve).filter(StringUtils::isNotBlank).collect(Collectors.toSet());
    }

    /**
     * 读头（模块中的id）上从start起的事件，新的在前
     */
    private List<EventRecordItem> eventsAt(Set<String> readerReserves, Date start) {
        // With no readers configured there is nothing to match, so an empty list is returned
        // without querying.
        if (readerReserves.isEmpty()) {
            return new ArrayList<>();
        }
        return eventRecordService.getByCondition(new EventRecordItem().setSourceKeyIn(String.join(",", readerReserves)).setStartTime(start));
    }

    private Date activatedTime() {
        String activated = baseSysParamService.getValByName(PARAM_ACTIVATED_TIME);
        // A blank value means not active; otherwise the stored text is parsed back into a date.
        return StringUtils.isBlank(activated) ? null : DateUtil.stringToDate(activated);
    }

    /**
     * 统计范围：开启前若干小时
     */
    private Date scopeStart() {
        String scope = baseSysParamService.getValByName("emergencyMustering.statisticalScope");
        // Example: activation at 10:00 with scope "3" gives 07:00, and a missing or non-numeric
        // scope uses 1 hour, giving 09:00. Callers check activation first because commons-lang
        // addHours rejects a null date. A digit string too large for an int makes parseInt throw.
        return DateUtils.addHours(activatedTime(), -(StringUtils.isNumeric(scope) ? Integer.parseInt(scope) : 1));
    }

    /**
     * 把集合报告的统计发到其他接收人的邮箱
     */
    @Override
    public void sendReport() {
        String recipients = getLeaderEmail();
        // With no recipients, nothing is queried or sent.
        if (StringUtils.isBlank(recipients)) {
            return;
        }
        // The body is the localized title followed by the counts as JSON text, mailed to the
        // recipient string as stored.
        JSONObject count = (JSONObject) getTotalCount(null, null).getData();
        String content = I18nUtil.i18nCode("sceneCenter_emergencyMustering") + ": " + count.toJSONString();
        baseSendMailService.sendSampleHtmlMail(recipients, I18nUtil.i18nCode("sceneCenter_emergencyMustering"), content, null);
    }

    /**
     * 读头已用作主入口、主出口、集合点或消防出口时不能删除
     */
    @Override
    public void checkReaderIsUsed(List<String> readerIds) {
        // Combines entrance and exit tag ids, muster point sign point ids and fire exit tag ids
        // into one set; any requested id found in it aborts with a warning exception.
        Set<String> used = emergencyExitDao.findAll().stream().map(SceneMusteringEmergencyExit::getTagId).collect(Collectors.toSet());
        musterPointDao.findAll().forEach(point -> used.add(point.getSignPointId()));
        linkFireExitDao.findAll().forEach(fireExit -> used.add(fireExit.getTagId()));
        if (readerIds.stream().anyMatch(used::contains)) {
            throw ZKBusinessException.warnException("sceneCenter_emcM_readerIsUsed");
        }
    }

    /**
     * 人员（id逗号分隔）从各组移除
     */
    @Override
    public void deletePersonByIds(String personIds) {
        // Removes the listed people from every group in one batch.
        musteringGroupPersonDao.deleteAll(musteringGroupPersonDao.findByPersPersonIdIn(StrUtil.strToList(personIds)));
    }

    /**
     * 联动开启应急集合
     */
    @Override
    public void executeLinkage() {
        // Acts only when mustering is not already active, so a repeated linkage trigger keeps the
        // first activation time and does not rebuild reports.
        if (activatedTime() == null) {
            // The time must be saved before startEmergencyRollCall, which fails while it is blank;
            // firstActivated "true" then forces a fresh report build.
            baseSysParamService.saveValueByName(PARAM_ACTIVATED_TIME, DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            startEmergencyRollCall(null, "true");
        }
    }
}
