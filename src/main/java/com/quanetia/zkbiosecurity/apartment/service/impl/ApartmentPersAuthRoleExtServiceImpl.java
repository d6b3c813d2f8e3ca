/*
 * Checks that a record can be reached through the authorization filter of the id passed as
 * personId. If it cannot, the call fails with a business exception; on success it returns nothing.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentPersAuthRoleExtService;
import org.springframework.stereotype.Service;

@Service
public class ApartmentPersAuthRoleExtServiceImpl implements ApartmentPersAuthRoleExtService {

    @Autowired
    private PersPersonService persPersonService;

    @Override
    public void hasAuthRole(String personId, String roleId) {
        PersPersonItem condition = new PersPersonItem();
        condition.setId(roleId);
        // Only one row is asked for, because just the total matters. A total of zero throws
        // "common_prompt_exception_datanoexists".
        if (persPersonService.loadPagerByAuthUserFilter(personId, condition, 0, 1).getTotal() == 0) {
            throw new ZKBusinessException("common_prompt_exception_datanoexists");
        }
    }
}
