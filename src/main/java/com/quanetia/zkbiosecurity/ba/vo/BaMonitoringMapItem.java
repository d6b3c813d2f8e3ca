/*
 * Holds one monitoring map, read from BA_MONITOR_MAP newest first, with its authorization area,
 * its width and height, and the stored path of its image. It also carries an uploaded image and
 * the map's elements as a single string, and neither of these is mapped to a column. The setters
 * return void.
 */
package com.quanetia.zkbiosecurity.ba.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import org.springframework.web.multipart.MultipartFile;

@From(after = "BA_MONITOR_MAP t ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class BaMonitoringMapItem extends BaseItem
{
    @Column(name = "t.ID")
    private String id;
    @Column(name = "t.AUTH_AREA_ID")
    private String authAreaId;
    @Column(name = "t.WIDTH")
    private Double width;
    /**
     * Width and height are Doubles read as stored; nothing here checks them against the image.
     */
    @Column(name = "t.HEIGHT")
    private Double height;
    @Column(name = "t.MAP_PATH")
    private String mapPath;


    /**
     * A Spring multipart upload of the map picture; only mapPath, not this field, is read from the
     * table.
     */
    private MultipartFile mapImage;

    /**
     * A single String rather than a list of element items, and this class never parses it.
     */
    private String mapElementItems;

    public String getId() {
        return id;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public Double getWidth() {
        return width;
    }

    public Double getHeight() {
        return height;
    }

    public String getMapPath() {
        return mapPath;
    }

    public MultipartFile getMapImage() {
        return mapImage;
    }

    public String getMapElementItems() {
        return mapElementItems;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
    }

    public void setWidth(Double width) {
        this.width = width;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public void setMapPath(String mapPath) {
        this.mapPath = mapPath;
    }

    public void setMapImage(MultipartFile mapImage) {
        this.mapImage = mapImage;
    }

    public void setMapElementItems(String mapElementItems) {
        this.mapElementItems = mapElementItems;
    }

}
