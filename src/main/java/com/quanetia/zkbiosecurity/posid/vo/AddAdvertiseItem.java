/*
 * Holds one advertisement entry as a sort number and an image string; both start null and the
 * setters accept any value without checks.
 */
package com.quanetia.zkbiosecurity.posid.vo;

public class AddAdvertiseItem {
    /**
     * 序号
     */
    private Integer sort;
    /**
     * 图片
     */
    private String image;

    public Integer getSort() {
        return sort;
    }

    public String getImage() {
        return image;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
