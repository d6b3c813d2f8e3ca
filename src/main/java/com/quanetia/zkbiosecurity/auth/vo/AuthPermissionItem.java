/*
 * Maps a full AUTH_PERMISSION row, plus the id, code and name of its parent, for a grid and for
 * queries built from the annotations. The FROM clause self-joins the table so that alias t is the
 * row itself and p is the row named by t.AUTH_PERMISSION_PARENT_ID. Rows without a parent still
 * appear, with the three parent fields left null. Results are sorted by ORDER_NO and then by ID.
 * Unlike its sibling classes, it defines no row operations and writes its grid labels as literal
 * Chinese text rather than underscore-separated names.
 */
package com.quanetia.zkbiosecurity.auth.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "AUTH_PERMISSION t LEFT JOIN AUTH_PERMISSION p ON t.AUTH_PERMISSION_PARENT_ID = p.ID ")
@OrderBy(after = "t.ORDER_NO,t.ID")
@GridConfig(operate = true, idField = "id", winWidth = 600, winHeight = 400)
public class AuthPermissionItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;
    
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    
    @Column(name = "t.CODE")
    private String code;
    
    @Column(name = "t.NAME")
    @GridColumn(label = "权限名称", width = "100")
    private String name;
    
    @Column(name = "t.PERMISSION")
    @GridColumn(label = "权限编码字符串", width = "200")
    private String permission;
    
    @Column(name = "t.RESOURCE_TYPE")
    private String resourceType;
    
    @Column(name = "t.AVAILABLE")
    @GridColumn(label = "是否有效", width = "200")
    private String available;
    
    @Column(name = "t.ACTION_LINK")
    @GridColumn(label = "资源路径", width = "200")
    private String actionLink;
    
    @Column(name = "t.ORDER_NO")
    private Integer orderNo;
    
    @Column(name = "t.IMG")
    @GridColumn(label = "默认显示图标", width = "200")
    private String img;
    
    @Column(name = "t.IMG_HOVER")
    @GridColumn(label = "鼠标移上去变化图标", width = "200")
    private String imgHover;
    
    /**
     * parentId reads p.ID, which equals t.AUTH_PERMISSION_PARENT_ID whenever the join finds a
     * parent. equalTag '=' makes filters on it an exact comparison, so filtering by a parent id
     * selects that parent's direct children.
     */
    @Column(name = "p.ID", equalTag = "=")
    private String parentId;
    
    @Column(name = "p.CODE")
    private String parentCode;
    
    @Column(name = "p.NAME")
    private String parentName;
    
    public AuthPermissionItem() {
        
    }

    public AuthPermissionItem(String id) {
        this.id = id;
    }
    
    /**
     * Hands flag to the BaseItem constructor and leaves every field of this class null.
     */
    public AuthPermissionItem(Boolean flag) {
        super(flag);
    }
    
    /**
     * Sets six descriptive fields. id, actionLink, img, imgHover and the three parent fields stay
     * null.
     */
    public AuthPermissionItem(String code, String name, String permission, String resourceType,
            String available, Integer orderNo) {
        this.code = code;
        this.name = name;
        this.permission = permission;
        this.resourceType = resourceType;
        this.available = available;
        this.orderNo = orderNo;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getPermission() {
        return permission;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getAvailable() {
        return available;
    }

    public String getActionLink() {
        return actionLink;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public String getImg() {
        return img;
    }

    public String getImgHover() {
        return imgHover;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getParentName() {
        return parentName;
    }

    /**
     * Each setter returns this, so an item can be filled in one chained expression such as new
     * AuthPermissionItem().setName(n).setOrderNo(1).
     */
    public AuthPermissionItem setId(String id) {
        this.id = id;
        return this;
    }

    public AuthPermissionItem setCode(String code) {
        this.code = code;
        return this;
    }

    public AuthPermissionItem setName(String name) {
        this.name = name;
        return this;
    }

    public AuthPermissionItem setPermission(String permission) {
        this.permission = permission;
        return this;
    }

    public AuthPermissionItem setResourceType(String resourceType) {
        this.resourceType = resourceType;
        return this;
    }

    public AuthPermissionItem setAvailable(String available) {
        this.available = available;
        return this;
    }

    public AuthPermissionItem setActionLink(String actionLink) {
        this.actionLink = actionLink;
        return this;
    }

    public AuthPermissionItem setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public AuthPermissionItem setImg(String img) {
        this.img = img;
        return this;
    }

    public AuthPermissionItem setImgHover(String imgHover) {
        this.imgHover = imgHover;
        return this;
    }

    public AuthPermissionItem setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public AuthPermissionItem setParentCode(String parentCode) {
        this.parentCode = parentCode;
        return this;
    }

    public AuthPermissionItem setParentName(String parentName) {
        this.parentName = parentName;
        return this;
    }
}
