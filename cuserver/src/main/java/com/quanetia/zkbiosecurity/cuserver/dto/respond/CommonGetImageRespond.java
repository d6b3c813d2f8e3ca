/*
 * Groups five string fields returned for an image request, with plain accessors and no
 * annotations, so JSON keys follow the property names. Nothing here checks or decodes the strings,
 * and any of them is null when its key is absent.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond;

public class CommonGetImageRespond {
    private String image;
    private String imageType;
    private String base64;
    private String background;
    private String objectImage;

    public String getImage() {
        return image;
    }

    public String getImageType() {
        return imageType;
    }

    public String getBase64() {
        return base64;
    }

    public String getBackground() {
        return background;
    }

    public String getObjectImage() {
        return objectImage;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setObjectImage(String objectImage) {
        this.objectImage = objectImage;
    }
}
