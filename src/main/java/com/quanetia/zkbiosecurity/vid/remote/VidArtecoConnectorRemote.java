/*
 * Maps the Arteco connector screens and operations under /vidArtecoConnector.do. index and edit
 * return views, while list, save, del and the two validators write their results straight into the
 * response body. The params key in the query selects the handler, so a delete request must carry
 * del rather than the Java method name delete.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidArtecoConnectorItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Title Arteco连接器业务类remote
 * VidArtecoConnectorRemote
 *
 */
@RequestMapping( "/vidArtecoConnector.do" )
public interface VidArtecoConnectorRemote {
	
	/**
	 * Matches base-path requests that carry none of the other params keys and renders the main
	 * page. edit and the validators take optional parameters, so null there means the value was
	 * absent.
	 */
	@RequestMapping
	ModelAndView index();

	/**
	 * 编辑界面跳转
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id",required = false) String id);

	/**
	 * 列表grid
	 */
	@RequestMapping( params = "list" )
	@ResponseBody
	DxGrid list( VidArtecoConnectorItem condition );

	/**
	 * 保存
	 */
	@RequestMapping( params = "save" )
	@ResponseBody
	ZKResultMsg save( VidArtecoConnectorItem item );

	/**
	 * 删除
	 */
	@RequestMapping( params = "del" )
	@ResponseBody
	ZKResultMsg delete( @RequestParam( "ids" ) String ids );

	/**
	 * connectorName重名验证
	 */
	@RequestMapping( params = "validateName" )
	@ResponseBody
	String validateName( @RequestParam( value = "connectorName",required = false ) String connectorName) ;

	/**
	 * connectorId重名验证
	 */
	@RequestMapping( params = "validateConnectorId" )
	@ResponseBody
	ZKResultMsg validateConnectorId(  @RequestParam( value = "id",required = false ) String id,
									  @RequestParam( value = "connectorId",required = false ) String connectorId,
                                      @RequestParam( value = "ispIntegrationServerId",required = false ) String ispIntegrationServerId) ;
}
