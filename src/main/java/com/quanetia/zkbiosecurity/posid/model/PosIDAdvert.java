/*
 * JPA entity for table POSID_ADVERT, in which each row is one advertisement image for the device
 * with serial number sn. Rows are ordered by sort, and code holds the advert's business type in a
 * lower-case column.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 广告地址表
 */
@Entity
@Table(name = "POSID_ADVERT")
@Getter
@Setter
@Accessors(chain = true)
public class PosIDAdvert extends BaseModel implements Serializable
{
    /**
     * Fixed at 1 so the serialized form keeps its version.
     */
    private static final long serialVersionUID = 1L;
    
    //设备SN号
    @Column(name = "SN", length = 255)
    private String sn;
    
    //图片路径
    @Column(name = "IMAGE_PATH", length = 255)
    private String imagePath;
    
    //排序
    @Column(name = "SORT")
    private Integer sort;
    
    //广告业务类型
    @Column(name="code")
    private Integer code;
}
