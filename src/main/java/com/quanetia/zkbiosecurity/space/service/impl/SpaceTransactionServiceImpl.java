/*
 * Stores the events that space devices upload and serves them back as sign-in, usage and access
 * lists. handleUploadVerifyLog adds device, space, person and matching-reservation details to each
 * uploaded record. It drops records already stored for that device and log id, and saves the rest
 * in one batch; handleUploadVerifyPhoto writes the matching photos to files. The read paths take
 * the session's user id from filterUserId and set it on the query item as department and area
 * filters. They then page the rows or fetch export rows through queries built by SQLUtil, and the
 * access lists also keep only records without a subject.
 */
package com.quanetia.zkbiosecurity.space.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.space.constant.SpaceConstants;
import com.quanetia.zkbiosecurity.space.dao.SpaceTransactionDao;
import com.quanetia.zkbiosecurity.space.model.SpaceTransaction;
import com.quanetia.zkbiosecurity.space.service.SpaceDeviceService;
import com.quanetia.zkbiosecurity.space.service.SpaceReservationService;
import com.quanetia.zkbiosecurity.space.service.SpaceService;
import com.quanetia.zkbiosecurity.space.service.SpaceTransactionService;
import com.quanetia.zkbiosecurity.space.vo.SpaceDeviceItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceReservationItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceAccessTransactionItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSignInTransactionItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceTransactionItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceUsageTransactionItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The records of the space devices (SPACE_TRANSACTION): sign-ins, usage of reserved spaces and plain access.
 * A user who is no superuser sees the records of his departments and areas.
 */
@Service
@Transactional
public class SpaceTransactionServiceImpl implements SpaceTransactionService {

    @Autowired
    private SpaceTransactionDao spaceTransactionDao;
    @Autowired
    private AuthSessionServcie authSessionServcie;
    @Autowired
    private SpaceDeviceService spaceDeviceService;
    @Autowired
    private SpaceService spaceService;
    @Autowired
    private SpaceReservationService spaceReservationService;
    @Autowired
    private PersPersonService persPersonService;

    private String filterUserId(String sessionId) {
        // Returns null for an unknown session or a superuser and the user's id otherwise; callers
        // pass that value to both the department and the area filter of the query item.
        SecuritySubject subject = authSessionServcie.getSecuritySubject(sessionId);
        return subject == null || Boolean.TRUE.equals(subject.getIsSuperuser()) ? null : subject.getUserId();
    }

    @Override
    public List<SpaceTransactionItem> getByCondition(SpaceTransactionItem item) {
        // The item's fields become the query's conditions; isStored uses this for its duplicate
        // check.
        return spaceTransactionDao.getItemsBySql(SpaceTransactionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public void saveItems(List<SpaceTransactionItem> spaceTransactionItems) {
        // The items are copied into SpaceTransaction entities and saved in one saveAll call.
        spaceTransactionDao.saveAll(ModelUtil.copyListProperties(spaceTransactionItems, SpaceTransaction.class));
    }

    @Override
    public Pager loadSignInTransactionByAuthFilter(String sessionId, SpaceSignInTransactionItem item, int pageIndex, int pageSize,
        long reservationNum) {
        // The filters are set on the caller's item, so that same object still carries them after
        // the call.
        String userId = filterUserId(sessionId);
        item.setDeptCodeInByUserId(userId).setAreaNameByUserId(userId);
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public List<SpaceSignInTransactionItem> getSignInTransactionItemData(String sessionId, Class<SpaceSignInTransactionItem> dataCls,
        SpaceSignInTransactionItem parItem, int pageIndex, int pageSize) {
        // Same filtering as the sign-in page, applied before the export rows are fetched.
        String userId = filterUserId(sessionId);
        parItem.setDeptCodeInByUserId(userId).setAreaNameByUserId(userId);
        return getExportData(dataCls, parItem, pageIndex, pageSize);
    }

    @Override
    public Pager loadUsageTransactionByAuthFilter(String sessionId, SpaceUsageTransactionItem item, int pageIndex, int pageSize,
        Long reservationNum) {
        // Filtered like the sign-in list; the item's class decides the type of the returned rows.
        String userId = filterUserId(sessionId);
        item.setDeptCodeInByUserId(userId).setAreaNameByUserId(userId);
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public List<SpaceUsageTransactionItem> getUsageTransactionItemData(String sessionId, Class<SpaceUsageTransactionItem> dataCls,
        SpaceUsageTransactionItem parItem, int pageIndex, int pageSize) {
        // Same filtering as the usage page, applied before the export rows are fetched.
        String userId = filterUserId(sessionId);
        parItem.setDeptCodeInByUserId(userId).setAreaNameByUserId(userId);
        return getExportData(dataCls, parItem, pageIndex, pageSize);
    }

    /**
     * The access records are those of no reservation (no subject).
     */
    @Override
    public Pager loadAccessTransactionByAuthFilter(String sessionId, SpaceAccessTransactionItem item, int pageIndex, int pageSize,
        long reservationNum) {
        setAccessFilter(sessionId, item);
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public List<SpaceAccessTransactionItem> getAccessTransactionItemData(String sessionId, Class<SpaceAccessTransactionItem> dataCls,
        SpaceAccessTransactionItem parItem, int pageIndex, int pageSize) {
        setAccessFilter(sessionId, parItem);
        return getExportData(dataCls, parItem, pageIndex, pageSize);
    }

    private void setAccessFilter(String sessionId, SpaceAccessTransactionItem item) {
        // Shared by the access page and its export, so both apply the same three conditions;
        // isNullSubject is passed as the string true, not as a Boolean.
        String userId = filterUserId(sessionId);
        item.setDeptCodeInByUserId(userId);
        item.setAreaNameByUserId(userId);
        item.setIsNullSubject(Boolean.TRUE.toString());
    }

    /**
     * @return the rows pageIndex to pageSize (both counted from 0, both included), as the export asks
     */
    @SuppressWarnings("unchecked")
    private <T> List<T> getExportData(Class<T> dataCls, BaseItem item, int pageIndex, int pageSize) {
        // The rows come back as dataCls, the class the export asks for.
        return spaceTransactionDao.getRowsBySql(dataCls, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Deletes the rows with the listed ids and returns true in every case.
        spaceTransactionDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // condition.getClass() is the row type, so each list above gets rows of its own item
        // class.
        return spaceTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * Stores the records that the device uploads, each a JSON object of the record's fields (logId, personPin,
     * eventTime, verifyModeNo, status, category, recodeType), once each: the device, its space and area, the
     * person and the reservation of the space at the event's time are added here.
     */
    @Override
    public void handleUploadVerifyLog(String sn, JSONArray spaceTransactionItems) {
        // The device, its space and the space's reservations are looked up once per upload, not
        // once per record; with no space bound to sn, no reservation can match.
        SpaceDeviceItem device = spaceDeviceService.getItemBySn(sn);
        SpaceItem space = spaceService.getItemByDeviceSn(sn);
        List<SpaceReservationItem> reservations = space == null ? new ArrayList<>() : spaceReservationService.getItemsBySpaceId(space.getId());
        List<SpaceTransactionItem> items = new ArrayList<>();
        for (int i = 0; i < spaceTransactionItems.size(); i++) {
            // Each JSON object is mapped by field name onto a SpaceTransactionItem.
            SpaceTransactionItem item = spaceTransactionItems.getJSONObject(i).toJavaObject(SpaceTransactionItem.class);
            // A record whose logId is already stored for this device is skipped, so a device that
            // resends its log adds nothing; a blank logId never counts as stored.
            if (isStored(sn, item.getLogId())) {
                continue;
            }
            // The id is cleared so that an id in the JSON is not carried into the saved row.
            item.setId(null);
            item.setDeviceSn(sn);
            // With no known device, the device name and area stay empty, but the record is still
            // kept.
            if (device != null) {
                item.setDeviceName(device.getDeviceName());
                item.setAuthAreaName(device.getAreaName());
            }
            if (space != null) {
                item.setSpaceId(space.getId());
                item.setSpaceName(space.getName());
            }
            // A blank pin skips the lookup; an unknown pin leaves the person fields empty.
            PersPersonItem person = StringUtils.isBlank(item.getPersonPin()) ? null : persPersonService.getItemByPin(item.getPersonPin());
            if (person != null) {
                item.setPersonName(person.getName());
                item.setPersonLastName(person.getLastName());
                item.setAuthDeptCode(person.getDeptCode());
                item.setAuthDeptName(person.getDeptName());
            }
            // The mode number is looked up in VERIFY_MODE; a missing number leaves the name null.
            item.setVerifyModeName(item.getVerifyModeNo() == null ? null : SpaceConstants.VERIFY_MODE.get(item.getVerifyModeNo()));
            Date eventTime = item.getEventTime();
            // The first reservation, in the order getItemsBySpaceId returns them, that is not
            // canceled and whose span includes the event time at both ends supplies the meeting
            // fields. For a 09:00–10:00 reservation, an event at exactly 10:00 matches, and one at
            // 10:01 does not. A record with no event time matches nothing, and so does a
            // reservation with no start or end.
            reservations.stream().filter(reservation -> eventTime != null && reservation.getStartTime() != null && reservation.getEndTime() != null
                && !eventTime.before(reservation.getStartTime()) && !eventTime.after(reservation.getEndTime())
                && (reservation.getReservationStatus() == null || reservation.getReservationStatus() != SpaceConstants.SPACE_RESERVATION_CANCELED))
                .findFirst().ifPresent(reservation -> {
                    // meetCode holds the reservation's id.
                    item.setMeetCode(reservation.getId());
                    item.setSubject(reservation.getSubject());
                    item.setReservationStartTime(reservation.getStartTime());
                    item.setReservationEndTime(reservation.getEndTime());
                    item.setApplyPersonName(reservation.getApplyPersonName());
                    item.setApplyPersonDeptName(reservation.getApplyPersonDeptName());
                });
            items.add(item);
        }
        // All new records of the upload are saved together after the loop.
        saveItems(items);
    }

    private boolean isStored(String sn, String logId) {
        // A blank logId returns false without a query; otherwise any stored row with this device
        // serial and log id counts as stored.
        if (StringUtils.isBlank(logId)) {
            return false;
        }
        SpaceTransactionItem condition = new SpaceTransactionItem();
        condition.setDeviceSn(sn);
        condition.setLogId(logId);
        condition.setEquals(true);
        return !getByCondition(condition).isEmpty();
    }

    private boolean isPlainName(String name) {
        // Accepts a name only if it has no slash, no backslash and no "..", so sn and logId each
        // stay one path segment under the photo folder; null is refused.
        return name != null && !name.contains("/") && !name.contains("\\") && !name.contains("..");
    }

    /**
     * Stores the photos of the records that the device uploads, each a JSON object of the record's logId and its
     * photo in Base64, as VERIFY_PHOTO_PATH/SN/logId.jpg.
     */
    @Override
    public void handleUploadVerifyPhoto(String sn, JSONArray spaceTransactionItems) {
        for (int i = 0; i < spaceTransactionItems.size(); i++) {
            JSONObject photo = spaceTransactionItems.getJSONObject(i);
            // A photo is written only when logId and photo are not blank and both sn and logId
            // pass isPlainName; any other entry is skipped without notice.
            if (StringUtils.isNotBlank(photo.getString("logId")) && StringUtils.isNotBlank(photo.getString("photo"))
                && isPlainName(sn) && isPlainName(photo.getString("logId"))) {
                // The folder is VERIFY_PHOTO_PATH without its first character, followed by the
                // device serial; the Base64 photo text is passed to FileUtil.saveFile as the
                // file's content.
                FileUtil.saveFile(SpaceConstants.VERIFY_PHOTO_PATH.substring(1) + "/" + sn + "/", photo.getString("logId") + ".jpg",
                    photo.getString("photo"), false);
            }
        }
    }
}
