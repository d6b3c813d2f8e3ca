/*
 * Describes one video stream's encoding settings and maps them to snake_case JSON keys for both
 * fastjson (@JSONField) and Jackson (@JsonProperty). The two libraries see different fields:
 * fastjson never writes channelCode, while range and transProtocol have no annotation and keep
 * their Java names in either library. Setters repeat the Jackson keys so snake_case input binds
 * through them.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class StreamBean{
	@JSONField(serialize = false)
	private String channelCode;
	/**
	 * The JSON key max_frame_rate is fixed by both annotations, so renaming the field maxFrameRae
	 * or its accessors leaves the wire format unchanged.
	 */
	@JSONField(name = "max_frame_rate")
	@JsonProperty("max_frame_rate")
	private int maxFrameRae;
	@JSONField(name = "resolution")
	@JsonProperty("resolution")
	private String resolution;
	/**
	 * fps and the other primitive int settings read 0 when their key is absent, so 0 cannot be
	 * told from unset.
	 */
	@JSONField(name = "fps")
	@JsonProperty("fps")
	private int fps;
	@JSONField(name = "bitrate")
	@JsonProperty("bitrate")
	private int bitrate;
	@JSONField(name = "custom_bitrate")
	@JsonProperty("custom_bitrate")
	private int customBitrate;
	@JSONField(name = "video_encode_type")
	@JsonProperty("video_encode_type")
	private String videoEncodeType;
	@JSONField(name = "bitrate_control")
	@JsonProperty("bitrate_control")
	private String bitrateControl;
	@JSONField(name = "video_quality")
	@JsonProperty("video_quality")
	private String videoQuality;
	@JSONField(name = "bitrate_mode")
	@JsonProperty("bitrate_mode")
	private String bitrateMode;
	/**
	 * Primitive boolean, so a missing audio key leaves false, not null.
	 */
	@JSONField(name = "audio")
	@JsonProperty("audio")
	private boolean audio;
	@JSONField(name = "i_frame_interval")
	@JsonProperty("i_frame_interval")
	private int iFrameInterval;

	/**
	 * Not annotated, so both libraries use the key range; it is null until set.
	 */
	private StreamRange range;
	/**
	 * Defaults to 1, not 0, so a bean built by hand or from JSON lacking this key reports 1; with
	 * no annotation it appears as transProtocol in JSON.
	 */
	private int transProtocol = 1;

	public String getChannelCode() {
		return channelCode;
	}

	public int getMaxFrameRae() {
		return maxFrameRae;
	}

	public String getResolution() {
		return resolution;
	}

	public int getFps() {
		return fps;
	}

	public int getBitrate() {
		return bitrate;
	}

	public int getCustomBitrate() {
		return customBitrate;
	}

	public String getVideoEncodeType() {
		return videoEncodeType;
	}

	public String getBitrateControl() {
		return bitrateControl;
	}

	public String getVideoQuality() {
		return videoQuality;
	}

	public String getBitrateMode() {
		return bitrateMode;
	}

	public boolean isAudio() {
		return audio;
	}

	public int getIFrameInterval() {
		return iFrameInterval;
	}

	public StreamRange getRange() {
		return range;
	}

	public int getTransProtocol() {
		return transProtocol;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	@JsonProperty("max_frame_rate")
	public void setMaxFrameRae(int maxFrameRae) {
		this.maxFrameRae = maxFrameRae;
	}

	@JsonProperty("resolution")
	public void setResolution(String resolution) {
		this.resolution = resolution;
	}

	@JsonProperty("fps")
	public void setFps(int fps) {
		this.fps = fps;
	}

	@JsonProperty("bitrate")
	public void setBitrate(int bitrate) {
		this.bitrate = bitrate;
	}

	@JsonProperty("custom_bitrate")
	public void setCustomBitrate(int customBitrate) {
		this.customBitrate = customBitrate;
	}

	@JsonProperty("video_encode_type")
	public void setVideoEncodeType(String videoEncodeType) {
		this.videoEncodeType = videoEncodeType;
	}

	@JsonProperty("bitrate_control")
	public void setBitrateControl(String bitrateControl) {
		this.bitrateControl = bitrateControl;
	}

	@JsonProperty("video_quality")
	public void setVideoQuality(String videoQuality) {
		this.videoQuality = videoQuality;
	}

	@JsonProperty("bitrate_mode")
	public void setBitrateMode(String bitrateMode) {
		this.bitrateMode = bitrateMode;
	}

	@JsonProperty("audio")
	public void setAudio(boolean audio) {
		this.audio = audio;
	}

	@JsonProperty("i_frame_interval")
	public void setIFrameInterval(int iFrameInterval) {
		this.iFrameInterval = iFrameInterval;
	}

	public void setRange(StreamRange range) {
		this.range = range;
	}

	public void setTransProtocol(int transProtocol) {
		this.transProtocol = transProtocol;
	}

	/**
	 * Holds lists for encode-type, fps, bitrate and resolution ranges; these properties have no
	 * name annotations, so they appear in JSON under their Java names, such as fpsRange.
	 */
	public static class StreamRange{
		private List<String> videoEncodeTypeRange;
		private List<Integer> fpsRange;
		private List<Integer> bitRateRange;
		private List<String> resolutionRange;

		public void setVideoEncodeTypeRange(List<String> videoEncodeTypeRange) {
			this.videoEncodeTypeRange = videoEncodeTypeRange;
		}

		public void setFpsRange(List<Integer> fpsRange) {
			this.fpsRange = fpsRange;
		}

		public void setBitRateRange(List<Integer> bitRateRange) {
			this.bitRateRange = bitRateRange;
		}

		public void setResolutionRange(List<String> resolutionRange) {
			this.resolutionRange = resolutionRange;
		}

		public List<String> getVideoEncodeTypeRange() {
			return videoEncodeTypeRange;
		}

		public List<Integer> getFpsRange() {
			return fpsRange;
		}

		public List<Integer> getBitRateRange() {
			return bitRateRange;
		}

		public List<String> getResolutionRange() {
			return resolutionRange;
		}
	}

}
