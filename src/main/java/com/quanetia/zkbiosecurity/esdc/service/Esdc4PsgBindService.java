/*
 * Lookup contract for reader-to-channel bindings. One reader may map to several bindings, while a
 * reader plus channel pair maps to a single item. The default body of bind does nothing, and every
 * lookup here returns null by default. Callers must therefore check for null whenever no
 * implementation overrides a method.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.esdc.vo.Esdc4PsgDeviceBindItem;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.lang.Nullable;

public interface Esdc4PsgBindService {
    /**
     * 绑定设备
     */
    default void bind(Esdc4PsgDeviceBindItem bindItem){

    }
    /**
     * 根据读卡器id获取绑定信息
     */
    @Nullable
    default List<Esdc4PsgDeviceBindItem> getBindItemByReaderId(String readerId){
        return null;
    }

    /**
     * 根据读卡器id获取绑定信息
     */
    @Nullable
    default List<Esdc4PsgDeviceBindItem> getBindItemByReaderIdSet(Set<String> readerIdSet){
        return null;
    }

    /**
     *根据读卡器id和通道获取绑定信息
     * @param readerId 读卡器id
     * @param channelId 通道id
     */
    @Nullable
    default Esdc4PsgDeviceBindItem  getBindItemByReaderIdAndChannelId(String readerId, String channelId){
        return null;
    }

    /**
     * 根据读卡器id查询通道id
     * @param readerIds 读卡器ID
     * @return 通道ID
     */
    default Map<String, String> getReaderChannelIdMappingByReaderId(List<String> readerIds){
        // Unlike the list lookups, this method carries no @Nullable mark, yet its default still
        // returns null rather than an empty map.
        return null;
    }

    /**
     * 根据读卡器id查询通道名称
     * @param readerIds 读卡器ID
     * @return 通道名称
     */
    default Map<String, String> getReaderChannelNameMappingByReaderId(List<String> readerIds){
        return null;
    }


}
