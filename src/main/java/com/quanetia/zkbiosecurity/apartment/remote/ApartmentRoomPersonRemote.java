/*
 * Declares endpoints for a person's room assignment: a page, an edit form for an optional person,
 * the apartment role list, and a check on whether a room keeper password is already in use.
 */
package com.quanetia.zkbiosecurity.apartment.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * validHouseKeeperPwdExist needs all three parameters. Spring binds roomIdList from repeated
 * roomIdList values or from one comma-separated value. edit leaves personId optional, so the form
 * can open with no person chosen.
 */
@RequestMapping("/apartmentRoomPerson.do")
public interface ApartmentRoomPersonRemote {
	/**
	 * 
	 * 描述: 请求该界面
	 * 
	 * @return
	 */
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * 
	 * 描述: 入口方法
	 * 
	 * @return
	 */
	@RequestMapping(params = { "edit" })
	public ModelAndView edit(@RequestParam(value = "personId", required = false) String personId);
	
	/**
	 * 
	 * 描述: 获取角色信息
	 * 
	 * @return
	 */
	@RequestMapping(params = { "getApartmentRoleInfoList" })
    @ResponseBody
    public ZKResultMsg getApartmentRoleInfoList();
	
    /**
     * 校验房管密码是否已存在
     *
     * @param roomIdList
     * @param pwd
     * @param personPin
     * @return
     */
    @RequestMapping(params = { "validHouseKeeperPwdExist" })
    @ResponseBody
    public ZKResultMsg validHouseKeeperPwdExist(@RequestParam("roomIdList") List<String> roomIdList, @RequestParam("pwd") String pwd,@RequestParam("personPin") String personPin);

}
