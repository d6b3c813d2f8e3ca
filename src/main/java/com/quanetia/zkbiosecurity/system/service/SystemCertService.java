/*
 * Declares certificate context initialisation, a server-info check and certificate creation, the
 * latter two returning ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * 证书服务类
 */
public interface SystemCertService {

    /**
     * 初始化证书上下文
     */
    void initCertContext();

    ZKResultMsg checkServerInfo();

    ZKResultMsg createCert();
}
