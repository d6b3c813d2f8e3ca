/*
 * Holds the body of a streaming session request as nested objects whose JSON keys are fixed by
 * fastjson JSONField names: media selection, transport target, per-stream encryption parameters
 * and options. Every nested type is a non-static inner class, so instances are made through an
 * enclosing instance, such as request.new Media().
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.sdc;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class StreamingRequestSdc {
    @JSONField(name = "sessionId")
    private String sessionId;

    @JSONField(name = "media")
    private Media media;

    @JSONField(name = "transPayload")
    private String transPayload;

    @JSONField(name = "transProtocol")
    private TransProtocol transProtocol;

    @JSONField(name = "securCoding")
    private SecurCoding securCoding;

    @JSONField(name = "options")
    private Options options;

    /**
     * 输出目标音视频元数据
     */
    @Setter
    @Getter
    public class Media {
        /**
         * All values are boxed Integers, so an unset one stays null rather than 0; fastjson by
         * default leaves null fields out of its output.
         */
        @JSONField(name = "video")
        private Integer video;

        @JSONField(name = "audio")
        private Integer audio;

        @JSONField(name = "meta")
        private Integer meta;

        @JSONField(name = "videoPt")
        private Integer videoPt;

        @JSONField(name = "audioPt")
        private Integer audioPt;

        @JSONField(name = "metaPt")
        private Integer metaPt;
    }

    /**
     * CSType carries a Jackson JsonProperty as well as its JSONField because Jackson would
     * otherwise name it from getCSType with the leading capitals lowercased; NAT in Options is
     * annotated the same way for the same reason.
     */
    @Setter
    @Getter
    public class TransProtocol {
        @JSONField(name = "ip")
        private String ip;

        /**
         * 媒体流传输协议类型
         */
        @Getter
        @Setter
        @JsonProperty("CSType")
        @JSONField(name = "CSType")
        private String CSType;

        @JSONField(name = "videoPort")
        private Integer videoPort;

        @JSONField(name = "audioPort")
        private Integer audioPort;

        @JSONField(name = "metaPort")
        private Integer metaPort;
    }

    /**
     * Repeats key, length and iv entries for each of video, audio and meta; alg is a single value
     * for the whole block.
     */
    @Setter
    @Getter
    public class SecurCoding {
        @JSONField(name = "alg")
        private String alg;

        @JSONField(name = "videoKey")
        private String videoKey;

        @JSONField(name = "videoLen")
        private Integer videoLen;

        @JSONField(name = "videoIv")
        private String videoIv;

        @JSONField(name = "audioKey")
        private String audioKey;

        @JSONField(name = "audioLen")
        private Integer audioLen;

        @JSONField(name = "audioIv")
        private String audioIv;

        @JSONField(name = "metaKey")
        private String metaKey;

        @JSONField(name = "metaLen")
        private Integer metaLen;

        @JSONField(name = "metaIv")
        private String metaIv;
    }

    @Setter
    @Getter
    public class Options {
        @JSONField(name = "keepAlive")
        private Integer keepAlive;

        @Setter
        @Getter
        @JsonProperty("NAT")
        @JSONField(name = "NAT")
        private NAT NAT;

        @JSONField(name = "timeStamp")
        private Integer timeStamp;

        @JSONField(name = "ssrc")
        private Integer ssrc;

        @JSONField(name = "metaFilter")
        private String metaFilter;

        @JSONField(name = "fillp")
        private Integer fillp;

        /**
         * Unlike NAT this needs no JsonProperty, since Jackson derives rtspChannel from
         * getRtspChannel anyway.
         */
        @Setter
        @Getter
        @JSONField(name = "rtspChannel")
        private RtspChannel rtspChannel;

        /**
         * NAT and RtspChannel are inner classes of Options, so creating one needs an Options
         * instance, as in options.new NAT().
         */
        @Setter
        @Getter
        public class NAT {
            @JSONField(name = "sessionId")
            private String sessionId;

            @JSONField(name = "sessionUrl")
            private String sessionUrl;
        }

        @Setter
        @Getter
        public class RtspChannel {
            @JSONField(name = "interleavedPort")
            private Integer interleavedPort;
        }
    }
}
