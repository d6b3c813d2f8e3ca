/*
 * Declares operations on per-device verify-mode records of type AccDeviceVerifyModeItem: the usual
 * save, condition query and id lookup, lookups of verify-mode numbers and names by device id or
 * serial, and translation of a styles string into mode numbers or mode names.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccDeviceVerifyModeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;
import java.util.Set;

public interface AccDeviceVerifyModeService extends BaseService {

    AccDeviceVerifyModeItem saveItem(AccDeviceVerifyModeItem item);
    List<AccDeviceVerifyModeItem> getByCondition(AccDeviceVerifyModeItem item);
    AccDeviceVerifyModeItem getItemById(String id);
    String getVerifyMode(String devID, String verifyModel);
    List<Short> getVerifyNoBySN(String devSn);
    void handlerTransfer(List<AccDeviceVerifyModeItem> list);

    List<AccDeviceVerifyModeItem> getVerifyModeByDeviceId(String id);
    public String getVerifyModeNosByNewVFStyles(String styles);
    public String getVerityModeNamesByNewVFStyles(String styles);
    public List<AccDeviceVerifyModeItem> getSupportNewVerifyModeTree();
	public void saveAccDeviceVerifyModeList(List<AccDeviceVerifyModeItem> newVFList);
    /**
     * Elements are Object arrays, and arrays use identity equality, so this Set does not merge two
     * arrays holding equal values.
     */
    Set<Object[]> getCommonVerifyModeByDevId(List<String> devIds);

    String getVerifyModeNameByDevSnAndVerifyModeNo(String sn, String verifyNo);
}
