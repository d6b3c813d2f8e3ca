/*
 * Declares the data service for device verification-mode records: saving, lookups by condition or
 * id, lookups by device id, one serial number or a list, turning a vfStyles string into mode
 * numbers or names, a language-based mode list, and bulk intake of synced records through
 * handlerTransfer.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceVerifyModeItem;

import java.util.List;

public interface EleDeviceVerifyModeService extends BaseService {

    /**
     * 保存数据
     *
     * @param item
     * @return
     */
    public EleDeviceVerifyModeItem saveItem(EleDeviceVerifyModeItem item);

    /**
     * 根据条件获取数据
     *
     * @param item
     * @return
     */
    public List<EleDeviceVerifyModeItem> getByCondition(EleDeviceVerifyModeItem item);

    /**
     * 根据ID获取实体
     *
     * @param id
     * @return
     */
    public EleDeviceVerifyModeItem getItemById(String id);

    /**
     * 获取验证方式
     */
    public String getVerifyMode(String vfStyles, String language);

    /**
     * 获取验证方式集合
     */
    public List<SelectItem> getVerifyModeList(String language);

    /**
     * 同步数据专用的接口
     */
    void handlerTransfer(List<EleDeviceVerifyModeItem> items);

    public List<EleDeviceVerifyModeItem> getVerifyModeByDeviceId(String id);

    /**
     * 获取验证方式
     */
    public String getVerifyModeNosByNewVFStyles(String vfStyles);

    /**
     * Takes the same vfStyles string as getVerifyModeNosByNewVFStyles but returns names, and takes
     * no language argument, unlike getVerifyMode.
     */
    public String getVerityModeNamesByNewVFStyles(String vfStyles);

    /**
     * Keyed by serial number, and returns only the mode numbers as Short values.
     */
    List<Short> getVerifyNoListBySn(String serialNumber);

    /**
     * 根据梯控设备集合获取该设备支持的验证方式
     *
     * @param eleDevIds
     * @return
     */
    List<EleDeviceVerifyModeItem> getItemsByDevSns(List<String> eleDevIds);
}
