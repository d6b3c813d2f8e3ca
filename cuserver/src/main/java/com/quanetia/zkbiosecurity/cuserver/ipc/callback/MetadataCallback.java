/*
 * Callback taking one metadata event; as a functional interface it accepts a lambda or method
 * reference.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.callback;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.bean.event.MetadataEvent;

@FunctionalInterface
public interface MetadataCallback {
    /**
     * 元数据回调
     *
     * @param metadataEvent 元数据事件
     */
    public void processMetadata(MetadataEvent metadataEvent);
}
