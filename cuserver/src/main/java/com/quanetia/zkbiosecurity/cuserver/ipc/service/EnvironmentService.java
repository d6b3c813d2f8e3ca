package com.quanetia.zkbiosecurity.cuserver.ipc.service;

/**
 * Environment lifecycle: prepare reports success as a boolean, and destory returns nothing.
 */
public interface EnvironmentService {

    /**
     * @Title: prepare
     * @Description: 准备环境
     * @return: boolean
     */
    boolean prepare();
    /**
     * @Title: destory
     * @return: void
     */
    void destory();

}
