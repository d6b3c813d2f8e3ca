package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vis.api.service.*;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiRegisterDynamicCodeItem;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiRegisterQrCodeItem;
import com.quanetia.zkbiosecurity.vis.vo.*;
import java.util.*;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisApiRegisterQrCodeServiceImpl implements VisApiRegisterQrCodeService {

    @Override
    public ApiResultMessage registerVisitorQrCode(VisApiRegisterQrCodeItem qrCodeItem) {
        throw new UnsupportedOperationException("VisApiRegisterQrCodeService.registerVisitorQrCode");
    }

    @Override
    public ApiResultMessage getVisRegistrationByCert(String certType, String certNumber) {
        throw new UnsupportedOperationException("VisApiRegisterQrCodeService.getVisRegistrationByCert");
    }

    @Override
    public ApiResultMessage getVisCertTypes() {
        throw new UnsupportedOperationException("VisApiRegisterQrCodeService.getVisCertTypes");
    }

    @Override
    public ApiResultMessage createQrcode(VisApiRegisterDynamicCodeItem item) {
        throw new UnsupportedOperationException("VisApiRegisterQrCodeService.createQrcode");
    }
}
