/*
 * Checks whether a machine can take a real-time operation and passes each inspection-machine
 * command straight to SisDevCmdService. Every X-ray variant ends in xRayCommand, which throws, so
 * none of them returns normally. The two check methods return i18n text, not a boolean.
 * operateDevice looks the machine up by id and asks the device service whether it is online.
 * operatXaryeDevice only tests the item's IP against the static SicmXRayThirdInfo.allXRayThirdMap.
 * Beyond its two injected services the class holds no state.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.sis.service.SisDevCmdService;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisRTMonitorService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.websocket.SicmXRayThirdInfo;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The real-time monitor's remote control of an inspection machine (through its commands) and of a third-party X-ray
 * machine, whose command codes nothing here describes: such a command reaches no machine and answers so.
 */
@Service
public class SisRTMonitorServiceImpl implements SisRTMonitorService {

    /**
     * Supplies the device lookup and the online check that operateDevice uses.
     */
    @Autowired
    private SisDeviceService sisDeviceService;
    /**
     * Sends the command for each inspection-machine control method; those methods add nothing of
     * their own.
     */
    @Autowired
    private SisDevCmdService sisDevCmdService;

    /**
     * @return common_op_succeed where the machine (its id) is there, enabled and online, else why the operation fails
     */
    @Override
    public String operateDevice(String operate, String objectId, String aceessDeviceID) {
        SisDeviceItem device = sisDeviceService.findById(aceessDeviceID);
        // The failure prefix and the reason are joined with no separator, so the reason's own text
        // has to supply any spacing.
        if (device == null) {
            return I18nUtil.i18nCode("common_dev_opFaileAndReason") + I18nUtil.i18nCode("common_dev_notExistDev");
        }
        // A null state counts as disabled, since only Boolean.TRUE passes. Because of
        // short-circuit evaluation, the online check runs only for an enabled machine.
        if (!Boolean.TRUE.equals(device.getState()) || !sisDeviceService.checkOnlineStatus(device)) {
            return I18nUtil.i18nCode("common_dev_opFaileAndReason") + I18nUtil.i18nCode("sis_dev_offLineOrDisable");
        }
        return I18nUtil.i18nCode("common_op_succeed");
    }

    @Override
    public void startControl(SisDeviceItem sisDeviceItem) {
        // No existence or online check happens in the command methods; operateDevice is the method
        // that makes one.
        sisDevCmdService.startControl(sisDeviceItem);
    }

    @Override
    public void stopControl(SisDeviceItem sisDeviceItem) {
        sisDevCmdService.stopControl(sisDeviceItem);
    }

    @Override
    public void reverseMotor(SisDeviceItem sisDeviceItem) {
        sisDevCmdService.reverseMotor(sisDeviceItem);
    }

    @Override
    public void stopMotor(SisDeviceItem sisDeviceItem) {
        sisDevCmdService.stopMotor(sisDeviceItem);
    }

    @Override
    public void forwardMotor(SisDeviceItem sisDeviceItem) {
        // forwardMotor maps to the command service's frowardMotor.
        sisDevCmdService.frowardMotor(sisDeviceItem);
    }

    @Override
    public void startMaintain(SisDeviceItem sisDeviceItem) {
        sisDevCmdService.startMaintain(sisDeviceItem);
    }

    @Override
    public void stopMaintain(SisDeviceItem sisDeviceItem) {
        sisDevCmdService.stopMaintain(sisDeviceItem);
    }

    @Override
    public void startRay(SisDeviceItem sisDeviceItem) {
        sisDevCmdService.startRay(sisDeviceItem);
    }

    @Override
    public void stopRay(SisDeviceItem sisDeviceItem) {
        sisDevCmdService.stopRay(sisDeviceItem);
    }

    @Override
    public void startXRayControl(SisDeviceItem sisDeviceItem) {
        // The item is not read; every X-ray control method ends here, whatever the operation.
        xRayCommand();
    }

    @Override
    public void stopXRayControl(SisDeviceItem sisDeviceItem) {
        xRayCommand();
    }

    @Override
    public void reverseXaryMotor(SisDeviceItem sisDeviceItem) {
        xRayCommand();
    }

    @Override
    public void stopXaryMotor(SisDeviceItem sisDeviceItem) {
        xRayCommand();
    }

    @Override
    public void forwardXaryMotor(SisDeviceItem sisDeviceItem) {
        xRayCommand();
    }

    @Override
    public void startXaryMaintain(SisDeviceItem sisDeviceItem) {
        xRayCommand();
    }

    @Override
    public void stopXaryMaintain(SisDeviceItem sisDeviceItem) {
        xRayCommand();
    }

    @Override
    public void starXarytRay(SisDeviceItem sisDeviceItem) {
        xRayCommand();
    }

    @Override
    public void stopXaryRay(SisDeviceItem sisDeviceItem) {
        xRayCommand();
    }

    /** A third-party machine's command (its queue takes the command's hex code) has no code described anywhere. */
    private static void xRayCommand() {
        // The key is the same i18n key that operateDevice and operatXaryeDevice append as the
        // offline-or-disabled reason.
        throw new ZKBusinessException("sis_dev_offLineOrDisable");
    }

    /**
     * @return blank where the third-party machine is connected to its socket, else why the operation fails
     */
    @Override
    public String operatXaryeDevice(SisDeviceItem sisDeviceItem, String operate) {
        // Unlike operateDevice, success here is an empty string rather than common_op_succeed, so
        // callers test for blank text.
        return SicmXRayThirdInfo.allXRayThirdMap.containsKey(sisDeviceItem.getIp()) ? ""
            : I18nUtil.i18nCode("common_dev_opFaileAndReason") + I18nUtil.i18nCode("sis_dev_offLineOrDisable");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("SisRTMonitorService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("SisRTMonitorService.getItemsByPage");
    }
}
