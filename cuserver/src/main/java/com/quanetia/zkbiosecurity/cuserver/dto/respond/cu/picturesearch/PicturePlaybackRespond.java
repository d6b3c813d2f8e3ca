/*
 * Holds the answer of a picture playback query: a list of Picture records, one separate Picture, a
 * count and an overload flag. Nothing here makes picture one of the picInfos entries or makes
 * picNum equal the list size. Setters store references as given.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch;

import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class PicturePlaybackRespond {
    /**
     * A Boolean with three states: null when never set, true or false. Unboxing a null value into
     * a boolean throws NullPointerException, so compare with Boolean.TRUE.
     */
    private Boolean overLoad;
    private List<Picture> picInfos;
    /**
     * Primitive int, so an unset count reads 0, the same as an empty result.
     */
    private int picNum;
    private Picture picture;

    public Boolean getOverLoad() {
        return overLoad;
    }

    public void setOverLoad(Boolean overLoad) {
        this.overLoad = overLoad;
    }

    public List<Picture> getPicInfos() {
        return picInfos;
    }

    public void setPicInfos(List<Picture> picInfos) {
        this.picInfos = picInfos;
    }

    public int getPicNum() {
        return picNum;
    }

    public void setPicNum(int picNum) {
        this.picNum = picNum;
    }

    public Picture getPicture() {
        return picture;
    }

    public void setPicture(Picture picture) {
        this.picture = picture;
    }

    /**
     * Not the same class as VehicleRepository.Picture, which has only a fileId; importing the
     * wrong one makes calls such as getImage fail to compile.
     */
    public static class Picture {
        private String alias;
        private String channelCode;
        private String image;
        private String picInfoKey;
        /**
         * Primitive int, so a picture whose type was never set reads 0.
         */
        private int recordType;
        private String size;
        private String time;

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getPicInfoKey() {
            return picInfoKey;
        }

        public void setPicInfoKey(String picInfoKey) {
            this.picInfoKey = picInfoKey;
        }

        public int getRecordType() {
            return recordType;
        }

        public void setRecordType(int recordType) {
            this.recordType = recordType;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
