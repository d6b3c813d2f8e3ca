package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.pers.vo.PerTempRegItem;

/**
 * Registration returns a String, and checkPin returns a boxed Boolean, so callers must check it
 * for null before unboxing it.
 */
public interface PerTempRegService {
    /**
     * 运营临时人员注册
     * @param personItem
     */
    String perReg(PerTempRegItem personItem);
    /**
     * 检验人员是否存在
     * @param pin
     * @return
     */
    Boolean checkPin(String pin);
    /**
     * 获取隐私协议内容
     * @return
     */
    String getPrivacyContent();
}
