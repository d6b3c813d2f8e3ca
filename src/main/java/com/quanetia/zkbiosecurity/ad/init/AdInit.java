/*
 * Seeds the AD synchronization module once, at application startup. run checks a stored module
 * flag; if it is unset, it creates the menu permissions, default system parameters, AD property
 * entries and field mappings, then records the flag and the module's release version. Permission
 * setup depends on call order, because each menu item takes its parent's id from the item fetched
 * or created just before it. All data is saved through the injected services, and the class keeps
 * no state of its own.
 */
package com.quanetia.zkbiosecurity.ad.init;

import com.quanetia.zkbiosecurity.ad.constants.AdConstants;
import com.quanetia.zkbiosecurity.ad.service.AdFieldMappingService;
import com.quanetia.zkbiosecurity.ad.service.AdPropertiesService;
import com.quanetia.zkbiosecurity.ad.vo.AdFieldMappingItem;
import com.quanetia.zkbiosecurity.ad.vo.AdPropertiesItem;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.utils.VersionUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(320)
public class AdInit implements CommandLineRunner {

	@Autowired
    private AuthPermissionService authPermissionService;
	@Autowired
	private BaseSysParamService baseSysParamService;
	@Autowired
	private AdPropertiesService adPropertiesService;
	@Autowired
	private AdFieldMappingService adFieldMappingService;

	@Override
	public void run(String... args) throws Exception {
		// The flag is stored under the key AdInit, so the seeding block below runs only on a start
		// where that flag is not yet set.
		boolean alreadyInit = baseSysParamService.getAlreadyInitModule("AdInit");
        if(!alreadyInit){
        	// 初始化模块权限
            initAuthPermission();
            // 生成初始参数数据
            initAdParams();
            // 生成AD属性
            initAdProperties();
            // 生成Ad 属性映射
            initAdFieldMapping();
            // The flag is written only after all four seeding steps return. An exception in any of
            // them leaves it unset, so the whole block runs again on the next start.
            baseSysParamService.setAlreadyInitModule("AdInit");
            
            // This runs after the flag is set, so a failure here does not cause the module to be
            // seeded again.
            initUpgradeVersion();
        }
	}

	/**
	 * 初始化权限
	 */
	private void initAuthPermission() {
		
		// System and ThirdPartyDocking are looked up first and created only when missing. Their
		// ids become the parent links of the items below.
		AuthPermissionItem systemItem = authPermissionService.getItemByCode("System");
        if (systemItem == null) {
        	systemItem = new AuthPermissionItem("System","system_module","system","system","true",999);
        	systemItem = authPermissionService.initData(systemItem);
        }
        
        AuthPermissionItem subMenuItem1 = authPermissionService.getItemByCode("ThirdPartyDocking");
        if (subMenuItem1 == null) {
        	subMenuItem1 = new AuthPermissionItem("ThirdPartyDocking","base_leftMenu_thirdParty","third:party:docking","menu","true",4);
        	subMenuItem1.setParentId(systemItem.getId());
        	subMenuItem1.setImg("base_extendManage.png");
        	subMenuItem1.setImgHover("base_extendManage_over.png");
            subMenuItem1 = authPermissionService.initData(subMenuItem1);
        }
        
        // Unlike its parents, AdSync is built without a prior lookup. It goes under
        // ThirdPartyDocking with sort value 7 and the adSync.do action link.
        AuthPermissionItem subMenuItem=new AuthPermissionItem("AdSync","docking_ad_ADManage","ad:manager","menu","true",7);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("adSync.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
		
		
	}

	/**
	 * AD参数初始化
	 */
	public void initAdParams(){
		// The defaults point at a local LDAP server on port 389, leave the credentials and domain
		// nodes empty, and set every sync switch to "0" (off).
		baseSysParamService.initData(new BaseSysParamItem("ad.url", "ldap://localhost:389","连接地址"));
		baseSysParamService.initData(new BaseSysParamItem("ad.username", "","用户名"));
		baseSysParamService.initData(new BaseSysParamItem("ad.userPwd", "","密码"));
		baseSysParamService.initData(new BaseSysParamItem("ad.domainNode", "","域节点"));
		baseSysParamService.initData(new BaseSysParamItem("ad.syncLevelEnabled", "0","是否开启同步GROUP，默认关闭"));
		baseSysParamService.initData(new BaseSysParamItem("ad.syncPersonByLevelEnabled", "0","是否开启同步GROUP下的MEMBER，默认关闭"));
		baseSysParamService.initData(new BaseSysParamItem("ad.domainNodeForLevel", "","同步权限组域节点"));
		baseSysParamService.initData(new BaseSysParamItem("ad.syncPollDataEnabled", "0","是否开启增量同步任务，默认关闭"));
		baseSysParamService.initData(new BaseSysParamItem("ad.syncSweepDataEnabled", "0","是否开启全量同步任务,默认关闭"));
		// These are six-field cron expressions with seconds first. 0 0/30 * * * ? fires at minutes
		// 0 and 30 of every hour; 0 0 0 1/3 * ? fires at midnight on days 1, 4, 7 and so on of
		// each month.
		baseSysParamService.initData(new BaseSysParamItem("ad.pollSyncExpression","0 0/30 * * * ?", "ad增量定时同步cron表达式"));
		baseSysParamService.initData(new BaseSysParamItem("ad.sweepSyncExpression","0 0 0 1/3 * ?", "ad全量定时同步cron表达式"));
		baseSysParamService.initData(new BaseSysParamItem("ad.version", "true","ad version",true));
	}
	
	/**
	 * ad属性初始化
	 */
	private void initAdProperties() {
		// One item is created per entry of AD_PROPERTIES_MAP, with key and value passed as given.
		// An empty map creates nothing.
		for (Map.Entry<String, String> entry : AdConstants.AD_PROPERTIES_MAP.entrySet()) {
			adPropertiesService.initData(new AdPropertiesItem(entry.getKey(),entry.getValue()));
        }
	}
	
	/**
	 * ad字段映射初始化
	 */
	private void initAdFieldMapping() {
		// Each call pairs a person field key with an attribute name, which is repeated as the
		// third value. createTime and updateTime are the exceptions: they carry falseShow as the
		// third value instead.
		adFieldMappingService.initData(new AdFieldMappingItem("pin", "description","description"));  
		adFieldMappingService.initData(new AdFieldMappingItem("name", "givenName","givenName"));
		adFieldMappingService.initData(new AdFieldMappingItem("lastName", "sn","sn"));
		adFieldMappingService.initData(new AdFieldMappingItem("deptName", "department","department")); 
		adFieldMappingService.initData(new AdFieldMappingItem("mobilePhone", "mobile","mobile")); 
		adFieldMappingService.initData(new AdFieldMappingItem("email", "mail","mail")); 
		adFieldMappingService.initData(new AdFieldMappingItem("createTime", "whenCreated","falseShow")); 
		adFieldMappingService.initData(new AdFieldMappingItem("updateTime", "whenChanged","falseShow")); 
	}
	
	/**
	 * 记录模块升级版本
	 */
	private void initUpgradeVersion() {
		String curVersion = VersionUtil.getReleaseGitTags("ad");
		// A blank tag skips the version record entirely.
		if (StringUtils.isNotBlank(curVersion)) {
			BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName("AdUpgradeVersion");
			// The returned item is dereferenced without a null check. A blank id marks it as not
			// yet stored, and only then is a new item built from curVersion; otherwise the found
			// item is saved unchanged.
			if(StringUtils.isBlank(baseSysParamItem.getId())){
				baseSysParamItem = new BaseSysParamItem("AdUpgradeVersion", curVersion, "AD Upgrade Version",true);
			}
			baseSysParamService.saveItem(baseSysParamItem);
		}
	}

}
