/*
 * Maps a network-interface reply, root NetworkInterface, down to the ports of its admin access
 * protocols. The path runs from NetworkInterface to AdminAccessProtocolList to repeated
 * AdminAccessProtocol entries, each giving an id, a protocol and a port number as text. A caller
 * reaches them through getAdminAccessProtocolList and then getAdminAccessProtocol.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.tiandy;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "NetworkInterface")
public class TianDyDeviceIpAndPortBean {
    /**
     * Null when the reply has no AdminAccessProtocolList element, so callers must check it before
     * asking for the list.
     */
    @XmlElement(name = "AdminAccessProtocolList")
    private AdminAccessProtocolList AdminAccessProtocolList;

    public TianDyDeviceIpAndPortBean.AdminAccessProtocolList getAdminAccessProtocolList() {
        return AdminAccessProtocolList;
    }

    public void setAdminAccessProtocolList(TianDyDeviceIpAndPortBean.AdminAccessProtocolList AdminAccessProtocolList) {
        this.AdminAccessProtocolList = AdminAccessProtocolList;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    public static class AdminAccessProtocolList {
        /**
         * Starts empty, so a list element with no AdminAccessProtocol children yields an empty
         * list, not null. Each child found becomes one entry, in document order.
         */
        @XmlElement(name = "AdminAccessProtocol")
        private List<TianDyDeviceIpAndPortBean.AdminAccessProtocolList.AdminAccessProtocol> AdminAccessProtocol = new ArrayList<TianDyDeviceIpAndPortBean.AdminAccessProtocolList.AdminAccessProtocol>();

        public List<TianDyDeviceIpAndPortBean.AdminAccessProtocolList.AdminAccessProtocol> getAdminAccessProtocol() {
            return AdminAccessProtocol;
        }

        public void setAdminAccessProtocol(List<TianDyDeviceIpAndPortBean.AdminAccessProtocolList.AdminAccessProtocol> AdminAccessProtocol) {
            this.AdminAccessProtocol = AdminAccessProtocol;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        public static class AdminAccessProtocol {
            @XmlElement(name = "id")
            private String id;

            @XmlElement(name = "protocol")
            private String protocol;

            /**
             * Kept as text, so a port such as 8080 arrives as "8080" and must be parsed by the
             * caller. The value is null when the element is missing.
             */
            @XmlElement(name = "portNo")
            private String portNo;
            public String getId() {
                return id;
            }

            public String getProtocol() {
                return protocol;
            }

            public String getPortNo() {
                return portNo;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setProtocol(String protocol) {
                this.protocol = protocol;
            }

            public void setPortNo(String portNo) {
                this.portNo = portNo;
            }
        }


    }
}
