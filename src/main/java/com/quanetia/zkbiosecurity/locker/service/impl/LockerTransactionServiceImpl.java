/*
 * Saves the transactions that locker devices upload and sends the notifications of the linkages
 * they trigger. dealQueryTransaction parses a device's answer, fills in device, area and person
 * data, and passes the items to devDataUploadTransaction. That method saves the new items through
 * saveItems; for each item actually saved, it checks the device's linkages for a trigger with the
 * same trigger condition and sends a message. List and export queries are narrowed to the session
 * user through filter. The mail and SMS texts share one builder that differs only in the line
 * break.
 */
package com.quanetia.zkbiosecurity.locker.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.locker.constants.LockerConstants;
import com.quanetia.zkbiosecurity.locker.dao.LockerDeviceDao;
import com.quanetia.zkbiosecurity.locker.dao.LockerLockDao;
import com.quanetia.zkbiosecurity.locker.dao.LockerTransactionDao;
import com.quanetia.zkbiosecurity.locker.model.LockerDevice;
import com.quanetia.zkbiosecurity.locker.model.LockerLock;
import com.quanetia.zkbiosecurity.locker.model.LockerTransaction;
import com.quanetia.zkbiosecurity.locker.service.LockerCacheService;
import com.quanetia.zkbiosecurity.locker.service.LockerLinkageService;
import com.quanetia.zkbiosecurity.locker.service.LockerTransactionService;
import com.quanetia.zkbiosecurity.locker.vo.LockerLinkageItem;
import com.quanetia.zkbiosecurity.locker.vo.LockerQueryLinkageItem;
import com.quanetia.zkbiosecurity.locker.vo.LockerTransactionItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseMessageNotificationService;
import com.quanetia.zkbiosecurity.system.vo.BaseMessageNotificationItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The transactions of the lockers (store, take, remote open, remote clearance), as the devices
 * upload them, and the notifications of the linkages they trigger.
 */
@Service
@Transactional
public class LockerTransactionServiceImpl implements LockerTransactionService {

    @Autowired
    private LockerTransactionDao lockerTransactionDao;

    @Autowired
    private LockerDeviceDao lockerDeviceDao;

    @Autowired
    private LockerLockDao lockerLockDao;

    @Autowired
    private LockerLinkageService lockerLinkageService;

    @Autowired
    private LockerCacheService lockerCacheService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private AuthAreaService authAreaService;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Autowired
    private BaseMessageNotificationService baseMessageNotificationService;

    /**
     * Saves the transactions that are not saved yet (by their unique key).
     */
    @Override
    public void saveItems(List<LockerTransactionItem> items) {
        for (LockerTransactionItem item : items) {
            // An item is skipped when its unique key already exists; an item with a blank key is
            // saved with no duplicate check.
            if (StringUtils.isBlank(item.getUniqueKey()) || !lockerTransactionDao.existsByUniqueKey(item.getUniqueKey())) {
                LockerTransaction transaction = ModelUtil.copyPropertiesIgnoreNull(item, new LockerTransaction());
                // The id is cleared so that save inserts a new row rather than writing over one
                // with the uploaded id.
                transaction.setId(null);
                lockerTransactionDao.save(transaction);
                // Only saved items get an id back; skipped items keep whatever id they had.
                item.setId(transaction.getId());
            }
        }
    }

    /**
     * @return the rows beginIndex to endIndex (both counted from 0, both included), as the export asks
     */
    @Override
    public List<LockerTransactionItem> getItemDataByAuthFilter(String sessionId, Class<LockerTransactionItem> itemClass, LockerTransactionItem item,
        int beginIndex, int endIndex) {
        filter(sessionId, item);
        // The two indexes go to the DAO unchanged; for example, 0 and 9 give the first 10 rows.
        return lockerTransactionDao.getRowsBySql(itemClass, SQLUtil.getSqlByItem(item), beginIndex, endIndex);
    }

    /**
     * Saves what a device uploaded and notifies as the linkages of the device that the events
     * trigger say.
     */
    @Override
    public void devDataUploadTransaction(String returnValue, List<LockerTransactionItem> items) {
        // Ids are cleared first, so a non-null id after saveItems means the item was new, and
        // already-stored transactions trigger no notification.
        items.forEach(item -> item.setId(null));
        saveItems(items);
        for (LockerTransactionItem item : items) {
            if (item.getId() == null) {
                continue;
            }
            // Linkages are looked up again for every item, by that item's device serial number.
            for (LockerQueryLinkageItem linkage : lockerLinkageService.getLockerQueryLinkageItemList(item.getDevSn())) {
                // A linkage fires when any of its triggers has the item's trigger condition; each
                // matching linkage sends its own message, so one transaction can notify several
                // times.
                if (linkage.getLockerLinkageTriggerList().stream().anyMatch(trigger -> Objects.equals(trigger.getTriggerCond(), item.getTriggerCond()))) {
                    notify(item, lockerLinkageService.getLinkageParams(linkage.getId()));
                }
            }
        }
    }

    /**
     * Each channel (mail, SMS, WhatsApp) is switched on only when the linkage has an address or
     * number for it. The subject is the linkage name, and the body is the mail text.
     */
    private void notify(LockerTransactionItem item, LockerLinkageItem linkage) {
        BaseMessageNotificationItem message = new BaseMessageNotificationItem();
        message.setModule("locker");
        message.setPin(item.getPersPin());
        message.setSubject(linkage.getName());
        message.setContent(getMailContent(item));
        message.setIsSendMail(StringUtils.isNotBlank(linkage.getMailAddr()));
        message.setEmail(linkage.getMailAddr());
        message.setSendSMS(StringUtils.isNotBlank(linkage.getMobileNo()));
        message.setMobilePhone(linkage.getMobileNo());
        message.setSendWhatsapp(StringUtils.isNotBlank(linkage.getWhatsappMobileNo()));
        message.setWhatsappMobileNo(linkage.getWhatsappMobileNo());
        baseMessageNotificationService.sendMessage(message);
    }

    @Override
    public void deleteAllData() {
        // Deletes every transaction row in one batch.
        lockerTransactionDao.deleteAllInBatch();
    }

    @Override
    public Pager loadPagerByAuthFilter(String sessionId, LockerTransactionItem item, int page, int size) {
        filter(sessionId, item);
        return getItemsByPage(item, page, size);
    }

    private void filter(String sessionId, LockerTransactionItem item) {
        // The same user id drives both the area filter and the department filter, and the
        // condition item is changed in place.
        String userId = LockerDeviceServiceImpl.filterUserId(authSessionServcie, sessionId);
        item.setUserArea(userId);
        item.setUserDept(userId);
    }

    @Override
    public String getMailContent(LockerTransactionItem item) {
        return content(item, LockerConstants.NEWLINE_BR);
    }

    @Override
    public String getSMSContent(LockerTransactionItem item) {
        return content(item, LockerConstants.NEWLINE_N);
    }

    private String content(LockerTransactionItem item, String newLine) {
        // The op type is looked up by its string form in OP_TYPE; a null or unknown type leaves
        // that line's value empty.
        String opType = item.getOpType() == null ? null : LockerConstants.OP_TYPE.get(String.valueOf(item.getOpType()));
        // Null fields print as empty text. Name and last name are joined by a space and trimmed,
        // so a missing part leaves no stray space; newLine separates the six lines.
        return I18nUtil.i18nCode("common_dev_name") + ": " + StringUtils.defaultString(item.getDevName()) + newLine
            + I18nUtil.i18nCode("locker_lockNo") + ": " + Objects.toString(item.getLockNo(), "") + newLine
            + I18nUtil.i18nCode("locker_lock_persPin") + ": " + StringUtils.defaultString(item.getPersPin()) + newLine
            + I18nUtil.i18nCode("pers_person_name") + ": " + (StringUtils.defaultString(item.getPersName()) + " "
                + StringUtils.defaultString(item.getPersLastName())).trim() + newLine
            + I18nUtil.i18nCode("base_opLog_opType") + ": " + (opType == null ? "" : I18nUtil.i18nCode(opType)) + newLine
            + I18nUtil.i18nCode("base_opLog_opTime") + ": " + (item.getOpTime() == null ? "" : DateUtil.dateToString(item.getOpTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
    }

    /**
     * The linked video belongs to the video module, which is not in this platform: there is none.
     */
    @Override
    public ZKResultMsg viewVidLinkData(String vidLinkageHandle, String fileType) {
        // Always an empty list.
        return new ZKResultMsg(new ArrayList<>());
    }

    @Override
    public Map<String, Object> getVideoFileValidate(String id) {
        // Always a fail result under "ret", with the message key common_linkIO_fail.
        Map<String, Object> ret = new HashMap<>();
        ret.put("ret", ZKResultMsg.failMsg("common_linkIO_fail"));
        return ret;
    }

    /**
     * What a device answers to the query of its transactions: {"cmdId", "dataList": [transactions]}.
     * The transactions are completed from the device and the persons and saved, and the answer
     * kept for the command.
     *
     * @return the command id (cmdId) and the number of transactions (count)
     */
    @Override
    public Map<String, String> dealQueryTransaction(String serialNumber, String returnValue) {
        // returnValue must be a JSON object. When the device or dataList is missing, nothing is
        // saved, but the cmdId is still cached with a count of 0.
        JSONObject answer = JSONObject.parseObject(returnValue);
        LockerDevice device = lockerDeviceDao.findBySn(serialNumber);
        JSONArray dataList = answer.getJSONArray("dataList");
        List<LockerTransactionItem> items = new ArrayList<>();
        if (device != null && dataList != null) {
            // The area is looked up once per answer, not once per transaction.
            AuthAreaItem area = StringUtils.isBlank(device.getAuthAreaId()) ? null : authAreaService.getItemById(device.getAuthAreaId());
            for (int i = 0; i < dataList.size(); i++) {
                LockerTransactionItem item = dataList.getJSONObject(i).toJavaObject(LockerTransactionItem.class);
                item.setDevSn(serialNumber).setDevName(device.getAlias()).setAreaName(area == null ? null : area.getName());
                // A missing unique key becomes the serial number, "_" and the log id; for example,
                // device "SN1" and log 42 give "SN1_42", so the same log sent again is not saved
                // twice.
                item.setUniqueKey(StringUtils.defaultIfBlank(item.getUniqueKey(), serialNumber + "_" + item.getLogId()));
                // Uploaded names win and the person's names only fill blanks, while the department
                // always comes from the person record.
                PersPersonItem person = StringUtils.isBlank(item.getPersPin()) ? null : persPersonService.getItemByPin(item.getPersPin());
                if (person != null) {
                    item.setPersName(StringUtils.defaultIfBlank(item.getPersName(), person.getName()))
                        .setPersLastName(StringUtils.defaultIfBlank(item.getPersLastName(), person.getLastName()))
                        .setDeptCode(person.getDeptCode()).setDeptName(person.getDeptName());
                }
                items.add(item);
            }
        }
        // returnValue is passed on, but devDataUploadTransaction does not read it.
        devDataUploadTransaction(returnValue, items);
        // The cache keeps the cmdId with the count under "ret"; the same count is returned as a
        // string under "count".
        lockerCacheService.cacheDevQueryData(serialNumber, new JSONObject().fluentPut("cmdId", answer.getString("cmdId"))
            .fluentPut("ret", items.size()).toJSONString());
        Map<String, String> ret = new HashMap<>();
        ret.put("cmdId", answer.getString("cmdId"));
        ret.put("count", String.valueOf(items.size()));
        return ret;
    }

    /**
     * @return the 5 latest transactions of the lock of that id
     */
    @Override
    public Pager getLast5ListByLockId(String lockId) {
        // An unknown lock, or a lock without a device, puts serial "-1" and lock number -1 into
        // the condition.
        LockerLock lock = StringUtils.isBlank(lockId) ? null : lockerLockDao.findById(lockId).orElse(null);
        LockerTransactionItem condition = new LockerTransactionItem();
        condition.setEquals(true);
        condition.setDevSn(lock == null || lock.getDevice() == null ? "-1" : lock.getDevice().getSn());
        condition.setLockNo(lock == null ? -1 : lock.getLockNo());
        // Page 0 with size 5; the SQL ordering of LockerTransactionItem decides which rows come
        // first.
        return getItemsByPage(condition, 0, 5);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Always returns true.
        lockerTransactionDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return lockerTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
