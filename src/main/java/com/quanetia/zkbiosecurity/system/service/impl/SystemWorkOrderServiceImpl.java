/*
 * Handles repair work orders for conference rooms (type 1) and work booths (any other type), whose
 * facility data comes from an optional office service. saveWorkOrder checks the session user,
 * starts a new order for a report (2) or takes the device's newest order for a confirm (3) or
 * close, and fills the matching user and time fields. It then passes the step to saveItem, which
 * merges it into the stored order and files any photo. Afterwards it pushes the new status to the
 * facility through setDeviceItemById unless the status is 4. When the office service is absent,
 * facility reads return only the id and writes do nothing.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.security.SessionManager;
import com.quanetia.zkbiosecurity.system.dao.SystemWorkOrderDao;
import com.quanetia.zkbiosecurity.system.model.SystemWorkOrder;
import com.quanetia.zkbiosecurity.system.service.SystemGetConferenService;
import com.quanetia.zkbiosecurity.system.service.SystemMessageService;
import com.quanetia.zkbiosecurity.system.service.SystemWorkOrderService;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import com.quanetia.zkbiosecurity.system.vo.SystemGetConferenRoomItem;
import com.quanetia.zkbiosecurity.system.vo.SystemGetWorkBoothItem;
import com.quanetia.zkbiosecurity.system.vo.SystemWorkOrderDeviceItem;
import com.quanetia.zkbiosecurity.system.vo.SystemWorkOrderItem;
import com.quanetia.zkbiosecurity.system.vo.SystemWorkOrderToOtherItem;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * 报修工单：会议室（类型1）与工位（类型2）的报修（状态2）、确认维修（3）、维修完成（1）；会议室与工位由办公模块提供
 */
@Service
@Transactional
public class SystemWorkOrderServiceImpl implements SystemWorkOrderService {

    /**
     * Facility type "1" is a conference room; every other type value is treated as a work booth.
     */
    private static final String TYPE_CONFEREN = "1";
    /**
     * Status codes shared by work orders and facilities: 1 normal, 2 repair reported, 3 repair
     * confirmed, 4 completed from the app.
     */
    private static final String STATUS_NORMAL = "1";
    private static final String STATUS_REPAIR = "2";
    private static final String STATUS_REPAIRING = "3";
    private static final String STATUS_COMPLETED = "4";

    @Autowired
    private SystemWorkOrderDao systemWorkOrderDao;

    @Autowired
    private SessionManager sessionManager;

    @Autowired
    private AuthSessionProvider authSessionProvider;

    @Autowired
    private AuthAreaService authAreaService;

    @Autowired
    private SystemMessageService systemMessageService;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /** the office module's rooms and booths; absent until the office module joins */
    @Autowired(required = false)
    private SystemGetConferenService systemGetConferenService;

    @Override
    public Map<String, String> findAreaName(List<String> areaIds) {
        // Keys are area ids and values area names; ids the area service doesn't return are left
        // out.
        return authAreaService.getItemsByIds(areaIds).stream().collect(Collectors.toMap(AuthAreaItem::getId, AuthAreaItem::getName));
    }

    @Override
    public String getAreaIdsByAuthFilter(String authFilter) {
        return authSessionProvider.getAreaIdsByAuthFilter(authFilter);
    }

    @Override
    public SystemWorkOrderItem getItemByDeviceId(String deviceId) {
        // Only the newest order by create time is returned, or null when the device has none.
        SystemWorkOrder model = systemWorkOrderDao.findFirstByDeviceIdOrderByCreateTimeDesc(deviceId);
        return model == null ? null : ModelUtil.copyProperties(model, new SystemWorkOrderItem());
    }

    @Override
    public List<SystemWorkOrderItem> getByCondition(SystemWorkOrderItem item) {
        return systemWorkOrderDao.getItemsBySql(SystemWorkOrderItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * @return the areas that the user manages
     */
    @Override
    public List<String> getAreaManager(String areaId) {
        // The argument is matched against AUTH_USER_ID; the result holds that user's AUTH_AREA_ID
        // values and is empty when there are none.
        return jdbcTemplate.queryForList("SELECT AUTH_AREA_ID FROM AUTH_AREA_MANAGER WHERE AUTH_USER_ID = ?", String.class, areaId);
    }

    /**
     * @param areaId the type of the facility: 1 a conference room, 2 a work booth
     */
    @Override
    public SystemWorkOrderDeviceItem getDeviceItemById(String areaId, String deviceId) {
        // The id is set first so that every early return still names the device.
        SystemWorkOrderDeviceItem item = new SystemWorkOrderDeviceItem().setId(deviceId);
        // Without the office module or with a blank id, the item carries only the id.
        if (systemGetConferenService == null || StringUtils.isBlank(deviceId)) {
            return item;
        }
        // Only "1" reads a conference room; any other value, null included, reads a work booth. A
        // facility the office service doesn't find leaves only the id.
        if (TYPE_CONFEREN.equals(areaId)) {
            SystemGetConferenRoomItem room = systemGetConferenService.getConferenItemById(deviceId);
            return room == null ? item : item.setName(room.getName()).setAreaId(room.getAreaId()).setStatus(room.getRepairsStatus());
        }
        SystemGetWorkBoothItem booth = systemGetConferenService.getWorkBoothItemById(deviceId);
        return booth == null ? item : item.setName(booth.getName()).setAreaId(booth.getAreaId()).setStatus(booth.getRepairsStatus());
    }

    @Override
    public SystemWorkOrderDeviceItem setDeviceItemById(String areaId, String deviceId, Integer status) {
        // The status is written only when the office module is present; the facility is then read
        // back, so the returned item shows the stored status, or just the id without the office
        // module.
        if (systemGetConferenService != null) {
            if (TYPE_CONFEREN.equals(areaId)) {
                systemGetConferenService.setConferenItemById(deviceId, status);
            } else {
                systemGetConferenService.setWorkBoothItemById(deviceId, status);
            }
        }
        return getDeviceItemById(areaId, deviceId);
    }

    @Override
    public SystemWorkOrderItem saveItem(SystemWorkOrderItem vcmView, MultipartFile file) {
        // A blank id makes a new order, and an id with no row also makes a new one rather than
        // failing.
        SystemWorkOrder model = StringUtils.isBlank(vcmView.getId()) ? new SystemWorkOrder()
            : systemWorkOrderDao.findById(vcmView.getId()).orElseGet(SystemWorkOrder::new);
        // Null fields keep the stored values, so a confirm or close step that names no type,
        // remark or submit data keeps those of the order it continues.
        ModelUtil.copyPropertiesIgnoreNull(vcmView, model);
        String photo = savePhoto(file);
        if (photo != null) {
            // The status after merging picks the slot: with 1 or 4 the photo is the closing photo,
            // and with 2, 3 or none it is the submit photo. Example: a report (2) with a photo
            // fills submitPhoto, and a close (1) with a photo fills closedPhoto and leaves
            // submitPhoto as it was.
            if (STATUS_NORMAL.equals(model.getStatus()) || STATUS_COMPLETED.equals(model.getStatus())) {
                model.setClosedPhoto(photo);
            } else {
                model.setSubmitPhoto(photo);
            }
        }
        systemWorkOrderDao.save(model);
        // The merged model is copied back into the incoming item, which is the object returned.
        return ModelUtil.copyProperties(model, vcmView);
    }

    /**
     * One step of a repair: reporting it (status 2) opens a work order; confirming it (3) and
     * completing it (1, or 4 from the app) go on with the facility's open work order. The facility
     * takes the new status, but for the app's 4.
     */
    @Override
    public ZKResultMsg saveWorkOrder(SystemWorkOrderItem item, String userId, MultipartFile file) {
        // A user id with no session subject fails the request, as does a blank device id or
        // status.
        SecuritySubject subject = sessionManager.getCurrentSubject(userId);
        String status = item.getStatus();
        if (subject == null || StringUtils.isBlank(item.getDeviceId()) || StringUtils.isBlank(status)) {
            return ZKResultMsg.failMsg();
        }
        // A report always starts a new order; other statuses continue the device's newest order
        // and fail when it has none.
        SystemWorkOrder order = STATUS_REPAIR.equals(status) ? null : systemWorkOrderDao.findFirstByDeviceIdOrderByCreateTimeDesc(item.getDeviceId());
        if (order == null && !STATUS_REPAIR.equals(status)) {
            return ZKResultMsg.failMsg();
        }
        // Only the fields of this step are set, and saveItem's merge skips the null rest, so data
        // from earlier steps on the order survives.
        SystemWorkOrderItem step = new SystemWorkOrderItem().setId(order == null ? null : order.getId()).setType(item.getType())
            .setDeviceId(item.getDeviceId()).setStatus(status).setRemark(item.getRemark());
        Date now = new Date();
        if (STATUS_REPAIR.equals(status)) {
            // The user code is stored as the user name, here and in the confirm and close
            // branches.
            step.setSubmitUserId(subject.getUserId()).setSubmitUserName(subject.getUserCode()).setSubmitTime(now)
                .setSubmitContent(item.getSubmitContent());
        } else if (STATUS_REPAIRING.equals(status)) {
            step.setConfirmerId(subject.getUserId()).setConfirmerName(subject.getUserCode()).setConfirmTime(now);
        } else {
            // Any status other than 2 and 3, such as 1 or 4, is recorded as closing the order.
            step.setClosedUserId(subject.getUserId()).setClosedUserName(subject.getUserCode()).setCloseTime(now)
                .setClosedContent(item.getClosedContent());
        }
        SystemWorkOrderItem saved = saveItem(step, file);
        // an order the app completes (4) names no facility status: the app sets the facility itself
        if (!STATUS_COMPLETED.equals(status)) {
            // The status string becomes the facility's integer status, so "3" sets 3. A
            // non-numeric status reaches this line as a close and makes Integer.valueOf throw
            // NumberFormatException.
            setDeviceItemById(String.valueOf(saved.getType()), saved.getDeviceId(), Integer.valueOf(status));
        }
        return new ZKResultMsg(saved);
    }

    @Override
    public void deleteByDeviceId(String id) {
        // Every order of the device is removed, not only the newest.
        systemWorkOrderDao.deleteAll(systemWorkOrderDao.findByDeviceId(id));
    }

    @Override
    public Boolean isOfficeExist() {
        // True exactly when the optional office service was injected.
        return systemGetConferenService != null;
    }

    /**
     * The rows from opStartIndex to opPageSize, both counted from 0 and both included.
     */
    @Override
    public List<SystemWorkOrderItem> getItemData(String keyword, Class<SystemWorkOrderItem> itemClass, SystemWorkOrderItem workOrderItem,
        int opStartIndex, int opPageSize) {
        // Both bounds index the full query result, so bounds of 0 and 9 return ten rows.
        return rows(systemWorkOrderDao.getItemsBySql(itemClass, SQLUtil.getSqlByItem(workOrderItem)), opStartIndex, opPageSize);
    }

    @Override
    public void deleteSystemMessageByDeviceId(String deviceId) {
        // The device id is passed as the event id of the messages to delete.
        systemMessageService.deleteByEventId(deviceId);
    }

    @Override
    public List<SystemWorkOrderToOtherItem> getExportItemList(SystemWorkOrderToOtherItem filter, int opStartIndex, int opPageSize) {
        // This uses the same inclusive slice as getItemData, over rows read as export items.
        return rows(systemWorkOrderDao.getItemsBySql(SystemWorkOrderToOtherItem.class, SQLUtil.getSqlByItem(filter)), opStartIndex, opPageSize);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Each id is deleted in turn, and the result is true whatever was found.
        StrUtil.strToList(ids).forEach(systemWorkOrderDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return systemWorkOrderDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    private static <T> List<T> rows(List<T> items, int begin, int end) {
        // A negative begin starts at 0, and a begin past the end gives an empty list. The end is
        // inclusive, capped at the last row and never below begin: begin 5 and end 2 on 10 rows
        // give an empty list, and begin 8 and end 20 give rows 8 and 9. A non-empty result is a
        // subList view of the query list.
        int from = Math.min(Math.max(begin, 0), items.size());
        return from >= items.size() ? Collections.emptyList() : items.subList(from, Math.max(from, Math.min(end + 1, items.size())));
    }

    /** the photo, saved encrypted, or null when there is none */
    private static String savePhoto(MultipartFile file) {
        // A missing or empty upload gives null, so saveItem leaves both photo fields as they were.
        if (file == null || file.isEmpty()) {
            return null;
        }
        // The file name is the current time in milliseconds with a .jpg suffix.
        return AesPhotoUtil.saveEncPhoto("system", "workOrder", System.currentTimeMillis() + ".jpg", false, file);
    }
}
