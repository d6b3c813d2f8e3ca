/*
 * Holds one server's multi-server settings: three Boolean flags that start as false rather than
 * null, its site code and name, and a nested list of entries of this same type that starts empty.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class MultiServerBaseInfo {
    /**
     * 是否初始化
     */
    private Boolean initStatus = false;
    /**
     * 该服务是否开启
     */
    private Boolean enableStatus = false;
    /**
     * 是否是本地主服务器
     */
    private Boolean primaryFlag = false;
    /**
     * 本节点ID
     */
    private String siteCode;
    /**
     * 本节点名称
     */
    private String serverName;
    /**
     * 多服务器信息列表
     */
    private List<MultiServerBaseInfo> serverList = new ArrayList<>();
}
