/*
 * Stores each person's apartment details: privilege, the AES-encrypted password and the rooms they
 * hold. It also keeps every held room's portal link in step with those rooms. save is the one
 * write path. Pers's person save reaches it through editPersonExt and ApartmentPersExtService,
 * which then calls back into save. Tenant password changes check a portal link, the person and a
 * lock together, and refuse a password that another tenant of the same room already uses.
 * Passwords are only ever compared in encrypted form.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.dao.ApartmentLockDao;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentPersonDetailDao;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentRoomDao;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentLock;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentPersonDetail;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentPersonOwnRoom;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentRoom;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentLockService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentPersExtService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentPersonDetailService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentSendMsgService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentTinyUrlService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentMobileChangeTenantPwdItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentPersonDelayCmdItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentPersonDetailItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentPersonOwnRoomItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentTinyUrlItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.EncrypAESUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonExtService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Besides the apartment service, the class implements pers's person extension hook, so pers person
 * saves and deletes also reach it.
 */
@Service
@Transactional
public class ApartmentPersonDetailServiceImpl implements ApartmentPersonDetailService, PersPersonExtService {

    @Autowired
    private ApartmentPersonDetailDao apartmentPersonDetailDao;
    @Autowired
    private ApartmentRoomDao apartmentRoomDao;
    @Autowired
    private ApartmentPersExtService apartmentPersExtService;
    @Autowired
    private ApartmentTinyUrlService apartmentTinyUrlService;
    @Autowired
    private ApartmentLockDao apartmentLockDao;
    @Autowired
    private ApartmentLockService apartmentLockService;
    @Autowired
    private ApartmentSendMsgService apartmentSendMsgService;

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("ApartmentPersonDetailService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("ApartmentPersonDetailService.getItemsByPage");
    }

    @Override
    public void save(ApartmentPersonDetailItem personDetailItem, PersPersonItem persPersonItem, String agentId) {
        // This is an upsert keyed by person id: an existing detail is reused, and otherwise a new
        // one is created.
        ApartmentPersonDetail detail = apartmentPersonDetailDao.findByPersonId(persPersonItem.getId());
        if (detail == null) {
            detail = new ApartmentPersonDetail().setPersonId(persPersonItem.getId());
        }
        // The pin is copied on every save, so lookups by pin follow a changed pin.
        detail.setPersonPin(persPersonItem.getPin()).setPrivilege(personDetailItem.getPrivilege());
        // A blank password leaves the stored one in place. A non-blank one replaces it in
        // encrypted form.
        if (StringUtils.isNotBlank(personDetailItem.getPassword())) {
            detail.setPassword(EncrypAESUtil.encrytToString(personDetailItem.getPassword()));
        }
        // Clearing the set first makes the given rooms replace the held ones rather than add to
        // them.
        detail.getApartmentPersonOwnRoomSet().clear();
        int sortNum = 0;
        // sortNum counts only rooms that exist. For example, ids r1, an unknown id and r3 give r1
        // sortNum 0 and r3 sortNum 1, with no row for the unknown id.
        for (ApartmentPersonOwnRoomItem roomItem : personDetailItem.getApartmentPersonOwnRoomItemSet()) {
            ApartmentRoom room = apartmentRoomDao.findById(roomItem.getRoomId()).orElse(null);
            if (room != null) {
                detail.getApartmentPersonOwnRoomSet().add(new ApartmentPersonOwnRoom().setPersonDetail(detail)
                    .setRoomId(room.getId()).setRoomName(room.getName()).setSortNum(sortNum++));
            }
        }
        apartmentPersonDetailDao.save(detail);
        // each room of the tenant has his portal link: made for a room checked into (and the password message with
        // the links sent to him), taken with a room left
        String personId = persPersonItem.getId();
        // These are taken from the rebuilt set, so unknown ids are already gone.
        List<String> roomIds = detail.getApartmentPersonOwnRoomSet().stream().map(ApartmentPersonOwnRoom::getRoomId).collect(Collectors.toList());
        apartmentTinyUrlService.getByCondition(new ApartmentTinyUrlItem().setPersonId(personId)).stream()
            .filter(link -> !roomIds.contains(link.getRoomId()))
            .forEach(link -> apartmentTinyUrlService.delTinyUrlByPersonIdAndRoomId(personId, link.getRoomId()));
        // Several new rooms in one save still send just one message. A save that keeps the same
        // rooms sends none.
        boolean checkedIn = false;
        for (String roomId : roomIds) {
            if (apartmentTinyUrlService.getItemByPersonIdAndRoomId(personId, roomId) == null) {
                apartmentTinyUrlService.saveItem(new ApartmentTinyUrlItem().setTinyUrl(apartmentTinyUrlService.obtainTinyUrl())
                    .setPersonId(personId).setRoomId(roomId));
                checkedIn = true;
            }
        }
        if (checkedIn) {
            // The plain password from the item is passed, and it may be blank when none was
            // entered.
            apartmentSendMsgService.sendUserPwd(toItem(detail), personDetailItem.getPassword());
        }
    }

    /** The apartment part of pers's person form (apartmentRoomPerson.do?edit) comes with the person's save. */
    @Override
    public void editPersonExt(PersPersonItem personItem, Map<String, String> extParams) {
        // The call flows from here to ApartmentPersExtService.editPersonExt and back into save.
        // That path does nothing unless the form carries apartment.roomIds.
        apartmentPersExtService.editPersonExt(personItem, extParams, null);
    }

    @Override
    public void delPersonExt(String personIds) {
        apartmentPersExtService.delPersonExt(personIds);
    }

    private ApartmentPersonDetailItem toItem(ApartmentPersonDetail detail) {
        // Only the detail's own properties are copied here. The room set is mapped on its own so
        // that it holds item objects.
        ApartmentPersonDetailItem item = ModelUtil.copyProperties(detail, new ApartmentPersonDetailItem());
        item.setApartmentPersonOwnRoomItemSet(detail.getApartmentPersonOwnRoomSet().stream()
            .map(room -> ModelUtil.copyProperties(room, new ApartmentPersonOwnRoomItem())).collect(Collectors.toSet()));
        return item;
    }

    @Override
    public void handleExpireStartTimeMcuUserCmd(String personId) {
        throw new UnsupportedOperationException("ApartmentPersonDetailService.handleExpireStartTimeMcuUserCmd");
    }

    @Override
    public void delete(PersPersonItem persPersonItem, ApartmentPersonDetailItem apartmentPersonDetailItem) {
        // A person with no detail is not an error, and their links are still removed.
        ApartmentPersonDetail detail = apartmentPersonDetailDao.findByPersonId(persPersonItem.getId());
        if (detail != null) {
            apartmentPersonDetailDao.delete(detail);
        }
        apartmentTinyUrlService.delTinyUrlByPersonId(persPersonItem.getId());
    }

    @Override
    public List<ApartmentPersonDetailItem> getPersonDetailByRoomId(String roomId) {
        // The lookup matches details by a room id in their own-room set, so each tenant of the
        // room appears once.
        return apartmentPersonDetailDao.findByApartmentPersonOwnRoomSet_RoomId(roomId).stream().map(this::toItem).collect(Collectors.toList());
    }

    @Override
    public ApartmentPersonDetailItem getPersonDetailByPersonId(String persId) {
        ApartmentPersonDetail detail = apartmentPersonDetailDao.findByPersonId(persId);
        return detail == null ? null : toItem(detail);
    }

    @Override
    public void changeAdminInfo(String username, String pwd) {
        throw new UnsupportedOperationException("ApartmentPersonDetailService.changeAdminInfo");
    }

    @Override
    public boolean changeTenantPwd(ApartmentMobileChangeTenantPwdItem changeTenantPwdItem) {
        // All three lookups must succeed, the link must belong to the same person, and the lock's
        // room must be one the person holds. Otherwise the call throws.
        ApartmentTinyUrlItem link = apartmentTinyUrlService.getItemByTinyUrl(changeTenantPwdItem.getTinyUrl());
        ApartmentPersonDetail detail = apartmentPersonDetailDao.findByPersonPin(changeTenantPwdItem.getPersonPin());
        // defaultString keeps a null lock id from being passed to findById.
        ApartmentLock lock = apartmentLockDao.findById(StringUtils.defaultString(changeTenantPwdItem.getLockId())).orElse(null);
        if (link == null || detail == null || lock == null || !Objects.equals(link.getPersonId(), detail.getPersonId())
            || detail.getApartmentPersonOwnRoomSet().stream().noneMatch(room -> Objects.equals(room.getRoomId(), lock.getRoomId()))) {
            throw new ZKBusinessException("common_prompt_exception_datanoexists");
        }
        // The call returns false if a stored password exists and the old one does not match, or if
        // the new one is blank or differs from the confirmation. It also returns false if another
        // tenant of the lock's room already uses it. A person with no stored password needs no old
        // one.
        if (detail.getPassword() != null && !originPwdExist(changeTenantPwdItem.getOldPwd(), detail.getPersonPin())
            || StringUtils.isBlank(changeTenantPwdItem.getPwd()) || !changeTenantPwdItem.getPwd().equals(changeTenantPwdItem.getConfirmPwd())
            || validPwdExist(Collections.singletonList(lock.getRoomId()), changeTenantPwdItem.getPwd(), detail.getPersonPin())) {
            return false;
        }
        // The lock is told about the change before the new password is stored.
        apartmentLockService.handleTenantChangePwd(lock.getLockMacAddress(), detail.getPersonId(), null);
        detail.setPassword(EncrypAESUtil.encrytToString(changeTenantPwdItem.getPwd()));
        apartmentPersonDetailDao.save(detail);
        return true;
    }

    @Override
    public Boolean originPwdExist(String oldPwd, String personPin) {
        ApartmentPersonDetail detail = apartmentPersonDetailDao.findByPersonPin(personPin);
        // The check compares encrypted forms. It can match only when encrytToString gives the same
        // string for the same text, and an unknown pin gives false.
        return detail != null && Objects.equals(detail.getPassword(), EncrypAESUtil.encrytToString(oldPwd));
    }

    @Override
    public ZKResultMsg validApartmentParams(Map<String, String> fields, PersPersonItem personItem) {
        throw new UnsupportedOperationException("ApartmentPersonDetailService.validApartmentParams");
    }

    @Override
    public ApartmentPersonDelayCmdItem mapperSaveUserApartmentPersonDelayCmd(String roomId, String cmdType, ApartmentPersonDetailItem apartmentPersonDetailItem, String persId, PersPersonItem persPersonItem) {
        throw new UnsupportedOperationException("ApartmentPersonDetailService.mapperSaveUserApartmentPersonDelayCmd");
    }

    @Override
    public void handleFreezeOrUn(ApartmentPersonDetailItem apartmentPersonDetailItem, List<ApartmentPersonOwnRoomItem> apartmentPersonOwnRoomItems, boolean flag, List<ApartmentPersonDelayCmdItem> apartmentPersonDelayCmdItems, String tabName, String personId) {
        throw new UnsupportedOperationException("ApartmentPersonDetailService.handleFreezeOrUn");
    }

    @Override
    public Boolean checkApartmentTenantPrivilege(String personId) {
        throw new UnsupportedOperationException("ApartmentPersonDetailService.checkApartmentTenantPrivilege");
    }

    @Override
    public boolean validPwdExist(List<String> roomIdList, String pwd, String personPin) {
        String encrypted = EncrypAESUtil.encrytToString(pwd);
        // The person's own detail is excluded, so keeping their current password is not a clash.
        // For example, rooms r1 and r2 with tenants P1 and P2, where P2 has the encrypted form of
        // 1234: pwd 1234 for P1 gives true, and for P2 gives false.
        return roomIdList.stream().flatMap(roomId -> apartmentPersonDetailDao.findByApartmentPersonOwnRoomSet_RoomId(roomId).stream())
            .anyMatch(detail -> !Objects.equals(detail.getPersonPin(), personPin) && Objects.equals(detail.getPassword(), encrypted));
    }

    @Override
    public boolean validAdminPwdExist(String adminPwd) {
        // This search covers every detail in every room, not just one room.
        return apartmentPersonDetailDao.existsByPassword(EncrypAESUtil.encrytToString(adminPwd));
    }

    @Override
    public Boolean checkApartmentPrivilegeIsNull(String personId) {
        throw new UnsupportedOperationException("ApartmentPersonDetailService.checkApartmentPrivilegeIsNull");
    }

    @Override
    public Boolean checkApartmentTenantCheckIn(String persId) {
        // Persons with no detail are ignored. The result is true only if some listed person holds
        // at least one room, and an empty id list gives false.
        return apartmentPersonDetailDao.findByPersonIdIn(StrUtil.strToList(persId)).stream()
            .anyMatch(detail -> !detail.getApartmentPersonOwnRoomSet().isEmpty());
    }
}
