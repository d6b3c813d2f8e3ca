/*
 * One method removes interlock settings tied to a single door id.
 */
package com.quanetia.zkbiosecurity.acc.service;

/**
 * @description 全局互锁
 */
public interface Acc4AccGlobalInterlockService {

    void delGlobalInterlockDoorByDoorId(String doorId);
}
