/*
 * Shows parking-lane messages on a lane camera's display by sending them through
 * ParkWebsocketService to the device's IP address. The text comes from ParkViewEnum, looked up by
 * the display language code that ParkParamsService holds and a message key, so the language
 * setting decides the words the driver sees. The plate is sent along with the text.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.park.enums.ParkViewEnum;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkVoiceViewService;
import com.quanetia.zkbiosecurity.park.service.ParkWebsocketService;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ParkVoiceViewServiceImpl implements ParkVoiceViewService {

    /**
     * Carries the display commands to the devices, which it addresses by IP address.
     */
    @Autowired
    private ParkWebsocketService parkWebsocketService;

    /**
     * Supplies the display language code each message is looked up with; it is read on every call,
     * so a changed setting takes effect with the next message.
     */
    @Autowired
    private ParkParamsService parkParamsService;

    @Override
    public void welcome(ParkDeviceItem inDevice, String licensePlate, ParkAuthorizeItem authorizeItem, String message) {
        throw new UnsupportedOperationException("ParkVoiceViewService.welcome");
    }

    @Override
    public void noPermission(ParkDeviceItem inDevice, String licensePlate, String outTradeNo) {
        throw new UnsupportedOperationException("ParkVoiceViewService.noPermission");
    }

    @Override
    public void parkingFull(ParkDeviceItem inDevice, String licensePlate) {
        throw new UnsupportedOperationException("ParkVoiceViewService.parkingFull");
    }

    @Override
    public void repeatCheckin(ParkDeviceItem inDevice, String licensePlate) {
        throw new UnsupportedOperationException("ParkVoiceViewService.repeatCheckin");
    }

    @Override
    public void sysProcess(ParkDeviceItem outDevice, String licensePlate, boolean isCheckIn, String outTradeNo) {
        throw new UnsupportedOperationException("ParkVoiceViewService.sysProcess");
    }

    @Override
    public void noRecord(ParkDeviceItem outDevice, String licensePlate, boolean isCheckIn, String outTradeNo) {
        throw new UnsupportedOperationException("ParkVoiceViewService.noRecord");
    }

    @Override
    public void charge(ParkDeviceItem outDevice, String licensePlate, boolean isCheckIn, Double totalFee) {
        throw new UnsupportedOperationException("ParkVoiceViewService.charge");
    }

    /**
     * With no exit device nothing is sent and no error is raised, so a car handled without a lane
     * device passes silently.
     */
    @Override
    public void peace(ParkDeviceItem outDevice, String licensePlate, boolean isCheckIn, ParkAuthorizeItem authorizeItem, String outTradeNo) {
        // the camera's display shows the plate and the farewell of the display language
        if (outDevice != null) {
            // The two empty strings and the final true go to sendLcdDisplay2Dev as they are; the
            // plate is passed as given, even when null.
            parkWebsocketService.sendLcdDisplay2Dev(outDevice.getIpAddress(), licensePlate,
                ParkViewEnum.getViewContent(parkParamsService.getViewCode(), "peace"), "", "", true);
        }
    }

    @Override
    public void outOfDate(ParkDeviceItem outDevice, String licensePlate) {
        throw new UnsupportedOperationException("ParkVoiceViewService.outOfDate");
    }

    @Override
    public void contactAdmin(ParkDeviceItem inDevice, String recognition) {
        throw new UnsupportedOperationException("ParkVoiceViewService.contactAdmin");
    }

    @Override
    public void limitCarType(ParkDeviceItem inDevice, String recognition) {
        throw new UnsupportedOperationException("ParkVoiceViewService.limitCarType");
    }

    @Override
    public void blackCar(ParkDeviceItem inDevice, String recognition) {
        throw new UnsupportedOperationException("ParkVoiceViewService.blackCar");
    }

    @Override
    public void repayment(ParkDeviceItem inDevice, String recognition) {
        throw new UnsupportedOperationException("ParkVoiceViewService.repayment");
    }

    @Override
    public void noPaid(ParkDeviceItem inDevice, String recognition) {
        throw new UnsupportedOperationException("ParkVoiceViewService.noPaid");
    }

    @Override
    public void carTeamModel(ParkDeviceItem inDevice, String recognition) {
        throw new UnsupportedOperationException("ParkVoiceViewService.carTeamModel");
    }

    @Override
    public void vipCarType(ParkDeviceItem inDevice, String recognition, String carType) {
        throw new UnsupportedOperationException("ParkVoiceViewService.vipCarType");
    }

    @Override
    public void outOfDateInOut(ParkDeviceItem inDevice, String recognition, String msg) {
        throw new UnsupportedOperationException("ParkVoiceViewService.outOfDateInOut");
    }

    @Override
    public void invalidCard(ParkDeviceItem inDevice, String recognition) {
        throw new UnsupportedOperationException("ParkVoiceViewService.invalidCard");
    }

    @Override
    public void revalidation(ParkDeviceItem inDevice, String recognition) {
        throw new UnsupportedOperationException("ParkVoiceViewService.revalidation");
    }
}
