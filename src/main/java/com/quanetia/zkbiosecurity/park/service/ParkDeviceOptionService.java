/*
 * Declares the service contract for device option queries, extending BaseService: a String lookup
 * of one option by device id and name, and boolean checks of feature support per device or per
 * operation record.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOptionItem;

import java.util.List;

public interface ParkDeviceOptionService extends BaseService
{
    String devSupportOption(String deviceId, String enName, boolean hand);

    /**
     * Both record-based checks take an errorReason String besides the record; the other support
     * checks take only a device id.
     */
    boolean isSupportOffline(ParkDeviceOpRecordItem deviceOpRecord, String errorReason);

    boolean isSupportCarTeam(ParkDeviceOpRecordItem deviceOpRecord, String errorReason);

    boolean isSupportRecordUpload(String deviceId);

    boolean isSupportVoiceView(String deviceId);

    boolean isSupportCloseGate(String deviceId);

    void deleteAll();

    void handlerTransfer(List<ParkDeviceOptionItem> fromPersonItems);
}
