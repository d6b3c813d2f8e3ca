/*
 * Holds one snapshot image as a Base64 text string, returned exactly as it was stored.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu;

/**
 * snapshot respond
 **/
public class SnapshotRespond {
    private String imgBase64Str;

    public String getImgBase64Str(){
        return imgBase64Str;
    }

    public void setImgBase64Str(String imgBase64Str){
        this.imgBase64Str=imgBase64Str;
    }
}
