/*
 * Declares operations on VdbIvrItem records on top of BaseService: saving, looking up by id,
 * example item or number, name and number existence checks, listing media files for a system
 * group, deleting by device, and fetching a device's entry or action options as a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.vdb.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.vo.VdbIvrItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbMediaFilesItem;

import java.util.List;

public interface VdbIvrService extends BaseService {
    VdbIvrItem saveItem(VdbIvrItem ivrItem);

    List<VdbIvrItem> getByCondition(VdbIvrItem condition);

    VdbIvrItem getItemById(String id);

    boolean isExistName(String name);

    boolean isExistNumber(String number);

    /**
     * Has the same String id signature as getItemById but is a separate lookup.
     */
    VdbIvrItem getIvrInfoItemById(String id);

    List<VdbMediaFilesItem> getPbxIvrMediaFileSelectItem(String defaultSystemGroup);

    void deleteByVdbDeviceId(String deviceId);

    /**
     * Takes a device id and a pbxIvrId, in that order, both as Strings.
     */
    ZKResultMsg getDeviceIvrByDevId(String deviceId, String pbxIvrId);

    ZKResultMsg getIvrActionOption(String id);

    VdbIvrItem getItemByNumber(String dstNumber);
}
