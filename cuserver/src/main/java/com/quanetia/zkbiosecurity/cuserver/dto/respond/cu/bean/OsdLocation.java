package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class OsdLocation {
    private int posX;
    private int posY;

    public int getPosX() {
        return posX;
    }

    public void setPosX(int posX) {
        this.posX = posX;
    }

    public int getPosY() {
        return posY;
    }

    public void setPosY(int posY) {
        this.posY = posY;
    }
}
