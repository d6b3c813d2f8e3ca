package com.quanetia.zkbiosecurity.ispMobile.service.impl;

import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.ispMobile.service.IspMobileConferService;
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspMobileConferServiceImpl implements IspMobileConferService {

    @Override
    public Pager getConferencePageList(String conferenceName, String startTime, String endTime, Integer pageNum, Integer pageSize, Integer topState, AuthUserItem loginUser) {
        throw new UnsupportedOperationException("IspMobileConferService.getConferencePageList");
    }
}
