package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vis.api.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisRegistrationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import java.util.*;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisAiApiServiceImpl implements VisAiApiService {

    @Override
    public VisRegistrationItem saveVisRegister(VisRegistrationItem visRegistrationItem) {
        throw new UnsupportedOperationException("VisAiApiService.saveVisRegister");
    }

    @Override
    public boolean isExistPersonByPin(String pin) {
        throw new UnsupportedOperationException("VisAiApiService.isExistPersonByPin");
    }

    @Override
    public void sendInviteEmail(VisReservationItem visReservationItem) {
        throw new UnsupportedOperationException("VisAiApiService.sendInviteEmail");
    }
}
