package com.quanetia.zkbiosecurity.acc.service;

/**
 * @description 人员卡 service
 */
public interface Acc4PersCardService {

    /**
     * 挂失卡
     * @param cardId 卡id
     */
    Boolean lossCard(String cardId);

    /**
     * 恢复卡
     * @param cardId 卡id
     */
    Boolean revertCard(String cardId);
}
