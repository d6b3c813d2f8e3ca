package com.quanetia.zkbiosecurity.ispMobile.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ispMobile.service.IspMobileVisService;
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspMobileVisServiceImpl implements IspMobileVisService {

    @Override
    public ZKResultMsg getVisDataByNameAndIdTypeAndIdNumber(String name, String idType, String idNumber) {
        throw new UnsupportedOperationException("IspMobileVisService.getVisDataByNameAndIdTypeAndIdNumber");
    }
}
