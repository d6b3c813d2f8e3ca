/*
 * A BaseItem subclass whose only data is an id, with Lombok-generated chained accessors and a
 * no-argument constructor.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 人脸布控 (a face alert set on vid)
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
public class DefenceGetVidFaceAlertsItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    private String id;
}
