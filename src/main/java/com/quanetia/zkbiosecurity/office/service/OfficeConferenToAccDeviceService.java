/*
 * Contract linking conference rooms to access-control devices: paging devices, setting or removing
 * room access, and listing a device's readers and doors filtered by door IDs.
 */
package com.quanetia.zkbiosecurity.office.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.office.param.AccDeviceParams;
import com.quanetia.zkbiosecurity.office.param.OfficeConferenToAccSetAccessParams;
import com.quanetia.zkbiosecurity.office.vo.OfficeSelectAccDoorItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeSelectAccReaderItem;

import java.util.List;

public interface OfficeConferenToAccDeviceService {

    /**
     * strDevId is one String next to the AccDeviceParams filter, and start and limit page the
     * Pager.
     */
    Pager listAccDevice(String strDevId,AccDeviceParams accDeviceParams,int start,int limit);

    ZKResultMsg conferenSetAccess(OfficeConferenToAccSetAccessParams officeConferenToAccSetAccessParams);

    ZKResultMsg delConferenSetAccess(OfficeConferenToAccSetAccessParams officeConferenToAccSetAccessParams);

    List<OfficeSelectAccReaderItem> getAccReaderList(String devId, List<String> doorIds);

    List<OfficeSelectAccDoorItem> getAccDoorList(String accDeviceId,List<String> doorIds);

}
