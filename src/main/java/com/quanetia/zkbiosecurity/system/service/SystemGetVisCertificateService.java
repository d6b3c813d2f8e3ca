package com.quanetia.zkbiosecurity.system.service;

/**
 * <p>Title: SystemGetVisCertificateService </p>
 * <p>Description:证件类型使用校验接口 </p>
 *
 */
public interface SystemGetVisCertificateService {
    /**校验是否在使用该Card型*/
    boolean isCertTypeInUse(String id);
}
