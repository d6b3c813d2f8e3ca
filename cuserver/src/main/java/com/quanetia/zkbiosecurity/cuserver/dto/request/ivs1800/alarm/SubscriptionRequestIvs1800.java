/*
 * Builds an XML string in its constructor with the structure Content > Subscribe >
 * AddSubscribeList. It adds one SubscribeInfo per channel code, and each holds the code under
 * AlarmIncode and a fixed SubscribeType of 1.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.alarm;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class SubscriptionRequestIvs1800 {
    private String requestXML;

    public SubscriptionRequestIvs1800(List<String> channelCodes) {
        Document document = DocumentHelper.createDocument();
        Element contentElement = document.addElement("Content");
        Element subscribeElement = contentElement.addElement("Subscribe");
        Element addSubscribeListElement = subscribeElement.addElement("AddSubscribeList");

        // A null or empty list is skipped, which leaves an empty AddSubscribeList instead of
        // throwing as the delete request does on null.
        if (!CollectionUtils.isEmpty(channelCodes)) {
            channelCodes.forEach(channelCode -> {
                Element subscribeInfoElement = addSubscribeListElement.addElement("SubscribeInfo");
                // Spelled AlarmIncode here but AlarmInCode in DelSubscriptionRequestIvs1800, and
                // each element name is sent exactly as written.
                Element alarmIncodeElement = subscribeInfoElement.addElement("AlarmIncode");
                alarmIncodeElement.setText(channelCode);
                Element subscribeTypeElement = subscribeInfoElement.addElement("SubscribeType");
                subscribeTypeElement.setText("1");
            });
        }

        requestXML = document.getRootElement().asXML();
    }

    public String getRequestXML() {
        return requestXML;
    }
}
