/*
 * Keeps the locker linkages: each ties chosen devices to trigger event numbers, video actions with
 * their times and notification targets, all stored as child rows of the linkage. saveItem deletes
 * every child row of an existing linkage before writing the new ones, and getLinkageParams reads
 * them back into the form's fields, joining multiple values with commas. Page queries are built by
 * SQLUtil from the item's fields, with the user id set by LockerDeviceServiceImpl.filterUserId.
 * checkTriggerOpt and getLockerQueryLinkageItemList start from the device and go through its
 * linkage-device rows to the linkages and their triggers.
 */
package com.quanetia.zkbiosecurity.locker.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.locker.constants.LockerConstants;
import com.quanetia.zkbiosecurity.locker.dao.LockerDeviceDao;
import com.quanetia.zkbiosecurity.locker.dao.LockerLinkageDao;
import com.quanetia.zkbiosecurity.locker.dao.LockerLinkageDeviceDao;
import com.quanetia.zkbiosecurity.locker.dao.LockerLinkageMediaDao;
import com.quanetia.zkbiosecurity.locker.dao.LockerLinkageTriggerDao;
import com.quanetia.zkbiosecurity.locker.dao.LockerLinkageVidDao;
import com.quanetia.zkbiosecurity.locker.model.LockerDevice;
import com.quanetia.zkbiosecurity.locker.model.LockerLinkage;
import com.quanetia.zkbiosecurity.locker.model.LockerLinkageDevice;
import com.quanetia.zkbiosecurity.locker.model.LockerLinkageMedia;
import com.quanetia.zkbiosecurity.locker.model.LockerLinkageTrigger;
import com.quanetia.zkbiosecurity.locker.model.LockerLinkageVid;
import com.quanetia.zkbiosecurity.locker.service.LockerLinkageService;
import com.quanetia.zkbiosecurity.locker.vo.LockerLinkage4LineContactItem;
import com.quanetia.zkbiosecurity.locker.vo.LockerLinkageBeanItem;
import com.quanetia.zkbiosecurity.locker.vo.LockerLinkageItem;
import com.quanetia.zkbiosecurity.locker.vo.LockerLinkageTriggerItem;
import com.quanetia.zkbiosecurity.locker.vo.LockerQueryLinkageItem;
import com.quanetia.zkbiosecurity.system.service.BaseMailService;
import com.quanetia.zkbiosecurity.system.service.BaseMessageNotificationService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The global linkages of the lockers: when one of its devices reports one of the trigger events, a
 * linkage notifies by mail, SMS, WhatsApp and Line, and would show, record or capture video.
 */
@Service
@Transactional
public class LockerLinkageServiceImpl implements LockerLinkageService {

    @Autowired
    private LockerLinkageDao lockerLinkageDao;

    @Autowired
    private LockerLinkageDeviceDao lockerLinkageDeviceDao;

    @Autowired
    private LockerLinkageTriggerDao lockerLinkageTriggerDao;

    @Autowired
    private LockerLinkageVidDao lockerLinkageVidDao;

    @Autowired
    private LockerLinkageMediaDao lockerLinkageMediaDao;

    @Autowired
    private LockerDeviceDao lockerDeviceDao;

    @Autowired
    private BaseMailService baseMailService;

    @Autowired
    private BaseMessageNotificationService baseMessageNotificationService;

    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Override
    public Pager loadPagerByAuthFilter(String sessionId, LockerLinkageItem item, int page, int size) {
        // The user id is null for a superuser or for a session with no subject, which leaves the
        // query without a user condition.
        item.setUserId(LockerDeviceServiceImpl.filterUserId(authSessionServcie, sessionId));
        return getItemsByPage(item, page, size);
    }

    /**
     * The page of the linkages, each once, with the names of its devices and of its trigger events.
     */
    @Override
    public Pager loadPagerAndBuildCondByAuthFilter(String sessionId, LockerLinkageItem item, int page, int size) {
        // The rows come from the same query as loadPagerByAuthFilter, so the same filter and
        // paging apply before the rows are merged.
        Pager pager = loadPagerByAuthFilter(sessionId, item, page, size);
        // Rows with the same linkage id collapse into the first one seen, and the LinkedHashMap
        // keeps the order of the page.
        Map<String, LockerLinkageItem> rows = new LinkedHashMap<>();
        for (Object row : pager.getData()) {
            rows.putIfAbsent(((LockerLinkageItem) row).getId(), (LockerLinkageItem) row);
        }
        for (LockerLinkageItem row : rows.values()) {
            // Both lookups load the linkage again by its id, so a page of n linkages makes 2n
            // findById calls.
            row.setDeviceAliass(String.join(",", getDevAliasByLinkId(row.getId())));
            // Each event number, as text, is looked up in EVENT_TYPE and the code found there is
            // translated before the names are joined.
            row.setTriggerCond(getTriggerCondByLinkId(row.getId()).stream()
                .map(cond -> I18nUtil.i18nCode(LockerConstants.EVENT_TYPE.get(cond))).collect(Collectors.joining(",")));
        }
        // Only the merged rows are put back as the page's data; nothing else in the pager is
        // changed here.
        pager.setData(new ArrayList<>(rows.values()));
        return pager;
    }

    @Override
    public LockerLinkageItem getItemByName(String name) {
        LockerLinkage linkage = lockerLinkageDao.findByName(name);
        return linkage == null ? null : new LockerLinkageItem(linkage.getId(), linkage.getName());
    }

    @Override
    public boolean completeMailInfo() {
        return baseMailService.completeMailInfo();
    }

    /**
     * @return the events a linkage can be triggered by (eventMap: number to name), those the linkage
     *         of that id has for the device (checkEventMap) and, when it has them all, the group
     *         (checkParentElementMap)
     */
    @Override
    public Map<String, Object> getLinkTriggerOpt(String devId, String linkId) {
        // The copy into a TreeMap orders the events by their text keys, so "10" comes before "2".
        Map<String, String> eventMap = new TreeMap<>(LockerConstants.EVENT_TYPE);
        Map<Integer, String> checkEventMap = new HashMap<>();
        if (StringUtils.isNotBlank(linkId)) {
            for (String cond : getTriggerCondByLinkId(linkId)) {
                // The key becomes an Integer here, while the name is looked up by the text; a
                // number that is missing from EVENT_TYPE gets a null name.
                checkEventMap.put(Integer.valueOf(cond), eventMap.get(cond));
            }
        }
        Map<Integer, String> checkParentElementMap = new HashMap<>();
        // The group is checked only when the counts match. With a blank linkId the check map is
        // empty, so this holds only if EVENT_TYPE is empty too.
        if (checkEventMap.size() == eventMap.size()) {
            checkParentElementMap.put(0, "common_linkIO_deviceEvent");
        }
        Map<String, Object> ret = new HashMap<>();
        ret.put("eventMap", eventMap);
        ret.put("checkEventMap", checkEventMap);
        ret.put("checkParentElementMap", checkParentElementMap);
        return ret;
    }

    /**
     * Saves the linkage (item: id, name) with what the form chose (bean): its devices, each with
     * the trigger events, and its video actions and notifications, which replace those it had.
     */
    @Override
    public LockerLinkageItem saveItem(LockerLinkageBeanItem bean, LockerLinkageItem item) {
        // A blank id or an id with no stored linkage creates a new linkage instead of failing.
        LockerLinkage linkage = StringUtils.isBlank(item.getId()) ? null : lockerLinkageDao.findById(item.getId()).orElse(null);
        if (linkage == null) {
            linkage = new LockerLinkage();
        } else {
            // The triggers go first because each trigger refers to a linkage-device row that is
            // deleted on the next line.
            lockerLinkageTriggerDao.deleteAll(linkage.getLockerLinkageTriggerSet());
            lockerLinkageDeviceDao.deleteAll(linkage.getLockerLinkageDeviceSet());
            lockerLinkageVidDao.deleteAll(linkage.getLockerLinkageVidSet());
            lockerLinkageMediaDao.deleteAll(linkage.getLockerLinkageMediaSet());
            // The in-memory sets are cleared as well, so the linkage does not keep rows that were
            // just deleted when it is saved.
            linkage.getLockerLinkageTriggerSet().clear();
            linkage.getLockerLinkageDeviceSet().clear();
            linkage.getLockerLinkageVidSet().clear();
            linkage.getLockerLinkageMediaSet().clear();
        }
        // The linkage is saved before any child row, so the new rows refer to a saved linkage with
        // an id.
        lockerLinkageDao.save(linkage.setName(item.getName()));
        // The ids are joined and split again by strToList; an id with no device is simply absent
        // from the result.
        for (LockerDevice device : lockerDeviceDao.findByIdIn(StrUtil.strToList(String.join(",", bean.getDeviceIds())))) {
            LockerLinkageDevice linkageDevice = lockerLinkageDeviceDao.save(new LockerLinkageDevice(linkage, device));
            // Every device gets every chosen event. For example, 2 devices and events "1" and "5"
            // make 4 trigger rows. Blank entries are skipped, and text that is not a short number
            // throws, so the transaction is rolled back.
            for (String cond : bean.getTriggerCondArray()) {
                if (StringUtils.isNotBlank(cond)) {
                    lockerLinkageTriggerDao.save(new LockerLinkageTrigger(Short.valueOf(cond.trim()), linkage, linkageDevice));
                }
            }
        }
        // A null time means that action was not chosen. The capture time also needs the capture
        // field to be set, or it is dropped.
        saveVid(linkage, bean.getPopUpTime(), LockerConstants.POP_UP_VIDEO);
        saveVid(linkage, bean.getRecordTime(), LockerConstants.RECORD);
        saveVid(linkage, StringUtils.isBlank(bean.getCapture()) ? null : bean.getCaptureTime(), LockerConstants.CAPTURE);
        saveMedia(linkage, bean.getMailAddr(), LockerConstants.MAIL);
        saveMedia(linkage, bean.getMobileNo(), LockerConstants.SMS);
        saveMedia(linkage, bean.getWhatsappMobileNo(), LockerConstants.WHATSAPP);
        // The Line contact ids arrive as one string and are saved as one media row, not split, so
        // "a,b" is stored as a single row.
        saveMedia(linkage, StringUtils.isBlank(bean.getLineContactIds()) ? null : new String[] {bean.getLineContactIds()}, LockerConstants.LINE);
        item.setId(linkage.getId());
        return item;
    }

    /**
     * Writes at most one row per action type, and only when a time was given.
     */
    private void saveVid(LockerLinkage linkage, Integer actionTime, short actionType) {
        if (actionTime != null) {
            lockerLinkageVidDao.save(new LockerLinkageVid(linkage, actionTime, actionType));
        }
    }

    /**
     * Each non-blank entry is trimmed and becomes its own media row; a null array writes nothing.
     */
    private void saveMedia(LockerLinkage linkage, String[] contents, short mediaType) {
        if (contents != null) {
            for (String content : contents) {
                if (StringUtils.isNotBlank(content)) {
                    lockerLinkageMediaDao.save(new LockerLinkageMedia(linkage, content.trim(), mediaType));
                }
            }
        }
    }

    @Override
    public boolean checkShowLine() {
        // A null answer from the license provider counts as not licensed.
        return Boolean.TRUE.equals(baseLicenseProvider.isModuleLicensed("line"));
    }

    @Override
    public boolean checkShowWhatsapp() {
        return baseMessageNotificationService.checkShowWhatsappLicense();
    }

    @Override
    public boolean checkShowSMS() {
        return baseMessageNotificationService.checkSmsModuleLicense();
    }

    /**
     * @return the linkage with all it does, as the edit form shows it
     */
    @Override
    public LockerLinkageItem getLinkageParams(String linkId) {
        LockerLinkage linkage = lockerLinkageDao.findById(linkId).orElse(null);
        if (linkage == null) {
            return null;
        }
        LockerLinkageItem item = new LockerLinkageItem(linkage.getId(), linkage.getName());
        // The device ids follow the order of the set, while the aliases on the next line are
        // sorted.
        item.setDeviceIds(linkage.getLockerLinkageDeviceSet().stream().map(ld -> ld.getLockerDevice().getId()).collect(Collectors.joining(",")));
        item.setDeviceAliass(String.join(",", getDevAliasByLinkId(linkId)));
        item.setTriggerCond(String.join(",", getTriggerCondByLinkId(linkId)));
        // The action type decides which pair of fields is filled. The flag field gets the type's
        // own number as text, and the time goes with it.
        for (LockerLinkageVid vid : linkage.getLockerLinkageVidSet()) {
            if (vid.getActionType() == LockerConstants.POP_UP_VIDEO) {
                item.setPopUpVideo(String.valueOf(LockerConstants.POP_UP_VIDEO));
                item.setPopUpTime(vid.getActionTime());
            } else if (vid.getActionType() == LockerConstants.RECORD) {
                item.setRecord(String.valueOf(LockerConstants.RECORD));
                item.setRecordTime(vid.getActionTime());
            } else if (vid.getActionType() == LockerConstants.CAPTURE) {
                item.setCapture(String.valueOf(LockerConstants.CAPTURE));
                item.setCaptureTime(vid.getActionTime());
            }
        }
        // Gives an empty string when the linkage has no media of that type.
        item.setMailAddr(media(linkage, LockerConstants.MAIL));
        item.setMobileNo(media(linkage, LockerConstants.SMS));
        item.setWhatsappMobileNo(media(linkage, LockerConstants.WHATSAPP));
        item.setLineContactId(media(linkage, LockerConstants.LINE));
        return item;
    }

    /**
     * Joins with commas the contents of every media row of that type, in the order of the set.
     */
    private String media(LockerLinkage linkage, short mediaType) {
        return linkage.getLockerLinkageMediaSet().stream().filter(media -> media.getMediaType() == mediaType)
            .map(LockerLinkageMedia::getMediaContent).collect(Collectors.joining(","));
    }

    @Override
    public LockerLinkageItem getItemById(String linkId) {
        LockerLinkage linkage = StringUtils.isBlank(linkId) ? null : lockerLinkageDao.findById(linkId).orElse(null);
        return linkage == null ? null : new LockerLinkageItem(linkage.getId(), linkage.getName());
    }

    @Override
    public List<LockerLinkageItem> getByCondition(LockerLinkageItem item) {
        return lockerLinkageDao.getItemsBySql(LockerLinkageItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * @return the Line contacts of those ids (the Line module's contacts)
     */
    @Override
    public List<LockerLinkage4LineContactItem> getLineContactsByIds(String contactIds) {
        if (StringUtils.isBlank(contactIds)) {
            return new ArrayList<>();
        }
        return lockerLinkageDao.getItemsBySql(LockerLinkage4LineContactItem.class,
            SQLUtil.getSqlByItem(new LockerLinkage4LineContactItem().setInId(contactIds)));
    }

    /**
     * @return the numbers of the trigger events of the linkage, each once, in order
     */
    @Override
    public List<String> getTriggerCondByLinkId(String linkId) {
        // The numbers are sorted as text, so "10" comes before "2". An unknown linkage id gives an
        // empty list.
        return lockerLinkageDao.findById(linkId).map(linkage -> linkage.getLockerLinkageTriggerSet().stream()
            .map(trigger -> String.valueOf(trigger.getTriggerCond())).distinct().sorted().collect(Collectors.toList())).orElse(new ArrayList<>());
    }

    @Override
    public List<String> getDevAliasByLinkId(String linkId) {
        // The aliases are sorted but not made distinct, so two devices with the same alias both
        // appear.
        return lockerLinkageDao.findById(linkId).map(linkage -> linkage.getLockerLinkageDeviceSet().stream()
            .map(ld -> ld.getLockerDevice().getAlias()).sorted().collect(Collectors.toList())).orElse(new ArrayList<>());
    }

    /**
     * @return the linkages of the device of that serial number, each with its trigger events there
     */
    @Override
    public List<LockerQueryLinkageItem> getLockerQueryLinkageItemList(String serialNumber) {
        // An unknown serial number gives an empty list rather than null.
        LockerDevice device = lockerDeviceDao.findBySn(serialNumber);
        if (device == null) {
            return new ArrayList<>();
        }
        // One item per linkage-device row of this device, holding only the triggers of that row,
        // not those of the linkage's other devices.
        return device.getLockerLinkageDeviceSet().stream().map(ld -> new LockerQueryLinkageItem().setId(ld.getLockerLinkage().getId())
            .setName(ld.getLockerLinkage().getName()).setDeviceId(device.getId()).setDeviceSn(device.getSn())
            .setLockerLinkageTriggerList(ld.getLockerLinkageTriggerSet().stream()
                .map(trigger -> new LockerLinkageTriggerItem(trigger.getId()).setTriggerCond(trigger.getTriggerCond())
                    .setLinkageId(ld.getLockerLinkage().getId())).collect(Collectors.toList()))).collect(Collectors.toList());
    }

    /**
     * Another linkage (not linkageId) that the device of devId triggers by one of those events
     * stands in the way.
     */
    @Override
    public ZKResultMsg checkTriggerOpt(String devId, String[] triggerCond, String[] lockIds, String linkageId) {
        // A blank or unknown devId skips the check and passes.
        LockerDevice device = StringUtils.isBlank(devId) ? null : lockerDeviceDao.findById(devId).orElse(null);
        if (device != null) {
            // Matching is done on text: a stored event 5 becomes "5" and matches only "5", not
            // "05".
            List<String> chosen = Stream.of(triggerCond).collect(Collectors.toList());
            for (LockerLinkageDevice ld : device.getLockerLinkageDeviceSet()) {
                // The linkage being edited is passed over, so saving it again with its own events
                // passes; a null linkageId is unequal to every id, so every linkage is checked.
                if (!ld.getLockerLinkage().getId().equals(linkageId) && ld.getLockerLinkageTriggerSet().stream()
                    .anyMatch(trigger -> chosen.contains(String.valueOf(trigger.getTriggerCond())))) {
                    return ZKResultMsg.failMsg("common_linkIO_fail");
                }
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored linkage are passed over, and the call still returns true.
        lockerLinkageDao.deleteAll(lockerLinkageDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The SQL is built from the condition's runtime class, and the rows are mapped back to
        // that same class, so a subclass item gets its own columns.
        return lockerLinkageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
