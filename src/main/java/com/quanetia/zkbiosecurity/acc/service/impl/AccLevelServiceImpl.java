/*
 * Keeps the access levels: a level links a time segment to doors and to persons (and to
 * departments), and every change to those links is turned into device commands. Each change first
 * writes the links through the DAOs. It then works out the affected devices (devicesOfLevels,
 * devicesOfDoors, devicesByIds, all reduced by targets to the device that takes commands) and
 * calls syncPersons, which rebuilds each person's authorisations on each device from the links
 * stored at that moment. Removals therefore collect their devices before deleting links, and
 * additions sync after writing them. writeToDev queues a deletion of the persons' authorisations
 * and then sends persons, templates and authorisations, either as classic commands or, for MQTT
 * devices, level by level.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.api.vo.AccApiLevelItem;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiPersonItem;
import com.quanetia.zkbiosecurity.acc.dao.AccCombOpenPersonDao;
import com.quanetia.zkbiosecurity.acc.dao.AccLevelDao;
import com.quanetia.zkbiosecurity.acc.dao.AccLevelDeptDao;
import com.quanetia.zkbiosecurity.acc.dao.AccLevelDoorDao;
import com.quanetia.zkbiosecurity.acc.dao.AccLevelPersonDao;
import com.quanetia.zkbiosecurity.acc.dao.AccPersonCombOpenPersonDao;
import com.quanetia.zkbiosecurity.acc.dao.AccPersonDao;
import com.quanetia.zkbiosecurity.acc.model.AccDevice;
import com.quanetia.zkbiosecurity.acc.model.AccDoor;
import com.quanetia.zkbiosecurity.acc.model.AccLevel;
import com.quanetia.zkbiosecurity.acc.model.AccLevelDept;
import com.quanetia.zkbiosecurity.acc.model.AccLevelDoor;
import com.quanetia.zkbiosecurity.acc.model.AccLevelPerson;
import com.quanetia.zkbiosecurity.acc.model.AccPerson;
import com.quanetia.zkbiosecurity.acc.model.AccPersonCombOpenPerson;
import com.quanetia.zkbiosecurity.acc.model.AccTimeSeg;
import com.quanetia.zkbiosecurity.acc.service.Acc4OaTempPassageLevelService;
import com.quanetia.zkbiosecurity.acc.service.Acc4VisLevelService;
import com.quanetia.zkbiosecurity.acc.service.AccBaseDictionaryService;
import com.quanetia.zkbiosecurity.acc.service.AccDevCmdManagerService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccLevelService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4VisLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccBioTemplateItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeptLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccExportLevelDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccExportPersonLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonInfoItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLevelByLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonOptItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonShowLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonTimeLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTimeSegItem;
import com.quanetia.zkbiosecurity.adms.service.AdmsBestCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.authlevel.MqttCmdAuthLevelConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.doorauthorize.MqttCmdDoorauthorizeConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.AuthLevelDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.DoorauthorizeDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.UserauthorizeDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.userauthorize.MqttCmdUserauthorizeConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.userauthorize.CmdUserauthorize;
import com.quanetia.zkbiosecurity.cmd.sec.userauthorize.CmdUserauthorizeConstructor;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.pers.service.PersBioTemplateService;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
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
import java.util.TreeSet;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 门禁权限组: the levels (a time segment over a set of doors), the persons and departments that hold
 * them, and what they give each person on the devices. A person's authorisations on a device are
 * always written whole: whatever changes, the persons concerned are brought on each device
 * concerned to what all their levels give them there (syncPersonsToDev); a person left with no door
 * of the device is removed from it.
 */
@Service
@Transactional
public class AccLevelServiceImpl implements AccLevelService {

    /** the device option that lists the access functions a device supports */
    static final String ACC_SUPPORT_FUN_LIST = "AccSupportFunList";

    /**
     * Holds the level rows. Its findMaxBusinessId supplies the numbers that the devices know the
     * levels by.
     */
    @Autowired
    private AccLevelDao accLevelDao;
    /**
     * Holds the level-to-door links. The device sets that every sync targets are worked out from
     * these rows.
     */
    @Autowired
    private AccLevelDoorDao accLevelDoorDao;
    /**
     * Holds the person-to-level links, including each person's optional validity within a level.
     * These are the grants read by syncPersonsToDev.
     */
    @Autowired
    private AccLevelPersonDao accLevelPersonDao;
    @Autowired
    private AccLevelDeptDao accLevelDeptDao;
    /**
     * Holds the acc-specific person settings (super user, privilege, validity, disabled).
     * addLevelPersons creates one for each person who lacks it.
     */
    @Autowired
    private AccPersonDao accPersonDao;
    @Autowired
    private AccPersonCombOpenPersonDao accPersonCombOpenPersonDao;
    @Autowired
    private AccCombOpenPersonDao accCombOpenPersonDao;
    /**
     * Used for direct JPQL lookups of doors and devices and for loading time segments and doors by
     * id. Those lookups bypass the DAOs.
     */
    @Autowired
    private EntityManager entityManager;
    @Autowired
    private AccDoorService accDoorService;
    /**
     * The field is typed as the implementation, and this class calls its proDevice and
     * getCmdResultById methods.
     */
    @Autowired
    private AccDeviceServiceImpl accDeviceService;
    @Autowired
    private AccDeviceOptionService accDeviceOptionService;
    @Autowired
    private AccDevCmdManagerService accDevCmdManagerService;
    @Autowired
    private AccRTMonitorService accRTMonitorService;
    @Autowired
    private AccBaseDictionaryService accBaseDictionaryService;
    @Autowired
    private AccTimeSegService accTimeSegService;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @Autowired
    private AdmsBestCmdService admsBestCmdService;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private AuthSessionServcie authSessionServcie;
    @Autowired
    private AuthUserService authUserService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private PersCardService persCardService;
    @Autowired
    private PersBioTemplateService persBioTemplateService;
    /**
     * Receives the percentage that accLevelSavePersonByLevelId reports for a client id while it
     * works through batches.
     */
    @Autowired
    private ProgressCache progressCache;
    @Autowired
    private BaseSysParamService baseSysParamService;
    /**
     * This optional visitor-module bean is null when the module is absent; saveItem and
     * levelIsDelete check for that before calling it.
     */
    @Autowired(required = false)
    private Acc4VisLevelService acc4VisLevelService;
    /**
     * This optional bean is consulted only by levelIsDelete, and only when the visitor module has
     * reported no use.
     */
    @Autowired(required = false)
    private Acc4OaTempPassageLevelService acc4OaTempPassageLevelService;

    // ------------------------------------------------------------------ levels

    /**
     * Saves a level; a new one gets the next business id (its number on the devices) and the
     * initial area when it names none. changeLevel tells the caller whether the time segment or the
     * validity dates of a level that already stood changed, so that its persons go to the devices
     * again.
     */
    @Override
    public AccLevelItem saveItem(AccLevelItem item) {
        // A blank name is rejected before any lookup, so the steps that follow always have a name
        // to work with.
        if (StringUtils.isBlank(item.getName())) {
            throw ZKBusinessException.warnException("common_jqMsg_required");
        }
        AccLevel sameName = StringUtils.isBlank(item.getName()) ? null : accLevelDao.findByName(item.getName());
        // Comparing ids lets a level keep its own name when edited. For a new item the id is null,
        // so any level already holding that name causes the rejection.
        if (sameName != null && !sameName.getId().equals(item.getId())) {
            throw ZKBusinessException.warnException("common_jqMsg_remote");
        }
        // The stored level is loaded before anything changes so that its old time segment and
        // dates can be compared after the new values are set.
        AccLevel level = StringUtils.isBlank(item.getId()) ? null : accLevelDao.findById(item.getId()).orElse(null);
        String oldTimeSegId = level != null && level.getAccTimeSeg() != null ? level.getAccTimeSeg().getId() : null;
        String oldDates = level == null ? null : datesOf(level);
        if (level == null) {
            // A new level takes the next business id, and its initial flag is set only when the
            // item's flag is exactly TRUE.
            level = new AccLevel().setInitFlag(Boolean.TRUE.equals(item.getInitFlag())).setBusinessId(createBusinessId());
        }
        level.setName(item.getName());
        // When editing, a blank area keeps the stored area. A new level without an area gets the
        // initial area from AuthAreaService.
        if (StringUtils.isNotBlank(item.getAuthAreaId())) {
            level.setAuthAreaId(item.getAuthAreaId());
        } else if (level.getAuthAreaId() == null) {
            level.setAuthAreaId(authAreaService.getInitArea().getId());
        }
        // A blank time segment id leaves the current segment unchanged. An id that matches no row
        // makes entityManager.find return null, which clears the segment.
        if (StringUtils.isNotBlank(item.getTimeSegId())) {
            level.setAccTimeSeg(entityManager.find(AccTimeSeg.class, item.getTimeSegId()));
        }
        // The dates are replaced on every save, so blank text clears them, and text that fits none
        // of the accepted patterns throws the date warning.
        level.setStartDate(parseDate(item.getStartDate())).setEndDate(parseDate(item.getEndDate()));
        level.setThreatLevel(item.getThreatLevel()).setThreatLevelName(item.getThreatLevelName());
        accLevelDao.save(level);
        item.setId(level.getId());
        item.setBusinessId(level.getBusinessId());
        // changeLevel is true when the segment moved from one id to another, or when the date pair
        // changed. For example, old dates "100_" against new "100_200" give true. A new level has
        // no old values and gives false, and clearing the segment does not count as a change.
        item.setChangeLevel(oldTimeSegId != null && level.getAccTimeSeg() != null && !oldTimeSegId.equals(level.getAccTimeSeg().getId())
            || oldDates != null && !oldDates.equals(datesOf(level)));
        // The visitor module is told only when the level already existed and had a time segment
        // before this save.
        if (acc4VisLevelService != null && oldTimeSegId != null) {
            Acc4VisLevelItem visLevel = new Acc4VisLevelItem();
            visLevel.setId(level.getId());
            visLevel.setLevelName(level.getName());
            visLevel.setChangeTime(new Date());
            acc4VisLevelService.editLevelModule(visLevel);
        }
        return item;
    }

    @Override
    public AccLevelItem saveSimpleItem(AccLevelItem item) {
        // An id with no stored row is handled like a blank id: the method builds a new level with
        // a fresh business id.
        AccLevel level = StringUtils.isBlank(item.getId()) ? new AccLevel().setBusinessId(createBusinessId())
            : accLevelDao.findById(item.getId()).orElseGet(() -> new AccLevel().setBusinessId(createBusinessId()));
        // Only non-null item fields overwrite the level, so a partial item keeps the stored values
        // of the fields it leaves empty.
        ModelUtil.copyPropertiesIgnoreNull(item, level);
        // A blank id copied from the item is set to null, which leaves the id to be generated when
        // the level is saved.
        if (StringUtils.isBlank(level.getId())) {
            level.setId(null);
        }
        // Unlike the other fields, the dates are always set from the item's text, so blank text
        // clears them.
        level.setStartDate(parseDate(item.getStartDate())).setEndDate(parseDate(item.getEndDate()));
        if (StringUtils.isNotBlank(item.getTimeSegId())) {
            level.setAccTimeSeg(entityManager.find(AccTimeSeg.class, item.getTimeSegId()));
        }
        accLevelDao.save(level);
        item.setId(level.getId());
        return item;
    }

    /**
     * The level of that name, made when none stands (the init data).
     */
    @Override
    public AccLevelItem initData(AccLevelItem item) {
        // Calling this repeatedly with the same name returns the stored level and never creates a
        // duplicate.
        AccLevelItem stored = getItemByName(item.getName());
        return stored != null ? stored : saveItem(item);
    }

    /**
     * Produces a text key from the epoch milliseconds used only for equality. For example, start
     * 1000 with no end gives "1000_", and no dates at all give "_".
     */
    private static String datesOf(AccLevel level) {
        return (level.getStartDate() == null ? "" : level.getStartDate().getTime()) + "_" + (level.getEndDate() == null ? "" : level.getEndDate().getTime());
    }

    /**
     * With an empty table the first level gets 1; otherwise the next number is the maximum plus
     * one, so a maximum of 7 gives 8.
     */
    private Long createBusinessId() {
        Long max = accLevelDao.findMaxBusinessId();
        return max == null ? 1L : max + 1;
    }

    /**
     * Blank text means no date. Otherwise the trimmed text is tried against the patterns in order,
     * and text with only the day part becomes midnight of that day.
     */
    private static Date parseDate(String date) {
        try {
            return StringUtils.isBlank(date) ? null : DateUtils.parseDate(date.trim(), "yyyy-MM-dd HH:mm:ss.S", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd");
        } catch (ParseException e) {
            // A ParseException from any of the patterns is turned into the business warning
            // "common_jqMsg_date".
            throw ZKBusinessException.warnException("common_jqMsg_date");
        }
    }

    @Override
    public List<AccLevelItem> getByCondition(AccLevelItem item) {
        return accLevelDao.getItemsBySql(AccLevelItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccLevelItem getItemById(String id) {
        // The query uses only the id, and fill adds the area name and door count. The result is
        // null when the id is blank or matches nothing.
        return StringUtils.isBlank(id) ? null : fill(getByCondition(new AccLevelItem().setId(id))).stream().findFirst().orElse(null);
    }

    @Override
    public AccLevelItem getItemByName(String name) {
        // Looking up by name yields the entity id, and the item is then built through getItemById
        // so that it is filled the same way.
        AccLevel level = StringUtils.isBlank(name) ? null : accLevelDao.findByName(name);
        return level == null ? null : getItemById(level.getId());
    }

    @Override
    public List<AccLevelItem> getItemsByIdList(List<String> ids) {
        // A null or empty id list returns at once, so an empty IN condition never reaches SQL.
        if (ids == null || ids.isEmpty()) {
            return new ArrayList<>();
        }
        AccLevelItem condition = new AccLevelItem();
        // The ids are joined into the comma-separated inId condition that SQLUtil turns into the
        // query.
        condition.setInId(StrUtil.collectionToStr(ids));
        return fill(getByCondition(condition));
    }

    @Override
    public AccLevelItem getMasterLevel() {
        // The master level is the first level whose initial flag is true.
        AccLevel level = accLevelDao.findFirstByInitFlagTrue();
        return level == null ? null : getItemById(level.getId());
    }

    @Override
    public AccLevelItem getMasterLevelBySessionId(String operSessionId) {
        AccLevelItem master = getMasterLevel();
        String areaIds = authAreaService.getAreaIdsByAuthFilter(operSessionId);
        // The master level is returned when the session has no area filter (blank) or when its
        // area is among the session's areas. For example, areas "a,b" and a master in "c" give
        // null.
        return master == null || StringUtils.isBlank(areaIds) || StrUtil.strToList(areaIds).contains(master.getAuthAreaId()) ? master : null;
    }

    /**
     * The names of the areas and the numbers of doors of the levels.
     */
    private List<AccLevelItem> fill(List<AccLevelItem> levels) {
        // All area names are fetched in one call. If the service returns duplicate ids, the first
        // name is kept, and levels without an area get a null name.
        Map<String, String> areaNames = authAreaService.getItemsByIds(levels.stream().map(AccLevelItem::getAuthAreaId)
            .filter(Objects::nonNull).collect(Collectors.toSet())).stream().collect(Collectors.toMap(AuthAreaItem::getId, AuthAreaItem::getName, (a, b) -> a));
        for (AccLevelItem level : levels) {
            level.setAuthAreaName(areaNames.get(level.getAuthAreaId()));
            // The door count is a separate count query for each level, stored as text.
            level.setDoorCount(String.valueOf(accLevelDoorDao.countByAccLevel_Id(level.getId())));
        }
        return levels;
    }

    @Override
    public Pager loadPagerByAuthFilter(String operSessionId, AccLevelItem item, int page, int pageSize) {
        // The session's area ids are written into the condition before paging, so the query
        // returns only levels in those areas.
        item.setAreaIds(authAreaService.getAreaIdsByAuthFilter(operSessionId));
        Pager pager = getItemsByPage(item, page, pageSize);
        // The cast holds because getItemsByPage maps rows to the condition's own class, which here
        // is AccLevelItem.
        fill((List<AccLevelItem>) pager.getData());
        return pager;
    }

    @Override
    public List<AccLevelItem> getExportLevelItemList(String sessionId, AccLevelItem levelItem, int page, int pageSize) {
        levelItem.setAreaIds(authAreaService.getAreaIdsByAuthFilter(sessionId));
        return fill((List<AccLevelItem>) getItemData(AccLevelItem.class, levelItem, page, pageSize));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped to the runtime class of the condition. This lets AccDeptLevelItem,
        // AccPersonLevelItem and similar types share this one paging path.
        return accLevelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getSimpleItemsByPage(BaseItem item, int page, int pageSize) {
        return getItemsByPage(item, page, pageSize);
    }

    @Override
    public List<?> getItemsByCondition(BaseItem item) {
        return accLevelDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item));
    }

    /**
     * The rows from beginIndex to endIndex of the item's query (an export's window).
     */
    @Override
    public List<?> getItemData(Class<?> clz, BaseItem item, int page, int pageSize) {
        return accLevelDao.getRowsBySql(clz, SQLUtil.getSqlByItem(item), page, pageSize);
    }

    @Override
    public Pager getDeptLevel(AccDeptLevelItem deptLevelItem, int page, int pageSize) {
        Pager pager = getItemsByPage(deptLevelItem, page, pageSize);
        // All area names for the page are fetched at once, and each row then takes its name from
        // the resulting map.
        Map<String, String> areaNames = authAreaService.getItemsByIds(((List<AccDeptLevelItem>) pager.getData()).stream()
            .map(AccDeptLevelItem::getAuthAreaId).filter(Objects::nonNull).collect(Collectors.toSet())).stream()
            .collect(Collectors.toMap(AuthAreaItem::getId, AuthAreaItem::getName, (a, b) -> a));
        ((List<AccDeptLevelItem>) pager.getData()).forEach(level -> level.setAuthAreaName(areaNames.get(level.getAuthAreaId())));
        return pager;
    }

    @Override
    public Pager getAccPersonLevelItemsByPage(AccPersonLevelItem item, int page, int pageSize) {
        return getItemsByPage(item, page, pageSize);
    }

    @Override
    public List<AccPersonLevelItem> getAccPersonLevelItemsByCondition(String levelId, String personId) {
        AccPersonLevelItem condition = new AccPersonLevelItem();
        // The level id goes into the condition's own id field, and the person id goes into
        // personId.
        condition.setId(levelId);
        condition.setPersonId(personId);
        return accLevelDao.getItemsBySql(AccPersonLevelItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public List<AccLevelItem> getPersonShowLevelItem(AccPersonShowLevelItem item) {
        // Each row is reduced to a light AccLevelItem carrying only the id, the level name and the
        // time segment name.
        return accLevelDao.getItemsBySql(AccPersonShowLevelItem.class, SQLUtil.getSqlByItem(item)).stream()
            .map(show -> new AccLevelItem().setId(show.getId()).setName(show.getLevelName()).setTimeSegName(show.getTimeSegName()))
            .collect(Collectors.toList());
    }

    /**
     * The levels that the user of the session may give, for a selection (the session's areas).
     */
    @Override
    public List<SelectItem> getLevelList(String name) {
        AccLevelItem condition = new AccLevelItem();
        // The argument is passed to the area filter as the session id, so the list holds only
        // levels in that session's areas.
        condition.setAreaIds(authAreaService.getAreaIdsByAuthFilter(name));
        return getByCondition(condition).stream().map(level -> new SelectItem(level.getName(), level.getId())).collect(Collectors.toList());
    }

    @Override
    public List<String> getAllLevelNames() {
        return accLevelDao.findAll().stream().map(AccLevel::getName).collect(Collectors.toList());
    }

    @Override
    public Map<String, String> getLevelNameIdMap() {
        // When two levels share a name, the map keeps the first id found.
        return accLevelDao.findAll().stream().collect(Collectors.toMap(AccLevel::getName, AccLevel::getId, (a, b) -> a));
    }

    @Override
    public ZKResultMsg getLevelByAreaCodes(String areaCodes, int page, int pageSize) {
        // Area codes that match no area are dropped. If none match, the answer is an empty list
        // and the level query is not run.
        List<String> areaIds = authAreaService.getItemsByCodes(StrUtil.strToList(areaCodes)).stream().map(AuthAreaItem::getId)
            .collect(Collectors.toList());
        if (areaIds.isEmpty()) {
            return new ZKResultMsg(new ArrayList<>());
        }
        AccLevelItem condition = new AccLevelItem();
        condition.setAreaIds(StrUtil.collectionToStr(areaIds));
        // Only the requested page is filled, with area names and door counts.
        return new ZKResultMsg(fill((List<AccLevelItem>) getItemsByPage(condition, page, pageSize).getData()));
    }

    @Override
    public boolean checkTimeSegUsed(String id) {
        return countByTimeSegId(id) > 0;
    }

    @Override
    public int countByTimeSegId(String timeSegId) {
        // The DAO's long count is narrowed to int.
        return (int) accLevelDao.countByAccTimeSeg_Id(timeSegId);
    }

    /**
     * A level may be deleted unless it is the initial one, or the visitor or temporary passage
     * module uses it (data "vis", the module's answer as the message).
     */
    @Override
    public ZKResultMsg levelIsDelete(String id) {
        // An empty id text is treated as deletable and succeeds at once.
        List<String> levelIds = StrUtil.strToList(id);
        if (levelIds.isEmpty()) {
            return ZKResultMsg.successMsg();
        }
        // If any id in the batch names the initial level, the whole batch is refused.
        if (accLevelDao.findByIdIn(levelIds).stream().anyMatch(level -> Boolean.TRUE.equals(level.getInitFlag()))) {
            return ZKResultMsg.getFailMsg("acc_level_masterLevelNotDel");
        }
        // The visitor module is asked first. The temporary passage module is asked only when the
        // visitor module reports no use or is absent.
        String used = acc4VisLevelService != null ? acc4VisLevelService.checkLevelModuleIdIsUsed(levelIds) : null;
        if (StringUtils.isBlank(used) && acc4OaTempPassageLevelService != null) {
            used = acc4OaTempPassageLevelService.checkLevelModuleIdIsUsed(levelIds);
        }
        if (StringUtils.isNotBlank(used)) {
            // The failure message carries the module's own answer as text, and the data "vis"
            // tells callers that the refusal came from another module.
            ZKResultMsg msg = new ZKResultMsg(ZKResultMsg.FAIL, used);
            msg.setData("vis");
            return msg;
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Deletes the levels: their persons lose what the levels gave them on the devices.
     */
    @Override
    public ZKResultMsg delAccLevel(String ids) {
        ZKResultMsg check = levelIsDelete(ids);
        // A refused check, or an id text that lists nothing, is returned as it is and nothing is
        // deleted.
        if (!check.isSuccess() || StrUtil.strToList(ids).isEmpty()) {
            return check;
        }
        // Each level is handled on its own. Its devices and persons are collected before the links
        // go, because syncPersons rebuilds from the links that remain and could no longer find
        // these devices afterwards.
        for (AccLevel level : accLevelDao.findByIdIn(StrUtil.strToList(ids))) {
            Collection<AccDevice> devices = devicesOfLevels(Collections.singletonList(level.getId()));
            List<String> personIds = getPersonIdsByLevelId(level.getId());
            // The person, door and department links are deleted before the level row.
            accLevelPersonDao.deleteAll(accLevelPersonDao.findByAccLevel_Id(level.getId()));
            accLevelDoorDao.deleteAll(accLevelDoorDao.findByAccLevel_Id(level.getId()));
            accLevelDeptDao.deleteAll(accLevelDeptDao.findByAccLevel_Id(level.getId()));
            accLevelDao.delete(level);
            // After deletion, each former holder is rewritten on the level's devices. A person
            // with no other level door there is removed from the device.
            syncPersons(devices, personIds);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // A refusal from delAccLevel becomes a warning exception that carries the refusal's
        // message text.
        ZKResultMsg msg = delAccLevel(ids);
        if (!msg.isSuccess()) {
            throw ZKBusinessException.warnException(msg.getMsg());
        }
        return true;
    }

    // ------------------------------------------------------------------ persons of levels

    @Override
    public Long getLevelPersonCount(String id) {
        return accLevelPersonDao.countByAccLevel_Id(id);
    }

    @Override
    public List<String> getPersonIdsByLevelId(String levelId) {
        // A blank id returns an empty list without querying.
        return StringUtils.isBlank(levelId) ? new ArrayList<>() : accLevelPersonDao.findPersonIdsByLevelIds(Collections.singletonList(levelId));
    }

    @Override
    public List<String> getPersonIdsByLevelIdIn(List<String> levelIds) {
        return levelIds == null || levelIds.isEmpty() ? new ArrayList<>() : accLevelPersonDao.findPersonIdsByLevelIds(levelIds);
    }

    @Override
    public List<AccLevelItem> getLevelByPersonId(String id) {
        // Every link the person holds is turned into its level id. The levels are then loaded and
        // filled through getItemsByIdList.
        List<String> levelIds = accLevelPersonDao.findByPersPersonIdIn(Collections.singletonList(id)).stream()
            .map(levelPerson -> levelPerson.getAccLevel().getId()).collect(Collectors.toList());
        return getItemsByIdList(levelIds);
    }

    @Override
    public ZKResultMsg getLevelByPersonPin(String perPin) {
        // The pins are resolved to ids and the persons are loaded again. The map keeps the
        // service's order, and a person with no level maps to an empty list.
        List<String> personIds = persPersonService.getItemsByPins(perPin).stream().map(PersPersonItem::getId).collect(Collectors.toList());
        Map<String, List<AccLevelItem>> levels = new LinkedHashMap<>();
        for (PersPersonItem person : persPersonService.getItemsByIds(personIds)) {
            levels.put(person.getPin(), getLevelByPersonId(person.getId()));
        }
        return new ZKResultMsg(levels);
    }

    /**
     * Gives the levels to the persons (both comma-separated), here and on the devices of the
     * levels' doors.
     */
    @Override
    public void addPersonLevel(String perId, String levelId) {
        // The first argument is split into level ids and the second into person ids. Devices are
        // synced only after the links are written, so the new grants are visible to the sync.
        List<String> levelIds = StrUtil.strToList(perId);
        List<String> personIds = StrUtil.strToList(levelId);
        addLevelPersons(levelIds, personIds, null);
        syncPersons(devicesOfLevels(levelIds), personIds);
    }

    /**
     * Writes the links of persons to levels that do not stand yet (with the person's validity in
     * that level where one is given) and the acc records of persons who have none.
     */
    private void addLevelPersons(Collection<String> levelIds, Collection<String> personIds, Map<String, Date[]> times) {
        // Nothing is written when either list is empty.
        if (levelIds.isEmpty() || personIds.isEmpty()) {
            return;
        }
        List<AccLevel> levels = accLevelDao.findByIdIn(levelIds);
        // Persons are processed in batches of CollectionUtil.splitSize, which keeps each IN list
        // bounded.
        for (List<String> part : CollectionUtil.split(personIds, CollectionUtil.splitSize)) {
            // Existing links in the batch are keyed as "levelId_personId" so that each level and
            // person pair can be checked against the map.
            Map<String, AccLevelPerson> stored = accLevelPersonDao.findByAccLevel_IdInAndPersPersonIdIn(levelIds, part).stream()
                .collect(Collectors.toMap(lp -> lp.getAccLevel().getId() + "_" + lp.getPersPersonId(), Function.identity(), (a, b) -> a));
            List<AccLevelPerson> save = new ArrayList<>();
            for (AccLevel level : levels) {
                for (String personId : part) {
                    AccLevelPerson levelPerson = stored.get(level.getId() + "_" + personId);
                    Date[] time = times == null ? null : times.get(personId);
                    // A missing link is created. An existing link is saved again only when a
                    // validity is given; for example, adding a person who already holds the level
                    // without times changes nothing.
                    if (levelPerson == null) {
                        levelPerson = new AccLevelPerson(level, personId);
                    } else if (time == null) {
                        continue;
                    }
                    if (time != null) {
                        // The person's own validity in the level is stored on the link, and
                        // writeToDev later prefers it over the level's dates.
                        levelPerson.setStartTime(time[0]).setEndTime(time[1]);
                    }
                    save.add(levelPerson);
                }
            }
            accLevelPersonDao.saveAll(save);
            // Each person in the batch without an acc record gets a new AccPerson, so that their
            // acc settings can later be read by getPersonBasicInfoByIds.
            Set<String> withAccPerson = accPersonDao.findByPersonIdIn(part).stream().map(AccPerson::getPersonId).collect(Collectors.toSet());
            accPersonDao.saveAll(part.stream().filter(personId -> !withAccPerson.contains(personId)).map(AccPerson::new).collect(Collectors.toList()));
        }
    }

    /**
     * Takes the levels from the persons (comma-separated), here and on the devices.
     */
    @Override
    public void immeDelPersonLevel(List<String> levelIds, String personId) {
        List<String> personIds = StrUtil.strToList(personId);
        // The devices are collected before the links are deleted, for the same reason as in
        // delAccLevel.
        Collection<AccDevice> devices = devicesOfLevels(levelIds);
        deleteLevelPersons(levelIds, personIds);
        syncPersons(devices, personIds);
    }

    private void deleteLevelPersons(Collection<String> levelIds, Collection<String> personIds) {
        // With no level ids nothing is deleted. Persons are again handled in batches.
        if (levelIds == null || levelIds.isEmpty()) {
            return;
        }
        for (List<String> part : CollectionUtil.split(personIds, CollectionUtil.splitSize)) {
            accLevelPersonDao.deleteAll(accLevelPersonDao.findByAccLevel_IdInAndPersPersonIdIn(levelIds, part));
        }
    }

    /**
     * The levels are already taken from the persons: the devices of the levels learn it.
     */
    @Override
    public void immeDelPersonLevelToDev(List<String> levelIds, String personId) {
        // The links are expected to be gone already, so this only rewrites the persons on the
        // devices of the given levels.
        syncPersons(devicesOfLevels(levelIds), StrUtil.strToList(personId));
    }

    @Override
    public void immeDelPersonLevel(Map<String, String> params) {
        // The map must supply "levelIds" and "personIds", both as comma-separated text.
        immeDelPersonLevel(StrUtil.strToList(params.get("levelIds")), params.get("personIds"));
    }

    @Override
    public void delBatchLevel(List<String> perIds, List<String> levelIds) {
        immeDelPersonLevel(levelIds, StrUtil.collectionToStr(perIds));
    }

    @Override
    public void deleteAccLevel4OtherModule(List<String> levelIds, List<String> personIds) {
        immeDelPersonLevel(levelIds, StrUtil.collectionToStr(personIds));
    }

    /**
     * Takes the persons (ids) from the level (id).
     */
    @Override
    public void immeDelLevel(String id, List<String> ids) {
        // The single level id is wrapped in a list, and the person ids are joined into text for
        // immeDelPersonLevel.
        immeDelPersonLevel(Collections.singletonList(id), StrUtil.collectionToStr(ids));
    }

    /**
     * The persons (userId, comma-separated) hold exactly the levels given (levelId,
     * comma-separated) from now on.
     */
    @Override
    public void immeUpdatePersonLevel(String userId, String levelId) {
        // Both arguments are comma-separated. With no persons the method returns before touching
        // anything.
        List<String> personIds = StrUtil.strToList(userId);
        List<String> levelIds = StrUtil.strToList(levelId);
        if (personIds.isEmpty()) {
            return;
        }
        Set<String> touched = new HashSet<>(levelIds);
        // Links to levels outside the new list are stale. With an empty level list every link of
        // the persons is stale, so they end up with no levels.
        List<AccLevelPerson> stale = accLevelPersonDao.findByPersPersonIdIn(personIds).stream()
            .filter(levelPerson -> !levelIds.contains(levelPerson.getAccLevel().getId())).collect(Collectors.toList());
        // The devices to sync cover both the levels kept or given and the levels being dropped.
        // For example, a person holding A and B who is given B and C has devices of A, B and C
        // rewritten.
        stale.forEach(levelPerson -> touched.add(levelPerson.getAccLevel().getId()));
        // The devices are collected before the stale links are deleted, so the devices of dropped
        // levels are still found.
        Collection<AccDevice> devices = devicesOfLevels(touched);
        accLevelPersonDao.deleteAll(stale);
        addLevelPersons(levelIds, personIds, null);
        syncPersons(devices, personIds);
    }

    /**
     * Links doors (type "door") or persons (type "person") to the level; the devices follow
     * through the caller (handleLevelAddDoor, setPersonLevelToDev).
     */
    @Override
    public void addLevelByParamIds(String userId, String levelIds, String levelId) {
        // The third argument selects the link type: "door" links doors, and anything else links
        // persons. The second argument is the level id and the first holds the door or person ids.
        if ("door".equals(levelId)) {
            addLevelDoors(levelIds, StrUtil.strToList(userId));
        } else {
            addLevelPersons(Collections.singletonList(levelIds), StrUtil.strToList(userId), null);
        }
    }

    /**
     * Links the persons to the levels with their validity in each (startTime and endTime as text).
     */
    @Override
    public void addLevelByParamIds(List<AccPersonTimeLevelItem> timeLevelItems, String timeSegIds) {
        Map<String, Map<String, Date[]>> byLevel = new LinkedHashMap<>();
        for (AccPersonTimeLevelItem item : timeLevelItems) {
            // A Date object on the item wins over its text, and blank text gives no date.
            Date start = item.getStartTimeDate() != null ? item.getStartTimeDate() : parseDate(item.getStartTime());
            Date end = item.getEndTimeDate() != null ? item.getEndTimeDate() : parseDate(item.getEndTime());
            // The items are grouped by level, then by person. If a person appears twice for the
            // same level, the later item's times win.
            byLevel.computeIfAbsent(item.getLevelId(), k -> new LinkedHashMap<>()).put(item.getPersonId(), new Date[] {start, end});
        }
        // Each level's persons are linked with their times, and existing links are updated because
        // a time array is always given.
        byLevel.forEach((levelId, times) -> addLevelPersons(Collections.singletonList(levelId), times.keySet(), times));
    }

    @Override
    public void addPersonAndTimesByParamIds(String levelIds, String personIds) {
        // The first argument is split into level ids and the second into person ids, with no
        // validity set and no device sync.
        addLevelPersons(StrUtil.strToList(levelIds), StrUtil.strToList(personIds), null);
    }

    @Override
    public void addLevelAndTimesByParamIds(String timeSegIds, String staffIds) {
        // The arguments are passed on in the same order, so the first is again read as level ids.
        addPersonAndTimesByParamIds(timeSegIds, staffIds);
    }

    @Override
    public void setPersonTimesLevelToDev(String timeSegIds, String staffIds) {
        // Each person is rewritten on every device that any of their levels reaches, regardless of
        // the time segment ids.
        syncPersonsOfTheirLevels(StrUtil.strToList(staffIds));
    }

    @Override
    public void setPersonLevelTimesToDev(String staffIds, String timeSegIds) {
        syncPersonsOfTheirLevels(StrUtil.strToList(staffIds));
    }

    /**
     * Adds the persons to the level in batches of 500, the progress shown to the client, and
     * writes them to the devices of the level.
     */
    @Override
    public void accLevelSavePersonByLevelId(List<String> personIds, String levelId, String clientId) {
        // The persons are handled in batches of 500. The devices are worked out once, because the
        // level's doors do not change during the call.
        List<List<String>> parts = CollectionUtil.split(personIds, 500);
        Collection<AccDevice> devices = devicesOfLevels(Collections.singletonList(levelId));
        for (int i = 0; i < parts.size(); i++) {
            addLevelPersons(Collections.singletonList(levelId), parts.get(i), null);
            syncPersons(devices, parts.get(i));
            // The percentage counts finished batches. For example, three batches report 33, 66 and
            // 100.
            progressCache.setProcess(new ProcessBean(0, (int) ((i + 1) * 100.0 / parts.size())), clientId);
        }
    }

    /**
     * The persons (personIds) of the level go to the devices of its doors.
     */
    @Override
    public void setPersonLevelToDev(String levelId, String operSessionId) {
        // The second argument is split into the person ids to rewrite.
        syncPersons(devicesOfLevels(Collections.singletonList(levelId)), StrUtil.strToList(operSessionId));
    }

    @Override
    public void setPersonLevelToDevice(String levelId, AccPersonInfoItem personItem, boolean isPerson) {
        // Rewrites the persons of the info item on the devices of the listed levels.
        syncPersons(devicesOfLevels(StrUtil.strToList(levelId)), idsOf(personItem));
    }

    @Override
    public void setPersonCardLevelToDevice(String levelId, AccPersonInfoItem personItem) {
        syncPersons(devicesOfLevels(StrUtil.strToList(levelId)), idsOf(personItem));
    }

    /**
     * The person's card changed: the devices where he holds a level learn it.
     */
    @Override
    public void setPersonCardToDevice(String cardId, AccPersonInfoItem person) {
        // A changed card affects every device where the person holds a level, so all of them are
        // rewritten.
        syncPersonsOfTheirLevels(idsOf(person));
    }

    private static List<String> idsOf(AccPersonInfoItem info) {
        // A null item gives no ids, so the callers' sync steps do nothing.
        return info == null ? new ArrayList<>() : info.getPersonList().stream().map(AccPersonOptItem::getId).collect(Collectors.toList());
    }

    /**
     * Writes the persons again to every device where one of their levels has a door.
     */
    public void syncPersonsOfTheirLevels(Collection<String> personIds) {
        syncPersonsOfTheirLevelsBut(personIds, null);
    }

    /**
     * As syncPersonsOfTheirLevels, but the device of the serial number devSn (the one that told
     * the change) is left out.
     */
    public void syncPersonsOfTheirLevelsBut(Collection<String> personIds, String devSn) {
        // A null devSn filters nothing out, because equals against null is false.
        syncPersons(devicesOfPersons(personIds).stream().filter(device -> !device.getSn().equals(devSn)).collect(Collectors.toList()), personIds);
    }

    /**
     * The devices where one of the persons' levels has a door.
     */
    public Collection<AccDevice> devicesOfPersons(Collection<String> personIds) {
        Set<String> levelIds = new HashSet<>();
        // A null person collection is treated as empty. The lookups are made in batches and the
        // level ids are gathered in a set.
        for (List<String> part : CollectionUtil.split(personIds == null ? new ArrayList<>() : personIds, CollectionUtil.splitSize)) {
            accLevelPersonDao.findByPersPersonIdIn(part).forEach(levelPerson -> levelIds.add(levelPerson.getAccLevel().getId()));
        }
        return devicesOfLevels(levelIds);
    }

    @Override
    public ZKResultMsg getPersonLevelDoor(String perPin, boolean checkDevPri) {
        PersPersonItem person = persPersonService.getItemByPin(perPin);
        // With checkDevPri false an unknown pin fails at once. With checkDevPri true the person is
        // not needed at all.
        if (person == null && !checkDevPri) {
            return ZKResultMsg.getFailMsg("pers_api_personNotExist");
        }
        // With checkDevPri true every door is returned, whatever the person holds.
        List<AccDoor> doors = checkDevPri ? entityManager.createQuery("SELECT d FROM AccDoor d", AccDoor.class).getResultList()
            : doorsOfPerson(person.getId());
        return new ZKResultMsg(doors.stream().map(door -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", door.getId());
            data.put("name", door.getName());
            data.put("doorNo", door.getDoorNo());
            // A door with no device gets a null devSn, so a door can be listed without a device.
            data.put("devSn", door.getDevice() == null ? null : door.getDevice().getSn());
            return data;
        }).collect(Collectors.toList()));
    }

    @Override
    public List<String> getDoorIdsForApp(String personPin) {
        PersPersonItem person = persPersonService.getItemByPin(personPin);
        return person == null ? new ArrayList<>() : doorsOfPerson(person.getId()).stream().map(AccDoor::getId).collect(Collectors.toList());
    }

    private List<AccDoor> doorsOfPerson(String personId) {
        Set<String> levelIds = accLevelPersonDao.findByPersPersonIdIn(Collections.singletonList(personId)).stream()
            .map(levelPerson -> levelPerson.getAccLevel().getId()).collect(Collectors.toSet());
        // Doors are collected across all the person's levels, and a door reached through two
        // levels is listed once.
        return levelIds.isEmpty() ? new ArrayList<>() : accLevelDoorDao.findByAccLevel_IdIn(levelIds).stream().map(AccLevelDoor::getAccDoor)
            .distinct().collect(Collectors.toList());
    }

    @Override
    public List<AccApiPersonItem> getAccApiPersonItems(String id) {
        // The links are keyed by person id, so the lookup below finds each person's validity in
        // this level.
        Map<String, AccLevelPerson> levelPersons = accLevelPersonDao.findByAccLevel_Id(id).stream()
            .collect(Collectors.toMap(AccLevelPerson::getPersPersonId, Function.identity(), (a, b) -> a));
        List<AccApiPersonItem> persons = new ArrayList<>();
        // Persons are loaded in batches of CollectionUtil.splitSize.
        for (List<String> part : CollectionUtil.split(levelPersons.keySet(), CollectionUtil.splitSize)) {
            for (PersPersonItem person : persPersonService.getItemsByIds(part)) {
                AccApiPersonItem item = ModelUtil.copyPropertiesIgnoreNull(person, new AccApiPersonItem());
                // The card numbers come from the person item rather than from the acc card lookup.
                item.setCardNo(person.getCardNos());
                AccLevelPerson levelPerson = levelPersons.get(person.getId());
                // The times are returned as the Date's toString text, or null when the link has
                // none.
                item.setAccStartTime(levelPerson.getStartTime() == null ? null : String.valueOf(levelPerson.getStartTime()));
                item.setAccEndTime(levelPerson.getEndTime() == null ? null : String.valueOf(levelPerson.getEndTime()));
                persons.add(item);
            }
        }
        return persons;
    }

    /**
     * The levels with the number of their persons, for the export of the levels' screen.
     */
    @Override
    public List<AccPersonLevelByLevelItem> getExportLevelItemByPersonLevelList(String sessionId, AccPersonLevelByLevelItem item,
        int beginIndex, int endIndex) {
        // The area filter goes into areaIdIn, and the two indexes bound the export window.
        item.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(sessionId));
        List<AccPersonLevelByLevelItem> levels = (List<AccPersonLevelByLevelItem>) getItemData(AccPersonLevelByLevelItem.class, item, beginIndex, endIndex);
        Map<String, String> areaNames = authAreaService.getItemsByIds(levels.stream().map(AccPersonLevelByLevelItem::getAuthAreaId)
            .filter(Objects::nonNull).collect(Collectors.toSet())).stream().collect(Collectors.toMap(AuthAreaItem::getId, AuthAreaItem::getName, (a, b) -> a));
        levels.forEach(level -> {
            level.setAuthAreaName(areaNames.get(level.getAuthAreaId()));
            // The person count is a separate count query for each level, stored as text.
            level.setPersonCount(String.valueOf(accLevelPersonDao.countByAccLevel_Id(level.getId())));
        });
        return levels;
    }

    // ------------------------------------------------------------------ doors of levels

    @Override
    public Long getLevelDoorCount(String id) {
        return accLevelDoorDao.countByAccLevel_Id(id);
    }

    @Override
    public Long getDoorCountByLevelId(String levelId) {
        return accLevelDoorDao.countByAccLevel_Id(levelId);
    }

    @Override
    public Long getDoorCountByLevelIdAndAreaIds(String id, List<String> allChildrenAreaId) {
        // A null or empty area list counts all the level's doors. Otherwise only doors whose
        // device lies in one of the areas are counted.
        return allChildrenAreaId == null || allChildrenAreaId.isEmpty() ? getDoorCountByLevelId(id)
            : accLevelDoorDao.countByAccLevel_IdAndAccDoor_Device_AuthAreaIdIn(id, allChildrenAreaId);
    }

    @Override
    public ZKResultMsg getDoorCount(String levelId, String operSessionId) {
        // When the session has no area filter, the list is empty and all doors are counted.
        String areaIds = authAreaService.getAreaIdsByAuthFilter(operSessionId);
        return new ZKResultMsg(getDoorCountByLevelIdAndAreaIds(levelId, StrUtil.strToList(areaIds)));
    }

    private void addLevelDoors(String levelId, Collection<String> doorIds) {
        // An unknown or blank level, or an empty door list, writes nothing.
        AccLevel level = StringUtils.isBlank(levelId) ? null : accLevelDao.findById(levelId).orElse(null);
        if (level == null || doorIds.isEmpty()) {
            return;
        }
        // Doors already linked to the level are skipped, so repeating the call adds nothing.
        Set<String> stored = accLevelDoorDao.findByAccLevel_IdAndAccDoor_IdIn(levelId, doorIds).stream()
            .map(levelDoor -> levelDoor.getAccDoor().getId()).collect(Collectors.toSet());
        // Duplicate door ids are collapsed in order, and ids that match no door are dropped before
        // the links are saved.
        accLevelDoorDao.saveAll(new LinkedHashSet<>(doorIds).stream().filter(doorId -> !stored.contains(doorId))
            .map(doorId -> entityManager.find(AccDoor.class, doorId)).filter(Objects::nonNull).map(door -> new AccLevelDoor(level, door))
            .collect(Collectors.toList()));
    }

    /**
     * Adds the doors to the level; its persons go to the devices of the doors.
     */
    @Override
    public void addLevelDoor(String operSessionId, List<String> ids) {
        // The first argument is the level id. Only the devices of the added doors are synced, with
        // all the level's persons.
        addLevelDoors(operSessionId, ids);
        syncPersons(devicesOfDoors(ids), getPersonIdsByLevelId(operSessionId));
    }

    @Override
    public void immeAddLevelDoor(String levelId, List<String> ids, boolean isPerson) {
        // Delegates to addLevelDoor with the same level and door ids.
        addLevelDoor(levelId, ids);
    }

    /**
     * Takes the doors from the level; its persons lose them on the devices.
     */
    @Override
    public void immeDelLevelDoor(String operSessionId, List<String> ids) {
        // The devices are collected before the links go, so the persons can lose these doors on
        // them.
        Collection<AccDevice> devices = devicesOfDoors(ids);
        delLevelDoorByParams(operSessionId, ids);
        syncPersons(devices, getPersonIdsByLevelId(operSessionId));
    }

    @Override
    public void delLevelDoorByParams(String LevelId, List<String> ids) {
        // A null or empty door list deletes nothing.
        if (ids != null && !ids.isEmpty()) {
            accLevelDoorDao.deleteAll(accLevelDoorDao.findByAccLevel_IdAndAccDoor_IdIn(LevelId, ids));
        }
    }

    @Override
    public void delAccLevelDoorByLevelId(String ids) {
        // The argument is a single level id, and all of that level's door links are deleted.
        accLevelDoorDao.deleteAll(accLevelDoorDao.findByAccLevel_Id(ids));
    }

    /**
     * The device is deleted: its doors leave the levels.
     */
    @Override
    public void delLevelByDevId(String devId) {
        // Only doors whose device is exactly devId are unlinked, and no device commands are
        // queued.
        accLevelDoorDao.deleteAll(accLevelDoorDao.findByAccDoor_Device_IdIn(Collections.singletonList(devId)));
    }

    /**
     * The persons (personIds, comma-separated) of the level go to the devices (deviceIds,
     * comma-separated) that now hold doors of it.
     */
    @Override
    public void handleLevelAddDoor(String levelId, String doorId, String operSessionId) {
        // The first argument is split into person ids and the second into device ids. Each device
        // is rewritten from the stored links.
        List<String> personIds = StrUtil.strToList(levelId);
        devicesByIds(StrUtil.strToList(doorId)).forEach(device -> syncPersonsToDev(device, personIds));
    }

    /**
     * The persons' authorisations leave the devices of the removed doors (the devices of the
     * message); what the persons keep there goes back with setLevelToDev.
     */
    @Override
    public void handleLevelDelDoor(AccPersonInfoItem accPersonInfoItem, ZKResultMsg accDeviceListMsg) {
        // Authorisations are removed by pin, so each person's pin must be set on the item.
        List<String> pins = accPersonInfoItem.getPersonList().stream().map(AccPersonOptItem::getPin).collect(Collectors.toList());
        Map<String, AccDevice> devices = new LinkedHashMap<>();
        // A null message or data yields no device ids and sends nothing. The map makes sure each
        // device gets the deletion once.
        devicesByIds(deviceIdsOf(accDeviceListMsg == null ? null : accDeviceListMsg.getData()))
            .forEach(device -> devices.put(device.getId(), device));
        // MQTT devices get the deletion in their protocol form built from proDevice, and other
        // devices get the classic command.
        devices.values().forEach(device -> sendCmd(device, AccDeviceServiceImpl.isMqtt(device)
            ? MqttCmdUserauthorizeConstructor.delUserauthorize(accDeviceService.proDevice(device), pins) : CmdUserauthorizeConstructor.delUserauthorize(pins)));
    }

    /**
     * @return the device ids that a message's data names: a list of devices (items, maps with an
     *         id, or ids), or a map of them
     */
    private static List<String> deviceIdsOf(Object data) {
        List<String> ids = new ArrayList<>();
        // Only a Map (its values) or a Collection is read, and anything else gives no ids.
        Collection<?> values = data instanceof Map ? ((Map<?, ?>) data).values() : data instanceof Collection ? (Collection<?>) data : null;
        if (values == null) {
            return ids;
        }
        for (Object value : values) {
            if (value instanceof AccDeviceItem) {
                ids.add(((AccDeviceItem) value).getId());
            } else if (value instanceof Map && ((Map<?, ?>) value).get("id") != null) {
                ids.add(String.valueOf(((Map<?, ?>) value).get("id")));
            } else if (value instanceof String) {
                ids.add((String) value);
            } else if (value instanceof Collection) {
                // Nested collections are read recursively, so a list of lists of devices is
                // flattened.
                ids.addAll(deviceIdsOf(value));
            }
        }
        // When the values of a map named no device, its keys are taken as the ids. For example,
        // data mapping "d1" to a number gives ["d1"].
        if (ids.isEmpty() && data instanceof Map) {
            ((Map<?, ?>) data).keySet().forEach(key -> ids.add(String.valueOf(key)));
        }
        return ids;
    }

    /**
     * The doors are taken from the level: its persons (personIds) on the device are written anew.
     */
    @Override
    public void handleLevelDelDoor(String levelId, List<String> personIds, String deviceId, List<String> doorIds) {
        // The device is rewritten from the stored links, so the door links must already be deleted
        // for the persons to lose those doors.
        devicesByIds(Collections.singletonList(deviceId)).forEach(device -> syncPersonsToDev(device, personIds));
    }

    /**
     * The persons of the map (by id) are written anew to the device.
     */
    @Override
    public void setLevelToDev(String id, Map<String, AccPersonOptItem> personAllMap) {
        // The first argument is a device id and the map's keys are the person ids.
        devicesByIds(Collections.singletonList(id)).forEach(device -> syncPersonsToDev(device, personAllMap.keySet()));
    }

    /**
     * The persons (levelIds) are written anew to the device (timeSegId): the time segment of a
     * level they hold changed.
     */
    @Override
    public void syncTimeSegLevelToDev(String timeSegId, List<String> levelIds) {
        // The first argument is read as a device id and the list as person ids.
        devicesByIds(Collections.singletonList(timeSegId)).forEach(device -> syncPersonsToDev(device, levelIds));
    }

    /**
     * The persons of the level (personIds) are written anew to the device (levelId, devIds).
     */
    @Override
    public void immeDelLevel(String levelId, String devIds, List<String> perLevelIds) {
        // The first argument is read as a device id and the third as person ids.
        devicesByIds(Collections.singletonList(levelId)).forEach(device -> syncPersonsToDev(device, perLevelIds));
    }

    @Override
    public void setLevelToDevAsReader(String levelId, String devId) {
        // Every person of the level is rewritten on the device, resolved to the device that takes
        // its commands.
        devicesByIds(Collections.singletonList(devId)).forEach(device -> syncPersonsToDev(device, getPersonIdsByLevelId(levelId)));
    }

    @Override
    public void delPersonLevelToDevice(List<AccDeviceItem> devs, Map<String, Collection<String>> devPersonIds) {
        // Devices with no entry in the map are skipped, and each other device is rewritten with
        // its own persons.
        for (AccDeviceItem dev : devs) {
            Collection<String> personIds = devPersonIds.get(dev.getId());
            if (personIds != null) {
                devicesByIds(Collections.singletonList(dev.getId())).forEach(device -> syncPersonsToDev(device, personIds));
            }
        }
    }

    // ------------------------------------------------------------------ what stands on the devices

    @Override
    public List<String> getLevelByDevId(String devSn) {
        // The argument is passed on as a device id.
        return getLevelIdsByDeviceId(devSn);
    }

    @Override
    public List<String> getLevelIdsByDeviceId(String id) {
        // Doors on the device's direct child devices are included, so a child's levels count as
        // the device's levels.
        return levelDoorsOfDevices(Collections.singletonList(id)).stream().map(levelDoor -> levelDoor.getAccLevel().getId()).distinct()
            .collect(Collectors.toList());
    }

    @Override
    public List<String> getLevelIdsByDevSn(String devSn) {
        // Serial numbers are resolved to devices, their child devices' doors are included, and the
        // level ids are deduplicated.
        return getLevelDoorItemsByDevSn(devSn).stream().map(AccLevelDoorItem::getAccLevelId).distinct().collect(Collectors.toList());
    }

    /**
     * The level doors on the devices and on their child devices.
     */
    private List<AccLevelDoor> levelDoorsOfDevices(Collection<String> deviceIds) {
        // Only direct children of the given devices are added, not their children's children.
        Set<String> ids = new LinkedHashSet<>(deviceIds);
        if (!ids.isEmpty()) {
            ids.addAll(entityManager.createQuery("SELECT d.id FROM AccDevice d WHERE d.parentDevice.id IN :ids", String.class)
                .setParameter("ids", deviceIds).getResultList());
        }
        // With no device ids the door-link query is not run.
        return ids.isEmpty() ? new ArrayList<>() : accLevelDoorDao.findByAccDoor_Device_IdIn(ids);
    }

    @Override
    public List<String> searchPersonByDev(String devId) {
        // Gives the persons of every level that reaches the device or its direct children.
        return getPersonIdsByLevelIdIn(getLevelIdsByDeviceId(devId));
    }

    @Override
    public List<String> getPersonIdByDevIdOrParentDevId(String devId) {
        return searchPersonByDev(devId);
    }

    @Override
    public List<String> getDevIdsByLevelId(String levelId) {
        // These are the door's own device ids, not the command targets, so a child device appears
        // under its own id.
        return accLevelDoorDao.findByAccLevel_Id(levelId).stream().map(levelDoor -> levelDoor.getAccDoor().getDevice().getId()).distinct()
            .collect(Collectors.toList());
    }

    @Override
    public List<String> getLevelIdByDoorId(String doorId) {
        return accLevelDoorDao.findByAccDoor_IdIn(Collections.singletonList(doorId)).stream().map(levelDoor -> levelDoor.getAccLevel().getId())
            .distinct().collect(Collectors.toList());
    }

    @Override
    public List<Short> getDoorNoByLevelIdAndDevId(String levelId, String devId) {
        // Doors without a device are skipped, and devId must not be null.
        return accLevelDoorDao.findByAccLevel_Id(levelId).stream().map(AccLevelDoor::getAccDoor)
            .filter(door -> door.getDevice() != null && devId.equals(door.getDevice().getId())).map(AccDoor::getDoorNo).collect(Collectors.toList());
    }

    @Override
    public List<AccLevelDoorItem> getLevelDoorItemsByLevelId(String id) {
        return accLevelDoorDao.findByAccLevel_Id(id).stream().map(AccLevelServiceImpl::toItem).collect(Collectors.toList());
    }

    @Override
    public List<AccLevelDoorItem> getLevelDoorItemsByLevelDoorIds(List<String> ids) {
        return accLevelDoorDao.findAllById(ids).stream().map(AccLevelServiceImpl::toItem).collect(Collectors.toList());
    }

    @Override
    public List<AccLevelDoorItem> getLevelDoorItemsByDevSn(String devSn) {
        return getLevelDoorItemsByDeviceSnList(Collections.singletonList(devSn));
    }

    @Override
    public List<AccLevelDoorItem> getLevelDoorItemsByDeviceSnList(List<String> devSnList) {
        if (devSnList == null || devSnList.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> deviceIds = entityManager.createQuery("SELECT d.id FROM AccDevice d WHERE d.sn IN :sns", String.class)
            .setParameter("sns", devSnList).getResultList();
        return levelDoorsOfDevices(deviceIds).stream().map(AccLevelServiceImpl::toItem).collect(Collectors.toList());
    }

    private static AccLevelDoorItem toItem(AccLevelDoor levelDoor) {
        AccDoor door = levelDoor.getAccDoor();
        // The item's id is the door id, not the link id, and the level's id and name come from the
        // link.
        AccLevelDoorItem item = new AccLevelDoorItem().setId(door.getId()).setName(door.getName()).setAccDoorId(door.getId())
            .setAccLevelId(levelDoor.getAccLevel().getId()).setAccLevelName(levelDoor.getAccLevel().getName())
            .setDoorNo(String.valueOf(door.getDoorNo()));
        AccDevice device = door.getDevice();
        // Device fields are filled only when the door has a device, and the alias serves as the
        // device name.
        if (device != null) {
            item.setDevName(device.getAlias()).setDeviceId(device.getId()).setDeviceSn(device.getSn()).setAreaId(device.getAuthAreaId());
        }
        return item;
    }

    @Override
    public List<AccLevelPersonItem> getLevelPersonItemByDevSn(String devSn) {
        // A serial number with no level doors returns an empty list without loading levels.
        List<String> levelIds = getLevelIdsByDevSn(devSn);
        if (levelIds.isEmpty()) {
            return new ArrayList<>();
        }
        List<AccLevelPersonItem> items = new ArrayList<>();
        for (AccLevel level : accLevelDao.findByIdIn(levelIds)) {
            // levelBId is the level's business id, the number that the devices know the level by.
            accLevelPersonDao.findByAccLevel_Id(level.getId()).forEach(levelPerson -> items.add(new AccLevelPersonItem().setId(levelPerson.getId())
                .setAccLevelId(level.getId()).setPersPersonId(levelPerson.getPersPersonId()).setLevelBId(level.getBusinessId())));
        }
        return items;
    }

    @Override
    public List<AccLevelDoorItem> saveAccLevelDoorList(List<AccLevelDoorItem> is) {
        // The door id is taken from accDoorId, or from id when that is blank. The rows are grouped
        // by level and linked through addLevelDoors, with no device commands.
        is.stream().collect(Collectors.groupingBy(AccLevelDoorItem::getAccLevelId, LinkedHashMap::new,
            Collectors.mapping(item -> StringUtils.defaultIfBlank(item.getAccDoorId(), item.getId()), Collectors.toList())))
            .forEach(this::addLevelDoors);
        return is;
    }

    // ------------------------------------------------------------------ the persons as the devices take them

    /**
     * The persons as they go to the devices: pin, names, password, main card, the acc settings
     * (valid time, super user, privilege, delayed passage, disabled) and the group of combined
     * opening; with their biometric templates.
     */
    @Override
    public AccPersonInfoItem getPersonByIds(List<String> ids) {
        // Templates are loaded only when at least one person was found. Every template is marked
        // as base64 format.
        AccPersonInfoItem info = getPersonBasicInfoByIds(ids);
        if (!info.getPersonList().isEmpty()) {
            persBioTemplateService.getItemByPersonIdList(ids).forEach(template -> {
                AccBioTemplateItem bio = new AccBioTemplateItem(template.getPersonPin(), template.getTemplateNo(), template.getTemplateNoIndex(),
                    template.getDuress(), template.getTemplate(), template.getBioType());
                bio.setVersion(template.getVersion());
                bio.setFormat(AccBioTemplateItem.FORMAT_BASE64);
                info.getAccBioTemplateItemList().add(bio);
            });
        }
        return info;
    }

    @Override
    public AccPersonInfoItem getPersonBasicInfoByIds(List<String> ids) {
        AccPersonInfoItem info = new AccPersonInfoItem();
        // Null or empty ids give an empty info item, and no query is run.
        if (ids == null || ids.isEmpty()) {
            return info;
        }
        Map<String, AccPerson> accPersons = accPersonDao.findByPersonIdIn(ids).stream()
            .collect(Collectors.toMap(AccPerson::getPersonId, Function.identity(), (a, b) -> a));
        // A person's group is the business id of their combined-opening group. If a person is in
        // several groups, the first is kept.
        Map<String, Long> groups = accPersonCombOpenPersonDao.findByPersPersonIdIn(ids).stream().collect(Collectors.toMap(
            AccPersonCombOpenPerson::getPersPersonId, member -> member.getAccCombOpenPerson().getBusinessId(), (a, b) -> a));
        Map<String, PersCardItem> cards = persCardService.getMasterCardByPersonIdList(ids).stream()
            .collect(Collectors.toMap(PersCardItem::getPersonId, Function.identity(), (a, b) -> a));
        // The persons' order comes from persPersonService, and ids that match no person are left
        // out.
        for (PersPersonItem person : persPersonService.getItemsByIds(ids)) {
            AccPersonOptItem opt = new AccPersonOptItem();
            opt.setId(person.getId());
            opt.setPin(person.getPin());
            opt.setName(person.getName());
            opt.setLastName(person.getLastName());
            // The stored password is decrypted with the "personPwd" key before it goes to the
            // device.
            opt.setPersonPwd(baseSysParamService.aesDecrypt("personPwd", person.getPersonPwd()));
            opt.setIdCard(person.getIdCard());
            opt.setPhotoPath(person.getPhotoPath());
            // Only the person's master card is sent. A person without one gets no card fields.
            PersCardItem card = cards.get(person.getId());
            if (card != null) {
                opt.setCardNo(card.getCardNo());
                opt.setBitCount(card.getBitCount());
                opt.setSiteCode(card.getSiteCode());
                opt.setCardType(card.getCardType());
                opt.setCardState(card.getCardState());
            }
            AccPerson accPerson = accPersons.get(person.getId());
            // A person without an acc record, or with null settings, gets 0 for super user and
            // privilege and false for delayed passage.
            opt.setSuperAuth(accPerson != null && accPerson.getSuperAuth() != null ? accPerson.getSuperAuth() : (short) 0);
            opt.setPrivilege(accPerson != null && accPerson.getPrivilege() != null ? accPerson.getPrivilege() : (short) 0);
            opt.setDelayPassage(accPerson != null && Boolean.TRUE.equals(accPerson.getDelayPassage()));
            // The person is disabled when acc marks them disabled or when their credential is
            // explicitly FALSE. A null credential flag does not disable them.
            opt.setDisabled(accPerson != null && Boolean.TRUE.equals(accPerson.getDisabled()) || Boolean.FALSE.equals(person.getEnabledCredential()));
            // The acc validity is sent only when its flag is TRUE.
            if (accPerson != null && Boolean.TRUE.equals(accPerson.getIsSetValidTime())) {
                opt.setStartTime(accPerson.getStartTime());
                opt.setEndTime(accPerson.getEndTime());
            }
            // A person in no combined-opening group gets 0.
            opt.setGroupId(groups.getOrDefault(person.getId(), 0L));
            opt.setTempUser(false);
            info.getPersonList().add(opt);
        }
        return info;
    }

    /**
     * The persons named by params' personIds (a list or a comma-separated text).
     */
    @Override
    public List<AccPersonOptItem> getPersonByIds(Map<String, Object> params) {
        Object ids = params.get("personIds");
        // A collection's elements are turned into text one by one, and any other value is read as
        // comma-separated text.
        List<String> personIds = ids instanceof Collection ? ((Collection<?>) ids).stream().map(String::valueOf).collect(Collectors.toList())
            : StrUtil.strToList(ids == null ? null : String.valueOf(ids));
        return getPersonBasicInfoByIds(personIds).getPersonList();
    }

    // ------------------------------------------------------------------ device commands

    /**
     * The device that takes the commands of a device's doors: its parent where it hangs under one.
     */
    static AccDevice cmdTarget(AccDevice device) {
        // Only one step up is taken: a device with a parent is replaced by that parent.
        return device == null || device.getParentDevice() == null ? device : device.getParentDevice();
    }

    private static Collection<AccDevice> targets(Collection<AccDevice> devices) {
        Map<String, AccDevice> targets = new LinkedHashMap<>();
        // Null devices (doors without one) are dropped. Each device is replaced by its command
        // target, and duplicates are removed in first-seen order. For example, doors on child
        // devices C1 and C2 and on their parent P give [P].
        devices.stream().filter(Objects::nonNull).map(AccLevelServiceImpl::cmdTarget).forEach(device -> targets.put(device.getId(), device));
        return targets.values();
    }

    private Collection<AccDevice> devicesOfLevels(Collection<String> levelIds) {
        // The devices of every door in the levels are reduced to command targets, and null or
        // empty ids give none.
        return levelIds == null || levelIds.isEmpty() ? new ArrayList<>()
            : targets(accLevelDoorDao.findByAccLevel_IdIn(levelIds).stream().map(levelDoor -> levelDoor.getAccDoor().getDevice())
                .collect(Collectors.toList()));
    }

    private Collection<AccDevice> devicesOfDoors(Collection<String> doorIds) {
        // The devices of the doors are reduced to command targets, and null or empty ids give
        // none.
        return doorIds == null || doorIds.isEmpty() ? new ArrayList<>()
            : targets(entityManager.createQuery("SELECT d.device FROM AccDoor d WHERE d.id IN :ids", AccDevice.class)
                .setParameter("ids", doorIds).getResultList());
    }

    private Collection<AccDevice> devicesByIds(Collection<String> deviceIds) {
        // The devices are loaded by id and reduced to command targets, and null or empty ids give
        // none.
        return deviceIds == null || deviceIds.isEmpty() ? new ArrayList<>()
            : targets(entityManager.createQuery("SELECT d FROM AccDevice d WHERE d.id IN :ids", AccDevice.class)
                .setParameter("ids", deviceIds).getResultList());
    }

    private void syncPersons(Collection<AccDevice> devices, Collection<String> personIds) {
        // With no persons no device is touched.
        if (personIds != null && !personIds.isEmpty()) {
            devices.forEach(device -> syncPersonsToDev(device, personIds));
        }
    }

    /**
     * Brings the persons on the device (the one that takes the commands of its doors and of its
     * child devices' doors) to what their levels give them there: those who may open one of its
     * doors are written to it with their authorisations (time segment, doors, validity), the
     * others are removed from it.
     */
    public void syncPersonsToDev(AccDevice device, Collection<String> personIds) {
        // The device is resolved again here, so a child device passed in is handled through its
        // parent.
        AccDevice dev = cmdTarget(device);
        if (dev == null || personIds == null || personIds.isEmpty()) {
            return;
        }
        List<String> deviceIds = new ArrayList<>();
        deviceIds.add(dev.getId());
        // Child devices are added because their doors are commanded through this device, so their
        // level doors count too.
        dev.getChildDevices().forEach(child -> deviceIds.add(child.getId()));
        // Every level door on the device or its children, grouped by level id. An empty map means
        // nothing here grants anything.
        Map<String, List<AccLevelDoor>> doorsByLevel = accLevelDoorDao.findByAccDoor_Device_IdIn(deviceIds).stream()
            .collect(Collectors.groupingBy(levelDoor -> levelDoor.getAccLevel().getId()));
        // grants is filled across batches. writeToDev reads entries only for the persons of the
        // current batch, so entries from earlier batches do no harm.
        Map<String, List<AccLevelPerson>> grants = new HashMap<>();
        for (List<String> part : CollectionUtil.split(personIds, CollectionUtil.splitSize)) {
            // With no level doors on the device, nobody has a grant, and every person in the batch
            // is removed from it.
            if (!doorsByLevel.isEmpty()) {
                accLevelPersonDao.findByAccLevel_IdInAndPersPersonIdIn(doorsByLevel.keySet(), part)
                    .forEach(levelPerson -> grants.computeIfAbsent(levelPerson.getPersPersonId(), k -> new ArrayList<>()).add(levelPerson));
            }
            // Each batch carries its persons' templates, and the persons are written before the
            // next batch is loaded.
            writeToDev(dev, getPersonByIds(part), grants, doorsByLevel);
        }
    }

    /**
     * Writes the persons to the device with the authorisations that their levels (grants, by
     * person id) give on its doors (doorsByLevel); a person granted nothing leaves it. A device that
     * came in over MQTT takes them in the form of its protocol: each level as the authorisation of its
     * number (its time segment and validity) on its doors of the device, and the persons' authorisations
     * as the numbers of their levels.
     */
    private void writeToDev(AccDevice dev, AccPersonInfoItem info, Map<String, List<AccLevelPerson>> grants,
        Map<String, List<AccLevelDoor>> doorsByLevel) {
        List<AccPersonOptItem> granted = new ArrayList<>();
        List<AccPersonOptItem> removed = new ArrayList<>();
        List<CmdUserauthorize> authorizes = new ArrayList<>();
        Map<AccLevel, List<UserauthorizeDTO>> mqttAuthorizes = new LinkedHashMap<>();
        for (AccPersonOptItem person : info.getPersonList()) {
            // Authorisations are keyed by time segment number, device number, start and end, and
            // each key collects its door numbers. For example, two levels on segment 3 with doors
            // 1, 2 and 4 on device 5 and equal validity merge into one authorisation.
            Map<String, CmdUserauthorize> byTime = new LinkedHashMap<>();
            for (AccLevelPerson grant : grants.getOrDefault(person.getId(), Collections.emptyList())) {
                AccLevel level = grant.getAccLevel();
                // A level without a time segment grants nothing, in either the classic or the MQTT
                // form.
                if (level.getAccTimeSeg() == null) {
                    continue;
                }
                // In the MQTT form, a level is sent only when it has doors here. Visitor grants
                // can name levels without doors on this device.
                if (doorsByLevel.containsKey(level.getId())) {
                    mqttAuthorizes.computeIfAbsent(level, key -> new ArrayList<>()).add(new UserauthorizeDTO(person.getPin(), String.valueOf(level.getBusinessId())));
                }
                Long timeSegNo = level.getAccTimeSeg().getBusinessId();
                // The person's own validity in the level wins over the level's dates.
                Date start = grant.getStartTime() != null ? grant.getStartTime() : level.getStartDate();
                Date end = grant.getEndTime() != null ? grant.getEndTime() : level.getEndDate();
                for (AccLevelDoor levelDoor : doorsByLevel.getOrDefault(level.getId(), Collections.emptyList())) {
                    // The device number is that of the door's own device, so doors on a child
                    // device are sent under the child's number.
                    Long devNo = levelDoor.getAccDoor().getDevice().getBusinessId();
                    byTime.computeIfAbsent(timeSegNo + "_" + devNo + "_" + start + "_" + end,
                        key -> new CmdUserauthorize(person.getPin(), timeSegNo, new TreeSet<>(), devNo, start, end))
                        .getDoorNos().add(levelDoor.getAccDoor().getDoorNo());
                }
            }
            (byTime.isEmpty() ? removed : granted).add(person);
            authorizes.addAll(byTime.values());
        }
        String sn = dev.getSn();
        List<String> all = info.getPersonList().stream().map(AccPersonOptItem::getPin).collect(Collectors.toList());
        CmdProDevice proDevice = AccDeviceServiceImpl.isMqtt(dev) ? accDeviceService.proDevice(dev) : null;
        // Every person's authorisations are deleted first, so the commands that follow replace
        // what the device held rather than add to it.
        sendCmd(dev, proDevice == null ? CmdUserauthorizeConstructor.delUserauthorize(all) : MqttCmdUserauthorizeConstructor.delUserauthorize(proDevice, all));
        if (!removed.isEmpty()) {
            accDevCmdManagerService.setPersonToDev(sn, removed, false);
        }
        if (!granted.isEmpty()) {
            accDevCmdManagerService.setPersonToDev(sn, granted, true);
            // Only templates of persons being written are sent, so removed persons get none.
            Set<String> pins = granted.stream().map(AccPersonOptItem::getPin).collect(Collectors.toSet());
            List<AccBioTemplateItem> templates = info.getAccBioTemplateItemList().stream().filter(template -> pins.contains(template.getPin()))
                .collect(Collectors.toList());
            if (!templates.isEmpty()) {
                accDevCmdManagerService.setPersonBioTemplateToDev(sn, templates, true);
            }
            // MQTT devices take level-based commands, and other devices take the classic
            // authorisations built in byTime.
            List<String> cmds = proDevice != null ? authorizeOverMqtt(proDevice, mqttAuthorizes, doorsByLevel)
                : CmdUserauthorizeConstructor.setUserauthorize(cmdDevice(dev), authorizes);
            // A null command list from the builder sends nothing.
            if (cmds != null) {
                cmds.forEach(cmd -> sendCmd(dev, cmd));
            }
        }
    }

    /**
     * @return the MQTT commands that authorise the persons (by level) on the device: each level as the
     *         authorisation of its number (its time segment, validity), its doors on the device (each
     *         device's doors, the device's own or its child devices') and the persons' authorisations
     */
    private static List<String> authorizeOverMqtt(CmdProDevice proDevice, Map<AccLevel, List<UserauthorizeDTO>> authorizes,
        Map<String, List<AccLevelDoor>> doorsByLevel) {
        List<String> cmds = new ArrayList<>();
        // Each level is sent with its own dates. A person's validity within a level does not
        // appear in the MQTT form.
        cmds.add(MqttCmdAuthLevelConstructor.setAuthLevel(proDevice, authorizes.keySet().stream().map(level -> new AuthLevelDTO()
            .setLevelNo(String.valueOf(level.getBusinessId())).setTimeSegNo(String.valueOf(level.getAccTimeSeg().getBusinessId()))
            .setStartTime(AccDeviceServiceImpl.mqttTime(level.getStartDate())).setEndTime(AccDeviceServiceImpl.mqttTime(level.getEndDate())))
            .collect(Collectors.toList())));
        List<DoorauthorizeDTO> doors = new ArrayList<>();
        for (AccLevel level : authorizes.keySet()) {
            // The get never returns null, because a level is put into authorizes only when
            // doorsByLevel holds it. The doors are grouped by device number, and devices and door
            // numbers are sorted.
            doorsByLevel.get(level.getId()).stream().collect(Collectors.groupingBy(levelDoor -> levelDoor.getAccDoor().getDevice().getBusinessId(),
                TreeMap::new, Collectors.mapping(levelDoor -> levelDoor.getAccDoor().getDoorNo(), Collectors.toCollection(TreeSet::new))))
                .forEach((devNo, doorNos) -> doors.add(new DoorauthorizeDTO(String.valueOf(devNo), String.valueOf(level.getBusinessId()), doorNos)));
        }
        // Each DoorauthorizeDTO names a device number, a level number and that device's door
        // numbers, for example device 5, level 2, doors {1, 3}.
        cmds.add(MqttCmdDoorauthorizeConstructor.setDoorauthorize(proDevice, doors));
        // The user authorisations of all levels are flattened into one list for the builder.
        cmds.addAll(MqttCmdUserauthorizeConstructor.setUserauthorize(proDevice, authorizes.values().stream().flatMap(List::stream)
            .collect(Collectors.toList())));
        return cmds;
    }

    /**
     * The device as the command builders take it: its number, serial number, type, way of
     * communication and the access functions it supports.
     */
    public CmdDevice cmdDevice(AccDevice dev) {
        CmdDevice cmdDevice = new CmdDevice();
        cmdDevice.setId(dev.getBusinessId());
        cmdDevice.setDeviceId(dev.getSn());
        cmdDevice.setMachineType(dev.getMachineType());
        cmdDevice.setCommType(dev.getCommType());
        // The supported functions are read from the device option named by ACC_SUPPORT_FUN_LIST,
        // keyed by serial number.
        cmdDevice.setAccSupportFunList(accDeviceOptionService.getOptVal(dev.getSn(), ACC_SUPPORT_FUN_LIST));
        return cmdDevice;
    }

    /**
     * Queues the command for the device (the device server hands it on when the device asks).
     */
    public void sendCmd(AccDevice dev, String cmd) {
        // Blank commands are skipped, so builders that return nothing queue nothing.
        if (StringUtils.isNotBlank(cmd)) {
            admsDevCmdService.addCmd(dev.getSn(), cmd, false);
        }
    }

    @Override
    public void issuedDownloadByDeviceId(String deviceId) {
        // The device is resolved to its command target before its first waiting command is sent.
        devicesByIds(Collections.singletonList(deviceId)).forEach(this::issueDownload);
    }

    /**
     * The devices of the levels (or the devices, where the ids name devices) are handed their
     * waiting commands.
     */
    @Override
    public void issuedDownloadByLevelIds(String levelIds) {
        // Each id is tried both as a level id and as a device id.
        List<String> ids = StrUtil.strToList(levelIds);
        Map<String, AccDevice> devices = new LinkedHashMap<>();
        devicesOfLevels(ids).forEach(device -> devices.put(device.getId(), device));
        // Devices found both ways are merged by id, so each gets a single send.
        devicesByIds(ids).forEach(device -> devices.put(device.getId(), device));
        devices.values().forEach(this::issueDownload);
    }

    /**
     * A device that keeps a channel open (rather than asking for its commands) is handed the first
     * of its waiting commands; the rest follow its answers.
     */
    private void issueDownload(AccDevice device) {
        admsBestCmdService.sendFirstCmd(device.getSn());
    }

    // ------------------------------------------------------------------ visitors

    /**
     * The visitors of a level are the visitor module's: it hands them in with setVisitorLevelToDev;
     * acc holds none of its own to write here.
     */
    @Override
    public void setVisitorToDev(String levelId, List<String> personIds) {
    }

    @Override
    public void delVisitorToDev(String levelId, List<String> personIds) {
    }

    @Override
    public void syncVisitorToDevByLevelIdsAndDevId(List<String> levelIds, String devId) {
    }

    @Override
    public void syncTimeSegVisLevelToDev(String timeSegId) {
    }

    /**
     * Writes the visitors (pas) to the devices (devIds) with what the levels give on their doors.
     */
    @Override
    public void setVisitorLevelToDev(List<AccPersonInfoItem> pas, List<String> levelIds, List<String> devIds) {
        // With no level ids nothing is sent.
        if (levelIds == null || levelIds.isEmpty()) {
            return;
        }
        List<AccLevel> levels = accLevelDao.findByIdIn(levelIds);
        for (AccDevice device : devicesByIds(devIds)) {
            List<String> deviceIds = new ArrayList<>();
            deviceIds.add(device.getId());
            device.getChildDevices().forEach(child -> deviceIds.add(child.getId()));
            // Only doors of the given levels on the device or its children are kept.
            Map<String, List<AccLevelDoor>> doorsByLevel = accLevelDoorDao.findByAccDoor_Device_IdIn(deviceIds).stream()
                .filter(levelDoor -> levelIds.contains(levelDoor.getAccLevel().getId()))
                .collect(Collectors.groupingBy(levelDoor -> levelDoor.getAccLevel().getId()));
            for (AccPersonInfoItem visitors : pas) {
                Map<String, List<AccLevelPerson>> grants = new HashMap<>();
                // Each visitor gets an unsaved grant for every level, without validity, so the
                // level's dates apply.
                visitors.getPersonList().forEach(visitor -> grants.put(visitor.getId(),
                    levels.stream().map(level -> new AccLevelPerson(level, visitor.getId())).collect(Collectors.toList())));
                // The visitors are marked as temporary users before being written.
                visitors.getPersonList().forEach(visitor -> visitor.setTempUser(true));
                // Like persons, visitors first lose their authorisations on the device and are
                // then written with what the levels give.
                writeToDev(device, visitors, grants, doorsByLevel);
            }
        }
    }

    @Override
    public void syncVisitorLevelToDev(List<AccPersonInfoItem> pas, String idDev, List<String> devIds) {
        // The second argument is split into level ids.
        setVisitorLevelToDev(pas, StrUtil.strToList(idDev), devIds);
    }

    // ------------------------------------------------------------------ the doors of levels, operated

    /**
     * The doors of the levels that lie in the areas of the session's user.
     */
    private String doorIdsOfLevels(String levelIds, String sessionId) {
        // An empty area filter keeps every door. Otherwise only doors whose device lies in one of
        // the areas are kept, and doors without a device are left out.
        List<String> areaIds = StrUtil.strToList(authAreaService.getAreaIdsByAuthFilter(sessionId));
        if (StrUtil.strToList(levelIds).isEmpty()) {
            return "";
        }
        // The door ids are deduplicated and joined with commas, as accDoorService and
        // accRTMonitorService take them.
        return accLevelDoorDao.findByAccLevel_IdIn(StrUtil.strToList(levelIds)).stream().map(AccLevelDoor::getAccDoor)
            .filter(door -> areaIds.isEmpty() || door.getDevice() != null && areaIds.contains(door.getDevice().getAuthAreaId()))
            .map(AccDoor::getId).distinct().collect(Collectors.joining(","));
    }

    @Override
    public ZKResultMsg enableDoor(String devData, String devId) {
        // The first argument holds the level ids and the second the session id. When no door
        // qualifies, the answer is success and nothing is enabled.
        String doorIds = doorIdsOfLevels(devData, devId);
        return StringUtils.isBlank(doorIds) ? ZKResultMsg.successMsg() : accDoorService.enable(doorIds);
    }

    @Override
    public void disableDoor(String devData, String devId) {
        // The argument roles are the same as in enableDoor, and nothing is disabled when no door
        // qualifies.
        String doorIds = doorIdsOfLevels(devData, devId);
        if (StringUtils.isNotBlank(doorIds)) {
            accDoorService.disable(doorIds);
        }
    }

    /**
     * Operates (devData: openDoor, closeDoor, lockDoor, ...) the doors of the levels (devId) that
     * the session's user (liftAsStr) may see, value being the open interval of openDoor.
     */
    @Override
    public Map<String, String> operateDoor(String devData, String value, String devId, String liftAsStr) {
        String doorIds = doorIdsOfLevels(devId, liftAsStr);
        // When no door qualifies, an empty map is returned and nothing is operated.
        return StringUtils.isBlank(doorIds) ? new HashMap<>() : accRTMonitorService.operateDoor(devData, value, doorIds);
    }

    /**
     * The answer to a door operation: the doors whose command failed (with the reason the device
     * gave), the offline doors and the doors that do not support it.
     */
    @Override
    public ZKResultMsg dealResultData(Map<String, String> result) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        // A missing device ends the method at once, with only the failure text.
        if ("true".equals(result.get("notExistDev"))) {
            resultMsg.setMsg(I18nUtil.i18nCode("common_dev_opFaileAndReason") + I18nUtil.i18nCode("common_dev_notExistDev"));
            return resultMsg;
        }
        StringBuilder msg = new StringBuilder();
        for (String cmdData : StrUtil.strToList(result.get("cmdId"))) {
            // Each entry has the form "commandId=doorName". For example, "12=Front" queries
            // command 12 and reports door Front.
            String doorName = cmdData.split("=")[1];
            Map<String, String> cmdResult = accDeviceService.getCmdResultById(Long.valueOf(cmdData.split("=")[0]), 20);
            String ret = cmdResult == null ? null : cmdResult.get("result");
            // No result counts as a plain failure. A negative result adds the reason looked up in
            // the dictionary, and zero or above adds nothing.
            if (ret == null) {
                msg.append(doorName).append(',').append(I18nUtil.i18nCode("common_op_failed")).append(';');
            } else if (Integer.parseInt(ret) < 0) {
                msg.append(doorName).append(',').append(I18nUtil.i18nCode("common_dev_opFaileAndReason"))
                    .append(I18nUtil.i18nCode(accBaseDictionaryService.getCommReason(Integer.parseInt(ret)))).append(';');
            }
        }
        StrUtil.strToList(result.get("offline"))
            .forEach(doorName -> msg.append(doorName).append(',').append(I18nUtil.i18nCode("common_dev_offlinePrompt")).append(';'));
        StrUtil.strToList(result.get("notSupport"))
            .forEach(doorName -> msg.append(doorName).append(',').append(I18nUtil.i18nCode("acc_dev_devNotSupportFunction")).append(';'));
        // Any failure text sets ret to "400" and carries the text; with no text the message keeps
        // its default state.
        if (msg.length() > 0) {
            resultMsg.setRet("400");
            resultMsg.setMsg(msg.toString());
        }
        // Data is set to an empty text in every case except the early return for a missing device.
        resultMsg.setData("");
        return resultMsg;
    }

    // ------------------------------------------------------------------ API

    /**
     * The person (pin) gets the levels (comma-separated).
     */
    @Override
    public ApiResultMessage syncApiPersonLevel(String pin, String levelIds) {
        PersPersonItem person = persPersonService.getItemByPin(pin);
        if (person == null) {
            // An unknown pin is answered with code -22 before the levels are checked.
            return ApiResultMessage.message(-22, I18nUtil.i18nCode("pers_api_personNotExist"));
        }
        ApiResultMessage missing = checkLevelsExist(levelIds);
        if (missing != null) {
            return missing;
        }
        // The level text comes first, because addPersonLevel reads its first argument as level
        // ids.
        addPersonLevel(levelIds, person.getId());
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage deleteApiPersonLevel(String pin, String levelIds) {
        PersPersonItem person = persPersonService.getItemByPin(pin);
        if (person == null) {
            return ApiResultMessage.message(-22, I18nUtil.i18nCode("pers_api_personNotExist"));
        }
        ApiResultMessage missing = checkLevelsExist(levelIds);
        if (missing != null) {
            return missing;
        }
        immeDelPersonLevel(StrUtil.strToList(levelIds), person.getId());
        return ApiResultMessage.successMessage();
    }

    /**
     * @return the answer naming the level ids that stand for no level, null when all stand
     */
    private ApiResultMessage checkLevelsExist(String levelIds) {
        List<String> ids = StrUtil.strToList(levelIds);
        // An empty level list is answered with code -43, and unknown ids with -24 together with
        // the list of missing ids.
        if (ids.isEmpty()) {
            return ApiResultMessage.message(-43, I18nUtil.i18nCode("acc_api_levelIdNotNull"));
        }
        // The missing ids keep their input order. For example, "a,b,c" with only b stored gives
        // "a,c".
        Set<String> stored = accLevelDao.findByIdIn(ids).stream().map(AccLevel::getId).collect(Collectors.toSet());
        List<String> missing = ids.stream().filter(id -> !stored.contains(id)).collect(Collectors.toList());
        return missing.isEmpty() ? null
            : ApiResultMessage.message(-24, I18nUtil.i18nCode("acc_api_authGroupNotExist", StrUtil.collectionToStr(missing)));
    }

    /**
     * Makes a level (or renames the level of that id) with the initial time segment and area.
     */
    @Override
    public ApiResultMessage addApiLevel(AccApiLevelItem item) {
        if (StringUtils.isBlank(item.getName())) {
            return ApiResultMessage.message(-49, I18nUtil.i18nCode("acc_levelImport_nameNotNull"));
        }
        // An existing level keeps its time segment and other fields. A new level gets the initial
        // time segment, and saveItem gives it the initial area.
        AccLevelItem level = StringUtils.isBlank(item.getId()) ? null : getItemById(item.getId());
        if (level == null) {
            level = new AccLevelItem().setTimeSegId(accTimeSegService.getInitTimeSegId());
        }
        level.setName(item.getName());
        // saveItem's checks apply here, so a name held by another level throws instead of
        // returning an error code.
        item.setId(saveItem(level).getId());
        return ApiResultMessage.successMessage(item);
    }

    /**
     * The persons of the levels are written anew to the devices of their doors.
     */
    @Override
    public ApiResultMessage syncApiLevel(String levelIds) {
        ApiResultMessage missing = checkLevelsExist(levelIds);
        if (missing != null) {
            return missing;
        }
        // Each level is synced on its own, using its own devices and persons.
        for (String levelId : StrUtil.strToList(levelIds)) {
            syncPersons(devicesOfLevels(Collections.singletonList(levelId)), getPersonIdsByLevelId(levelId));
        }
        return ApiResultMessage.successMessage();
    }

    /**
     * Takes the levels from the persons of the pins; the pins of no person are answered under
     * NoExistPins.
     */
    @Override
    public ApiResultMessage batchDelLevelPersonnel(List<String> ids, String pins) {
        List<PersPersonItem> persons = persPersonService.getItemsByPins(pins);
        if (persons.isEmpty()) {
            // The error text includes the pins as they were given.
            return ApiResultMessage.message(-22, I18nUtil.i18nCode("pers_api_personNotExist") + " Pins =" + pins);
        }
        immeDelPersonLevel(ids, persons.stream().map(PersPersonItem::getId).collect(Collectors.joining(",")));
        Set<String> found = persons.stream().map(PersPersonItem::getPin).collect(Collectors.toSet());
        List<String> notFound = StrUtil.strToList(pins).stream().filter(pin -> !found.contains(pin)).collect(Collectors.toList());
        // Pins that name no person are still answered with success; they are listed under
        // "NoExistPins".
        return notFound.isEmpty() ? ApiResultMessage.successMessage() : ApiResultMessage.successMessage(Collections.singletonMap("NoExistPins", notFound));
    }

    // ------------------------------------------------------------------ import and transfer

    /**
     * Each row makes a level of its name, or changes the stored one: its area and time segment by
     * name.
     */
    @Override
    public ZKResultMsg importLevelData(List<AccLevelItem> levelItems) {
        // The counter is raised before the checks, so the first item is reported as row 2.
        int row = 1;
        for (AccLevelItem item : levelItems) {
            row++;
            if (StringUtils.isBlank(item.getName())) {
                throw ZKBusinessException.warnException("acc_levelImport_nameNotNull", row);
            }
            // An area or time segment is required, and it must be found by its exact name.
            AuthAreaItem area = StringUtils.isBlank(item.getAuthAreaName()) ? null : authAreaService.getItemByName(item.getAuthAreaName());
            if (area == null) {
                throw ZKBusinessException.warnException("acc_levelImport_areaNotExist", row);
            }
            AccTimeSegItem timeSeg = StringUtils.isBlank(item.getTimeSegName()) ? null
                : accTimeSegService.getItemByName(item.getTimeSegName());
            if (timeSeg == null) {
                throw ZKBusinessException.warnException("acc_levelImport_timeSegNotExist", row);
            }
            AccLevel stored = accLevelDao.findByName(item.getName());
            // An existing level is loaded whole, so the import changes only its area and time
            // segment.
            AccLevelItem level = stored == null ? new AccLevelItem() : getItemById(stored.getId());
            level.setName(item.getName()).setAuthAreaId(area.getId()).setTimeSegId(timeSeg.getId());
            saveItem(level);
        }
        return new ZKResultMsg(levelItems.size());
    }

    /**
     * Each row gives the door (by name) to the level (by name); the persons of the level go to
     * the door's device.
     */
    @Override
    public ZKResultMsg importLevelDoorData(List<AccExportLevelDoorItem> lelvelDoorItems) {
        // The links are collected first and written only after all rows pass, so a bad row throws
        // before any door is linked.
        Map<String, List<String>> doorsByLevel = new LinkedHashMap<>();
        int row = 1;
        for (AccExportLevelDoorItem item : lelvelDoorItems) {
            row++;
            AccLevel level = StringUtils.isBlank(item.getLevelName()) ? null : accLevelDao.findByName(item.getLevelName());
            if (level == null) {
                throw ZKBusinessException.warnException("acc_levelImport_levelNotExist", row);
            }
            AccDoorItem door = StringUtils.isBlank(item.getName()) ? null : accDoorService.getItemByName(item.getName());
            if (door == null) {
                throw ZKBusinessException.warnException("acc_levelImport_doorNotExist", row);
            }
            doorsByLevel.computeIfAbsent(level.getId(), k -> new ArrayList<>()).add(door.getId());
        }
        doorsByLevel.forEach(this::addLevelDoor);
        return new ZKResultMsg(lelvelDoorItems.size());
    }

    /**
     * Each row gives the level (by name) to the person (by pin), here and on the devices.
     */
    @Override
    public ZKResultMsg importAccPersonData(List<AccExportPersonLevelItem> personItems) {
        Map<String, List<String>> personsByLevel = new LinkedHashMap<>();
        // All the pins are resolved in one call. Blank pins are left out and then fail as unknown
        // persons in the loop.
        Map<String, String> personIds = persPersonService.getPinsAndIdsByPins(personItems.stream().map(AccExportPersonLevelItem::getPersonPin)
            .filter(StringUtils::isNotBlank).collect(Collectors.toSet()));
        int row = 1;
        for (AccExportPersonLevelItem item : personItems) {
            row++;
            AccLevel level = StringUtils.isBlank(item.getLevelName()) ? null : accLevelDao.findByName(item.getLevelName());
            if (level == null) {
                throw ZKBusinessException.warnException("acc_levelImport_levelNotExist", row);
            }
            String personId = personIds.get(item.getPersonPin());
            if (personId == null) {
                throw ZKBusinessException.warnException("pers_api_personNotExist", row);
            }
            personsByLevel.computeIfAbsent(level.getId(), k -> new ArrayList<>()).add(personId);
        }
        // Each level gets its persons in one call, which links them and syncs the devices only
        // after every row has passed.
        personsByLevel.forEach((levelId, ids) -> addPersonLevel(levelId, StrUtil.collectionToStr(ids)));
        return new ZKResultMsg(personItems.size());
    }

    @Override
    public void handlerTransfer(List<AccLevelItem> items) {
        // Each item is saved without the name check of saveItem and without device commands.
        items.forEach(this::saveSimpleItem);
    }

    @Override
    public void handlerTransferToDoor(List<AccLevelDoorItem> items) {
        // The door links are written without device commands.
        saveAccLevelDoorList(items);
    }

    /**
     * The person-level links of another version: the level (id) and the person.
     */
    @Override
    public void handlerTransferToPerson(List<AccPersonLevelItem> items) {
        // The links are grouped by the item's id, which is the level, and written without device
        // commands.
        items.stream().collect(Collectors.groupingBy(AccPersonLevelItem::getId, LinkedHashMap::new,
            Collectors.mapping(AccPersonLevelItem::getPersonId, Collectors.toList())))
            .forEach((levelId, personIds) -> addLevelPersons(Collections.singletonList(levelId), personIds, null));
    }

    /**
     * The department-level links of another version: the level (id) and the department.
     */
    @Override
    public void handlerTransferToDept(List<AccDeptLevelItem> items) {
        for (AccDeptLevelItem item : items) {
            AccLevel level = accLevelDao.findById(item.getId()).orElse(null);
            // Unknown levels are skipped, and a link that already exists for the department and
            // level is not written again.
            if (level != null && accLevelDeptDao.findByDeptIdInAndAccLevel_IdIn(Collections.singletonList(item.getDeptId()),
                Collections.singletonList(level.getId())).isEmpty()) {
                accLevelDeptDao.save(new AccLevelDept(level, item.getDeptId()));
            }
        }
    }

    // ------------------------------------------------------------------ the rest

    @Override
    public String getUserIdBySessionId(String sessionId) {
        // An unknown session gives null.
        SecuritySubject subject = authSessionServcie.getSecuritySubject(sessionId);
        return subject == null ? null : subject.getUserId();
    }

    @Override
    public boolean verifyLoginPwd(String userId, String loginPwd) {
        // A null answer from the user service counts as false.
        return Boolean.TRUE.equals(authUserService.verifyLoginPwd(userId, loginPwd));
    }

    /**
     * @return the size of the slices that share the persons out among the processors
     */
    @Override
    public int getSplitValByCpu(int personIdSize) {
        // The persons are split evenly over the processors, rounding up. For example, 10 persons
        // on 4 processors give 3, and 0 persons give 1.
        return Math.max(1, (int) Math.ceil(personIdSize * 1.0 / Runtime.getRuntime().availableProcessors()));
    }

    /**
     * A device being authorised can take levels when it stands; the answer carries the number of
     * levels that already reach its doors.
     */
    @Override
    public ZKResultMsg authDevAddLevelVerify(String devId) {
        // A blank id or an unknown device gets the failure message.
        if (StringUtils.isBlank(devId) || entityManager.find(AccDevice.class, devId) == null) {
            return ZKResultMsg.getFailMsg("common_dev_notExistDev");
        }
        // The count includes levels that reach the device's direct child devices.
        return new ZKResultMsg(getLevelIdsByDeviceId(devId).size());
    }
}
