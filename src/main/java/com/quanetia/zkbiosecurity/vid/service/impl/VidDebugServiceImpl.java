/*
 * Handles debug requests for one video device without holding a session with it. Login, getConfig
 * and getHttpPort each run a forced reachability probe through VidDeviceService.isDeviceOnline on
 * the device's host and port. Capture, recording, disk, time and download calls return empty
 * answers (null, 0 or false) whatever the input. getSysInfo describes the server running this code
 * rather than the device. The record listing and deletion calls answer with an empty page and
 * false.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.service.VidDebugService;
import com.quanetia.zkbiosecurity.vid.service.VidDeviceService;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceItem;

import java.sql.Timestamp;
import java.util.ArrayList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The debugging of a video device's communication. The device is reached at its host and port;
 * what goes beyond that (login, configuration, capture, recording, time) speaks the device's own
 * library, which is not installed: a device that answers is reported as such, and those calls fail.
 */
@Service
public class VidDebugServiceImpl implements VidDebugService {

    /**
     * Source of the reachability probe shared by login, getConfig and getHttpPort.
     */
    @Autowired
    private VidDeviceService vidDeviceService;

    @Override
    public ZKResultMsg login(VidDeviceItem vidDeviceItem) {
        // Both outcomes are failure messages, so a login never succeeds here; the message key
        // tells a reachable device ("vid_debug_sdkNotLoaded") from one that does not answer
        // ("common_dev_offline").
        return vidDeviceService.isDeviceOnline(vidDeviceItem, true) ? ZKResultMsg.failMsg("vid_debug_sdkNotLoaded")
            : ZKResultMsg.failMsg("common_dev_offline");
    }

    @Override
    public ZKResultMsg logout(VidDeviceItem vidDeviceItem) {
        // No session is opened by login, so there is nothing to close and the answer is always
        // success.
        return ZKResultMsg.successMsg();
    }

    @Override
    public VidDeviceItem getConfig(VidDeviceItem vidDeviceItem) {
        // Only the online flag is filled in. The same item that was passed in is returned, since
        // setOnline returns the item it was called on.
        return vidDeviceItem.setOnline(vidDeviceService.isDeviceOnline(vidDeviceItem, true));
    }

    @Override
    public short getChannelCount(VidDeviceItem vidDeviceItem) {
        return 0;
    }

    @Override
    public String capture(VidDeviceItem vidDeviceItem) {
        return null;
    }

    @Override
    public String startRecord(VidDeviceItem vidDeviceItem, byte channel) {
        return null;
    }

    @Override
    public boolean stopRecord(VidDeviceItem vidDeviceItem, byte channel) {
        return false;
    }

    @Override
    public int getDiskNum(VidDeviceItem vidDeviceItem) {
        return 0;
    }

    @Override
    public String getDevTime(VidDeviceItem vidDeviceItem) {
        return null;
    }

    @Override
    public boolean syncDevTime(VidDeviceItem vidDeviceItem) {
        return false;
    }

    @Override
    public boolean startDevRecord(VidDeviceItem vidDeviceItem) {
        return false;
    }

    @Override
    public boolean stopDevRecord(VidDeviceItem vidDeviceItem) {
        return false;
    }

    @Override
    public String downloadByTime(VidDeviceItem vidDeviceItem, String channel, String fileName, Timestamp startTime, Timestamp endTime) {
        return null;
    }

    @Override
    public boolean isDownLoading(VidDeviceItem vidDeviceItem, String fileName) {
        return false;
    }

    @Override
    public boolean getHttpPort(VidDeviceItem vidDeviceItem) {
        // Despite the name, the answer is whether the device responds to a forced probe, not a
        // port number.
        return vidDeviceService.isDeviceOnline(vidDeviceItem, true);
    }

    @Override
    public boolean isCreateSdkSession() {
        return false;
    }

    @Override
    public String getSysInfo() {
        Runtime runtime = Runtime.getRuntime();
        // maxMemory is in bytes and shifting right by 20 divides by 1048576, so a 4294967296-byte
        // limit prints as "4096 MB"; the CPU count is the processors available to the JVM.
        return System.getProperty("os.name") + " " + System.getProperty("os.version") + " " + System.getProperty("os.arch") + ", Java "
            + System.getProperty("java.version") + ", " + runtime.availableProcessors() + " CPU, " + (runtime.maxMemory() >> 20) + " MB";
    }

    @Override
    public boolean deleteByIds(String ids) {
        return false;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The page keeps the requested page number and size but always carries an empty list, so
        // callers iterating the data get no rows.
        Pager pager = new Pager(page, size);
        pager.setData(new ArrayList<>());
        return pager;
    }
}
