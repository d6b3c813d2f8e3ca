/*
 * Stores global linkages as a header row plus child rows kept in separate DAOs: triggers, input
 * channels, video actions, door and auxiliary-output actions, floor actions, mail/SMS targets and
 * persons. saveItem writes the header, clears an existing linkage's children and rewrites them
 * from the form's comma-separated fields; getItemById joins the children back into those fields.
 * When a recognition event arrives, globalLinkage finds the triggers with its number. It keeps the
 * enabled linkages whose channel and person scope match, saves a transaction row for each and
 * fires their outputs. The access-control and lift services may be absent, and the output and
 * check paths test for that. Every public method runs inside the class-level transaction.
 */
package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.vms.service.VmsChannelService;
import com.quanetia.zkbiosecurity.vms.vo.VmsChannelItem;
import com.quanetia.zkbiosecurity.vms.dao.VmsGlobalLinkageDao;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.bean.VmsGlobalLinkageTriggerEvent;
import com.quanetia.zkbiosecurity.vms.service.VmsGlobalLinkageService;
import com.quanetia.zkbiosecurity.vms.vo.VmsChannelSelectItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageSelectAuxOutItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageSelectDoorItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageSelectFloorItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsTransactionItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.apache.commons.lang3.math.NumberUtils;
import com.quanetia.zkbiosecurity.vms.service.VmsGetAccAuxOutService;
import com.quanetia.zkbiosecurity.vms.service.VmsGetAccDoorService;
import com.quanetia.zkbiosecurity.vms.service.VmsGetEleFloorService;
import com.quanetia.zkbiosecurity.vms.vo.VmsSelectAuxOutItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsSelectDoorItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsSelectFloorItem;
import org.apache.commons.lang3.StringUtils;
import org.springframework.transaction.annotation.Transactional;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.system.service.BaseMailService;
import com.quanetia.zkbiosecurity.system.service.BaseMessageNotificationService;
import com.quanetia.zkbiosecurity.vms.constans.VmsConstUtil;
import com.quanetia.zkbiosecurity.vms.dao.*;
import com.quanetia.zkbiosecurity.vms.model.*;
import org.springframework.stereotype.Service;

/**
 * The module's VmsGlobalLinkageService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
@Transactional
public class VmsGlobalLinkageServiceImpl implements VmsGlobalLinkageService {

    /**
     * Resolves the channel of an incoming event and lists every channel for getInputFilterIds.
     */
    @Autowired
    private VmsChannelService vmsChannelService;

    /**
     * Receives one transaction row for each linkage that an event fires.
     */
    @Autowired
    private VmsTransactionDao vmsTransactionDao;


    /** the trigger events (the NVR's recognition records) and their names */
    private static final Map<String, String> TRIGGER_NAMES = Map.of("300", "vms_capture_recordType_white", "301", "vms_capture_recordType_black",
        "302", "vms_capture_recordType_stranger");

    @Autowired
    private VmsGlobalLinkageDao vmsGlobalLinkageDao;

    /**
     * This DAO and the six that follow each hold one kind of linkage child, found with
     * findByVmsGlobalLinkage_Id. saveItem writes them, getItemById reads them back and deleteParts
     * clears them together.
     */
    @Autowired
    private VmsGlobalLinkageTriggerDao triggerDao;

    @Autowired
    private VmsGlobalLinkageInDao inDao;

    @Autowired
    private VmsGlobalLinkageVidOutDao vidOutDao;

    @Autowired
    private VmsGlobalLinkageMediaOutDao mediaOutDao;

    @Autowired
    private VmsGlobalLinkageAccOutDao accOutDao;

    @Autowired
    private VmsGlobalLinkageEleOutDao eleOutDao;

    @Autowired
    private VmsGlobalLinkagePersonDao personDao;

    /**
     * Maps the linkage's person ids to person pins when appliesTo checks the event's pin.
     */
    @Autowired
    private VmsPersonDao vmsPersonDao;

    /** the doors, auxiliary outputs and floors, which access control and the lifts give */
    @Autowired(required = false)
    private VmsGetAccDoorService vmsGetAccDoorService;

    /**
     * Optional like the door service above, so the field stays null when no bean exists.
     * runOutputs and the check methods test for null before using it.
     */
    @Autowired(required = false)
    private VmsGetAccAuxOutService vmsGetAccAuxOutService;

    @Autowired(required = false)
    private VmsGetEleFloorService vmsGetEleFloorService;

    /** the operations of the output actions (VmsConstUtil.ACTION_*) on a door, an auxiliary output and a floor */
    private static final Map<Short, String> DOOR_ACTIONS = Map.of((short) VmsConstUtil.ACTION_CLOSE, "closeDoor", (short) VmsConstUtil.ACTION_OPEN, "openDoor",
        (short) VmsConstUtil.ACTION_NORMAL_OPEN, "normalOpenDoor", (short) VmsConstUtil.ACTION_LOCK, "lockDoor", (short) VmsConstUtil.ACTION_UNLOCK, "unLockDoor");
    /**
     * Auxiliary outputs and floors have only close, open and normal-open, so an action type
     * missing from a map gives a null operation name in runOutputs. Map.of throws at class load on
     * a duplicate key, so the ACTION_* constants used here must differ.
     */
    private static final Map<Short, String> AUX_OUT_ACTIONS = Map.of((short) VmsConstUtil.ACTION_CLOSE, "closeAuxOut", (short) VmsConstUtil.ACTION_OPEN,
        "openAuxOut", (short) VmsConstUtil.ACTION_NORMAL_OPEN, "auxOutNormalOpen");
    private static final Map<Short, String> FLOOR_ACTIONS = Map.of((short) VmsConstUtil.ACTION_CLOSE, "closeFloor", (short) VmsConstUtil.ACTION_OPEN,
        "openFloor", (short) VmsConstUtil.ACTION_NORMAL_OPEN, "normalOpenFloor");

    @Autowired
    private AuthAreaService authAreaService;

    @Autowired
    private BaseMailService baseMailService;

    @Autowired
    private BaseMessageNotificationService baseMessageNotificationService;

    /**
     * Every comma-separated form field and id list is split through StrUtil.strToList here.
     */
    private static List<String> split(String ids) {
        return StrUtil.strToList(ids);
    }

    /** the linkage's triggers, inputs, outputs and persons removed */
    private void deleteParts(String id) {
        // Each kind of child is found, then deleted. deleteByIds calls this before removing the
        // header, so no child is left referring to a deleted linkage.
        triggerDao.deleteAll(triggerDao.findByVmsGlobalLinkage_Id(id));
        inDao.deleteAll(inDao.findByVmsGlobalLinkage_Id(id));
        vidOutDao.deleteAll(vidOutDao.findByVmsGlobalLinkage_Id(id));
        mediaOutDao.deleteAll(mediaOutDao.findByVmsGlobalLinkage_Id(id));
        accOutDao.deleteAll(accOutDao.findByVmsGlobalLinkage_Id(id));
        eleOutDao.deleteAll(eleOutDao.findByVmsGlobalLinkage_Id(id));
        personDao.deleteAll(personDao.findByVmsGlobalLinkage_Id(id));
    }

    /**
     * Children left out of the form are gone after an edit. The selected persons are among the
     * children that deleteParts removes, so editing a linkage also drops its person list.
     */
    @Override
    public VmsGlobalLinkageItem saveItem(VmsGlobalLinkageItem item) {
        // A new linkage starts enabled, and an edited one keeps its enabled flag. An id with no
        // stored linkage aborts with common_op_failed.
        VmsGlobalLinkage linkage = StringUtils.isBlank(item.getId()) ? new VmsGlobalLinkage().setEnabled(true)
            : vmsGlobalLinkageDao.findById(item.getId()).orElseThrow(() -> new ZKBusinessException("common_op_failed"));
        // Saving the header before any child gives a new linkage the id its children then refer
        // to.
        vmsGlobalLinkageDao.save(linkage.setName(item.getName()).setIsApplyToAll(item.getIsApplyToAll()));
        if (StringUtils.isNotBlank(item.getId())) {
            deleteParts(linkage.getId());
        }
        // the triggers are the recognition events of the NVRs: 300 white, 301 black, 302 stranger
        for (String cond : split(item.getTriggerCond())) {
            // Short.valueOf throws NumberFormatException on a non-numeric code. An unknown number
            // is stored with the number itself as its name key, so "999" gets the name "999".
            // Duplicates are kept: "300,300" stores two rows.
            triggerDao.save(new VmsGlobalLinkageTrigger(Short.valueOf(cond), TRIGGER_NAMES.getOrDefault(cond, cond), linkage));
        }
        // One input row is stored per channel id.
        split(item.getInputAddr()).forEach(channelId -> inDao.save(new VmsGlobalLinkageIn(linkage, channelId)));
        // Any non-blank value switches a video action on, and its duration comes from the matching
        // times field.
        if (StringUtils.isNotBlank(item.getPopUpVideo())) {
            vidOutDao.save(new VmsGlobalLinkageVidOut(linkage, item.getPopUpTimes(), VmsConstUtil.GLOBAL_LINKAGE_OUT_POP_UP_VIDEO));
        }
        if (StringUtils.isNotBlank(item.getRecord())) {
            vidOutDao.save(new VmsGlobalLinkageVidOut(linkage, item.getRecordTimes(), VmsConstUtil.GLOBAL_LINKAGE_OUT_RECORD));
        }
        if (StringUtils.isNotBlank(item.getCapture())) {
            vidOutDao.save(new VmsGlobalLinkageVidOut(linkage, item.getCaptureTimes(), VmsConstUtil.GLOBAL_LINKAGE_OUT_CAPTURE));
        }
        // Doors and auxiliary outputs share accOutDao and are told apart by their output type.
        saveAccOut(linkage, item.getOutputDoorAddr(), VmsConstUtil.GLOBAL_LINKAGE_OUT_DOOR, item.getDoorActionTime(), item.getDoorActionType());
        saveAccOut(linkage, item.getOutputAuxOutAddr(), VmsConstUtil.GLOBAL_LINKAGE_OUT_AUXOUT, item.getAuxoutActionTime(), item.getAuxoutActionType());
        for (String floorId : split(item.getOutputFloorAddr())) {
            // NumberUtils.toShort gives 0 for null or unparsable text, so a missing delay becomes
            // 0. All floors share one delay, one time and one action type.
            eleOutDao.save(new VmsGlobalLinkageEleOut(linkage, floorId, VmsConstUtil.GLOBAL_LINKAGE_OUT_FLOOR, NumberUtils.toShort(item.getFloorActionDelay()),
                NumberUtils.toShort(item.getFloorActionTime()), NumberUtils.toShort(item.getFloorActionType())));
        }
        // The address text is stored as given, with one row for mail and one for SMS.
        if (StringUtils.isNotBlank(item.getMailAddr())) {
            mediaOutDao.save(new VmsGlobalLinkageMediaOut(linkage, item.getMailAddr(), VmsConstUtil.MAIL));
        }
        if (StringUtils.isNotBlank(item.getMobileAddr())) {
            mediaOutDao.save(new VmsGlobalLinkageMediaOut(linkage, item.getMobileAddr(), VmsConstUtil.SMS));
        }
        // Returns the linkage rebuilt from its stored rows.
        return getItemById(linkage.getId());
    }

    /**
     * Every listed output gets the same action time and type, each parsed with NumberUtils.toShort
     * (0 when unparsable).
     */
    private void saveAccOut(VmsGlobalLinkage linkage, String outputIds, String outputType, String actionTime, String actionType) {
        for (String outputId : split(outputIds)) {
            accOutDao.save(new VmsGlobalLinkageAccOut(linkage, outputId, outputType, NumberUtils.toShort(actionTime), NumberUtils.toShort(actionType)));
        }
    }

    @Override
    public List<VmsGlobalLinkageItem> getByCondition(VmsGlobalLinkageItem condition) {
        // Rows are mapped to VmsGlobalLinkageItem from the SQL that SQLUtil builds. Unlike
        // getItemById, this does not fill in the child fields.
        return vmsGlobalLinkageDao.getItemsBySql(VmsGlobalLinkageItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public VmsGlobalLinkageItem getItemById(String id) {
        // Rebuilds the form item from the header and its child rows, the reverse of saveItem.
        // Returns null when no linkage has the id.
        VmsGlobalLinkage linkage = vmsGlobalLinkageDao.findById(id).orElse(null);
        if (linkage == null) {
            return null;
        }
        VmsGlobalLinkageItem item = new VmsGlobalLinkageItem();
        item.setId(linkage.getId());
        item.setName(linkage.getName());
        item.setEnabled(linkage.getEnabled());
        item.setIsApplyToAll(linkage.getIsApplyToAll());
        List<VmsGlobalLinkageTrigger> triggers = triggerDao.findByVmsGlobalLinkage_Id(id);
        // Trigger codes and translated names are joined in the same order, so the nth name belongs
        // to the nth code.
        item.setTriggerCond(triggers.stream().map(t -> String.valueOf(t.getTriggerCond())).collect(Collectors.joining(",")));
        item.setTriggerCondName(triggers.stream().map(t -> I18nUtil.i18nCode(t.getTriggerCondName())).collect(Collectors.joining(",")));
        item.setInputAddr(inDao.findByVmsGlobalLinkage_Id(id).stream().map(VmsGlobalLinkageIn::getInputId).collect(Collectors.joining(",")));
        // Rows that are neither pop-up video nor record are read as capture. The "1" flags pass
        // saveItem's non-blank test when the item is saved back.
        for (VmsGlobalLinkageVidOut out : vidOutDao.findByVmsGlobalLinkage_Id(id)) {
            if (VmsConstUtil.GLOBAL_LINKAGE_OUT_POP_UP_VIDEO.equals(out.getActionType())) {
                item.setPopUpVideo("1");
                item.setPopUpTimes(out.getActionTime());
            } else if (VmsConstUtil.GLOBAL_LINKAGE_OUT_RECORD.equals(out.getActionType())) {
                item.setRecord("1");
                item.setRecordTimes(out.getActionTime());
            } else {
                item.setCapture("1");
                item.setCaptureTimes(out.getActionTime());
            }
        }
        for (VmsGlobalLinkageAccOut out : accOutDao.findByVmsGlobalLinkage_Id(id)) {
            if (VmsConstUtil.GLOBAL_LINKAGE_OUT_DOOR.equals(out.getOutputType())) {
                // Output ids build up comma-joined, and the action type and time come from the
                // last row read. saveItem writes one value for all rows of a kind, so any row
                // gives them: doors d1 and d2 with type 1 give "d1,d2" and "1".
                item.setOutputDoorAddr(StringUtils.isBlank(item.getOutputDoorAddr()) ? out.getOutputId() : item.getOutputDoorAddr() + "," + out.getOutputId());
                item.setDoorActionType(String.valueOf(out.getActionType()));
                item.setDoorActionTime(String.valueOf(out.getActionTime()));
            } else {
                item.setOutputAuxOutAddr(StringUtils.isBlank(item.getOutputAuxOutAddr()) ? out.getOutputId() : item.getOutputAuxOutAddr() + "," + out.getOutputId());
                item.setAuxoutActionType(String.valueOf(out.getActionType()));
                item.setAuxoutActionTime(String.valueOf(out.getActionTime()));
            }
        }
        for (VmsGlobalLinkageEleOut out : eleOutDao.findByVmsGlobalLinkage_Id(id)) {
            // Floors join the same way, with type, time and delay taken from the last row.
            item.setOutputFloorAddr(StringUtils.isBlank(item.getOutputFloorAddr()) ? out.getOutputId() : item.getOutputFloorAddr() + "," + out.getOutputId());
            item.setFloorActionType(String.valueOf(out.getActionType()));
            item.setFloorActionTime(String.valueOf(out.getActionTime()));
            item.setFloorActionDelay(String.valueOf(out.getActionDelay()));
        }
        for (VmsGlobalLinkageMediaOut out : mediaOutDao.findByVmsGlobalLinkage_Id(id)) {
            // Any media type other than MAIL is read as the mobile number. With several rows of
            // one type, the last one wins.
            if (VmsConstUtil.MAIL.equals(out.getMediaType())) {
                item.setMailAddr(out.getMediaContent());
            } else {
                item.setMobileAddr(out.getMediaContent());
            }
        }
        return item;
    }

    @Override
    public boolean isSupportLockDoor(final String gLinkId) {
        // the doors (ids, comma-joined) can be locked down unless access control names one that cannot
        List<VmsSelectDoorItem> notSupported = vmsGetAccDoorService == null ? null : vmsGetAccDoorService.getNotSupportLockdownDoors(Arrays.asList(gLinkId.split(",")));
        // With no access-control service the answer is true. gLinkId is split on commas and
        // treated as door ids.
        return notSupported == null || notSupported.isEmpty();
    }

    /**
     * @return the trigger events (id: the event number, text: its name), those of the linkage (id) checked
     */
    @Override
    public ZKResultMsg getLinkTriggerOpt(final String id) {
        // A blank id checks nothing. Otherwise the linkage's stored trigger codes are marked.
        List<String> checked = StringUtils.isBlank(id) ? new ArrayList<>()
            : triggerDao.findByVmsGlobalLinkage_Id(id).stream().map(t -> String.valueOf(t.getTriggerCond())).collect(Collectors.toList());
        // Keys are sorted because Map.of has no fixed iteration order, giving 300, 301, 302. A
        // linkage with trigger 301 yields nodes for 300 with checked 0, 301 with checked 1 and 302
        // with checked 0.
        return new ZKResultMsg(TRIGGER_NAMES.keySet().stream().sorted().map(no -> {
            Map<String, String> node = new java.util.LinkedHashMap<>();
            node.put("id", no);
            node.put("text", I18nUtil.i18nCode(TRIGGER_NAMES.get(no)));
            node.put("checked", checked.contains(no) ? "1" : "0");
            return node;
        }).collect(Collectors.toList()));
    }

    /**
     * @return the channels (ids) that raise none of the trigger events: every channel's NVR reports its
     *         recognitions, so none where one of them is a recognition event, else all
     */
    @Override
    public String getInputFilterIds(List<Integer> inputFilterArray) {
        // Example: [300, 5] contains a recognition event and gives an empty answer. [5], or an
        // empty list, gives every channel id joined with commas.
        return inputFilterArray.stream().anyMatch(no -> TRIGGER_NAMES.containsKey(String.valueOf(no))) ? ""
            : vmsChannelService.getByCondition(new VmsChannelItem()).stream().map(VmsChannelItem::getId).collect(Collectors.joining(","));
    }

    @Override
    public void addPerson(String gLinkMatchPersonIds, String videoSelected) {
        // called with the linkage's id, then the ids of the persons (VMS_PERSON) that it gets
        VmsGlobalLinkage linkage = vmsGlobalLinkageDao.findById(gLinkMatchPersonIds).orElseThrow(() -> new ZKBusinessException("common_op_failed"));
        List<String> held = personDao.findByVmsGlobalLinkage_Id(linkage.getId()).stream().map(VmsGlobalLinkagePerson::getVmsPersonId).collect(Collectors.toList());
        // Persons already held and repeats in the list are skipped: with a already held, "a,b,a"
        // adds only b.
        split(videoSelected).stream().filter(personId -> !held.contains(personId)).distinct()
            .forEach(personId -> personDao.save(new VmsGlobalLinkagePerson(linkage, personId)));
    }

    @Override
    public void delPerson(String gLinkMatchPersonIdList, final String gLinkageId) {
        // Only this linkage's rows whose person id is listed are deleted. Ids the linkage does not
        // hold are ignored.
        List<String> personIds = split(gLinkMatchPersonIdList);
        personDao.deleteAll(personDao.findByVmsGlobalLinkage_Id(gLinkageId).stream().filter(p -> personIds.contains(p.getVmsPersonId()))
            .collect(Collectors.toList()));
    }

    @Override
    public void setGlobalLinkageStatus(final String gLinkStatus, final boolean status1) {
        // gLinkStatus holds comma-separated linkage ids, and status1 is the flag written to each.
        // Ids with no linkage are passed over.
        for (VmsGlobalLinkage linkage : vmsGlobalLinkageDao.findAllById(StrUtil.strToList(gLinkStatus))) {
            vmsGlobalLinkageDao.save(linkage.setEnabled(status1));
        }
    }

    @Override
    public boolean checkMailParam() {
        return baseMailService.completeMailInfo();
    }

    @Override
    public void loadGLinkToCache(String... ids) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.loadGLinkToCache");
    }

    @Override
    public void unloadGLinkFromCache(final String status) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.unloadGLinkFromCache");
    }

    @Override
    public Pager getGlobalLinkageSelectChannel(String areaIds, VmsChannelSelectItem item, int offset, int length) {
        // Overwrites the area filter on the caller's item, then runs the channel query through the
        // linkage DAO with rows typed as VmsChannelSelectItem.
        item.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(areaIds));
        return vmsGlobalLinkageDao.getItemsBySql(VmsChannelSelectItem.class, SQLUtil.getSqlByItem(item), offset, length);
    }

    @Override
    public Pager getGlobalLinkageSelectSelectDoor(String areaIds, VmsGlobalLinkageSelectDoorItem item, int offset, int length) {
        // The picker item is copied to the access-control door item and queried there, and the
        // rows are copied back to the linkage's row type. The auxiliary-output and floor pickers
        // below work the same way through their own services.
        Pager pager = vmsGetAccDoorService.getItemByAuthFilter(areaIds, ModelUtil.copyProperties(item, new VmsSelectDoorItem()), offset, length);
        pager.setData(ModelUtil.copyListProperties(pager.getData(), VmsGlobalLinkageSelectDoorItem.class));
        return pager;
    }

    @Override
    public Pager getGlobalLinkageSelectSelectAuxOut(String areaIds, VmsGlobalLinkageSelectAuxOutItem item, int offset, int length) {
        Pager pager = vmsGetAccAuxOutService.getItemByAuthFilter(areaIds, ModelUtil.copyProperties(item, new VmsSelectAuxOutItem()), offset, length);
        pager.setData(ModelUtil.copyListProperties(pager.getData(), VmsGlobalLinkageSelectAuxOutItem.class));
        return pager;
    }

    @Override
    public Pager getGlobalLinkageSelectSelectFloor(String areaIds, VmsGlobalLinkageSelectFloorItem item, int offset, int length) {
        Pager pager = vmsGetEleFloorService.getItemByAuthFilter(areaIds, ModelUtil.copyProperties(item, new VmsSelectFloorItem()), offset, length);
        pager.setData(ModelUtil.copyListProperties(pager.getData(), VmsGlobalLinkageSelectFloorItem.class));
        return pager;
    }

    /**
     * The parameter is a linkage id. An unknown id, or a scope other than 1, answers false.
     */
    @Override
    public boolean addPersonValidate(String dbGlobalLinkageName) {
        // persons are added to a linkage that applies to the persons selected (1) only
        return vmsGlobalLinkageDao.findById(dbGlobalLinkageName).map(l -> l.getIsApplyToAll() != null && l.getIsApplyToAll() == 1).orElse(false);
    }

    @Override
    public boolean checkSMSModemParam() {
        // checkSMSModemParam and checkShowSMS both reduce to the same SMS module licence check.
        return baseMessageNotificationService.checkSmsModuleLicense();
    }

    @Override
    public boolean checkShowSMS() {
        return baseMessageNotificationService.checkSmsModuleLicense();
    }

    @Override
    public boolean checkShowAcc(String gLinkageId) {
        // True only when both the door service and the auxiliary-output service exist.
        return vmsGetAccDoorService != null && vmsGetAccAuxOutService != null;
    }

    @Override
    public boolean checkShowEle(String gLinkageId) {
        return vmsGetEleFloorService != null;
    }

    @Override
    public VmsTransactionItem globalLinkage(VmsGlobalLinkageTriggerEvent event) {
        // the enabled linkages that the event triggers on its channel (or on any channel, when a linkage names none)
        VmsChannelItem channel = vmsChannelService.getItemBySnAndChannelNo(event.getDevSn(), (short) event.getChannelNo());
        VmsTransactionItem first = null;
        // There is one pass per stored trigger row with this event number, so a linkage stored
        // with the same code twice is handled twice.
        for (VmsGlobalLinkageTrigger trigger : triggerDao.findByTriggerCond((short) event.getEventNo())) {
            VmsGlobalLinkage linkage = trigger.getVmsGlobalLinkage();
            List<VmsGlobalLinkageIn> inputs = inDao.findByVmsGlobalLinkage_Id(linkage.getId());
            // A linkage is skipped when it is not enabled (null counts as not enabled). It is also
            // skipped when it names input channels and the event's channel is unknown or not among
            // them, or when its person scope excludes the event's pin. A linkage with no inputs
            // fires on any channel.
            if (!Boolean.TRUE.equals(linkage.getEnabled()) || !inputs.isEmpty() && (channel == null || inputs.stream().noneMatch(in -> in.getInputId().equals(channel.getId())))
                || !appliesTo(linkage, event.getPin())) {
                continue;
            }
            // An unknown channel leaves the name null, and the event name then ends in "(null)".
            String channelName = channel == null ? null : channel.getName();
            // The event name is the translated trigger name, a colon, the linkage name and the
            // channel name in brackets. The area comes from the channel.
            VmsTransaction transaction = vmsTransactionDao.save(new VmsTransaction().setStartTime(event.getEventTime()).setSn(event.getDevSn())
                .setAlias(event.getDeviceName()).setChannelName(channelName).setChannelNo((short) event.getChannelNo()).setEventNo((short) event.getEventNo())
                .setEventName(I18nUtil.i18nCode(trigger.getTriggerCondName()) + ":" + linkage.getName() + "(" + channelName + ")")
                .setEventType("VMS").setPin(event.getPin()).setName(event.getName()).setLastName(event.getLastName())
                .setAreaId(channel == null ? null : channel.getAreaId()));
            // Outputs run after the transaction row is saved, once for each fired linkage.
            runOutputs(linkage.getId());
            // Only the first fired linkage's transaction is returned, or null when none fired.
            // Later ones are still saved and their outputs still run.
            if (first == null) {
                first = ModelUtil.copyProperties(transaction, new VmsTransactionItem());
            }
        }
        return first;
    }

    /** the linkage's doors, auxiliary outputs and floors operated (a floor after its delay) */
    private void runOutputs(String linkageId) {
        for (VmsGlobalLinkageAccOut out : accOutDao.findByVmsGlobalLinkage_Id(linkageId)) {
            // A door or auxiliary output whose service is absent is passed over silently. These
            // operations run in the caller's thread.
            if (VmsConstUtil.GLOBAL_LINKAGE_OUT_DOOR.equals(out.getOutputType()) && vmsGetAccDoorService != null) {
                vmsGetAccDoorService.operate(DOOR_ACTIONS.get(out.getActionType()), out.getActionTime(), out.getOutputId());
            } else if (VmsConstUtil.GLOBAL_LINKAGE_OUT_AUXOUT.equals(out.getOutputType()) && vmsGetAccAuxOutService != null) {
                vmsGetAccAuxOutService.operate(AUX_OUT_ACTIONS.get(out.getActionType()), out.getActionTime(), out.getOutputId());
            }
        }
        for (VmsGlobalLinkageEleOut out : eleOutDao.findByVmsGlobalLinkage_Id(linkageId)) {
            if (vmsGetEleFloorService != null) {
                // Floors run asynchronously after their delay in seconds, on the common
                // ForkJoinPool, outside this call and its transaction. A delay of 0 still runs
                // asynchronously, and an exception thrown there does not reach the caller.
                CompletableFuture.runAsync(() -> vmsGetEleFloorService.operate(FLOOR_ACTIONS.get(out.getActionType()), out.getActionTime(), out.getOutputId()),
                    CompletableFuture.delayedExecutor(out.getActionDelay(), TimeUnit.SECONDS));
            }
        }
    }

    /** a linkage that applies to the persons selected runs only for the recognised person among them */
    private boolean appliesTo(VmsGlobalLinkage linkage, String pin) {
        // Scope 1 means selected persons only. Null or any other value lets the linkage run for
        // anyone.
        if (linkage.getIsApplyToAll() == null || linkage.getIsApplyToAll() != 1) {
            return true;
        }
        List<String> personIds = personDao.findByVmsGlobalLinkage_Id(linkage.getId()).stream().map(VmsGlobalLinkagePerson::getVmsPersonId).collect(Collectors.toList());
        // A blank pin never matches. Otherwise the pin must equal the pin of a person the linkage
        // holds: persons with pins 1001 and 1002 let pin 1002 through.
        return StringUtils.isNotBlank(pin) && vmsPersonDao.findAllById(personIds).stream().anyMatch(p -> pin.equals(p.getPersonPin()));
    }

    @Override
    public void deleteGlobalLinkageInput(List<String> uuidList) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.deleteGlobalLinkageInput");
    }

    @Override
    public void deleteGlobalLinkageAccDoor(List<String> uuids) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.deleteGlobalLinkageAccDoor");
    }

    @Override
    public void deleteGlobalLinkageAccAuxOut(List<String> uuids) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.deleteGlobalLinkageAccAuxOut");
    }

    @Override
    public void deleteGlobalLinkageFloor(List<String> uuidList) {
        throw new UnsupportedOperationException("VmsGlobalLinkageService.deleteGlobalLinkageFloor");
    }

    @Override
    public VmsGlobalLinkageItem getItemByName(String triggerEntity) {
        // Looks the linkage up by name and rebuilds it fully. Returns null when no linkage has the
        // name.
        VmsGlobalLinkage linkage = vmsGlobalLinkageDao.findByName(triggerEntity);
        return linkage == null ? null : getItemById(linkage.getId());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids are split on commas, and each linkage's children are deleted before its header.
        for (String id : ids.split(",")) {
            deleteParts(id);
            vmsGlobalLinkageDao.deleteById(id);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = vmsGlobalLinkageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        // the grid's trigger names, which the query does not read
        for (Object row : pager.getData()) {
            // Rows take the condition's runtime class and are cast to VmsGlobalLinkageItem, so the
            // condition must be of that class. Each row costs one more trigger query.
            VmsGlobalLinkageItem item = (VmsGlobalLinkageItem) row;
            item.setTriggerCondName(triggerDao.findByVmsGlobalLinkage_Id(item.getId()).stream().map(t -> I18nUtil.i18nCode(t.getTriggerCondName()))
                .collect(Collectors.joining(",")));
        }
        return pager;
    }
}
