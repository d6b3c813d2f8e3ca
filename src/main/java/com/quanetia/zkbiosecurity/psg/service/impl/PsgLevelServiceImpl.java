/*
 * Manages passage levels as two kinds of links: level to gate (PsgLevelGate) and level to person
 * id (PsgLevelPerson). Each change to these links is followed by syncPersonsToDevice for every
 * affected device. That method works out from the stored links which gate numbers each person
 * holds on the device, then writes users through writeUsers or takes them off through removeUsers.
 * sendCmd queues the commands by device serial, in push or MQTT form as
 * PsgDeviceServiceImpl.isMqtt decides. Link changes are flushed before a sync, so the
 * recomputation reads the state after the change.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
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
import com.quanetia.zkbiosecurity.cmd.sec.userauthorize.CmdUserauthorize;
import com.quanetia.zkbiosecurity.cmd.sec.userauthorize.CmdUserauthorizeConstructor;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.psg.dao.PsgDeviceDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgGateDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgLevelDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgLevelGateDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgLevelPersonDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgPersonDao;
import com.quanetia.zkbiosecurity.psg.model.PsgDevice;
import com.quanetia.zkbiosecurity.psg.model.PsgGate;
import com.quanetia.zkbiosecurity.psg.model.PsgLevel;
import com.quanetia.zkbiosecurity.psg.model.PsgLevelGate;
import com.quanetia.zkbiosecurity.psg.model.PsgLevelPerson;
import com.quanetia.zkbiosecurity.psg.model.PsgPerson;
import com.quanetia.zkbiosecurity.psg.service.PsgLevelService;
import com.quanetia.zkbiosecurity.psg.vo.PsgLevelGateItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgLevelItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonInfoItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonOptItem;
import com.quanetia.zkbiosecurity.psg.vo.api.vo.PsgApiLevelAddPersonItem;
import com.quanetia.zkbiosecurity.psg.vo.api.vo.PsgApiPersonAddLevelItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The passage levels: which persons pass which gates. A person of a level is written to the devices of
 * the level's gates (user and authorisation), and taken off them when he or the gate leaves the level.
 */
@Service
@Transactional
public class PsgLevelServiceImpl implements PsgLevelService {

    @Autowired
    private PsgLevelDao psgLevelDao;
    @Autowired
    private PsgLevelGateDao psgLevelGateDao;
    @Autowired
    private PsgLevelPersonDao psgLevelPersonDao;
    @Autowired
    private PsgGateDao psgGateDao;
    @Autowired
    private PsgDeviceDao psgDeviceDao;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private PersCardService persCardService;
    @Autowired
    private PsgPersonDao psgPersonDao;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    /**
     * The concrete device service is injected for its proDevice method, which gives the
     * CmdProDevice that the MQTT command constructors take.
     */
    @Autowired
    private PsgDeviceServiceImpl psgDeviceService;

    @Override
    public PsgLevelItem saveItem(PsgLevelItem item) {
        // A blank id, or an id with no record, gives a new level, so an unknown id creates one.
        PsgLevel model = StringUtils.isBlank(item.getId()) ? new PsgLevel() : psgLevelDao.findById(item.getId()).orElse(new PsgLevel());
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A level saved without the flag is stored as not being the platform's own; getMasterLevel
        // and levelIsDelete read this flag.
        if (model.getInitFlag() == null) {
            model.setInitFlag(false);
        }
        psgLevelDao.save(model);
        item.setId(model.getId());
        return item;
    }

    /**
     * Makes the platform's own level (init flag) in the first area, unless one of its name is there.
     */
    @Override
    public PsgLevelItem initData(PsgLevelItem item) {
        // The lookup by name makes initData repeatable: a second call returns the existing level,
        // whatever its flag, and saves nothing.
        PsgLevel exist = psgLevelDao.findByName(item.getName());
        if (exist != null) {
            return getItemById(exist.getId());
        }
        item.setInitFlag(true);
        if (StringUtils.isBlank(item.getAuthAreaId())) {
            // The first area is filled in only when the caller gave none.
            item.setAuthAreaId(authAreaService.getInitArea().getId());
        }
        return saveItem(item);
    }

    @Override
    public List<SelectItem> getLevelList(String authFilter) {
        PsgLevelItem condition = new PsgLevelItem();
        condition.setAreaIds(authAreaService.getAreaIdsByAuthFilter(authFilter));
        // Each level becomes a select entry with its name as the text and its id as the value.
        return getByCondition(condition).stream().map(level -> new SelectItem(level.getName(), level.getId())).collect(Collectors.toList());
    }

    /**
     * Takes the gates (level-gate ids) off their levels, and the persons of those levels off the device.
     */
    @Override
    public void deleteGate(String deviceId, List<String> levelGateIds) {
        // Each link is handled on its own, so the level's persons are read and the device is
        // recomputed once per link. The deviceId argument is used as the device, not the gate's
        // own device.
        for (PsgLevelGate levelGate : psgLevelGateDao.findAllById(levelGateIds)) {
            handleLevelDelGate(levelGate.getPsgLevel().getId(), getPersonIdsByLevelId(levelGate.getPsgLevel().getId()), deviceId,
                List.of(levelGate.getPsgGate().getId()));
        }
    }

    @Override
    public PsgLevelItem getItemByName(String name) {
        PsgLevel level = psgLevelDao.findByName(name);
        return level == null ? null : getItemById(level.getId());
    }

    @Override
    public List<PsgLevelItem> getLevelByPersonId(String personId) {
        return psgLevelPersonDao.findByPersPersonId(personId).stream().map(levelPerson -> getItemById(levelPerson.getPsgLevel().getId()))
            .collect(Collectors.toList());
    }

    @Override
    public PsgLevelItem getMasterLevel() {
        // When several levels carry the init flag, the first one the DAO returns is used; with
        // none, the result is null.
        return psgLevelDao.findByInitFlagTrue().stream().findFirst().map(level -> getItemById(level.getId())).orElse(null);
    }

    /**
     * Puts the persons (ids) in the level and writes them to the level's devices.
     */
    @Override
    public void addPersonLevel(String levelId, String personIds) {
        // The links are stored before the sync because syncPersonsToDevice reads gates and persons
        // from the stored links; in the other order it would write the old state.
        addLevelByParamIds(personIds, levelId, "person");
        setPersonLevelToDev(levelId, personIds);
    }

    /**
     * Takes the persons (ids) out of the level (id) and off the devices that no other level of theirs needs.
     */
    @Override
    public void immeDelPersonLevel(List<String> personIds, String levelId) {
        // The links are deleted and flushed first, so the queries inside syncPersonsToDevice no
        // longer see them.
        List<PsgLevelPerson> links = psgLevelPersonDao.findByPsgLevel_IdAndPersPersonIdIn(levelId, personIds);
        psgLevelPersonDao.deleteAll(links);
        psgLevelPersonDao.flush();
        // The level's gates are still linked, so every device the level covers is recomputed: a
        // person keeps the gates his other levels give him there, and loses the device if he has
        // none left.
        for (String devId : getDevIdsByLevelId(levelId)) {
            syncPersonsToDevice(devId, personIds);
        }
    }

    @Override
    public List<PsgPersonOptItem> getPersonByIds(Map<String, Object> levelDetailGateInfo) {
        // The "personIds" entry is read as a comma-separated string; when it is absent, the empty
        // string is passed on.
        return toOptItems(persPersonService.getItemsByIds(String.valueOf(levelDetailGateInfo.getOrDefault("personIds", ""))));
    }

    @Override
    public void delBatchLevel(List<String> levelIds, List<String> personIds) {
        // Each level gets its own delete and sync, so a device shared by two of the levels is
        // recomputed twice.
        levelIds.forEach(levelId -> immeDelPersonLevel(personIds, levelId));
    }

    @Override
    public PsgPersonInfoItem getPersonByIds(List<String> personIds) {
        PsgPersonInfoItem info = new PsgPersonInfoItem();
        info.setPersonList(toOptItems(persPersonService.getItemsByIds(personIds)));
        return info;
    }

    private static List<PsgPersonOptItem> toOptItems(List<PersPersonItem> persons) {
        return persons.stream().map(person -> {
            PsgPersonOptItem opt = new PsgPersonOptItem();
            opt.setId(person.getId());
            opt.setPin(person.getPin());
            opt.setName(person.getName());
            opt.setLastName(person.getLastName());
            // Only the first of the comma-separated card numbers is shown; a person with no cards
            // gets an empty string.
            opt.setCardNo(StringUtils.substringBefore(StringUtils.defaultString(person.getCardNos()), ","));
            return opt;
        }).collect(Collectors.toList());
    }

    @Override
    public Long getLevelPersonCount(String levelId) {
        return psgLevelPersonDao.countByPsgLevel_Id(levelId);
    }

    @Override
    public Long getLevelGateCount(String levelId) {
        return psgLevelGateDao.countByPsgLevel_Id(levelId);
    }

    /**
     * Takes the person (id) out of the levels (ids).
     */
    @Override
    public void immeDelLevel(String personId, List<String> levelIds) {
        levelIds.forEach(levelId -> immeDelPersonLevel(List.of(personId), levelId));
    }

    /**
     * Puts the gates (ids) in the level; with levelFlag the persons of the level are written to them.
     */
    @Override
    public void immeAddLevelGate(String levelId, List<String> gateIds, boolean levelFlag) {
        // The gates are linked first. With levelFlag false, only the links change and the devices
        // stay as they are until a later sync.
        addLevelByParamIds(String.join(",", gateIds), levelId, "gate");
        if (levelFlag) {
            setPersonLevelToDev(levelId, String.join(",", getPersonIdsByLevelId(levelId)));
        }
    }

    @Override
    public void immeDelLevelGate(String levelId, List<String> gateIds) {
        // Persons and device ids are read before the links go, because afterwards the removed
        // gates no longer lead from the level to their devices.
        List<String> personIds = getPersonIdsByLevelId(levelId);
        List<String> devIds = psgGateDao.findAllById(gateIds).stream().map(gate -> gate.getDevice().getId()).distinct()
            .collect(Collectors.toList());
        delLevelGateByParams(levelId, gateIds);
        // Each former device is recomputed, so persons whose other levels still reach gates there
        // keep those gates.
        devIds.forEach(devId -> syncPersonsToDevice(devId, personIds));
    }

    /**
     * @return the persons of the levels of the device's (id) gates
     */
    @Override
    public List<String> searchPersonByDev(String devId) {
        // A person in several levels of the device is listed once.
        return psgLevelGateDao.findByPsgGate_Device_Id(devId).stream().flatMap(levelGate -> getPersonIdsByLevelId(levelGate.getPsgLevel().getId()).stream())
            .distinct().collect(Collectors.toList());
    }

    @Override
    public List<String> getPersonIdsByLevelId(String levelId) {
        return psgLevelPersonDao.findByPsgLevel_Id(levelId).stream().map(PsgLevelPerson::getPersPersonId).collect(Collectors.toList());
    }

    @Override
    public List<String> getDevIdsByLevelId(String levelId) {
        // A device with several gates in the level is listed once.
        return psgLevelGateDao.findByPsgLevel_Id(levelId).stream().map(levelGate -> levelGate.getPsgGate().getDevice().getId()).distinct()
            .collect(Collectors.toList());
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, PsgLevelItem item, int pageIndex, int pageSize) {
        // The caller's own area filter on the item is replaced by the areas of authFilter.
        item.setAreaIds(authAreaService.getAreaIdsByAuthFilter(authFilter));
        Pager pager = getItemsByPage(item, pageIndex, pageSize);
        // The cast relies on getItemsByPage querying with the condition's class, which here is
        // PsgLevelItem. Each row costs one area lookup and one count query.
        for (PsgLevelItem level : (List<PsgLevelItem>)pager.getData()) {
            AuthAreaItem area = StringUtils.isBlank(level.getAuthAreaId()) ? null : authAreaService.getItemById(level.getAuthAreaId());
            level.setAuthAreaName(area == null ? null : area.getName());
            level.setGateCount(String.valueOf(getLevelGateCount(level.getId())));
        }
        return pager;
    }

    @Override
    public void delPsgLevelGateByLevelId(String levelIds) {
        for (String levelId : StrUtil.strToList(levelIds)) {
            // Only the gate links are deleted: person links and devices are left untouched.
            psgLevelGateDao.deleteAll(psgLevelGateDao.findByPsgLevel_Id(levelId));
        }
    }

    /**
     * Puts the gates ("gate") or the persons ("person") of the ids in the level, those not in it yet.
     */
    @Override
    public void addLevelByParamIds(String ids, String levelId, String type) {
        // An unknown level or blank ids do nothing.
        PsgLevel level = psgLevelDao.findById(levelId).orElse(null);
        if (level == null || StringUtils.isBlank(ids)) {
            return;
        }
        if ("gate".equals(type)) {
            // The set starts from the stored links, and add returns false for a gate that is
            // already linked or repeated in ids, so "a,a" links gate a once. Ids with no gate
            // record are dropped by findAllById.
            Set<String> present = psgLevelGateDao.findByPsgLevel_Id(levelId).stream().map(levelGate -> levelGate.getPsgGate().getId())
                .collect(Collectors.toSet());
            for (PsgGate gate : psgGateDao.findAllById(StrUtil.strToList(ids))) {
                if (present.add(gate.getId())) {
                    PsgLevelGate levelGate = new PsgLevelGate();
                    levelGate.setPsgLevel(level);
                    levelGate.setPsgGate(gate);
                    psgLevelGateDao.save(levelGate);
                }
            }
        } else {
            // Person ids are not checked against person records; they are stored as given, with
            // repeats removed in the same way.
            Set<String> present = new HashSet<>(getPersonIdsByLevelId(levelId));
            for (String personId : StrUtil.strToList(ids)) {
                if (present.add(personId)) {
                    PsgLevelPerson levelPerson = new PsgLevelPerson();
                    levelPerson.setPsgLevel(level);
                    levelPerson.setPersPersonId(personId);
                    psgLevelPersonDao.save(levelPerson);
                }
            }
        }
        // Both branches save through repositories that share the transaction's persistence
        // context, so this one flush writes person links as well as gate links.
        psgLevelGateDao.flush();
    }

    @Override
    public void handleLevelAddGate(List<String> personIds, String gateIds, String levelId) {
        addLevelByParamIds(gateIds, levelId, "gate");
        // With an empty person list, the joined string is blank and no device is touched.
        setPersonLevelToDev(levelId, String.join(",", personIds));
    }

    /**
     * Takes the gates (ids) out of the level and writes the persons (ids) to the device again, with the
     * gates that they still have.
     */
    @Override
    public void handleLevelDelGate(String levelId, List<String> personIds, String devId, List<String> gateIds) {
        // The links go before the sync so the device gets the persons' remaining gates only.
        delLevelGateByParams(levelId, gateIds);
        syncPersonsToDevice(devId, personIds);
    }

    @Override
    public void delLevelGateByParams(String levelId, List<String> gateIds) {
        // The level's links are filtered in memory by gate id; ids not linked to the level are
        // ignored.
        psgLevelGateDao.deleteAll(psgLevelGateDao.findByPsgLevel_Id(levelId).stream().filter(levelGate -> gateIds.contains(levelGate.getPsgGate().getId()))
            .collect(Collectors.toList()));
        psgLevelGateDao.flush();
    }

    @Override
    public void setPersonLevelToDevice(String levelId, PsgPersonInfoItem item, boolean paramFlag) {
        // The person list is reduced to a comma-separated string of ids.
        setPersonLevelToDev(levelId, item.getPersonList().stream().map(PsgPersonOptItem::getId).collect(Collectors.joining(",")));
    }

    @Override
    public void immeDelPersonLevelToDev(List<String> levelIds, String personId) {
        immeDelLevel(personId, levelIds);
    }

    /**
     * Takes each person (key, id) out of the levels of the value (ids).
     */
    @Override
    public void immeDelPersonLevel(Map<String, String> levelDelPersonMap) {
        // Each map entry is handled as its own removal and sync.
        levelDelPersonMap.forEach((personId, levelIds) -> immeDelLevel(personId, StrUtil.strToList(levelIds)));
    }

    @Override
    public void setPersonCardLevelToDevice(String levelId, PsgPersonInfoItem psgPerson) {
        setPersonLevelToDevice(levelId, psgPerson, false);
    }

    /**
     * Writes the persons (ids) to the devices of the level's gates, each with all the gates his levels give
     * him on the device.
     */
    @Override
    public void setPersonLevelToDev(String levelId, String personIds) {
        // A blank list returns before any device query.
        if (StringUtils.isBlank(personIds)) {
            return;
        }
        for (String devId : getDevIdsByLevelId(levelId)) {
            syncPersonsToDevice(devId, StrUtil.strToList(personIds));
        }
    }

    /**
     * Writes the persons (ids) again, as they are now, to the devices of the gates of their levels.
     */
    public void syncPersonsOfTheirLevels(Collection<String> personIds) {
        // Persons in no level lead to no device, so this leaves their device entries untouched.
        List<String> ids = new ArrayList<>(personIds);
        // A device reached through several levels is synced once, with all the persons together.
        psgLevelPersonDao.findByPersPersonIdIn(ids).stream().flatMap(levelPerson -> getDevIdsByLevelId(levelPerson.getPsgLevel().getId()).stream())
            .distinct().forEach(devId -> syncPersonsToDevice(devId, ids));
    }

    /**
     * Writes the persons to the device (id): those with gates of the device in their levels as users with their
     * password (kept encrypted by pers), valid master card, passage settings and authorisation of those gates; the
     * others lose theirs.
     */
    private void syncPersonsToDevice(String devId, List<String> personIds) {
        PsgDevice device = psgDeviceDao.findById(devId).orElse(null);
        // An unknown device or an empty person list sends nothing.
        if (device == null || personIds.isEmpty()) {
            return;
        }
        // The gate numbers are gathered over all of a person's levels, not only the one that
        // changed. The TreeSet keeps them sorted and unique, so gate 1 reached through two levels
        // counts once.
        Map<String, Set<Short>> gatesOfPerson = new HashMap<>();
        for (PsgLevelGate levelGate : psgLevelGateDao.findByPsgGate_Device_Id(devId)) {
            // One query is made per level-gate link on the device, limited to the given persons.
            for (PsgLevelPerson levelPerson : psgLevelPersonDao.findByPsgLevel_IdAndPersPersonIdIn(levelGate.getPsgLevel().getId(), personIds)) {
                gatesOfPerson.computeIfAbsent(levelPerson.getPersPersonId(), id -> new TreeSet<>()).add(levelGate.getPsgGate().getGateNo());
            }
        }
        List<CmdUser> users = new ArrayList<>();
        Map<String, Set<Short>> gatesOfPin = new HashMap<>();
        List<String> removed = new ArrayList<>();
        // When a person has several master cards, the first one returned is kept.
        Map<String, String> cards = persCardService.getMasterCardByPersonIdList(personIds).stream()
            .collect(Collectors.toMap(PersCardItem::getPersonId, PersCardItem::getCardNo, (a, b) -> a));
        Map<String, PsgPerson> settings = psgPersonDao.findByPersonIdIn(personIds).stream()
            .collect(Collectors.toMap(PsgPerson::getPersonId, Function.identity(), (a, b) -> a));
        for (PersPersonItem person : persPersonService.getItemsByIds(personIds)) {
            Set<Short> gateNos = gatesOfPerson.get(person.getId());
            // A person with no gate on this device is queued for removal by pin.
            if (gateNos == null) {
                removed.add(person.getPin());
                continue;
            }
            // A person without passage settings gets a default PsgPerson built from his id.
            PsgPerson psgPerson = settings.getOrDefault(person.getId(), new PsgPerson(person.getId()));
            // The start and end times are passed only when the validity flag is set; otherwise
            // both are null.
            boolean validTime = Boolean.TRUE.equals(psgPerson.getIsSetValidTime());
            // The password is decrypted under the "personPwd" parameter, and a null result becomes
            // an empty string, as does a missing card. A missing super-auth value becomes 0.
            users.add(new CmdUser(person.getPin(), person.getName(), StringUtils.defaultString(baseSysParamService.aesDecrypt("personPwd", person.getPersonPwd())),
                StringUtils.defaultString(cards.get(person.getId())), validTime ? psgPerson.getStartTime() : null, validTime ? psgPerson.getEndTime() : null,
                psgPerson.getSuperAuth() == null ? (short)0 : psgPerson.getSuperAuth(), 0L, psgPerson.getDisabled(), psgPerson.getPrivilege(), null));
            gatesOfPin.put(person.getPin(), gateNos);
        }
        // Writes go before removals; each of them returns at once on an empty list.
        writeUsers(device, users, gatesOfPin);
        removeUsers(device, removed);
    }

    /**
     * Writes the users to the device, each with his password, card and authorisation of the gates given for his pin, in
     * the form of the gate's protocol. Over MQTT a person's gates are one authorisation, numbered by the gates' bits, that
     * opens them in the device's time zone 1, as the push protocol's authorisation does; his card goes as the protocol
     * gives cards (multiCard), after those that he held there are taken off.
     */
    private void writeUsers(PsgDevice device, List<CmdUser> users, Map<String, Set<Short>> gatesOfPin) {
        if (users.isEmpty()) {
            return;
        }
        // Push form: the comm type defaults to 3 when unset. Users are sent first, then one
        // authorisation per user with time zone 1 and his gate numbers.
        if (!PsgDeviceServiceImpl.isMqtt(device)) {
            CmdDevice cmdDevice = new CmdDevice();
            cmdDevice.setCommType(device.getCommType() == null ? (short)3 : device.getCommType());
            sendCmd(device, CmdUserConstructor.setUser(users, cmdDevice));
            CmdUserauthorizeConstructor.setUserauthorize(cmdDevice, users.stream().map(user -> new CmdUserauthorize(user.getPin(), 1L,
                gatesOfPin.get(user.getPin()))).collect(Collectors.toList())).forEach(cmd -> sendCmd(device, cmd));
            return;
        }
        CmdProDevice proDevice = psgDeviceService.proDevice(device);
        // Keyed by authorisation number, persons with the same gate set share one entry. For
        // example, two persons who both have gates {1, 3} give the single key "5".
        Map<String, Set<Short>> auths = new TreeMap<>();
        gatesOfPin.values().forEach(gateNos -> auths.put(authNo(gateNos), gateNos));
        // Each authorisation number becomes an auth level bound to time segment "1".
        sendCmd(device, MqttCmdAuthLevelConstructor.setAuthLevel(proDevice, auths.keySet().stream()
            .map(no -> new AuthLevelDTO().setLevelNo(no).setTimeSegNo("1")).collect(Collectors.toList())));
        // Each number is tied to its gates under the device's business id.
        sendCmd(device, MqttCmdDoorauthorizeConstructor.setDoorauthorize(proDevice, auths.entrySet().stream()
            .map(auth -> new DoorauthorizeDTO(String.valueOf(device.getBusinessId()), auth.getKey(), auth.getValue())).collect(Collectors.toList())));
        // The times are sent in the ISO form of mqttTime; a null time stays null.
        MqttCmdUserConstructor.setUser(proDevice, users.stream().map(user -> {
            UserDTO dto = new UserDTO().setStartTime(mqttTime(user.getStartTime())).setEndTime(mqttTime(user.getEndTime()))
                .setPasswd(user.getPassword());
            dto.setPin(user.getPin());
            dto.setFirstName(user.getName());
            return dto;
        }).collect(Collectors.toList())).forEach(cmd -> sendCmd(device, cmd));
        List<String> pins = users.stream().map(CmdUser::getPin).collect(Collectors.toList());
        // The existing cards of these pins are deleted before the new ones are set, so a removed
        // or changed card does not stay on the device; users without a card end up with none.
        sendCmd(device, MqttCmdMulCardUserConstructor.delMulCardUser(proDevice, pins));
        MqttCmdMulCardUserConstructor.setMulCardUser(proDevice, users.stream().filter(user -> StringUtils.isNotBlank(user.getCardNo()))
            .map(user -> new MulCardUserDTO().setPin(user.getPin()).setCardNo(user.getCardNo()).setCardType((short)0).setLossCardFlag(false))
            .collect(Collectors.toList())).forEach(cmd -> sendCmd(device, cmd));
        // The same delete-then-set order replaces each user's old authorisation with the number of
        // his current gates.
        sendCmd(device, MqttCmdUserauthorizeConstructor.delUserauthorize(proDevice, pins));
        MqttCmdUserauthorizeConstructor.setUserauthorize(proDevice, pins.stream().map(pin -> new UserauthorizeDTO(pin, authNo(gatesOfPin.get(pin))))
            .collect(Collectors.toList())).forEach(cmd -> sendCmd(device, cmd));
    }

    /**
     * @return the number of the MQTT authorisation of the gates: bit n - 1 for gate n
     */
    private static String authNo(Set<Short> gateNos) {
        // Gate 1 gives 1, gate 2 gives 2, and gates {1, 2} give 3. Since the numbers come from a
        // set, each bit is added at most once, so the sum equals the bitwise OR.
        return String.valueOf(gateNos.stream().mapToInt(no -> 1 << (no - 1)).sum());
    }

    private static String mqttTime(Date time) {
        // The style is ISO date-time with an offset; null stays null.
        return time == null ? null : DateUtil.getDate(time, DateUtil.DateStyle.YYYY_MM_DD_T_HH_MM_SS_XXX);
    }

    /**
     * Takes the users (pins), their authorisations and (over MQTT) their cards off the device, in the form of the gate's
     * protocol.
     */
    private void removeUsers(PsgDevice device, List<String> pins) {
        if (pins.isEmpty()) {
            return;
        }
        // MQTT order: authorisations, then cards, then the user; the push form takes
        // authorisations, then users.
        if (PsgDeviceServiceImpl.isMqtt(device)) {
            CmdProDevice proDevice = psgDeviceService.proDevice(device);
            sendCmd(device, MqttCmdUserauthorizeConstructor.delUserauthorize(proDevice, pins));
            sendCmd(device, MqttCmdMulCardUserConstructor.delMulCardUser(proDevice, pins));
            sendCmd(device, MqttCmdUserConstructor.delUser(proDevice, pins));
        } else {
            sendCmd(device, CmdUserauthorizeConstructor.delUserauthorize(pins));
            sendCmd(device, CmdUserConstructor.delUser(pins));
        }
    }

    /**
     * Queues the command; one that the gate does not support (none) is not sent.
     */
    private void sendCmd(PsgDevice device, String cmd) {
        // A constructor that returns nothing or blank for this device means no command is queued.
        if (StringUtils.isNotBlank(cmd)) {
            admsDevCmdService.addCmd(device.getSn(), cmd, false);
        }
    }

    /**
     * Writes the visitors to the devices (ids): on each, those levels (ids) that have gates there make them users
     * with their authorisation of those gates for their own time; where the levels have none, they lose theirs.
     */
    @Override
    public void setVisitorLevelToDev(List<PsgPersonInfoItem> visitors, List<String> paramLevelIds, List<String> authDevIdList) {
        // The persons of all visitor items are flattened into one list, and every device below
        // gets that whole list.
        List<PsgPersonOptItem> persons = visitors.stream().flatMap(visitor -> visitor.getPersonList().stream()).collect(Collectors.toList());
        for (PsgDevice device : psgDeviceDao.findAllById(authDevIdList)) {
            // Only links of the given levels count; gates that other levels have on the device are
            // left out of this set.
            Set<Short> gateNos = psgLevelGateDao.findByPsgGate_Device_Id(device.getId()).stream().filter(levelGate -> paramLevelIds.contains(levelGate.getPsgLevel().getId()))
                .map(levelGate -> levelGate.getPsgGate().getGateNo()).collect(Collectors.toCollection(TreeSet::new));
            List<String> pins = persons.stream().map(PsgPersonOptItem::getPin).collect(Collectors.toList());
            // When none of the given levels has a gate on the device, all the visitors' pins are
            // taken off it.
            if (gateNos.isEmpty()) {
                removeUsers(device, pins);
                continue;
            }
            // A visitor's password is sent as given, without decryption, together with his own
            // start and end time and a super-auth of 0.
            List<CmdUser> users = persons.stream().map(person -> new CmdUser(person.getPin(), person.getName(), StringUtils.defaultString(person.getPersonPwd()),
                StringUtils.defaultString(person.getCardNo()), person.getStartTime(), person.getEndTime(), (short)0, 0L)).collect(Collectors.toList());
            // Every pin gets the same gate set; for a repeated pin, the first entry is kept.
            writeUsers(device, users, pins.stream().collect(Collectors.toMap(pin -> pin, pin -> gateNos, (a, b) -> a)));
        }
    }

    @Override
    public void syncVisitorToDevByLevelIdsAndDevId(List<String> psgLevelIds, String devId) {
    }

    @Override
    public void syncVisitorLevelToDev(List<PsgPersonInfoItem> visitors, String levelIds, List<String> devIdList) {
    }

    /**
     * @return success when the levels may be deleted: none is the platform's own
     */
    @Override
    public ZKResultMsg levelIsDelete(String ids) {
        // Ids that match no level are ignored; only the names of init-flag levels are collected.
        List<String> names = psgLevelDao.findAllById(StrUtil.strToList(ids)).stream().filter(level -> Boolean.TRUE.equals(level.getInitFlag()))
            .map(PsgLevel::getName).collect(Collectors.toList());
        if (names.isEmpty()) {
            return ZKResultMsg.successMsg();
        }
        // The message key marks the failure, and the data carries the blocking level names, joined
        // with commas.
        ZKResultMsg msg = ZKResultMsg.failMsg("common_prompt_initDataCanNotDel");
        msg.setData(String.join(",", names));
        return msg;
    }

    @Override
    public String getLevelIdsByDevId(String devId) {
        // Each level is listed once, even if it has several gates on the device.
        return psgLevelGateDao.findByPsgGate_Device_Id(devId).stream().map(levelGate -> levelGate.getPsgLevel().getId()).distinct()
            .collect(Collectors.joining(","));
    }

    @Override
    public Long getLevelGateCountByDevId(String devId) {
        // This counts links, not gates: a gate in two levels counts twice.
        return (long)psgLevelGateDao.findByPsgGate_Device_Id(devId).size();
    }

    @Override
    public List<PsgLevelGateItem> getPsgLevelGateItemByDevIds(List<String> deviceIds) {
        List<PsgLevelGateItem> items = new ArrayList<>();
        for (String devId : deviceIds) {
            for (PsgLevelGate levelGate : psgLevelGateDao.findByPsgGate_Device_Id(devId)) {
                PsgLevelGateItem item = new PsgLevelGateItem();
                // The item's id is the gate id, not the id of the level-gate link.
                item.setId(levelGate.getPsgGate().getId());
                item.setName(levelGate.getPsgGate().getName());
                item.setPsgLevelId(levelGate.getPsgLevel().getId());
                item.setDeviceId(devId);
                items.add(item);
            }
        }
        return items;
    }

    /**
     * @return per device: its id and the number of its gates in levels
     */
    @Override
    public List<Object[]> countByDevIds(List<String> deviceIds) {
        // One count query is made per device, and the results keep the order of deviceIds.
        return deviceIds.stream().map(devId -> new Object[] {devId, getLevelGateCountByDevId(devId)}).collect(Collectors.toList());
    }

    /**
     * Writes the persons of the level (or of the pins, with sIdType "pin") to its devices again.
     */
    @Override
    public ApiResultMessage syncApiPersonLevel(String levelId, String pins) {
        if (!psgLevelDao.existsById(levelId)) {
            return ApiResultMessage.message(-1, "level not exist");
        }
        // With pins, only the persons found by those pins are used, and unknown pins drop out;
        // without pins, all persons of the level are used.
        List<String> personIds = StringUtils.isBlank(pins) ? getPersonIdsByLevelId(levelId)
            : persPersonService.getItemsByPins(pins).stream().map(PersPersonItem::getId).collect(Collectors.toList());
        // addPersonLevel links any of these persons not yet in the level, then syncs; an empty
        // list links and syncs nothing.
        addPersonLevel(levelId, String.join(",", personIds));
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage deleteApiPersonLevel(String levelId, String pins) {
        if (!psgLevelDao.existsById(levelId)) {
            return ApiResultMessage.message(-1, "level not exist");
        }
        // Pins with no person drop out before the removal.
        immeDelPersonLevel(persPersonService.getItemsByPins(pins).stream().map(PersPersonItem::getId).collect(Collectors.toList()), levelId);
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage syncApiLevel(String levelId) {
        if (!psgLevelDao.existsById(levelId)) {
            return ApiResultMessage.message(-1, "level not exist");
        }
        setPersonLevelToDev(levelId, String.join(",", getPersonIdsByLevelId(levelId)));
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage addPsgLevelByPerson(List<PsgApiPersonAddLevelItem> items) {
        for (PsgApiPersonAddLevelItem item : items) {
            // The loop stops at the first unknown pin. Items handled before it stay applied,
            // because returning a message is not an exception and does not roll back the
            // transaction.
            PersPersonItem person = persPersonService.getItemByPin(item.getPin());
            if (person == null) {
                return ApiResultMessage.message(-1, "person not exist: " + item.getPin());
            }
            // Each level is a separate link and sync for this one person.
            item.getLevelIds().forEach(levelId -> addPersonLevel(levelId, person.getId()));
        }
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage addPsgLevelByLevel(List<PsgApiLevelAddPersonItem> items) {
        for (PsgApiLevelAddPersonItem item : items) {
            // The loop stops at the first level that does not exist (code not 0); levels handled
            // before it stay applied.
            ApiResultMessage result = syncApiPersonLevel(item.getLevelId(), String.join(",", item.getPins()));
            if (result.getCode() != 0) {
                return result;
            }
        }
        return ApiResultMessage.successMessage();
    }

    @Override
    public String getAreaNamesBySessionId(String authFilter) {
        String areaIds = authAreaService.getAreaIdsByAuthFilter(authFilter);
        // Blank area ids from the filter mean that the names of every area are listed.
        List<AuthAreaItem> areas = StringUtils.isBlank(areaIds) ? authAreaService.getByCondition(new AuthAreaItem()) : authAreaService.getItemsByIds(areaIds);
        return areas.stream().map(AuthAreaItem::getName).collect(Collectors.joining(","));
    }

    /**
     * Deletes the levels with their gates and persons, who are taken off the levels' devices.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (PsgLevel level : psgLevelDao.findAllById(StrUtil.strToList(ids))) {
            // Persons and devices are read before the links are deleted; afterwards the level
            // would lead to neither.
            List<String> personIds = getPersonIdsByLevelId(level.getId());
            List<String> devIds = getDevIdsByLevelId(level.getId());
            psgLevelPersonDao.deleteAll(psgLevelPersonDao.findByPsgLevel_Id(level.getId()));
            psgLevelGateDao.deleteAll(psgLevelGateDao.findByPsgLevel_Id(level.getId()));
            psgLevelDao.delete(level);
            psgLevelDao.flush();
            // The sync runs after the flush, so each person loses this level's gates and keeps
            // only those his other levels give him on the device.
            devIds.forEach(devId -> syncPersonsToDevice(devId, personIds));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is used as the row type of the page.
        return psgLevelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PsgLevelItem> getByCondition(PsgLevelItem item) {
        return psgLevelDao.getItemsBySql(PsgLevelItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PsgLevelItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new PsgLevelItem(id)).stream().findFirst().orElse(null);
    }
}
