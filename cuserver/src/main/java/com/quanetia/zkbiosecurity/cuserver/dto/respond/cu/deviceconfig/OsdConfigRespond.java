/*
 * Describes on-screen overlay settings for a device: a flag, one time overlay, and a list of text
 * overlays, each with a show flag and an X/Y position held as strings. New instances start with an
 * empty time overlay and an empty text list. The getters therefore return non-null objects until a
 * setter replaces them with null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.deviceconfig;

import java.util.List;

import org.apache.commons.compress.utils.Lists;

/**
 * 水印叠加设置响应
 */
public class OsdConfigRespond {

    // 水印
    private Boolean covert;

    /**
     * Built in the field initializer because OsdTime is an inner, non-static class and needs this
     * enclosing instance. Anywhere else, it has to be created as outer.new OsdTime().
     */
    private OsdTime time = new OsdTime();

    // 文字
    private List<OsdName> texts = Lists.newArrayList();

    public Boolean getCovert() {
        return covert;
    }

    public OsdTime getTime() {
        return time;
    }

    public List<OsdName> getTexts() {
        return texts;
    }

    public void setCovert(Boolean covert) {
        this.covert = covert;
    }

    public void setTime(OsdTime time) {
        this.time = time;
    }

    public void setTexts(List<OsdName> texts) {
        this.texts = texts;
    }


    /**
     * 字体位置
     */
    public static class Position {

        private String textX;

        private String textY;

        public String getTextX() {
            return textX;
        }

        public String getTextY() {
            return textY;
        }

        public void setTextX(String textX) {
            this.textX = textX;
        }

        public void setTextY(String textY) {
            this.textY = textY;
        }
    }

    /**
     * Static, unlike OsdTime, so it can be built without an outer instance. Each instance starts
     * with its own empty Position.
     */
    public static class OsdName {

        // 是否显示
        private Boolean show;

        // 名称
        private String text;

        // 位置
        private Position pos = new Position();

        public Boolean getShow() {
            return show;
        }

        public String getText() {
            return text;
        }

        public Position getPos() {
            return pos;
        }

        public void setShow(Boolean show) {
            this.show = show;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setPos(Position pos) {
            this.pos = pos;
        }
    }

    public class OsdTime {

        /**
         * 是否叠加时间
         */
        private Boolean show;

        /**
         * 位置
         */
        private Position pos = new Position();

        public Boolean getShow() {
            return show;
        }

        public Position getPos() {
            return pos;
        }

        public void setShow(Boolean show) {
            this.show = show;
        }

        public void setPos(Position pos) {
            this.pos = pos;
        }
    }
}
