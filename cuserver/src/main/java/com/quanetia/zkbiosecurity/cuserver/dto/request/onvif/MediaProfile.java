/*
 * Holds a media profile token together with the token of its video source, which is also reachable
 * through the nested VideoSource object.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.onvif;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class MediaProfile {
    private String token;
    /**
     * videSource keeps this spelling in both the field and its accessors, getVideSource and
     * setVideSource, so renaming the field changes the accessor names that callers use.
     */
    private VideoSource videSource;
    /**
     * This token and the one inside videSource are separate fields. Nothing here keeps them equal,
     * so a caller that sets one must also set the other if both are read.
     */
    private String videoSourceToken;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public VideoSource getVideSource() {
        return videSource;
    }

    public void setVideSource(VideoSource videSource) {
        this.videSource = videSource;
    }

    public String getVideoSourceToken() {
        return videoSourceToken;
    }

    public void setVideoSourceToken(String videoSourceToken) {
        this.videoSourceToken = videoSourceToken;
    }

    public static class VideoSource {
        private String videoSourceToken;

        public String getVideoSourceToken() {
            return videoSourceToken;
        }

        public void setVideoSourceToken(String videoSourceToken) {
            this.videoSourceToken = videoSourceToken;
        }
    }
}
