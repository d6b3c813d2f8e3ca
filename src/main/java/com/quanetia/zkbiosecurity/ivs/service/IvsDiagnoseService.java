package com.quanetia.zkbiosecurity.ivs.service;

import javax.servlet.http.HttpServletRequest;

/**
 * 诊断配置
 *
 */
public interface IvsDiagnoseService {

    /**
     * 网络诊断
     *
     * @param request
     * @param ip
     */
    public void networkDiagnose(HttpServletRequest request, String ip);

    /**
     * API可用性诊断
     *
     * @param request
     * @param ip
     * @param port
     */
    public void apiDiagnose(HttpServletRequest request, String ip, String port);
}
