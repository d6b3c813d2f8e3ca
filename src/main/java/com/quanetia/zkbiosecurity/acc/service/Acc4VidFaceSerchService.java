package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

/**
 * Face search support: person groups, photo download (batch, single or async), and camera channel
 * and device lookups. Those lookups return String rather than items, and downloadPhoto returns raw
 * bytes.
 */
public interface Acc4VidFaceSerchService {
	
	/**
	 * 根据人员ID获取人员分组ID，只取了一个人员ID
	 * @param uids
	 * @return
	 */
	public String getPersonGroupId(String uids);
	
	/**
	 * 获取门禁人员库中的分组信息
	 * @param item
	 * @param page
	 * @param pageSize
	 * @return
	 */
	public Pager getPersonGroupByPage(BaseItem item, int page, int pageSize);

	/**
	 * 批量处理人员的照片
	 * @param pinList
	 * @return
	 */
	String downloadPhotoBatch(String pinList);
	
	/**
	 * 获取摄像机的设备信息和通道信息
	 * @param ids 摄像机通道ID
	 * @return
	 */
	public String getVidChannelDeviceItemInId(List<String> ids);
	
	/**
	 * 通过摄像机通道ID获取摄像机通道信息
	 * @param id
	 * @return
	 */
	public String getVidChannelItemById(String id);
	
	/**
	 * 通过摄像机设备ID获取摄像机设备信息
	 * @param id 
	 * @return
	 */
	public String getVidDeviceItemById(String id);
	/**
	 * @param photoId
	 * @return
	 */
	byte[] downloadPhoto(String photoId);
	
	/**
	 * 获取人脸库人员照片
	 * @param pinList
	 * @param photoType
	 * @param copyPhotoPath
	 * @param pin
	 * @return
	 */
	String downloadPhotoAsyn(String pinList, String copyPhotoPath, String pin,String photoType);

	/**
	 * 人脸检索同步人员信息
	 * @param pinList
	 * @return
	 */
	String downloadPhotoAsyncBatch(String pinList);

}
