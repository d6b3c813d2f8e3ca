/*
 * JPA entity for table POSID_ORDER_STORE_DETAIL, where each row is one store item attached to an
 * order meal entry. It holds the item's id, code, name, image and photo paths, a detail price, a
 * detail number and a separate price. The many-to-one posIDOrderProductMeal field becomes the
 * ORDER_PRODUCT_MEAL_ID foreign key. That places these rows one level below PosIDOrderProductMeal
 * and two below PosIDOrderProduct. Values are set with chained setters and read back unchanged.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * @ClassName PosIDOrderStoreDetail
 * @Description 超市产品
 **/

@Entity
@Table(name = "POSID_ORDER_STORE_DETAIL")
public class PosIDOrderStoreDetail extends BaseModel implements Serializable {

    /**
     * Fixed serialization version; if it changes, instances serialized under the old value no
     * longer deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 商店ID
     */
    @Column(name = "STORE_DETAIL_ID")
    private String storeDetailId;

    /**
     * 商店代码
     */
    @Column(name = "STORE_DETAIL_CODE", length = 50)
    private String storeDetailCode;

    /**
     * 商店名称
     */
    @Column(name = "STORE_DETAIL_NAME", length = 50)
    private String storeDetailName;

    /**
     * 商店图片路径
     */
    @Column(name = "STORE_IMAGE_PATH", length = 255)
    private String storeImagePath;

    /**
     * 商店照片路径
     */
    @Column(name = "STORE_PHOTO_PATH", length = 255)
    private String storePhotoPath;

    /**
     * 商店详细价格
     */
    @Column(name = "STORE_DETAIL_PRICE")
    private Integer storeDetailPrice;

    /**
     * 商店详细编号
     */
    @Column(name = "STORE_DETAIL_NUMBER")
    private Integer storeDetailNumber;

    /**
     * 价格
     */
    @Column(name = "PRICE")
    private Integer price;

    /**
     * 父类实体
     */
    @ManyToOne
    @JoinColumn(name = "ORDER_PRODUCT_MEAL_ID")
    private PosIDOrderProductMeal posIDOrderProductMeal;

    /**
     * Getters return the raw field values, so anything never set comes back null.
     */
    public String getStoreDetailId() {

        return this.storeDetailId;
    }

    public String getStoreDetailCode() {

        return this.storeDetailCode;
    }

    public String getStoreDetailName() {

        return this.storeDetailName;
    }

    public String getStoreImagePath() {

        return this.storeImagePath;
    }

    public String getStorePhotoPath() {

        return this.storePhotoPath;
    }

    public Integer getStoreDetailPrice() {

        return this.storeDetailPrice;
    }

    public Integer getStoreDetailNumber() {

        return this.storeDetailNumber;
    }

    public Integer getPrice() {

        return this.price;
    }

    /**
     * Returns the parent meal entry. By JPA's default for ManyToOne it is loaded eagerly with this
     * row.
     */
    public PosIDOrderProductMeal getPosIDOrderProductMeal() {

        return this.posIDOrderProductMeal;
    }

    /**
     * Setters return this so one expression can fill a row. No argument is validated, so null is
     * stored as given.
     */
    public PosIDOrderStoreDetail setStoreDetailId(String storeDetailId) {
        this.storeDetailId = storeDetailId;
        return this;
    }

    public PosIDOrderStoreDetail setStoreDetailCode(String storeDetailCode) {
        this.storeDetailCode = storeDetailCode;
        return this;
    }

    public PosIDOrderStoreDetail setStoreDetailName(String storeDetailName) {
        this.storeDetailName = storeDetailName;
        return this;
    }

    public PosIDOrderStoreDetail setStoreImagePath(String storeImagePath) {
        this.storeImagePath = storeImagePath;
        return this;
    }

    public PosIDOrderStoreDetail setStorePhotoPath(String storePhotoPath) {
        this.storePhotoPath = storePhotoPath;
        return this;
    }

    /**
     * storeDetailPrice, storeDetailNumber and price are three independent integers, and nothing
     * here derives one from another. Any relation between them has to be kept by the caller.
     */
    public PosIDOrderStoreDetail setStoreDetailPrice(Integer storeDetailPrice) {
        this.storeDetailPrice = storeDetailPrice;
        return this;
    }

    public PosIDOrderStoreDetail setStoreDetailNumber(Integer storeDetailNumber) {
        this.storeDetailNumber = storeDetailNumber;
        return this;
    }

    public PosIDOrderStoreDetail setPrice(Integer price) {
        this.price = price;
        return this;
    }

    /**
     * Attaches this item to its meal entry. No cascade is declared, so that entry must be
     * persisted separately, and null leaves ORDER_PRODUCT_MEAL_ID empty.
     */
    public PosIDOrderStoreDetail setPosIDOrderProductMeal(PosIDOrderProductMeal posIDOrderProductMeal) {
        this.posIDOrderProductMeal = posIDOrderProductMeal;
        return this;
    }
}
