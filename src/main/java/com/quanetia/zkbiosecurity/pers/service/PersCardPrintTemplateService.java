/*
 * Card printing support, with the print template and person data looked up by card number.
 */
package com.quanetia.zkbiosecurity.pers.service;

import java.util.Map;

/**
 * Also tells whether dedicated card printing shows.
 */
public interface PersCardPrintTemplateService {

    /**
     * 获取模板
     * */
    Map<String, String> getPrintTemplate(String cardNo);

    /**
     * 判断是否显示专用卡打印
     * */
    Boolean isShowCardPrint();

    /**
     * 获取人员数据
     * */
    Map<String, String> getPersonData(String cardNo);
}
