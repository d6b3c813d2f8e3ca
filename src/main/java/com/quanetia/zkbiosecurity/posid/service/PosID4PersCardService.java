package com.quanetia.zkbiosecurity.posid.service;

/**
 * 卡相关接口
 *
 */
public interface PosID4PersCardService {

    /**
     * 挂失/解挂卡
     */
    Boolean lossCard(String requestContent);

    /**
     * 恢复卡
     */
    Boolean revertCard(String requestContent);

    /**
     * 验证卡号是否被占用
     */
    Boolean checkUseCardNo(String requestContent);
}
