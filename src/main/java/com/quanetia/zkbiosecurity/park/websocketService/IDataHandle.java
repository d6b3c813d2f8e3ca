package com.quanetia.zkbiosecurity.park.websocketService;

/**
 * @description: 接受硬件数据分发处理
 */
public interface IDataHandle {
}
