/*
 * Serves the access records. It turns tab-separated device log lines into enriched records, hands
 * the saved ones on to optional modules, and answers the queries of pages, reports, the API and
 * the monitors. Most queries build a condition item (AccTransactionItem or a subtype), which
 * SQLUtil.getSqlByItem turns into SQL; getItemsByPage or getByCondition then runs it on the DAO.
 * The API methods count pages from 1 and convert them through page() and size(), while the
 * internal calls count from 0. Off-site approvals are held as JSON values in Redis, one key per
 * reader under a common prefix. Two native queries join records to device events to get event
 * levels.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiFirstInLastOutItem;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiTransactionItem;
import com.quanetia.zkbiosecurity.acc.constants.AccCacheKeyConstants;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccDeviceEventDao;
import com.quanetia.zkbiosecurity.acc.dao.AccTransactionDao;
import com.quanetia.zkbiosecurity.acc.model.AccDeviceEvent;
import com.quanetia.zkbiosecurity.acc.model.AccTransaction;
import com.quanetia.zkbiosecurity.acc.service.Acc4AccGlobalLinkageService;
import com.quanetia.zkbiosecurity.acc.service.Acc4AccZonePersonService;
import com.quanetia.zkbiosecurity.acc.service.Acc4EventTransactionService;
import com.quanetia.zkbiosecurity.acc.service.Acc4IVideoTransactionService;
import com.quanetia.zkbiosecurity.acc.service.Acc4LineTransactionService;
import com.quanetia.zkbiosecurity.acc.service.Acc4PatrolTransactionService;
import com.quanetia.zkbiosecurity.acc.service.Acc4VisVisitorLastAddr;
import com.quanetia.zkbiosecurity.acc.service.AccAuxInService;
import com.quanetia.zkbiosecurity.acc.service.AccAuxOutService;
import com.quanetia.zkbiosecurity.acc.service.AccCacheService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccFirstInLastOutService;
import com.quanetia.zkbiosecurity.acc.service.AccGetIVideoService;
import com.quanetia.zkbiosecurity.acc.service.AccLinkageService;
import com.quanetia.zkbiosecurity.acc.service.AccMonitorRedirectService;
import com.quanetia.zkbiosecurity.acc.service.AccParamService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonLastAddrService;
import com.quanetia.zkbiosecurity.acc.service.AccReaderService;
import com.quanetia.zkbiosecurity.acc.service.AccTransaction4OtherService;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4EventTransactionItem;
import com.quanetia.zkbiosecurity.acc.vo.Acc4IVideoTransactionItem;
import com.quanetia.zkbiosecurity.acc.vo.Acc4LineTransactionItem;
import com.quanetia.zkbiosecurity.acc.vo.Acc4PatrolTransactionItem;
import com.quanetia.zkbiosecurity.acc.vo.Acc4VisVisitorLastAddrItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAlarmTransactionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAuxInItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAuxOutItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceEventItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccFirstInLastOutItem;
import com.quanetia.zkbiosecurity.acc.vo.AccOffSiteApprovalItem;
import com.quanetia.zkbiosecurity.acc.vo.AccQueryReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransaction4OtherItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionCardNoItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionInfo;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionPhotoItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionTodayItem;
import com.quanetia.zkbiosecurity.adms.distributor.utils.DeviceDataUtil;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseMessageNotificationService;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import com.quanetia.zkbiosecurity.system.vo.BaseMessageNotificationItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The access records (ACC_TRANSACTION). The real-time events of the devices come in through the
 * device server: each record ("time=…\tpin=…\tcardno=…\teventaddr=…\tevent=…\tinoutstatus=…\t
 * verifytype=…\tindex=…", tab separated) waits in the Redis list acc:rtLogs:SN (the set
 * ACC_RTLOG_QUENE_NAME_SET names the devices) until Adms4AccService hands it to {@link #handleRTLog}.
 * There it is completed from the device, its door or auxiliary point, its reader, the device's
 * event and the person, saved and shown on the monitors (AccMonitorRedirectService), and handed on
 * to the first-in/last-out, last-address, advanced and joined modules.
 */
@Service
@Transactional
public class AccTransactionServiceImpl implements AccTransactionService {

    private static final Logger log = LoggerFactory.getLogger(AccTransactionServiceImpl.class);

    /**
     * Counts records per event level from a given time on. The join matches device id and event
     * number together, so each record takes the level defined for its own device and not that of
     * another device with the same event number.
     */
    private static final String SQL_LEVEL = "SELECT e.EVENT_LEVEL, COUNT(1) FROM ACC_TRANSACTION t "
        + "JOIN ACC_DEVICE_EVENT e ON e.DEV_ID = t.DEV_ID AND e.EVENT_NO = t.EVENT_NO WHERE t.EVENT_TIME >= ?1 GROUP BY e.EVENT_LEVEL";
    /**
     * Gives the event level of each record id. Parameter ?1 is bound to a whole list of ids, which
     * the JPA provider expands into the IN list.
     */
    private static final String SQL_LEVEL_BY_ID = "SELECT t.ID, e.EVENT_LEVEL FROM ACC_TRANSACTION t "
        + "JOIN ACC_DEVICE_EVENT e ON e.DEV_ID = t.DEV_ID AND e.EVENT_NO = t.EVENT_NO WHERE t.ID IN (?1)";

    @Autowired
    private AccTransactionDao accTransactionDao;
    @Autowired
    private AccDeviceEventDao accDeviceEventDao;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private AuthSessionProvider authSessionProvider;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private BaseMessageNotificationService baseMessageNotificationService;
    @Autowired
    private AccMonitorRedirectService accMonitorRedirectService;
    @Autowired
    private AccFirstInLastOutService accFirstInLastOutService;
    @Autowired
    @Lazy
    private AccLinkageService accLinkageService;
    @Autowired
    @Lazy
    private AccDeviceService accDeviceService;
    @Autowired
    @Lazy
    private AccDoorService accDoorService;
    @Autowired
    @Lazy
    private AccReaderService accReaderService;
    @Autowired
    @Lazy
    private AccAuxInService accAuxInService;
    @Autowired
    @Lazy
    private AccAuxOutService accAuxOutService;
    @Autowired
    @Lazy
    private AccParamService accParamService;
    @Autowired
    @Lazy
    private AccCacheService accCacheService;
    @Autowired
    @Lazy
    private AccPersonLastAddrService accPersonLastAddrService;
    /**
     * The optional modules: each of these fields stays null when no bean of its type exists. Every
     * use of them further down checks for null first.
     */
    @Autowired(required = false)
    private AccGetIVideoService accGetIVideoService;
    @Autowired(required = false)
    private Acc4AccZonePersonService acc4AccZonePersonService;
    @Autowired(required = false)
    private Acc4AccGlobalLinkageService acc4AccGlobalLinkageService;
    @Autowired(required = false)
    private Acc4VisVisitorLastAddr acc4VisVisitorLastAddr;
    /**
     * With required=false and no implementation, Spring leaves these list fields at their empty
     * default, so handOn can loop over them without null checks.
     */
    @Autowired(required = false)
    private List<AccTransaction4OtherService> accTransaction4OtherServices = new ArrayList<>();
    @Autowired(required = false)
    private List<Acc4PatrolTransactionService> acc4PatrolTransactionServices = new ArrayList<>();
    @Autowired(required = false)
    private List<Acc4LineTransactionService> acc4LineTransactionServices = new ArrayList<>();
    @Autowired(required = false)
    private List<Acc4IVideoTransactionService> acc4IVideoTransactionServices = new ArrayList<>();
    @Autowired(required = false)
    private List<Acc4EventTransactionService> acc4EventTransactionServices = new ArrayList<>();
    /**
     * Used only for the two native event-level queries.
     */
    @PersistenceContext
    private EntityManager entityManager;

    /**
     * Turns one real-time record of the device into an access record: saved (once: the device's
     * serial number, the record's index and time make its key), shown on the monitors and handed on.
     */
    @Override
    public void handleRTLog(String sn, String rtLog) {
        // Splits the log on tabs into key=value pairs, keyed by the device's names such as time,
        // pin, event, eventaddr and inoutstatus. The trim drops surrounding whitespace, and a null
        // log becomes an empty string.
        Map<String, String> data = DeviceDataUtil.formateStrToMap(StringUtils.trimToEmpty(rtLog), "\t");
        Date eventTime = DateUtil.stringToDate(data.get("time"));
        // An sn field inside the log takes precedence over the sn passed in. The passed sn is used
        // only when that field is missing or blank.
        AccDeviceItem device = accDeviceService.getItemByDevSn(StringUtils.defaultIfBlank(data.get("sn"), sn));
        // The event must be an integer, optionally negative: "-5" is tested as "5" and passes,
        // while "12a" or a missing event fails. A record with no known device or no parsable time
        // is logged and dropped before anything is saved or shown.
        if (device == null || eventTime == null || !NumberUtils.isDigits(StringUtils.removeStart(data.get("event"), "-"))) {
            log.info("acc rtlog of an unknown device or without time and event: {} {}", sn, rtLog);
            return;
        }
        short eventNo = Short.parseShort(data.get("event"));
        AccTransactionItem item = new AccTransactionItem();
        item.setEventTime(eventTime);
        item.setEventNo(eventNo);
        // The device's own log index is kept only when it is all digits. "-1", blank or missing
        // gives a null log id.
        item.setLogId(NumberUtils.isDigits(data.get("index")) ? Integer.valueOf(data.get("index")) : null);
        // The key that makes a record unique. Example: sn S1, index 17, time 1700000000000 ms and
        // event 0 give "S1_17_1700000000000_0". A missing index leaves that part empty:
        // "S1__1700000000000_0".
        item.setUniqueKey(device.getSn() + "_" + StringUtils.defaultString(data.get("index")) + "_" + eventTime.getTime() + "_" + eventNo);
        // A record resent with the same key ends here, before any lookup or monitor push, so a
        // device that uploads one log twice yields a single record.
        if (accTransactionDao.existsByUniqueKey(item.getUniqueKey())) {
            return;
        }
        item.setDevId(device.getId());
        item.setDevSn(device.getSn());
        item.setDevAlias(device.getAlias());
        item.setAreaName(areaName(device));
        // A card number of "0" means no card and is stored as null, as is a blank one.
        item.setCardNo(StringUtils.equals("0", data.get("cardno")) ? null : StringUtils.trimToNull(data.get("cardno")));
        item.setSiteCode(StringUtils.trimToNull(data.get("sitecode")));
        item.setMaskFlag(data.get("maskflag"));
        item.setTemperature(data.get("temperature"));
        // A missing or non-numeric address becomes 0, which fillEventPoint treats as "no door", so
        // the device itself becomes the event point.
        short eventAddr = NumberUtils.toShort(data.get("eventaddr"), (short) 0);
        item.setEventAddr(eventAddr);
        // An unknown verify type falls back to the "others" mode number. The name lookup then
        // falls back again, to the undefined label, when VERIFY_MODE has no entry for that number.
        short verifyModeNo = NumberUtils.toShort(data.get("verifytype"), (short) AccConstants.VERIFY_MODE_OTHERS.intValue());
        item.setVerifyModeNo(verifyModeNo);
        item.setVerifyModeName(StringUtils.defaultIfBlank(AccConstants.VERIFY_MODE.get((int) verifyModeNo), AccConstants.VERIFY_MODE_UNDEFINED));
        // The in/out status defaults to STATE_NO when it is missing or not a number. It must be
        // set before fillEventPoint, which picks the door's reader by this state.
        item.setReaderState(NumberUtils.toShort(data.get("inoutstatus"), AccConstants.STATE_NO));
        AccDeviceEvent deviceEvent = accDeviceEventDao.findFirstByAccDevice_IdAndEventNo(device.getId(), eventNo);
        // The event is looked up for this device only. When the device has no such row, a default
        // event is built instead, and the device's comm type (BEST MQTT or not) chooses which
        // default.
        AccDeviceEventItem event = deviceEvent != null ? ModelUtil.copyProperties(deviceEvent, new AccDeviceEventItem())
            : AccDeviceEventServiceImpl.defaultEvent(Objects.equals(device.getCommType(), AccConstants.COMM_TYPE_BEST_MQTT), eventNo);
        item.setEventName(event.getName());
        item.setSysEventNo(event.getSysEventNo());
        // A missing event level counts as 0, so the level tests in handOn always compare a value.
        item.setEventLevel(event.getEventLevel() == null ? 0 : event.getEventLevel().intValue());
        item.setAlarmLevel(event.getAlarmLevel());
        fillEventPoint(item, device, eventAddr);
        // fillPerson sets the pin only for a real pin, so the user data below and the person steps
        // in handOn see a null pin for "0" or blank.
        fillPerson(item, data.get("pin"));
        // A linkage event starts with an empty description. It keeps that empty description when
        // the linkid is missing, not numeric, or maps to no linkage of this device.
        if (eventNo == AccConstants.EVENT_LINKCONTROL) {
            item.setDescription("");
        }
        if (eventNo == AccConstants.EVENT_LINKCONTROL && NumberUtils.isDigits(data.get("linkid"))) {
            // The device's linkage index is mapped to this device's linkage id. The linkage name
            // becomes the description and the index is kept as the trigger condition; both are set
            // before the extended linkage actions run with this record.
            String linkageId = accLinkageService.getLinkageIdByIndexAndDevId(Integer.parseInt(data.get("linkid")), device.getId());
            if (linkageId != null) {
                item.setDescription(accLinkageService.getItemById(linkageId).getName());
                item.setTriggerCond(NumberUtils.toShort(data.get("linkid")));
                accLinkageService.executeExtendLinkage(linkageId, item, item);
            }
        }
        // The monitor gets the person fields as a separate map. For a record without a known
        // person these values are null.
        Map<String, String> userData = new HashMap<>();
        userData.put("pin", item.getPin());
        userData.put("name", item.getName());
        userData.put("lastName", item.getLastName());
        userData.put("deptName", item.getDeptName());
        userData.put("personType", item.getPersonType());
        accMonitorRedirectService.sendAccTransaction2RTMonitor(item, userData, event);
        // No step in this method sets the id itself. Only a record that was given one by the calls
        // above reaches the other modules; any other record stops after the monitor push.
        if (StringUtils.isBlank(item.getId())) {
            return;
        }
        handOn(item);
    }

    /** the area of the device, by name */
    private String areaName(AccDeviceItem device) {
        // The area name on the device wins. The area service is asked only when the device has an
        // area id but no name; when both are blank, the blank name is returned.
        if (StringUtils.isNotBlank(device.getAuthAreaName()) || StringUtils.isBlank(device.getAuthAreaId())) {
            return device.getAuthAreaName();
        }
        AuthAreaItem area = authAreaService.getItemById(device.getAuthAreaId());
        return area == null ? null : area.getName();
    }

    /**
     * The point where the event happened: an auxiliary input or output (by its number), the device,
     * or the door (by its number) with the reader of the direction the device reports.
     */
    private void fillEventPoint(AccTransactionItem item, AccDeviceItem device, short eventAddr) {
        int eventNo = item.getEventNo();
        // Auxiliary input events are checked first, then auxiliary output events. For both, the
        // event address is the point's number on the device, and an unknown point still sets the
        // type, with a null id and name.
        if (AccConstants.AUXIN_EVENT.contains(eventNo)) {
            AccAuxInItem auxIn = accAuxInService.getItemByAuxNoAndDevId(eventAddr, device.getId());
            setEventPoint(item, AccConstants.EVENT_POINT_TYPE_AUX_IN, auxIn == null ? null : auxIn.getId(), auxIn == null ? null : auxIn.getName());
            return;
        }
        if (AccConstants.AUXOUT_EVENT.contains(eventNo)) {
            AccAuxOutItem auxOut = accAuxOutService.getItemByAuxNoAndDevId(eventAddr, device.getId());
            setEventPoint(item, AccConstants.EVENT_POINT_TYPE_AUX_OUT, auxOut == null ? null : auxOut.getId(), auxOut == null ? null : auxOut.getName());
            return;
        }
        // An address of 0 or below, or a door number the device lacks, makes the device itself the
        // event point, named by its alias. The door and reader fields then stay empty.
        AccDoorItem door = eventAddr <= 0 ? null : accDoorService.getByDoorNoAndDeviceId(eventAddr, device.getId());
        if (door == null) {
            setEventPoint(item, AccConstants.EVENT_POINT_TYPE_DEVICE, device.getId(), device.getAlias());
            return;
        }
        setEventPoint(item, AccConstants.EVENT_POINT_TYPE_DOOR, door.getId(), door.getName());
        item.setDoorId(door.getId());
        item.setDoorName(door.getName());
        // A reader is looked up only for a non-null state no greater than STATE_OUT. Any other
        // state leaves the reader id and name null.
        AccReaderItem reader = item.getReaderState() == null || item.getReaderState() > AccConstants.STATE_OUT ? null
            : accReaderService.getByReaderStateAndDoorId(item.getReaderState(), door.getId());
        if (reader != null) {
            item.setReaderId(reader.getId());
            item.setReaderName(reader.getName());
        }
    }

    private static void setEventPoint(AccTransactionItem item, Integer type, String id, String name) {
        // The point type constants are Integers and are stored narrowed to short.
        item.setEventPointType(type.shortValue());
        item.setEventPointId(id);
        item.setEventPointName(name);
    }

    /** the person of the pin the device reports (none for 0 or blank): name, department, type */
    private void fillPerson(AccTransactionItem item, String pin) {
        // A blank pin, or "0" after trimming, leaves the pin and all person fields null, so handOn
        // skips its person-based steps.
        if (StringUtils.isBlank(pin) || "0".equals(pin.trim())) {
            return;
        }
        item.setPin(pin.trim());
        PersPersonItem person = persPersonService.getItemByPin(item.getPin());
        // A pin that matches no person keeps the pin but gets no person type. handOn treats
        // exactly that case (pin set, person type null) as a visitor.
        if (person != null) {
            item.setName(person.getName());
            item.setLastName(person.getLastName());
            item.setDeptCode(person.getDeptCode());
            item.setDeptName(person.getDeptName());
            item.setPersonType("pers");
        }
    }

    /**
     * Hands a saved record on: the person's first entry and last exit and last address, who is in
     * which zone and the global linkages (advanced access control), the alarm notices, the LCD
     * monitor, the last record of the device, and the modules that take access records.
     */
    private void handOn(AccTransactionItem item) {
        // Only normal-level events with a pin update first-in/last-out and the last address.
        // Events of any other level do not move a person.
        if (StringUtils.isNotBlank(item.getPin()) && item.getEventLevel() != null && item.getEventLevel() == AccConstants.EVENT_NORMAL) {
            accFirstInLastOutService.saveFirstInLastOutHandle(item);
            accPersonLastAddrService.saveAccPersonLastAddrHandle(item);
            if (acc4VisVisitorLastAddr != null && item.getPersonType() == null) {
                // a pin that is no person's: the visitors take it as a visitor's last place
                acc4VisVisitorLastAddr.saveVisLastAddr(ModelUtil.copyProperties(item, new Acc4VisVisitorLastAddrItem()));
            }
        }
        // One copy is shared by the zone and global linkage modules, so if either of them changes
        // it, the other sees that change.
        AccTransactionInfo info = ModelUtil.copyProperties(item, new AccTransactionInfo());
        if (acc4AccZonePersonService != null) {
            acc4AccZonePersonService.rtUpdatePersonInsideData(info);
        }
        if (acc4AccGlobalLinkageService != null) {
            acc4AccGlobalLinkageService.globalLinkage(info, new HashMap<>());
        }
        // An alarm-level record triggers mail and SMS, each only when its recipients parameter is
        // set. sendAlarmMail and sendAlarmSMS read the parameter again and load their own data;
        // the SMS reloads the saved record by its id.
        if (item.getEventLevel() != null && item.getEventLevel() == AccConstants.EVENT_ALARM) {
            if (StringUtils.isNotBlank(accParamService.getParamValByName("acc.receiver"))) {
                sendAlarmMail(item.getPin(), item.getReaderName());
            }
            if (StringUtils.isNotBlank(accParamService.getParamValByName("acc.smsReceiver"))) {
                sendAlarmSMS(item.getId());
            }
        }
        // The photo is looked up by pin again here; a record without a pin sends a null photo
        // path.
        accMonitorRedirectService.sendDataToLcdRtMonitoring(item, accPersonPhoto(item.getPin()));
        accCacheService.putLastRtLogToCache(item);
        // Each family of listeners gets its own copy of the record. All services of one family
        // share that copy.
        AccTransaction4OtherItem other = ModelUtil.copyProperties(item, new AccTransaction4OtherItem());
        // The other modules take the verify mode as a string, so it is set explicitly here and a
        // null mode stays null.
        other.setVerifyModeNo(item.getVerifyModeNo() == null ? null : String.valueOf(item.getVerifyModeNo()));
        accTransaction4OtherServices.forEach(service -> service.pushTransactionData(other));
        Acc4PatrolTransactionItem patrol = ModelUtil.copyProperties(item, new Acc4PatrolTransactionItem());
        acc4PatrolTransactionServices.forEach(service -> service.pushPatrolTransactions(patrol));
        Acc4LineTransactionItem line = ModelUtil.copyProperties(item, new Acc4LineTransactionItem());
        acc4LineTransactionServices.forEach(service -> service.pushTransactionsToLine(line));
        Acc4IVideoTransactionItem video = ModelUtil.copyProperties(item, new Acc4IVideoTransactionItem());
        acc4IVideoTransactionServices.forEach(service -> service.pushIVideoTransactions(video));
        Acc4EventTransactionItem eventItem = ModelUtil.copyProperties(item, new Acc4EventTransactionItem());
        acc4EventTransactionServices.forEach(service -> service.pushEventTransaction(eventItem));
    }

    private String accPersonPhoto(String pin) {
        // Gives null for a blank pin or for a pin that has no person.
        PersPersonItem person = StringUtils.isBlank(pin) ? null : persPersonService.getItemByPin(pin);
        return person == null ? null : person.getPhotoPath();
    }

    @Override
    public List<AccTransactionItem> getByCondition(AccTransactionItem item) {
        // The query is not paged: every row the condition's SQL matches is loaded, so callers such
        // as the daily export load a whole day at once.
        return accTransactionDao.getItemsBySql(AccTransactionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccTransactionItem getItemById(String id) {
        AccTransaction transaction = StringUtils.isBlank(id) ? null : accTransactionDao.findById(id).orElse(null);
        return transaction == null ? null : toItem(transaction);
    }

    private static AccTransactionItem toItem(AccTransaction transaction) {
        // The id and create time are set explicitly after the copy, so the item always carries the
        // entity's values for them.
        AccTransactionItem item = ModelUtil.copyProperties(transaction, new AccTransactionItem());
        item.setId(transaction.getId());
        item.setCreateTime(transaction.getCreateTime());
        return item;
    }

    /**
     * Saves a record; one whose key is already saved is not saved again (hasSaved, and the saved
     * record's id).
     */
    @Override
    public AccTransactionItem saveItem(AccTransactionItem item) {
        // A known id means an update. The loaded entity is overwritten by the item's non-null
        // fields only, so fields left null keep their saved values.
        AccTransaction transaction = StringUtils.isBlank(item.getId()) ? null : accTransactionDao.findById(item.getId()).orElse(null);
        // When no entity is found by id, a saved record with the same unique key makes this call a
        // no-op. The item gets that record's id and hasSaved=true, and nothing is written.
        if (transaction == null && StringUtils.isNotBlank(item.getUniqueKey())) {
            AccTransaction saved = accTransactionDao.findByUniqueKey(item.getUniqueKey());
            if (saved != null) {
                item.setId(saved.getId());
                item.setHasSaved(true);
                return item;
            }
        }
        if (transaction == null) {
            transaction = new AccTransaction();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, transaction);
        // After the save, the entity's id and create time are copied back into the item.
        // handlerTransfer saves through here, so repeating a transfer with the same keys does not
        // write any record twice.
        accTransactionDao.save(transaction);
        item.setId(transaction.getId());
        item.setCreateTime(transaction.getCreateTime());
        return item;
    }

    @Override
    public void deleteAllData() {
        // Deletes every record with one batch statement, without loading the entities.
        accTransactionDao.deleteAllInBatch();
    }

    @Override
    public void deleteAllDataByToday() {
        // Only records whose event time is from the start of today are removed.
        accTransactionDao.deleteByEventTimeFrom(DateUtil.getTodayBeginTime());
    }

    /**
     * Deletes the records of the exception events (the alarm transaction report: level 1 on their
     * device).
     */
    @Override
    public void deleteAllExceptionData() {
        // An empty alarm-report item selects the exception records through its own SQL. Only their
        // ids are kept, as a set, and those records are deleted by id.
        List<AccAlarmTransactionItem> items = accTransactionDao.getItemsBySql(AccAlarmTransactionItem.class,
            SQLUtil.getSqlByItem(new AccAlarmTransactionItem()));
        accTransactionDao.deleteAllById(items.stream().map(AccAlarmTransactionItem::getId).collect(Collectors.toSet()));
    }

    /**
     * Deletes the records of the exception and of the alarm events.
     */
    @Override
    public void deleteAllExceptionDataExpand() {
        deleteAllExceptionData();
        // After the exception records, it removes the records of every event number that any
        // device defines at alarm level. The numbers are collected across all devices and deleted
        // without a device filter, so a number that is alarm level on one device is removed from
        // the records of every device.
        accTransactionDao.deleteByEventNoIn(accDeviceEventDao.findAll().stream()
            .filter(e -> Objects.equals(e.getEventLevel(), AccConstants.EVENT_ALARM)).map(AccDeviceEvent::getEventNo).collect(Collectors.toSet()));
    }

    /**
     * @return the rows pageIndex to pageSize (both counted from 0, both included), as the exports ask
     */
    @Override
    public <T> List<T> getItemData(Class<T> clz, BaseItem item, int pageIndex, int pageSize) {
        @SuppressWarnings("unchecked")
        List<T> rows = accTransactionDao.getRowsBySql(clz, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
        return rows;
    }

    /**
     * @return the person of the pin: pin, name, last name, department and photo
     */
    @Override
    public Map<String, String> getPersonInfo(String pin) {
        // An unknown or blank pin gives an empty map, never null.
        Map<String, String> info = new HashMap<>();
        PersPersonItem person = StringUtils.isBlank(pin) ? null : persPersonService.getItemByPin(pin);
        if (person != null) {
            info.put("pin", person.getPin());
            info.put("name", person.getName());
            info.put("lastName", person.getLastName());
            info.put("deptName", person.getDeptName());
            info.put("photoPath", person.getPhotoPath());
        }
        return info;
    }

    @Override
    public boolean isFileExist(String path) {
        // The stored path is resolved to a local full path first. A blank path counts as missing.
        return StringUtils.isNotBlank(path) && new File(FileUtils.getLocalFullPath(path)).exists();
    }

    /**
     * @return the latest records of the condition (the monitor asks today's)
     */
    @Override
    public Pager getTransactionsTodayLast(AccTransactionItem item) {
        // Returns at most the first 100 rows of page 0, in whatever order the condition's SQL
        // gives.
        return getItemsByPage(item, 0, 100);
    }

    /**
     * @return the cards read at those readers since the time given, newest first
     */
    @Override
    public List<AccTransactionCardNoItem> getCurrIssueCardNoByReader(String readerIds, Date currDate) {
        AccTransactionCardNoItem condition = new AccTransactionCardNoItem();
        condition.setReaderIdIn(readerIds);
        condition.setCreatTime(currDate);
        return accTransactionDao.getItemsBySql(AccTransactionCardNoItem.class, SQLUtil.getSqlByItem(condition));
    }

    /**
     * @return the number of records (count) at those doors since the time given (yyyy-MM-dd
     *         HH:mm:ss; all when blank); reqType 1 asks the last record's id too (lastId)
     */
    @Override
    public Map<String, String> dealQueryTransaction(int reqType, String doorIds, String timeStr) {
        AccTransactionItem condition = new AccTransactionItem();
        // A blank time sets no lower bound, and blank door ids set no point filter. The door ids
        // are matched against the event point id.
        condition.setStartTime(StringUtils.isBlank(timeStr) ? null : DateUtil.stringToDate(timeStr));
        condition.setInEventPointId(StringUtils.defaultIfBlank(doorIds, null));
        // All matching rows are loaded only to be counted. lastId is the id of the first row in
        // the query's order.
        List<AccTransactionItem> items = getByCondition(condition);
        Map<String, String> ret = new HashMap<>();
        ret.put("count", String.valueOf(items.size()));
        // For reqType other than 1, or an empty result, lastId is left out, so callers must handle
        // its absence.
        if (reqType == 1 && !items.isEmpty()) {
            ret.put("lastId", items.get(0).getId());
        }
        return ret;
    }

    /**
     * Mails the alarm of the person at the reader to the alarm recipients of the parameters
     * (acc.receiver).
     */
    @Override
    public void sendAlarmMail(String pin, String readerName) {
        // Reads the recipients itself, so a call from outside handOn also stops when none are set.
        String receivers = accParamService.getParamValByName("acc.receiver");
        if (StringUtils.isBlank(receivers)) {
            return;
        }
        AccTransactionItem item = new AccTransactionItem();
        item.setPin(pin);
        item.setReaderName(readerName);
        item.setEventTime(new Date());
        // When the person has a latest record, that record replaces the bare item in both subject
        // and body. The mail then shows that record's time and point, not the current time and the
        // reader name passed in.
        AccTransactionItem last = StringUtils.isBlank(pin) ? null : getByPin(pin);
        BaseMessageNotificationItem message = notification(last != null ? last : item);
        message.setIsSendMail(true);
        message.setEmail(receivers);
        message.setContent(getMailContent(last != null ? last : item));
        baseMessageNotificationService.sendMessage(message);
    }

    private AccTransactionItem getByPin(String pin) {
        // Page 0 of size 1: the first row of the pin's records in the query's order, or null when
        // the pin has none.
        AccTransactionItem condition = new AccTransactionItem();
        condition.setPinEqual(pin);
        return (AccTransactionItem) getItemsByPage(condition, 0, 1).getData().stream().findFirst().orElse(null);
    }

    private BaseMessageNotificationItem notification(AccTransactionItem item) {
        BaseMessageNotificationItem message = new BaseMessageNotificationItem();
        message.setModule("acc");
        message.setPin(item.getPin());
        // The subject is the module label followed by the translated event name; a null event name
        // is passed as an empty code.
        message.setSubject(I18nUtil.i18nCode("acc_module") + ": " + I18nUtil.i18nCode(StringUtils.defaultString(item.getEventName())));
        return message;
    }

    @Override
    public int countByDeviceSnAndDoorNo(String sn, Short doorNo, Date startTime, Date endTime) {
        // Counts through a one-row page and its total, so at most one row is loaded.
        return bySnAndDoorNo(sn, doorNo, startTime, endTime).getTotal();
    }

    @Override
    public List<AccTransactionItem> getBySNAndDoorNo(String sn, Short doorNo, Date startTime, Date endTime) {
        return getByCondition(snAndDoorNo(sn, doorNo, startTime, endTime));
    }

    private Pager bySnAndDoorNo(String sn, Short doorNo, Date startTime, Date endTime) {
        return getItemsByPage(snAndDoorNo(sn, doorNo, startTime, endTime), 0, 1);
    }

    private static AccTransactionItem snAndDoorNo(String sn, Short doorNo, Date startTime, Date endTime) {
        AccTransactionItem condition = new AccTransactionItem();
        // A blank sn becomes "-1", used as a value that matches no device, so the result is empty
        // instead of every device's records.
        condition.setDevSnEqual(StringUtils.defaultIfBlank(sn, "-1"));
        // The door number is matched as the event address, restricted to door event points, so
        // auxiliary points with the same number are not counted.
        condition.setEventAddr(doorNo);
        condition.setEventPointType(AccConstants.EVENT_POINT_TYPE_DOOR.shortValue());
        condition.setStartTime(startTime);
        condition.setEndTime(endTime);
        return condition;
    }

    @Override
    public long getTransactionsCount() {
        return accTransactionDao.count();
    }

    /**
     * Shows the person of the pin on the LCD monitor as the name given.
     */
    @Override
    public void addRTLog(String pin, String realName) {
        // Reuses the person's latest record, with its time and point, and replaces only its name.
        // Without such a record, a fresh item with the current time and level 0 is sent. Nothing
        // is saved.
        AccTransactionItem item = StringUtils.isBlank(pin) ? null : getByPin(pin);
        if (item == null) {
            item = new AccTransactionItem();
            item.setPin(pin);
            item.setEventTime(new Date());
            item.setEventLevel(0);
        }
        item.setName(realName);
        accMonitorRedirectService.sendDataToLcdRtMonitoring(item, accPersonPhoto(pin));
    }

    @Override
    public ApiResultMessage getAccApiTransactionsBySn(String sn, Date beginTime, Date endTime, int pageIndex, int pageSize) {
        // The page index is counted from 1 and converted by getAccApiTransactionsBySnAndPage; only
        // the rows are returned, not the total.
        return ApiResultMessage.successMessage(getAccApiTransactionsBySnAndPage(sn, beginTime, endTime, pageIndex, pageSize).getData());
    }

    @Override
    public ApiResultMessage getAccApiTransactionsByPin(String pin, Date beginTime, Date endTime, int pageIndex, int pageSize) {
        return ApiResultMessage.successMessage(getAccApiTransactionsByPinAndPage(pin, beginTime, endTime, pageIndex, pageSize).getData());
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<AccApiTransactionItem> getAccApiTransactionList(String pin, Date beginTime, Date endTime, int pageIndex, int pageSize) {
        return getAccApiTransactionListByPage(pin, beginTime, endTime, pageIndex, pageSize).getData();
    }

    /**
     * @return the records saved after the time given in milliseconds (after the record of that id,
     *         when it is no number), oldest first, at most 1000
     */
    @Override
    public List<AccApiTransactionItem> getRTMonitorData(String lastId) {
        // lastId is either a timestamp in milliseconds or a record id. For example,
        // "1700000000000" asks for create times from 1700000000001 on. A record id uses that
        // record's create time plus 1 ms, and a blank or unknown id starts from today's midnight.
        AccTransactionItem condition = new AccTransactionItem();
        if (NumberUtils.isDigits(lastId)) {
            condition.setStartCreateTime(new Date(Long.parseLong(lastId) + 1));
        } else {
            AccTransactionItem last = getItemById(lastId);
            condition.setStartCreateTime(last == null ? DateUtil.getTodayBeginTime() : new Date(last.getCreateTime().getTime() + 1));
        }
        @SuppressWarnings("unchecked")
        List<AccTransactionItem> items = getItemsByPage(condition, 0, 1000).getData();
        List<AccApiTransactionItem> apiItems = items.stream().map(this::toApiItem).collect(Collectors.toList());
        java.util.Collections.reverse(apiItems);
        return apiItems;
    }

    @Override
    public Pager getAccTransactionBySnAndDoorNo(String sn, Short doorNo, Date beginTime, Date endTime, int pageIndex, int pageSize) {
        return getItemsByPage(snAndDoorNo(sn, doorNo, beginTime, endTime), pageIndex, pageSize);
    }

    @Override
    public void handlerTransfer(List<AccTransactionItem> accTransactionList) {
        // Items are saved one at a time. Those whose unique key is already saved are skipped by
        // saveItem, and each item gets its id back.
        accTransactionList.forEach(this::saveItem);
    }

    /**
     * @return id and time of the records of that time span
     */
    @Override
    public List<Object[]> findByEventTime(Date lastCheckDate, Date currentCheck) {
        return accTransactionDao.findIdAndTimeByEventTime(lastCheckDate, currentCheck);
    }

    /**
     * @return the identity card read at a device (what the device uploaded for that card number)
     */
    @Override
    public JSONObject getIdentityCardInfo(String cardNo) {
        return accCacheService.getIdentityCardInfo(cardNo);
    }

    /**
     * The linked video belongs to the video module, which is not in this platform: there is none.
     */
    @Override
    public ZKResultMsg viewVidLinkData(String vidLinkageHandle, String fileType) {
        // The answer is fixed: an empty list, whatever the arguments.
        return new ZKResultMsg(new ArrayList<>());
    }

    @Override
    public Map<String, Object> getVideoFileValidate(String id) {
        Map<String, Object> ret = new HashMap<>();
        // The answer is fixed: a map whose "ret" entry holds the link-failure message.
        ret.put("ret", ZKResultMsg.failMsg("common_linkIO_fail"));
        return ret;
    }

    /**
     * Deletes the records older than the days given.
     */
    @Override
    public void executeAccDataClean(String days) {
        // Blank, negative or non-numeric days do nothing. For example, "30" deletes everything
        // before midnight thirty days before today, so today plus the thirty full days before it
        // are kept.
        if (NumberUtils.isDigits(days)) {
            accTransactionDao.deleteByEventTimeBefore(DateUtil.addDay(DateUtil.getTodayBeginTime(), -Integer.parseInt(days)));
        }
    }

    /**
     * Sends the record of that id by SMS to the alarm recipients of the parameters (acc.smsReceiver).
     */
    @Override
    public void sendAlarmSMS(String strId) {
        String receivers = accParamService.getParamValByName("acc.smsReceiver");
        // The record is reloaded by id, so the SMS needs a saved record. A blank or unknown id, or
        // no recipients, sends nothing.
        AccTransactionItem item = getItemById(strId);
        if (StringUtils.isBlank(receivers) || item == null) {
            return;
        }
        BaseMessageNotificationItem message = notification(item);
        message.setSendSMS(true);
        message.setMobilePhone(receivers);
        message.setContent(getSMSContent(item));
        baseMessageNotificationService.sendMessage(message);
    }

    /**
     * @return the records saved after the time, the page (counted from 0) of that size
     */
    @Override
    public List getItemAfterTime(Date date, int page, int size) {
        AccTransactionItem condition = new AccTransactionItem();
        condition.setStartCreateTime(date);
        // The page is counted from 0, and only the rows are returned.
        return getItemsByPage(condition, page, size).getData();
    }

    @Override
    public String getMailContent(AccTransactionItem item) {
        return content(item, "<br/>");
    }

    @Override
    public String getSMSContent(AccTransactionItem item) {
        return content(item, "\n");
    }

    @Override
    public String getLineContent(AccTransactionItem item) {
        return content(item, "\n");
    }

    /**
     * Builds one line per field, joined by the separator given: "<br/>" for mail and a newline for
     * SMS and line messages. Missing values show as empty, and the event name is translated as an
     * i18n code.
     */
    private String content(AccTransactionItem item, String newLine) {
        return I18nUtil.i18nCode("common_time") + ": " + (item.getEventTime() == null ? ""
            : DateUtil.dateToString(item.getEventTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS)) + newLine
            + I18nUtil.i18nCode("base_area_name") + ": " + StringUtils.defaultString(item.getAreaName()) + newLine
            + I18nUtil.i18nCode("common_dev_name") + ": " + StringUtils.defaultString(item.getDevAlias()) + newLine
            + I18nUtil.i18nCode("common_eventPoint") + ": " + StringUtils.defaultString(item.getEventPointName()) + newLine
            + I18nUtil.i18nCode("acc_readerDefine_readerName") + ": " + StringUtils.defaultString(item.getReaderName()) + newLine
            + I18nUtil.i18nCode("common_eventDescription") + ": " + I18nUtil.i18nCode(StringUtils.defaultString(item.getEventName())) + newLine
            + I18nUtil.i18nCode("pers_person_pin") + ": " + StringUtils.defaultString(item.getPin()) + newLine
            + I18nUtil.i18nCode("pers_person_name") + ": " + getName(item.getName(), item.getLastName(), " ");
    }

    private static String getName(String name, String lastName, String divider) {
        // Joins the name and last name with the divider. Example: "A", "B" and " " give "A B". A
        // blank last name gives just the trimmed name, and both null give "".
        return (StringUtils.defaultString(name) + (StringUtils.isNotBlank(lastName) ? divider + lastName : "")).trim();
    }

    /**
     * @return the records at the doors of those ids (field) saved in the time span
     */
    @Override
    public Pager getAccTransactionByDoorIdsAndCreateTime(String doorIds, Date startTime, Date endTime, int pageIndex, int pageSize) {
        AccTransactionItem condition = byDoors(doorIds);
        // These bounds apply to create time, while getAccTransactionByDoorIds bounds event time.
        condition.setStartCreateTime(startTime);
        condition.setEndCreateTime(endTime);
        return getItemsByPage(condition, pageIndex, pageSize);
    }

    @Override
    public Pager getAccTransactionByDoorIds(String doorIds, Date startDate, Date endDate, int pageIndex, int pageSize) {
        AccTransactionItem condition = byDoors(doorIds);
        condition.setStartTime(startDate);
        condition.setEndTime(endDate);
        return getItemsByPage(condition, pageIndex, pageSize);
    }

    /** the records at those doors */
    private static AccTransactionItem byDoors(String doorIds) {
        AccTransactionItem condition = new AccTransactionItem();
        // A blank id list becomes "-1", so giving no door ids returns no records instead of all of
        // them.
        condition.setInEventPointId(idsOrNone(StrUtil.strToList(doorIds)));
        return condition;
    }

    /**
     * @return the item's query with the records of persons only
     */
    @Override
    public String getSqlByPinNotNull(AccTransactionItem item) {
        String sql = SQLUtil.getSqlByItem(item);
        // The pin filter is inserted before the last ORDER BY so that the statement stays valid.
        // For example, "… WHERE x ORDER BY …" becomes "… WHERE x AND t.PIN IS NOT NULL AND t.PIN
        // <> '' ORDER BY …". The filter starts with AND, so the SQL must already have a WHERE
        // clause.
        int orderBy = sql.lastIndexOf(" ORDER BY ");
        String pinNotNull = " AND t.PIN IS NOT NULL AND t.PIN <> '' ";
        return orderBy < 0 ? sql + pinNotNull : sql.substring(0, orderBy) + pinNotNull + sql.substring(orderBy);
    }

    @Override
    public Pager loadAlarmTransactionByAuthUserFilter(String sessionId, AccAlarmTransactionItem item, int page, int size) {
        // The session's area names and department codes overwrite whatever the caller set on the
        // item; the three loaders below all do the same.
        item.setAreaNameIn(getAreaNamesBySessionId(sessionId));
        item.setDeptCodeIn(getDeptCodesBySessionId(sessionId));
        return getItemsByPage(item, page, size);
    }

    @Override
    public Pager loadTodayTransactionByAuthUserFilter(String sessionId, AccTransactionTodayItem item, int page, int size) {
        item.setAreaNameIn(getAreaNamesBySessionId(sessionId));
        item.setDeptCodeIn(getDeptCodesBySessionId(sessionId));
        // Today's view defaults to records from midnight on, but only when the caller gave no
        // start time.
        if (item.getStartTime() == null) {
            item.setStartTime(DateUtil.getTodayBeginTime());
        }
        return getItemsByPage(item, page, size);
    }

    @Override
    public Pager loadTransactionByAuthUserFilter(String sessionId, AccTransactionItem item, int page, int size) {
        item.setAreaNameIn(getAreaNamesBySessionId(sessionId));
        item.setDeptCodeIn(getDeptCodesBySessionId(sessionId));
        return getItemsByPage(item, page, size);
    }

    @Override
    public Pager loadTransactionByAuthUserFilter(String sessionId, AccTransactionItem item, int page, int size, long limit) {
        // The limit is not used: these overloads run the same query as the ones without it.
        return loadTransactionByAuthUserFilter(sessionId, item, page, size);
    }

    @Override
    public Pager loadAlarmTransactionByAuthUserFilter(String sessionId, AccAlarmTransactionItem item, int page, int size, long limit) {
        return loadAlarmTransactionByAuthUserFilter(sessionId, item, page, size);
    }

    @Override
    public Pager loadTodayTransactionByAuthUserFilter(String sessionId, AccTransactionTodayItem item, int page, int size, long limit) {
        return loadTodayTransactionByAuthUserFilter(sessionId, item, page, size);
    }

    /**
     * @return the captured photos of the records of the condition that the user may see, each with
     *         the folder of its device in the zip (compressDirectory)
     */
    @Override
    public List<AccTransactionPhotoItem> getPhotoFilePathList(String sessionId, AccTransactionPhotoItem item) {
        item.setAreaNameIn(getAreaNamesBySessionId(sessionId));
        item.setDeptCodeIn(getDeptCodesBySessionId(sessionId));
        List<AccTransactionPhotoItem> items = accTransactionDao.getItemsBySql(AccTransactionPhotoItem.class, SQLUtil.getSqlByItem(item));
        // Only rows whose captured-file handle starts with "/upload" are kept. peek sets each kept
        // item's zip folder to its device sn plus "/", or just "/" when the sn is missing.
        return items.stream().filter(photo -> StringUtils.startsWith(photo.getVidLinkageHandle(), "/upload")).peek(photo -> photo
            .setCompressDirectory(StringUtils.defaultString(photo.getDevSn()) + "/")).collect(Collectors.toList());
    }

    @Override
    public String getAreaNamesBySessionId(String sessionId) {
        return authSessionProvider.getAreaNamesByAuthFilter(sessionId);
    }

    @Override
    public String getDeptCodesBySessionId(String sessionId) {
        return authSessionProvider.getDeptCodeByAuthFilter(sessionId);
    }

    @Override
    public Long countAccTransactionByCondition(AccTransactionItem item) {
        // The total of a one-row page is the count, so only one row is loaded.
        return (long) getItemsByPage(item, 0, 1).getTotal();
    }

    @Override
    public ApiResultMessage getAccApiFirstInLastOutByPin(String pin, Date beginTime, Date endTime, int pageIndex, int pageSize) {
        return ApiResultMessage.successMessage(getAccApiFirstInLastOutByPinAndPage(pin, beginTime, endTime, pageIndex, pageSize).getData());
    }

    /**
     * @return the video of the Digifort video server (the video connectors), none without it
     */
    @Override
    public ZKResultMsg getDigifortVideoFile(String videoId, long begin) {
        // Without the optional video service, the answer is the link-failure message instead of
        // null.
        return accGetIVideoService == null ? ZKResultMsg.failMsg("common_linkIO_fail") : accGetIVideoService.getDigifortVideoFile(videoId, begin);
    }

    @Override
    public ZKResultMsg getAccApiTransactionsBySnAndPin(String sn, String pin, Date beginTime, Date endTime, int pageIndex, int pageSize) {
        return getBySnAndPinAndPage(sn, pin, beginTime, endTime, pageIndex, pageSize);
    }

    @Override
    public ZKResultMsg getAccApiTransactionsByFilterAndType(String sn, String filter, String type, String eventNo, Date beginTime,
        Date endTime, int pageIndex, int pageSize) {
        return getByFilterAndTypeAndPage(sn, filter, type, eventNo, beginTime, endTime, pageIndex, pageSize);
    }

    @Override
    public ZKResultMsg getAccApiTransactionDetailById(String id) {
        AccTransactionItem item = getItemById(id);
        // The API gets the record converted by toApiItem, or the not-found message for a blank or
        // unknown id.
        return item == null ? ZKResultMsg.failMsg("common_api_dataNotExist") : new ZKResultMsg(toApiItem(item));
    }

    /**
     * @return whether a card that no person holds was read (the events 27 and 2040), so that it can
     *         be given to a person
     */
    @Override
    public boolean isExistCardOp(Short devId) {
        // Loads today's records of these two events across devices and answers true as soon as one
        // of them carries a card number.
        AccTransactionItem condition = new AccTransactionItem();
        condition.setInEventNo("27,2040");
        condition.setStartTime(DateUtil.getTodayBeginTime());
        return getByCondition(condition).stream().anyMatch(t -> StringUtils.isNotBlank(t.getCardNo()));
    }

    @Override
    public ApiResultMessage getAccApiTransactionsById(String id) {
        AccTransactionItem item = getItemById(id);
        return item == null ? ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_dataNotExist"))
            : ApiResultMessage.successMessage(toApiItem(item));
    }

    /**
     * @return the reader of the door of that number on the device, in the direction given
     */
    @Override
    public AccQueryReaderItem getReaderCacheByDevSnAndDoorNoAndReaderState(String devSn, String doorNo, Short state) {
        // A non-numeric door number, an unknown door or a null state gives null.
        AccDoorItem door = NumberUtils.isDigits(doorNo) ? accDoorService.getDoorByDevSnAndDoorNo(devSn, Short.valueOf(doorNo)) : null;
        AccReaderItem reader = door == null || state == null ? null : accReaderService.getByReaderStateAndDoorId(state, door.getId());
        return reader == null ? null
            : new AccQueryReaderItem().setId(reader.getId()).setName(reader.getName()).setReaderNo(reader.getReaderNo()).setReaderState(reader.getReaderState());
    }

    @Override
    public Pager getAccApiTransactionsBySnAndPage(String sn, Date beginTime, Date endTime, Integer pageIndex, Integer pageSize) {
        AccTransactionItem condition = timeSpan(beginTime, endTime);
        // A blank sn becomes "-1", so the API answers an empty page, while getBySnAndPinAndPage
        // leaves a blank sn unfiltered.
        condition.setDevSnEqual(StringUtils.defaultIfBlank(sn, "-1"));
        return apiPage(condition, pageIndex, pageSize);
    }

    @Override
    public Pager getAccApiTransactionsByPinAndPage(String pin, Date beginTime, Date endTime, Integer pageIndex, Integer pageSize) {
        AccTransactionItem condition = timeSpan(beginTime, endTime);
        condition.setPinEqual(StringUtils.defaultIfBlank(pin, "-1"));
        return apiPage(condition, pageIndex, pageSize);
    }

    @Override
    public Pager getAccApiTransactionListByPage(String pin, Date beginTime, Date endTime, Integer pageIndex, Integer pageSize) {
        AccTransactionItem condition = timeSpan(beginTime, endTime);
        // Here a blank pin becomes null, which sets no pin filter, so all persons' records are
        // returned; getAccApiTransactionsByPinAndPage instead uses "-1" and returns none.
        condition.setPinEqual(StringUtils.defaultIfBlank(pin, null));
        return apiPage(condition, pageIndex, pageSize);
    }

    /**
     * @param pageIndex counted from 1
     */
    @Override
    public Pager getAccApiFirstInLastOutByPinAndPage(String pin, Date beginTime, Date endTime, Integer pageIndex, Integer pageSize) {
        AccFirstInLastOutItem condition = new AccFirstInLastOutItem();
        condition.setPinEqual(StringUtils.defaultIfBlank(pin, "-1"));
        condition.setStartTime(beginTime);
        condition.setEndTime(endTime);
        // The page is converted from 1-based. Each row's first-in and last-out times then become
        // "yyyy-MM-dd HH:mm:ss" strings, and null times stay null.
        Pager pager = accFirstInLastOutService.getItemsByPage(condition, page(pageIndex), size(pageSize));
        @SuppressWarnings("unchecked")
        List<AccFirstInLastOutItem> items = pager.getData();
        pager.setData(items.stream().map(item -> ModelUtil.copyProperties(item, new AccApiFirstInLastOutItem())
            .setFirstInTime(time(item.getFirstInTime())).setLastOutTime(time(item.getLastOutTime()))).collect(Collectors.toList()));
        return pager;
    }

    @Override
    public ZKResultMsg getBySnAndPinAndPage(String sn, String pin, Date beginTime, Date endTime, Integer pageIndex, Integer pageSize) {
        AccTransactionItem condition = timeSpan(beginTime, endTime);
        condition.setDevSnEqual(StringUtils.defaultIfBlank(sn, null));
        condition.setPinEqual(StringUtils.defaultIfBlank(pin, null));
        return new ZKResultMsg(apiPage(condition, pageIndex, pageSize));
    }

    /**
     * The records of the device (sn, all when blank) whose value of the filter type matches the
     * filter: type "pin", "name", "eventPointName" or "readerName" (else pin, name, area and event
     * point), of the event numbers given (eventNo, comma separated).
     */
    @Override
    public ZKResultMsg getByFilterAndTypeAndPage(String sn, String filter, String type, String eventNo, Date beginTime, Date endTime,
        Integer pageIndex, Integer pageSize) {
        AccTransactionItem condition = timeSpan(beginTime, endTime);
        condition.setDevSnEqual(StringUtils.defaultIfBlank(sn, null));
        condition.setInEventNo(StringUtils.defaultIfBlank(eventNo, null));
        // A blank filter ignores the type. An unknown or null type falls to the combined
        // like-condition.
        if (StringUtils.isNotBlank(filter)) {
            if ("pin".equals(type)) {
                condition.setPin(filter);
            } else if ("name".equals(type)) {
                condition.setLikeName(filter);
            } else if ("eventPointName".equals(type)) {
                condition.setEventPointName(filter);
            } else if ("readerName".equals(type)) {
                condition.setReaderName(filter);
            } else {
                condition.setLikeCondition(filter);
            }
        }
        return new ZKResultMsg(apiPage(condition, pageIndex, pageSize));
    }

    private static AccTransactionItem timeSpan(Date beginTime, Date endTime) {
        AccTransactionItem condition = new AccTransactionItem();
        condition.setStartTime(beginTime);
        condition.setEndTime(endTime);
        return condition;
    }

    /** the page (counted from 1) of the records of the condition, as the API gives them */
    private Pager apiPage(AccTransactionItem condition, Integer pageIndex, Integer pageSize) {
        Pager pager = getItemsByPage(condition, page(pageIndex), size(pageSize));
        @SuppressWarnings("unchecked")
        List<AccTransactionItem> items = pager.getData();
        // Only the rows are replaced by API items; the pager's total stays that of the query.
        pager.setData(items.stream().map(this::toApiItem).collect(Collectors.toList()));
        return pager;
    }

    private static int page(Integer pageIndex) {
        // Converts a 1-based page to 0-based, so 3 gives 2. Null, 0 or a negative value gives the
        // first page.
        return pageIndex == null || pageIndex < 1 ? 0 : pageIndex - 1;
    }

    private static int size(Integer pageSize) {
        // A null size or one below 1 means 1000 rows.
        return pageSize == null || pageSize < 1 ? 1000 : pageSize;
    }

    private static String time(Date date) {
        return date == null ? null : DateUtil.dateToString(date, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
    }

    private AccApiTransactionItem toApiItem(AccTransactionItem item) {
        AccApiTransactionItem apiItem = ModelUtil.copyProperties(item, new AccApiTransactionItem());
        // The API wants the time as a formatted string, the device alias as devName, and the event
        // and verify names translated from their i18n codes.
        apiItem.setEventTime(time(item.getEventTime()));
        apiItem.setDevName(item.getDevAlias());
        apiItem.setEventName(I18nUtil.i18nCode(StringUtils.defaultString(item.getEventName())));
        apiItem.setVerifyModeName(I18nUtil.i18nCode(StringUtils.defaultString(item.getVerifyModeName())));
        return apiItem;
    }

    @Override
    public String getPersonAllName(String pin, String divider) {
        PersPersonItem person = StringUtils.isBlank(pin) ? null : persPersonService.getItemByPin(pin);
        // A null divider becomes "", so name and last name are joined directly.
        return person == null ? "" : getName(person.getName(), person.getLastName(), StringUtils.defaultString(divider));
    }

    @Override
    public AccDeviceEventItem getEventByEventNo(List<AccDeviceEventItem> eventList, short no) {
        // The boxed event number is unboxed and compared with no; events with a null number are
        // skipped, and a null list gives null.
        return eventList == null ? null
            : eventList.stream().filter(e -> e.getEventNo() != null && e.getEventNo() == no).findFirst().orElse(null);
    }

    @Override
    public AccTransactionItem getItemByLogId(Integer logId) {
        // Among records with that log id, the one with the latest event time is returned.
        AccTransaction transaction = logId == null ? null : accTransactionDao.findFirstByLogIdOrderByEventTimeDesc(logId);
        return transaction == null ? null : toItem(transaction);
    }

    /**
     * @return the records read at those readers in the time span, oldest first
     */
    @Override
    public List<AccTransactionItem> getAccEntryAndExitDataList(List<AccReaderItem> readerList, Date startDate, Date endDate) {
        if (readerList == null || readerList.isEmpty()) {
            return new ArrayList<>();
        }
        // Readers are grouped by door into the set of their states; readers without a door are
        // ignored. For example, door D's in-reader and out-reader give D → {in, out}, while only
        // its in-reader gives D → {in}.
        Map<String, Set<Short>> statesByDoor = readerList.stream().filter(r -> r.getDoorId() != null)
            .collect(Collectors.groupingBy(AccReaderItem::getDoorId, Collectors.mapping(AccReaderItem::getReaderState, Collectors.toSet())));
        AccTransactionItem condition = timeSpan(startDate, endDate);
        condition.setInEventPointId(StrUtil.collectionToStr(statesByDoor.keySet()));
        // The query takes all records at those doors, and this filter keeps only the records whose
        // reader state is in their door's set. A record at a point missing from the map gets an
        // empty set and is dropped.
        List<AccTransactionItem> items = getByCondition(condition).stream()
            .filter(t -> statesByDoor.getOrDefault(t.getEventPointId(), Set.of()).contains(t.getReaderState())).collect(Collectors.toList());
        // The list is reversed, turning the query's order around.
        java.util.Collections.reverse(items);
        return items;
    }

    /**
     * @return the off-site approvals that wait at the readers of the user's areas (kept by the
     *         background verification, acc:accTransactionApproval:READERID)
     */
    @Override
    public List<AccOffSiteApprovalItem> getAllApprovalInfo(String sessionId) {
        // An empty area list from the session lets every approval through; otherwise an approval
        // must carry one of the listed area ids.
        List<String> areaIds = StrUtil.strToList(authSessionProvider.getAreaIdsByAuthFilter(sessionId));
        // The pattern lists every approval key, one per reader. A null result is treated as no
        // keys.
        Set<String> keys = stringRedisTemplate.keys(AccCacheKeyConstants.ACC_TRANSACTION_APPROVAL + "*");
        List<AccOffSiteApprovalItem> items = new ArrayList<>();
        for (String key : keys == null ? Set.<String>of() : keys) {
            // A key whose value has gone or is blank by the time it is read gives null and is
            // skipped.
            AccOffSiteApprovalItem item = approval(key);
            if (item != null && (areaIds.isEmpty() || areaIds.contains(item.getAreaId()))) {
                items.add(item);
            }
        }
        return items;
    }

    private AccOffSiteApprovalItem approval(String key) {
        String value = stringRedisTemplate.opsForValue().get(key);
        return StringUtils.isBlank(value) ? null : JSON.parseObject(value, AccOffSiteApprovalItem.class);
    }

    @Override
    public AccOffSiteApprovalItem getApprovalByReaderId(String readerId) {
        return StringUtils.isBlank(readerId) ? null : approval(AccCacheKeyConstants.ACC_TRANSACTION_APPROVAL + readerId);
    }

    /**
     * @return the card numbers of the person
     */
    @Override
    public ZKResultMsg getCardNoByPin(String pin) {
        PersPersonItem person = StringUtils.isBlank(pin) ? null : persPersonService.getItemByPin(pin);
        // An unknown person or a blank pin gives an empty string as the data, never null.
        return new ZKResultMsg(person == null ? "" : StringUtils.defaultString(person.getCardNos()));
    }

    @Override
    public byte[] getDecPhoto(String vidLinkageHandle) {
        return AesPhotoUtil.getDecPhoto(vidLinkageHandle);
    }

    /**
     * @return the latest records of persons in those areas (all areas when blank), newest first
     */
    @Override
    public List<AccTransactionItem> getLatestPersonVerifyInfo(String areaNames) {
        AccTransactionItem condition = new AccTransactionItem();
        condition.setAreaNameIn(areaNames);
        // Keeps only the records of persons and returns the first 10 rows of page 0.
        String sql = getSqlByPinNotNull(condition);
        return accTransactionDao.getItemsBySql(AccTransactionItem.class, sql, 0, 10).getData();
    }

    /**
     * @return for each record of a person, that person (pin, name, last name, department, photo)
     */
    @Override
    public Map<String, JSONObject> getPersonInfoByTransItem(List<AccTransactionItem> items) {
        // The distinct pins are looked up in one call. When two persons share a pin, the first one
        // is kept.
        List<String> pins = items.stream().map(AccTransactionItem::getPin).filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList());
        Map<String, PersPersonItem> persons = pins.isEmpty() ? Map.of()
            : persPersonService.getItemsByPins(pins).stream().collect(Collectors.toMap(PersPersonItem::getPin, p -> p, (a, b) -> a));
        Map<String, JSONObject> infos = new HashMap<>();
        for (AccTransactionItem item : items) {
            // Records without a pin get no entry. The map is keyed by record id, the name fields
            // come from the record, and only the photo comes from the person.
            if (StringUtils.isBlank(item.getPin())) {
                continue;
            }
            PersPersonItem person = persons.get(item.getPin());
            JSONObject info = new JSONObject();
            info.put("pin", item.getPin());
            info.put("name", item.getName());
            info.put("lastName", item.getLastName());
            info.put("deptName", item.getDeptName());
            info.put("photoPath", person == null ? null : person.getPhotoPath());
            infos.put(item.getId(), info);
        }
        return infos;
    }

    @Override
    public String getPhotoBase64(String photoPath) {
        return StringUtils.isBlank(photoPath) ? "" : AesPhotoUtil.getDecPhotoBase64(photoPath);
    }

    /**
     * @return the number of today's records (countNum) of each level of their events (eventLevel)
     */
    @Override
    public List<Map<String, String>> getTransByLevel() {
        // Counts from today's midnight; both values come back as strings through rows().
        Query query = entityManager.createNativeQuery(SQL_LEVEL).setParameter(1, DateUtil.getTodayBeginTime());
        return rows(query, "eventLevel", "countNum");
    }

    /**
     * @return the level of the event of each record (id, eventLevel)
     */
    @Override
    public List<Map<String, String>> getTransLevelMapByIdList(List<String> accTransIds) {
        // A null or empty id list returns an empty result without running the query.
        if (accTransIds == null || accTransIds.isEmpty()) {
            return new ArrayList<>();
        }
        return rows(entityManager.createNativeQuery(SQL_LEVEL_BY_ID).setParameter(1, accTransIds), "id", "eventLevel");
    }

    /**
     * Each native row is an Object[] of two columns. The values become strings (null stays null)
     * and are stored in insertion order under the two names given.
     */
    private static List<Map<String, String>> rows(Query query, String first, String second) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Object row : query.getResultList()) {
            Object[] values = (Object[]) row;
            Map<String, String> map = new LinkedHashMap<>();
            map.put(first, Objects.toString(values[0], null));
            map.put(second, Objects.toString(values[1], null));
            rows.add(map);
        }
        return rows;
    }

    /**
     * @param pageNo counted from 1
     * @return the page of the records of persons of the condition
     */
    @Override
    public ZKResultMsg getTransOfPerson(AccTransactionItem condition, int pageNo, int pageSize) {
        // The page is counted from 1; the person-only SQL keeps records without a pin out.
        Pager pager = accTransactionDao.getItemsBySql(AccTransactionItem.class, getSqlByPinNotNull(condition), page(pageNo), size(pageSize));
        return new ZKResultMsg(pager);
    }

    /**
     * @return of the records given (id, captured file), those whose file is there
     */
    @Override
    public Map<String, String> judgeVidLinkageHandleExist(Map<String, String> accTransactionIdAndHandleMap) {
        Map<String, String> exist = new HashMap<>();
        // Each handle is checked through isFileExist, so a blank handle counts as missing.
        accTransactionIdAndHandleMap.forEach((id, handle) -> {
            if (isFileExist(handle)) {
                exist.put(id, handle);
            }
        });
        return exist;
    }

    /**
     * Sets the status (and remark) of the approval waiting at the reader, and who decided it.
     */
    @Override
    public ZKResultMsg setApprovalStatusByReaderId(String sessionId, String readerId, String status, String remark) {
        // Only an approval already waiting in Redis can be changed. Its JSON is rewritten under
        // the same key with the new status and remark, and a Redis SET without an expiry also
        // clears any time-to-live the key had.
        AccOffSiteApprovalItem item = getApprovalByReaderId(readerId);
        if (item == null) {
            return ZKResultMsg.failMsg("common_api_dataNotExist");
        }
        item.setApprovalStatus(status);
        item.setApprovalRemark(remark);
        stringRedisTemplate.opsForValue().set(AccCacheKeyConstants.ACC_TRANSACTION_APPROVAL + readerId, JSON.toJSONString(item));
        return ZKResultMsg.successMsg();
    }

    /**
     * Refuses the approvals waiting at the readers of the door.
     */
    @Override
    public ZKResultMsg refuseApproval(String sessionId, String doorId) {
        ZKResultMsg ret = ZKResultMsg.failMsg("common_api_dataNotExist");
        // Sets status "2" on each reader of the door that has a waiting approval. The result is
        // that of the last change, or the not-found message when doorId is blank or no approval
        // was waiting.
        for (AccReaderItem reader : StringUtils.isBlank(doorId) ? List.<AccReaderItem>of() : accReaderService.getItemsByAccDoorId(doorId)) {
            if (getApprovalByReaderId(reader.getId()) != null) {
                ret = setApprovalStatusByReaderId(sessionId, reader.getId(), "2", null);
            }
        }
        return ret;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The ids are split into a list and deleted by id; the answer is always true.
        accTransactionDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class builds the SQL and also types the rows, so passing a subtype
        // such as the alarm, today or photo item selects that report's query and row type.
        return accTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        return getItemsByPage(condition, page, size);
    }

    /** the ids given, or one that matches none */
    static String idsOrNone(Collection<String> ids) {
        // A null or empty collection gives "-1" as the only id, so an IN filter selects nothing
        // instead of being dropped. Otherwise the ids are joined into one string.
        return ids == null || ids.isEmpty() ? "-1" : StrUtil.collectionToStr(ids);
    }
}
