/*
 * Saves, finds, pages and deletes LINE notifications together with their event point links, and
 * delivers events to LINE. An event enters handleTransactionToLine, which finds the links for its
 * door or device and filters each linked notification by type, level, contact and time window. For
 * each notification that passes, it posts the message through sendMessageToLine with the contact's
 * token. Door and device names come from the optional access control and attendance services and
 * feed both the selection trees and the point names of the grid. updateData moves notifications
 * that still carry their own token onto LineContact rows.
 */
package com.quanetia.zkbiosecurity.line.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.line.constants.LineConstants;
import com.quanetia.zkbiosecurity.line.dao.LineContactDao;
import com.quanetia.zkbiosecurity.line.dao.LineNotificationDao;
import com.quanetia.zkbiosecurity.line.dao.LineNotificationEventPointDao;
import com.quanetia.zkbiosecurity.line.model.LineContact;
import com.quanetia.zkbiosecurity.line.model.LineNotification;
import com.quanetia.zkbiosecurity.line.model.LineNotificationEventPoint;
import com.quanetia.zkbiosecurity.line.service.LineGetAccDoorService;
import com.quanetia.zkbiosecurity.line.service.LineGetAttDeviceService;
import com.quanetia.zkbiosecurity.line.service.LineNotificationEventPointService;
import com.quanetia.zkbiosecurity.line.service.LineNotificationService;
import com.quanetia.zkbiosecurity.line.vo.LineNotificationItem;
import com.quanetia.zkbiosecurity.line.vo.LineNotificationTransactionItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * The LINE notifications: which events (of the doors of access control or the devices of attendance that
 * LineGetAccDoorService and LineGetAttDeviceService give) are sent, with which head and tail, to which contact.
 */
@Service
@Transactional
public class LineNotificationServiceImpl implements LineNotificationService {

    private static final Logger log = LoggerFactory.getLogger(LineNotificationServiceImpl.class);

    @Autowired
    private LineNotificationDao lineNotificationDao;
    @Autowired
    private LineNotificationEventPointDao lineNotificationEventPointDao;
    @Autowired
    private LineNotificationEventPointService lineNotificationEventPointService;
    @Autowired
    private LineContactDao lineContactDao;
    @Autowired
    private BaseSysParamService baseSysParamService;
    /**
     * Without the access control service the door tree is empty, and the grid shows door ids where
     * it would show names.
     */
    @Autowired(required = false)
    private LineGetAccDoorService lineGetAccDoorService;
    @Autowired(required = false)
    private LineGetAttDeviceService lineGetAttDeviceService;

    /** where the messages of the LINE messaging service are posted */
    @Value("${line.notify.url:http://localhost:9/line/notify}")
    private String lineNotifyUrl;

    @Override
    public LineNotificationItem saveItem(LineNotificationItem item) {
        // A blank id, or an id that matches no row, starts a new notification; otherwise the
        // stored one is updated, with null fields of the item left as stored.
        LineNotification notification = StringUtils.isBlank(item.getId()) ? null : lineNotificationDao.findById(item.getId()).orElse(null);
        if (notification == null) {
            notification = new LineNotification();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, notification);
        lineNotificationDao.save(notification);
        // A null eventPointIds keeps the existing links; any other value replaces them all, first
        // deleting the old links, then saving one link per id from StrUtil.strToList.
        if (item.getEventPointIds() != null) {
            // This runs after the save and uses the id that the notification has at that point.
            lineNotificationEventPointService.deleteByNotificationId(notification.getId());
            for (String eventPointId : StrUtil.strToList(item.getEventPointIds())) {
                LineNotificationEventPoint point = new LineNotificationEventPoint();
                point.setLineNotification(notification);
                point.setEventPointId(eventPointId);
                lineNotificationEventPointDao.save(point);
            }
        }
        item.setId(notification.getId());
        return item;
    }

    @Override
    public LineNotificationItem getItemByName(String name) {
        if (StringUtils.isBlank(name)) {
            return null;
        }
        LineNotificationItem condition = new LineNotificationItem(true);
        condition.setNotificationName(name);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public LineNotificationItem getItemByToken(String token) {
        // A blank token skips the query and yields null, as does a token that no notification
        // holds.
        LineNotification notification = StringUtils.isBlank(token) ? null : lineNotificationDao.findFirstByToken(token);
        return notification == null ? null : ModelUtil.copyProperties(notification, new LineNotificationItem());
    }

    @Override
    public List<TreeItem> getAccDoorItems() {
        List<TreeItem> items = new ArrayList<>();
        if (lineGetAccDoorService != null) {
            // Each door becomes a tree node built from its door id and door name; with no door
            // service the list stays empty.
            lineGetAccDoorService.getAccDoorItems().forEach(door -> items.add(new TreeItem(door.getDoorId(), door.getDoorName())));
        }
        return items;
    }

    @Override
    public List<TreeItem> getAttDeviceItems() {
        List<TreeItem> items = new ArrayList<>();
        if (lineGetAttDeviceService != null) {
            // Devices become nodes in the same way, from the attendance device id and name.
            lineGetAttDeviceService.getAttDeviceItems().forEach(dev -> items.add(new TreeItem(dev.getAttDevId(), dev.getAttDevName())));
        }
        return items;
    }

    /**
     * @return the notification with the ids of its event points (eventPointIds)
     */
    @Override
    public LineNotificationItem getItemById(String notificationId) {
        if (StringUtils.isBlank(notificationId)) {
            return null;
        }
        LineNotificationItem condition = new LineNotificationItem(true);
        condition.setId(notificationId);
        LineNotificationItem item = getByCondition(condition).stream().findFirst().orElse(null);
        if (item != null) {
            // The point ids are joined into one string with StrUtil.collectionToStr; saveItem
            // reads that field back through StrUtil.strToList.
            item.setEventPointIds(StrUtil.collectionToStr(lineNotificationEventPointService.getEventPointIdsByNotificationId(notificationId)));
        }
        return item;
    }

    /**
     * Sends the message to the LINE messaging service (line.notify.url) for the contact's token; a failure is
     * only logged.
     */
    @Override
    public void sendMessageToLine(String methodType, String token, String message) {
        HttpHeaders headers = new HttpHeaders();
        // The contact's token goes as a bearer token, and the text goes as the form field message.
        headers.setBearerAuth(token);
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        MultiValueMap<String, String> body = new LinkedMultiValueMap<>();
        body.add("message", message);
        try {
            // A new RestTemplate is made for each call, and the response body is not used; only
            // RestClientException is caught here.
            new RestTemplate().exchange(lineNotifyUrl, HttpMethod.valueOf(methodType), new HttpEntity<>(body, headers), String.class);
        } catch (RestClientException e) {
            log.error("LINE message not sent: {}", e.getMessage());
        }
    }

    /**
     * @param validTime the time (HH:mm) to check
     * @return whether it lies from sTime to eTime (both HH:mm; past midnight when eTime is before sTime); a
     *         missing bound lets every time pass
     */
    @Override
    public boolean isValidTime(String validTime, String sTime, String eTime) {
        // Any blank argument means the window cannot be checked, so the time passes.
        if (StringUtils.isAnyBlank(validTime, sTime, eTime)) {
            return true;
        }
        // Plain string comparison works because HH:mm is fixed width and zero-padded; both ends
        // count. From 08:00 to 18:00, 12:30 and 18:00 pass and 07:59 fails.
        if (sTime.compareTo(eTime) <= 0) {
            return validTime.compareTo(sTime) >= 0 && validTime.compareTo(eTime) <= 0;
        }
        // A window past midnight passes a time after the start or before the end: from 22:00 to
        // 06:00, 23:15 and 05:00 pass, 12:00 fails.
        return validTime.compareTo(sTime) >= 0 || validTime.compareTo(eTime) <= 0;
    }

    /**
     * Sends an event (of a door for access control, of a device for attendance) to the contact of each effective
     * notification that has its door or device, takes its level (or all levels) and whose time it is.
     */
    @Override
    public void handleTransactionToLine(LineNotificationTransactionItem lnti) {
        // Only the module code att, in any case, means attendance; every other code, null
        // included, is handled as access control.
        boolean att = "att".equalsIgnoreCase(lnti.getModuleCode());
        Short type = att ? LineConstants.LINE_NOTIFICATIONTYPE_ATT : LineConstants.LINE_NOTIFICATIONTYPE_ACC;
        // The event point is the device for attendance and the door otherwise, the same ids that
        // saveItem stores as links.
        String eventPointId = att ? lnti.getDeviceId() : lnti.getDoorId();
        // A missing event time falls back to now, for both the message text and the window check.
        Date time = lnti.getTime() == null ? new Date() : lnti.getTime();
        // The fields are joined with single spaces and null fields become empty, so blanks can
        // remain inside the text; trim removes them only at the two ends.
        String content = StringUtils.joinWith(" ", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time),
            StringUtils.defaultString(att ? lnti.getDevName() : lnti.getDoorName()), StringUtils.defaultString(lnti.getEventName()),
            StringUtils.defaultString(lnti.getPersonPin()), StringUtils.defaultString(lnti.getPersonName()),
            StringUtils.defaultString(lnti.getDescription())).trim();
        // Links are found by event point id alone; the type check below keeps a door link from
        // firing on an attendance event that has the same id.
        for (LineNotificationEventPoint point : lineNotificationEventPointDao.findByEventPointId(eventPointId)) {
            LineNotification notification = point.getLineNotification();
            Short messageType = notification.getMessageType();
            // A null messageType or EVENT_ALL takes every level; otherwise it must equal the
            // event's level, and an event without a level passes only those first two.
            boolean level = messageType == null || messageType == LineConstants.EVENT_ALL
                || lnti.getEventLevel() != null && messageType.intValue() == lnti.getEventLevel();
            // A notification without a contact id, or whose contact no longer exists, ends up with
            // a null contact and is skipped.
            LineContact contact = notification.getContactId() == null ? null : lineContactDao.findById(notification.getContactId()).orElse(null);
            // All conditions must hold; the window is checked against the event's own time as
            // HH:mm, not the time of sending.
            if (notification.isEffective() && type.equals(notification.getNotificationType()) && level && contact != null
                && isValidTime(new SimpleDateFormat("HH:mm").format(time), notification.getStartTime(), notification.getEndTime())) {
                // The message is the head, the event text and the tail on separate lines; with no
                // head, the leading newline is removed by trim.
                String message = StringUtils.joinWith("\n", StringUtils.defaultString(notification.getMessageHead()), content,
                    StringUtils.defaultString(notification.getMessageTail())).trim();
                sendMessageToLine("POST", contact.getToken(), message);
            }
        }
    }

    /**
     * @return whether the LINE menus show: the parameter line.version
     */
    @Override
    public boolean isShowMenu() {
        // Any other value, a missing parameter included, hides the menus.
        return "true".equals(baseSysParamService.getValByName("line.version"));
    }

    @Override
    public List<LineNotificationItem> getItemByContactIds(String contactIds) {
        // A blank string gives an empty list; LineContactServiceImpl.deleteByIds treats a
        // non-empty result as a contact still in use.
        if (StringUtils.isBlank(contactIds)) {
            return new ArrayList<>();
        }
        return ModelUtil.copyListProperties(lineNotificationDao.findByContactIdIn(StrUtil.strToList(contactIds)), LineNotificationItem.class);
    }

    /**
     * Moves the tokens that notifications held themselves to contacts: each such notification gets the contact of
     * its token, made (named as the notification) when none has it.
     */
    @Override
    public void updateData() {
        // Only notifications with a token and no contact are picked, so once one is moved, a
        // second run leaves it alone.
        for (LineNotification notification : lineNotificationDao.findByTokenNotNullAndContactIdNull()) {
            // A contact that already has the same token is reused instead of being created again.
            LineContact contact = lineContactDao.findFirstByToken(notification.getToken());
            if (contact == null) {
                contact = new LineContact();
                contact.setContact(notification.getNotificationName());
                contact.setToken(notification.getToken());
                // The new contact is saved before its id is given to the notification below.
                lineContactDao.save(contact);
            }
            notification.setContactId(contact.getId());
            lineNotificationDao.save(notification);
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Each notification's links are deleted before the notification itself; an id that matches
        // nothing is skipped, and the result is always true.
        for (String id : StrUtil.strToList(ids)) {
            lineNotificationEventPointService.deleteByNotificationId(id);
            lineNotificationDao.findById(id).ifPresent(lineNotificationDao::delete);
        }
        return true;
    }

    /**
     * The grid's page, each row with the names of its event points and its time (start-end).
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = lineNotificationDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        List<LineNotificationItem> items = pager.getData();
        // Names are filled only when the condition is a LineNotificationItem and the page has
        // rows; otherwise the pager is returned as the dao built it.
        if (!items.isEmpty() && condition instanceof LineNotificationItem) {
            Map<String, String> names = new HashMap<>();
            // Doors and devices share one map, so a device whose id equals a door id overwrites
            // that door's name.
            getAccDoorItems().forEach(node -> names.put(node.getId(), node.getText()));
            getAttDeviceItems().forEach(node -> names.put(node.getId(), node.getText()));
            // One query covers every row on the page; each notification's points become names, or
            // their raw ids when neither tree has the id.
            Map<String, List<String>> points = lineNotificationEventPointService
                .findByNotificationIdIn(items.stream().map(LineNotificationItem::getId).collect(Collectors.toList())).stream()
                .collect(Collectors.groupingBy(p -> p.getLineNotificationId(),
                    Collectors.mapping(p -> names.getOrDefault(p.getEventPointId(), p.getEventPointId()), Collectors.toList())));
            for (LineNotificationItem item : items) {
                // A row with no points gets null from the map, and StringUtils.join then returns
                // null, so its point name stays empty.
                item.setEventPointName(StringUtils.join(points.get(item.getId()), ","));
                // The time column is set only when both ends exist, for example 22:00 and 06:00
                // give 22:00-06:00.
                if (StringUtils.isNoneBlank(item.getStartTime(), item.getEndTime())) {
                    item.setValidTimeZone(item.getStartTime() + "-" + item.getEndTime());
                }
            }
        }
        return pager;
    }

    /**
     * Shared reader for getItemByName and getItemById; the fields set on the condition become the
     * filter of the SQL.
     */
    private List<LineNotificationItem> getByCondition(LineNotificationItem condition) {
        return lineNotificationDao.getItemsBySql(LineNotificationItem.class, SQLUtil.getSqlByItem(condition));
    }
}
