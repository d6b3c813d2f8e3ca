/*
 * Turns an XML document whose root is AlertStateList into a list of AlertState entries, one for
 * each AlertState child element. Field access makes JAXB read and write the fields by their
 * XmlElement names, so the getters and setters serve other code. Each entry keeps its five values
 * as raw text, and no dates, ids or states are parsed.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.tiandy;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
* @Description: 报警状态
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name="AlertStateList")
public class TianDyAlarmStateBean {
    /**
     * Each AlertState child is added to this list in document order, with no wrapper element.
     * Because of the initializer, a response with no entries gives an empty list rather than null.
     */
    @XmlElement(name="AlertState")
    private List<AlertState> alertState = new ArrayList<>();
    public List<AlertState> getAlertState() {
        return alertState;
    }

    public void setAlertState(List<AlertState> alertState) {
        this.alertState = alertState;
    }

    /**
     * This nested class is also marked as a root element, so a single AlertState document can be
     * unmarshalled by itself as well as inside the list.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlRootElement(name="AlertState")
    public static class AlertState {
        /**
         * The XML name channelID differs in case from the field. The annotation sets the element
         * name, and JAXB matches that name case-sensitively.
         */
        @XmlElement(name="channelID")
        private String channelId;

        @XmlElement(name="dateTime")
        private String dateTime;

        @XmlElement(name="eventType")
        private String eventType;

        @XmlElement(name="eventID")
        private String eventId;

        @XmlElement(name="eventState")
        private String eventState;

        public String getChannelId() {
            return channelId;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getEventType() {
            return eventType;
        }

        public String getEventId() {
            return eventId;
        }

        public String getEventState() {
            return eventState;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setEventState(String eventState) {
            this.eventState = eventState;
        }
    }
}
