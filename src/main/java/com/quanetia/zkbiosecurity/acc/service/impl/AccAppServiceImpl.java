package com.quanetia.zkbiosecurity.acc.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.app.vo.AccAppDeviceItem;
import com.quanetia.zkbiosecurity.acc.app.vo.AccAppDoorItem;
import com.quanetia.zkbiosecurity.acc.app.vo.AccAppTransactionItem;
import com.quanetia.zkbiosecurity.acc.service.AccAlarmMonitorService;
import com.quanetia.zkbiosecurity.acc.service.AccAppService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccLevelService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionService;
import com.quanetia.zkbiosecurity.acc.vo.AccAlarmMonitorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.security.SessionManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The access control of the mobile app (/app/v1, /app/v2/acc). Its callers name the parameters
 * otherwise than the interface does; the javadoc of each method says what it is given. A user
 * given by name (user_name of /app/v2) is looked up for his areas; a person who logged in (login
 * type PERS, his pin as user name) sees only the doors and records of his own.
 */
@Service
public class AccAppServiceImpl implements AccAppService {

    /** the login type of a person (the app's other one, NORMAL, is a user of the platform) */
    private static final String LOGIN_TYPE_PERSON = "PERS";

    @Autowired
    private AccDoorService accDoorService;

    @Autowired
    private AccDeviceService accDeviceService;

    @Autowired
    private AccLevelService accLevelService;

    @Autowired
    private AccTransactionService accTransactionService;

    @Autowired
    private AccRTMonitorService accRTMonitorService;

    @Autowired
    private AccAlarmMonitorService accAlarmMonitorService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private AuthUserService authUserService;

    @Autowired
    private SessionManager sessionManager;

    /**
     * @param languageType the token of the app's user
     */
    @Override
    public AppResultMessage getDoorByDoorName(String languageType, String doorName, int pageNo, int pageSize) {
        return getDoorByDoorName(languageType, doorName, pageNo, pageSize, null);
    }

    /**
     * @param languageType the token of the app's user
     * @param pageNo the page, from 1
     * @param eventType the login type: a person (PERS) sees the doors of his levels, a user those of
     *            his areas
     * @return data {rows, totalCount}, each row a door with its state (connect, sensor, relay,
     *         alarm, ...)
     */
    @Override
    public AppResultMessage getDoorByDoorName(String languageType, String doorName, int pageNo, int pageSize, String eventType) {
        AccDoorItem condition = new AccDoorItem().setName(StringUtils.trimToNull(doorName));
        Pager pager;
        if (LOGIN_TYPE_PERSON.equals(eventType)) {
            SecuritySubject subject = sessionManager.getCurrentSubjectByToken(languageType);
            List<String> doorIds = subject == null ? null : accLevelService.getDoorIdsForApp(subject.getUserName());
            if (doorIds == null || doorIds.isEmpty()) {
                return new AppResultMessage(doorRows(new Pager(pageNo, pageSize)));
            }
            condition.setInId(StrUtil.collectionToStr(doorIds));
            pager = accDoorService.getItemsByPage(condition, Math.max(pageNo - 1, 0), pageSize);
        } else {
            pager = accDoorService.loadPagerByAuthFilter(languageType, condition, Math.max(pageNo - 1, 0), pageSize);
        }
        return new AppResultMessage(doorRows(pager));
    }

    /**
     * @param languageType not used
     * @param userId the user whose areas limit the doors
     */
    @Override
    public AppResultMessage getDoorByDoorName(String languageType, AccAppDoorItem itemVO, int pageNo, int pageSize, String userId) {
        return getDoorByDoorName(userId, itemVO.getDoorName(), pageNo, pageSize, null);
    }

    /**
     * @param languageType the filter: part of a pin, name, area or event point
     * @param pageNo the page, from 1
     * @return data the records of the door, latest first
     */
    @Override
    public AppResultMessage getDoorDataByDoorIdAndFilters(String doorId, String languageType, int pageNo, int pageSize) {
        AccTransactionItem condition = transactionCondition(doorId, languageType, null, null);
        return new AppResultMessage(toAppTransactions(accTransactionService.getItemsByPage(condition, Math.max(pageNo - 1, 0), pageSize).getData()));
    }

    /**
     * @param languageType the door, or blank for all
     * @param filters part of a pin, name, area or event point
     * @param pageNo the page, from 1
     */
    @Override
    public AppResultMessage getReportByFilters(String languageType, String filters, Date startDate, Date endDate, int pageNo, int pageSize) {
        AccTransactionItem condition = transactionCondition(languageType, filters, startDate, endDate);
        return new AppResultMessage(toAppTransactions(accTransactionService.getItemsByPage(condition, Math.max(pageNo - 1, 0), pageSize).getData()));
    }

    /**
     * @param languageType the door, or blank for all
     * @param eventType the user's name (a person's pin)
     * @param L1 the user's id, whose areas limit the records
     * @param L2 the login type: a person (PERS) sees his own records
     * @param L3 the event numbers, or blank for all
     */
    @Override
    public AppResultMessage getReportByFilters(String languageType, String filters, Date startDate, Date endDate, int pageNo, int pageSize,
        String eventType, String L1, String L2, String L3) {
        AccTransactionItem condition = transactionCondition(languageType, filters, startDate, endDate);
        condition.setInEventNo(StringUtils.trimToNull(L3));
        Pager pager;
        if (LOGIN_TYPE_PERSON.equals(L2)) {
            condition.setPinEqual(eventType);
            pager = accTransactionService.getItemsByPage(condition, Math.max(pageNo - 1, 0), pageSize);
        } else {
            pager = accTransactionService.loadTransactionByAuthUserFilter(L1, condition, Math.max(pageNo - 1, 0), pageSize, 0);
        }
        return new AppResultMessage(toAppTransactions(pager.getData()));
    }

    /**
     * @param languageType the alarm event numbers, or blank for all
     * @return the alarms of the alarm monitor, as the app shows them
     */
    @Override
    public JSONArray getAlarmEventData(String languageType) {
        AccAlarmMonitorItem condition = new AccAlarmMonitorItem();
        condition.setEventNosIn(StringUtils.trimToNull(languageType));
        JSONArray alarms = new JSONArray();
        accAlarmMonitorService.getAlarmEventByCondition(condition).forEach(alarm -> alarms.add(accAlarmMonitorService.createAppData(alarm)));
        return alarms;
    }

    /**
     * @param languageType the user (session, token or id) whose areas limit the records
     */
    @Override
    public List<AccAppTransactionItem> getRTMonitorData(String languageType) {
        return toAppTransactions(accRTMonitorService.getRTMonitorData(languageType));
    }

    /**
     * @param languageType the areas, comma separated, or blank for all
     * @return data {total, online, offline}, the devices of the areas
     */
    @Override
    public AppResultMessage getAccDeviceCount(String languageType) {
        List<AccDeviceItem> devices = accDeviceService.getByCondition(new AccDeviceItem().setAreaIdIn(StringUtils.trimToNull(languageType)));
        long online = devices.stream().filter(device -> "1".equals(accDeviceService.getStatus(device.getSn()))).count();
        JSONObject count = new JSONObject();
        count.put("total", devices.size());
        count.put("online", online);
        count.put("offline", devices.size() - online);
        return new AppResultMessage(count);
    }

    /**
     * @param item the areas (areaIdIn) and the state ("0" offline, "1" online, "2" disabled) of the
     *            devices
     * @param pageNo the page, from 0
     * @param languageType the user's name, whose areas limit the devices
     */
    @Override
    public AppResultMessage getAccDevicesPager(AccDeviceItem item, int pageNo, int pageSize, String languageType) {
        String state = item.getConnectState();
        item.setConnectState(null);
        List<AccDeviceItem> devices = accDeviceService.loadPagerByAuthFilter(userIdOf(languageType), item, 0, Integer.MAX_VALUE).getData();
        List<AccAppDeviceItem> rows = devices.stream()
            .map(device -> ModelUtil.copyProperties(device, new AccAppDeviceItem()).setConnectState(accDeviceService.getStatus(device.getSn())))
            .filter(device -> StringUtils.isBlank(state) || state.equals(device.getConnectState()))
            .skip((long) pageNo * pageSize).limit(pageSize).collect(Collectors.toList());
        return new AppResultMessage(rows);
    }

    @Override
    public AppResultMessage getReportDetail(String id) {
        AccTransactionItem transaction = accTransactionService.getItemById(id);
        return transaction == null ? AppResultMessage.failMessage(I18nUtil.i18nCode("common_prompt_exception_datanoexists"))
            : new AppResultMessage(toAppTransaction(transaction));
    }

    /**
     * @param languageType the user's name, whose areas limit the levels
     * @param pageNo the page, from 0
     */
    @Override
    public AppResultMessage loadPagerByAuthFilter(String languageType, AccLevelItem item, int pageNo, int pageSize) {
        return new AppResultMessage(accLevelService.loadPagerByAuthFilter(userIdOf(languageType), item, pageNo, pageSize).getData());
    }

    /**
     * Operates the doors of the levels.
     *
     * @param alId the user's name
     * @param accIds the operation (openDoor, normalOpenDoor, closeDoor, ...)
     * @param operationType the seconds to open
     * @param languageType the levels, comma separated
     */
    @Override
    public AppResultMessage operateDoorByLevel(String alId, String accIds, String operationType, String languageType) {
        return dealResultData(accLevelService.operateDoor(accIds, operationType, languageType, userIdOf(alId)));
    }

    /**
     * @param result what a door operation gives: the commands sent (cmdId "id=name,..."), or why
     *            none was (notExistDev, offline, notSupport, faile)
     * @return success when every command's result came back and none failed
     */
    @Override
    public AppResultMessage dealResultData(Map<String, String> result) {
        if ("true".equals(result.get("notExistDev"))) {
            return AppResultMessage.failMessage(I18nUtil.i18nCode("common_prompt_exception_datanoexists"));
        }
        if (StringUtils.isNotBlank(result.get("offline"))) {
            return AppResultMessage.failMessage(I18nUtil.i18nCode("acc_api_devOffline"));
        }
        if (StringUtils.isNotBlank(result.get("notSupport"))) {
            return AppResultMessage.failMessage(I18nUtil.i18nCode("acc_dev_devNotSupportFunction"));
        }
        if (StringUtils.isNotBlank(result.get("faile"))) {
            return AppResultMessage.failMessage(I18nUtil.i18nCode("common_op_failed"));
        }
        for (String cmdData : StrUtil.strToList(result.get("cmdId"))) {
            Map<String, String> resultMap = accDeviceService.getCmdResultById(Long.valueOf(cmdData.split("=", 2)[0]), 20);
            if (Objects.isNull(resultMap) || Objects.isNull(resultMap.get("result")) || Integer.parseInt(resultMap.get("result")) < 0) {
                return AppResultMessage.failMessage();
            }
        }
        return AppResultMessage.successMessage();
    }

    /**
     * @param languageType the login type
     * @param entityType the user's name, whose areas limit the levels
     * @param pageNo the page, from 0
     */
    @Override
    public AppResultMessage getAccLevelsByCodition(String languageType, String entityType, AccLevelItem item, int pageNo, int pageSize) {
        return loadPagerByAuthFilter(entityType, item, pageNo, pageSize);
    }

    /**
     * Gives the person the levels, and sends them to the devices of their doors.
     *
     * @param levelId the person's pin
     * @param personIds the levels, comma separated
     */
    @Override
    public AppResultMessage addLevelPerson(String languageType, String levelId, String personIds) {
        PersPersonItem person = persPersonService.getItemByPin(levelId);
        if (person == null) {
            return AppResultMessage.failMessage(I18nUtil.i18nCode("pers_api_personNotExist"));
        }
        if (StringUtils.isNotBlank(personIds)) {
            for (String id : StrUtil.strToList(personIds)) {
                accLevelService.addLevelByParamIds(person.getId(), id, "person");
                if (accLevelService.getDoorCountByLevelId(id) > 0) {
                    accLevelService.setPersonLevelToDev(id, person.getId());
                }
            }
            accLevelService.issuedDownloadByLevelIds(personIds);
        }
        return AppResultMessage.successMessage();
    }

    /**
     * @return the id of the platform user of that name, or null (a person)
     */
    private String userIdOf(String userName) {
        AuthUserItem user = StringUtils.isBlank(userName) ? null : authUserService.getItemByUsername(userName);
        return user == null ? null : user.getId();
    }

    /**
     * @return {rows, totalCount}, each door with its name, device, area, time segment and the state
     *         that the real-time monitor keeps of it
     */
    private JSONObject doorRows(Pager pager) {
        Map<String, JSONObject> states = new HashMap<>();
        Object devState = accRTMonitorService.getDevStateData(null).getData();
        JSONArray doorStates = devState instanceof JSONObject ? ((JSONObject) devState).getJSONArray("doorState") : null;
        if (doorStates != null) {
            for (int i = 0; i < doorStates.size(); i++) {
                states.put(doorStates.getJSONObject(i).getString("id"), doorStates.getJSONObject(i));
            }
        }
        JSONArray rows = new JSONArray();
        List<AccDoorItem> doors = pager.getData();
        if (doors != null) {
            for (AccDoorItem door : doors) {
                JSONObject row = new JSONObject();
                row.putAll(states.getOrDefault(door.getId(), new JSONObject()));
                row.put("id", door.getId());
                row.put("name", door.getName());
                row.put("devName", door.getDeviceAlias());
                row.put("areaName", door.getAuthAreaName());
                row.put("timeZone", door.getActiveTimeSegName());
                rows.add(row);
            }
        }
        JSONObject data = new JSONObject();
        data.put("rows", rows);
        data.put("totalCount", pager.getTotal());
        return data;
    }

    private AccTransactionItem transactionCondition(String doorId, String filters, Date startDate, Date endDate) {
        AccTransactionItem condition = new AccTransactionItem();
        condition.setEventPointId(StringUtils.trimToNull(doorId));
        condition.setLikeCondition(StringUtils.trimToNull(filters));
        condition.setStartTime(startDate);
        condition.setEndTime(endDate);
        return condition;
    }

    private List<AccAppTransactionItem> toAppTransactions(List<AccTransactionItem> transactions) {
        return transactions == null ? new ArrayList<>() : transactions.stream().map(this::toAppTransaction).collect(Collectors.toList());
    }

    private AccAppTransactionItem toAppTransaction(AccTransactionItem transaction) {
        return ModelUtil.copyProperties(transaction, new AccAppTransactionItem())
            .setEventTime(transaction.getEventTime() == null ? null : DateUtil.dateToString(transaction.getEventTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS))
            .setEventName(I18nUtil.i18nCode(transaction.getEventName()))
            .setPersonName(StringUtils.trimToNull(StringUtils.defaultString(transaction.getName()) + " " + StringUtils.defaultString(transaction.getLastName())))
            .setVerifyModeNo(transaction.getVerifyModeNo() == null ? null : String.valueOf(transaction.getVerifyModeNo()));
    }
}
