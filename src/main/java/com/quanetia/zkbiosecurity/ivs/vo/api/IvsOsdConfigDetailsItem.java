/*
 * Mutable OSD settings for one channel: a covert flag, a time overlay (OsdTime) and a list of
 * named text overlays (OsdName), each overlay holding its own Position with string X and Y values.
 * A new instance already holds an OsdTime with an empty Position and an empty ArrayList of texts,
 * so the getters return non-null objects until a setter replaces them. IvsOsdConfigItem embeds one
 * of these objects.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

public class IvsOsdConfigDetailsItem {

    /**
     * 是否显示OSD
     */
    private Boolean covert;

    /**
     * OSD 用时间显示位置
     */
    private OsdTime time = new OsdTime();

    /**
     * OSD 用自定义名称位置
     */
    private List<OsdName> texts = new ArrayList<>();

    /**
     * Non-static inner class, so each OsdTime is bound to an enclosing IvsOsdConfigDetailsItem;
     * code outside must create one as outer.new OsdTime(), while Position and OsdName are static
     * and need no outer instance.
     */
    public class OsdTime {

        /**
         * 显示时间
         */
        private Boolean show;

        /**
         * OSD 位置信息
         */
        private Position pos = new Position();

        /**
         * 显示时间setter
         */
        public void setShow(Boolean show) {
            this.show = show;
        }

        /**
         * OSD 位置信息setter
         */
        public void setPos(Position pos) {
            // Replaces the default Position; passing null makes getPos return null afterwards.
            this.pos = pos;
        }

        /**
         * 显示时间Getter
         */
        public Boolean getShow() {
            return show;
        }

        /**
         * OSD 位置信息Getter
         */
        public Position getPos() {
            return pos;
        }

    }

    @ApiModel("OSD 位置")
    public static class Position {

        /**
         * X 位置
         */
        private String textX;

        /**
         * Y 位置
         */
        private String textY;

        /**
         * X 位置 Setter
         */
        public void setTextX(String textX) {
            // Coordinates stay as strings; nothing here parses them as numbers or checks a range.
            this.textX = textX;
        }

        /**
         * Y位置 Setter
         */
        public void setTextY(String textY) {
            this.textY = textY;
        }

        /**
         * X位置 Getter
         */
        public String getTextX() {
            return textX;
        }

        /**
         * Y位置 Getter
         */
        public String getTextY() {
            return textY;
        }

    }


    /**
     * 自定义名称格式
     */
    public static class OsdName {

        /**
         * 是否显示OSD
         */
        private Boolean show;

        /**
         * 自定义名称
         */
        private String text;

        /**
         * OSD 位置信息
         */
        private Position pos = new Position();


        /**
         * 是否显示OSD
         */
        public void setShow(Boolean show) {
            this.show = show;
        }

        /**
         * 自定义名称setter
         */
        public void setText(String text) {
            this.text = text;
        }

        /**
         * OSD 位置信息setter
         */
        public void setPos(Position pos) {
            // Each OsdName starts with its own Position, so two overlays share one only if a
            // caller passes the same object to setPos on both.
            this.pos = pos;
        }

        public Boolean getShow() {
            return show;
        }

        public String getText() {
            return text;
        }

        public Position getPos() {
            return pos;
        }
    }

    /**
     * 是否显示OSD
     */
    public Boolean getCovert() {
        return covert;
    }

    /**
     * OSD 用时间显示位置
     */
    public OsdTime getTime() {
        return time;
    }

    /**
     * OSD 用自定义名称位置
     */
    public List<OsdName> getTexts() {
        // Returns the live list, not a copy, so adding to it changes this object's text overlays
        // directly.
        return texts;
    }

    /**
     * 是否显示OSD
     */
    public void setCovert(Boolean covert) {
        this.covert = covert;
    }

    /**
     * OSD 用时间显示位置
     */
    public void setTime(OsdTime time) {
        // Stores the given reference as is; null is accepted and makes getTime return null.
        this.time = time;
    }

    /**
     * OSD 用自定义名称位置
     */
    public void setTexts(List<OsdName> texts) {
        // Stores the caller's list reference; null is accepted and makes getTexts return null.
        this.texts = texts;
    }
}
