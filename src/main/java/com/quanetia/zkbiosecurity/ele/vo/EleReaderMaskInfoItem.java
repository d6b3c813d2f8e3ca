/*
 * Gathers the masking items of one reader: an online list, an offline list and a map grouping
 * items by name. Each collection is created empty, so callers can add to it without null checks.
 * Lombok generates accessors for these package-private fields too, with chained setters.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 读卡器屏蔽信息
 */
@Getter
@Setter
@Accessors(chain = true)
public class EleReaderMaskInfoItem {

    /**
     * 读卡器类型
     */
    private String readerType;

    /**
     * 读卡器ID
     */
    private String readerId;

    private String serviceConfigId;

    /**
     * 在线屏蔽项
     */
    List<EleReaderMaskItem> onlineMask = new ArrayList<>();

    /**
     * 离线屏蔽项
     */
    List<EleReaderMaskItem> offlineMask = new ArrayList<>();

    /**
     * 按名称分组的屏蔽项
     */
    Map<String, List<EleReaderMaskItem>> maskMap = new HashMap<>();

}
