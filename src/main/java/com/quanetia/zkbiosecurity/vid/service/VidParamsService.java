package com.quanetia.zkbiosecurity.vid.service;

import java.util.Map;

/**
 * <p>Title: VidParamsService</p>
 * <p>Description: VidParamsService</p>
 */
public interface VidParamsService {
    /**
     * 保存设置的参数
     * @param params
     */
    void saveItem(Map<String, String> params);

    /**
     * 获取VID的所有参数项
     * @return
     */
    Map<String, String> getVidParams();

    /**
     * 获取联动事件的过车图片保存地址
     * @return
     */
    String getSaveLinkagePath();
}
