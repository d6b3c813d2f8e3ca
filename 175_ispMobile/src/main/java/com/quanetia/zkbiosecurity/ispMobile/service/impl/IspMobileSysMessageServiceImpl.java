package com.quanetia.zkbiosecurity.ispMobile.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ispMobile.service.IspMobileSysMessageService;
import com.quanetia.zkbiosecurity.ispMobile.utils.IspMobilePendingDealWithParams;
import com.quanetia.zkbiosecurity.ispMobile.vo.IspMobileSysMessageDetail;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspMobileSysMessageServiceImpl implements IspMobileSysMessageService {

    @Override
    public IspMobileSysMessageDetail getMessageDetailByIdAndSessionId(String id, String sessionId, String origin) {
        throw new UnsupportedOperationException("IspMobileSysMessageService.getMessageDetailByIdAndSessionId");
    }

    @Override
    public ZKResultMsg pendingDealWith(IspMobilePendingDealWithParams params, MultipartFile file) {
        throw new UnsupportedOperationException("IspMobileSysMessageService.pendingDealWith");
    }
}
