/*
 * Maps one row of ISP_INTEGRATION_WIFI_LOG through JPA, keeping a request URL, the sent
 * parameters, an operation type and the returned result as strings, with Lombok-generated getters,
 * chained setters, a no-argument constructor and toString.
 */
package com.quanetia.zkbiosecurity.isp.integration.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * ISP_INTEGRATION_WIFI_LOG 
 */
@Entity
@Table(name = "ISP_INTEGRATION_WIFI_LOG")
@Getter
@Setter
@ToString
@Accessors(chain = true)
@NoArgsConstructor
public class IspIntegrationWifiLog extends BaseModel implements Serializable {
    
    /**
     * Columns are capped at 200, 2000, 20 and 3000 characters, so a longer URL, request, type or
     * result does not fit its column where the schema follows this mapping.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 源请求地址
     */ 
    @Column(name = "url",length = 200)
    private String url;
    /**
     * 请求参数
     */
    @Column(name = "send",length = 2000)
    private String send;
    /**
     * 操作类型
     */
    @Column(name = "type",length = 20)
    private String type;
    /**
     * 返回结果
     */
    @Column(name = "result",length = 3000)
    private String result;
}
