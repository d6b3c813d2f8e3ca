/*
 * Dining hall search result. Lombok's @Data supplies the accessors, equals, hashCode and toString,
 * and @Accessors(chain = true) makes setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

@Data
@Accessors(chain = true)
public class PosIDApiSearchProductItem implements Serializable {
    private String diningHallId;

    private String diningHallName;

    /**
     * Primitive long, so it reads 0 rather than null when never set.
     */
    private long monthSales;

    private String diningHallRemark;

    private String diningHallPhotoPath;

    private List<PosIDApiStoreItem> productList;

    private Integer orderMealType;
    private Integer hallType;

}
