/*
 * Bulk sync of all person base data to and from a face recognition cloud.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface PersBasicDataService {

    /**
     * 同步所有人员基础資料到人脸识别系统
     */
    ZKResultMsg syncAllPersonToCloud();

    ZKResultMsg syncAllPersonFromCloud();
}
