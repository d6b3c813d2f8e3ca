package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.callback.processor;

import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK;

/**
 * @Description : 回调消息处理
 *
 */
public interface MetadataProcessor {

    /**
     * 处理原始帧数据. 通过各项的eType判断类型进行处理,针对越线、人脸、人群密度等
     *
     * @param targetUserData UserData
     * @return 处理后的事件对象
     */
    Object process(HWPuSDK.PU_UserData[] targetUserData);

    /**
     * 是否支持该类型事件
     *
     * @param type 事件类型
     * @return 支持时为true
     */
    boolean supports(int type);
}
