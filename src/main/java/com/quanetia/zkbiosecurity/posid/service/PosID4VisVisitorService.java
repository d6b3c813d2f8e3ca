/*
 * Declares the visitor lookups. The visitor list and the transaction check take a raw request
 * string, while biometric templates are fetched by visitor pin, either for a batch of pins or for
 * one.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.posid.vo.PosID4VisBioTemplateItem;
import com.quanetia.zkbiosecurity.posid.vo.PosID4VisTransactionItem;
import com.quanetia.zkbiosecurity.posid.vo.PosID4VisVistorItem;

import java.util.List;

public interface PosID4VisVisitorService {

    /**
     * 获取访客信息
     */
    List<PosID4VisVistorItem> getVisitorList(String requestContent);

    /**
     * 判断记录中是否存在被访对象和访客信息
     * @param requestContent 访客登记页下拉框的值
     */
    PosID4VisTransactionItem findTransactionByVisEmpPin(String requestContent);


    List<PosID4VisBioTemplateItem> getVisBioTemplateItemByPins(List<String> visPins);

    /**
     * Takes a single visitor pin but returns a list, so one pin may map to several templates.
     */
    List<PosID4VisBioTemplateItem> getVisBioTemplateItemById(String visPin);


}
