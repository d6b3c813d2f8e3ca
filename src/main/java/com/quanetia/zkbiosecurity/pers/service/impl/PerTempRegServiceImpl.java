/*
 * Registers a temporary person for a mobile number, handing back the pin of an earlier
 * registration of the same number instead of making a second one. A new pin starts at the person
 * service's increment point and moves up until checkPin finds it free among both persons and
 * temporary persons.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.pers.service.PerTempRegService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersTempPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PerTempRegItem;
import com.quanetia.zkbiosecurity.pers.vo.PersTempPersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 临时人员自助登记: a mobile phone registers a temporary person (PersTempPersonService), once.
 */
@Service
@Transactional
public class PerTempRegServiceImpl implements PerTempRegService {

    @Autowired
    private PersTempPersonService persTempPersonService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * @return the pin of the registration of that phone, a new one getting the next free pin
     */
    @Override
    public String perReg(PerTempRegItem personItem) {
        PersTempPersonItem registered = persTempPersonService.getItemByMobile(personItem.getPhone());
        if (registered != null) {
            return registered.getPin();
        }
        // The increment point must be numeric or parseLong throws NumberFormatException. Parsing
        // drops leading zeros, so "0012" yields pin "12". Starting at 1005 with 1005 and 1006
        // taken, the loop stops at 1007.
        long pin = Long.parseLong(persPersonService.getIncPoint());
        while (checkPin(String.valueOf(pin))) {
            pin++;
        }
        PersTempPersonItem item = new PersTempPersonItem().setPin(String.valueOf(pin)).setMobilePhone(personItem.getPhone());
        persTempPersonService.savePersonRegistrar(item);
        return item.getPin();
    }

    @Override
    public Boolean checkPin(String pin) {
        // A pin counts as taken when either a person or a temporary person holds it, so temporary
        // pins never shadow real ones.
        return persPersonService.isExistPin(pin) || persTempPersonService.getItemByPin(pin) != null;
    }

    @Override
    public String getPrivacyContent() {
        return baseSysParamService.getPrivacyContent(null);
    }
}
