/*
 * Reads, saves and deletes global linkages for intelligent video. Each linkage is one row with
 * child rows for trigger events, input channels, access outputs (doors and auxiliary outputs),
 * floor outputs, video actions, notices and persons. saveItem spreads the comma-joined fields of
 * an IvsGlobalLinkageItem over those child tables after dropping the old children, and getItemById
 * folds them back into the same fields, so the two must agree on constants and field pairs.
 * globalLinkage matches an alarm event against every linkage and records a transaction for each
 * one that fires. Several members delegate to other modules or answer fixed values, and three
 * throw UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsConstants;
import com.quanetia.zkbiosecurity.ivs.dao.IvsGlobalLinkageAccOutDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsGlobalLinkageDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsGlobalLinkageEleOutDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsGlobalLinkageInDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsGlobalLinkageMediaOutDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsGlobalLinkagePersonDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsGlobalLinkageTriggerDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsGlobalLinkageVidOutDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkage;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkageAccOut;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkageEleOut;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkageIn;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkageMediaOut;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkagePerson;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkageTrigger;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkageVidOut;
import com.quanetia.zkbiosecurity.ivs.service.IvsChannelService;
import com.quanetia.zkbiosecurity.ivs.service.IvsGlobalLinkageService;
import com.quanetia.zkbiosecurity.ivs.service.IvsGlobalLinkageTransactionService;
import com.quanetia.zkbiosecurity.ivs.service.IvsTimeSegService;
import com.quanetia.zkbiosecurity.ivs.vo.Ivs4AccMusterPointItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlarmEventItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelSelectItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkage4LineContactItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkage4VdbExtensionItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageEntityItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageMediaOutItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageSelectAuxOutItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageSelectDoorItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageSelectFloorItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageTransactionItem;

import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.line.service.LineContactService;
import com.quanetia.zkbiosecurity.line.vo.LineContactSelectItem;
import com.quanetia.zkbiosecurity.system.service.BaseMessageNotificationService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video: IvsGlobalLinkageService. The calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class IvsGlobalLinkageServiceImpl implements IvsGlobalLinkageService {

    @Autowired
    private IvsGlobalLinkageDao ivsGlobalLinkageDao;
    @Autowired
    private IvsGlobalLinkagePersonDao ivsGlobalLinkagePersonDao;
    @Autowired
    private IvsGlobalLinkageTriggerDao ivsGlobalLinkageTriggerDao;
    @Autowired
    private IvsGlobalLinkageInDao ivsGlobalLinkageInDao;
    @Autowired
    private IvsGlobalLinkageVidOutDao ivsGlobalLinkageVidOutDao;
    @Autowired
    private IvsGlobalLinkageAccOutDao ivsGlobalLinkageAccOutDao;
    @Autowired
    private IvsGlobalLinkageEleOutDao ivsGlobalLinkageEleOutDao;
    @Autowired
    private IvsGlobalLinkageMediaOutDao ivsGlobalLinkageMediaOutDao;
    @Autowired
    private AuthPermissionService authPermissionService;
    @Autowired
    private BaseMessageNotificationService baseMessageNotificationService;
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private IvsTimeSegService ivsTimeSegService;

    @Autowired
    private IvsChannelService ivsChannelService;

    @Autowired
    private AuthSessionServcie authSessionServcie;
    @Autowired
    private AccDoorService accDoorService;
    @Autowired
    private LineContactService lineContactService;
    @Autowired
    private IvsGlobalLinkageTransactionService ivsGlobalLinkageTransactionService;

    @Override
    public IvsGlobalLinkageItem getItemById(String linkId) {
        // A blank id returns null without querying.
        IvsGlobalLinkage model = StringUtils.isBlank(linkId) ? null : ivsGlobalLinkageDao.findById(linkId).orElse(null);
        if (model == null) {
            return null;
        }
        // Plain properties are copied first. The child lists are then flattened, in list order,
        // into comma-joined strings for the form.
        IvsGlobalLinkageItem item = ModelUtil.copyProperties(model, new IvsGlobalLinkageItem());
        // triggerCond and triggerCondName are joined from the same list, so their entries pair up
        // by position. saveItem depends on that pairing when it splits them again.
        item.setTriggerCond(join(model.getIvsGlobalLinkageTriggerList().stream().map(t -> String.valueOf(t.getTriggerCond()))))
            .setTriggerCondName(join(model.getIvsGlobalLinkageTriggerList().stream().map(IvsGlobalLinkageTrigger::getTriggerCondName)))
            .setChannelId(join(model.getIvsGlobalLinkageInList().stream().map(IvsGlobalLinkageIn::getInputId)));
        // Door and auxiliary outputs share one table and are told apart by outputType, and
        // anything that is not a door counts as auxiliary. The item holds only one action type and
        // time per kind, so the last row wins: doors with times 5 then 10 show 10.
        for (IvsGlobalLinkageAccOut out : model.getIvsGlobalLinkageAccOutList()) {
            if (IvsConstants.GLOBAL_LINKAGE_OUT_DOOR.equals(out.getOutputType())) {
                item.setOutputDoorAddr(StringUtils.isBlank(item.getOutputDoorAddr()) ? out.getOutputId() : item.getOutputDoorAddr() + "," + out.getOutputId())
                    .setDoorActionType(String.valueOf(out.getActionType())).setDoorActionTime(String.valueOf(out.getActionTime()));
            } else {
                item.setOutputAuxOutAddr(StringUtils.isBlank(item.getOutputAuxOutAddr()) ? out.getOutputId() : item.getOutputAuxOutAddr() + "," + out.getOutputId())
                    .setAuxoutActionType(String.valueOf(out.getActionType())).setAuxoutActionTime(String.valueOf(out.getActionTime()));
            }
        }
        // Floors collapse the same way, so type, time and delay come from the last floor row.
        for (IvsGlobalLinkageEleOut out : model.getIvsGlobalLinkageEleOutList()) {
            item.setOutputFloorAddr(StringUtils.isBlank(item.getOutputFloorAddr()) ? out.getOutputId() : item.getOutputFloorAddr() + "," + out.getOutputId())
                .setFloorActionType(String.valueOf(out.getActionType())).setFloorActionTime(String.valueOf(out.getActionTime()))
                .setFloorActionDelay(String.valueOf(out.getActionDelay()));
        }
        // Each video action sets its flag to "1" and stores its time. An action type that is
        // neither pop-up nor record is read as capture, and two rows of one type leave the later
        // time.
        for (IvsGlobalLinkageVidOut out : model.getIvsGlobalLinkageVidOutList()) {
            if (IvsConstants.GLOBAL_LINKAGE_OUT_POP_UP_VIDEO.equals(out.getActionType())) {
                item.setPopUpVideo("1").setPopUpTimes(out.getActionTime());
            } else if (IvsConstants.GLOBAL_LINKAGE_OUT_RECORD.equals(out.getActionType())) {
                item.setRecord("1").setRecordTimes(out.getActionTime());
            } else {
                item.setCapture("1").setCaptureTimes(out.getActionTime());
            }
        }
        // Each notice kind is the media rows of that type joined with commas, and is empty when
        // there are none.
        item.setMailAddr(media(model, IvsConstants.MAIL)).setMobileAddr(media(model, IvsConstants.SMS))
            .setLineContactId(media(model, IvsConstants.LINE)).setWhatsappMobileNo(media(model, IvsConstants.WHATSAPP))
            .setMusterPointId(media(model, IvsConstants.MUSTERPOINT)).setVdbIvrId(media(model, IvsConstants.VDB_IVR))
            .setVdbExtensionId(media(model, IvsConstants.VDB));
        return item;
    }

    private static String media(IvsGlobalLinkage model, short mediaType) {
        return join(model.getIvsGlobalLinkageMediaOutList().stream().filter(m -> m.getMediaType() == mediaType).map(IvsGlobalLinkageMediaOut::getMediaContent));
    }

    /**
     * Joins with "," and gives "" for an empty stream, never null.
     */
    private static String join(Stream<String> values) {
        return values.collect(Collectors.joining(","));
    }

    @Override
    public Pager getEntityItems(IvsGlobalLinkageEntityItem item, int pageNum, int pageSize) {
        return ivsGlobalLinkageDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageNum, pageSize);
    }

    @Override
    public List<IvsGlobalLinkageItem> getByCondition(IvsGlobalLinkageItem item) {
        return ivsGlobalLinkageDao.getItemsBySql(IvsGlobalLinkageItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public void unloadGLinkFromCache(String linkId) {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.unloadGLinkFromCache");
    }

    @Override
    public boolean checkShowSMS() {
        return baseMessageNotificationService.checkSmsModuleLicense();
    }

    @Override
    public boolean checkShowAcc(String linkId) {
        return authPermissionService.checkPermission(linkId, "acc");
    }

    @Override
    public boolean checkShowEle(String linkId) {
        return authPermissionService.checkPermission(linkId, "ele");
    }

    @Override
    public IvsGlobalLinkageItem getItemByName(String name) {
        // The query result is filtered again for an exact, case-sensitive name match, so only
        // equal names count whatever the SQL condition returns. The first such row wins, and a
        // blank name returns null without a query.
        return StringUtils.isBlank(name) ? null : getByCondition(new IvsGlobalLinkageItem().setName(name)).stream().filter(item -> name.equals(item.getName())).findFirst().orElse(null);
    }

    @Override
    public ZKResultMsg getLinkTriggerOpt(String v) {
        // the events that a video server of the type given can trigger a linkage with (every event where the type names
        // none), each its number and its text
        List<?> numbers = IvsConstants.EDGE_DEVICE_TYPE_EVENT.get(v);
        // With no entry for the type, numbers is null and every event passes; otherwise only the
        // event numbers the type lists pass. Each SelectItem holds the translated text and the
        // number as a string, so key 3 gives value "3".
        List<SelectItem> events = IvsConstants.GLOBAL_LINKAGE_EVENTS.entrySet().stream().filter(event -> numbers == null || numbers.contains(event.getKey()))
            .map(event -> new SelectItem(I18nUtil.i18nCode(event.getValue()), String.valueOf(event.getKey()))).collect(Collectors.toList());
        return new ZKResultMsg(events);
    }

    @Override
    public Pager getGlobalLinkageSelectChannel(String linkId, IvsChannelSelectItem item, int page, int pageSize) {
        // the controller hands the session first: the cameras not among those chosen
        return ivsChannelService.getNoExistChannel(item, page, pageSize);
    }

    @Override
    public Pager getGlobalLinkageSelectSelectDoor(String linkId, IvsGlobalLinkageSelectDoorItem item, int page, int pageSize) {
        // the controller hands the session first: access control's doors not among those chosen
        return ivsGlobalLinkageDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), page, pageSize);
    }

    @Override
    public Pager getGlobalLinkageSelectSelectAuxOut(String linkId, IvsGlobalLinkageSelectAuxOutItem item, int page, int pageSize) {
        // The item's class selects the query, so the door, auxiliary-output and floor pickers run
        // the same line and differ only in the item they pass.
        return ivsGlobalLinkageDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), page, pageSize);
    }

    @Override
    public Pager getGlobalLinkageSelectSelectFloor(String linkId, IvsGlobalLinkageSelectFloorItem item, int page, int pageSize) {
        // the lifts' floors not among those chosen
        return ivsGlobalLinkageDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), page, pageSize);
    }

    /**
     * Saves the linkage with all it does: its trigger events, inputs (channels), door, auxiliary
     * output and floor outputs, video actions and notices replace those it had.
     */
    @Override
    public IvsGlobalLinkageItem saveItem(IvsGlobalLinkageItem item) {
        // An id that is blank or not found creates a new, enabled linkage. An existing linkage
        // first loses all its action child rows, so saving replaces them rather than merging.
        // Persons are not among those child rows and survive the save.
        IvsGlobalLinkage model = StringUtils.isBlank(item.getId()) ? null : ivsGlobalLinkageDao.findById(item.getId()).orElse(null);
        if (model == null) {
            model = new IvsGlobalLinkage().setEnabled(true);
        } else {
            deleteActions(model);
        }
        // Null fields of the item leave the model's values in place, so a partial item keeps
        // earlier settings such as enabled. The model is saved before the children that reference
        // it.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        ivsGlobalLinkageDao.save(model);
        List<String> conds = StrUtil.strToList(item.getTriggerCond());
        List<String> condNames = StrUtil.strToList(item.getTriggerCondName());
        // Triggers pair with names by position, and a missing name falls back to the number: conds
        // "1,2" with names "A" save (1,"A") and (2,"2"). A non-numeric condition makes
        // Short.valueOf throw NumberFormatException, which rolls the transaction back.
        for (int i = 0; i < conds.size(); i++) {
            ivsGlobalLinkageTriggerDao.save(new IvsGlobalLinkageTrigger(Short.valueOf(conds.get(i)), i < condNames.size() ? condNames.get(i) : conds.get(i), model));
        }
        for (String channelId : StrUtil.strToList(item.getChannelId())) {
            ivsGlobalLinkageInDao.save(new IvsGlobalLinkageIn(model, channelId));
        }
        // Every door gets the same action time and type from the item, which matches how
        // getItemById reads a single value back.
        for (String doorId : StrUtil.strToList(item.getOutputDoorAddr())) {
            ivsGlobalLinkageAccOutDao.save(new IvsGlobalLinkageAccOut(model, doorId, IvsConstants.GLOBAL_LINKAGE_OUT_DOOR,
                toShort(item.getDoorActionTime()), toShort(item.getDoorActionType())));
        }
        for (String auxOutId : StrUtil.strToList(item.getOutputAuxOutAddr())) {
            ivsGlobalLinkageAccOutDao.save(new IvsGlobalLinkageAccOut(model, auxOutId, IvsConstants.GLOBAL_LINKAGE_OUT_AUXOUT,
                toShort(item.getAuxoutActionTime()), toShort(item.getAuxoutActionType())));
        }
        // Floor rows take delay, time and type in that order, each converted through toShort.
        for (String floorId : StrUtil.strToList(item.getOutputFloorAddr())) {
            ivsGlobalLinkageEleOutDao.save(new IvsGlobalLinkageEleOut(model, floorId, IvsConstants.GLOBAL_LINKAGE_OUT_FLOOR,
                toShort(item.getFloorActionDelay()), toShort(item.getFloorActionTime()), toShort(item.getFloorActionType())));
        }
        // A video action is stored whenever its flag is non-blank, whatever its text, with its
        // times passed on as given.
        if (StringUtils.isNotBlank(item.getPopUpVideo())) {
            ivsGlobalLinkageVidOutDao.save(new IvsGlobalLinkageVidOut(model, item.getPopUpTimes(), IvsConstants.GLOBAL_LINKAGE_OUT_POP_UP_VIDEO));
        }
        if (StringUtils.isNotBlank(item.getRecord())) {
            ivsGlobalLinkageVidOutDao.save(new IvsGlobalLinkageVidOut(model, item.getRecordTimes(), IvsConstants.GLOBAL_LINKAGE_OUT_RECORD));
        }
        if (StringUtils.isNotBlank(item.getCapture())) {
            ivsGlobalLinkageVidOutDao.save(new IvsGlobalLinkageVidOut(model, item.getCaptureTimes(), IvsConstants.GLOBAL_LINKAGE_OUT_CAPTURE));
        }
        // Each notice content is trimmed on its own, and an empty list saves nothing.
        saveMedia(model, item.getMailAddr(), IvsConstants.MAIL);
        saveMedia(model, item.getMobileAddr(), IvsConstants.SMS);
        saveMedia(model, item.getLineContactId(), IvsConstants.LINE);
        saveMedia(model, item.getWhatsappMobileNo(), IvsConstants.WHATSAPP);
        saveMedia(model, item.getMusterPointId(), IvsConstants.MUSTERPOINT);
        saveMedia(model, item.getVdbIvrId(), IvsConstants.VDB_IVR);
        saveMedia(model, item.getVdbExtensionId(), IvsConstants.VDB);
        // The id is copied back so the caller of a new linkage learns the generated id.
        item.setId(model.getId());
        return item;
    }

    /** Deletes what the linkage does: its triggers, inputs, outputs, video actions and notices. */
    private void deleteActions(IvsGlobalLinkage model) {
        // Only these six child kinds are removed; deleteByIds removes the persons separately.
        ivsGlobalLinkageTriggerDao.deleteAll(model.getIvsGlobalLinkageTriggerList());
        ivsGlobalLinkageInDao.deleteAll(model.getIvsGlobalLinkageInList());
        ivsGlobalLinkageVidOutDao.deleteAll(model.getIvsGlobalLinkageVidOutList());
        ivsGlobalLinkageAccOutDao.deleteAll(model.getIvsGlobalLinkageAccOutList());
        ivsGlobalLinkageEleOutDao.deleteAll(model.getIvsGlobalLinkageEleOutList());
        ivsGlobalLinkageMediaOutDao.deleteAll(model.getIvsGlobalLinkageMediaOutList());
    }

    private void saveMedia(IvsGlobalLinkage model, String contents, short mediaType) {
        for (String content : StrUtil.strToList(contents)) {
            ivsGlobalLinkageMediaOutDao.save(new IvsGlobalLinkageMediaOut(model, content.trim(), mediaType));
        }
    }

    private static Short toShort(String value) {
        // Blank gives 0, so an unset time or type is stored as zero. Surrounding spaces are
        // trimmed, but other non-numeric text or a value outside the short range throws
        // NumberFormatException.
        return StringUtils.isBlank(value) ? 0 : Short.valueOf(value.trim());
    }

    @Override
    public void loadGLinkToCache(String... linkIds) {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.loadGLinkToCache");
    }

    @Override
    public void setGlobalLinkageStatus(String linkEvent, boolean recover) {
        // linkEvent is read as a list of linkage ids. Each linkage found is enabled when recover
        // is true and disabled otherwise, and unknown ids are skipped.
        for (IvsGlobalLinkage linkage : ivsGlobalLinkageDao.findAllById(StrUtil.strToList(linkEvent))) {
            linkage.setEnabled(recover);
            ivsGlobalLinkageDao.save(linkage);
        }
    }

    @Override
    public void globalLinkage(IvsAlarmEventItem event, IvsChannelItem channel) {
        // One timestamp serves the time-zone check and both the start and end of the record.
        Date now = new Date();
        // Every linkage is loaded and checked in turn, so the work grows with the number of
        // linkages.
        for (IvsGlobalLinkage link : ivsGlobalLinkageDao.findAll()) {
            // an enabled linkage whose trigger (its name or number) is the event's code or type, on its cameras (all where isApplyToAll is 0), in its time zone
            boolean triggered = link.getIvsGlobalLinkageTriggerList().stream().anyMatch(t -> StringUtils.equalsAny(t.getTriggerCondName(), event.getCode(), event.getAlarmCodeType())
                || String.valueOf(t.getTriggerCond()).equals(event.getCode()));
            // A null isApplyToAll, like any value other than 0, limits the linkage to the channels
            // listed as its inputs.
            boolean onChannel = Short.valueOf((short)0).equals(link.getIsApplyToAll()) || link.getIvsGlobalLinkageInList().stream().anyMatch(in -> in.getInputId().equals(channel.getId()));
            // enabled must be exactly TRUE, so null counts as disabled. A blank timeSegId means
            // any time.
            if (Boolean.TRUE.equals(link.getEnabled()) && triggered && onChannel && (StringUtils.isBlank(link.getTimeSegId()) || ivsTimeSegService.isInThisTime(link.getTimeSegId(), now))) {
                // Each matching linkage writes its own row with status 0 and its name as the
                // description, so one event can produce several rows.
                ivsGlobalLinkageTransactionService.saveItem(new IvsGlobalLinkageTransactionItem().setStartTime(now).setEndTime(now).setChannelName(channel.getName())
                    .setChannelNo(channel.getChannelNo()).setEventName(event.getName()).setEventType(event.getCode()).setStatus((short)0).setDescription(link.getName()));
            }
        }
    }

    /**
     * An unknown linkId or a null scope gives false.
     */
    @Override
    public boolean addPersonValidate(String linkId) {
        // persons are added to a linkage that applies to the persons selected (its scope 1)
        return ivsGlobalLinkageDao.findById(linkId).map(link -> Short.valueOf((short)1).equals(link.getIsApplyToAll())).orElse(false);
    }

    @Override
    public void addPerson(String linkId, String personIds) {
        IvsGlobalLinkage link = ivsGlobalLinkageDao.findById(linkId).orElse(null);
        if (link != null) {
            // Ids are deduplicated and those already held are skipped, so adding the same person
            // twice leaves one row. An unknown linkage adds nothing.
            List<String> present = link.getIvsGlobalLinkagePersonList().stream().map(IvsGlobalLinkagePerson::getIvsPersonId).collect(Collectors.toList());
            StrUtil.strToList(personIds).stream().distinct().filter(id -> !present.contains(id))
                .forEach(id -> ivsGlobalLinkagePersonDao.save(new IvsGlobalLinkagePerson(link, id)));
        }
    }

    @Override
    public void delPerson(String linkId, String personIds) {
        // Only persons both named in personIds and held by the linkage are deleted. An unknown
        // linkage deletes nothing.
        List<String> ids = StrUtil.strToList(personIds);
        ivsGlobalLinkageDao.findById(linkId).ifPresent(link -> ivsGlobalLinkagePersonDao.deleteAll(
            link.getIvsGlobalLinkagePersonList().stream().filter(person -> ids.contains(person.getIvsPersonId())).collect(Collectors.toList())));
    }

    @Override
    public boolean isSupportLockDoor(String linkId) {
        // the controller hands the doors' ids; as acc's global linkage asks it: the doors acc names as not supporting the lock
        Map<String, String> doors = accDoorService.getDoorIds(linkId.split(","), "lockDoor");
        // A null map from acc counts as supported. Otherwise the doors are supported only when acc
        // reports no door names.
        return doors == null || StringUtils.isBlank(doors.get("notSupportDoorsName"));
    }

    @Override
    public boolean checkSMSModemParam() {
        // Uses the same license check as checkShowSMS.
        return baseMessageNotificationService.checkSmsModuleLicense();
    }

    @Override
    public ZKResultMsg getTVWallLinkage(String value) {
        // the linkage's TV wall action: nothing keeps one for a video linkage (its dialog saves none), so there is none
        return new ZKResultMsg();
    }

    @Override
    public boolean checkShowLine() {
        // The Boolean result is compared with TRUE, so null reads as false.
        return Boolean.TRUE.equals(baseLicenseProvider.isModuleLicensed("line"));
    }

    @Override
    public boolean checkShowWhatsapp() {
        return baseMessageNotificationService.checkShowWhatsappLicense();
    }

    @Override
    public List<IvsGlobalLinkageMediaOutItem> getItemsByCondition(String id, short parameterType) {
        throw new UnsupportedOperationException("IvsGlobalLinkageService.getItemsByCondition");
    }

    @Override
    public List<IvsGlobalLinkage4LineContactItem> getLineContactsByContactIds(String ivsLineContactSet) {
        // the linkage's LINE contacts, as the LINE module keeps them
        return ModelUtil.copyListProperties(lineContactService.getItemByIds(ivsLineContactSet), IvsGlobalLinkage4LineContactItem.class);
    }

    /**
     * selectId is stripped of commas at both ends, and if nothing is left the filter is null, so
     * ",a,b," becomes "a,b".
     */
    @Override
    public Pager getNoExistLineContacts(IvsGlobalLinkage4LineContactItem item, int page, int pageSize) {
        // the LINE module's contacts not among those chosen
        Pager pager = lineContactService.getLineContactSelectItemByPage(new LineContactSelectItem()
            .setSelectContactIdNotIn(StringUtils.defaultIfBlank(StringUtils.strip(item.getSelectId(), ","), null)), page, pageSize);
        // The rows are copied into this module's item class on the same pager, whose paging values
        // stay as the LINE module set them.
        pager.setData(ModelUtil.copyListProperties(pager.getData(), IvsGlobalLinkage4LineContactItem.class));
        return pager;
    }

    @Override
    public List<SelectItem> getVdbIvrSelectItems() {
        // no module gives ivs the VDB IVRs, as in access control's linkage: none
        return new ArrayList<>();
    }

    @Override
    public Pager getExtensionList(IvsGlobalLinkage4VdbExtensionItem item, int page, int pageSize) {
        // Returns an empty pager for the page and size asked.
        return new Pager(page, pageSize);
    }

    @Override
    public List<IvsGlobalLinkage4VdbExtensionItem> getVdbExtensionByIds(String ivsVdbExtSet) {
        return new ArrayList<>();
    }

    @Override
    public Boolean supportCloudSip() {
        return baseSysParamService.supportCloudSip();
    }

    @Override
    public String getUserIdBySessionId(String sessionId) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(sessionId);
        // When no subject is found for the session the result is null.
        return subject == null ? null : subject.getUserId();
    }

    @Override
    public boolean checkShowMusterPoint() {
        // Muster points are never shown here, and the list below is always empty.
        return false;
    }

    @Override
    public List<Ivs4AccMusterPointItem> getMusterPointList() {
        return new ArrayList<>();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // For each linkage found, the action children go first, then the persons, then the row
        // itself, so no child row is left pointing at a deleted linkage. Unknown ids are skipped,
        // and true is returned in every case.
        for (IvsGlobalLinkage model : ivsGlobalLinkageDao.findAllById(StrUtil.strToList(ids))) {
            deleteActions(model);
            ivsGlobalLinkagePersonDao.deleteAll(model.getIvsGlobalLinkagePersonList());
            ivsGlobalLinkageDao.delete(model);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ivsGlobalLinkageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
