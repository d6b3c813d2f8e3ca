package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentPersAuthRoleExtService;
import org.springframework.stereotype.Service;

@Service
public class ApartmentPersAuthRoleExtServiceImpl implements ApartmentPersAuthRoleExtService {

    @Override
    public void hasAuthRole(String personId, String roleId) {
        throw new UnsupportedOperationException("ApartmentPersAuthRoleExtService.hasAuthRole");
    }
}
