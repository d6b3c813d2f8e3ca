/*
 * Manages lift levels and turns them into device commands. A level holds floors, persons (by pers
 * id), departments and a time segment. A change to floors or persons is saved and flushed, then
 * syncPersons receives the persons and devices involved. For each device, syncPersons rebuilds
 * every person's authorisations from all of their levels and maps floors to the device's floor or
 * output numbers. writeAuthorizations then queues delete-then-set commands in the device's
 * protocol, push or MQTT, through AdmsDevCmdService. Imports, transfers and the API methods reuse
 * the same add and delete paths.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.cmd.ele.userauthorize.CmdUserauthorize;
import com.quanetia.zkbiosecurity.cmd.ele.userauthorize.CmdUserauthorizeConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.authlevel.MqttCmdAuthLevelConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.doorauthorize.MqttCmdDoorauthorizeConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.AuthLevelDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.DoorauthorizeDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.MulCardUserDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.UserDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.UserauthorizeDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.mulcarduser.MqttCmdMulCardUserConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.user.MqttCmdUserConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.userauthorize.MqttCmdUserauthorizeConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.user.CmdUser;
import com.quanetia.zkbiosecurity.cmd.sec.user.CmdUserConstructor;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleDirectSelectionDao;
import com.quanetia.zkbiosecurity.ele.dao.EleLevelDao;
import com.quanetia.zkbiosecurity.ele.dao.EleLevelDeptDao;
import com.quanetia.zkbiosecurity.ele.dao.EleLevelFloorDao;
import com.quanetia.zkbiosecurity.ele.dao.EleLevelPersonDao;
import com.quanetia.zkbiosecurity.ele.model.EleDirectSelection;
import com.quanetia.zkbiosecurity.ele.model.EleFloor;
import com.quanetia.zkbiosecurity.ele.model.EleLevel;
import com.quanetia.zkbiosecurity.ele.model.EleLevelDept;
import com.quanetia.zkbiosecurity.ele.model.EleLevelFloor;
import com.quanetia.zkbiosecurity.ele.model.EleLevelPerson;
import com.quanetia.zkbiosecurity.ele.model.EleTimeSeg;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceOptionService;
import com.quanetia.zkbiosecurity.ele.service.EleElevatorAddressOutMapService;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.service.EleLevelService;
import com.quanetia.zkbiosecurity.ele.service.ElePersonService;
import com.quanetia.zkbiosecurity.ele.service.EleTimeSegService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeptLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeptSelectLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleElevatorAddressOutMapItem;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelFloorExportItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonInfoItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelByLevelExportItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonOptItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonSelectLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonShowLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonTimeLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.EleTimeSegItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The lift levels: a level gives its persons (and the persons of its departments) its floors
 * within its time segment. What the persons may do is written to the devices of their floors as
 * user authorisations (floors by device), queued for the device server.
 */
@Service
@Transactional
public class EleLevelServiceImpl implements EleLevelService {

    @Autowired
    private EleLevelDao eleLevelDao;
    @Autowired
    private EleLevelPersonDao eleLevelPersonDao;
    @Autowired
    private EleLevelFloorDao eleLevelFloorDao;
    @Autowired
    private EleLevelDeptDao eleLevelDeptDao;
    @Autowired
    private EleDirectSelectionDao eleDirectSelectionDao;
    @Autowired
    @Lazy
    private EleFloorService eleFloorService;
    @Autowired
    @Lazy
    private EleDeviceServiceImpl eleDeviceService;
    @Autowired
    private EleDeviceOptionService eleDeviceOptionService;
    @Autowired
    private EleTimeSegService eleTimeSegService;
    @Autowired
    @Lazy
    private ElePersonService elePersonService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private AuthSessionServcie authSessionServcie;
    @Autowired
    private AuthUserService authUserService;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    @Lazy
    private EleElevatorAddressOutMapService eleElevatorAddressOutMapService;
    @PersistenceContext
    private EntityManager entityManager;

    // ------------------------------------------------------------------ levels

    @Override
    public EleLevelItem saveItem(EleLevelItem item) {
        // A blank id and an id with no stored row both lead to a new level.
        EleLevel level = StringUtils.isBlank(item.getId()) ? null : eleLevelDao.findById(item.getId()).orElse(null);
        boolean timeSegChanged = false;
        if (level == null) {
            // A new level gets the next business id: the largest stored one plus one, or 1 when
            // none is stored. For example, stored numbers 3 and 7 give 8. The devices know the
            // level by this number, as the key of its authorisations.
            Long businessId = eleLevelDao.findAll().stream().map(EleLevel::getBusinessId).filter(Objects::nonNull).max(Long::compare).orElse(0L) + 1;
            level = new EleLevel().setInitFlag(Boolean.TRUE.equals(item.getInitFlag())).setBusinessId(businessId);
        } else {
            // Only an edit can flag a change. A level that had no time segment counts as changed,
            // and so does a different segment id. Its persons are then written to the devices
            // again after the save.
            timeSegChanged = level.getEleTimeSeg() == null || !Objects.equals(level.getEleTimeSeg().getId(), item.getTimeSegId());
        }
        // Each of these fields is overwritten from the item, even with null. A blank time segment
        // id clears the segment, and DateUtil parses the start and end dates from strings.
        level.setName(item.getName()).setAuthAreaId(item.getAuthAreaId())
            .setEleTimeSeg(StringUtils.isBlank(item.getTimeSegId()) ? null : entityManager.getReference(EleTimeSeg.class, item.getTimeSegId()))
            .setIsDefaultFloor(Boolean.TRUE.equals(item.getIsDefaultFloor())).setThreatLevel(item.getThreatLevel())
            .setStartDate(DateUtil.stringToDate(item.getStartDate())).setEndDate(DateUtil.stringToDate(item.getEndDate()));
        // The save comes before the sync, so the rebuilt authorisations read the level's new time
        // segment.
        eleLevelDao.save(level);
        item.setId(level.getId());
        if (timeSegChanged) {
            // Rewrites every person of the level on every device that its floors reach.
            syncPersons(getPersonIdsByLevelId(level.getId()), getDevIdsByLevelId(level.getId()));
        }
        return item;
    }

    @Override
    public List<EleLevelItem> getByCondition(EleLevelItem item) {
        return eleLevelDao.getItemsBySql(EleLevelItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleLevelItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        EleLevelItem condition = new EleLevelItem();
        // The id goes into the inId condition field, which getLevelByPersonId also fills with a
        // comma-joined list of ids.
        condition.setInId(id);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public EleLevelItem getItemByName(String name) {
        EleLevel level = StringUtils.isBlank(name) ? null : eleLevelDao.findByName(name);
        // Reading again by id returns the item's query columns rather than the bare entity.
        return level == null ? null : getItemById(level.getId());
    }

    /** the person given by his lift settings' id or by his id in pers */
    private String persPersonId(String id) {
        ElePersonItem elePerson = elePersonService.getItemById(id);
        // If the id names lift settings, their pers id is used. Otherwise the argument itself is
        // taken as a pers id.
        return elePerson == null ? id : elePerson.getPersonId();
    }

    @Override
    public List<EleLevelItem> getLevelByPersonId(String personId) {
        // distinct() means each level is asked for only once.
        List<String> levelIds = eleLevelPersonDao.findByPersPersonIdIn(List.of(persPersonId(personId))).stream()
            .map(levelPerson -> levelPerson.getEleLevel().getId()).distinct().collect(Collectors.toList());
        // A person with no level gets a new empty list without a second query.
        if (levelIds.isEmpty()) {
            return new ArrayList<>();
        }
        EleLevelItem condition = new EleLevelItem();
        condition.setInId(String.join(",", levelIds));
        return getByCondition(condition);
    }

    @Override
    public Pager loadPagerByAuthFilter(String sessionId, EleLevelItem item, int offset, int limit) {
        // Overwrites any user id that the caller set, so the page is always filtered by the
        // session's user.
        item.setUserId(filterUserId(sessionId));
        return getItemsByPage(item, offset, limit);
    }

    /** the user whose areas limit the rows; none for a superuser */
    private String filterUserId(String sessionId) {
        SecuritySubject subject = StringUtils.isBlank(sessionId) ? null : authSessionServcie.getSecuritySubject(sessionId);
        // A blank or unknown session gives null, and so does a superuser. Otherwise the subject's
        // user id is returned.
        return subject == null || Boolean.TRUE.equals(subject.getIsSuperuser()) ? null : subject.getUserId();
    }

    /** A level that persons hold cannot go, nor the first level. */
    @Override
    public ZKResultMsg levelIsDelete(String levelId) {
        // A blank or unknown id gives no level.
        EleLevel level = StringUtils.isBlank(levelId) ? null : eleLevelDao.findById(levelId).orElse(null);
        // Only the initial level is refused, with a message key. Any other id, including a blank
        // or unknown one, returns success.
        if (level != null && Boolean.TRUE.equals(level.getInitFlag())) {
            return ZKResultMsg.failMsg("ele_level_initNotDel");
        }
        return ZKResultMsg.successMsg();
    }

    /** The levels go with their floors, persons and departments; their persons lose them on the devices. */
    @Override
    public boolean deleteByIds(String ids) {
        // findAllById skips ids with no stored level.
        for (EleLevel level : eleLevelDao.findAllById(StrUtil.strToList(ids))) {
            // The initial level is skipped without a message, so the result is still true when it
            // was named.
            if (Boolean.TRUE.equals(level.getInitFlag())) {
                continue;
            }
            // Persons and devices are read before the links are deleted, because afterwards the
            // level no longer leads to them.
            List<String> personIds = getPersonIdsByLevelId(level.getId());
            List<String> devIds = getDevIdsByLevelId(level.getId());
            eleLevelPersonDao.deleteAll(level.getEleLevelPersonList());
            eleLevelFloorDao.deleteAll(level.getEleLevelFloorList());
            eleLevelDeptDao.deleteAll(level.getEleLevelDeptList());
            // Flushing before the sync keeps the deleted links out of syncPersons' queries. Each
            // person is then written with only the levels they still hold.
            eleLevelDao.delete(level);
            eleLevelDao.flush();
            syncPersons(personIds, devIds);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eleLevelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<SelectItem> getLevelList(String serviceId) {
        // Lists every level as a SelectItem of name and id.
        return eleLevelDao.findAll().stream().map(level -> new SelectItem(level.getName(), level.getId())).collect(Collectors.toList());
    }

    @Override
    public List<EleLevelItem> getExportLevelItemList(EleLevelItem item, int begin, int end) {
        // Returns the rows from begin to end of the SQL built from the item.
        @SuppressWarnings("unchecked")
        List<EleLevelItem> rows = eleLevelDao.getRowsBySql(EleLevelItem.class, SQLUtil.getSqlByItem(item), begin, end);
        return rows;
    }

    @Override
    public boolean verifyLoginPwd(String sessionId, String password) {
        SecuritySubject subject = StringUtils.isBlank(sessionId) ? null : authSessionServcie.getSecuritySubject(sessionId);
        // With no session subject, the argument itself is taken as the user id. The result is true
        // only when the check returns TRUE, so a null answer counts as false.
        return Boolean.TRUE.equals(authUserService.verifyLoginPwd(subject == null ? sessionId : subject.getUserId(), password));
    }

    // ------------------------------------------------------------------ floors of levels

    /** the floors of the levels: to all levels */
    @Override
    public void addFloor(String floorIds) {
        // Every level receives the floors through addFloors, so each level's persons are synced to
        // the devices in turn.
        eleLevelDao.findAll().forEach(level -> addFloors(level.getId(), StrUtil.strToList(floorIds)));
    }

    private void addFloors(String levelId, List<String> floorIds) {
        EleLevel level = eleLevelDao.findById(levelId).orElse(null);
        // An unknown level id does nothing and sends nothing.
        if (level == null) {
            return;
        }
        for (String floorId : floorIds) {
            // Links that already exist are skipped, so repeating a call adds nothing twice.
            if (!eleLevelFloorDao.existsByEleLevel_IdAndEleFloor_Id(levelId, floorId)) {
                // The floor is a proxy from getReference, so an unknown floor id is not detected
                // here.
                eleLevelFloorDao.save(new EleLevelFloor(level, entityManager.getReference(EleFloor.class, floorId)));
            }
        }
        // The flush lets the sync's queries see the new links. The devices are those of all the
        // level's floors after the addition.
        eleLevelFloorDao.flush();
        syncPersons(getPersonIdsByLevelId(levelId), getDevIdsByLevelId(levelId));
    }

    /**
     * @param ids the floors or persons
     * @param levelId the level
     * @param type "floor" for floors, else persons
     */
    @Override
    public void addLevelByParamIds(String ids, String levelId, String type) {
        if ("floor".equals(type)) {
            addFloors(levelId, StrUtil.strToList(ids));
        } else {
            addPersonLevel(levelId, ids);
        }
    }

    @Override
    public void addLevelByParamIds(List<ElePersonTimeLevelItem> items, String floorId) {
        // Each item gives one person one level and syncs that pair separately.
        items.forEach(item -> addPersonLevel(item.getLevelId(), item.getPersonId()));
    }

    @Override
    public void delLevelFloorByParams(String levelId, List<String> floorIds) {
        // The devices are read before the links are deleted. Devices reached only through the
        // removed floors therefore still get the persons' authorisations rewritten, which takes
        // those floors away.
        List<String> devIds = getDevIdsByLevelId(levelId);
        // Only this level's links to the listed floors are removed. Listed floors that the level
        // does not hold are ignored.
        eleLevelFloorDao.deleteAll(eleLevelFloorDao.findByEleLevel_IdIn(List.of(levelId)).stream()
            .filter(levelFloor -> floorIds.contains(levelFloor.getEleFloor().getId())).collect(Collectors.toList()));
        eleLevelFloorDao.flush();
        // The persons are read after the flush, but level-person links are unchanged here, so
        // these are all of the level's persons.
        syncPersons(getPersonIdsByLevelId(levelId), devIds);
    }

    @Override
    public void delEleLevelFloorByLevelId(String levelId) {
        // Passes every floor of the level, so the level ends with none, and its persons are
        // rewritten on all of its former devices.
        delLevelFloorByParams(levelId, eleLevelFloorDao.findByEleLevel_IdIn(List.of(levelId)).stream()
            .map(levelFloor -> levelFloor.getEleFloor().getId()).collect(Collectors.toList()));
    }

    /** takes the floors (third argument) from the level */
    @Override
    public void immeDelLevel(String levelId, String objId, List<String> floorIds) {
        delLevelFloorByParams(levelId, floorIds);
    }

    /** takes the floors from every level (the floors go) */
    @Override
    public void immeDelLevel(String floorIds, List<String> deptIds) {
        List<String> ids = StrUtil.strToList(floorIds);
        // Finds every level that links to any of the floors.
        List<EleLevelFloor> links = eleLevelFloorDao.findByEleFloor_IdIn(ids);
        Set<String> levelIds = links.stream().map(link -> link.getEleLevel().getId()).collect(Collectors.toSet());
        // Each of those levels loses the listed floors and has its persons rewritten on the
        // devices it reached before.
        levelIds.forEach(levelId -> delLevelFloorByParams(levelId, ids));
    }

    @Override
    public List<String> getDevIdsByLevelId(String levelId) {
        // The level's floors become device ids through the floor service.
        List<String> floorIds = eleLevelFloorDao.findByEleLevel_IdIn(List.of(levelId)).stream().map(link -> link.getEleFloor().getId())
            .collect(Collectors.toList());
        // A level without floors gives a new empty list without calling the floor service.
        return floorIds.isEmpty() ? new ArrayList<>() : eleFloorService.getDevIdsByFloorIds(floorIds);
    }

    @Override
    public Long countEleLevelFloorByDevId(String devId) {
        List<String> floorIds = eleFloorService.getFloorIdsByDevId(devId);
        // Counts level-floor links on the device's floors, so a floor held by two levels counts
        // twice. A device without floors gives 0.
        return floorIds.isEmpty() ? 0L : (long) eleLevelFloorDao.findByEleFloor_IdIn(floorIds).size();
    }

    @Override
    public Map<String, String> getFloorNamesByPersonId(List<String> personIds) {
        Map<String, String> names = new LinkedHashMap<>();
        for (String personId : personIds) {
            // The map keeps the order of the given ids. Each person maps to the comma-joined names
            // of the floor ids found for them, or "" when there are none.
            List<String> floorIds = eleLevelPersonDao.findFloorIdsByPersonId(personId);
            names.put(personId, floorIds.isEmpty() ? "" : eleFloorService.getItemsByIds(floorIds).stream().map(EleFloorItem::getName)
                .collect(Collectors.joining(",")));
        }
        return names;
    }

    // ------------------------------------------------------------------ persons of levels

    @Override
    public List<String> getPersonIdsByLevelId(String levelId) {
        // A blank id gives an empty list. distinct() lists each person once.
        return StringUtils.isBlank(levelId) ? new ArrayList<>()
            : eleLevelPersonDao.findByEleLevel_IdIn(List.of(levelId)).stream().map(EleLevelPerson::getPersPersonId).distinct()
                .collect(Collectors.toList());
    }

    @Override
    public Long getLevelPersonCount(String levelId) {
        // A blank id gives 0 without a query.
        return StringUtils.isBlank(levelId) ? 0L : eleLevelPersonDao.countByEleLevel_Id(levelId);
    }

    /** gives the persons (second argument) the levels (first), each once, here only */
    private Set<String> addPersons(String levelIds, String personIds) {
        Set<String> devIds = new LinkedHashSet<>();
        // findAllById skips unknown level ids, and those add no devices.
        for (EleLevel level : eleLevelDao.findAllById(StrUtil.strToList(levelIds))) {
            for (String personId : StrUtil.strToList(personIds)) {
                // Links that exist already are not saved again, so repeated calls add each person
                // to a level only once.
                if (!eleLevelPersonDao.existsByEleLevel_IdAndPersPersonId(level.getId(), personId)) {
                    eleLevelPersonDao.save(new EleLevelPerson(level, personId));
                }
            }
            // The devices of every named level are collected, including levels where all persons
            // were linked already, so the caller can sync everything the levels reach.
            devIds.addAll(getDevIdsByLevelId(level.getId()));
        }
        // The flush makes the new links visible to the queries that syncPersons runs next.
        eleLevelPersonDao.flush();
        return devIds;
    }

    /** gives the persons (second argument) the levels (first), here and on the devices */
    @Override
    public void addPersonLevel(String levelIds, String personIds) {
        // addPersons runs first, so the sync reads the new links. Its device set joins the devices
        // of all the levels without repeats.
        syncPersons(StrUtil.strToList(personIds), addPersons(levelIds, personIds));
    }

    /** gives the persons (first argument) the levels (second), here and on the devices */
    @Override
    public void immeUpdatePersonLevel(String personIds, String levelIds) {
        addPersonLevel(levelIds, personIds);
    }

    @Override
    public void addPersonLevelTimes(String levelId, String personIds) {
        // Stores the links only, and nothing is queued for the devices.
        addPersons(levelId, personIds);
    }

    /** writes the persons (second argument) of the level (first) to its devices */
    @Override
    public void setPersonLevelToDev(String levelId, String personIds) {
        syncPersons(StrUtil.strToList(personIds), getDevIdsByLevelId(levelId));
    }

    @Override
    public void reissuePersonLevelToDev(String levelId, String personId, boolean b) {
        setPersonLevelToDev(levelId, personId);
    }

    @Override
    public void delPersonLevel(String levelIds, String personIds) {
        immeDelPersonLevel(StrUtil.strToList(levelIds), personIds);
    }

    /** takes the levels (first argument) from the persons (second), here and on the devices */
    @Override
    public void immeDelPersonLevel(List<String> levelIds, String personIds) {
        List<String> persons = StrUtil.strToList(personIds);
        Set<String> devIds = new LinkedHashSet<>();
        // The devices of each level are gathered before its links go, for the same reason as in
        // delLevelFloorByParams.
        for (String levelId : levelIds) {
            devIds.addAll(getDevIdsByLevelId(levelId));
            // Only the links of the listed persons are removed. The level's other persons keep
            // theirs.
            eleLevelPersonDao.deleteAll(eleLevelPersonDao.findByEleLevel_IdIn(List.of(levelId)).stream()
                .filter(levelPerson -> persons.contains(levelPerson.getPersPersonId())).collect(Collectors.toList()));
        }
        eleLevelPersonDao.flush();
        // Persons are rewritten from the levels they still hold, so a person whose other level has
        // floors on the same device keeps those floors.
        syncPersons(persons, devIds);
    }

    @Override
    public void immeDelPersonLevel(Map<String, String> map) {
        // The map's values under "levelIds" and "personIds" are both comma-separated.
        immeDelPersonLevel(StrUtil.strToList(map.get("levelIds")), map.get("personIds"));
    }

    @Override
    public void delBatchLevel(List<String> levelIds, List<String> personIds) {
        immeDelPersonLevel(levelIds, String.join(",", personIds));
    }

    @Override
    public void handleLevelAddFloor(List<String> personIds, String floorId) {
        // Rewrites the persons on the devices of that one floor, taking their authorisations from
        // their current levels.
        syncPersons(personIds, eleFloorService.getDevIdsByFloorIds(List.of(floorId)));
    }

    @Override
    public void handleLevelDelFloor(String floorId, List<String> personIds, String floorCode, List<String> devIds) {
        // The devices are given by the caller, which lets it pass the floor's devices read before
        // the floor left the level.
        syncPersons(personIds, devIds);
    }

    @Override
    public void immeAddLevelFloor(String levelId, List<String> personIds) {
        // Rewrites the persons on every device of the level's floors.
        syncPersons(personIds, getDevIdsByLevelId(levelId));
    }

    /** @return the persons who have no direct selection */
    @Override
    public List<String> filterSetDirectSelectionPersonId(String floorId, List<String> personIds) {
        // A person is dropped when any direct-selection row names them, whatever its floor.
        Set<String> direct = eleDirectSelectionDao.findByPersonIdIn(personIds).stream().map(EleDirectSelection::getPersonId)
            .collect(Collectors.toSet());
        // The remaining persons keep the order in which they were given.
        return personIds.stream().filter(personId -> !direct.contains(personId)).collect(Collectors.toList());
    }

    /** the persons (params "personIds") with their pins and names */
    @Override
    public List<ElePersonOptItem> getPersonByIds(Map<String, Object> params) {
        // The "personIds" value is cast to String, so it must be a comma-separated string.
        return getPersonByIds(StrUtil.strToList((String) params.get("personIds"))).getPersonList();
    }

    @Override
    public ElePersonInfoItem getPersonByIds(List<String> ids) {
        ElePersonInfoItem info = new ElePersonInfoItem();
        // An empty id list skips the call to the person service.
        info.setPersonList(ids.isEmpty() ? new ArrayList<>() : persPersonService.getItemsByIds(ids).stream().map(person -> {
            ElePersonOptItem opt = new ElePersonOptItem();
            opt.setId(person.getId());
            opt.setPin(person.getPin());
            opt.setName(person.getName());
            opt.setLastName(person.getLastName());
            return opt;
        }).collect(Collectors.toList()));
        return info;
    }

    /** writes the persons of the info to the devices of the level */
    @Override
    public void setPersonLevelToDevice(String levelId, ElePersonInfoItem person, boolean isSend) {
        syncPersons(person.getPersonList().stream().map(ElePersonOptItem::getId).collect(Collectors.toList()), getDevIdsByLevelId(levelId));
    }

    @Override
    public void setPersonCardLevelToDevice(String levelId, ElePersonInfoItem person) {
        setPersonLevelToDevice(levelId, person, true);
    }

    /** takes the persons' authorisations off the device */
    @Override
    public void immeDelPersonLevelToDev(List<String> personIds, String devId) {
        // An unknown device or an empty person list queues nothing.
        EleDeviceItem device = eleDeviceService.getItemById(devId);
        if (device != null && !personIds.isEmpty()) {
            // The persons go as users with no authorisations, so writeAuthorizations deletes their
            // authorisations and removes them as users from the device.
            writeAuthorizations(device, users(persons(personIds).values()), new TreeMap<>());
        }
    }

    /** takes the persons (keys) off the devices */
    @Override
    public void delPersonLevelToDevice(List<EleDeviceItem> devices, Map<String, Collection<String>> levelIdMap) {
        // Only the map's keys are used, as person ids, and each device gets all of them removed.
        devices.forEach(device -> immeDelPersonLevelToDev(new ArrayList<>(levelIdMap.keySet()), device.getId()));
    }

    /** the persons (second argument, a level's) go anew to the device (first), as the level's save hands them on */
    @Override
    public void syncTimeSegLevelToDev(String timeSegId, List<String> floorIds) {
        syncPersons(floorIds, List.of(timeSegId));
    }

    @Override
    public Pager getElePersonLevelItemsByPage(ElePersonLevelItem item, int offset, int limit) {
        return getItemsByPage(item, offset, limit);
    }

    @Override
    public Pager loadPersonLevelPagerByAuthFilter(String sessionId, ElePersonLevelItem item, int offset, int limit) {
        // The page is limited to the areas that the session may see.
        item.setAuthAreaIdIn(authAreaService.getAreaIdsByAuthFilter(sessionId));
        return getItemsByPage(item, offset, limit);
    }

    @Override
    public Pager loadPersonSelectLevelByAuthFilter(String sessionId, ElePersonSelectLevelItem item, int offset, int limit) {
        return getItemsByPage(item, offset, limit);
    }

    @Override
    public Pager loadDeptSelectLevelPagerByAuthFilter(String sessionId, EleDeptSelectLevelItem item, int offset, int limit) {
        return getItemsByPage(item, offset, limit);
    }

    @Override
    public Pager loadDeptLevelPagerByAuthFilter(String sessionId, EleDeptLevelItem item, int offset, int limit) {
        // The same area limit as for persons applies to the departments' levels.
        item.setAuthAreaIdIn(authAreaService.getAreaIdsByAuthFilter(sessionId));
        return getItemsByPage(item, offset, limit);
    }

    @Override
    public List<EleLevelItem> getPersonShowLevelItem(ElePersonShowLevelItem item) {
        // Only the person id of the item is used. It may be a lift-settings id or a pers id.
        return getLevelByPersonId(item.getPersonId());
    }

    // ------------------------------------------------------------------ visitors

    /** the visitors (persons of the info) go to the devices with the floors of their levels */
    @Override
    public void syncVisitorLevelToDev(List<ElePersonInfoItem> persons, String verifyCode, List<String> devIds) {
        // Each info's persons are written from their stored levels to the given devices.
        persons.forEach(person -> syncPersons(person.getPersonList().stream().map(ElePersonOptItem::getId).collect(Collectors.toList()), devIds));
    }

    /**
     * The visitors (by pin) on each device: their authorisations go, then the floors that the levels
     * (ids) have there are theirs within the level's time segment and their own time.
     */
    @Override
    public void setVisitorLevelToDev(List<ElePersonInfoItem> persons, List<String> devIds, List<String> levelIds) {
        // The persons of every info are put into one list.
        List<ElePersonOptItem> visitors = persons.stream().flatMap(person -> person.getPersonList().stream()).collect(Collectors.toList());
        // Users are keyed by pin. A second visitor with the same pin is dropped and the first is
        // kept.
        Map<String, CmdUser> users = visitors.stream().collect(Collectors.toMap(ElePersonOptItem::getPin,
            visitor -> user(visitor.getPin(), visitor.getName(), visitor.getPersonPwd(), visitor.getCardNo()), (a, b) -> a, LinkedHashMap::new));
        List<EleLevel> levels = eleLevelDao.findAllById(levelIds);
        // Duplicate device ids are removed before the devices are loaded.
        for (EleDeviceItem device : eleDeviceService.getItemListByIds(String.join(",", new LinkedHashSet<>(devIds)))) {
            Map<String, Short> floorNos = floorNos(device);
            Map<Long, List<CmdUserauthorize>> authorizations = new TreeMap<>();
            for (EleLevel level : levels) {
                // The numbers of the level's floors that this device has.
                Set<Short> floors = floors(level, floorNos);
                // A visitor gets an authorisation only when the level has floors on this device.
                // The time and date limits come from the visitor item, and a level without a time
                // segment uses segment number 1.
                visitors.stream().filter(visitor -> !floors.isEmpty()).forEach(visitor -> authorizations.computeIfAbsent(level.getBusinessId(),
                    no -> new ArrayList<>()).add(new CmdUserauthorize(visitor.getPin(), level.getEleTimeSeg() == null ? 1L : level.getEleTimeSeg().getBusinessId(),
                    null, floors, null, visitor.getStartTime(), visitor.getEndTime())));
            }
            // Every visitor goes as a user, so any visitor without floors on this device is
            // removed from it.
            writeAuthorizations(device, users, authorizations);
        }
    }

    @Override
    public void setVisitorToDev(String levelId, List<String> devIds) {
        syncPersons(getPersonIdsByLevelId(levelId), devIds);
    }

    @Override
    public void delVisitorToDev(String levelId, List<String> devIds) {
        // The level's persons are read once and then taken off each device.
        List<String> personIds = getPersonIdsByLevelId(levelId);
        devIds.forEach(devId -> immeDelPersonLevelToDev(personIds, devId));
    }

    @Override
    public void syncVisitorToDevByLevelIdsAndDevId(List<String> levelIds, String devId) {
        // Each level's persons are rewritten on the one device, from all of their levels.
        levelIds.forEach(levelId -> syncPersons(getPersonIdsByLevelId(levelId), List.of(devId)));
    }

    /** the level's (the argument, as its save hands it on) devices take the time segments, its own among them */
    @Override
    public void syncTimeSegVisLevelToDev(String timeSegId) {
        EleLevel level = eleLevelDao.findById(timeSegId).orElse(null);
        if (level != null && level.getEleTimeSeg() != null) {
            eleDeviceService.getItemListByIds(String.join(",", getDevIdsByLevelId(level.getId())))
                .forEach(device -> eleDeviceService.syncDataToDev(device.getSn(), new String[] {"timeZoneAndHoliday"}));
        }
    }

    // ------------------------------------------------------------------ API

    @Override
    public ApiResultMessage delApiPersonLevel(String personId, String levelIds) {
        // The one person id goes through the same removal path as the comma-separated form.
        immeDelPersonLevel(StrUtil.strToList(levelIds), personId);
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage syncApiLevel(String levelIds) {
        // Each level's persons are rewritten on that level's devices in turn. A person in two of
        // the levels is therefore written twice.
        StrUtil.strToList(levelIds).forEach(levelId -> syncPersons(getPersonIdsByLevelId(levelId), getDevIdsByLevelId(levelId)));
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage syncApiPersonLevel(String personIds, String levelIds) {
        // The pair is stored and synced like any other addition of persons to levels.
        addPersonLevel(levelIds, personIds);
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage addApiPersonLevelByPerson(String personId, List<String> levelIds) {
        // The levels are joined into the comma form that addPersonLevel takes.
        addPersonLevel(String.join(",", levelIds), personId);
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage addApiPersonLevelByLevel(String levelId, List<String> personIds) {
        // The persons are joined into the comma form that addPersonLevel takes.
        addPersonLevel(levelId, String.join(",", personIds));
        return ApiResultMessage.successMessage();
    }

    // ------------------------------------------------------------------ lift makers' systems

    /** the lift makers' systems take commands of their own, not the devices' */
    @Override
    public boolean isAllowSendCmd(Short siType) {
        // null and 0 allow commands, and any other value refuses them.
        return siType == null || siType == 0;
    }

    /** @return the person's levels and floors: levelIds and floorIds */
    @Override
    public Map<String, Object> getEleIntegrationPersonLevelFloors(ElePersonItem person, String serviceId, String personId, String levelId) {
        Map<String, Object> result = new HashMap<>();
        // A non-blank personId takes precedence. Otherwise the pers id of the settings is used, or
        // null when the person is null.
        String id = StringUtils.defaultIfBlank(personId, person == null ? null : person.getPersonId());
        result.put("levelIds", getLevelByPersonId(id).stream().map(EleLevelItem::getId).collect(Collectors.toList()));
        // A blank id gives an empty floor list without a query.
        result.put("floorIds", StringUtils.isBlank(id) ? new ArrayList<>() : eleLevelPersonDao.findFloorIdsByPersonId(id));
        return result;
    }

    /** @return the name of the level and the names of its floors */
    @Override
    public Map<String, Object> getPersonLevelFloorsByLevelIdAndServiceId(String levelId, String serviceId, String levelName, String floorName) {
        Map<String, Object> result = new HashMap<>();
        EleLevel level = StringUtils.isBlank(levelId) ? null : eleLevelDao.findById(levelId).orElse(null);
        // The keys are the names that the caller passes. An unknown or blank level maps both keys
        // to null.
        result.put(levelName, level == null ? null : level.getName());
        result.put(floorName, level == null ? null : level.getEleLevelFloorList().stream().map(link -> link.getEleFloor().getName())
            .collect(Collectors.joining(",")));
        return result;
    }

    // ------------------------------------------------------------------ transfer and import

    @Override
    public void handlerTransfer(List<EleLevelItem> itemList) {
        // Each item is saved as a level. Items without a stored id become new levels with new
        // business ids.
        itemList.forEach(this::saveItem);
    }

    @Override
    public void handlerTransferToFloor(List<EleLevelFloorItem> itemList) {
        // A blank floor id falls back to the item's id. Each item syncs its level's persons at
        // once.
        itemList.forEach(item -> addFloors(item.getLevelId(), List.of(StringUtils.defaultIfBlank(item.getFloorId(), item.getId()))));
    }

    @Override
    public void handlerTransferToPerson(List<ElePersonLevelItem> itemList) {
        // Stores the links only, and nothing goes to the devices.
        itemList.forEach(item -> addPersons(item.getLevelId(), item.getPersonId()));
    }

    @Override
    public void handlerTransferToDept(List<EleDeptLevelItem> itemList) {
        for (EleDeptLevelItem item : itemList) {
            EleLevel level = eleLevelDao.findById(item.getId()).orElse(null);
            // Unknown levels and existing links are skipped. Nothing is sent to the devices.
            if (level != null && !eleLevelDeptDao.existsByEleLevel_IdAndAuthDeptId(level.getId(), item.getDeptId())) {
                eleLevelDeptDao.save(new EleLevelDept().setEleLevel(level).setAuthDeptId(item.getDeptId()));
            }
        }
    }

    /** Each row is a level (by name, with its time segment by name); one that stands is kept unless syncModel. */
    @Override
    public ZKResultMsg importLevelData(List<EleLevelItem> list, boolean syncModel) {
        int imported = 0;
        for (EleLevelItem item : list) {
            // The name is looked up only when it is not blank.
            EleLevel stored = StringUtils.isBlank(item.getName()) ? null : eleLevelDao.findByName(item.getName());
            // Rows without a name are skipped. A stored level with the same name is skipped unless
            // syncModel is set, and then it is updated in place.
            if (StringUtils.isBlank(item.getName()) || stored != null && !syncModel) {
                continue;
            }
            // A blank time segment name takes the initial segment. An unknown name leaves the
            // level with no segment.
            EleTimeSegItem timeSeg = StringUtils.isBlank(item.getTimeSegName()) ? eleTimeSegService.getInitItem()
                : eleTimeSegService.getItemByName(item.getTimeSegName());
            // Keeping the stored id makes saveItem update that level, and the update rewrites its
            // persons when the segment changes.
            item.setId(stored == null ? null : stored.getId());
            item.setTimeSegId(timeSeg == null ? null : timeSeg.getId());
            saveItem(item);
            imported++;
        }
        // The count covers only the rows that were saved, not the skipped ones.
        return new ZKResultMsg(imported);
    }

    /** Each row gives the level (by name) the floor (by name). */
    @Override
    public ZKResultMsg importLevelFloorData(List<EleLevelFloorExportItem> list, boolean syncModel) {
        // The counter is raised before each row, so the first row reports 3 and the second 4.
        int row = 2;
        for (EleLevelFloorExportItem item : list) {
            row++;
            EleLevel level = StringUtils.isBlank(item.getLevelName()) ? null : eleLevelDao.findByName(item.getLevelName());
            EleFloorItem floor = StringUtils.isBlank(item.getFloorName()) ? null : eleFloorService.getItemByName(item.getFloorName());
            if (level == null || floor == null) {
                // The first bad row stops the import and reports its row number. Any row after it
                // is not handled.
                throw ZKBusinessException.warnException("common_prompt_dataError", row);
            }
            // Each row syncs its level's persons to the devices at once.
            addFloors(level.getId(), List.of(floor.getId()));
        }
        // The count is every row, because each row either added its floor or found it already
        // linked.
        return new ZKResultMsg(list.size());
    }

    /** Each row gives the person (by pin) the level (by name). */
    @Override
    public ZKResultMsg importElePersonData(List<ElePersonLevelByLevelExportItem> list) {
        int row = 2;
        Map<String, List<String>> personsByLevel = new LinkedHashMap<>();
        for (ElePersonLevelByLevelExportItem item : list) {
            row++;
            PersPersonItem person = StringUtils.isBlank(item.getPersPin()) ? null : persPersonService.getItemByPin(item.getPersPin());
            EleLevel level = StringUtils.isBlank(item.getLevelName()) ? null : eleLevelDao.findByName(item.getLevelName());
            if (person == null || level == null) {
                // A missing person is reported before a missing level.
                throw ZKBusinessException.warnException(person == null ? "pers_api_personNotExist" : "common_prompt_dataError", row);
            }
            // Persons are grouped by level id in first-seen order, so each level is added and
            // synced once.
            personsByLevel.computeIfAbsent(level.getId(), k -> new ArrayList<>()).add(person.getId());
        }
        // Nothing is stored or sent until every row has been checked, so a bad row stops the
        // import before any change.
        personsByLevel.forEach((levelId, personIds) -> addPersonLevel(levelId, String.join(",", personIds)));
        return new ZKResultMsg(list.size());
    }

    // ------------------------------------------------------------------ the devices

    /** the persons, by id */
    private Map<String, PersPersonItem> persons(Collection<String> personIds) {
        // Empty ids skip the call. A duplicate id keeps the first item.
        return personIds.isEmpty() ? new HashMap<>()
            : persPersonService.getItemsByIds(new ArrayList<>(personIds)).stream()
                .collect(Collectors.toMap(PersPersonItem::getId, Function.identity(), (a, b) -> a));
    }

    /** the persons as the devices' users (name, password as it is kept encrypted, and first card), by pin */
    private Map<String, CmdUser> users(Collection<PersPersonItem> persons) {
        // Users are keyed by pin in the persons' order, and a duplicate pin keeps the first. The
        // password goes through aesDecrypt with the "personPwd" key. Only the text before the
        // first comma of the card numbers is used, so "1001,1002" gives "1001" and null gives an
        // empty card.
        return persons.stream().collect(Collectors.toMap(PersPersonItem::getPin, person -> user(person.getPin(), person.getName(),
            baseSysParamService.aesDecrypt("personPwd", person.getPersonPwd()), StringUtils.substringBefore(person.getCardNos(), ",")), (a, b) -> a,
            LinkedHashMap::new));
    }

    private static CmdUser user(String pin, String name, String password, String cardNo) {
        // A null name, password or card becomes an empty string. The remaining fields are null or
        // 0.
        return new CmdUser(pin, StringUtils.defaultString(name), StringUtils.defaultString(password), StringUtils.defaultString(cardNo), null, null,
            (short) 0, null);
    }

    /**
     * Writes the persons anew to the devices: on each device their authorisations go, then each
     * of their levels that has floors there gives them those floors within the level's time
     * segment (and the person's validity).
     */
    private void syncPersons(Collection<String> personIds, Collection<String> devIds) {
        // When either side is empty, nothing is read or queued.
        if (personIds.isEmpty() || devIds.isEmpty()) {
            return;
        }
        Map<String, PersPersonItem> persons = persons(personIds);
        // All level links of the persons are loaded once and grouped by person. Each person's
        // authorisations therefore come from every level they hold, not just the one that changed.
        Map<String, List<EleLevelPerson>> levels = eleLevelPersonDao.findByPersPersonIdIn(new ArrayList<>(personIds)).stream()
            .collect(Collectors.groupingBy(EleLevelPerson::getPersPersonId));
        // Duplicate device ids are removed before the devices are loaded.
        for (EleDeviceItem device : eleDeviceService.getItemListByIds(String.join(",", new LinkedHashSet<>(devIds)))) {
            Map<String, Short> floorNos = floorNos(device);
            // The TreeMap keeps level numbers in ascending order, so the commands list the levels
            // in that order.
            Map<Long, List<CmdUserauthorize>> authorizations = new TreeMap<>();
            for (Map.Entry<String, PersPersonItem> person : persons.entrySet()) {
                ElePersonItem settings = elePersonService.getItemByPersonId(person.getKey());
                // Start and end are sent only when the person's lift settings exist and have a
                // validity time set. Otherwise both are null.
                boolean valid = settings != null && Boolean.TRUE.equals(settings.getIsSetValidTime());
                for (EleLevelPerson levelPerson : levels.getOrDefault(person.getKey(), new ArrayList<>())) {
                    EleLevel level = levelPerson.getEleLevel();
                    // The level's floors are mapped to this device's numbers. For example, floors
                    // A and B with numbers 3 and 5 here give {3, 5}, and floors the device lacks
                    // are dropped.
                    Set<Short> floors = floors(level, floorNos);
                    // A level with no floors on this device gives this person no authorisation
                    // here.
                    if (!floors.isEmpty()) {
                        authorizations.computeIfAbsent(level.getBusinessId(), no -> new ArrayList<>()).add(new CmdUserauthorize(person.getValue().getPin(),
                            level.getEleTimeSeg() == null ? 1L : level.getEleTimeSeg().getBusinessId(), null, floors, null,
                            valid ? settings.getStartTime() : null, valid ? settings.getEndTime() : null));
                    }
                }
            }
            // Every person goes as a user, so a person left without floors on this device is
            // removed from it.
            writeAuthorizations(device, users(persons.values()), authorizations);
        }
    }

    /**
     * Writes the persons' authorisations, by the number of their level, to the device in the form of its protocol, after
     * taking off their old ones (the persons: the users by pin). The persons with authorisations go as users with their
     * card, password and the validity of their authorisations, the others go from the device. Over MQTT, as psg's levels
     * do, each level goes as the authorisation of its number that opens its floors of the device in its time segment, and
     * the cards as the protocol's cards of the users.
     */
    private void writeAuthorizations(EleDeviceItem device, Map<String, CmdUser> users, Map<Long, List<CmdUserauthorize>> authorizations) {
        // All pins of the users have their old authorisations removed, granted or not.
        List<String> pins = new ArrayList<>(users.keySet());
        Map<String, CmdUser> granted = new LinkedHashMap<>();
        // Each pin with at least one authorisation becomes a granted user. Its first
        // authorisation, from the lowest level number, sets the start and end, which changes the
        // CmdUser objects in the map passed in.
        authorizations.values().forEach(level -> level.forEach(authorization -> granted.computeIfAbsent(authorization.getPin(), pin -> {
            CmdUser user = users.get(pin);
            user.setStartTime(authorization.getStartTime());
            user.setEndTime(authorization.getEndTime());
            return user;
        })));
        // These pins have no authorisation on this device and are removed from it as users.
        List<String> removed = pins.stream().filter(pin -> !granted.containsKey(pin)).collect(Collectors.toList());
        // A null proDevice means the device takes push commands. Otherwise the MQTT commands below
        // are used.
        CmdProDevice proDevice = eleDeviceService.proDevice(device.getId());
        if (proDevice == null) {
            CmdDevice cmdDevice = cmdDevice(device);
            // The order matters. The pins' old authorisations go first, then the users left
            // without any, then users and authorisations are set again. The device ends with
            // exactly the new authorisations of these pins.
            sendCmd(device.getSn(), CmdUserauthorizeConstructor.delUserauthorize(cmdDevice, pins));
            sendCmd(device.getSn(), CmdUserConstructor.delUser(removed));
            sendCmd(device.getSn(), CmdUserConstructor.setUser(granted.values(), cmdDevice));
            List<String> cmds = CmdUserauthorizeConstructor.setUserauthorize(cmdDevice,
                authorizations.values().stream().flatMap(List::stream).collect(Collectors.toList()));
            // The builder may return null, and then no authorisation command is queued.
            if (cmds != null) {
                cmds.forEach(cmd -> sendCmd(device.getSn(), cmd));
            }
            return;
        }
        // MQTT removes the authorisations, cards and ungranted users in that order before setting
        // anything.
        sendCmd(device.getSn(), MqttCmdUserauthorizeConstructor.delUserauthorize(proDevice, pins));
        sendCmd(device.getSn(), MqttCmdMulCardUserConstructor.delMulCardUser(proDevice, pins));
        sendCmd(device.getSn(), MqttCmdUserConstructor.delUser(proDevice, removed));
        // Each level number becomes an auth level that uses its first authorisation's time
        // segment. All authorisations of a level carry that level's segment, so the first one
        // stands for all.
        sendCmd(device.getSn(), MqttCmdAuthLevelConstructor.setAuthLevel(proDevice, authorizations.entrySet().stream().map(level -> new AuthLevelDTO()
            .setLevelNo(String.valueOf(level.getKey())).setTimeSegNo(String.valueOf(level.getValue().get(0).getTimesegId()))).collect(Collectors.toList())));
        // For each level number, its first authorisation supplies the door numbers sent under this
        // device's id. All authorisations of a level on one device hold the same floors.
        sendCmd(device.getSn(), MqttCmdDoorauthorizeConstructor.setDoorauthorize(proDevice, authorizations.entrySet().stream().map(level -> new DoorauthorizeDTO(
            String.valueOf(proDevice.getId()), String.valueOf(level.getKey()), level.getValue().get(0).getDoorNos())).collect(Collectors.toList())));
        // Users go with password, first name and validity in the MQTT time format. Their cards are
        // sent separately below.
        MqttCmdUserConstructor.setUser(proDevice, granted.values().stream().map(user -> {
            UserDTO dto = new UserDTO().setPasswd(user.getPassword()).setStartTime(mqttTime(user.getStartTime()))
                .setEndTime(mqttTime(user.getEndTime()));
            dto.setPin(user.getPin());
            dto.setFirstName(user.getName());
            return dto;
        }).collect(Collectors.toList())).forEach(cmd -> sendCmd(device.getSn(), cmd));
        // Only users with a card get a card row, with card type 0 and the loss flag false. Its
        // validity matches the user's.
        MqttCmdMulCardUserConstructor.setMulCardUser(proDevice, granted.values().stream().filter(user -> StringUtils.isNotBlank(user.getCardNo()))
            .map(user -> new MulCardUserDTO().setPin(user.getPin()).setCardNo(user.getCardNo()).setCardType((short) 0).setLossCardFlag(false)
                .setStartTime(mqttTime(user.getStartTime())).setEndTime(mqttTime(user.getEndTime()))).collect(Collectors.toList()))
            .forEach(cmd -> sendCmd(device.getSn(), cmd));
        // Each authorisation links its pin to its level number, so a pin in several levels gets
        // one link for each.
        MqttCmdUserauthorizeConstructor.setUserauthorize(proDevice, authorizations.entrySet().stream().flatMap(level -> level.getValue().stream()
            .map(authorization -> new UserauthorizeDTO(authorization.getPin(), String.valueOf(level.getKey())))).collect(Collectors.toList()))
            .forEach(cmd -> sendCmd(device.getSn(), cmd));
    }

    private static String mqttTime(Date time) {
        // Null stays null. Otherwise the time is formatted with DateUtil's date, "T", time and
        // zone-offset pattern.
        return time == null ? null : DateUtil.getDate(time, DateUtil.DateStyle.YYYY_MM_DD_T_HH_MM_SS_XXX);
    }

    /**
     * @return the numbers of the device's floors, by the floor's id: a device over MQTT opens a floor by the output that
     *         the elevator car maps it to, the others by the floor's number
     */
    private Map<String, Short> floorNos(EleDeviceItem device) {
        // Floors without a number are left out, and a duplicate floor id keeps the first.
        Map<String, Short> floorNos = eleFloorService.getEleFloorItemsByDeviceId(device.getId()).stream()
            .filter(floor -> floor.getFloorNo() != null).collect(Collectors.toMap(EleFloorItem::getId, EleFloorItem::getFloorNo, (a, b) -> a));
        if (eleDeviceService.isMqttDev(device.getId())) {
            // On an MQTT device, a floor with a mapped output address takes that address instead
            // of its floor number. For example, floor F with number 12 and output 4 becomes 4.
            // Outputs without an address, or for floors not on the device, are ignored.
            eleElevatorAddressOutMapService.getByCondition(new EleElevatorAddressOutMapItem().setDeviceId(device.getId())).stream()
                .filter(output -> output.getAddress() != null && floorNos.containsKey(output.getFloorId()))
                .forEach(output -> floorNos.put(output.getFloorId(), output.getAddress().shortValue()));
        }
        return floorNos;
    }

    /** @return the numbers of the level's floors among those given */
    private static Set<Short> floors(EleLevel level, Map<String, Short> floorNos) {
        // Level floors that the device lacks map to null and are dropped. The HashSet removes
        // repeated numbers.
        return level.getEleLevelFloorList().stream().map(link -> floorNos.get(link.getEleFloor().getId()))
            .filter(Objects::nonNull).collect(Collectors.toCollection(HashSet::new));
    }

    /** @return the device as the push commands' builders take it */
    private CmdDevice cmdDevice(EleDeviceItem device) {
        Map<String, String> options = eleDeviceOptionService.getDevOptionBySn(device.getSn());
        CmdDevice cmdDevice = new CmdDevice();
        cmdDevice.setDeviceId(device.getId());
        cmdDevice.setMachineType(device.getMachineType());
        cmdDevice.setCommType(device.getCommType());
        cmdDevice.setDeviceName(device.getDeviceName());
        cmdDevice.setFwVersion(device.getFwVersion());
        // The support-function list is copied as the device reported it and may be null.
        cmdDevice.setAccSupportFunList(options.get("AccSupportFunList"));
        // MachineTZFunOn becomes "0" when the device reported no such option.
        cmdDevice.setMachineTZFunOn(StringUtils.defaultString(options.get("MachineTZFunOn"), "0"));
        return cmdDevice;
    }

    private void sendCmd(String sn, String cmd) {
        // A blank serial or a blank command queues nothing. Each command is queued for the device
        // by its serial through AdmsDevCmdService.
        if (StringUtils.isNotBlank(sn) && StringUtils.isNotBlank(cmd)) {
            admsDevCmdService.addCmd(sn, cmd, true);
        }
    }
}
