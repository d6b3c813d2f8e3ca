/*
 * Keeps the lift global linkages and acts on them. saveItem writes the linkage row, then rebuilds
 * its input, trigger, floor, video and media rows through the child services, which reference the
 * linkage by the id saveItem has just put on the item; getItemById reads those rows back into the
 * same item fields. globalLinkage checks a transaction record against every stored linkage, using
 * checkTimeSeg for dates and time segment, and asks the real-time monitor to close or open the
 * linked floors. The other methods feed the edit form: the event tree, the device filter, the
 * clash check, the person list and the notice checks.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleGlobalLinkageDao;
import com.quanetia.zkbiosecurity.ele.dao.EleGlobalLinkageInDao;
import com.quanetia.zkbiosecurity.ele.dao.EleGlobalLinkageMediaDao;
import com.quanetia.zkbiosecurity.ele.dao.EleGlobalLinkageOutDao;
import com.quanetia.zkbiosecurity.ele.dao.EleGlobalLinkagePersonDao;
import com.quanetia.zkbiosecurity.ele.dao.EleGlobalLinkageTriggerDao;
import com.quanetia.zkbiosecurity.ele.dao.EleGlobalLinkageVidDao;
import com.quanetia.zkbiosecurity.ele.model.EleGlobalLinkage;
import com.quanetia.zkbiosecurity.ele.model.EleGlobalLinkageIn;
import com.quanetia.zkbiosecurity.ele.model.EleGlobalLinkageMedia;
import com.quanetia.zkbiosecurity.ele.model.EleGlobalLinkageOut;
import com.quanetia.zkbiosecurity.ele.model.EleGlobalLinkagePerson;
import com.quanetia.zkbiosecurity.ele.model.EleGlobalLinkageTrigger;
import com.quanetia.zkbiosecurity.ele.model.EleGlobalLinkageVid;
import com.quanetia.zkbiosecurity.ele.model.EleTimeSeg;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceEventService;
import com.quanetia.zkbiosecurity.ele.service.EleGlobalLinkageInService;
import com.quanetia.zkbiosecurity.ele.service.EleGlobalLinkageMediaService;
import com.quanetia.zkbiosecurity.ele.service.EleGlobalLinkageOutService;
import com.quanetia.zkbiosecurity.ele.service.EleGlobalLinkageService;
import com.quanetia.zkbiosecurity.ele.service.EleGlobalLinkageTriggerService;
import com.quanetia.zkbiosecurity.ele.service.EleGlobalLinkageVidService;
import com.quanetia.zkbiosecurity.ele.service.EleRTMonitorService;
import com.quanetia.zkbiosecurity.ele.service.EleTimeSegService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceEventItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkage4LineContactItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageSelectContactItem;
import com.quanetia.zkbiosecurity.ele.vo.EleTransactionItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseMailService;
import com.quanetia.zkbiosecurity.system.service.BaseMessageNotificationService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The global linkages of the lifts: the device events (triggers) at the devices (inputs) that set
 * a linkage off within its time segment and dates, and what it does (floors, video actions,
 * notices), for all persons or those chosen.
 */
@Service
@Transactional
public class EleGlobalLinkageServiceImpl implements EleGlobalLinkageService {

    @Autowired
    private EleGlobalLinkageDao eleGlobalLinkageDao;
    @Autowired
    private EleGlobalLinkageInDao eleGlobalLinkageInDao;
    @Autowired
    private EleGlobalLinkageOutDao eleGlobalLinkageOutDao;
    @Autowired
    private EleGlobalLinkageTriggerDao eleGlobalLinkageTriggerDao;
    @Autowired
    private EleGlobalLinkageVidDao eleGlobalLinkageVidDao;
    @Autowired
    private EleGlobalLinkageMediaDao eleGlobalLinkageMediaDao;
    @Autowired
    private EleGlobalLinkagePersonDao eleGlobalLinkagePersonDao;
    @Autowired
    private EleGlobalLinkageInService eleGlobalLinkageInService;
    @Autowired
    private EleGlobalLinkageOutService eleGlobalLinkageOutService;
    @Autowired
    private EleGlobalLinkageTriggerService eleGlobalLinkageTriggerService;
    @Autowired
    private EleGlobalLinkageVidService eleGlobalLinkageVidService;
    @Autowired
    private EleGlobalLinkageMediaService eleGlobalLinkageMediaService;
    @Autowired
    private EleDeviceEventService eleDeviceEventService;
    @Autowired
    private EleTimeSegService eleTimeSegService;
    /**
     * Injected as a lazy proxy, so the real-time monitor bean is only looked up when globalLinkage
     * first calls operateFloor.
     */
    @Autowired
    @Lazy
    private EleRTMonitorService eleRTMonitorService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private BaseMailService baseMailService;
    @Autowired
    private BaseMessageNotificationService baseMessageNotificationService;
    /**
     * Used to reference rows by id without loading them and, in deleteByIds, to remove child rows
     * one by one.
     */
    @PersistenceContext
    private EntityManager entityManager;

    /** Saves the linkage with all it does: its inputs, triggers, floors, video actions and notices replace those it had. */
    @Override
    public EleGlobalLinkageItem saveItem(EleGlobalLinkageItem item) {
        // A blank id, or an id with no row, leads to a new linkage that starts enabled; an edited
        // linkage keeps its enabled flag.
        EleGlobalLinkage linkage = StringUtils.isBlank(item.getId()) ? null : eleGlobalLinkageDao.findById(item.getId()).orElse(null);
        if (linkage == null) {
            linkage = new EleGlobalLinkage().setEnabled(true);
        } else {
            // On edit, the old child rows are deleted and new ones inserted below, so the form's
            // lists replace them rather than merge; the linkage's person rows are not touched and
            // survive an edit.
            eleGlobalLinkageInDao.deleteAll(linkage.getEleGlobalLinkageInList());
            eleGlobalLinkageOutDao.deleteAll(linkage.getEleGlobalLinkageOutList());
            eleGlobalLinkageMediaDao.deleteAll(linkage.getEleGlobalLinkageMediaList());
            eleGlobalLinkageTriggerDao.deleteAll(linkage.getEleGlobalLinkageTriggerList());
            eleGlobalLinkageVidDao.deleteAll(linkage.getEleGlobalLinkageVidList());
            // The loaded lists are emptied too, so the linkage entity saved below no longer holds
            // the rows just deleted.
            Stream.of(linkage.getEleGlobalLinkageInList(), linkage.getEleGlobalLinkageOutList(), linkage.getEleGlobalLinkageMediaList(),
                linkage.getEleGlobalLinkageTriggerList(), linkage.getEleGlobalLinkageVidList()).forEach(List::clear);
            // One flush through the DAO writes the shared persistence context, sending all five
            // deletes to the database before any new child row of the same linkage is inserted.
            eleGlobalLinkageInDao.flush();
        }
        // Dates apply only when isSetValidTime is set and not "0"; otherwise start and end are
        // cleared, and checkTimeSeg then puts no date bound on the linkage.
        boolean validTime = StringUtils.isNotBlank(item.getIsSetValidTime()) && !"0".equals(item.getIsSetValidTime());
        // A blank time segment id clears the segment; a given id becomes a reference without
        // loading the segment row.
        linkage.setName(item.getName()).setIsApplyToAll(item.getIsApplyToAll())
            .setEleTimeSeg(StringUtils.isBlank(item.getTimeSegId()) ? null : entityManager.getReference(EleTimeSeg.class, item.getTimeSegId()))
            .setStartTime(validTime ? item.getStartTime() : null).setEndTime(validTime ? item.getEndTime() : null);
        eleGlobalLinkageDao.save(linkage);
        // The id goes back on the item before the inserts, because the child services build their
        // linkage reference from item.getId(); a new linkage only has an id after the save.
        item.setId(linkage.getId());
        // Each entry of inputAddr, triggerCond and outputFloorAddr becomes one child row;
        // insertTrigger parses its entry as a short, so a non-numeric event number makes the save
        // throw.
        StrUtil.strToList(item.getInputAddr()).forEach(inputId -> eleGlobalLinkageInService.insertInput(item, inputId));
        StrUtil.strToList(item.getTriggerCond()).forEach(eventNo -> eleGlobalLinkageTriggerService.insertTrigger(item, eventNo));
        StrUtil.strToList(item.getOutputFloorAddr()).forEach(floorId -> eleGlobalLinkageOutService.insertOutput(item, floorId));
        // Each video field holds its action type as getItemById writes it ("1", "2" or "3"); only
        // numeric values become a row, so a blank or null field leaves that action off. Example:
        // popUpVideo "1" and record "" give a single pop-up row.
        for (String vid : new String[] {item.getPopUpVideo(), item.getRecord(), item.getCapture()}) {
            if (StringUtils.isNumeric(vid)) {
                eleGlobalLinkageVidService.insertVidLinkage(item, vid);
            }
        }
        // insertMedia is called once for every media type in MEDIA_FIELDS, with the type as a
        // string, whether or not the form filled that type in.
        EleGlobalLinkageMediaServiceImpl.MEDIA_FIELDS.keySet().forEach(type -> eleGlobalLinkageMediaService.insertMedia(item, String.valueOf(type)));
        return item;
    }

    @Override
    public List<EleGlobalLinkageItem> getByCondition(EleGlobalLinkageItem item) {
        // Returns the linkages that match the item's set fields, through the query SQLUtil builds
        // from the item.
        return eleGlobalLinkageDao.getItemsBySql(EleGlobalLinkageItem.class, SQLUtil.getSqlByItem(item));
    }

    /** @return the linkage with all it does, as the edit form shows it */
    @Override
    public EleGlobalLinkageItem getItemById(String id) {
        // A blank id or an id with no row gives null.
        EleGlobalLinkage linkage = StringUtils.isBlank(id) ? null : eleGlobalLinkageDao.findById(id).orElse(null);
        if (linkage == null) {
            return null;
        }
        List<EleGlobalLinkageTrigger> triggers = linkage.getEleGlobalLinkageTriggerList();
        // The constructor takes the trigger names joined with commas; triggerCond below gets the
        // event numbers in the same list order.
        EleGlobalLinkageItem item = new EleGlobalLinkageItem(linkage.getId(), linkage.getName(),
            triggers.stream().map(EleGlobalLinkageTrigger::getTriggerCondName).collect(Collectors.joining(",")), linkage.getEnabled(),
            linkage.getIsApplyToAll());
        item.setTimeSegId(linkage.getEleTimeSeg() == null ? null : linkage.getEleTimeSeg().getId());
        item.setStartTime(linkage.getStartTime()).setEndTime(linkage.getEndTime());
        // The form's switch is derived: "1" when either date is set, else "0". saveItem reads it
        // back to keep or clear the dates.
        item.setIsSetValidTime(linkage.getStartTime() != null || linkage.getEndTime() != null ? "1" : "0");
        item.setTriggerCond(triggers.stream().map(t -> String.valueOf(t.getTriggerCond())).collect(Collectors.joining(",")));
        item.setInputAddr(linkage.getEleGlobalLinkageInList().stream().map(EleGlobalLinkageIn::getInputId).collect(Collectors.joining(",")));
        List<EleGlobalLinkageOut> outs = linkage.getEleGlobalLinkageOutList();
        item.setOutputFloorAddr(outs.stream().map(EleGlobalLinkageOut::getOutputId).collect(Collectors.joining(",")));
        // Each floor row carries its own action type and time, but the item has one pair. It is
        // read from the first floor row and stays unset when the linkage has no floors.
        if (!outs.isEmpty()) {
            item.setFloorActionType(Objects.toString(outs.get(0).getActionType(), null));
            item.setFloorActionTime(Objects.toString(outs.get(0).getActionTime(), null));
        }
        // Each video row fills the fields of its type with the type number and its time, and a
        // null time is shown as 0. Example: a row of type 2 with time 30 gives record "2" and
        // recordTimes 30, which saveItem turns back into the same row. A row of any other type is
        // skipped.
        for (EleGlobalLinkageVid vid : linkage.getEleGlobalLinkageVidList()) {
            int time = vid.getActionTime() == null ? 0 : vid.getActionTime();
            if (vid.getActionType() == EleGlobalLinkageVidServiceImpl.VID_POP_UP) {
                item.setPopUpVideo(String.valueOf(vid.getActionType())).setPopUpTimes(time);
            } else if (vid.getActionType() == EleGlobalLinkageVidServiceImpl.VID_RECORD) {
                item.setRecord(String.valueOf(vid.getActionType())).setRecordTimes(time);
            } else if (vid.getActionType() == EleGlobalLinkageVidServiceImpl.VID_CAPTURE) {
                item.setCapture(String.valueOf(vid.getActionType())).setCaptureTimes(time);
            }
        }
        // MEDIA_FIELDS maps each media type to the name of an item property. The bean wrapper sets
        // that property to the contents of the linkage's media rows of that type, joined with
        // commas, or to an empty string when there are none.
        BeanWrapperImpl fields = new BeanWrapperImpl(item);
        EleGlobalLinkageMediaServiceImpl.MEDIA_FIELDS.forEach((type, field) -> fields.setPropertyValue(field,
            linkage.getEleGlobalLinkageMediaList().stream().filter(media -> type.equals(media.getMediaType()))
                .map(EleGlobalLinkageMedia::getMediaContent).collect(Collectors.joining(","))));
        return item;
    }

    @Override
    public boolean checkMailParam() {
        return baseMailService.completeMailInfo();
    }

    /**
     * @return the lift events that may trigger a linkage (JSON: eleEvent, checkAll,
     *         isCheckParentElement), those of the linkage checked
     */
    @Override
    public String getLinkTriggerOpt(String id) {
        // A blank or unknown id gives an empty checked set, so no event is checked.
        EleGlobalLinkage linkage = StringUtils.isBlank(id) ? null : eleGlobalLinkageDao.findById(id).orElse(null);
        Set<Short> checked = linkage == null ? new HashSet<>()
            : linkage.getEleGlobalLinkageTriggerList().stream().map(EleGlobalLinkageTrigger::getTriggerCond).collect(Collectors.toSet());
        JSONArray events = new JSONArray();
        Set<Short> seen = new HashSet<>();
        // The same event number can come up on several device events; seen keeps only its first
        // occurrence, and events without a number are skipped.
        for (EleDeviceEventItem event : eleDeviceEventService.getByCondition(new EleDeviceEventItem())) {
            if (event.getEventNo() == null || !seen.add(event.getEventNo())) {
                continue;
            }
            JSONObject node = new JSONObject();
            // The "0_" prefix makes the tree node id; checkGlobalTriggerOpt cuts everything up to
            // the underscore to get the number back.
            node.put("id", "0_" + event.getEventNo());
            node.put("text", I18nUtil.i18nCode(event.getName()));
            if (checked.contains(event.getEventNo())) {
                node.put("checked", "1");
            }
            events.add(node);
        }
        JSONObject data = new JSONObject();
        data.put("eleEvent", events);
        // checkAll holds only when there is at least one event and the linkage has all of them.
        // Example: with events 5 and 6, triggers {5, 6} give true and {5} gives false; no events
        // at all give false.
        data.put("checkAll", !seen.isEmpty() && checked.containsAll(seen));
        // True as soon as the linkage has any trigger.
        data.put("isCheckParentElement", !checked.isEmpty());
        return data.toJSONString();
    }

    /** takes the persons (first argument) from the linkage (second) */
    @Override
    public void delPerson(String personIds, String linkageId) {
        // Only rows of this linkage whose person is in the list are deleted; ids not on the
        // linkage are ignored.
        eleGlobalLinkagePersonDao.deleteAll(eleGlobalLinkagePersonDao.findByEleGlobalLinkage_IdAndPersPersonIdIn(linkageId,
            StrUtil.strToList(personIds)));
    }

    /** adds the persons (second argument) to the linkage (first), each once */
    @Override
    public void addPerson(String linkageId, String personIds) {
        // An unknown linkage id does nothing.
        EleGlobalLinkage linkage = eleGlobalLinkageDao.findById(linkageId).orElse(null);
        if (linkage == null) {
            return;
        }
        List<String> ids = StrUtil.strToList(personIds);
        // present holds those of the ids the linkage already has. Together with distinct, each
        // person ends up on the linkage once, even if listed twice or added again. Example: ids a,
        // b, a with a present save only b.
        Set<String> present = eleGlobalLinkagePersonDao.findByEleGlobalLinkage_IdAndPersPersonIdIn(linkageId, ids).stream()
            .map(EleGlobalLinkagePerson::getPersPersonId).collect(Collectors.toSet());
        ids.stream().distinct().filter(id -> !present.contains(id))
            .forEach(id -> eleGlobalLinkagePersonDao.save(new EleGlobalLinkagePerson(linkage, id)));
    }

    /**
     * @return the linkages that the record sets off: enabled, within their dates and time segment,
     *         at the record's device, with its event, for its person; by id, each with its item. Each
     *         acts on its floors: closes (0), opens for its time (1) or keeps open (255) them.
     */
    @Override
    public Map<String, Object> globalLinkage(String type, int triggerOpt, EleTransactionItem record, Map<String, String> cache) {
        // Maps the id of each linkage that fired to its full item, as getItemById gives it.
        Map<String, Object> fired = new HashMap<>();
        // The record's event time is used for the date and segment checks, and the current time
        // when the record has none.
        Date now = record.getEventTime() == null ? new Date() : record.getEventTime();
        // No pin, or a pin with no person, leaves person null.
        PersPersonItem person = StringUtils.isBlank(record.getPin()) ? null : persPersonService.getItemByPin(record.getPin());
        for (EleGlobalLinkage linkage : eleGlobalLinkageDao.findAll()) {
            // The record's device must be one of the linkage's inputs, and its event number one of
            // the linkage's triggers.
            boolean atInput = linkage.getEleGlobalLinkageInList().stream().anyMatch(in -> Objects.equals(in.getInputId(), record.getDevId()));
            boolean onEvent = linkage.getEleGlobalLinkageTriggerList().stream().anyMatch(t -> t.getTriggerCond() == triggerOpt);
            // When isApplyToAll is 1, the record's person must be on the linkage's person list, so
            // a record without a person never fires it; any other value, null included, lets every
            // record pass.
            boolean forPerson = !Objects.equals(linkage.getIsApplyToAll(), (short) 1) || person != null && linkage.getEleGlobalLinkagePersonList()
                .stream().anyMatch(p -> Objects.equals(p.getPersPersonId(), person.getId()));
            // checkTimeSeg loads the linkage again by id. Because && stops early, it only runs for
            // enabled linkages that passed the other checks.
            if (Boolean.TRUE.equals(linkage.getEnabled()) && atInput && onEvent && forPerson && checkTimeSeg(now, linkage.getId())) {
                fired.put(linkage.getId(), getItemById(linkage.getId()));
                for (EleGlobalLinkageOut out : linkage.getEleGlobalLinkageOutList()) {
                    // Each floor row gives the operation: 0 closes, 255 keeps open, and 1, any
                    // other value or none opens the floor, with the row's action time as a string
                    // or null. Example: actionType 255 with time 5 calls
                    // operateFloor("normalOpenFloor", "5", floorId).
                    int action = out.getActionType() == null ? 1 : out.getActionType();
                    eleRTMonitorService.operateFloor(action == 0 ? "closeFloor" : action == 255 ? "normalOpenFloor" : "openFloor",
                        Objects.toString(out.getActionTime(), null), out.getOutputId());
                }
            }
        }
        return fired;
    }

    /** @return the devices (inputs) that report none of the trigger events, so that they cannot be chosen */
    @Override
    public String getInputFilterIds(List<Integer> eventNos, List<String> eventNames) {
        // A device counts as reporting when any of its events has a number in eventNos; every
        // other device that appears in the device events is returned. Example: device A with
        // events 5 and 6, device B with event 7, and eventNos [5] give "B".
        Set<String> reporting = new HashSet<>();
        Set<String> all = new HashSet<>();
        for (EleDeviceEventItem event : eleDeviceEventService.getByCondition(new EleDeviceEventItem())) {
            all.add(event.getDeviceId());
            if (event.getEventNo() != null && eventNos.contains(event.getEventNo().intValue())) {
                reporting.add(event.getDeviceId());
            }
        }
        all.removeAll(reporting);
        // Null device ids are dropped before the rest are joined with commas.
        return all.stream().filter(Objects::nonNull).collect(Collectors.joining(","));
    }

    @Override
    public void setGlobalLinkageStatus(String ids, boolean enabled) {
        // Unknown ids are skipped; each linkage found is saved with the new flag.
        eleGlobalLinkageDao.findAllById(StrUtil.strToList(ids)).forEach(linkage -> eleGlobalLinkageDao.save(linkage.setEnabled(enabled)));
    }

    /** takes the device out of the linkages' inputs */
    @Override
    public void delGlinkByDevId(String devId) {
        // Removes that device's input rows from every linkage; the linkages themselves, with their
        // triggers and floors, stay.
        eleGlobalLinkageInDao.deleteAll(eleGlobalLinkageInDao.findByInputIdIn(List.of(devId)));
    }

    @Override
    public boolean checkSMSModemParam() {
        // Both SMS checks ask the same license question of the notification service.
        return baseMessageNotificationService.checkSmsModuleLicense();
    }

    @Override
    public boolean checkShowSMS() {
        return baseMessageNotificationService.checkSmsModuleLicense();
    }

    @Override
    public boolean checkShowWhatsapp() {
        return baseMessageNotificationService.checkShowWhatsappLicense();
    }

    /** The Line module is not in this platform. */
    @Override
    public boolean checkShowLine() {
        return false;
    }

    /** The Line module is not in this platform: it has no contacts. */
    @Override
    public List<EleGlobalLinkage4LineContactItem> getLineContactsByContactIds(String contacts) {
        return new ArrayList<>();
    }

    /** The Line module is not in this platform: it has no contacts. */
    @Override
    public Pager getNoExistLineContacts(EleGlobalLinkageSelectContactItem item, int pageIndex, int rowNum) {
        return new Pager(pageIndex, rowNum);
    }

    /**
     * @param triggers the events chosen
     * @param inputs the devices chosen
     * @param linkageId the linkage edited
     * @return a failure when another linkage has one of those devices and one of those events
     */
    @Override
    public ZKResultMsg checkGlobalTriggerOpt(String triggers, String inputs, String linkageId) {
        // Node ids from the trigger tree look like "0_12": everything up to the first underscore
        // is cut, giving "12", and a plain number is kept as it is.
        Set<String> events = StrUtil.strToList(triggers).stream().map(t -> t.contains("_") ? t.substring(t.indexOf('_') + 1) : t)
            .collect(Collectors.toSet());
        List<String> devIds = StrUtil.strToList(inputs);
        // No devices means no clash. Otherwise each input row on one of the devices leads to its
        // linkage, and the edited linkage is left out, so an edit is never blocked by its own
        // rows. A new linkage with no id is checked against all linkages. Events are compared as
        // number strings.
        boolean taken = !devIds.isEmpty() && eleGlobalLinkageInDao.findByInputIdIn(devIds).stream().map(EleGlobalLinkageIn::getEleGlobalLinkage)
            .filter(linkage -> !Objects.equals(linkage.getId(), linkageId))
            .anyMatch(linkage -> linkage.getEleGlobalLinkageTriggerList().stream().anyMatch(t -> events.contains(String.valueOf(t.getTriggerCond()))));
        return taken ? ZKResultMsg.failMsg("common_linkIO_fail") : ZKResultMsg.successMsg();
    }

    @Override
    public boolean isExistLinkageName(String name) {
        return eleGlobalLinkageDao.existsByName(name);
    }

    /** @return true when the linkage applies at that time: within its dates and its time segment */
    @Override
    public boolean checkTimeSeg(Date now, String id) {
        // A missing linkage never applies. A null bound is open, and since before and after are
        // strict, a time equal to the start or end still passes.
        EleGlobalLinkage linkage = eleGlobalLinkageDao.findById(id).orElse(null);
        if (linkage == null || linkage.getStartTime() != null && now.before(linkage.getStartTime())
            || linkage.getEndTime() != null && now.after(linkage.getEndTime())) {
            return false;
        }
        // Without a time segment, the dates alone decide.
        if (linkage.getEleTimeSeg() == null) {
            return true;
        }
        // The segment check at that time is left to the time segment service.
        return eleTimeSegService.checkTimeSeg(linkage.getEleTimeSeg().getId(), 0, now);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Unknown ids are skipped.
        for (EleGlobalLinkage linkage : eleGlobalLinkageDao.findAllById(StrUtil.strToList(ids))) {
            // Every child row, persons included, is removed through the entity manager before the
            // linkage itself is deleted.
            Stream.<Collection<?>>of(linkage.getEleGlobalLinkageInList(), linkage.getEleGlobalLinkageOutList(),
                linkage.getEleGlobalLinkageMediaList(), linkage.getEleGlobalLinkageTriggerList(), linkage.getEleGlobalLinkageVidList(),
                linkage.getEleGlobalLinkagePersonList()).flatMap(Collection::stream).forEach(entityManager::remove);
            eleGlobalLinkageDao.delete(linkage);
        }
        // True is returned whatever was found.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The page is built for the class of the condition passed in, not fixed to
        // EleGlobalLinkageItem.
        return eleGlobalLinkageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
