package com.quanetia.zkbiosecurity.push.service;

import com.quanetia.zkbiosecurity.push.vo.PushCenter4OtherItem;

/**
 * 信息推送给其他模块接口<br>
 * 其他模块可以这样用:直接注入,调用相应接口即可<br>
 */
public interface PushCenter4OtherService {


    /**
     * 推送信息<br>
     *
     * @param pushCenter4OtherItem 构建PushCenter4OtherItem对象,预警信息封装在此对象中即可
     */
    default void pushData(PushCenter4OtherItem pushCenter4OtherItem) {

    }


}
