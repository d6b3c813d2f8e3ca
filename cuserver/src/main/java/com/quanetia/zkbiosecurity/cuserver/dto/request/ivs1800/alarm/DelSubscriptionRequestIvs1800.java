/*
 * Builds an XML string once, in its constructor, and keeps only that string. The structure is
 * Content > Subscribe > DelSubscribeList, with one SubscribeInfo holding an AlarmInCode for each
 * input code. For ["A", "B"], the list gets two SubscribeInfo elements in that order.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.alarm;

import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class DelSubscriptionRequestIvs1800 {
    private String requestXML;

    public DelSubscriptionRequestIvs1800(List<String> domainCodeList) {
        Document document = DocumentHelper.createDocument();
        Element contentElement = document.addElement("Content");
        Element subscribeElement = contentElement.addElement("Subscribe");
        // An empty list gives an empty DelSubscribeList, while a null list throws
        // NullPointerException at forEach.
        Element delSubscribeListElement = subscribeElement.addElement("DelSubscribeList");

        // subscribeInfo
        domainCodeList.forEach(domainCode -> {
            Element subscribeInfoElement = delSubscribeListElement.addElement("SubscribeInfo");
            Element alarmInCodeElement = subscribeInfoElement.addElement("AlarmInCode");
            alarmInCodeElement.setText(domainCode);
        });

        requestXML = document.getRootElement().asXML();
    }

    public String getRequestXML() {
        return requestXML;
    }
}
