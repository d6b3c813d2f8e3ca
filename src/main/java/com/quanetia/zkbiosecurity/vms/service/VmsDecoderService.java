/*
 * Declares decoder operations without extending BaseService: paging and name lookups, save and
 * delete, discovery, window splitting, realtime and replay decoding controls, decoder groups and
 * their channels, polling schemes and a decoder tree. Most calls report through ZKResultMsg and
 * identify the decoder by a String id.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderGroupItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderRealTimeItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderSpiltItem;

import java.util.List;
import java.util.Map;

/**
*description:解码器的service
*@param 
*@return
*/
public interface VmsDecoderService {
	/*将Decoder的解码器的分页信息查出来*/
	public Pager getVmsDecoderList(VmsDecoderItem item, int offset, int length);
	/*通过解码器的名称查询解码器*/
	public VmsDecoderItem getDecoderInformationByName(final String name);
	
	/**
	 * The group id is passed beside the item rather than inside it.
	 */
	public ZKResultMsg save(VmsDecoderItem item, String decoderGroupId);
	/*根据解码器的编号删除解码器*/
	public ZKResultMsg delete(String decoderId);
	
	/**
	 * Takes an Integer checkConnect and returns only a boolean.
	 */
	public boolean searchDecoder(Integer checkConnect);
	
	/**
	 * Results come back as untyped maps.
	 */
	public List<Map<String,Object>> getDecoder();
	
	/**
	 * winId is an Integer here, while closeRealtimeDecoder takes its winId as a String.
	 */
	public ZKResultMsg spiltDecoder(VmsDecoderSpiltItem decoderSpiltItem, Integer winId);
	
	/**
	 * Overloaded: this form takes a decoder id and an int mode and returns a ZKResultMsg.
	 */
	public ZKResultMsg getSpiltDecoder(String decoderId, int mode);
	
	/**
	 * This form takes a JSONArray of channel ids and an int windowId and returns a List of
	 * Strings.
	 */
	public List<String> getSpiltDecoder(JSONArray channelId, String decoderId, int windowId);
	/**
	*description:获取解码器能力
	*@param 
	*@return
	*/
	public ZKResultMsg getDecoderAbility(String decoderId);
	/**
	*description:打开实时解码
	*@param 
	*@return
	*/
	public ZKResultMsg openRealtimeDecoder(VmsDecoderRealTimeItem decoderRealTimeItem);
	/**
	*description:关闭实时解码
	*@param 
	*@return
	*/
	public ZKResultMsg closeRealtimeDecoder(String channelId, String decoderId, String winId);
	/**
	*description:打开解码回放
	*@param 
	*@return
	*/
	public ZKResultMsg getReplayDecoder(String decoderId, JSONObject param);
	/**
	*description:关闭解码回放
	*@param 
	*@return
	*/
	public ZKResultMsg closeReplayDecoder(String decoderId);
	/**
	*description:获取解码回放的UTC时间
	*@param 
	*@return
	*/
	public ZKResultMsg getReplayTimeUtc(String decoderId);
	/**
	*description:解码器播放器控制
	*@param 
	*@return
	*/
	public ZKResultMsg replayDecoderControl(String decoderId, int type, String speed);
	/**
	*description:更改解码器的布局
	*@param 
	*@return
	*/
	public ZKResultMsg spliceReplayDecoder(String decoderId, int splitType, int endScreenNum);
	/**
	*description:激活某路通道
	*@param 
	*@return
	*/
	public ZKResultMsg activeReplayDecoder(String channelId, String decoderId);
	/**
	*description:解码回放声音控制
	*@param 
	*@return
	*/
	public ZKResultMsg soundReplayDecoder(String decoderId, String openMode, String activeNo);
	/**
	*description:新增解码器分组
	*@param 
	*@return
	*/
	public ZKResultMsg addDecoderGroup(VmsDecoderGroupItem item);
	/**
	*description:删除解码器分组
	*@param 
	*@return
	*/
	public ZKResultMsg deleteDecoderGroup(String decoderGroupId);
	/**
	*description:添加解码器通道
	*@param 
	*@return
	*/
	public ZKResultMsg addDecoderChannel(VmsDecoderGroupItem decoderGroupItem);
	/**
	*description:删除解码器通道
	*@param 
	*@return
	*/
	public ZKResultMsg deleteDecoderChannel(VmsDecoderGroupItem decoderGroupItem);
	/**
	*description:获取解码器轮询设置
	*@param 
	*@return
	*/
	public ZKResultMsg getDecoderScheme(String decoderId);
	/**
	*description:设置解码器通道轮询时间
	*@param 
	*@return
	*/
	public ZKResultMsg setDecoderSchemeStaySecond(String decoderId, String plans, String stayTime);
	/**
	*description:设置解码器轮询方案
	*@param 
	*@return
	*/
	public ZKResultMsg setDecoderSchemePoll(String decoderId, String planName);
	
	/**
	 * Returns TreeItem nodes, the same type VmsDecoderGroupService.getGroupTree returns.
	 */
	public List<TreeItem> getDecoderTree();
	/**
	*description:自动关闭解码回放
	*@param 
	*@return
	*/
	public ZKResultMsg autoCloseRepaly();
}
