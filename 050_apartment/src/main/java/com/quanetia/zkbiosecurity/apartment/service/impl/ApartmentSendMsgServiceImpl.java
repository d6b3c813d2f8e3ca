package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentSendMsgService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentPersonDetailItem;
import org.springframework.stereotype.Service;

@Service
public class ApartmentSendMsgServiceImpl implements ApartmentSendMsgService {

    @Override
    public void sendUserPwd(ApartmentPersonDetailItem dto, String pwd) {
        throw new UnsupportedOperationException("ApartmentSendMsgService.sendUserPwd");
    }

    @Override
    public void sendElectricityWarning(String roomId) {
        throw new UnsupportedOperationException("ApartmentSendMsgService.sendElectricityWarning");
    }

    @Override
    public void sendVerifyCode(String mobile, String areaCode, String platfrom) {
        throw new UnsupportedOperationException("ApartmentSendMsgService.sendVerifyCode");
    }

    @Override
    public void sendAntiPryingAlarm(String roomId) {
        throw new UnsupportedOperationException("ApartmentSendMsgService.sendAntiPryingAlarm");
    }

    @Override
    public void sendMultipleValidationAlarms(String roomId) {
        throw new UnsupportedOperationException("ApartmentSendMsgService.sendMultipleValidationAlarms");
    }
}
