package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

/**
 * @Description 用于传空报文
 *
 */
public class IpcEmptyRequest {
}
