package com.quanetia.zkbiosecurity.adms.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.bean.DeviceDoorState;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.BioPhotoDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.TransactionDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.WifiInfoDTO;

/**
 * 请求/上传消息分拨 adms数据中心执行 设备中心处理
 *
 */
public interface AdmsDistributeStrategy {

    /*******************基础部分操作 start************************************************************************************************************************************/
    /**
     * 设备注册
     * @param sn 设备sn
     * @param params 注册参数
     * @return
     */
    ZKResultMsg regInfo(String sn, JSONObject params);

    /**
     * 设备心跳包
     * @param sn 设备sn
     * @param params 心跳参数
     */
    void updateParams(String sn, JSONObject params);

    /*******************基础部分操作 end************************************************************************************************************************************/

    /*******************数据上传部分操作 start************************************************************************************************************************************/

    /**
     * 上传单个人员
     * @param data
     */
    void uploadPerson(JSONObject data);

    /**
     * 回复注册指纹 人脸 掌静脉 个性化特征
     * @param data
     */
    void uploadBioData(JSONObject data);

    /**
     * 远程注册 bioDataId + extra  extra 可以是cardNo , biodatano,bioSn要由设备中心生成
     * @param data
     */
    void dealRemoteRegBioData(JSONObject data);

    /**
     * 上传第三方人脸照片
     * @param sn
     * @param dto
     */
    void uploadBioPhoto(String sn, BioPhotoDTO dto);

    /**
     * 实时事件
     * @param sn
     * @param dto
     */
    void uploadRTLog(String sn, TransactionDTO dto);

    /**
     * 批量上传事件
     * @param transactions
     */
    void uploadTransaction(JSONObject transactions);

    /**
     * 设备状态更新
     * @param sn 设备sn
     * @param devState 设备状态
     */
    void uploadRealStatus(String sn, DeviceDoorState devState);

    /**
     * 更新WiFi列表
     * @param sn
     * @param wifiInfoDTO
     */
    void uploadWifiInfo(String sn, WifiInfoDTO wifiInfoDTO);

    /**
     * 上传韦根测试数据
     * @param sn
     * @param json
     */
    void uploadWGTestData(String sn, String json);

    /**
     * 多卡开门上传
     * @param multiCard
     */
    void uploadMultiCard(JSONObject multiCard);

    /**
     * 第三方后台验证
     * @param sn
     * @param param
     * @return
     */
    JSONObject backgroundVerify(String sn, JSONObject param);

    /**
     * 上传设备所有信息
     * @param devSn
     * @param json
     */
    void uploadDevInfo(String devSn, JSONObject json);
    /*******************数据上传部分操作 end************************************************************************************************************************************/

}
