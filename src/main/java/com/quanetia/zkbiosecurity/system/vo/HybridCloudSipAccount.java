/*
 * Wraps a Results object that describes a SIP account. Lombok generates chained accessors for both
 * classes, except that Results supplies its own protocol getter.
 */
package com.quanetia.zkbiosecurity.system.vo;

import java.io.Serializable;
import java.util.Optional;

import lombok.Data;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.experimental.Accessors;

@Data
@NonNull
@Accessors(chain = true)
public class HybridCloudSipAccount implements Serializable {
    private static final long serialVersionUID = 2994757128642575702L;

    private Results results;

    @Getter
    @Setter
    @Accessors(chain = true)
    public static class Results {
        private String id;
        private String username;
        private String password;
        private String domain;
        /**
         * activated starts true and keeps that value until a setter changes it.
         */
        private Boolean activated = true;
        private String displayName;
        private String protocol;
        private String tag;
        private String algorithm;

        /**
         * Translates the stored code each time it is read: "1" gives TCP and "2" gives TLS. Any
         * other value, such as "3", or a null gives UDP, so this getter never returns null.
         */
        public String getProtocol() {
            return Optional.ofNullable(this.protocol).map(p -> {
                switch (p) {
                    case "1":
                        return "TCP";
                    case "2":
                        return "TLS";
                    default:
                        return "UDP";
                }
            }).orElse("UDP");
        }
    }
}
