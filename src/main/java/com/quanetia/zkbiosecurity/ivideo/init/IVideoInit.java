/*
 * Runs once at Spring Boot startup to seed the video docking module's menu and button permissions,
 * default system parameters and release version. `run` asks the system-parameter service whether
 * the "IVideoInit" module is already marked as initialised; only when it is not does it run the
 * three init steps and then set that mark. Permissions form a tree: the System root, then the
 * ThirdPartyDocking menu, then three menus (connector, channel, Digifort camera), then their
 * buttons. Each child takes the id returned by `initData` for its parent, so parents must always
 * be saved before their children.
 */
package com.quanetia.zkbiosecurity.ivideo.init;

import java.util.UUID;

import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.utils.VersionUtil;
import com.quanetia.zkbiosecurity.core.utils.EncrypAESUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * Spring runs CommandLineRunner beans in ascending order, so runners with an order value below 310
 * finish before this one starts.
 */
@Component
@Order(310)
public class IVideoInit implements CommandLineRunner {

	@Autowired
	private AuthPermissionService authPermissionService;
	
	@Autowired
	private BaseSysParamService baseSysParamService;

	@Override
	public void run(String... args) throws Exception {
		 	
		// If any init step throws, the exception leaves `run` before the mark is set, so all three
		// steps run again on the next start.
		boolean alreadyInit = this.baseSysParamService.getAlreadyInitModule("IVideoInit");
	    if (!alreadyInit) {
	      initAuthPermission();
	      initIVideoParams();
	      initUpgradeVersion();
	      // The mark is set only after permissions, parameters and version have all been written,
	      // in that order.
	      this.baseSysParamService.setAlreadyInitModule("IVideoInit");
	    }
	}
	
	/**
	   * 初始化菜单权限
	   */
	private void initAuthPermission() {
	    // These four variables are reused throughout. `item` is the root, `pItem1` the docking
	    // menu, `pItem2` the current second-level menu, and `pItem3` whichever button is being
	    // built.
	    AuthPermissionItem item = null;
	    AuthPermissionItem pItem1 = null;
	    AuthPermissionItem pItem2 = null;
	    AuthPermissionItem pItem3 = null;

	    // An existing System root is reused; a new one, with sort value 999, is created only when
	    // the lookup by code returns null.
	    item = authPermissionService.getItemByCode("System");
	    if (item == null){
	    	item = new AuthPermissionItem("System","system_module", "system", "system", "true", 999);
	    	item = authPermissionService.initData(item);
	    }
	    
	    // The docking menu is likewise looked up by code first. Whether it was found or newly
	    // created, its id becomes the parent of all three second-level menus.
	    pItem1 = authPermissionService.getItemByCode("ThirdPartyDocking");
	    if (pItem1 == null){
	    	pItem1 = new AuthPermissionItem("ThirdPartyDocking", "base_leftMenu_thirdParty", "third:party:docking","menu", "true", 4);
	    	pItem1.setParentId(item.getId());
		    pItem1.setImg("base_extendManage.png");
		    pItem1.setImgHover("base_extendManage_over.png");
		    pItem1 = authPermissionService.initData(pItem1);
	    }
	    
	    //连接C2P设备
	    pItem2 = new AuthPermissionItem("IVideoConnector", "docking_leftMenu_connector", "iVideo:connector","menu", "true", 3);
	    // The connector menu sits under the docking menu with sort value 3 and opens
	    // `iVideoConnector.do`.
	    pItem2.setParentId(pItem1.getId());
	    pItem2.setActionLink("iVideoConnector.do");
	    // The returned item is kept because every connector button below reads `pItem2.getId()` as
	    // its parent.
	    pItem2 = authPermissionService.initData(pItem2);
	    
	    pItem3 = new AuthPermissionItem("IVideoConnectorRefresh", "common_op_refresh", "iVideo:connector:refresh","button", "true", 1);
	    pItem3.setParentId(pItem2.getId());
	    // Button results are discarded since nothing is ever parented to a button.
	    authPermissionService.initData(pItem3);
	    pItem3 = new AuthPermissionItem("IVideoConnectorAdd", "common_op_new", "iVideo:connector:add","button", "true", 2);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    pItem3 = new AuthPermissionItem("IVideoConnectorEdit", "common_op_edit", "iVideo:connector:edit","button", "true", 3);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    pItem3 = new AuthPermissionItem("IVideoConnectorDel", "common_op_del", "iVideo:connector:del","button", "true", 4);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    pItem3 = new AuthPermissionItem("IVideoConnectorAddDoor", "docking_connector_addDoor", "iVideo:connector:addDoor","button", "true", 5);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    pItem3 = new AuthPermissionItem("IVideoConnectorAddAuxIn", "docking_connector_addAuxIn", "iVideo:connector:addAuxIn","button", "true", 6);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    pItem3 = new AuthPermissionItem("IVideoConnectorAddAuxOut", "docking_connector_addAuxOut", "iVideo:connector:addAuxOut","button", "true", 7);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    // Control-entity buttons continue the connector's sort sequence at 8 to 11 under the same
	    // connector parent.
	    pItem3 = new AuthPermissionItem("IVideoControlEntityRefresh", "common_op_refresh", "iVideo:controlEntity:refresh","button", "true", 8);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    pItem3 = new AuthPermissionItem("IVideoControlEntityEdit", "docking_controlEntity_edit", "iVideo:controlEntity:edit","button", "true", 9);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    pItem3 = new AuthPermissionItem("IVideoControlEntityDel", "docking_controlEntity_delete", "iVideo:controlEntity:del","button", "true", 10);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    pItem3 = new AuthPermissionItem("IVideoControlEntityBindChannel", "docking_channel_bindOrUnbindChannel", "iVideo:controlEntity:bindChannel","button", "true", 11);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    
	    //C2P参数
	    pItem3 = new AuthPermissionItem("IVideoParamRefresh", "common_op_refresh", "iVideo:param:refresh","button", "true", 12);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    pItem3 = new AuthPermissionItem("IVideoParamEdit", "common_op_edit", "iVideo:param:edit","button", "true", 13);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    
	    
	    //视频通道
	    pItem2 = new AuthPermissionItem("IVideoChannel", "docking_leftMenu_vidChannel", "iVideo:channel","menu", "true", 4);
	    // The channel menu is a sibling of the connector menu, also under `pItem1`, with sort
	    // value 4. It replaces `pItem2`, so the buttons that follow attach to the channel menu.
	    pItem2.setParentId(pItem1.getId());
	    pItem2.setActionLink("iVideoChannel.do");
	    // `pItem2` must be reassigned from `initData` here too, or the channel buttons would
	    // receive the connector menu's id.
	    pItem2 = authPermissionService.initData(pItem2);
	    
	    pItem3 = new AuthPermissionItem("IVideoChannelRefresh", "common_op_refresh", "iVideo:channel:refresh","button", "true", 1);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    pItem3 = new AuthPermissionItem("IVideoChannelAdd", "common_op_new", "iVideo:channel:add","button", "true", 2);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    pItem3 = new AuthPermissionItem("IVideoChannelEdit", "common_op_edit", "iVideo:channel:edit","button", "true", 3);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    pItem3 = new AuthPermissionItem("IVideoChannelDel", "common_op_del", "iVideo:channel:del","button", "true", 4);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    
	    //Digifort相机
	    pItem2 = new AuthPermissionItem("IVideoDigifortCamera", "docking_leftMenu_digifortCamera", "iVideo:digifortCamera","menu", "true", 5);
	    // The Digifort camera menu is the third sibling, with sort value 5; from here on, every
	    // button's parent is this menu.
	    pItem2.setParentId(pItem1.getId());
	    pItem2.setActionLink("iVideoDigifortCamera.do");
	    pItem2 = authPermissionService.initData(pItem2);
	    
	    pItem3 = new AuthPermissionItem("IVideoDigifortCameraRefresh", "common_op_refresh", "iVideo:digifortCamera:refresh","button", "true", 1);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    pItem3 = new AuthPermissionItem("IVideoDigifortCameraAdd", "common_op_new", "iVideo:digifortCamera:add","button", "true", 2);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    pItem3 = new AuthPermissionItem("IVideoDigifortCameraEdit", "common_op_edit", "iVideo:digifortCamera:edit","button", "true", 3);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    pItem3 = new AuthPermissionItem("IVideoDigifortCameraDel", "common_op_del", "iVideo:digifortCamera:del","button", "true", 4);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    pItem3 = new AuthPermissionItem("IVideoDigifortCameraAddDoor", "docking_connector_addDoor", "iVideo:digifortCamera:addDoor","button", "true", 5);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    pItem3 = new AuthPermissionItem("IVideoDigifortCameraAddAuxIn", "docking_connector_addAuxIn", "iVideo:digifortCamera:addAuxIn","button", "true", 6);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    pItem3 = new AuthPermissionItem("IVideoDigifortCameraAddAuxOut", "docking_connector_addAuxOut", "iVideo:digifortCamera:addAuxOut","button", "true", 7);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    // The same control-entity codes, labels and sort values 8 to 11 used under the connector
	    // menu are passed again here, with the Digifort menu as parent.
	    pItem3 = new AuthPermissionItem("IVideoControlEntityRefresh", "common_op_refresh", "iVideo:controlEntity:refresh","button", "true", 8);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    pItem3 = new AuthPermissionItem("IVideoControlEntityEdit", "docking_controlEntity_edit", "iVideo:controlEntity:edit","button", "true", 9);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    pItem3 = new AuthPermissionItem("IVideoControlEntityDel", "docking_controlEntity_delete", "iVideo:controlEntity:del","button", "true", 10);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    pItem3 = new AuthPermissionItem("IVideoControlEntityBindChannel", "docking_channel_bindOrUnbindChannel", "iVideo:controlEntity:bindChannel","button", "true", 11);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    
	    //digifort
	    pItem3 = new AuthPermissionItem("IVideoDigifortLiveView", "docking_digifort_liveView", "iVideo:digifort:liveView","button", "true", 12);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    pItem3 = new AuthPermissionItem("IVideoDigifortBookmarkSet", "docking_digifort_bookmarkSet", "iVideo:digifort:bookmarkSet","button", "true", 13);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    
	    pItem3 = new AuthPermissionItem("IVideoParamRefresh", "common_op_refresh", "iVideo:param:refresh","button", "true", 12);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	    pItem3 = new AuthPermissionItem("IVideoParamEdit", "common_op_edit", "iVideo:param:edit","button", "true", 13);
	    pItem3.setParentId(pItem2.getId());
	    authPermissionService.initData(pItem3);
	}
	
	/**
	   * 初始化iVideo参数
	   * 
	   */
	  private void initIVideoParams(){
	    // The server address starts empty and the port defaults to "80". All parameter values are
	    // stored as strings.
	    baseSysParamService.initData(new BaseSysParamItem("ivideo.serverIP", "", "服务器IP"));
	    baseSysParamService.initData(new BaseSysParamItem("ivideo.serverPort", "80", "服务器端口"));
	    baseSysParamService.initData(new BaseSysParamItem("ivideo.serverUsername", "", "用户名"));
	    baseSysParamService.initData(new BaseSysParamItem("ivideo.serverPassword", "", "密码"));
	    baseSysParamService.initData(new BaseSysParamItem("ivideo.bioSecurityDomain", "", "百傲瑞达域名"));
	    // The send-event interval defaults to "1000", kept as a string like every other value.
	    baseSysParamService.initData(new BaseSysParamItem("ivideo.sendEventInterval", "1000", "发送事件时间间隔"));
	    // The changed-parameters flag starts as "false".
	    baseSysParamService.initData(new BaseSysParamItem("ivideo.isParamsChanged", "false", "判断参数是否改变了"));
	    // A fresh random UUID is created on every call, so each initialisation produces a
	    // different token.
	    String uuid = UUID.randomUUID().toString();
	    // The token is the AES-encrypted form, from the project's `EncrypAESUtil`, of "Arteco_"
	    // followed by the UUID. For example, `"Arteco_" + "3f2a…"` is encrypted as one string.
	    String token=EncrypAESUtil.encrytToString("Arteco_"+uuid);
	    baseSysParamService.initData(new BaseSysParamItem("ivideo.accessToken", token, "访问权限控制参数token"));
	    
	    //C2P版本许可参数
	    BaseSysParamItem c2pItem;
	    // The three version/licence parameters all default to "true". They use the four-argument
	    // constructor with its last argument set to true, unlike the earlier parameters.
	    c2pItem = new BaseSysParamItem("arteco.version", "true", "arteco version", true);
	    baseSysParamService.initData(c2pItem);

	    c2pItem = new BaseSysParamItem("c2p.version", "true", "c2p version", true);
	    baseSysParamService.initData(c2pItem);

	    c2pItem = new BaseSysParamItem("digifort.version", "true", "digifort license", true);
	    baseSysParamService.initData(c2pItem);
	  }
	  
	  /**
	   * 初始化升级版本号
	   */
	  private void initUpgradeVersion(){
	    // When no release tag is found for "vid-integrated", the method returns without writing
	    // anything.
	    String curVersion = VersionUtil.getReleaseGitTags("vid-integrated");
	    if(StringUtils.isNotBlank(curVersion)){
	      BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName("IVideoUpgradeVersion");
	      // A blank id means no stored record was found, so a new item carrying `curVersion` is
	      // built. An existing record is saved as it was fetched, so its stored value is not
	      // changed to `curVersion`.
	      if(StringUtils.isBlank(baseSysParamItem.getId())){
	        baseSysParamItem = new BaseSysParamItem("IVideoUpgradeVersion", curVersion, "Vid-integrated Upgrade Version", true);
	      }
	      // `saveItem` runs in both branches: it persists the new record, or re-saves the fetched
	      // one.
	      baseSysParamService.saveItem(baseSysParamItem);
	    }
	  }

}
