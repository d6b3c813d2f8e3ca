/*
 * Holds platform connection settings with a primary and a backup IP and port pair. Because enable
 * is a primitive boolean, Lombok names its getter isEnable.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class PlatformParaRespond {

    private boolean enable;

    private int mode;

    private String deviceId;

    private String platformIp;

    private int platformPort;

    private String backupPlatformIp;

    private int backupPlatformPort;

    private int connectType;

    private int meshIndex;

    private String reserved;

}
