package com.quanetia.zkbiosecurity.acc.service;

/**
 * 集合点
 */
public interface Acc4AccMusterPointService {

    /**
     * 删除集合点
     * @param readerIds 读卡器id
     */
    default void delAccMusterPointByReaderIds(String readerIds) {
    }
}
