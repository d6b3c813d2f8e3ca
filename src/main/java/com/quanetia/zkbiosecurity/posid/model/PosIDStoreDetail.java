/*
 * Maps one row of POSID_STOREDETAIL to a store product. It holds its code, name, brand code and
 * category, the dining hall it belongs to, image and photo paths, a price and a member price,
 * stock and sale counts, a maximum selectable number, a status and a remark. Lombok supplies
 * getters and chaining setters.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A product of a store.
 */
@Entity
@Table(name = "POSID_STOREDETAIL")
@lombok.Getter
@lombok.Setter
@lombok.experimental.Accessors(chain = true)
public class PosIDStoreDetail extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "BRAND_CODE", length = 100)
    private String brandCode;

    @Column(name = "CODE", length = 100)
    private String code;

    /**
     * The dining hall is referenced by a string id in DININGHALL_ID, not by a mapped relation.
     */
    @Column(name = "DININGHALL_ID", length = 100)
    private String diningHallId;

    /**
     * Image and photo paths are separate strings, each limited to 100 characters.
     */
    @Column(name = "IMAGE_PATH", length = 100)
    private String imagePath;

    @Column(name = "MAX_SELECTED_NUMBER")
    private Integer maxSelectedNumber;

    /**
     * The member price and the price are both Integers, so they hold whole amounts only.
     */
    @Column(name = "MEMBER_PRICE")
    private Integer memberPrice;

    @Column(name = "NAME", length = 100)
    private String name;

    @Column(name = "NUM")
    private Integer num;

    @Column(name = "PHOTO_PATH", length = 100)
    private String photoPath;

    @Column(name = "PRICE")
    private Integer price;

    @Column(name = "PRODUCT_CATEGORY_ID", length = 100)
    private String productCategoryId;

    @Column(name = "REMARK", length = 500)
    private String remark;

    @Column(name = "SALE")
    private Integer sale;

    @Column(name = "STATUS")
    private Short status;
}
