/*
 * Looks up one visitor registration for the app from a name, a certificate type and a certificate
 * number, which fill a registration condition for the vis registration service. The service takes
 * the first match, or null where none matches. That result, which may be null, is wrapped in a
 * ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.ispMobile.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.service.IspMobileGetVisRegistrationService;
import com.quanetia.zkbiosecurity.isp.integration.vo.Vis4IspMobileRegistrationItem;
import com.quanetia.zkbiosecurity.ispMobile.service.IspMobileVisService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** The latest registration of the visitor of that certificate (and name, where one is given). */
@Service
public class IspMobileVisServiceImpl implements IspMobileVisService {

    @Autowired
    private IspMobileGetVisRegistrationService ispMobileGetVisRegistrationService;

    @Override
    public ZKResultMsg getVisDataByNameAndIdTypeAndIdNumber(String name, String idType, String idNumber) {
        Vis4IspMobileRegistrationItem condition = new Vis4IspMobileRegistrationItem();
        condition.setVisEmpName(name);
        condition.setVisEmpCertType(idType);
        condition.setVisEmpCertNumber(idNumber);
        return new ZKResultMsg(ispMobileGetVisRegistrationService.getVisRegistrationByCondition(condition));
    }
}
