/*
 * Passes the device server's calls on to the device service. Registration and option maps go to
 * InsDeviceService unchanged, uploaded info is first copied into a new InsDeviceItem, and a remote
 * punch goes to the concrete InsDeviceServiceImpl.
 */
package com.quanetia.zkbiosecurity.ins.service.impl;

import com.quanetia.zkbiosecurity.adms.bean.Adms2InsDevUploadInfo;
import com.quanetia.zkbiosecurity.adms.service.Adms4InsService;
import com.quanetia.zkbiosecurity.ins.service.InsDeviceService;
import com.quanetia.zkbiosecurity.ins.vo.InsDeviceItem;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * What the device server tells the business centre of its devices: a device that registers, the
 * information it uploads (its counts and functions), its options and a remote punch.
 */
@Service
public class Adms4InsServiceImpl implements Adms4InsService {

    @Autowired
    private InsDeviceService insDeviceService;
    /**
     * The concrete bean is injected beside the interface so that remoteAtt can call
     * getRemoteAttPersonData on it.
     */
    @Autowired
    private InsDeviceServiceImpl insDeviceServiceImpl;

    @Override
    public Map<String, String> addDevice(Map<String, String> args) {
        return insDeviceService.addDevice(args);
    }

    @Override
    public void uploadDevInfo(Adms2InsDevUploadInfo uploadInfo) {
        // Only serial, address, user count as person count, transaction count as record count, and
        // the function list are set. Every other field of the new item keeps its default when
        // updateUploadInfo receives it.
        InsDeviceItem device = new InsDeviceItem();
        device.setSn(uploadInfo.getSn());
        device.setIpAddress(uploadInfo.getIpAddress());
        device.setPersonCount(uploadInfo.getUsercCount());
        device.setRecordCount(uploadInfo.getTransactionCount());
        device.setInsSupportFunList(uploadInfo.getInsSupportFunList());
        insDeviceService.updateUploadInfo(device);
    }

    @Override
    public boolean updateDeviceOptions(Map<String, String> options) {
        return insDeviceService.updateDeviceOptions(options);
    }

    @Override
    public String remoteAtt(String sn, String pin) {
        return insDeviceServiceImpl.getRemoteAttPersonData(sn, pin);
    }
}
