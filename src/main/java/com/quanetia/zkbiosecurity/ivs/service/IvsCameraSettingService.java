/*
 * Reads and writes camera setting parameters for a channel by setting type; only the read also
 * takes a domain code.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCameraSettingItem;

/**
 * @className IvsCameraSettingService
 */

public interface IvsCameraSettingService {

    IvsCameraSettingItem getVidCameraSettingParam(String channelCode, String type,
            String domainCode);

    ZKResultMsg setVidCameraSettingParam(String channelCode, String type, IvsCameraSettingItem item);
}
