/*
 * Carries the apartment fields of pers's person form into apartment person details and removes
 * them when persons are deleted. editPersonExt turns the form map into a detail item and hands it
 * to the person detail service's save. delPersonExt deletes each listed person's details and links
 * through that same service. The check-in check is passed on to it as well.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentPersExtService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentPersonDetailService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentPersonDetailItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentPersonOwnRoomItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ApartmentPersExtServiceImpl implements ApartmentPersExtService {

    @Autowired
    private ApartmentPersonDetailService apartmentPersonDetailService;

    /**
     * Keeps the fields of the apartment part of the person form (apartment.privilege, apartment.roomIds,
     * apartment.password); a save without that part (no apartment.roomIds) leaves the details as they are.
     */
    @Override
    public void editPersonExt(PersPersonItem persPersonItem, Map<String, String> params, String type) {
        // A null map is treated the same as a form without the apartment part.
        if (params == null || !params.containsKey("apartment.roomIds")) {
            return;
        }
        // A missing key leaves privilege or password null. save keeps the stored password when the
        // new one is blank.
        ApartmentPersonDetailItem detailItem = new ApartmentPersonDetailItem().setPrivilege(params.get("apartment.privilege"))
            .setPassword(params.get("apartment.password"));
        // The room ids are only wrapped here. save looks each one up and drops any that do not
        // exist.
        StrUtil.strToList(params.get("apartment.roomIds"))
            .forEach(roomId -> detailItem.getApartmentPersonOwnRoomItemSet().add(new ApartmentPersonOwnRoomItem().setRoomId(roomId)));
        // The agent id is always null from this path.
        apartmentPersonDetailService.save(detailItem, persPersonItem, null);
    }

    @Override
    public ZKResultMsg validApartmentParams(Map<String, String> params, PersPersonItem person) {
        throw new UnsupportedOperationException("ApartmentPersExtService.validApartmentParams");
    }

    @Override
    public Boolean checkApartmentPrivilegeIsNull(String personId) {
        throw new UnsupportedOperationException("ApartmentPersExtService.checkApartmentPrivilegeIsNull");
    }

    @Override
    public Boolean checkApartmentTenantCheckIn(String ids) {
        return apartmentPersonDetailService.checkApartmentTenantCheckIn(ids);
    }

    @Override
    public Boolean checkApartmentTenantPrivilege(String ids) {
        throw new UnsupportedOperationException("ApartmentPersExtService.checkApartmentTenantPrivilege");
    }

    @Override
    public boolean delPersonExt(String person) {
        // Persons are deleted one at a time, and each delete removes both the detail and the
        // portal links. The call returns true whenever no exception is thrown.
        StrUtil.strToList(person).forEach(personId -> apartmentPersonDetailService.delete(new PersPersonItem().setId(personId), null));
        return true;
    }
}
