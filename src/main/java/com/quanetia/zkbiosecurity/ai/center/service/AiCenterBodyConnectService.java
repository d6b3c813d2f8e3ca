package com.quanetia.zkbiosecurity.ai.center.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;

/**
* 行为分析服务接口
*/
public interface AiCenterBodyConnectService{
    /**
     * @Description: 结构化接口
     */
    JSONObject bodyStructuredByBase64(String base64Str) throws ZKBusinessException;
}
