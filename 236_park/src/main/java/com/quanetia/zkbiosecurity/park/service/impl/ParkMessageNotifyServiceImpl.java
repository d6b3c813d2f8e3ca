package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.park.service.ParkMessageNotifyService;
import com.quanetia.zkbiosecurity.park.vo.ParkMessageTemplateItem;
import org.springframework.stereotype.Service;

@Service
public class ParkMessageNotifyServiceImpl implements ParkMessageNotifyService {

    @Override
    public boolean checkWhatsappInfo() {
        throw new UnsupportedOperationException("ParkMessageNotifyService.checkWhatsappInfo");
    }

    @Override
    public boolean checkSMSInfo() {
        throw new UnsupportedOperationException("ParkMessageNotifyService.checkSMSInfo");
    }

    @Override
    public boolean checkMailInfo() {
        throw new UnsupportedOperationException("ParkMessageNotifyService.checkMailInfo");
    }

    @Override
    public void sendMessage(ParkMessageTemplateItem item) {
        throw new UnsupportedOperationException("ParkMessageNotifyService.sendMessage");
    }
}
