package com.quanetia.zkbiosecurity.acc.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * 同步——获取iVideo数据
 */
public interface AccGetIVideoService {

    /**
     * 获取Digifort全局联动事件的项目名称
     */
    JSONObject getDigifortGlobalEventNames();

    /**
     * 通过录像查询ID获取录像文件数据
     * @param videoId 视频查询ID
     * @param begin 该录像查询ID对应的视频的开始时间
     */
    ZKResultMsg getDigifortVideoFile(String videoId, long begin);

    /**
     * 门禁判断iVideo平台是否存在录像策略功能的license
     */
    boolean checkDigifortLicense();
}
