package com.quanetia.zkbiosecurity.isp.integration.service.api;

/**
 * Both methods declare throws Exception, so every caller must catch or rethrow a checked
 * exception.
 */
public interface IspIntegrationUtilsService {

    /**
     * 解密
     *
     * @param value 需要解密的内容
     * @param platformCode 平台代码
     * @return 解密后的内容
     */
    String aecUtilDecrypt(String value, String platformCode) throws Exception;

    /**
     * 加密
     *
     * @param value 需要加密的内容
     * @param platformCode    平台代码
     * @return 加密后的内容
     */
    String aecUtilEncrypt(String value, String platformCode) throws Exception;

}
