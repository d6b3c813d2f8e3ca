/*
 * Models a nested response with a data format, a Results object holding a QRCode block, a version
 * and an online flag, and a clientVersionTip flag that starts false. Lombok @Data generates the
 * accessors, equals, hashCode and toString, and chain = true makes setters return this.
 */
package com.quanetia.zkbiosecurity.system.vo;

import java.io.Serializable;

import lombok.Data;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.experimental.Accessors;

@Data
@NonNull
@Accessors(chain = true)
public class HybridCloudQRCodeInfo implements Serializable {
    private static final long serialVersionUID = 2994757128642575702L;

    private String dataFmt;
    private Results results;
    private boolean clientVersionTip = false;

    @Getter
    @Setter
    @Accessors(chain = true)
    public static class Results {
        private QRCode QRCode;
        private String version;
        /**
         * online starts true, so it reads true unless a setter replaces it.
         */
        private Boolean online = true;

        @Getter
        @Setter
        @Accessors(chain = true)
        public static class QRCode {
            private String companyId;
            private String companyName;
            private String appAddress;
        }
    }
}
