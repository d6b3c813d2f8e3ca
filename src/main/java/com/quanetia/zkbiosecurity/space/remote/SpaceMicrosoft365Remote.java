/*
 * Exposes one grid query under /spaceMicrosoft365.do, chosen by the selectMicrosoft365RoomList
 * parameter, whose other request parameters fill the SpaceMicrosoft365RoomItem filter by property
 * name.
 */
package com.quanetia.zkbiosecurity.space.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.space.vo.SpaceMicrosoft365RoomItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/spaceMicrosoft365.do")
public interface SpaceMicrosoft365Remote {
	 @RequestMapping(params = "selectMicrosoft365RoomList")
	 @ResponseBody
	 public DxGrid selectMicrosoft365RoomList(SpaceMicrosoft365RoomItem spaceMicrosoft365RoomItem);
}
