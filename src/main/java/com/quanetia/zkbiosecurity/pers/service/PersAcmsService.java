/*
 * Keeps card credentials and person records in step with an external ACMS platform, and checks
 * whether that platform is online. Every call reports its outcome as a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.List;

public interface PersAcmsService {
    /**
     * 下发到ACMS平台上的卡号失效时撤销下发
     */
    ZKResultMsg delAcmsCard(List<PersCardItem> pers);

    /**
     * 下发卡号到ACMS平台上
     */
    ZKResultMsg obtainAcmsCard(String personId, String cardNumber);

    /**
     * 重新分配之前下发的坐标
     */
    ZKResultMsg reassignCard(String personId);

    /**
     * 判断acms平台是否在线
     */
    ZKResultMsg getAcmsPlatefromInfo();

    /**
     * 激活卡在acms平台
     */
    ZKResultMsg activeCredential(String pin, String cardNumber);

    /**
     * 激活卡在acms平台
     */
    ZKResultMsg assignPersonCard(List<String> pins, PersPersonItem person);

    /**
     * Takes the whole PersPersonItem rather than separate fields, so the person is both identified
     * and described by that one object.
     */
    ZKResultMsg updateAcmsPersonByPin(PersPersonItem person);

    /**
     * Takes a list of pins, so one call can remove several people at once.
     */
    ZKResultMsg deleteAcmsPerson(List<String> pin);
}
