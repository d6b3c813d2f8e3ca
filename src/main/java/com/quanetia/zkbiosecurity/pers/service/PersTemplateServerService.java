package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * 通过文件服务器模板下载地址获取服务器模板
 *
 * @ClassName: PersTemplateServerService
 *
 */
public interface PersTemplateServerService {

    /**
     * 获取访问文件服务器地址并保存登录信息
     *
     * @param url
     * @param username
     * @param password
     * @return: ZKResultMsg
     */
    ZKResultMsg loginTemplateServer(String url, String username, String password);

    /**
     * 测试服务器状态
     *
     * @return: ZKResultMsg
     */
    ZKResultMsg testTemplateServerStatus();

    /**
     * 使用照片获取人脸模板
     *
     * @param photo
     * @return: ZKResultMsg
     */
    ZKResultMsg getFaceTemplateByPhoto(String photo);
}
