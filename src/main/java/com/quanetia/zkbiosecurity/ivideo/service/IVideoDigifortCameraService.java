/*
 * Declares the contract for camera records of one video platform: saving, lookups, an existence
 * check, three paged pickers for doors, aux inputs and aux outputs, refreshing stored camera data,
 * checking whether a camera works, reading session info as JSON, saving a bookmark, and finding
 * cameras bound to an event point.
 */
package com.quanetia.zkbiosecurity.ivideo.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorSelectAuxInItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorSelectAuxOutItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorSelectDoorItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoDigifortCameraItem;

import java.util.List;

public interface IVideoDigifortCameraService extends BaseService {

	IVideoDigifortCameraItem saveItem(IVideoDigifortCameraItem item);

	List<IVideoDigifortCameraItem> getByCondition(IVideoDigifortCameraItem item);

	IVideoDigifortCameraItem getItemById(String id);

	boolean isExist(String id);

	/**
	 * Unlike the connector pickers, the first argument is existData rather than a connector id,
	 * and the last is a bind type instead of a mode.
	 */
	Pager getDoorSelectItemsByPage(String existData, IVideoConnectorSelectDoorItem item,
			List<String> connectorList, int channelType, int bindIvideoType);

	Pager getAuxInSelectItemsByPage(String existData, IVideoConnectorSelectAuxInItem item,
			List<String> connectorList, int channelType, int bindIvideoType);

	Pager getAuxOutSelectItemsByPage(String existData, IVideoConnectorSelectAuxOutItem item,
			List<String> connectorList, int channelType, int bindIvideoType);

	void updateCameraInformation();

	boolean isCameraWorking(String cameraId);

	JSONObject getSessionInfo();

	void saveBookMark(IVideoDigifortCameraItem item);
	
	List<IVideoDigifortCameraItem> getBindCameraByEventPoint(Short eventPointId, String controlEntityId);
}
