/*
 * Serializable API value object for a store entry with store, dining hall, price, category and
 * meal-id fields; Lombok generates accessors, equals, hashCode and toString.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class PosIDApiStoreItem implements Serializable {

	private String id;

	private String name;

	private Integer monthSales;

	private String diningHallId;

	private String diningHallName;

	private String diningHallPhotoPath;

	private String storePhotoPath;

	private Integer price;

	private Integer memberPrice;

	private String remark;

	private String productCategoryName;

	private String productCategoryId;

	private Integer num;

	private Integer maxSelectedNumber;

	/**
	 * Primitive, so it is false until set; Lombok names its getter isInventoryFlag.
	 */
	private boolean inventoryFlag;

	private List<String> mealIdList;
}
