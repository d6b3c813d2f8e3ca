/*
 * Carries the parameters of a video stream pull request: the first-level channel as a numeric id,
 * the pull mode, a reserved string and a list of stream attributes. Each one is held by a plain
 * setter and returned by its getter.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.StreamAttribute;
import com.quanetia.zkbiosecurity.cuserver.ipc.enums.StreamMode;

import java.util.List;

public class VideoStreamRequest {
   /**
    * 设备一级通道ID
    * */
   private long channelId;
   /**
    * 拉流模式
    * */
   private StreamMode streamMode;
   /**
    * 预留字段
    * */
   private String reserved;
   /**
    * The list is stored by reference, so later changes the caller makes to it show up through
    * getStreamAttributeList.
    */
   private List<StreamAttribute> streamAttributeList;
public void setChannelId(long channelId) {
	this.channelId = channelId;
}
public void setStreamMode(StreamMode streamMode) {
	this.streamMode = streamMode;
}
public void setReserved(String reserved) {
	this.reserved = reserved;
}
public void setStreamAttributeList(List<StreamAttribute> streamAttributeList) {
	this.streamAttributeList = streamAttributeList;
}
public long getChannelId() {
	return channelId;
}
public StreamMode getStreamMode() {
	return streamMode;
}
public String getReserved() {
	return reserved;
}
public List<StreamAttribute> getStreamAttributeList() {
	return streamAttributeList;
}
   
}
