package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentPersExtService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import java.util.Map;
import org.springframework.stereotype.Service;

@Service
public class ApartmentPersExtServiceImpl implements ApartmentPersExtService {

    @Override
    public void editPersonExt(PersPersonItem persPersonItem, Map<String, String> params, String type) {
        throw new UnsupportedOperationException("ApartmentPersExtService.editPersonExt");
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
        throw new UnsupportedOperationException("ApartmentPersExtService.checkApartmentTenantCheckIn");
    }

    @Override
    public Boolean checkApartmentTenantPrivilege(String ids) {
        throw new UnsupportedOperationException("ApartmentPersExtService.checkApartmentTenantPrivilege");
    }

    @Override
    public boolean delPersonExt(String person) {
        throw new UnsupportedOperationException("ApartmentPersExtService.delPersonExt");
    }
}
