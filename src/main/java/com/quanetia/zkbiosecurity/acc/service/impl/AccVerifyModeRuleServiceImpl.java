/*
 * Stores verify mode rules, each with a business number, an optional time segment and a set of
 * slot rows. Rules are tied to doors, readers and persons through three separate link tables. A
 * change to a saved rule or its links ends by asking the device service to resync verify mode
 * rules on the affected devices; that sync comes back here through syncVerifyModeRuleToDev. That
 * method clears a device's rule tables and rewrites them from the database, either as push
 * commands keyed by door or as MQTT commands keyed by reader. The class also feeds selectors with
 * free time segments, verify modes and device exclusions.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccDoorVerifyModeRuleDao;
import com.quanetia.zkbiosecurity.acc.dao.AccPersonVerifyModeRuleDao;
import com.quanetia.zkbiosecurity.acc.dao.AccReaderVerifyModeRuleDao;
import com.quanetia.zkbiosecurity.acc.dao.AccTimeSegDao;
import com.quanetia.zkbiosecurity.acc.dao.AccVerifyModeRuleDao;
import com.quanetia.zkbiosecurity.acc.dao.AccVerifyRuleDao;
import com.quanetia.zkbiosecurity.acc.model.AccDoor;
import com.quanetia.zkbiosecurity.acc.model.AccDoorVerifyModeRule;
import com.quanetia.zkbiosecurity.acc.model.AccPersonVerifyModeRule;
import com.quanetia.zkbiosecurity.acc.model.AccReaderVerifyModeRule;
import com.quanetia.zkbiosecurity.acc.model.AccVerifyModeRule;
import com.quanetia.zkbiosecurity.acc.model.AccVerifyRule;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceVerifyModeService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccReaderService;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;
import com.quanetia.zkbiosecurity.acc.service.AccVerifyModeRuleService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderVerifyModeRuleItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTimeSegItem;
import com.quanetia.zkbiosecurity.acc.vo.AccVerifyModeRuleItem;
import com.quanetia.zkbiosecurity.acc.vo.AccVerifyModeRuleSelectReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccVerifyRuleItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.difftimezonevs.MqttCmdDiffTimezoneVSAuthConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.difftimezonevs.MqttCmdDiffTimezoneVSConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.difftimezonevs.MqttCmdDiffTimezoneVSReaderConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.DiffTimezoneVSDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.DiffTimezoneVSReaderDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.UserDiffTimezoneVSDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.VerifyRuleDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.userdiffTimezonevs.MqttCmdUserDiffTimezoneVSConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.difftimezonevs.CmdDiffTimezoneVS;
import com.quanetia.zkbiosecurity.cmd.sec.difftimezonevs.CmdDiffTimezoneVSConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.doorvstimezone.CmdDoorVSTimezone;
import com.quanetia.zkbiosecurity.cmd.sec.doorvstimezone.CmdDoorVSTimezoneConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.personalvstimezone.CmdPersonalVSTimezone;
import com.quanetia.zkbiosecurity.cmd.sec.personalvstimezone.CmdPersonalVSTimezoneConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.utils.CmdSecUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The verify mode rules: for each slot of a time segment (type SunTime1 ... Hol3Time3, as the time
 * segments keep them), the verify mode of the readers and that of the persons; the rule applies
 * to its doors, readers and persons. Each change reaches the devices of its doors and readers
 * through the device service's synchronisation of the verify mode rules.
 */
@Service
@Transactional
public class AccVerifyModeRuleServiceImpl implements AccVerifyModeRuleService {

    @Autowired
    private AccVerifyModeRuleDao accVerifyModeRuleDao;
    @Autowired
    private AccVerifyRuleDao accVerifyRuleDao;
    @Autowired
    private AccDoorVerifyModeRuleDao accDoorVerifyModeRuleDao;
    @Autowired
    private AccReaderVerifyModeRuleDao accReaderVerifyModeRuleDao;
    @Autowired
    private AccPersonVerifyModeRuleDao accPersonVerifyModeRuleDao;
    @Autowired
    private AccTimeSegDao accTimeSegDao;
    @Autowired
    private AccTimeSegService accTimeSegService;
    @Autowired
    private AccDoorService accDoorService;
    @Autowired
    private AccReaderService accReaderService;
    /**
     * Typed as the implementation class. cmdDevice, proDevice, sendCmd and the static isMqtt used
     * by the device sync below are called on it.
     */
    @Autowired
    private AccDeviceServiceImpl accDeviceService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private AccDeviceVerifyModeService accDeviceVerifyModeService;
    /**
     * Used for getReference proxies when saving links, and for the JPQL queries of the device
     * sync.
     */
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public AccVerifyModeRuleItem saveItem(AccVerifyModeRuleItem item) {
        // A non-blank id means an edit. If that id matches no row, a fresh model is saved under
        // the same id.
        boolean edit = StringUtils.isNotBlank(item.getId());
        AccVerifyModeRule model = edit ? accVerifyModeRuleDao.findById(item.getId()).orElse(new AccVerifyModeRule()) : new AccVerifyModeRule();
        // the item's getAccVerifyRule fails while it has no rules, so its values are taken one by one
        model.setId(edit ? item.getId() : null);
        // A null name or remark keeps the stored value, so a partial item does not clear them.
        model.setName(item.getName() != null ? item.getName() : model.getName());
        model.setRemark(item.getRemark() != null ? item.getRemark() : model.getRemark());
        // The business number is set only once. A new rule gets the largest stored number plus
        // one, or 1 when there is none; for example, max 7 gives 8. An existing rule keeps its
        // number.
        if (model.getBusinessId() == null) {
            Long max = accVerifyModeRuleDao.findMaxBusinessId();
            model.setBusinessId(max == null ? 1L : max + 1);
        }
        // A time segment id that matches no row sets the rule's segment to null.
        if (item.getTimeSegId() != null) {
            model.setAccTimeSeg(accTimeSegDao.findById(item.getTimeSegId()).orElse(null));
        }
        // Slots are read from the array form first, then the item list, then the set. When all
        // three are null, the stored slot rows are left as they are.
        Collection<AccVerifyRuleItem> rules = item.getAccVerifyRuleLists() != null ? Arrays.asList(item.getAccVerifyRuleLists())
            : item.getAccVerifyRuleItemList() != null ? item.getAccVerifyRuleItemList() : item.getAccVerifyRuleList();
        if (rules != null) {
            // The old slot rows are deleted before the new set is built, so the rule ends up with
            // exactly the given slots. An empty collection clears them all.
            if (model.getAccVerifyRuleList() != null) {
                accVerifyRuleDao.deleteAll(model.getAccVerifyRuleList());
            }
            Set<AccVerifyRule> ruleSet = new HashSet<>();
            for (AccVerifyRuleItem rule : rules) {
                // Each slot row copies the rule's business number and points back to the model, so
                // saving the model writes the new rows with it.
                ruleSet.add(new AccVerifyRule().setType(rule.getType()).setStartTime(rule.getStartTime()).setEndTime(rule.getEndTime())
                    .setTimeVSReader(rule.getTimeVSReader()).setTimeVSPerson(rule.getTimeVSPerson()).setBusinessId(model.getBusinessId())
                    .setAccVerifyRuleList(model));
            }
            model.setAccVerifyRuleList(ruleSet);
        }
        accVerifyModeRuleDao.save(model);
        item.setId(model.getId());
        // Only an edit resyncs here. The add and delete methods for doors, readers and persons do
        // their own syncing.
        if (edit) {
            syncToDevices(model.getId());
        }
        return item;
    }

    /** the devices of the rule's doors and readers get the verify mode rules again */
    private void syncToDevices(String ruleId) {
        // Devices are reached through both the rule's doors and its readers. The set removes
        // duplicates, so a device that holds a linked door and a linked reader syncs once. Persons
        // alone lead to no device.
        Set<String> devIds = new LinkedHashSet<>(accDoorService.getDevIdsByDoorIds(
            accDoorVerifyModeRuleDao.findByAccVerifyModeRule_Id(ruleId).stream().map(rule -> rule.getAccDoor().getId()).collect(Collectors.toList())));
        devIds.addAll(accReaderService.getDevIdByReaderId(readerIds(ruleId)));
        // A rule with no door or reader on any device syncs nothing.
        if (!devIds.isEmpty()) {
            accDeviceService.getItemByIds(StrUtil.collectionToStr(devIds)).forEach(this::syncToDevice);
        }
    }

    private void syncToDevice(AccDeviceItem dev) {
        // Only the verify mode rule data type is requested, so the device's other data is not
        // resent.
        accDeviceService.syncDataToDev(dev, new String[] {AccConstants.AccSyncDataType.VERIFYMODERULE.getValue()}, false);
    }

    private List<String> readerIds(String ruleId) {
        // Reader links store the reader id as a plain string rather than an entity, so it is read
        // straight off the row.
        return accReaderVerifyModeRuleDao.findByAccVerifyModeRule_Id(ruleId).stream().map(AccReaderVerifyModeRule::getAccReaderId)
            .collect(Collectors.toList());
    }

    @Override
    public List<AccVerifyModeRuleItem> getByCondition(AccVerifyModeRuleItem item) {
        return accVerifyModeRuleDao.getItemsBySql(AccVerifyModeRuleItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * @return the rule with its rules by slot, sorted by their start
     */
    @Override
    public AccVerifyModeRuleItem getItemById(String verifyModeRuleId) {
        // A blank id returns null without a query. The display fields come from the SQL item; the
        // slot rows come from the entity loaded next.
        AccVerifyModeRuleItem item = StringUtils.isBlank(verifyModeRuleId) ? null
            : getByCondition(new AccVerifyModeRuleItem(verifyModeRuleId)).stream().findFirst().orElse(null);
        AccVerifyModeRule model = item == null ? null : accVerifyModeRuleDao.findById(item.getId()).orElse(null);
        if (model != null && model.getAccVerifyRuleList() != null) {
            // Slots are sorted by their type string, then by start time, with nulls first. The
            // order is alphabetical, not by weekday: "FriTime1" comes before "MonTime1", and
            // "SatTime1" before "SunTime1".
            List<AccVerifyRuleItem> rules = model.getAccVerifyRuleList().stream()
                .map(rule -> new AccVerifyRuleItem().setType(rule.getType()).setStartTime(rule.getStartTime()).setEndTime(rule.getEndTime())
                    .setTimeVSReader(rule.getTimeVSReader()).setTimeVSPerson(rule.getTimeVSPerson()))
                .sorted(Comparator.comparing(AccVerifyRuleItem::getType, Comparator.nullsFirst(Comparator.naturalOrder()))
                    .thenComparing(AccVerifyRuleItem::getStartTime, Comparator.nullsFirst(Comparator.naturalOrder())))
                .collect(Collectors.toList());
            // The same sorted list goes into both the list and the ordered set, so either getter
            // gives that order.
            item.setAccVerifyRuleItemList(rules);
            item.setAccVerifyRuleList(new LinkedHashSet<>(rules));
        }
        return item;
    }

    @Override
    public AccVerifyModeRuleItem getItemByName(String verifyModeRuleName) {
        // Takes the first rule with that name, then goes through getItemById so the result carries
        // its slots.
        AccVerifyModeRule model = accVerifyModeRuleDao.findFirstByName(verifyModeRuleName);
        return model == null ? null : getItemById(model.getId());
    }

    /**
     * @return the time segments that no other rule has (data: text and value of each)
     */
    @Override
    public ZKResultMsg getTimeSegJSONWithoutRule(String verifyModeRuleId) {
        return new ZKResultMsg(getTimeSegListWithoutRule(verifyModeRuleId));
    }

    /**
     * @return the verify modes (data: name and number of each, by number)
     */
    @Override
    public ZKResultMsg getVerifyMode() {
        // The TreeMap orders the modes by number. The name is passed through i18n, and the value
        // is the number as text.
        List<SelectItem> modes = new TreeMap<>(AccConstants.VERIFY_MODE).entrySet().stream()
            .map(mode -> new SelectItem(I18nUtil.i18nCode(mode.getValue()), String.valueOf(mode.getKey()))).collect(Collectors.toList());
        return new ZKResultMsg(modes);
    }

    @Override
    public void addPerson(String verifyModeRuleId, List<String> checkList) {
        // An empty list saves nothing and skips the device sync.
        if (checkList.isEmpty()) {
            return;
        }
        // Only the given persons already linked to the rule are fetched, so a second add creates
        // no duplicate link. distinct covers ids repeated within the list.
        Set<String> exist = accPersonVerifyModeRuleDao.findByAccVerifyModeRule_IdAndPersPersonIdIn(verifyModeRuleId, checkList).stream()
            .map(AccPersonVerifyModeRule::getPersPersonId).collect(Collectors.toSet());
        // getReference gives a proxy without loading the rule, which is enough to set the link's
        // foreign key.
        AccVerifyModeRule rule = entityManager.getReference(AccVerifyModeRule.class, verifyModeRuleId);
        checkList.stream().filter(personId -> !exist.contains(personId)).distinct().forEach(personId -> accPersonVerifyModeRuleDao
            .save(new AccPersonVerifyModeRule().setPersPersonId(personId).setAccVerifyModeRule(rule)));
        // Syncs after the saves so the devices of the rule's doors and readers receive the new
        // persons.
        syncToDevices(verifyModeRuleId);
    }

    @Override
    public void delPerson(String verifyModeRuleId, String personIds) {
        // A blank id string deletes nothing and skips the sync.
        if (StringUtils.isBlank(personIds)) {
            return;
        }
        accPersonVerifyModeRuleDao
            .deleteAll(accPersonVerifyModeRuleDao.findByAccVerifyModeRule_IdAndPersPersonIdIn(verifyModeRuleId, StrUtil.strToList(personIds)));
        syncToDevices(verifyModeRuleId);
    }

    @Override
    public void addDoor(String verifyModeRuleId, List<String> checkList) {
        if (checkList.isEmpty()) {
            return;
        }
        Set<String> exist = accDoorVerifyModeRuleDao.findByAccVerifyModeRule_IdAndAccDoor_IdIn(verifyModeRuleId, checkList).stream()
            .map(rule -> rule.getAccDoor().getId()).collect(Collectors.toSet());
        AccVerifyModeRule rule = entityManager.getReference(AccVerifyModeRule.class, verifyModeRuleId);
        // The door is also referenced through a proxy, so no door row is loaded. A door already
        // linked to this rule is skipped as with persons.
        checkList.stream().filter(doorId -> !exist.contains(doorId)).distinct().forEach(doorId -> accDoorVerifyModeRuleDao
            .save(new AccDoorVerifyModeRule().setAccDoor(entityManager.getReference(AccDoor.class, doorId)).setAccVerifyModeRule(rule)));
        // Syncs after saving so the newly added doors' devices are among those reached.
        syncToDevices(verifyModeRuleId);
    }

    @Override
    public void delDoor(String verifyModeRuleId, String doorIds) {
        List<String> doors = StrUtil.strToList(doorIds);
        if (doors.isEmpty()) {
            return;
        }
        // Device ids are read before the links are deleted; afterwards the removed doors could no
        // longer be traced to their devices. Only those devices resync, not every device of the
        // rule.
        List<String> devIds = accDoorService.getDevIdsByDoorIds(doors);
        accDoorVerifyModeRuleDao.deleteAll(accDoorVerifyModeRuleDao.findByAccVerifyModeRule_IdAndAccDoor_IdIn(verifyModeRuleId, doors));
        if (!devIds.isEmpty()) {
            accDeviceService.getItemByIds(StrUtil.collectionToStr(devIds)).forEach(this::syncToDevice);
        }
    }

    /**
     * @return the doors that other rules have, comma-separated
     */
    @Override
    public String getFilterDoorId(String id) {
        // The query returns the door ids linked to rules other than this one. The set drops
        // repeats and keeps their order before they are joined with commas.
        return StrUtil.collectionToStr(new LinkedHashSet<>(accDoorVerifyModeRuleDao.findDoorIdsByRuleIdNot(StringUtils.defaultString(id))));
    }

    @Override
    public List<String> getExistPersonIds() {
        return accPersonVerifyModeRuleDao.findPersonIds();
    }

    /**
     * The device service's data sync of the device (syncDataToDev) calls this for the verify mode
     * rules; it does not call that sync again, which called this without end. A push device with the
     * verify mode rules (function 12) has its rules replaced by those of its doors: each rule as the
     * time zone of its number with the verify modes of the readers (VSDoor) and of the persons
     * (VSUser) in each slot, its doors on the device, and its persons at those doors. An MQTT device has
     * its rules replaced by those of its readers (a door's rule is that of its readers without one of their
     * own): each rule as the list of its number, each slot the day of its type (0 Sunday to 9 the third
     * holiday type, as its time segments take them) with the verify modes of the readers and of the
     * persons, authorised under its number to its readers and its persons.
     *
     * @param sn the serial number of the device
     */
    @Override
    public void syncVerifyModeRuleToDev(String sn) {
        AccDeviceItem dev = accDeviceService.getItemByDevSn(sn);
        if (AccDeviceServiceImpl.isMqtt(dev)) {
            syncVerifyModeRuleToMqttDev(dev);
            return;
        }
        // An unknown serial number sends nothing.
        if (dev == null) {
            return;
        }
        CmdDevice cmdDevice = accDeviceService.cmdDevice(dev);
        // All three device tables are cleared first. A rule or link removed since the last sync
        // then disappears, and the sets below write the full current state.
        accDeviceService.sendCmd(sn, CmdDiffTimezoneVSConstructor.delAllDiffTimezoneVS(cmdDevice));
        accDeviceService.sendCmd(sn, CmdDoorVSTimezoneConstructor.delAllDoorVSTimezone(cmdDevice));
        accDeviceService.sendCmd(sn, CmdPersonalVSTimezoneConstructor.delAllPersonalVSTimezone(cmdDevice));
        // Door links on this device, ordered by door number and grouped by rule in first-seen
        // order. A rule with no door on this device is not sent, even when it has readers or
        // persons.
        Map<AccVerifyModeRule, List<AccDoor>> doorsByRule = entityManager.createQuery("SELECT r FROM AccDoorVerifyModeRule r "
            + "WHERE r.accDoor.device.id = :devId ORDER BY r.accDoor.doorNo", AccDoorVerifyModeRule.class).setParameter("devId", dev.getId())
            .getResultList().stream().collect(Collectors.groupingBy(AccDoorVerifyModeRule::getAccVerifyModeRule, LinkedHashMap::new,
                Collectors.mapping(AccDoorVerifyModeRule::getAccDoor, Collectors.toList())));
        List<CmdDiffTimezoneVS> zones = new ArrayList<>();
        List<CmdDoorVSTimezone> doors = new ArrayList<>();
        List<CmdPersonalVSTimezone> persons = new ArrayList<>();
        doorsByRule.forEach((rule, ruleDoors) -> {
            zones.add(zone(rule));
            // Pins are looked up once per rule and reused for each of its doors. Example: 2 doors
            // and 3 pins give 2 door rows and 6 person rows.
            Collection<String> pins = persPersonService.getPinsByPersonIds(accPersonVerifyModeRuleDao.findByAccVerifyModeRule_Id(rule.getId())
                .stream().map(AccPersonVerifyModeRule::getPersPersonId).collect(Collectors.toList())).values();
            for (AccDoor door : ruleDoors) {
                // Each row carries the device's business number, the door number and the rule's
                // business number; the last matches the time zone id set in zone.
                doors.add(new CmdDoorVSTimezone(dev.getBusinessId(), door.getDoorNo(), rule.getBusinessId()));
                pins.forEach(pin -> persons.add(new CmdPersonalVSTimezone(pin, dev.getBusinessId(), door.getDoorNo(), rule.getBusinessId())));
            }
        });
        // The time zones are sent first, then the door rows and person rows that refer to them by
        // number.
        accDeviceService.sendCmd(sn, CmdDiffTimezoneVSConstructor.setDiffTimezoneVS(cmdDevice, zones));
        accDeviceService.sendCmd(sn, CmdDoorVSTimezoneConstructor.setDoorVSTimezone(cmdDevice, doors));
        accDeviceService.sendCmd(sn, CmdPersonalVSTimezoneConstructor.setPersonalVSTimezone(cmdDevice, persons));
    }

    private void syncVerifyModeRuleToMqttDev(AccDeviceItem dev) {
        String sn = dev.getSn();
        CmdProDevice proDevice = accDeviceService.proDevice(dev);
        // Clears the rules, their authorisations and the user links before anything is rewritten.
        accDeviceService.sendCmd(sn, MqttCmdDiffTimezoneVSConstructor.delAllDiffTimezoneVS(proDevice));
        accDeviceService.sendCmd(sn, MqttCmdDiffTimezoneVSAuthConstructor.delAllDiffTimezoneVS(proDevice));
        accDeviceService.sendCmd(sn, MqttCmdUserDiffTimezoneVSConstructor.delAllUserDiffTimezoneVs(proDevice));
        // Keyed by reader number, so readers come out in ascending order. The door query runs
        // before the reader query, so a reader's own rule overwrites its door's rule. Example:
        // reader 2 sits on a door with rule A and is itself linked to rule B, so it maps to B.
        Map<Short, AccVerifyModeRule> ruleByReader = new TreeMap<>();
        for (String query : new String[] {"SELECT r.readerNo, d.accVerifyModeRule FROM AccReader r, AccDoorVerifyModeRule d WHERE d.accDoor = r.accDoor "
            + "AND r.accDoor.device.id = :devId", "SELECT r.readerNo, v.accVerifyModeRule FROM AccReader r, AccReaderVerifyModeRule v "
            + "WHERE v.accReaderId = r.id AND r.accDoor.device.id = :devId"}) {
            entityManager.createQuery(query, Object[].class).setParameter("devId", dev.getId()).getResultList()
                .forEach(row -> ruleByReader.put((Short)row[0], (AccVerifyModeRule)row[1]));
        }
        List<String> days = Arrays.asList(AccTimeSegServiceImpl.DAYS);
        List<UserDiffTimezoneVSDTO> persons = new ArrayList<>();
        // The set sends each rule once even when several readers share it, in the order of its
        // lowest reader number.
        for (AccVerifyModeRule rule : new LinkedHashSet<>(ruleByReader.values())) {
            String no = String.valueOf(rule.getBusinessId());
            // Only the day survives from the type: "MonTime2" becomes the index of "Mon" in DAYS,
            // and the slot number is not passed on. A prefix absent from DAYS gives -1. The person
            // mode is passed before the reader mode.
            accDeviceService.sendCmd(sn, MqttCmdDiffTimezoneVSConstructor.setDiffTimezoneVS(proDevice, new DiffTimezoneVSDTO(rule.getBusinessId(),
                (rule.getAccVerifyRuleList() == null ? new HashSet<AccVerifyRule>() : rule.getAccVerifyRuleList()).stream()
                    .map(slot -> new VerifyRuleDTO(no, String.valueOf(days.indexOf(StringUtils.substringBefore(slot.getType(), "Time"))),
                        slot.getStartTime(), slot.getEndTime(), slot.getTimeVSPerson(), slot.getTimeVSReader()))
                    .collect(Collectors.toCollection(LinkedHashSet::new)))));
            accDeviceService.sendCmd(sn, MqttCmdDiffTimezoneVSAuthConstructor.setDiffTimezoneVSAuth(proDevice, rule.getBusinessId()));
            // Pins from every rule are gathered into one list and sent after the reader mapping.
            persPersonService.getPinsByPersonIds(accPersonVerifyModeRuleDao.findByAccVerifyModeRule_Id(rule.getId()).stream()
                .map(AccPersonVerifyModeRule::getPersPersonId).collect(Collectors.toList())).values()
                .forEach(pin -> persons.add(new UserDiffTimezoneVSDTO(pin, no)));
        }
        // One row per reader gives the rule number, the reader number and the device's business
        // number.
        accDeviceService.sendCmd(sn, MqttCmdDiffTimezoneVSReaderConstructor.setDiffTimezoneVSReader(proDevice, ruleByReader.entrySet().stream()
            .map(reader -> new DiffTimezoneVSReaderDTO(String.valueOf(reader.getValue().getBusinessId()), String.valueOf(reader.getKey()),
                String.valueOf(dev.getBusinessId())))
            .collect(Collectors.toList())));
        // The constructor may return several commands, each sent in turn. A null result sends
        // none.
        List<String> cmds = MqttCmdUserDiffTimezoneVSConstructor.setUserDiffTimezoneVs(proDevice, persons);
        (cmds == null ? new ArrayList<String>() : cmds).forEach(cmd -> accDeviceService.sendCmd(sn, cmd));
    }

    /**
     * @return the rule as the time zone of its number: each slot (SunTime1 ... Hol3Time3) that it has with its time and
     *         verify modes, the others closed
     */
    private static CmdDiffTimezoneVS zone(AccVerifyModeRule rule) {
        // The time zone id is the rule's business number, which the door and person rows refer to.
        CmdDiffTimezoneVS zone = new CmdDiffTimezoneVS();
        zone.setTimezoneId(rule.getBusinessId());
        BeanWrapper fields = PropertyAccessorFactory.forBeanPropertyAccess(zone);
        // All 30 slots (10 day keys times 3) first get time "0" and modes 0, so slots the rule
        // lacks are sent closed.
        for (String day : new String[] {"sun", "mon", "tue", "wed", "thu", "fri", "sat", "hol1", "hol2", "hol3"}) {
            for (int slot = 1; slot <= 3; slot++) {
                fields.setPropertyValue(day + "Time" + slot, "0");
                fields.setPropertyValue(day + "Time" + slot + "VSUser", (short)0);
                fields.setPropertyValue(day + "Time" + slot + "VSDoor", (short)0);
            }
        }
        for (AccVerifyRule slot : rule.getAccVerifyRuleList() == null ? new HashSet<AccVerifyRule>() : rule.getAccVerifyRuleList()) {
            // The type names the property: "MonTime2" becomes monTime2, with siblings
            // monTime2VSUser for the person mode and monTime2VSDoor for the reader mode.
            String name = StringUtils.uncapitalize(slot.getType());
            fields.setPropertyValue(name, CmdSecUtil.formatTime(slot.getStartTime(), slot.getEndTime()));
            // NumberUtils.toShort gives 0 for a null or non-numeric mode, the same value as the
            // closed default.
            fields.setPropertyValue(name + "VSUser", NumberUtils.toShort(slot.getTimeVSPerson()));
            fields.setPropertyValue(name + "VSDoor", NumberUtils.toShort(slot.getTimeVSReader()));
        }
        return zone;
    }

    @Override
    public List<SelectItem> getTimeSegListWithoutRule(String verifyModeRuleId) {
        // Time segments used by any other rule are left out. The rule's own segment stays
        // selectable while it is edited.
        Set<String> used = new HashSet<>(accVerifyModeRuleDao.findTimeSegIdsByIdNot(StringUtils.defaultString(verifyModeRuleId)));
        return accTimeSegService.getByCondition(new AccTimeSegItem()).stream().filter(seg -> !used.contains(seg.getId()))
            .map(seg -> new SelectItem(seg.getName(), seg.getId())).collect(Collectors.toList());
    }

    @Override
    public void addReader(String verifyModeRuleId, List<String> doorIdList) {
        // An empty list saves nothing and skips the sync. The ids in this list are stored as
        // reader ids.
        if (doorIdList.isEmpty()) {
            return;
        }
        Set<String> exist = accReaderVerifyModeRuleDao.findByAccVerifyModeRule_IdAndAccReaderIdIn(verifyModeRuleId, doorIdList).stream()
            .map(AccReaderVerifyModeRule::getAccReaderId).collect(Collectors.toSet());
        AccVerifyModeRule rule = entityManager.getReference(AccVerifyModeRule.class, verifyModeRuleId);
        doorIdList.stream().filter(readerId -> !exist.contains(readerId)).distinct().forEach(readerId -> accReaderVerifyModeRuleDao
            .save(new AccReaderVerifyModeRule().setAccReaderId(readerId).setAccVerifyModeRule(rule)));
        syncToDevices(verifyModeRuleId);
    }

    /**
     * Gives the rule, as a default, the readers of the push devices (HTTP) among its doors that no
     * rule has yet.
     */
    @Override
    public void defaultAddPushDevReader(String selectId, AccVerifyModeRuleSelectReaderItem condition) {
        String ruleId = condition.getVerifyModeRuleId();
        // A blank or unknown rule id does nothing.
        if (StringUtils.isBlank(ruleId) || !accVerifyModeRuleDao.existsById(ruleId)) {
            return;
        }
        List<String> doorIds = accDoorVerifyModeRuleDao.findByAccVerifyModeRule_Id(ruleId).stream().map(rule -> rule.getAccDoor().getId())
            .collect(Collectors.toList());
        // Reader links of every rule are loaded, so a reader already bound to any rule is skipped.
        Set<String> bound = accReaderVerifyModeRuleDao.findAll().stream().map(AccReaderVerifyModeRule::getAccReaderId).collect(Collectors.toSet());
        // Looks up each door's device one at a time and keeps only doors whose device comm type
        // equals the push HTTP constant. It then takes those doors' readers.
        List<String> readers = accDoorService.getItemsByIds(doorIds).stream()
            .filter(door -> Short.valueOf(AccConstants.COMM_TYPE_PUSH_HTTP).equals(commType(door.getDeviceId())))
            .flatMap(door -> accReaderService.getItemsByAccDoorId(door.getId()).stream()).map(AccReaderItem::getId)
            .filter(readerId -> !bound.contains(readerId)).collect(Collectors.toList());
        if (!readers.isEmpty()) {
            // addReader drops readers already on this rule and resyncs the devices.
            addReader(ruleId, readers);
        }
    }

    private Short commType(String devId) {
        AccDeviceItem dev = accDeviceService.getItemById(devId);
        // An unknown device gives null, which never equals the push constant, so its doors are
        // skipped.
        return dev == null ? null : dev.getCommType();
    }

    @Override
    public void delReader(String verifyModeRuleId, String readerIds) {
        List<String> readers = StrUtil.strToList(readerIds);
        if (readers.isEmpty()) {
            return;
        }
        // Device ids are read before deleting, for the same reason as delDoor, so the removed
        // readers' devices resync.
        List<String> devIds = accReaderService.getDevIdByReaderId(readers);
        accReaderVerifyModeRuleDao.deleteAll(accReaderVerifyModeRuleDao.findByAccVerifyModeRule_IdAndAccReaderIdIn(verifyModeRuleId, readers));
        if (!devIds.isEmpty()) {
            accDeviceService.getItemByIds(StrUtil.collectionToStr(devIds)).forEach(this::syncToDevice);
        }
    }

    /**
     * Leaves out of the reader choice the devices that do not offer every verify mode the rule uses.
     */
    @Override
    public void filterByVerifyNo(AccVerifyModeRuleSelectReaderItem condition) {
        AccVerifyModeRule rule = StringUtils.isBlank(condition.getVerifyModeRuleId()) ? null
            : accVerifyModeRuleDao.findById(condition.getVerifyModeRuleId()).orElse(null);
        // With no rule or no slots, the condition is left unchanged.
        if (rule == null || rule.getAccVerifyRuleList() == null) {
            return;
        }
        // Collects the reader and person modes of every slot; null or non-numeric text is skipped.
        // Example: slots ("0","4") and ("4","15") give {0, 4, 15}.
        Set<Short> modes = new HashSet<>();
        for (AccVerifyRule verifyRule : rule.getAccVerifyRuleList()) {
            for (String mode : Arrays.asList(verifyRule.getTimeVSReader(), verifyRule.getTimeVSPerson())) {
                if (StringUtils.isNumeric(mode)) {
                    modes.add(Short.valueOf(mode));
                }
            }
        }
        // Keeps the exclusions already on the condition and adds each device whose supported
        // numbers lack any of the modes. An empty mode set excludes no device.
        List<String> excluded = new ArrayList<>(StrUtil.strToList(condition.getSelectDeviceIdsNotIn()));
        for (AccDeviceItem dev : accDeviceService.getAllDeviceItems()) {
            if (!accDeviceVerifyModeService.getVerifyNoBySN(dev.getSn()).containsAll(modes)) {
                excluded.add(dev.getId());
            }
        }
        // The condition is rewritten only when something is excluded.
        if (!excluded.isEmpty()) {
            condition.setSelectDeviceIdsNotIn(StrUtil.collectionToStr(excluded));
        }
    }

    /**
     * @return the verify modes of the MQTT devices as a tree: those all the devices offer
     *         (isIntersection) or any of them offers; with no device, those of the new verify styles
     */
    @Override
    public List<TreeItem> getMqttVerifyMode(List<String> deviceIds, boolean isIntersection) {
        // Keyed by mode number, in first-seen order, with one entry per number.
        Map<Short, String> modes = new LinkedHashMap<>();
        if (deviceIds.isEmpty()) {
            accDeviceVerifyModeService.getSupportNewVerifyModeTree().forEach(mode -> modes.put(mode.getVerifyNo(), mode.getName()));
        } else if (isIntersection) {
            accDeviceVerifyModeService.getCommonVerifyModeByDevId(deviceIds).forEach(mode -> modes.put((Short) mode[0], (String) mode[1]));
        } else {
            // Builds the union of the devices' modes. putIfAbsent keeps the name from the first
            // device that lists a number.
            deviceIds.forEach(devId -> accDeviceVerifyModeService.getVerifyModeByDeviceId(devId)
                .forEach(mode -> modes.putIfAbsent(mode.getVerifyNo(), mode.getName())));
        }
        List<TreeItem> items = new ArrayList<>();
        modes.forEach((no, name) -> {
            TreeItem item = new TreeItem(String.valueOf(no), I18nUtil.i18nCode(name));
            // Every item gets parent "0", so the builder returns a flat list of modes under root
            // id "0".
            item.setParent(new TreeItem("0"));
            items.add(item);
        });
        return TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
    }

    @Override
    public List<AccReaderVerifyModeRuleItem> getReaderByCondition(AccReaderVerifyModeRuleItem item) {
        // Builds the SQL from the fields set on the reader item and runs it through the rule dao.
        return accVerifyModeRuleDao.getItemsBySql(AccReaderVerifyModeRuleItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * Deletes the rules with their doors, readers and persons; their devices get the rules again.
     */
    @Override
    public boolean deleteByIds(String ids) {
        // Ids that match no rule are skipped.
        for (AccVerifyModeRule model : accVerifyModeRuleDao.findAllById(StrUtil.strToList(ids))) {
            // Device ids are gathered before the links are deleted, since afterwards they could
            // not be traced.
            Set<String> devIds = new LinkedHashSet<>(accDoorService.getDevIdsByDoorIds(accDoorVerifyModeRuleDao
                .findByAccVerifyModeRule_Id(model.getId()).stream().map(rule -> rule.getAccDoor().getId()).collect(Collectors.toList())));
            devIds.addAll(accReaderService.getDevIdByReaderId(readerIds(model.getId())));
            // The door, reader and person links go before the rule row itself.
            accDoorVerifyModeRuleDao.deleteAll(accDoorVerifyModeRuleDao.findByAccVerifyModeRule_Id(model.getId()));
            accReaderVerifyModeRuleDao.deleteAll(accReaderVerifyModeRuleDao.findByAccVerifyModeRule_Id(model.getId()));
            accPersonVerifyModeRuleDao.deleteAll(accPersonVerifyModeRuleDao.findByAccVerifyModeRule_Id(model.getId()));
            accVerifyModeRuleDao.delete(model);
            // Null entries are dropped before the id string is built.
            devIds.remove(null);
            if (!devIds.isEmpty()) {
                // Devices resync rule by rule, so a device holding two deleted rules syncs twice.
                accDeviceService.getItemByIds(StrUtil.collectionToStr(devIds)).forEach(this::syncToDevice);
            }
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The runtime class of the condition is the row type of the page.
        return accVerifyModeRuleDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
