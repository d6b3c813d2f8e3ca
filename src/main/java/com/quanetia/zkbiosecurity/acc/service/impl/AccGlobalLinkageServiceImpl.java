/*
 * Keeps global linkages. A linkage names inputs, trigger event numbers, outputs with an action,
 * video actions, notice targets and, optionally, the persons it applies to. Saving rebuilds every
 * child row from the form item; notices are stored as media rows typed through MEDIA_FIELDS, and
 * for enabled linkages the cached trigger list is written again. Reading for the edit form maps
 * the rows back through the same table. At run time globalLinkage checks each enabled linkage
 * against a record's event, input, time and person, then drives outputs through the real-time
 * monitor service and sends mail, SMS or WhatsApp notices.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.constants.AccAdvancedCacheKeyConstants;
import com.quanetia.zkbiosecurity.acc.constants.AccAdvancedConstants;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccGlobalLinkageDao;
import com.quanetia.zkbiosecurity.acc.dao.AccGlobalLinkageInDao;
import com.quanetia.zkbiosecurity.acc.dao.AccGlobalLinkageMediaDao;
import com.quanetia.zkbiosecurity.acc.dao.AccGlobalLinkageOutDao;
import com.quanetia.zkbiosecurity.acc.dao.AccGlobalLinkagePersonDao;
import com.quanetia.zkbiosecurity.acc.dao.AccGlobalLinkageTriggerDao;
import com.quanetia.zkbiosecurity.acc.dao.AccGlobalLinkageVidDao;
import com.quanetia.zkbiosecurity.acc.model.AccGlobalLinkage;
import com.quanetia.zkbiosecurity.acc.model.AccGlobalLinkageIn;
import com.quanetia.zkbiosecurity.acc.model.AccGlobalLinkageMedia;
import com.quanetia.zkbiosecurity.acc.model.AccGlobalLinkageOut;
import com.quanetia.zkbiosecurity.acc.model.AccGlobalLinkagePerson;
import com.quanetia.zkbiosecurity.acc.model.AccGlobalLinkageTrigger;
import com.quanetia.zkbiosecurity.acc.model.AccGlobalLinkageVid;
import com.quanetia.zkbiosecurity.acc.service.Acc4AccGlobalLinkageService;
import com.quanetia.zkbiosecurity.acc.service.AccAuxInService;
import com.quanetia.zkbiosecurity.acc.service.AccAuxOutService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceEventService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccGetAccGlobalLinkageService;
import com.quanetia.zkbiosecurity.acc.service.AccGetIspIntegrationService;
import com.quanetia.zkbiosecurity.acc.service.AccGlobalLinkageService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;
import com.quanetia.zkbiosecurity.acc.service.AdvancedGetDefenceMusterPointService;
import com.quanetia.zkbiosecurity.acc.service.AdvancedGetVidArtecoConnectorService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4IspIntegrationServerItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAuxInItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAuxOutItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceEventItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkage4LineContactItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageSelectAuxInItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageSelectAuxOutItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageSelectConnectorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageSelectDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageSelectDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageSelectIspIntegrationServerItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageSelectMusterPointItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionInfo;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseMailService;
import com.quanetia.zkbiosecurity.system.service.BaseMessageNotificationService;
import com.quanetia.zkbiosecurity.system.vo.BaseMessageNotificationItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Global linkages: when one of their inputs (doors, auxiliary inputs or devices, of any device)
 * reports one of their trigger events, for the persons they apply to and in their time, they act on
 * their outputs (doors and auxiliary outputs), show or record video and send their notices. The
 * enabled ones are kept in Redis (acc:globallinkage:id, their trigger events) for the events to find
 * them.
 */
@Service
@Transactional
public class AccGlobalLinkageServiceImpl implements AccGlobalLinkageService, Acc4AccGlobalLinkageService, AccGetAccGlobalLinkageService {

    /** The action on an output: close, open for the action time, keep open, lock and unlock. */
    static final short ACTION_CLOSE = 0;
    /**
     * ACTION_OPEN is also stored when the form leaves the action type blank; act turns any value
     * it does not map into an open.
     */
    static final short ACTION_OPEN = 1;
    /**
     * Lock and unlock act only on doors; on an auxiliary output act turns them into an open.
     */
    static final short ACTION_LOCK = 2;
    static final short ACTION_UNLOCK = 3;
    /**
     * act maps this value to normalOpenDoor for doors or to auxOutNormalOpen for auxiliary
     * outputs.
     */
    static final short ACTION_NORMAL_OPEN = 255;

    /** The video actions. */
    static final short VID_POP_UP = 1;
    /**
     * These values are both the stored video action type and the string the edit form gets back to
     * mark the option as chosen.
     */
    static final short VID_RECORD = 2;
    static final short VID_CAPTURE = 3;

    /** The notices and settings kept as media: the media type of each field of the item. */
    static final Map<Short, String> MEDIA_FIELDS = new LinkedHashMap<>();

    static {
        // The position in this array fixes each field's media type as position plus one, so
        // mailAddr is 1 and baseMediaFileId, the 23rd, is 23; inserting a name shifts the type of
        // every later field and so changes the meaning of the media rows already stored.
        String[] fields = {"mailAddr", "mobileNo", "amazonSNSmobileNo", "whatsAppSmobileNo", "twilioSmobileNo", "lineIspIntegrationServerId",
            "mailPersonIdAddr", "smsPersonIdAddr", "amazonSNSPersonIdAddr", "whatsAppPersonIdAddr", "twilioPersonIdAddr", "mailVisitorIdAddr",
            "smsVisitorIdAddr", "amazonSNSVisitorIdAddr", "whatsAppVisitorIdAddr", "twilioVisitorIdAddr", "musterPointId",
            "musterPointActionType", "threatLevel", "threatLevelActionType", "artecoConnectorId", "hanwhaServerId", "baseMediaFileId"};
        for (int i = 0; i < fields.length; i++) {
            // The LinkedHashMap keeps this order for the loops in saveItem and getItemById.
            MEDIA_FIELDS.put((short) (i + 1), fields[i]);
        }
    }

    @Autowired
    private AccGlobalLinkageDao accGlobalLinkageDao;

    @Autowired
    private AccGlobalLinkageInDao accGlobalLinkageInDao;

    @Autowired
    private AccGlobalLinkageOutDao accGlobalLinkageOutDao;

    @Autowired
    private AccGlobalLinkageMediaDao accGlobalLinkageMediaDao;

    @Autowired
    private AccGlobalLinkageTriggerDao accGlobalLinkageTriggerDao;

    @Autowired
    private AccGlobalLinkageVidDao accGlobalLinkageVidDao;

    @Autowired
    private AccGlobalLinkagePersonDao accGlobalLinkagePersonDao;

    @Autowired
    private AccDeviceEventService accDeviceEventService;

    @Autowired
    private AccDoorService accDoorService;

    @Autowired
    private AccAuxInService accAuxInService;

    @Autowired
    private AccAuxOutService accAuxOutService;

    @Autowired
    private AccRTMonitorService accRTMonitorService;

    @Autowired
    private AccTimeSegService accTimeSegService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Autowired
    private BaseMailService baseMailService;

    @Autowired
    private BaseMessageNotificationService baseMessageNotificationService;

    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * These optional modules may be absent and so null; each of their uses below checks for null
     * first.
     */
    @Autowired(required = false)
    private AdvancedGetDefenceMusterPointService advancedGetDefenceMusterPointService;

    @Autowired(required = false)
    private AdvancedGetVidArtecoConnectorService advancedGetVidArtecoConnectorService;

    @Autowired(required = false)
    private AccGetIspIntegrationService accGetIspIntegrationService;

    /**
     * Saves the linkage with all it does: its inputs, trigger events, outputs, video actions and
     * notices replace those it had.
     */
    @Override
    public AccGlobalLinkageItem saveItem(AccGlobalLinkageItem item) {
        // A blank id, or one with no stored row, gives a new linkage; otherwise the stored linkage
        // is rebuilt.
        AccGlobalLinkage linkage = StringUtils.isBlank(item.getId()) ? null : accGlobalLinkageDao.findById(item.getId()).orElse(null);
        if (linkage == null) {
            // New linkages start enabled, so the cache load at the end runs for them.
            linkage = new AccGlobalLinkage().setEnabled(true);
        } else {
            // An existing linkage's child rows are deleted so that the rows built below replace
            // them rather than add to them; the persons it applies to are kept.
            accGlobalLinkageInDao.deleteAll(linkage.getAccGlobalLinkageInList());
            accGlobalLinkageOutDao.deleteAll(linkage.getAccGlobalLinkageOutList());
            accGlobalLinkageMediaDao.deleteAll(linkage.getAccGlobalLinkageMediaList());
            accGlobalLinkageTriggerDao.deleteAll(linkage.getAccGlobalLinkageTriggerList());
            accGlobalLinkageVidDao.deleteAll(linkage.getAccGlobalLinkageVidList());
            // Clearing the loaded lists keeps them in step with the deletes within this
            // transaction.
            Stream.of(linkage.getAccGlobalLinkageInList(), linkage.getAccGlobalLinkageOutList(), linkage.getAccGlobalLinkageMediaList(),
                linkage.getAccGlobalLinkageTriggerList(), linkage.getAccGlobalLinkageVidList()).forEach(List::clear);
        }
        // Any non-blank flag other than "0" turns the validity dates on; otherwise start and end
        // are stored as null, and inTime reads null as unbounded.
        boolean validTime = StringUtils.isNotBlank(item.getIsSetValidTime()) && !"0".equals(item.getIsSetValidTime());
        linkage.setName(item.getName()).setIsApplyToAll(item.getIsApplyToAll()).setTimeSegId(item.getTimeSegId())
            .setStartTime(validTime ? item.getStartTime() : null).setEndTime(validTime ? item.getEndTime() : null);
        // The linkage is saved before its child rows, which refer to it.
        accGlobalLinkageDao.save(linkage);
        for (String inputId : StrUtil.strToList(item.getInputAddr())) {
            // All inputs share the item's one input type.
            accGlobalLinkageInDao.save(new AccGlobalLinkageIn(linkage, inputId, item.getInputType()));
        }
        // Trigger conditions arrive as comma-separated numbers; a non-numeric entry throws
        // NumberFormatException, which rolls the whole save back.
        List<Short> eventNos = StrUtil.strToList(item.getTriggerCond()).stream().map(Short::valueOf).collect(Collectors.toList());
        // Names are looked up once for all events; an event with no name found stores its number
        // as its name, so event 8 would be named "8".
        Map<String, String> names = eventNames(eventNos);
        for (Short eventNo : eventNos) {
            accGlobalLinkageTriggerDao.save(new AccGlobalLinkageTrigger().setAccGlobalLinkage(linkage).setTriggerCond(eventNo)
                .setTriggerCondName(StringUtils.defaultString(names.get(String.valueOf(eventNo)), String.valueOf(eventNo))));
        }
        // Door and auxiliary output rows differ only in their type constant and their own action
        // type and time.
        saveOutputs(linkage, item.getOutputDoorAddr(), AccAdvancedConstants.GLOBAL_LINKAGE_OUT_DOOR, item.getDoorActionType(), item.getDoorActionTime());
        saveOutputs(linkage, item.getOutputAuxOutAddr(), AccAdvancedConstants.GLOBAL_LINKAGE_OUT_AUXOUT, item.getAuxoutActionType(),
            item.getAuxoutActionTime());
        // A video action row is saved only when its option is non-blank, with the item's time for
        // it.
        saveVid(linkage, item.getPopUpVideo(), item.getPopUpTimes(), VID_POP_UP);
        saveVid(linkage, item.getRecord(), item.getRecordTimes(), VID_RECORD);
        saveVid(linkage, item.getCapture(), item.getCaptureTimes(), VID_CAPTURE);
        // Media fields are read by property name, so each name in MEDIA_FIELDS must match a String
        // property of the item, or the lookup throws at run time.
        BeanWrapperImpl fields = new BeanWrapperImpl(item);
        for (Map.Entry<Short, String> field : MEDIA_FIELDS.entrySet()) {
            // Each comma-separated value becomes its own trimmed media row; for example, mobileNo
            // "p1, p2" gives two rows of type 2.
            for (String content : StrUtil.strToList((String) fields.getPropertyValue(field.getValue()))) {
                accGlobalLinkageMediaDao.save(new AccGlobalLinkageMedia(linkage, content.trim(), field.getKey(), null));
            }
        }
        item.setId(linkage.getId());
        // Only enabled linkages are written to the cache here.
        if (Boolean.TRUE.equals(linkage.getEnabled())) {
            loadGLinkToCache(linkage.getId());
        }
        return item;
    }

    @Override
    public List<AccGlobalLinkageItem> getByCondition(AccGlobalLinkageItem item) {
        return accGlobalLinkageDao.getItemsBySql(AccGlobalLinkageItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * @return the linkage with all it does, as the edit form shows it
     */
    @Override
    public AccGlobalLinkageItem getItemById(String id) {
        AccGlobalLinkage linkage = StringUtils.isBlank(id) ? null : accGlobalLinkageDao.findById(id).orElse(null);
        if (linkage == null) {
            return null;
        }
        // The constructor sets id, name, dates, enabled and range; the other fields are filled
        // below.
        AccGlobalLinkageItem item = new AccGlobalLinkageItem(linkage.getId(), linkage.getName(), linkage.getStartTime(), linkage.getEndTime(),
            linkage.getEnabled(), linkage.getIsApplyToAll());
        item.setTimeSegId(linkage.getTimeSegId());
        // The flag is "1" when either date is stored, which matches how saveItem reads it.
        item.setIsSetValidTime(linkage.getStartTime() != null || linkage.getEndTime() != null ? "1" : "0");
        List<AccGlobalLinkageIn> inputs = linkage.getAccGlobalLinkageInList();
        // The input type comes from the first input, since saveItem gives every input the same
        // type.
        item.setInputType(inputs.isEmpty() ? null : inputs.get(0).getInputType());
        item.setInputAddr(inputs.stream().map(AccGlobalLinkageIn::getInputId).collect(Collectors.joining(",")));
        // Names are resolved by input type through inputNames.
        item.setInputName(inputNames(item.getInputType(), StrUtil.strToList(item.getInputAddr())));
        // distinct shows duplicate trigger rows once.
        item.setTriggerCond(linkage.getAccGlobalLinkageTriggerList().stream().map(t -> String.valueOf(t.getTriggerCond())).distinct()
            .collect(Collectors.joining(",")));
        item.setTriggerCondName(linkage.getAccGlobalLinkageTriggerList().stream().map(AccGlobalLinkageTrigger::getTriggerCondName)
            .distinct().collect(Collectors.joining(",")));
        List<AccGlobalLinkageOut> doors = outputs(linkage, AccAdvancedConstants.GLOBAL_LINKAGE_OUT_DOOR);
        List<AccGlobalLinkageOut> auxOuts = outputs(linkage, AccAdvancedConstants.GLOBAL_LINKAGE_OUT_AUXOUT);
        List<String> doorIds = doors.stream().map(AccGlobalLinkageOut::getOutputId).collect(Collectors.toList());
        List<String> auxOutIds = auxOuts.stream().map(AccGlobalLinkageOut::getOutputId).collect(Collectors.toList());
        item.setOutputDoorAddr(String.join(",", doorIds));
        item.setOutputAuxOutAddr(String.join(",", auxOutIds));
        // Name lookups are skipped for empty id lists, and the name stays "".
        item.setOutputDoorName(doorIds.isEmpty() ? "" : accDoorService.getItemsByIds(doorIds).stream().map(AccDoorItem::getName)
            .collect(Collectors.joining(",")));
        item.setOutputAuxOutName(auxOutIds.isEmpty() ? "" : accAuxOutService.getItemsByIds(auxOutIds).stream().map(AccAuxOutItem::getName)
            .collect(Collectors.joining(",")));
        // Action type and time come from the first door output, since saveItem writes the same
        // values to every door of a linkage.
        if (!doors.isEmpty()) {
            item.setDoorActionType(String.valueOf(doors.get(0).getActionType()));
            item.setDoorActionTime(String.valueOf(doors.get(0).getActionTime()));
        }
        // The auxiliary outputs work the same way, from their first row.
        if (!auxOuts.isEmpty()) {
            item.setAuxoutActionType(String.valueOf(auxOuts.get(0).getActionType()));
            item.setAuxoutActionTime(String.valueOf(auxOuts.get(0).getActionTime()));
        }
        // Each video row marks its own option with its action type as a string and sets its time;
        // rows of other types are ignored.
        for (AccGlobalLinkageVid vid : linkage.getAccGlobalLinkageVidList()) {
            if (vid.getActionType() == VID_POP_UP) {
                item.setPopUpVideo(String.valueOf(VID_POP_UP));
                item.setPopUpTimes(vid.getActionTime());
            } else if (vid.getActionType() == VID_RECORD) {
                item.setRecord(String.valueOf(VID_RECORD));
                item.setRecordTimes(vid.getActionTime());
            } else if (vid.getActionType() == VID_CAPTURE) {
                item.setCapture(String.valueOf(VID_CAPTURE));
                item.setCaptureTimes(vid.getActionTime());
            }
        }
        BeanWrapperImpl fields = new BeanWrapperImpl(item);
        // Each media field gets the contents of its type joined by commas, or null when there are
        // none.
        MEDIA_FIELDS.forEach((type, field) -> fields.setPropertyValue(field, media(linkage, type)));
        // The five person-id fields also get "id,name" lists for the pickers.
        item.setMailPersonIdAndNameList(personIdAndNames(item.getMailPersonIdAddr()));
        item.setSmsPersonIdAndNameList(personIdAndNames(item.getSmsPersonIdAddr()));
        item.setAmazonSNSPersonIdAndNameList(personIdAndNames(item.getAmazonSNSPersonIdAddr()));
        item.setWhatsAppPersonIdAndNameList(personIdAndNames(item.getWhatsAppPersonIdAddr()));
        item.setTwilioPersonIdAndNameList(personIdAndNames(item.getTwilioPersonIdAddr()));
        return item;
    }

    /**
     * @return true when every one of the doors can be locked
     */
    @Override
    public boolean isSupportLockDoor(String doorId) {
        // doorId is split on commas; the result is true when the returned map is null or its
        // notSupportDoorsName entry is blank.
        Map<String, String> doors = accDoorService.getDoorIds(doorId.split(","), "lockDoor");
        return doors == null || StringUtils.isBlank(doors.get("notSupportDoorsName"));
    }

    /**
     * @return the trigger events the linkages can take, as door, auxiliary input and device events
     *         (each "group_sysEventNo"), with those of the linkage checked
     */
    @Override
    public ZKResultMsg getLinkTriggerOpt(String glinkId) {
        AccGlobalLinkage linkage = StringUtils.isBlank(glinkId) ? null : accGlobalLinkageDao.findById(glinkId).orElse(null);
        // Checked events are compared by system event number, so the linkage's stored event
        // numbers are translated through the device event service.
        List<Short> checkedNos = linkage == null ? new ArrayList<>()
            : linkage.getAccGlobalLinkageTriggerList().stream().map(AccGlobalLinkageTrigger::getTriggerCond).collect(Collectors.toList());
        Set<String> checked = new HashSet<>(checkedNos.isEmpty() ? new ArrayList<>() : accDeviceEventService.getSysEventNoByEventNos(checkedNos));
        // The three arrays are indexed by group: 0 for door events, 1 for auxiliary input events
        // and 2 for device events, matching parents.
        JSONArray[] groups = {new JSONArray(), new JSONArray(), new JSONArray()};
        Map<Integer, String> checkParentElement = new HashMap<>();
        String[] parents = {"common_linkIO_doorEvent", "common_linkIO_auxInEvent", "common_linkIO_deviceEvent"};
        Set<String> seen = new HashSet<>();
        for (AccDeviceEventItem event : accDeviceEventService.getGlobalLinkTriggerEvent()) {
            // Events missing either number are skipped, and only the first event with each system
            // event number is shown.
            if (event.getEventNo() == null || event.getSysEventNo() == null || !seen.add(event.getSysEventNo())) {
                continue;
            }
            int eventNo = event.getEventNo();
            // The auxiliary input check is made first; an event that is neither kind lands in
            // group 0 with the id "0_" plus its system event number.
            int group = accDeviceEventService.isAuxinEventByNo(eventNo) ? 1 : accDeviceEventService.isDeviceEventByNo(eventNo) ? 2 : 0;
            JSONObject node = new JSONObject();
            node.put("id", group + "_" + event.getSysEventNo());
            node.put("text", I18nUtil.i18nCode(event.getName()));
            if (checked.contains(event.getSysEventNo())) {
                node.put("checked", "1");
                // This marks which parent node of the tree shows as checked.
                checkParentElement.put(group, parents[group]);
            }
            groups[group].add(node);
        }
        JSONObject data = new JSONObject();
        data.put("doorEvent", groups[0]);
        data.put("auxInEvent", groups[1]);
        data.put("deviceEvent", groups[2]);
        data.put("checkParentElement", checkParentElement);
        // This is the number of distinct checked system event numbers.
        data.put("checkEventSize", checked.size());
        return new ZKResultMsg(data);
    }

    /**
     * @return the inputs (doors, auxiliary inputs and devices) whose devices report none of the
     *         trigger events, so that they cannot be chosen
     */
    @Override
    public String getInputFilterIds(List<String> sysEventNos) {
        AccDeviceEventItem condition = new AccDeviceEventItem();
        condition.setSysEventNoIn(String.join(",", sysEventNos));
        // These are the ids of the devices that have at least one of the events.
        Set<String> reporting = accDeviceEventService.getByCondition(condition).stream().map(AccDeviceEventItem::getDevId).collect(Collectors.toSet());
        List<String> filtered = new ArrayList<>();
        for (AccDoorItem door : accDoorService.getByCondition(new AccDoorItem())) {
            // A door on a device that reports none of the events filters out both the door and its
            // device; auxiliary inputs follow the same rule.
            if (!reporting.contains(door.getDeviceId())) {
                filtered.add(door.getId());
                filtered.add(door.getDeviceId());
            }
        }
        for (AccAuxInItem auxIn : accAuxInService.getByCondition(new AccAuxInItem())) {
            if (!reporting.contains(auxIn.getDevId())) {
                filtered.add(auxIn.getId());
                filtered.add(auxIn.getDevId());
            }
        }
        // Null ids are dropped and repeats removed, since a device id is added once for each of
        // its doors.
        return filtered.stream().filter(Objects::nonNull).distinct().collect(Collectors.joining(","));
    }

    @Override
    public void addPerson(String glId, String personIds) {
        AccGlobalLinkage linkage = accGlobalLinkageDao.findById(glId).orElse(null);
        if (linkage == null) {
            return;
        }
        List<String> ids = StrUtil.strToList(personIds);
        // Only the persons among the given ids that are already linked are queried, so existing
        // links are not doubled.
        Set<String> present = accGlobalLinkagePersonDao.findByAccGlobalLinkage_IdAndPersPersonIdIn(glId, ids).stream()
            .map(AccGlobalLinkagePerson::getPersPersonId).collect(Collectors.toSet());
        // distinct drops repeats within the call.
        ids.stream().distinct().filter(id -> !present.contains(id))
            .forEach(id -> accGlobalLinkagePersonDao.save(new AccGlobalLinkagePerson(linkage, id)));
    }

    @Override
    public void delPerson(String glId, String personIds) {
        // Ids that are not linked are ignored.
        accGlobalLinkagePersonDao.deleteAll(accGlobalLinkagePersonDao.findByAccGlobalLinkage_IdAndPersPersonIdIn(glId, StrUtil.strToList(personIds)));
    }

    /**
     * @param ids the linkages
     * @param enabled enable them, or disable them
     */
    @Override
    public void setGlobalLinkageStatus(String ids, boolean enabled) {
        // Ids with no stored row are skipped.
        for (AccGlobalLinkage linkage : accGlobalLinkageDao.findAllById(StrUtil.strToList(ids))) {
            accGlobalLinkageDao.save(linkage.setEnabled(enabled));
        }
        if (enabled) {
            // Enabling reloads the cache for all the given ids, and loadGLinkToCache writes only
            // linkages that are enabled; disabling deletes the keys of every given id, whether
            // found or not.
            loadGLinkToCache(ids.split(","));
        } else {
            unloadGLinkFromCache(ids);
        }
    }

    @Override
    public boolean checkMailParam() {
        return baseMailService.completeMailInfo();
    }

    /**
     * @param outputType "door" for the doors, else the auxiliary outputs
     * @return the outputs that cannot be chosen: the doors that are disabled (auxiliary outputs
     *         have no such state)
     */
    @Override
    public String getOutputFilterIds(String outputType) {
        // Any output type other than "door" gives "" at once.
        if (!"door".equals(outputType)) {
            return "";
        }
        // Only doors whose enabled flag is exactly false are filtered out; null counts as enabled.
        return accDoorService.getByCondition(new AccDoorItem()).stream().filter(door -> Boolean.FALSE.equals(door.getEnabled()))
            .map(AccDoorItem::getId).collect(Collectors.joining(","));
    }

    @Override
    public void loadGLinkToCache(String... gLinageIds) {
        // Each cached value is the linkage's trigger numbers joined by commas; for example, events
        // 8 and 9 give "8,9".
        for (AccGlobalLinkage linkage : accGlobalLinkageDao.findAllById(Arrays.asList(gLinageIds))) {
            if (Boolean.TRUE.equals(linkage.getEnabled())) {
                stringRedisTemplate.opsForValue().set(String.format(AccAdvancedCacheKeyConstants.G_LINK_ID, linkage.getId()),
                    accGlobalLinkageTriggerDao.findByAccGlobalLinkage_Id(linkage.getId()).stream().map(t -> String.valueOf(t.getTriggerCond())).collect(Collectors.joining(",")));
            }
        }
        // The flag is set even when no linkage was written.
        stringRedisTemplate.opsForValue().set(AccAdvancedCacheKeyConstants.IS_LOAD_GLINK_TO_REDIS, "true");
    }

    @Override
    public void unloadGLinkFromCache(String ids) {
        // The key is deleted for each comma-separated id; a missing key is ignored.
        StrUtil.strToList(ids).forEach(id -> stringRedisTemplate.delete(String.format(AccAdvancedCacheKeyConstants.G_LINK_ID, id)));
    }

    @Override
    public Pager getGlobalLinkageSelectDoor(String sessionId, AccGlobalLinkageSelectDoorItem filterItem, int page, int rows) {
        // The grid is limited to the user's areas, and selection turns the grid type into an IN or
        // a NOT IN filter on the chosen ids.
        filterItem.setAuthAreaIdIn(AccAdvancedPersonServiceImpl.filterAreaIds(authSessionServcie, sessionId));
        String[] inOut = selection(filterItem.getType(), filterItem.getSelectId());
        filterItem.setInId(inOut[0]);
        filterItem.setNotInId(inOut[1]);
        return getItemsByPage(filterItem, page, rows);
    }

    @Override
    public Pager getSelectAuxOutList(String sessionId, AccGlobalLinkageSelectAuxOutItem filterItem, int page, int pageSize) {
        // This follows the same area and selection filtering as the door grid.
        filterItem.setAuthAreaIdIn(AccAdvancedPersonServiceImpl.filterAreaIds(authSessionServcie, sessionId));
        String[] inOut = selection(filterItem.getType(), filterItem.getSelectId());
        filterItem.setInId(inOut[0]);
        filterItem.setNotInId(inOut[1]);
        return getItemsByPage(filterItem, page, pageSize);
    }

    @Override
    public Pager getGlobalLinkageSelectAuxIn(String sessionId, AccGlobalLinkageSelectAuxInItem filterItem, int page, int pageSize) {
        // This follows the same area and selection filtering as the door grid.
        filterItem.setAuthAreaIdIn(AccAdvancedPersonServiceImpl.filterAreaIds(authSessionServcie, sessionId));
        String[] inOut = selection(filterItem.getType(), filterItem.getSelectId());
        filterItem.setInId(inOut[0]);
        filterItem.setNotInId(inOut[1]);
        return getItemsByPage(filterItem, page, pageSize);
    }

    /**
     * @param linkId the linkage
     * @return true when persons may be added to it: it applies to the persons chosen
     */
    @Override
    public boolean addPersonValidate(String linkId) {
        // An unknown id answers false.
        return accGlobalLinkageDao.findById(linkId).map(linkage -> Objects.equals(linkage.getIsApplyToAll(), AccAdvancedConstants.GLOBAL_LINKAGE_RANGE_SELECTED))
            .orElse(false);
    }

    @Override
    public boolean checkSMSModemParam() {
        // The SMS module license decides this, as it does for checkShowSMS.
        return baseMessageNotificationService.checkSmsModuleLicense();
    }

    @Override
    public boolean checkShowSMS() {
        return baseMessageNotificationService.checkSmsModuleLicense();
    }

    /**
     * The Digifort video management server is not reached from this platform.
     */
    @Override
    public boolean checkShowDigifort() {
        return false;
    }

    /**
     * The Digifort video management server is not reached from this platform: it gives no events.
     */
    @Override
    public JSONArray getDigifortGlobalEvents(String gLinkIds, String chId) {
        return new JSONArray();
    }

    @Override
    public boolean checkShowLine() {
        // A null answer from the license provider counts as false.
        return Boolean.TRUE.equals(baseLicenseProvider.isModuleLicensed("line"));
    }

    /**
     * The contact item carries nothing that the contacts would fill.
     */
    @Override
    public List<AccGlobalLinkage4LineContactItem> getLineContactsByContactIds(String ids) {
        return new ArrayList<>();
    }

    @Override
    public boolean checkShowWhatsapp() {
        return baseMessageNotificationService.checkShowWhatsappLicense();
    }

    /**
     * The muster points of the linkages are those of the defence module, when it is there.
     */
    @Override
    public boolean checkShowMusterPoint() {
        // The answer depends only on whether the optional service was injected.
        return advancedGetDefenceMusterPointService != null;
    }

    /**
     * @param io the inputs chosen
     * @param trigger the trigger events chosen
     * @return a failure when another linkage (not one of gLinkIds) has one of those inputs and one of
     *         those events
     */
    @Override
    public ZKResultMsg checkGlobalTriggerOpt(String gLinkIds, String io, String trigger) {
        List<String> own = StrUtil.strToList(gLinkIds);
        Set<String> events = new HashSet<>(StrUtil.strToList(trigger));
        List<String> inputs = StrUtil.strToList(io);
        // A conflict needs an input and an event to overlap in the same other linkage; for
        // example, linkage B with door d1 and event 8 fails io "d1" with trigger "8" unless B's id
        // is in gLinkIds, while trigger "9" passes. An empty io always passes.
        boolean taken = !inputs.isEmpty() && accGlobalLinkageInDao.findByInputIdIn(inputs).stream().map(AccGlobalLinkageIn::getAccGlobalLinkage)
            .filter(linkage -> !own.contains(linkage.getId()))
            .anyMatch(linkage -> linkage.getAccGlobalLinkageTriggerList().stream().anyMatch(t -> events.contains(String.valueOf(t.getTriggerCond()))));
        return taken ? ZKResultMsg.failMsg("common_linkIO_fail") : ZKResultMsg.successMsg();
    }

    @Override
    public List<AccGlobalLinkageSelectMusterPointItem> getAllDefenceMusterPoint() {
        // Without the defence module the list is empty; otherwise its items are copied into select
        // items.
        return advancedGetDefenceMusterPointService == null ? new ArrayList<>()
            : ModelUtil.copyListProperties(advancedGetDefenceMusterPointService.getAllDefenceMusterPoint(), AccGlobalLinkageSelectMusterPointItem.class);
    }

    @Override
    public List<AccGlobalLinkageSelectIspIntegrationServerItem> getAllHanwhaServer() {
        return accGetIspIntegrationService == null ? new ArrayList<>()
            : ModelUtil.copyListProperties(accGetIspIntegrationService.getByCondition(new Acc4IspIntegrationServerItem()),
                AccGlobalLinkageSelectIspIntegrationServerItem.class);
    }

    @Override
    public List<AccGlobalLinkageSelectConnectorItem> getAllVidArtecoConnector() {
        return advancedGetVidArtecoConnectorService == null ? new ArrayList<>()
            : ModelUtil.copyListProperties(advancedGetVidArtecoConnectorService.getAllVidArtecoConnector(), AccGlobalLinkageSelectConnectorItem.class);
    }

    @Override
    public Pager getGlobalLinkageSelectDevice(String sessionId, AccGlobalLinkageSelectDeviceItem condition, int pageNo, int pageSize) {
        // This follows the same area and selection filtering as the door grid.
        condition.setAuthAreaIdIn(AccAdvancedPersonServiceImpl.filterAreaIds(authSessionServcie, sessionId));
        String[] inOut = selection(condition.getType(), condition.getSelectId());
        condition.setInId(inOut[0]);
        condition.setNotInId(inOut[1]);
        return getItemsByPage(condition, pageNo, pageSize);
    }

    @Override
    public String getMusterPointActionTypeByLinkageId(String id) {
        // The muster point action type is read from the media rows of the type mapped to that
        // field; an unknown linkage gives null.
        return accGlobalLinkageDao.findById(id).map(linkage -> media(linkage, mediaType("musterPointActionType"))).orElse(null);
    }

    /**
     * The linkages go with their inputs, outputs, notices, video actions and persons.
     */
    @Override
    public boolean deleteByIds(String ids) {
        // Unlike saveItem, deleting also removes the persons the linkage applies to.
        for (AccGlobalLinkage linkage : accGlobalLinkageDao.findAllById(StrUtil.strToList(ids))) {
            accGlobalLinkageInDao.deleteAll(linkage.getAccGlobalLinkageInList());
            accGlobalLinkageOutDao.deleteAll(linkage.getAccGlobalLinkageOutList());
            accGlobalLinkageMediaDao.deleteAll(linkage.getAccGlobalLinkageMediaList());
            accGlobalLinkageTriggerDao.deleteAll(linkage.getAccGlobalLinkageTriggerList());
            accGlobalLinkageVidDao.deleteAll(linkage.getAccGlobalLinkageVidList());
            accGlobalLinkagePersonDao.deleteAll(linkage.getAccGlobalLinkagePersonList());
            accGlobalLinkageDao.delete(linkage);
        }
        // Cache keys are removed for every given id once the rows are gone.
        unloadGLinkFromCache(ids);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = accGlobalLinkageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        // Only for the main list are trigger names rebuilt per row from the stored names,
        // translated by I18nUtil; this costs one extra findById per row.
        if (condition instanceof AccGlobalLinkageItem) {
            for (Object row : pager.getData()) {
                AccGlobalLinkageItem item = (AccGlobalLinkageItem) row;
                accGlobalLinkageDao.findById(item.getId()).ifPresent(linkage -> item.setTriggerCondName(linkage.getAccGlobalLinkageTriggerList()
                    .stream().map(t -> I18nUtil.i18nCode(t.getTriggerCondName())).distinct().collect(Collectors.joining(","))));
            }
        }
        return pager;
    }

    /**
     * Runs the enabled linkages that the record triggers: its event is one of their trigger events,
     * its door, auxiliary input or device one of their inputs, its time within theirs and its person
     * one they apply to.
     */
    @Override
    public AccTransactionInfo globalLinkage(AccTransactionInfo transactionInfo, Map<String, String> areaToMainProcessMap) {
        // A record with no event number passes through unchanged.
        if (transactionInfo == null || transactionInfo.getEventNo() == null) {
            return transactionInfo;
        }
        String eventNo = String.valueOf(transactionInfo.getEventNo());
        // A record with no event time is checked against the current time.
        Date time = transactionInfo.getEventTime() == null ? new Date() : transactionInfo.getEventTime();
        // Enabled linkages are read from the database on each call, and the cache supplies only
        // their trigger lists.
        for (AccGlobalLinkage linkage : accGlobalLinkageDao.findByEnabled(true)) {
            String triggers = stringRedisTemplate.opsForValue().get(String.format(AccAdvancedCacheKeyConstants.G_LINK_ID, linkage.getId()));
            // The cached trigger list is used when its key exists, and a missing key falls back to
            // the stored triggers; the checks run in the order event, input, time, person, and any
            // failure skips the linkage.
            if ((triggers == null ? linkage.getAccGlobalLinkageTriggerList().stream().map(t -> String.valueOf(t.getTriggerCond()))
                : Stream.of(triggers.split(","))).noneMatch(eventNo::equals) || !isInput(linkage, transactionInfo) || !inTime(linkage, time)
                || !appliesTo(linkage, transactionInfo.getPersPersonId())) {
                continue;
            }
            // Every matching linkage acts, and the record itself is returned unchanged.
            act(linkage, transactionInfo);
        }
        return transactionInfo;
    }

    @Override
    public boolean checkTimesegUsed(String timeId) {
        return !accGlobalLinkageDao.findByTimeSegId(timeId).isEmpty();
    }

    @Override
    public void deleteAccGlobalLinkagePersonByPersPersonIdIn(List<String> persPersonIds) {
        // A null or empty list deletes nothing.
        if (persPersonIds != null && !persPersonIds.isEmpty()) {
            accGlobalLinkagePersonDao.deleteAll(accGlobalLinkagePersonDao.findByPersPersonIdIn(persPersonIds));
        }
    }

    /**
     * The device, its doors, auxiliary inputs and outputs leave the linkages; a linkage left with no
     * input goes.
     */
    @Override
    public void delGlinkByDevId(String id) {
        // The ids cover the device and its doors, auxiliary inputs and outputs.
        List<String> ids = devicePoints(id);
        // Outputs with those ids are removed from every linkage.
        accGlobalLinkageOutDao.deleteAll(accGlobalLinkageOutDao.findByOutputIdIn(ids));
        List<AccGlobalLinkageIn> inputs = accGlobalLinkageInDao.findByInputIdIn(ids);
        // The linkages touched are collected before the delete, so each one is checked once.
        Set<AccGlobalLinkage> linkages = inputs.stream().map(AccGlobalLinkageIn::getAccGlobalLinkage).collect(Collectors.toSet());
        accGlobalLinkageInDao.deleteAll(inputs);
        // The flush writes the input deletes before deleteByIds runs for the linkages.
        accGlobalLinkageInDao.flush();
        for (AccGlobalLinkage linkage : linkages) {
            // A linkage is deleted only when every input on its loaded list was among those
            // removed; for example, a linkage with d1 on this device and d5 elsewhere stays, with
            // d5 as its input.
            if (linkage.getAccGlobalLinkageInList().stream().allMatch(inputs::contains)) {
                deleteByIds(linkage.getId());
            }
        }
    }

    /**
     * @return the names of the linkages whose inputs or outputs are on those devices
     */
    @Override
    public List<String> getGLinkageNameByParam(List<String> devSnList, String devSn) {
        // The caller's list is copied so that appending devSn leaves it unchanged.
        List<String> sns = new ArrayList<>(devSnList == null ? new ArrayList<>() : devSnList);
        if (StringUtils.isNotBlank(devSn)) {
            sns.add(devSn);
        }
        List<String> ids = new ArrayList<>();
        // Doors add their own ids and their device ids; auxiliary inputs and outputs add only
        // their own ids.
        for (AccDoorItem door : accDoorService.getByCondition(new AccDoorItem())) {
            if (sns.contains(door.getDeviceSn())) {
                ids.add(door.getId());
                ids.add(door.getDeviceId());
            }
        }
        accAuxInService.getByCondition(new AccAuxInItem()).stream().filter(auxIn -> sns.contains(auxIn.getDevSn())).forEach(auxIn -> ids.add(auxIn.getId()));
        accAuxOutService.getByCondition(new AccAuxOutItem()).stream().filter(auxOut -> sns.contains(auxOut.getDevSn()))
            .forEach(auxOut -> ids.add(auxOut.getId()));
        // With no ids there is nothing to match, and the IN queries never run with an empty list.
        if (ids.isEmpty()) {
            return new ArrayList<>();
        }
        // Names come from inputs, then outputs, each name once.
        return Stream.concat(accGlobalLinkageInDao.findByInputIdIn(ids).stream().map(AccGlobalLinkageIn::getAccGlobalLinkage),
            accGlobalLinkageOutDao.findByOutputIdIn(ids).stream().map(AccGlobalLinkageOut::getAccGlobalLinkage)).map(AccGlobalLinkage::getName)
            .distinct().collect(Collectors.toList());
    }

    private void saveOutputs(AccGlobalLinkage linkage, String ids, String type, String actionType, String actionTime) {
        for (String outputId : StrUtil.strToList(ids)) {
            // A blank action time gives 0 and a blank action type gives ACTION_OPEN; non-numeric
            // values throw NumberFormatException.
            accGlobalLinkageOutDao.save(new AccGlobalLinkageOut(linkage, outputId, type,
                StringUtils.isBlank(actionTime) ? 0 : Short.valueOf(actionTime.trim()),
                StringUtils.isBlank(actionType) ? ACTION_OPEN : Short.valueOf(actionType.trim())));
        }
    }

    private void saveVid(AccGlobalLinkage linkage, String chosen, int actionTime, short actionType) {
        if (StringUtils.isNotBlank(chosen)) {
            accGlobalLinkageVidDao.save(new AccGlobalLinkageVid(linkage, actionTime, actionType));
        }
    }

    private static List<AccGlobalLinkageOut> outputs(AccGlobalLinkage linkage, String type) {
        return linkage.getAccGlobalLinkageOutList().stream().filter(out -> type.equals(out.getOutputType())).collect(Collectors.toList());
    }

    private static String media(AccGlobalLinkage linkage, short type) {
        // Media of one type are joined by commas in list order; null means there are none, which
        // act and the edit form test for.
        String contents = linkage.getAccGlobalLinkageMediaList().stream().filter(media -> media.getMediaType() == type)
            .map(AccGlobalLinkageMedia::getMediaContent).collect(Collectors.joining(","));
        return contents.isEmpty() ? null : contents;
    }

    private static short mediaType(String field) {
        // This is the reverse lookup of MEDIA_FIELDS; an unknown field gives 0, a type that no
        // field maps to.
        return MEDIA_FIELDS.entrySet().stream().filter(e -> e.getValue().equals(field)).findFirst().map(Map.Entry::getKey).orElse((short) 0);
    }

    /**
     * @return "personId,name" of each person, as the edit form's pickers take them
     */
    private List<String> personIdAndNames(String personIds) {
        List<String> ids = StrUtil.strToList(personIds);
        // No ids gives an empty list without querying.
        return ids.isEmpty() ? new ArrayList<>()
            : persPersonService.getItemsByIds(ids).stream().map(person -> person.getId() + "," + person.getName()).collect(Collectors.toList());
    }

    private Map<String, String> eventNames(List<Short> eventNos) {
        Map<String, String> names = new HashMap<>();
        if (!eventNos.isEmpty()) {
            AccDeviceEventItem condition = new AccDeviceEventItem();
            // Event numbers are translated to system event numbers before the events are queried;
            // putIfAbsent keeps the first name for each event number.
            condition.setSysEventNoIn(String.join(",", accDeviceEventService.getSysEventNoByEventNos(eventNos)));
            accDeviceEventService.getByCondition(condition).forEach(event -> names.putIfAbsent(String.valueOf(event.getEventNo()), event.getName()));
        }
        return names;
    }

    private String inputNames(String inputType, List<String> ids) {
        if (ids.isEmpty()) {
            return "";
        }
        // The input type picks the lookup, and any type other than auxiliary input or device is
        // read as doors.
        if (AccAdvancedConstants.GLOBAL_LINKAGE_IN_AUXIN.equals(inputType)) {
            return accAuxInService.getItemsByIds(ids).stream().map(AccAuxInItem::getName).collect(Collectors.joining(","));
        }
        if (AccAdvancedConstants.GLOBAL_LINKAGE_IN_DEVICE.equals(inputType)) {
            // Device inputs are named by the device aliases on their doors, each alias once.
            return accDoorService.getItemsByDevIds(ids).stream().map(AccDoorItem::getDeviceAlias).distinct().collect(Collectors.joining(","));
        }
        return accDoorService.getItemsByIds(ids).stream().map(AccDoorItem::getName).collect(Collectors.joining(","));
    }

    /**
     * @return [in, not in] for a selection grid: the chosen rows, or the others
     */
    private static String[] selection(String type, String selectId) {
        String chosen = StringUtils.isBlank(selectId) ? "-1" : selectId;
        // "selected" puts the ids into the IN filter and "noSelected" into the NOT IN filter; any
        // other type sets neither.
        if ("selected".equals(type)) {
            return new String[] {chosen, null};
        }
        return "noSelected".equals(type) ? new String[] {null, chosen} : new String[] {null, null};
    }

    private boolean isInput(AccGlobalLinkage linkage, AccTransactionInfo info) {
        // A device input matches the record's device id, while other inputs match its event point
        // id.
        return linkage.getAccGlobalLinkageInList().stream().anyMatch(input -> AccAdvancedConstants.GLOBAL_LINKAGE_IN_DEVICE.equals(input.getInputType())
            ? input.getInputId().equals(info.getDevId()) : input.getInputId().equals(info.getEventPointId()));
    }

    private boolean inTime(AccGlobalLinkage linkage, Date time) {
        // The start is inclusive, and the end reaches one millisecond before a full day past the
        // stored end; for example, an end stored at midnight of day D admits events up to
        // 23:59:59.999 on D. A time segment, when set, must also admit the time.
        return (linkage.getStartTime() == null || !time.before(linkage.getStartTime()))
            && (linkage.getEndTime() == null || !time.after(new Date(linkage.getEndTime().getTime() + 24L * 3600 * 1000 - 1)))
            && (StringUtils.isBlank(linkage.getTimeSegId()) || accTimeSegService.checkTimeSeg(linkage.getTimeSegId(), 0, time));
    }

    private boolean appliesTo(AccGlobalLinkage linkage, String personId) {
        // Only the selected-persons range restricts a linkage; any other value, null included,
        // applies it to everyone.
        if (!Objects.equals(linkage.getIsApplyToAll(), AccAdvancedConstants.GLOBAL_LINKAGE_RANGE_SELECTED)) {
            return true;
        }
        // A record with no person never triggers a linkage that is limited to selected persons.
        return personId != null && linkage.getAccGlobalLinkagePersonList().stream().anyMatch(p -> personId.equals(p.getPersPersonId()));
    }

    /**
     * Acts on the outputs and sends the notices of the linkage.
     */
    private void act(AccGlobalLinkage linkage, AccTransactionInfo info) {
        for (AccGlobalLinkageOut out : linkage.getAccGlobalLinkageOutList()) {
            boolean door = AccAdvancedConstants.GLOBAL_LINKAGE_OUT_DOOR.equals(out.getOutputType());
            String interval = String.valueOf(out.getActionTime());
            short action = out.getActionType();
            // The action and the output kind pick the operation; for example, 255 on a door gives
            // normalOpenDoor, and 2 on an auxiliary output gives openAuxOut.
            String opType = action == ACTION_CLOSE ? (door ? "closeDoor" : "closeAuxOut")
                : action == ACTION_NORMAL_OPEN ? (door ? "normalOpenDoor" : "auxOutNormalOpen")
                : action == ACTION_LOCK && door ? "lockDoor" : action == ACTION_UNLOCK && door ? "unLockDoor" : door ? "openDoor" : "openAuxOut";
            if (door) {
                accRTMonitorService.operateDoor(opType, interval, out.getOutputId());
            } else {
                accRTMonitorService.operateAuxOut(opType, interval, out.getOutputId());
            }
        }
        // Only the mail, SMS and WhatsApp media are sent from here.
        String mail = media(linkage, mediaType("mailAddr"));
        String sms = media(linkage, mediaType("mobileNo"));
        String whatsapp = media(linkage, mediaType("whatsAppSmobileNo"));
        // One message carries every channel that has targets, each with its own send flag.
        if (mail != null || sms != null || whatsapp != null) {
            BaseMessageNotificationItem message = new BaseMessageNotificationItem();
            message.setModule("acc");
            message.setPin(info.getPin());
            message.setSubject(linkage.getName());
            // The arguments must follow the order of MAIL_CONTENT_FORMAT; null fields become "",
            // and the person part is the pin and name joined by a space.
            message.setContent(String.format(AccConstants.MAIL_CONTENT_FORMAT, info.getEventTime(), StringUtils.defaultString(info.getAreaName()),
                StringUtils.defaultString(info.getDevAlias()), StringUtils.defaultString(info.getEventPointName()), I18nUtil.i18nCode(info.getEventName()),
                StringUtils.defaultString(info.getCardNo()), StringUtils.defaultString(info.getPin()) + " " + StringUtils.defaultString(info.getName()),
                StringUtils.defaultString(info.getReaderName()), StringUtils.defaultString(info.getVerifyModeName())));
            message.setIsSendMail(mail != null);
            message.setEmail(mail);
            message.setSendSMS(sms != null);
            message.setMobilePhone(sms);
            message.setSendWhatsapp(whatsapp != null);
            message.setWhatsappMobileNo(whatsapp);
            baseMessageNotificationService.sendMessage(message);
        }
    }

    /**
     * @return the device and its doors, auxiliary inputs and outputs
     */
    private List<String> devicePoints(String devId) {
        // The device id comes first, followed by its doors, auxiliary inputs and outputs.
        List<String> ids = new ArrayList<>();
        ids.add(devId);
        List<String> devIds = Arrays.asList(devId);
        accDoorService.getItemsByDevIds(devIds).forEach(door -> ids.add(door.getId()));
        accAuxInService.getItemsByDevIds(devIds).forEach(auxIn -> ids.add(auxIn.getId()));
        accAuxOutService.getItemsByDevIds(devIds).forEach(auxOut -> ids.add(auxOut.getId()));
        return ids;
    }
}
