/*
 * Contract for one-to-many face repository identification, taking an untyped list of requests and
 * returning a result message.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

public interface PersIvsService {

    /*
    * 人脸库1:N识别接口
    * */
    ZKResultMsg facerepositoriesIdentify(List<Object> repositoriesIdentifyList);

}
