/*
 * Turns an InputProxyChnBasicStatusList XML document into a list of per-channel status entries.
 * Each entry has an id, an online value, a channel type and a nested SourceInputBasicDescriptor.
 * Field access means JAXB fills the fields by their XmlElement names, and the accessors are for
 * other code. All values stay as text, and a missing element leaves its field null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.tiandy;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
* @Description: 录入状态
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name="InputProxyChnBasicStatusList")
public class TianDyChannelInfoStatusBean {
    /**
     * Gets one entry for each InputProxyChnBasicStatus child, in document order and without a
     * wrapper element. It starts empty, so a status response with no channels gives an empty list
     * rather than null.
     */
    @XmlElement(name="InputProxyChnBasicStatus")
    private List<InputProxyChnBasicStatus> inputProxyChnBasicStatus = new ArrayList<>();
    public List<InputProxyChnBasicStatus> getInputProxyChnBasicStatus() {
        return inputProxyChnBasicStatus;
    }

    public void setInputProxyChnBasicStatus(List<InputProxyChnBasicStatus> inputProxyChnBasicStatus) {
        this.inputProxyChnBasicStatus = inputProxyChnBasicStatus;
    }
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class InputProxyChnBasicStatus {
        @XmlElement(name="id")
        private String id;

        /**
         * online is the raw element text, with no boolean conversion here, so callers decide how
         * to interpret the string.
         */
        @XmlElement(name="online")
        private String online;

        @XmlElement(name="chnType")
        private String chnType;

        /**
         * This field is null when an entry has no such element, so check it before reading its
         * values.
         */
        @XmlElement(name="sourceInputBasicDescriptor")
        private SourceInputBasicDescriptor sourceInputBasicDescriptor;

        public String getId() {
            return id;
        }

        public String getOnline() {
            return online;
        }

        public String getChnType() {
            return chnType;
        }

        public SourceInputBasicDescriptor getSourceInputBasicDescriptor() {
            return sourceInputBasicDescriptor;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public void setChnType(String chnType) {
            this.chnType = chnType;
        }

        public void setSourceInputBasicDescriptor(SourceInputBasicDescriptor sourceInputBasicDescriptor) {
            this.sourceInputBasicDescriptor = sourceInputBasicDescriptor;
        }
        /**
         * Holds a small set of source fields: enable, channel, channelName and adminProtocol. It
         * has no XmlRootElement, so it is only read nested inside a status entry.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        public static class SourceInputBasicDescriptor {
            @XmlElement(name="enable")
            private String enable;

            @XmlElement(name="channel")
            private String channel;

            @XmlElement(name="channelName")
            private String channelName;

            @XmlElement(name="adminProtocol")
            private String adminProtocol;

            public String getEnable() {
                return enable;
            }

            public String getChannel() {
                return channel;
            }

            public String getChannelName() {
                return channelName;
            }

            public String getAdminProtocol() {
                return adminProtocol;
            }

            public void setEnable(String enable) {
                this.enable = enable;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public void setAdminProtocol(String adminProtocol) {
                this.adminProtocol = adminProtocol;
            }
        }
    }
}
