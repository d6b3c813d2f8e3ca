/*
 * Keeps each AI box's face groups and faces in step with the platform's personnel lists and
 * persons. Every path that changes a box goes through online(), builds its request with
 * request(device) and calls the vendor's box service picked by EsdcAiBoxServiceStrategy. The ids
 * the box answers with are read by answeredId and stored in the device-to-list and
 * device-to-person rows, and later deletes and resends use those rows to address the box. Adding a
 * list creates its group and then pushes its members through sendPersonToDev, which the resync,
 * all-box resend and pass-person paths also reuse. The paged reads are handed to
 * EsdcPersonnelListService.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxDeviceService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxFaceLibSyncService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxServiceStrategy;
import com.quanetia.zkbiosecurity.esdc.service.EsdcDevice2ListService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcDevice2PersonService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcPersonnelListService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2ListItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2PersonItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersonSelectItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersonnelListSelectItem;
import com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxReqParmeterItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonnalListService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonnalListItem;

/**
 * The AI boxes' face libraries: a personnel list of the platform becomes a face group on the box and
 * its persons' faces go into it, kept as the box's lists and persons (ESDC_DEVICE2LIST,
 * ESDC_DEVICE2PERSON, with each face's state). Every change is made on the box, so only while it is
 * online; otherwise it answers that the box is offline.
 */
@Service
public class EsdcAiBoxFaceLibSyncServiceImpl implements EsdcAiBoxFaceLibSyncService {
    @Autowired
    private EsdcAiBoxDeviceService esdcAiBoxDeviceService;
    @Autowired
    private EsdcAiBoxServiceStrategy esdcAiBoxServiceStrategy;
    @Autowired
    private EsdcPersonnelListService esdcPersonnelListService;
    @Autowired
    private EsdcDevice2ListService esdcDevice2ListService;
    @Autowired
    private EsdcDevice2PersonService esdcDevice2PersonService;
    /**
     * Optional injection: Spring leaves this field and the next one null when no such bean exists.
     * Together they supply the list members and the person details that are sent to boxes.
     */
    @Autowired(required = false)
    private PersPersonnalListService persPersonnalListService;
    @Autowired(required = false)
    private PersPersonService persPersonService;

    /**
     * Each box call gets a fresh request carrying the device's id, area, address, credentials and
     * vendor. Callers add only their own fields, so nothing set for one call carries into the
     * next.
     */
    private EsdcAiBoxReqParmeterItem request(EsdcDeviceItem device) {
        return new EsdcAiBoxReqParmeterItem(device.getId()).setAreaId(device.getAreaId()).setIpAddress(device.getIpAddress())
            .setUserName(device.getUserName()).setPassWord(device.getPassWord()).setVendor(device.getVendor());
    }

    /** the box where it is online; null where it is not */
    private EsdcDeviceItem online(String deviceId) {
        EsdcDeviceItem device = esdcAiBoxDeviceService.getItemById(deviceId);
        // Because && short-circuits, the status is asked for only when the record exists; a
        // missing record and an offline box both give null.
        return device != null && esdcAiBoxDeviceService.getStatusById(deviceId) ? device : null;
    }

    private ZKResultMsg offline(String deviceId) {
        // Looks the device up again so that its name prefixes the localized prompt, e.g. Gate
        // followed by the prompt; with no device or no name the prompt stands alone. Callers also
        // use it when a box gives no answer at all.
        EsdcDeviceItem device = esdcAiBoxDeviceService.getItemById(deviceId);
        return ZKResultMsg.failMsg((device == null ? "" : Objects.toString(device.getDeviceName(), "")) + I18nUtil.i18nCode("common_dev_offlinePrompt"));
    }

    /** the id that the box's answer gives (its data, or the id inside it) */
    private String answeredId(ZKResultMsg answer) {
        Object data = answer.getData();
        // A map yields its first value in iteration order, e.g. {groupId=17} gives 17; any other
        // data gives its string, and null gives null.
        if (data instanceof Map) {
            return Objects.toString(((Map<?, ?>) data).values().stream().findFirst().orElse(null), null);
        }
        return data == null ? null : data.toString();
    }

    @Override
    public Pager getPersonnelList(EsdcPersonnelListSelectItem search, int page, int pageSize, boolean isExist) {
        return esdcPersonnelListService.getPersonnelList(search, page, pageSize, isExist);
    }

    @Override
    public ZKResultMsg sendAllPersonnellistToDev(String listId) {
        // the list goes again to each box that holds it
        ZKResultMsg firstFailure = null;
        // Only boxes with a row for listId are resent. The row's own id is passed on, because
        // reSyncPersonnelList looks rows up by that id.
        for (EsdcDeviceItem device : esdcAiBoxDeviceService.getAllAiBoxDevices()) {
            EsdcDevice2ListItem list = esdcDevice2ListService.findByDeviceIdAndPersonnelListId(device.getId(), listId);
            if (list != null) {
                ZKResultMsg result = reSyncPersonnelList(device.getId(), list.getId());
                // Later boxes are still tried after a failure, but only the first failure is
                // returned; failures on boxes A and C return A's result.
                if (!result.isSuccess() && firstFailure == null) {
                    firstFailure = result;
                }
            }
        }
        return firstFailure == null ? ZKResultMsg.successMsg() : firstFailure;
    }

    @Override
    public ZKResultMsg addPersonnelList(String deviceId, String personListIds, boolean show) {
        // each list becomes a face group of the box, and its persons go into it
        EsdcDeviceItem device = online(deviceId);
        if (device == null) {
            return offline(deviceId);
        }
        for (String listId : StrUtil.strToList(personListIds)) {
            PersPersonnalListItem list = persPersonnalListService.getItemById(listId);
            // Ids unknown to the personnel module, or already mirrored on this box, are skipped
            // rather than failing the call.
            if (list == null || esdcDevice2ListService.findByDeviceIdAndPersonnelListId(deviceId, listId) != null) {
                continue;
            }
            ZKResultMsg group = esdcAiBoxServiceStrategy.getByStrategy(device.getVendor())
                .createFaceGroup(request(device).setGroupName(list.getName()).setGroupType(list.getType()));
            // A null answer counts as offline. Any failure returns at once: groups made for
            // earlier ids stay on the box and in the rows, and later ids are not tried.
            if (group == null || !group.isSuccess()) {
                return group == null ? offline(deviceId) : group;
            }
            // The row is saved before sending, since sendPersonToDev finds the group through this
            // row and returns success without doing anything when the row is missing.
            esdcDevice2ListService.saveItem(new EsdcDevice2ListItem().setDeviceId(deviceId).setPersonnelListId(listId)
                .setDevPersonnelListId(answeredId(group)).setDeviceType(device.getVendor()));
            // Its result is not checked, so the list counts as added even when faces fail; those
            // persons' rows hold status 0 and the box's message.
            sendPersonToDev(deviceId, listId, String.join(",", persPersonnalListService.getPersonIdsById(listId)), show, false);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg sendPersonToDev(String deviceId, String personnelListId, String personIds, boolean showProgress, boolean showDetails) {
        // each person's face goes into the list's face group; the state of each is kept, and the failures are named
        EsdcDeviceItem device = online(deviceId);
        if (device == null) {
            return offline(deviceId);
        }
        EsdcDevice2ListItem list = esdcDevice2ListService.findByDeviceIdAndPersonnelListId(deviceId, personnelListId);
        if (list == null || StringUtils.isBlank(personIds)) {
            return ZKResultMsg.successMsg();
        }
        StringBuilder failed = new StringBuilder();
        for (PersPersonItem person : persPersonService.getItemsByIds(personIds)) {
            // With no photo path the image is null; otherwise the stored photo is decrypted to
            // Base64.
            String photo = StringUtils.isBlank(person.getPhotoPath()) ? null : FileEncryptUtil.getDecryptFileBase64(person.getPhotoPath());
            ZKResultMsg face = esdcAiBoxServiceStrategy.getByStrategy(device.getVendor()).faceRegister(request(device)
                .setGroupId(list.getDevPersonnelListId()).setName(person.getName()).setGender(person.getGender()).setImgBase64(photo));
            boolean registered = face != null && face.isSuccess();
            // Reusing the existing row keeps one row per device, list and person, so a resend
            // updates that row rather than adding a duplicate.
            EsdcDevice2PersonItem kept = esdcDevice2PersonService.getByDeviceIdAndPersonnelListIdAndPersonId(deviceId, personnelListId, person.getId());
            // On success, status is 1 and the answered id becomes devPersonId. On failure, status
            // is 0 and any earlier devPersonId is kept, so delPerson can still reach an older
            // face. The box message is stored after passing through I18nUtil, or null when there
            // was no answer.
            esdcDevice2PersonService.saveItem((kept == null ? new EsdcDevice2PersonItem() : kept).setDeviceId(deviceId).setPersonnelListId(personnelListId)
                .setPersonId(person.getId()).setDeviceType(device.getVendor()).setStatus(registered ? "1" : "0")
                .setDevPersonId(registered ? answeredId(face) : (kept == null ? null : kept.getDevPersonId())).setDescription(registered ? null : (face == null ? null : I18nUtil.i18nCode(face.getMsg()))));
            if (!registered) {
                failed.append(person.getPin()).append(' ');
            }
        }
        // Each person is tried despite failures. Failed pins are joined by spaces, e.g. failures
        // for 1001 and 1003 give 1001 1003, and when all register the result is an empty string.
        return new ZKResultMsg(failed.toString().trim());
    }

    @Override
    public Pager personnelList(EsdcDevice2ListItem paramReq, int page, int size) {
        return esdcPersonnelListService.getPersonnelListByPage(paramReq, page, size);
    }

    @Override
    public Pager getPersonPager(String sessionId, EsdcDevice2PersonItem paramReq, int page, int pageSize) {
        return esdcPersonnelListService.getPersonnelListPersonByPage(paramReq, page, pageSize);
    }

    @Override
    public ZKResultMsg delPersonnelList(String deviceId, String listIds) {
        // each list (its row on the box) leaves the box with its faces
        EsdcDeviceItem device = online(deviceId);
        if (device == null) {
            return offline(deviceId);
        }
        // These are device-to-list row ids, not personnel list ids.
        for (String id : StrUtil.strToList(listIds)) {
            EsdcDevice2ListItem list = esdcDevice2ListService.getItemById(id);
            if (list == null) {
                continue;
            }
            ZKResultMsg removed = esdcAiBoxServiceStrategy.getByStrategy(device.getVendor()).delFaceGroup(request(device).setGroupId(list.getDevPersonnelListId()));
            // The box goes first. Person rows and then the list row are deleted only after the box
            // succeeds, and a failure returns at once, leaving this id and later ids recorded.
            if (removed == null || !removed.isSuccess()) {
                return removed == null ? offline(deviceId) : removed;
            }
            esdcDevice2PersonService.deleteByDeviceIdAndPersonnelListId(deviceId, list.getPersonnelListId());
            esdcDevice2ListService.deleteByIds(id);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg delPerson(String deviceId, String listId, String personIds) {
        // the persons' faces leave the list's face group
        EsdcDeviceItem device = online(deviceId);
        if (device == null) {
            return offline(deviceId);
        }
        for (String personId : StrUtil.strToList(personIds)) {
            // listId is the personnel list id, matching how sendPersonToDev keys the rows; persons
            // with no row on this box are skipped.
            EsdcDevice2PersonItem person = esdcDevice2PersonService.getByDeviceIdAndPersonnelListIdAndPersonId(deviceId, listId, personId);
            if (person == null) {
                continue;
            }
            // The face is addressed by the id the box gave at registration, and its row is deleted
            // only after the box confirms.
            ZKResultMsg removed = esdcAiBoxServiceStrategy.getByStrategy(device.getVendor()).delFace(request(device).setTemplateId(person.getDevPersonId()));
            if (removed == null || !removed.isSuccess()) {
                return removed == null ? offline(deviceId) : removed;
            }
            esdcDevice2PersonService.deleteByIds(person.getId());
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg reSyncPersonnelList(String deviceId, String listIds) {
        // each list's persons go to the box again
        EsdcDeviceItem device = online(deviceId);
        if (device == null) {
            return offline(deviceId);
        }
        StringBuilder failed = new StringBuilder();
        for (String id : StrUtil.strToList(listIds)) {
            EsdcDevice2ListItem list = esdcDevice2ListService.getItemById(id);
            if (list != null) {
                Object names = sendPersonToDev(deviceId, list.getPersonnelListId(),
                    String.join(",", persPersonnalListService.getPersonIdsById(list.getPersonnelListId())), true, true).getData();
                // Each list's send data, with null taken as empty, is joined by spaces and the
                // whole is trimmed; e.g. 1001, empty and 1003 give 1001, two spaces, 1003.
                failed.append(Objects.toString(names, "")).append(' ');
            }
        }
        return new ZKResultMsg(failed.toString().trim());
    }

    @Override
    public void sendPassPersonToAllDev(String personIds) {
        // each box takes the persons into the lists of theirs that it holds
        List<String> persons = StrUtil.strToList(personIds);
        // There is no online check here: sendPersonToDev makes it for each box and its results are
        // dropped, so offline boxes are passed over.
        for (EsdcDeviceItem device : esdcAiBoxDeviceService.getAllAiBoxDevices()) {
            for (String listId : esdcDevice2ListService.getPersonnelListIdsByDeviceId(device.getId())) {
                // Only the given persons who belong to a list the box holds are sent, and only
                // into that list. E.g. with persons p1 and p2, and the box holding list L of p2
                // and p3, only p2 is sent, into L.
                List<String> inList = persPersonnalListService.getPersonIdsById(listId).stream().filter(persons::contains).collect(Collectors.toList());
                if (!inList.isEmpty()) {
                    sendPersonToDev(device.getId(), listId, String.join(",", inList), false, false);
                }
            }
        }
    }

    @Override
    public Pager getNoExistPerson(EsdcPersonSelectItem paramReq, int pageNo, int pageSize) {
        return esdcPersonnelListService.getNoExistPerson(paramReq, pageNo, pageSize);
    }
}
