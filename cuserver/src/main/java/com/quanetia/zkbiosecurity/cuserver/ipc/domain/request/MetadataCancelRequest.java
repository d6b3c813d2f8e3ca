/*
 * Holds just one value, the play handle string, which stays null until setPlayHandle is called;
 * the explicit constructor does no setup.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

/**
 * MetadataCancelRequest  IPC取消订阅metdata
 *
 */
public class MetadataCancelRequest {


    private String playHandle;

    public MetadataCancelRequest() {
    }

    public String getPlayHandle() {
        return playHandle;
    }

    public void setPlayHandle(String playHandle) {
        this.playHandle = playHandle;
    }
}
