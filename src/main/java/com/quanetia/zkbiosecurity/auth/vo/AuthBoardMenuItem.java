/*
 * Holds one menu entry's ID, image path, path, title, size and minimum height and width as a plain
 * object with no table mapping and no Lombok. The constructor takes the ID and sets defaults, the
 * fluent setters return this, and the getters return the fields. The two constants name the size
 * values.
 */
package com.quanetia.zkbiosecurity.auth.vo;

public class AuthBoardMenuItem {
    public static final String SIZE_LARGE = "large";
    public static final String SIZE_SMALL = "small";

    /*菜单ID*/
    private String id;
    /*图片地址*/
    private String imagePath;
    /*菜单地址*/
    private String path;
    /*标题*/
    private String title;
    /*大小*/
    private String size;
    /*最小高度*/
    private int minHeight;
    /*最小宽度*/
    private int minWidth;

    /**
     * Starts with size SIZE_SMALL and both minimums at 0; imagePath, path and title stay null
     * until set.
     */
    public AuthBoardMenuItem(String id) {
        this.id = id;
        this.minHeight = 0;
        this.minWidth = 0;
        this.size = SIZE_SMALL;
    }

    /**
     * Fluent setters return this, for example new
     * AuthBoardMenuItem(id).setTitle(t).setSize(AuthBoardMenuItem.SIZE_LARGE).
     */
    public AuthBoardMenuItem setId(String id) {
        this.id = id;
        return this;
    }

    public AuthBoardMenuItem setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    public AuthBoardMenuItem setPath(String path) {
        this.path = path;
        return this;
    }

    public AuthBoardMenuItem setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Stores any string; nothing checks it against SIZE_LARGE or SIZE_SMALL.
     */
    public AuthBoardMenuItem setSize(String size) {
        this.size = size;
        return this;
    }

    /**
     * No range check, so a negative minimum is stored as given.
     */
    public AuthBoardMenuItem setMinHeight(int minHeight) {
        this.minHeight = minHeight;
        return this;
    }

    public AuthBoardMenuItem setMinWidth(int minWidth) {
        this.minWidth = minWidth;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getSize() {
        return size;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public int getMinWidth() {
        return minWidth;
    }
}
