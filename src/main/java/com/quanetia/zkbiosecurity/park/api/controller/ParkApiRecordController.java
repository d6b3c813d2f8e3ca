/*
 * Records a vehicle entry or exit on behalf of an external caller, identified only by the IP of
 * the device at the lane. Each method resolves the device by IP and walks device → channel →
 * pavilion to fill a ParkProcessParameter. It then takes a snapshot, stamps a time and hands the
 * parameter to the entry or exit record service. Both methods share the same validation chain and
 * return a success message unless that chain sets code -1. Exceptions from the services are not
 * caught here and reach the caller.
 */
package com.quanetia.zkbiosecurity.park.api.controller;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.park.bean.ParkProcessParameter;
import com.quanetia.zkbiosecurity.park.service.ParkChannelService;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;
import com.quanetia.zkbiosecurity.park.service.ParkPavilioService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordoutService;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkPavilioItem;

import java.sql.Timestamp;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestParam;

public class ParkApiRecordController {

    private static final Logger log = LoggerFactory.getLogger(ParkApiRecordController.class);

    @Autowired
    private ParkDeviceService parkDeviceService;
    @Autowired
    private ParkRecordinService parkRecordinService;
    @Autowired
    private ParkRecordoutService parkRecordoutService;
    @Autowired
    private ParkChannelService parkChannelService;
    @Autowired
    private ParkPavilioService parkPavilioService;

    /**
     * Checks run in a fixed order: blank IP, then unknown device, then device without a channel,
     * each returning code -1. The channel and pavilion lookups after these checks are used
     * directly, so a lookup that yields null ends in an exception rather than a -1 result.
     */
    public ApiResultMessage addRecordin(@RequestParam String carNumber,
                                           @RequestParam String deviceIp,
                                           @RequestParam String checkinTime) {
        ApiResultMessage rm = ApiResultMessage.successMessage();
        if (StringUtils.isBlank(deviceIp)) {
            rm.setCode(-1);
            rm.setMessage("参数deviceIp不能为空！");
            return rm;
        }
        ParkDeviceItem parkDeviceItem = parkDeviceService.getByIpAddress(deviceIp);
        if (parkDeviceItem == null) {
            rm.setCode(-1);
            rm.setMessage("设备IP有误，请检查设备IP是否存在！");
            return rm;
        }
        if (StringUtils.isBlank(parkDeviceItem.getChannelId())) {
            rm.setCode(-1);
            rm.setMessage("设备未绑定通道，请先绑定通道！");
            return rm;
        }
        ParkProcessParameter parameter = new ParkProcessParameter();
        parameter.setLicense(carNumber);
        parameter.setDevice(parkDeviceItem);
        ParkChannelItem parkChannelItem = parkChannelService.getItemById(parkDeviceItem.getChannelId());
        parameter.setParkChannelId(parkChannelItem.getId());
        ParkPavilioItem parkPavilioItem = parkPavilioService.getItemById(parkChannelItem.getPavilioId());
        parameter.setPavilioIP(parkPavilioItem.getIpAddress());
        // The snapshot is taken with the device's stored IP and the submitted plate, and only its
        // returned path is kept on the parameter.
        String photoPath = parkRecordinService.snapImage(parkDeviceItem.getIpAddress(), carNumber);
        parameter.setPhotoPath(photoPath);
        // Defaults to the current time. A supplied checkinTime must match Timestamp.valueOf's
        // yyyy-[m]m-[d]d hh:mm:ss[.fffffffff] form, otherwise IllegalArgumentException is thrown
        // after the snapshot was already taken.
        Timestamp inTime = DateUtil.getCurrentTime();
        if (StringUtils.isNotBlank(checkinTime)) {
            inTime = Timestamp.valueOf(checkinTime);
        }
        parameter.setCheckinTime(inTime);
        // Both flags are set true on every call through this endpoint, whatever the input.
        parameter.setManual(true);
        parameter.setConfirmFlag(true);
        parkRecordinService.tempCarProcessTest(parameter);
        return rm;
    }

    /**
     * Mirrors addRecordin step for step, except that it fills the checkout time and hands the
     * channel item, the parameter and a null third argument to the exit service's tempCarProcess.
     */
    public ApiResultMessage addRecordout(@RequestParam String carNumber,
                                            @RequestParam String deviceIp,
                                            @RequestParam String checkoutTime) {
        ApiResultMessage rm=ApiResultMessage.successMessage();
        if (StringUtils.isBlank(deviceIp)) {
            rm.setCode(-1);
            rm.setMessage("参数deviceIp不能为空！");
            return rm;
        }
        ParkDeviceItem parkDeviceItem = parkDeviceService.getByIpAddress(deviceIp);
        if (parkDeviceItem == null) {
            rm.setCode(-1);
            rm.setMessage("设备IP有误，请检查设备IP是否存在！");
            return rm;
        }
        if (StringUtils.isBlank(parkDeviceItem.getChannelId())) {
            rm.setCode(-1);
            rm.setMessage("设备未绑定通道，请先绑定通道！");
            return rm;
        }
        ParkProcessParameter parameter = new ParkProcessParameter();
        parameter.setLicense(carNumber);
        parameter.setDevice(parkDeviceItem);
        ParkChannelItem parkChannelItem = parkChannelService.getItemById(parkDeviceItem.getChannelId());
        parameter.setParkChannelId(parkChannelItem.getId());
        ParkPavilioItem parkPavilioItem = parkPavilioService.getItemById(parkChannelItem.getPavilioId());
        parameter.setPavilioIP(parkPavilioItem.getIpAddress());
        // The exit path also uses the entry record service's snapImage to get its photo.
        String photoPath = parkRecordinService.snapImage(parkDeviceItem.getIpAddress(), carNumber);
        parameter.setPhotoPath(photoPath);
        // Same rule as entry: current time unless checkoutTime is non-blank, which must parse with
        // Timestamp.valueOf.
        Timestamp outTime = DateUtil.getCurrentTime();
        if (StringUtils.isNotBlank(checkoutTime)) {
            outTime = Timestamp.valueOf(checkoutTime);
        }
        parameter.setCheckoutTime(outTime);
        parameter.setManual(true);
        parameter.setConfirmFlag(true);
        parkRecordoutService.tempCarProcess(parkChannelItem, parameter, null);
        return rm;
    }

}
