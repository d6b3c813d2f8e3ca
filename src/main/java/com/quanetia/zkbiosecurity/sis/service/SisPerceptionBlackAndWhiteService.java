/*
 * Declares black and white list handling for perception devices: saving a list from JSON and
 * sending a command to a device named by id and serial.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.service.BaseService;

public interface SisPerceptionBlackAndWhiteService extends BaseService {
    void saveBlackAndWhiteList(JSONObject data, String black);

    void cmdBWList(String devId, String devSn, String cmd);
}
