/*
 * Seeds the video module's startup data when the stored 'IvsInit' flag is not yet set. It writes a
 * tree of menu, button and sensitive-field permissions, lookup dictionaries for device and vehicle
 * attributes, and system parameters for the media, callback and cleanup settings. It also creates
 * two storage directories, a default channel group, time segments and app permissions. Spring Boot
 * calls run once the application context has started; run performs each seeding step in a fixed
 * order and writes the flag only after the last step returns. Permission entries are built
 * top-down: each parent is persisted first, and the item returned by that call supplies the id its
 * children store as their parent. Some branches depend on the configured language and product
 * code, and two upgrade steps record the release version and disable an older video module's
 * top-level entry.
 */
package com.quanetia.zkbiosecurity.ivs.init;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.provider.AuthInitDataProvider;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.utils.VersionUtil;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ivs.service.IvsEdgeDeviceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsFavoritesService;
import com.quanetia.zkbiosecurity.ivs.service.IvsGroupService;
import com.quanetia.zkbiosecurity.ivs.service.IvsIntelApplicationService;
import com.quanetia.zkbiosecurity.ivs.service.IvsParamsService;
import com.quanetia.zkbiosecurity.ivs.service.IvsTimeSegService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGroupItem;
import com.quanetia.zkbiosecurity.system.constants.BaseDataConstants;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryService;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryItem;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * As a component that implements CommandLineRunner, this bean's run method is called by Spring
 * Boot after the context starts. Order 190 places it after runners with lower order values and
 * before runners with higher ones. Changing the number changes which other modules' startup
 * seeding has already happened when this runner executes.
 */
@Component
@Order(value = 190)
public class IvsInit implements CommandLineRunner {
    private static final Logger log = LoggerFactory.getLogger(IvsInit.class);

    /**
     * These five system and auth collaborators use required = false, so Spring leaves a field null
     * instead of failing when no matching bean exists. None of the methods below checks them for
     * null, so in practice they must all be present whenever run executes; run itself calls
     * baseSysParamService before anything else.
     */
    @Autowired(required = false)
    private BaseSysParamService baseSysParamService;
    @Autowired(required = false)
    private AuthPermissionService authPermissionService;
    @Autowired(required = false)
    private AuthInitDataProvider authInitDataProvider;
    @Autowired(required = false)
    private BaseDictionaryService baseDictionaryService;
    @Autowired(required = false)
    private BaseDictionaryValueService baseDictionaryValueService;
    /**
     * The four video services are mandatory injections, so the context will not start without
     * them. ivsParamsService is used only to obtain the server address list that becomes the
     * callback IP parameter.
     */
    @Autowired
    private IvsParamsService ivsParamsService;
    /**
     * The edge device and intelligent application services are each asked to initialize their own
     * data in the middle of the seeding sequence. They are not otherwise touched here.
     */
    @Autowired
    private IvsEdgeDeviceService ivsEdgeDeviceService;
    @Autowired
    private IvsIntelApplicationService ivsIntelApplicationService;
    /**
     * Receives the default channel group built in initIvsVidParams; the group's name is translated
     * when the group is created.
     */
    @Autowired
    private IvsGroupService ivsGroupService;
    /**
     * The placeholder has no default, so startup fails if system.language is not configured. Only
     * the exact string zh_CN enables the language-gated retrieval, intelligence and statistics
     * menus; any other value, including a different Chinese locale code, takes the alternative
     * branches.
     */
    @Value("${system.language}")
    private String language;
    /**
     * There is no default here either. Only one literal product code is compared against this
     * value, and a match removes the target-analysis button and the block of main-device buttons
     * ordered 10 to 18.
     */
    @Value("${system.productCode}")
    private String productCode;
    /**
     * Defaults to the relative name BioSecurityFile. A relative value is resolved against the
     * process working directory when initIvsVidParams turns the storage folders into absolute
     * paths, so the stored paths depend on where the application was launched.
     */
    @Value("${system.filePath:BioSecurityFile}")
    private String systemFilePath;

    /**
     * initTimeSeg delegates to this service with no arguments; the time-segment defaults are
     * defined inside the service, not in this class.
     */
    @Autowired
    private IvsTimeSegService ivsTimeSegService;

    @Autowired
    private IvsFavoritesService ivsFavoritesService;

    /**
     * Runs the whole seeding sequence at most once per stored flag. getAlreadyInitModule and
     * setAlreadyInitModule must use the same key, or the module will reseed on every start.
     * Because the flag is written only after the last step returns, an exception in any step
     * propagates out of run and leaves the flag unset. The next startup then repeats every step
     * from the beginning, including steps that already completed, so each step is expected to
     * tolerate being run again.
     */
    @Override
    public void run(String... strings) throws Exception {
        boolean alreadyInit = baseSysParamService.getAlreadyInitModule("IvsInit");
        if (!alreadyInit){
            // Permissions come first so the module's menu tree exists before dictionaries,
            // parameters and the service-side initializers run. Inside initAuthPermission the
            // order of calls also carries the parent ids.
            initAuthPermission();
            initIvsDictionary();
            initIvsVidParams();
            // The two service initializers run after initIvsVidParams has written the server URLs,
            // callback IP and default group. Moving them earlier would run them before those
            // parameters are seeded on a fresh installation.
            ivsEdgeDeviceService.initDataToRedis();
            ivsIntelApplicationService.initDataToRedis();
            // The version is recorded before initUpgradeMenu disables any older video module
            // entry. Both steps only read existing state and add to it; they do not depend on each
            // other's results.
            initUpgradeVersion();
            initUpgradeMenu();
            initTimeSeg();
            initAppMenus();
            // This is the last statement, so the flag is stored only after every earlier call has
            // returned normally.
            baseSysParamService.setAlreadyInitModule("IvsInit");
        }
    }

    /**
     * Builds the module's permission tree with four reused locals: the system entry, the current
     * top-level menu, the current child menu and the current button. Each assignment to a level's
     * variable replaces the previous node of that level. A child therefore picks up whichever
     * parent the variable holds at the moment setParentId is called. Every node is persisted
     * before anything reads its id, and the returned item, not the constructed one, supplies that
     * id. Display order comes from the last constructor argument, not from creation order.
     */
    private void initAuthPermission() {
        AuthPermissionItem systemItem = null;
        AuthPermissionItem parentMenuItem = null;
        AuthPermissionItem childMenuItem = null;
        AuthPermissionItem buttonMenuItem = null;

        // The root entry has type "system" and order 19. It is persisted through the init provider
        // first, because its returned id anchors every top-level menu and the
        // sensitive-information parent later in this method.
        systemItem = new AuthPermissionItem("IVS", "ivs_integrated_video", "ivs", "system", "true", 19);
        systemItem = authInitDataProvider.initPermissionData(systemItem);

        //视频模块
        //一级菜单（录像）
        parentMenuItem = new AuthPermissionItem("IvsVideoView", "ivs_view_video", "ivs:video:view", "menu", "true", 2);
        // The parent id is read from the item returned by the persistence call. Using an item that
        // has not been persisted would leave the parent id unset.
        parentMenuItem.setParentId(systemItem.getId());
        // Only top-level menus get an icon and a hover icon. Child menus get an action link
        // instead, and buttons get neither.
        parentMenuItem.setImg("ivs_record.png");
        parentMenuItem.setImgHover("ivs_record_over.png");
        parentMenuItem = authInitDataProvider.initPermissionData(parentMenuItem);
        //二级菜单（视频预览）
        childMenuItem = new AuthPermissionItem("IvsVidPreview", "ivs_iClient_videoPreView", "ivs:preview", "menu", "true", 1);
        childMenuItem.setParentId(parentMenuItem.getId());
        // The link that this child menu entry points to. Each child menu below sets its own link
        // before it is persisted.
        childMenuItem.setActionLink("ivsPreview.do");
        childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);
        //三级菜单（插件-视频预览）
        buttonMenuItem = new AuthPermissionItem("IClientPluginPreview", "ivs_iClient_videoPreView", "iClient:plugin:preview", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);
        //三级菜单（插件-云台控制）
        buttonMenuItem = new AuthPermissionItem("IClientPluginPTZConsole", "ivs_plugin_ptzConsole", "iClient:plugin:ptzConsole", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);
        //三级菜单（插件-抓拍）
        buttonMenuItem = new AuthPermissionItem("IClientPluginSnapShot", "ivs_intercom_capture", "iClient:plugin:snapShot", "button", "true", 3);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);
        //三级菜单（插件-录像）
        buttonMenuItem = new AuthPermissionItem("IClientPluginRecord", "ivs_record_enable", "iClient:plugin:record", "button", "true", 4);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);
        //三级菜单（插件-全屏）
        buttonMenuItem = new AuthPermissionItem("IClientPluginEnlarge", "ivs_plugin_enlarge", "iClient:plugin:enlarge", "button", "true", 5);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);
        //三级菜单（插件-云台语音）
        buttonMenuItem = new AuthPermissionItem("IClientPluginPTZVoice", "ivs_plugin_voice", "iClient:plugin:voice", "button", "true", 6);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        //二级菜单（视频回放）
        childMenuItem = new AuthPermissionItem("IvsVidPlayback", "ivs_iClient_videoPlayback", "ivs:playback", "menu", "true", 2);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("ivsPlayback.do");
        childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);
        //三级菜单（插件-视频回放）
        buttonMenuItem = new AuthPermissionItem("IClientPluginPlayback", "ivs_iClient_videoPlayback", "iClient:plugin:playback", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);
        //三级菜单（插件-下载）
        buttonMenuItem = new AuthPermissionItem("IClientPluginDownLoad", "ivs_plugin_downLoad", "iClient:plugin:downLoad", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);
        //三级菜单（插件-PB抓拍）
        buttonMenuItem = new AuthPermissionItem("IClientPluginPBSnapShot", "ivs_intercom_capture", "iClient:plugin:PB:snapShot", "button", "true", 3);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);
        //三级菜单（插件-PB全屏）
        buttonMenuItem = new AuthPermissionItem("IClientPluginPBEnlarge", "ivs_plugin_enlarge", "iClient:plugin:PB:enlarge", "button", "true", 5);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);
        

        // Device management is built after the video menu but has order 1, so it sorts before the
        // video menu (2), the TV wall menu (3) and the retrieval menu (4) under the system entry.
        parentMenuItem = new AuthPermissionItem("IvsDeviceManagement", "ivs_device_management", "ivs:device:management", "menu", "true", 1);
        parentMenuItem.setParentId(systemItem.getId());
        parentMenuItem.setImg("ivs_device.png");
        parentMenuItem.setImgHover("ivs_device_over.png");
        parentMenuItem = authInitDataProvider.initPermissionData(parentMenuItem);

        // This main-device child menu carries the longest button list in the module. All of those
        // buttons read childMenuItem, so the menu must stay assigned until the channel menu
        // replaces it.
        childMenuItem = new AuthPermissionItem("IvsVidClientDevice", "ivs_ext_device_manager", "ivs:parentDevice", "menu", "true", 1);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("ivsClientParentDevice.do");
        childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);
        //主控设备按钮权限
        //刷新
        buttonMenuItem = new AuthPermissionItem("IvsMainDeviceRefresh", "common_op_refresh", "ivs:parentDevice:refresh", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //新增
        buttonMenuItem = new AuthPermissionItem("IvsMainDeviceAdd", "common_op_new", "ivs:parentDevice:add", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //搜索设备
        buttonMenuItem = new AuthPermissionItem("IvsMainDeviceSearchDev", "common_dev_searchDev", "ivs:parentDevice:searchDev", "button", "true", 3);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //删除
        buttonMenuItem = new AuthPermissionItem("IvsMainDeviceDel", "common_op_del", "ivs:parentDevice:del", "button", "true", 4);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //系统时间同步
        buttonMenuItem = new AuthPermissionItem("IvsMainDeviceSynchronize", "ivs_iClient_synchronization", "ivs:parentDevice:synchronize", "button", "true", 5);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //编辑设备
        buttonMenuItem = new AuthPermissionItem("IvsMainDeviceEdit", "common_op_edit", "ivs:parentDevice:edit", "button", "true", 6);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //占用目标分析
        if (!"ZKBioAccess".equals(productCode)) {
            buttonMenuItem = new AuthPermissionItem("IvsMainDeviceTargetAnalysis", "ivs_target_analysis", "ivs:parentDevice:targetAnalysis", "button", "true", 7);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        }
        //智能APP维护
        buttonMenuItem = new AuthPermissionItem("IvsMainDeviceMaintenanceApp", "ivs_iClient_maintenanceApp", "ivs:parentDevice:maintenanceApp", "button", "true", 8);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //查看信息
        buttonMenuItem = new AuthPermissionItem("IvsMainDeviceView", "ivs_viewInformation", "ivs:parentDevice:view", "button", "true", 9);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //人员频次分析
        if (!"ZKBioAccess".equals(productCode)) {
            buttonMenuItem = new AuthPermissionItem("IvsMainDeviceFrequency", "ivs_persFrequencyAnalysis", "ivs:parentDevice:frequency", "button", "true", 10);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
            //人脸套牌监控
            buttonMenuItem = new AuthPermissionItem("IvsMainDeviceFace", "ivs_iClient_face_control", "ivs:parentDevice:suspect", "button", "true", 11);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
            //车辆套牌监控
            buttonMenuItem = new AuthPermissionItem("IvsMainDeviceVehicle", "ivs_iClient_vehicle_control", "ivs:parentDevice:suspect", "button", "true", 12);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
            //报警管理
            buttonMenuItem = new AuthPermissionItem("IvsMainDeviceAlarmManage", "ivs_iClient_alarm_manage", "ivs:parentDevice:alarmManagement", "button", "true", 13);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
            //车辆库管理
            buttonMenuItem = new AuthPermissionItem("IvsMainDeviceVehicleList", "ivs_iClient_vehicle_list_database", "ivs:parentDevice:vehicleList", "button", "true", 14);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
            //任务管理
            buttonMenuItem = new AuthPermissionItem("IvsMainDeviceTaskManage", "ivs_iClient_task_manage", "ivs:parentDevice:taskManage", "button", "true", 15);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
            //人脸库管理
            buttonMenuItem = new AuthPermissionItem("IvsMainDeviceFaceList", "ivs_iClient_face_list_database", "ivs:parentDevice:faceList", "button", "true", 16);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
            //存储管理
            buttonMenuItem = new AuthPermissionItem("IvsMainDeviceStorageManage", "ivs_iClient_storage_manage", "ivs:parentDevice:storageManage", "button", "true", 17);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
            //第三方算法配置
            buttonMenuItem = new AuthPermissionItem("IvsMainDeviceAlgorithm", "ivs_third_algorithm_configuration", "ivs:parentDevice:algorithm", "button", "true", 18);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        }

        //主控设备订阅
        buttonMenuItem = new AuthPermissionItem("IvsMainDeviceSubscription", "ivs_vid_parentDevice_subscription", "ivs:parentDevice:subscription", "button", "true", 19);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //主控设备取消订阅
        buttonMenuItem = new AuthPermissionItem("IvsMainDeviceUnsuscription", "ivs_vid_parentDevice_unsuscription", "ivs:parentDevice:unsuscription", "button", "true", 20);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //主控设备同步时间
        buttonMenuItem = new AuthPermissionItem("IvsMainDeviceSyncTime", "ivs_vid_parentDevice_syncTime", "ivs:parentDevice:syncTime", "button", "true", 21);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //主控设备重启
        buttonMenuItem = new AuthPermissionItem("IvsMainDeviceReboot", "ivs_ext_device_reboot", "ivs:parentDevice:reboot", "button", "true", 22);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //主控设备邮件配置
        buttonMenuItem = new AuthPermissionItem("IvsMainDeviceEmailConfig", "ivs_iClient_email_config", "ivs:parentDevice:emailConfig", "button", "true", 26);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //调整区域
        buttonMenuItem = new AuthPermissionItem("IvsSubDeviceArea", "ivs_iClient_adjustment_area", "ivs:subDevice:area", "button", "true", 31);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //基本配置
        buttonMenuItem = new AuthPermissionItem("IvsParentDeviceBasicConfig", "ivs_basicConfig", "ivs:parentDevice:basicConfig", "button", "true", 33);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //联动抓拍
        buttonMenuItem = new AuthPermissionItem("IvsSubDeviceCapture", "ivs_alarm_linkCapture", "ivs:subDevice:capture", "button", "true", 34);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //智能APP维护
        buttonMenuItem = new AuthPermissionItem("IvsSubDeviceMaintenance", "ivs_iClient_maintenanceApp", "ivs:parentDevice:maintenanceApp", "button", "true", 35);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //RTSP拉流
        buttonMenuItem = new AuthPermissionItem("IvsSubDeviceStream", "ivs_rtsp_stream", "ivs:subDevice:stream", "button", "true", 36);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //视频录像
        buttonMenuItem = new AuthPermissionItem("IvsSubDeviceVideoStorage", "ivs_video_storage", "ivs:subDevice:linkReplay", "button", "true", 37);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //子设备按钮权限
        //通道权限暂不开放
        childMenuItem = new AuthPermissionItem("IvsVidChannel", "ivs_camera", "ivs:clientDevice:channel", "menu", "false", 2);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("ivsDevice.do");

        childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);
        //刷新
        buttonMenuItem = new AuthPermissionItem("IvsAllDeviceRefresh", "common_op_refresh", "ivs:subDevice:refresh", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //新增
        buttonMenuItem = new AuthPermissionItem("IvsSdcDeviceAdd", "common_op_new", "vid:device:edit", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //删除
        buttonMenuItem = new AuthPermissionItem("IvsSdcDeviceDel", "common_op_del", "ivs:device:del", "button", "true", 3);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //搜索
        buttonMenuItem = new AuthPermissionItem("IvsSdcDeviceSearch", "common_dev_searchDev", "ivs:device:searchDev", "button", "true", 4);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //重启
        buttonMenuItem = new AuthPermissionItem("IvsSubDeviceReboot", "ivs_ext_device_reboot", "ivs:device:reboot", "button", "true", 32);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //通道刷新
        buttonMenuItem = new AuthPermissionItem("IvsChannelRefresh", "common_op_refresh", "ivs:channel:refresh", "button", "true", 5);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);

        //通道分组管理
        childMenuItem = new AuthPermissionItem("IvsChannel", "ivs_group_management", "ivs:channelGroup", "menu", "true", 3);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("ivsChannel.do");
        childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);
        //通道分组-刷新
        buttonMenuItem = new AuthPermissionItem("IvsGroupChannelRefresh", "common_op_refresh", "ivs:channelGroup:refresh", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //通道分组-新增
        buttonMenuItem = new AuthPermissionItem("IvsGroupChannelAdd", "common_op_new", "ivs:channelGroup:edit", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //通道分组-编辑
        buttonMenuItem = new AuthPermissionItem("IvsGroupChannelEdit", "common_op_edit", "ivs:channelGroup:edit", "button", "true", 3);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //通道分组-删除
        buttonMenuItem = new AuthPermissionItem("IvsGroupChannelDel", "common_op_del", "ivs:channelGroup:del", "button", "true", 4);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //通道分组-设备通道刷新
        buttonMenuItem = new AuthPermissionItem("IvsChannelDeviceRefresh", "common_op_refresh", "ivs:channel:refresh", "button", "true", 5);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //通道分组-设备通道编辑
        buttonMenuItem = new AuthPermissionItem("IvsChannelDeviceEdit", "ivs_iClient_add_camera", "ivs:channel:edit", "button", "true", 6);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //通道分组-设备通道删除
        buttonMenuItem = new AuthPermissionItem("IvsChannelDeviceDel", "common_op_del", "ivs:channel:del", "button", "true", 7);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);

        //一级菜单（电视墙管理）
        parentMenuItem = new AuthPermissionItem("IvsTvWallManager", "ivs_decoder_decodingOnWall", "ivs:tvWallManager", "menu", "true", 3);
        parentMenuItem.setParentId(systemItem.getId());
        parentMenuItem.setImg("ivs_decodingOnWall.png");
        parentMenuItem.setImgHover("ivs_decodingOnWall_over.png");
        parentMenuItem = authInitDataProvider.initPermissionData(parentMenuItem);

        childMenuItem = new AuthPermissionItem("IvsDecoder", "ivs_decoder", "ivs:decoder", "menu", "true", 1);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("ivsDecoder.do");
        childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);

        // The decoder and TV wall buttons are saved through authPermissionService.initData. Each
        // pair of setParentId and save reads the child menu assigned just before it.
        buttonMenuItem = new AuthPermissionItem("IvsDecoderRefresh", "common_op_refresh", "ivs:decoder:refresh", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);
        buttonMenuItem = new AuthPermissionItem("IvsDecoderAdd", "common_op_new", "ivs:decoder:add", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);
        buttonMenuItem = new AuthPermissionItem("IvsDecoderEdit", "common_op_edit", "ivs:decoder:edit", "button", "true", 3);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);
        buttonMenuItem = new AuthPermissionItem("IvsDecoderDel", "common_op_del", "ivs:decoder:del", "button", "true", 4);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        childMenuItem = new AuthPermissionItem("IvsTvWall", "ivs_iClient_TVWall", "ivs:tvWall", "menu", "true", 2);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("ivsTvWall.do");
        childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);
        buttonMenuItem = new AuthPermissionItem("IvsTvWallRefresh", "common_op_refresh", "ivs:tvWall:refresh", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);
        buttonMenuItem = new AuthPermissionItem("IvsTvWallAdd", "common_op_new", "ivs:tvWall:add", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);
        buttonMenuItem = new AuthPermissionItem("IvsTvWallEdit", "common_op_edit", "ivs:tvWall:edit", "button", "true", 3);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);
        buttonMenuItem = new AuthPermissionItem("IvsTvWallDel", "common_op_del", "ivs:tvWall:del", "button", "true", 4);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        // The scheme manager has no buttons, so its returned item is kept only for consistency
        // with the other child menus.
        childMenuItem = new AuthPermissionItem("IvsSchemeManager", "ivs_decoder_screenControl", "ivs:schemeManager", "menu", "true", 3);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("ivsSchemeManager.do");
        childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);

        //检索
        parentMenuItem = new AuthPermissionItem("IvsRetrieval", "ivs_retrieval", "ivs:retrieval:manager", "menu", "true", 4);
        parentMenuItem.setParentId(systemItem.getId());
        parentMenuItem.setImg("ivs_retrieval.png");
        parentMenuItem.setImgHover("ivs_retrieval_over.png");
        parentMenuItem = authInitDataProvider.initPermissionData(parentMenuItem);

        //人脸比对
        childMenuItem = new AuthPermissionItem("IvsFaceComparison", "ivs_face_comparison", "ivs:retrieval:comparison", "menu", "true", 4);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("ivsFaceComparison.do");
        childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);

        // The check is exact string equality with a literal first, so a null language skips the
        // block instead of throwing.
        if ("zh_CN".equals(language)) {
            //人脸检索
            childMenuItem = new AuthPermissionItem("IvsFaceSearch", "ivs_faceSearch", "ivs:face:search", "menu", "true", 1);
            childMenuItem.setParentId(parentMenuItem.getId());
            childMenuItem.setActionLink("ivsFaceSearch.do");
            childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);

            buttonMenuItem = new AuthPermissionItem("IvsFaceSearchExport", "common_op_export", "ivs:faceSearch:export", "button", "true", 1);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);

            //车辆检索
            childMenuItem = new AuthPermissionItem("IvsVehicleRetrieval", "ivs_vehicleRetrieval", "ivs:retrieval:vehicle", "menu", "true", 2);
            childMenuItem.setParentId(parentMenuItem.getId());
            childMenuItem.setActionLink("ivsVehicleRetrieval.do");
            childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);

            buttonMenuItem = new AuthPermissionItem("IvsVehicleRetrievalExport", "common_op_export", "ivs:vehicleRetrieval:export", "button", "true", 1);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);

            childMenuItem = new AuthPermissionItem("IvsSearchByImage", "ivs_searchByImage", "ivs:search:image", "menu", "true", 5);
            childMenuItem.setParentId(parentMenuItem.getId());
            childMenuItem.setActionLink("ivsSearchByImage.do");
            childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);

            buttonMenuItem = new AuthPermissionItem("IvsSearchByImageExport", "common_op_export", "ivs:searchByImage:export", "button", "true", 1);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        }

        // The intelligence top-level menu always receives behaviour analysis, crowd situation,
        // general intelligence, global linkage, linkage transactions and time segments. The
        // algorithm, face, vehicle and intelligent-application children are added only for zh_CN.
        parentMenuItem = new AuthPermissionItem("IvsStatistic", "ivs_iClient_intelligent", "ivs:ext:statistic", "menu", "true", 5);
        parentMenuItem.setParentId(systemItem.getId());
        parentMenuItem.setImg("ivs_intelligent.png");
        parentMenuItem.setImgHover("ivs_intelligent_over.png");
        parentMenuItem = authInitDataProvider.initPermissionData(parentMenuItem);

        if ("zh_CN".equals(language)) {
            //算法管理子菜单
            childMenuItem = new AuthPermissionItem("IvsAlgorithm", "ivs_algorithm", "ivs:ext:algorithm", "menu", "true", 1);
            childMenuItem.setParentId(parentMenuItem.getId());
            childMenuItem.setActionLink("algorithm.do");
            childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);

            //算法管理-刷新
            buttonMenuItem = new AuthPermissionItem("IvsAlgorithmRefresh", "common_op_refresh", "ivs:algorithm:refresh", "button", "true", 1);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
            //算法管理-获取预设算法
            buttonMenuItem = new AuthPermissionItem("IvsAlgorithmSynchronize", "ivs_getAlgorithm", "ivs:algorithm:synchronize", "button", "true", 2);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
            //算法管理-设置算法
            buttonMenuItem = new AuthPermissionItem("IvsAlgorithmEdit", "ivs_setAlgorithm", "ivs:algorithm:edit", "button", "true", 3);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);

            //人脸智能子菜单
            childMenuItem = new AuthPermissionItem("IvsFaceIntelligent", "ivs_intelligent_face", "ivs:ext:faceIntelligent", "menu", "true", 2);
            childMenuItem.setParentId(parentMenuItem.getId());
            childMenuItem.setActionLink("faceIntelligent.do");
            childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);
        }

        //行为分析
        childMenuItem = new AuthPermissionItem("IvsBehaviouralAnalysis ", "ivs_vid_behaviorAnalysis", "ivs:ext:behaviouralAnalysis", "menu", "true", 3);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("behaviouralAnalysis.do");
        childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);

        //人群态势
        childMenuItem = new AuthPermissionItem("IvsCrowdSituational", "ivs_crowd_situational", "ivs:ext:crowdSituational", "menu", "true", 4);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("crowdSituational.do");
        childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);

        //综合智能
        childMenuItem = new AuthPermissionItem("IvsGeneralIntel", "ivs_generalIntelligence", "ivs:ext:ivsGeneralIntel", "menu", "true", 5);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("ivsGeneralIntel.do");
        childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);

        if ("zh_CN".equals(language)) {
            //车辆智能
            childMenuItem = new AuthPermissionItem("IvsVehicleIntelligence", "ivs_VehicleIntelligence", "ivs:ext:vehicleIntelligence", "menu", "true", 6);
            childMenuItem.setParentId(parentMenuItem.getId());
            childMenuItem.setActionLink("ivsVehicleIntelligence.do");
            childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);
        }

        // The alarm-latest entry changes shape with language. With zh_CN it is a button (order 2)
        // under the intelligent-application menu. Otherwise it becomes a menu of order 8 with its
        // own action link, directly under the intelligence parent. Both forms use the same name
        // and permission code.
        if ("zh_CN".equals(language)) {
            //智能应用
            childMenuItem = new AuthPermissionItem("IvsIntelApplication", "ivs_intelligent_application", "ivs:ext:intelligenceApplication", "menu", "true", 8);
            childMenuItem.setParentId(parentMenuItem.getId());
            childMenuItem.setActionLink("ivsIntelApplication.do");
            childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);

            //智能应用-综合统计大屏
            buttonMenuItem = new AuthPermissionItem("IvsIntelApplicationMixeCheck", "ivs_mixeCheck_largeScreen", "ivs:intelApplication:mixeCheck", "button", "true", 1);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);
            //智能应用-最新报警
            buttonMenuItem = new AuthPermissionItem("IvsIntelApplicationAlarmLatest", "ivs_alarm_live", "ivs:intelApplication:alarmLatest", "button", "true", 2);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);
        } else {
            //最新报警
            childMenuItem = new AuthPermissionItem("IvsIntelApplicationAlarmLatest", "ivs_alarm_live", "ivs:intelApplication:alarmLatest", "menu", "true", 8);
            childMenuItem.setParentId(parentMenuItem.getId());
            childMenuItem.setActionLink("ivsAlarmLatest.do");
            childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);
        }

        //全局联动
        childMenuItem = new AuthPermissionItem("IvsGlobalLinkage", "ivs_leftMenu_globalLinkage", "ivs:ext:globalLinkage", "menu", "true", 9);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("ivsGlobalLinkage.do");
        childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);

        //刷新
        buttonMenuItem = new AuthPermissionItem("IvsGlobalLinkageRefresh", "common_op_refresh", "ivs:globalLinkage:refresh", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);
        //添加
        buttonMenuItem = new AuthPermissionItem("IvsGlobalLinkageAdd", "common_op_add", "ivs:globalLinkage:add", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);
        //编辑
        buttonMenuItem = new AuthPermissionItem("IvsGlobalLinkageEdit", "common_op_edit", "ivs:globalLinkage:edit", "button", "true", 3);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);
        //删除
        buttonMenuItem = new AuthPermissionItem("IvsGlobalLinkageDel", "common_op_del", "ivs:globalLinkage:del", "button", "true", 4);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);
        //指定人员
        buttonMenuItem = new AuthPermissionItem("IvsGlobalLinkageAddPerson", "pers_common_addPerson", "ivs:globalLinkage:addPerson", "button", "true", 5);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);
        //取消指定人员
        buttonMenuItem = new AuthPermissionItem("IvsGlobalLinkageDelPerson", "pers_common_delPerson", "ivs:globalLinkage:delPerson", "button", "true", 6);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);
        //启用
        buttonMenuItem = new AuthPermissionItem("IvsGlobalLinkageEnable", "common_enable", "ivs:globalLinkage:enable", "button", "true", 7);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);
        //禁用
        buttonMenuItem = new AuthPermissionItem("IvsGlobalLinkageDisable", "common_disable", "ivs:globalLinkage:disable", "button", "true", 8);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);


        //全局联动事件
        childMenuItem = new AuthPermissionItem("IvsGlobalLinkTransaction", "ivs_leftMenu_globalLinkTransaction", "ivs:ext:globalLinkTransaction", "menu", "true", 10);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("ivsGlobalLinkageTransaction.do");
        childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);

        //刷新
        buttonMenuItem = new AuthPermissionItem("IvsGlobalLinkTransactionRefresh", "common_op_refresh", "ivs:globalLinkTransaction:refresh", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);
        //清空数据
        buttonMenuItem = new AuthPermissionItem("IvsGlobalLinkTransactionClearData", "common_op_clearData", "ivs:globalLinkTransaction:clearData", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        // 时间段设置
        childMenuItem = new AuthPermissionItem("IvsTimeSeg", "common_leftMenu_timeZone", "ivs:timeSeg", "menu", "true", 11);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("ivsTimeSeg.do");
        childMenuItem = authPermissionService.initData(childMenuItem);
        //刷新
        buttonMenuItem = new AuthPermissionItem("IvsTimeSegRefresh", "common_op_refresh", "ivs:timeSeg:refresh", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.initData(buttonMenuItem);
        //添加
        buttonMenuItem = new AuthPermissionItem("IvsTimeSegAdd", "common_op_new", "ivs:timeSeg:add", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.initData(buttonMenuItem);
        //编辑
        buttonMenuItem = new AuthPermissionItem("IvsTimeSegEdit", "common_op_edit", "ivs:timeSeg:edit", "button", "true", 3);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.initData(buttonMenuItem);
        //删除
        buttonMenuItem = new AuthPermissionItem("IvsTimeSegDel", "common_op_del", "ivs:timeSeg:del", "button", "true", 4);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.initData(buttonMenuItem);

        // The statistics top-level menu is reassigned into parentMenuItem here. It stays there
        // through the alarm history section and the two patrol report calls, which all attach to
        // it.
        parentMenuItem = new AuthPermissionItem("IvsVidStatistics", "ivs_iClient_statistics", "ivs:statistics:manager", "menu", "true", 6);
        parentMenuItem.setParentId(systemItem.getId());
        parentMenuItem.setImg("ivs_statistics.png");
        parentMenuItem.setImgHover("ivs_statistics_over.png");
        parentMenuItem = authInitDataProvider.initPermissionData(parentMenuItem);

        // With zh_CN, statistics gains vehicle statistics (3), heat-map statistics (4) and object
        // statistics (5). Alarm history (7) and the patrol reports (8 and 9) exist in every
        // language.
        if ("zh_CN".equals(language)) {
            //车辆统计
            childMenuItem = new AuthPermissionItem("IvsCcStatistics", "ivs_ext_ccStatistics", "ivs:ext:ccStatistics", "menu", "true", 3);
            childMenuItem.setParentId(parentMenuItem.getId());
            childMenuItem.setActionLink("ivsCcStatistics.do");
            childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);

            //车辆统计-刷新
            buttonMenuItem = new AuthPermissionItem("IvsCcStatisticsRefresh", "common_op_refresh", "ivs:ccStatistics:refresh", "button", "true", 1);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
            //车辆统计-导出
            buttonMenuItem = new AuthPermissionItem("IvsCcStatisticsExport", "common_op_export", "ivs:ccStatistics:export", "button", "true", 2);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);

            childMenuItem = new AuthPermissionItem("IvsHeatMapStatistics", "ivs_ext_heatMapStatistics", "ivs:ext:heatMapStatistics", "menu", "true", 4);
            childMenuItem.setParentId(parentMenuItem.getId());
            childMenuItem.setActionLink("ivsHeatMapStatistics.do");
            childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);

            //热力图统计-刷新
            buttonMenuItem = new AuthPermissionItem("IvsHeatMapStatisticsRefresh", "common_op_refresh", "ivs:heatMapStatistics:refresh", "button", "true", 1);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
            //热力图统计-导出
            buttonMenuItem = new AuthPermissionItem("IvsHeatMapStatisticsExport", "common_op_export", "ivs:heatMapStatistics:export", "button", "true", 2);
            buttonMenuItem.setParentId(childMenuItem.getId());
            buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);

            //物体统计
            childMenuItem = new AuthPermissionItem("IvsObjectStatistics", "ivs_ObjectStatistics", "ivs:objectStatistics", "menu", "true", 5);
            childMenuItem.setParentId(parentMenuItem.getId());
            childMenuItem.setActionLink("ivsObjectStatistics.do");
            childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);

        }


        //报警历史记录
        childMenuItem = new AuthPermissionItem("IvsAlarmHistory", "ivs_alarm_history", "ivs:alarmHistory", "menu", "true", 7);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("ivsAlarmHistory.do");
        childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);

        //导出
        buttonMenuItem = new AuthPermissionItem("IvsAlarmHistoryExport", "common_op_export", "ivs:alarmHistory:export", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //查看详情
        buttonMenuItem = new AuthPermissionItem("IvsAlarmHistoryDetail", "vid_common_details", "esdc:transaction:viewDetail", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);

        //巡更报表
        initSubMenuItemIvsPatrolReport(parentMenuItem, 8);
        //巡更报警报表
        initSubMenuItemIvsPatrolAlarmReport(parentMenuItem, 9);
        //巡更管理
        parentMenuItem = initMenuItemIvsPatrolManagement(systemItem, 7);
        //巡检分组
        initSubMenuItemIvsPatrolGroup(parentMenuItem, 1);
        //巡检计划
        initSubMenuItemIvsPatrolPlan(parentMenuItem, 2);
        //实时巡检
        initSubMenuItemVidRtPatrol(parentMenuItem, 3);

        //电子地图管理
        parentMenuItem = new AuthPermissionItem("IvsMap", "ivs_map_management", "ivs:map", "menu", "true", 8);
        parentMenuItem.setParentId(systemItem.getId());
        parentMenuItem.setImg("map.png");
        parentMenuItem.setImgHover("map_over.png");
        parentMenuItem = authInitDataProvider.initPermissionData(parentMenuItem);

        //视频地图
        childMenuItem = new AuthPermissionItem("IvsMapVideo", "ivs_map_video", "ivs:map:video", "menu", "true", 4);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("ivsMap.do");
        childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);

        //子按钮-刷新
        buttonMenuItem = new AuthPermissionItem("IvsMapRefresh", "common_op_refresh", "ivs:map:refresh", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.initData(buttonMenuItem);
        //子按钮-添加
        buttonMenuItem = new AuthPermissionItem("IvsMapAdd", "common_op_add", "ivs:map:add", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.initData(buttonMenuItem);
        //子按钮-编辑
        buttonMenuItem = new AuthPermissionItem("IvsMapEdit", "common_op_edit", "ivs:map:edit", "button", "true", 3);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.initData(buttonMenuItem);
        //子按钮-删除
        buttonMenuItem = new AuthPermissionItem("IvsMapDel", "common_op_del", "ivs:map:del", "button", "true", 4);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.initData(buttonMenuItem);
        //子按钮-保存当前地图位置
        buttonMenuItem = new AuthPermissionItem("IvsMapSaveMapPos", "common_op_savePositon", "ivs:map:saveMapPos", "button", "true", 5);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.initData(buttonMenuItem);
        //子按钮-添加设备通道到地图
        buttonMenuItem = new AuthPermissionItem("IvsMapAddChannelToMap", "ivs_iClient_add_camera", "ivs:map:addChannelToMap", "button", "true", 6);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.initData(buttonMenuItem);

        if (!"zh_CN".equals(language)) {
        }

        // The maintenance and configuration top-level menu groups the developer log, the two
        // request-log pages and the parameter settings page.
        parentMenuItem = new AuthPermissionItem("VindicateMangeManagement", "ivs_maintenance_configuration", "ivs:vindicateMangeManagement", "menu", "true", 10);
        parentMenuItem.setParentId(systemItem.getId());
        parentMenuItem.setImg("ivs_operation.png");
        parentMenuItem.setImgHover("ivs_operation_over.png");
        parentMenuItem = authInitDataProvider.initPermissionData(parentMenuItem);

        //开发者日志
        childMenuItem = new AuthPermissionItem("IvsDevelopersLog", "ivs_system_developerLog", "system:developersLog", "menu", "true", 1);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("ivsDevelopersLog.do");
        childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);

        //集成客户端请求日志
        childMenuItem = new AuthPermissionItem("IvsClientRequestLog", "ivs_IcClientRequestLog", "ivs:ClientRequestLog", "menu", "true", 2);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("ivsClientRequestLog.do");
        childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);

        //刷新
        buttonMenuItem = new AuthPermissionItem("IvsClientRequestLogRefresh", "common_op_refresh", "ivs:ClientRequestLog:refresh", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //清空数据
        buttonMenuItem = new AuthPermissionItem("IvsClientRequestLogClear", "common_op_clearData", "ivs:ClientRequestLog:clear", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //导出
        buttonMenuItem = new AuthPermissionItem("IvsClientRequestLogExport", "common_op_export", "ivs:ClientRequestLog:export", "button", "true", 3);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);

        //请求日志
        childMenuItem = new AuthPermissionItem("IvsRequestLog", "ivs_requestLog", "ivs:requestLog", "menu", "true", 3);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("ivsRequestLog.do");
        childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);

        //刷新
        buttonMenuItem = new AuthPermissionItem("IvsRequestLogRefresh", "common_op_refresh", "ivs:ivsRequestLog:refresh", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //清空数据
        buttonMenuItem = new AuthPermissionItem("IvsRequestLogClear", "common_op_clearData", "ivs:ivsRequestLog:clear", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);
        //导出
        buttonMenuItem = new AuthPermissionItem("IvsRequestLogExport", "common_op_export", "ivs:ivsRequestLog:export", "button", "true", 3);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authInitDataProvider.initPermissionData(buttonMenuItem);

        //参数设置
        childMenuItem = new AuthPermissionItem("IvsParams", "common_leftMenu_paramSet", "system:params", "menu", "true", 4);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("ivsParams.do");
        childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);

        // The RTMP stream menu is order 11 and reuses the operation icons of the maintenance menu.
        parentMenuItem = new AuthPermissionItem("IvsRtmpStream", "ivs_rtmp_stream", "ivs:rtmp:stream", "menu", "true", 11);
        parentMenuItem.setParentId(systemItem.getId());
        parentMenuItem.setImg("ivs_operation.png");
        parentMenuItem.setImgHover("ivs_operation_over.png");
        parentMenuItem = authInitDataProvider.initPermissionData(parentMenuItem);

        //rtmp视频流管理
        childMenuItem = new AuthPermissionItem("IvsRtmpStreamManage", "ivs_rtmp_stream_manage", "ivs:rtmp:stream:manage", "menu", "true", 1);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("ivsRtmpStream.do");
        childMenuItem = authInitDataProvider.initPermissionData(childMenuItem);

        //敏感信息保护 父权限
        parentMenuItem = new AuthPermissionItem("IvsEncryptProp", "common_param_infoProtection", "ivs:encryptProp", "sensitive_info_protect", "true", 999);
        parentMenuItem.setParentId(systemItem.getId());
        parentMenuItem = authPermissionService.initData(parentMenuItem);

        //敏感信息保护 PIN码
        childMenuItem = new AuthPermissionItem("IvsPinEncryptProp", "pers_person_pin", "ivs:pin:encryptProp", "sensitive_info_protect", "true", 1);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem = authPermissionService.initData(childMenuItem);

        //敏感信息保护 姓名
        childMenuItem = new AuthPermissionItem("IvsNameEncryptProp", "pers_person_wholeName", "ivs:name:encryptProp", "sensitive_info_protect", "true", 2);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem = authPermissionService.initData(childMenuItem);

        //敏感信息保护  车牌号
        childMenuItem = new AuthPermissionItem("IvsLpnEncryptProp", "ivs_vehicle_lpn", "ivs:lpn:encryptProp", "sensitive_info_protect", "true", 3);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem = authPermissionService.initData(childMenuItem);

        //敏感信息保护  抓拍照片
        childMenuItem = new AuthPermissionItem("IvsCapturePhotoEncryptProp", "pers_capture_catchPhoto", "ivs:capturePhoto:encryptProp", "sensitive_info_protect", "true", 4);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem = authPermissionService.initData(childMenuItem);
    }

    /**
     * Creates the patrol management top-level entry under the given system item and returns the
     * item that saveItem gives back. The caller then uses that item as the parent for the patrol
     * group, plan and real-time pages. Unlike the other top-level menus, it sets an action link in
     * addition to its icons.
     */
    private AuthPermissionItem initMenuItemIvsPatrolManagement(AuthPermissionItem systemItem, Integer topMenuItemOrderNo) {
        AuthPermissionItem topMenuItem = new AuthPermissionItem("IvsPatrolManagement", "ivs_leftMenu_ivsPatrolManagement", "ivs:patrol:manager", "menu", "true", topMenuItemOrderNo);
        topMenuItem.setParentId(systemItem.getId());
        topMenuItem.setActionLink("ivsPatrolPlan.do");
        topMenuItem.setImg("ivs_patrol.png");
        topMenuItem.setImgHover("ivs_patrol_over.png");
        topMenuItem = authPermissionService.saveItem(topMenuItem);
        return topMenuItem;
    }

    /**
     * Creates the patrol group menu under the given parent, then seven buttons. Their order
     * numbers come from a counter that starts at zero and is post-incremented, so insertion
     * position alone decides each button's order.
     */
    private void initSubMenuItemIvsPatrolGroup(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
        AuthPermissionItem subMenuItem = new AuthPermissionItem("IvsPatrolGroup", "ivs_leftMenu_ivsPatrolGroup", "ivs:patrolGroup", "menu", "true", subMenuItemOrderNo);
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("ivsPatrolGroup.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        AuthPermissionItem subButtonItem = null;

        Integer subButtonItemOrderNo = 0;

        // Post-increment returns the old value: refresh gets 0, add 1, edit 2, delete 3,
        // refresh-user 4, add-user 5 and delete-user 6. The counter ends at 7 unused.
        Integer refreshOrderNo = subButtonItemOrderNo++;
        subButtonItem = new AuthPermissionItem("IvsPatrolGroupRefresh", "common_op_refresh", "ivs:patrolGroup:refresh", "button", "true", refreshOrderNo);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        Integer addOrderNo = subButtonItemOrderNo++;
        subButtonItem = new AuthPermissionItem("IvsPatrolGroupAdd", "common_op_new", "ivs:patrolGroup:add", "button", "true", addOrderNo);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        Integer editOrderNo = subButtonItemOrderNo++;
        subButtonItem = new AuthPermissionItem("IvsPatrolGroupEdit", "common_op_edit", "ivs:patrolGroup:edit", "button", "true", editOrderNo);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        Integer delOrderNo = subButtonItemOrderNo++;
        subButtonItem = new AuthPermissionItem("IvsPatrolGroupDel", "common_op_del", "ivs:patrolGroup:del", "button", "true", delOrderNo);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        Integer refreshUserOrderNo = subButtonItemOrderNo++;
        subButtonItem = new AuthPermissionItem("IvsPatrolGroupRefreshUser", "common_op_refresh", "ivs:patrolGroup:refreshUser", "button", "true", refreshUserOrderNo);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        Integer addUserOrderNo = subButtonItemOrderNo++;
        subButtonItem = new AuthPermissionItem("IvsPatrolGroupAddUser", "ivs_patrolGroup_addUser", "ivs:patrolGroup:addUser", "button", "true", addUserOrderNo);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        Integer delUserOrderNo = subButtonItemOrderNo++;
        subButtonItem = new AuthPermissionItem("IvsPatrolGroupDelUser", "ivs_patrolGroup_delUser", "ivs:patrolGroup:delUser", "button", "true", delUserOrderNo);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
    }

    /**
     * Creates the patrol plan menu and five buttons, with order numbers from a zero-based
     * post-incremented counter: refresh 0, add 1, edit 2, delete 3, send email 4. The edit button
     * is saved with initData while the menu and the other buttons use saveItem.
     */
    private void initSubMenuItemIvsPatrolPlan(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
        AuthPermissionItem subMenuItem = new AuthPermissionItem("IvsPatrolPlan", "ivs_leftMenu_ivsPatrolPlan", "ivs:patrolPlan", "menu", "true", subMenuItemOrderNo);
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("ivsPatrolPlan.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);

        AuthPermissionItem subButtonItem = null;

        Integer subButtonItemOrderNo = 0;

        Integer refreshOrderNo = subButtonItemOrderNo++;
        subButtonItem = new AuthPermissionItem("IvsPatrolPlanRefresh", "common_op_refresh", "ivs:patrolPlan:refresh", "button", "true", refreshOrderNo);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        Integer addOrderNo = subButtonItemOrderNo++;
        subButtonItem = new AuthPermissionItem("IvsPatrolPlanAdd", "common_op_new", "ivs:patrolPlan:add", "button", "true", addOrderNo);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        Integer editOrderNo = subButtonItemOrderNo++;
        subButtonItem = new AuthPermissionItem("IvsPatrolPlanEdit", "common_op_edit", "ivs:patrolPlan:edit", "button", "true", editOrderNo);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        Integer delOrderNo = subButtonItemOrderNo++;
        subButtonItem = new AuthPermissionItem("IvsPatrolPlanDel", "common_op_del", "ivs:patrolPlan:del", "button", "true", delOrderNo);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        Integer sendEmailOrderNo = subButtonItemOrderNo++;
        subButtonItem = new AuthPermissionItem("IvsPatrolPlanSendEmail", "ivs_sendEmail", "ivs:patrolPlan:sendEmail", "button", "true", sendEmailOrderNo);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
    }

    /**
     * Adds the real-time patrol page under the given parent, with no buttons.
     */
    private void initSubMenuItemVidRtPatrol(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
        AuthPermissionItem subMenuItem = new AuthPermissionItem("IvsRtPatrol", "ivs_leftMenu_vidRtPatrol", "ivs:rtpatrol", "menu", "true", subMenuItemOrderNo);
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("ivsRtPatrol.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);
    }

    /**
     * Adds the patrol report page under the parent passed in, which run's caller sets to the
     * statistics menu. Refresh gets order 0 and export 1 from the post-incremented counter.
     */
    private void initSubMenuItemIvsPatrolReport(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
        AuthPermissionItem subMenuItem = new AuthPermissionItem("IvsPatrolReport", "ivs_leftMenu_ivsPatrolTransaction", "ivs:patrolReport", "menu", "true", subMenuItemOrderNo);
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("ivsPatrolReport.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);

        AuthPermissionItem subButtonItem = null;

        Integer subButtonItemOrderNo = 0;

        Integer refreshOrderNo = subButtonItemOrderNo++;
        subButtonItem = new AuthPermissionItem("IvsPatrolReportRefresh", "common_op_refresh", "ivs:patrolReport:refresh", "button", "true", refreshOrderNo);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        Integer exportOrderNo = subButtonItemOrderNo++;
        subButtonItem = new AuthPermissionItem("IvsPatrolReportExport", "common_op_export", "ivs:patrolReport:export", "button", "true", exportOrderNo);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
    }

    /**
     * Same pattern as the patrol report helper for the patrol alarm page: the menu under the given
     * parent, then refresh at order 0 and export at order 1.
     */
    private void initSubMenuItemIvsPatrolAlarmReport(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
        AuthPermissionItem subMenuItem = new AuthPermissionItem("IvsPatrolAlarmReport", "ivs_leftMenu_ivsPatrolAlarm", "ivs:patrolAlarmReport", "menu", "true", subMenuItemOrderNo);
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("ivsPatrolAlarmReport.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);

        AuthPermissionItem subButtonItem = null;

        Integer subButtonItemOrderNo = 0;

        Integer refreshOrderNo = subButtonItemOrderNo++;
        subButtonItem = new AuthPermissionItem("IvsPatrolAlarmReportRefresh", "common_op_refresh", "ivs:patrolAlarmReport:refresh", "button", "true", refreshOrderNo);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        Integer exportOrderNo = subButtonItemOrderNo++;
        subButtonItem = new AuthPermissionItem("IvsPatrolAlarmReportExport", "common_op_export", "ivs:patrolAlarmReport:export", "button", "true", exportOrderNo);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
    }

    /**
     * Builds a separate permission tree for the integrated client, with root type "system", fifth
     * argument "false" and order 997. The tree has menus for preview, playback, search,
     * statistics, intelligence, TV wall, media information, alarms, devices and configuration. The
     * device menu has two sub-menus with their own buttons. The provider call for the root does
     * not reassign appModuleItem, so the root's id is read from the constructed item.
     */
    private void initClientMenu() {
        AuthPermissionItem appModuleItem = null;
        AuthPermissionItem appMenuItem = null;
        AuthPermissionItem appButtonItem = null;
        //集成客户端权限
        appModuleItem = new AuthPermissionItem("iClient", "common_clients", "iClient", "system", "false", 997);
        authInitDataProvider.initPermissionData(appModuleItem);

        //集成客户端视频预览权限
        appMenuItem = new AuthPermissionItem("iClientVideoPreview", "ivs_iClient_videoPreView", "iClient:videoPreView", "menu", "true", 1);
        appMenuItem.setParentId(appModuleItem.getId());
        appMenuItem = authPermissionService.initData(appMenuItem);

        //集成客户端录像回放权限
        appMenuItem = new AuthPermissionItem("iClientVideoPlayback", "ivs_iClient_videoPlayback", "iClient:videoPlayback", "menu", "true", 2);
        appMenuItem.setParentId(appModuleItem.getId());
        appMenuItem = authPermissionService.initData(appMenuItem);

        //集成客户端智能检索权限
        appMenuItem = new AuthPermissionItem("iClientVideoSearch", "ivs_iClient_search", "iClient:search", "menu", "true", 3);
        appMenuItem.setParentId(appModuleItem.getId());
        appMenuItem = authPermissionService.initData(appMenuItem);

        //集成客户端分析统计权限
        appMenuItem = new AuthPermissionItem("iClientStatistics", "ivs_iClient_statistics", "iClient:statistics", "menu", "true", 4);
        appMenuItem.setParentId(appModuleItem.getId());
        appMenuItem = authPermissionService.initData(appMenuItem);

        //集成客户端智能应用权限
        appMenuItem = new AuthPermissionItem("iClientIntelligent", "ivs_iClient_intelligent", "iClient:intelligent", "menu", "true", 5);
        appMenuItem.setParentId(appModuleItem.getId());
        appMenuItem = authPermissionService.initData(appMenuItem);

        //集成客户端电视墙权限
        appMenuItem = new AuthPermissionItem("iClientTVWall", "ivs_iClient_TVWall", "iClient:TVWall", "menu", "true", 6);
        appMenuItem.setParentId(appModuleItem.getId());
        appMenuItem = authPermissionService.initData(appMenuItem);

        //集成客户端多媒体信息权限
        appMenuItem = new AuthPermissionItem("iClientMediaInfo", "ivs_iClient_mediaInfo", "iClient:mediaInfo", "menu", "true", 7);
        appMenuItem.setParentId(appModuleItem.getId());
        appMenuItem = authPermissionService.initData(appMenuItem);

        //集成客户端视频报警权限
        appMenuItem = new AuthPermissionItem("iClientVideoAlarm", "ivs_iClient_videoAlarm", "iClient:videoAlarm", "app_menu", "true", 8);
        appMenuItem.setParentId(appModuleItem.getId());
        appMenuItem = authPermissionService.initData(appMenuItem);

        //集成客户端视频设备权限
        appMenuItem = new AuthPermissionItem("iClientVideoDevice", "ivs_iClient_videoDevice", "iClient:videoDevice", "menu", "true", 9);
        appMenuItem.setParentId(appModuleItem.getId());
        appMenuItem = authPermissionService.initData(appMenuItem);

        //获取子菜单-视频设备
        AuthPermissionItem videoDeviceItem = authPermissionService.getItemByCode("iClientVideoDevice");
        //集成客户端视频设备列表权限
        appMenuItem = new AuthPermissionItem("iClientDeviceList", "ivs_iClient_vid_ext_device_list", "iClient:videoDevice:deviceList", "menu", "true", 1);
        appMenuItem.setParentId(videoDeviceItem.getId());
        appMenuItem = authPermissionService.initData(appMenuItem);

        //视频设备列表-刷新
        appButtonItem = new AuthPermissionItem("iClientDeviceListRefresh", "common_op_refresh", "iClient:videoDevice:deviceList:refresh", "button", "true", 1);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);

        //视频设备列表-添加主控
        appButtonItem = new AuthPermissionItem("iClientDeviceListAddMaster", "ivs_iClient_add_master", "iClient:videoDevice:deviceList:addMaster", "button", "true", 2);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);

        //视频设备列表-编辑
        appButtonItem = new AuthPermissionItem("iClientDeviceListEdit", "common_op_edit", "iClient:videoDevice:deviceList:edit", "button", "true", 3);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);

        //视频设备列表-删除
        appButtonItem = new AuthPermissionItem("iClientDeviceListDel", "common_op_del", "iClient:videoDevice:deviceList:del", "button", "true", 4);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);

        //视频设备列表-智能App维护
        appButtonItem = new AuthPermissionItem("iClientDeviceListManageApp", "ivs_iClient_maintenanceApp", "iClient:videoDevice:deviceList:maintenanceApp", "button", "true", 5);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);

        //视频设备列表-人脸WEB布控
        appButtonItem = new AuthPermissionItem("iClientDeviceListFaceControl", "ivs_iClient_face_control", "iClient:videoDevice:deviceList:faceControl", "button", "true", 6);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);

        //视频设备列表-人脸库管理
        appButtonItem = new AuthPermissionItem("iClientDeviceListFaceListDatabase", "ivs_iClient_face_list_database", "iClient:videoDevice:deviceList:faceListDatabase", "button", "true", 7);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);

        //视频设备列表-车辆WEB布控
        appButtonItem = new AuthPermissionItem("iClientDeviceListVehicleControl", "ivs_iClient_vehicle_control", "iClient:videoDevice:deviceList:vehicleControl", "button", "true", 8);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);

        //视频设备列表-车辆库管理
        appButtonItem = new AuthPermissionItem("iClientDeviceListVehicleListDatabase", "ivs_iClient_vehicle_list_database", "iClient:videoDevice:deviceList:vehicleListDatabase", "button", "true", 9);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);

        //视频设备列表-任务管理
        appButtonItem = new AuthPermissionItem("iClientDeviceListVehicletTaskManage", "ivs_iClient_task_manage", "iClient:videoDevice:deviceList:taskManage", "button", "true", 10);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);

        //视频设备列表-抓拍机围墙
        appButtonItem = new AuthPermissionItem("iClientDeviceListCameraAccess", "ivs_iClient_camera_access", "iClient:videoDevice:deviceList:cameraAccess", "button", "true", 11);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);

        //视频设备列表-存储管理
        appButtonItem = new AuthPermissionItem("iClientDeviceListStorageManage", "ivs_iClient_storage_manage", "iClient:videoDevice:deviceList:storageManage", "button", "true", 12);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);

        //视频设备列表-报警管理
        appButtonItem = new AuthPermissionItem("iClientDeviceListAlarmManage", "ivs_iClient_alarm_manage", "iClient:videoDevice:deviceList:alarmManage", "button", "true", 13);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);

        //视频设备列表-重点客户报警
        appButtonItem = new AuthPermissionItem("iClientDeviceListRepeatCustomerAlert", "ivs_iClient_repeat_customer_alert", "iClient:videoDevice:deviceList:repeatCustomerAlert", "button", "true", 14);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);

        //视频设备列表-客流分析
        appButtonItem = new AuthPermissionItem("iClientDeviceListFaceAnalysis", "ivs_iClient_face_analysis", "iClient:videoDevice:deviceList:faceAnalysis", "button", "true", 15);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);

        //视频设备列表-调整区域
        appButtonItem = new AuthPermissionItem("iClientDeviceListAdjustmentArea", "ivs_iClient_adjustment_area", "iClient:videoDevice:deviceList:adjustmentArea", "button", "true", 16);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);

        //视频设备列表-添加相机
        appButtonItem = new AuthPermissionItem("iClientDeviceListAddCamera", "ivs_iClient_add_camera", "iClient:videoDevice:deviceList:addCamera", "button", "true", 17);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);

        //视频设备列表-删除相机
        appButtonItem = new AuthPermissionItem("iClientDeviceListDelete", "ivs_iClient_camera_delete", "iClient:videoDevice:deviceList:delete", "button", "true", 18);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);


        //视频设备列表-重启
        appButtonItem = new AuthPermissionItem("iClientDeviceListRestart", "ivs_iClient_restart", "iClient:videoDevice:deviceList:restart", "button", "true", 19);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);

        //视频设备列表-同步
        appButtonItem = new AuthPermissionItem("iClientDeviceListSynchronization", "ivs_iClient_synchronization", "iClient:videoDevice:deviceList:synchronization", "button", "true", 20);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);

        //视频设备列表-配置
        appButtonItem = new AuthPermissionItem("iClientDeviceListConfigure", "ivs_iClient_configure", "iClient:videoDevice:deviceList:configure", "button", "true", 21);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);

        //视频设备列表-相机管理
        appButtonItem = new AuthPermissionItem("iClientDeviceListCameraManage", "ivs_iClient_camera_management", "iClient:videoDevice:deviceList:cameraManagement", "button", "true", 22);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);

        //视频设备列表-第三方算法设置
        appButtonItem = new AuthPermissionItem("iClientDeviceListThirdPartyAlgorithm", "ivs_iClient_thirdParty_algorithm", "iClient:videoDevice:deviceList:thirdPartyAlgorithm", "button", "true", 23);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);


        //获取子菜单-视频设备
        AuthPermissionItem packetDeviceParentItem = authPermissionService.getItemByCode("iClientVideoDevice");
        //视频设备列表（套餐类型）权限
        appMenuItem = new AuthPermissionItem("iClientPacketDevice", "ivs_iClient_vid_ext_packet_device", "iClient:videoDevice:packetDevice", "menu", "true", 2);
        appMenuItem.setParentId(packetDeviceParentItem.getId());
        appMenuItem = authPermissionService.initData(appMenuItem);

        //套餐类型-添加分组
        appButtonItem = new AuthPermissionItem("iClientPacketDeviceAddGroup", "ivs_iClient_add_Group", "iClient:videoDevice:packetDevice:addGroup", "button", "true", 1);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);
        //套餐类型-编辑
        appButtonItem = new AuthPermissionItem("iClientPacketDeviceEdit", "common_op_edit", "iClient:videoDevice:packetDevice:edit", "button", "true", 2);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);
        //套餐类型-删除分组
        appButtonItem = new AuthPermissionItem("iClientPacketDeviceDelGroup", "ivs_iClient_del_Group", "iClient:videoDevice:packetDevice:delGroup", "button", "true", 3);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);
        //套餐类型-添加相机
        appButtonItem = new AuthPermissionItem("iClientPacketDeviceAddCamera", "ivs_iClient_add_camera", "iClient:videoDevice:packetDevice:addCamera", "button", "true", 4);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);
        //套餐类型-删除相机
        appButtonItem = new AuthPermissionItem("iClientPacketDeviceDelete", "ivs_iClient_camera_delete", "iClient:videoDevice:packetDevice:delete", "button", "true", 5);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);

        //集成客户端个人配置权限
        appMenuItem = new AuthPermissionItem("iClientPersonalConfig", "ivs_iClient_personalConfig", "iClient:personalConfig", "menu", "true", 9);
        appMenuItem.setParentId(appModuleItem.getId());
        appMenuItem = authPermissionService.initData(appMenuItem);

        //集成客户端本地配置权限
        appMenuItem = new AuthPermissionItem("iClientLocalConfig", "ivs_iClient_localConfig", "iClient:localConfig", "menu", "true", 10);
        appMenuItem.setParentId(appModuleItem.getId());
        appMenuItem = authPermissionService.initData(appMenuItem);

        //集成客户端基础管理权限
        appMenuItem = new AuthPermissionItem("iClientBaseManage", "ivs_iClient_baseManage", "iClient:baseManage", "menu", "true", 11);
        appMenuItem.setParentId(appModuleItem.getId());
        appMenuItem = authPermissionService.initData(appMenuItem);
    }


    /**
     * Seeds lookup dictionaries, all owned by ivs_module. Each dictionary is persisted first, and
     * the returned item's id is passed as the owner of every value that follows it. Values carry a
     * string code, a label key or literal label, and a sort number; most use 0, and the
     * plate-colour list uses explicit ranks. Codes are scoped to their dictionary, so the same
     * code can mean different things in different lists.
     */
    private void initIvsDictionary() {
        BaseDictionaryItem baseDictionaryItem = new BaseDictionaryItem("ivsParentdeviceFormType", "ivs_parentdevice_form_type", false, "ivs_module");
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);

        // Form-type codes are 0, 2 and 3. The codes are stored as given, so a gap in the sequence
        // does not shift the later values.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", "IVS1800", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", "NVR800", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("3", "ivs_cloud_services", 0, baseDictionaryItem.getId()));

        // The form-type dictionary is passed through initData again. The three mode values are
        // attached to the id this call returns, so they end up in the same dictionary as the three
        // form-type codes unless the service returns a different item.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("MicroCardMode", "ivs_MicroCardMode", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("FaceCardMode", "ivs_FaceCardMode", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("BehaviorAnalyseMode", "ivs_BehaviorAnalyseMode", 0, baseDictionaryItem.getId()));

        //新增字典
        baseDictionaryItem = new BaseDictionaryItem("ivsCarYear", "ivs_car_year", false, "ivs_module");
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        //添加字典值
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1", "ivs_car_unlimited", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", "ivs_car_unknown", 0, baseDictionaryItem.getId()));
        // Model years are literal codes with matching labels, from 2021 down to 2011. No year is
        // generated at runtime.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2021", "2021", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2020", "2020", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2019", "2019", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2018", "2018", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2017", "2017", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2016", "2016", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2015", "2015", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2014", "2014", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2013", "2013", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2012", "2012", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2011", "2011", 0, baseDictionaryItem.getId()));

        //新增字典
        baseDictionaryItem = new BaseDictionaryItem("ivsCarType", "ivs_car_carType", false, "ivs_module");
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        //添加字典值
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1", "ivs_car_unlimited", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", "ivs_car_unknown", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", "ivs_car_car", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", "ivs_car_truck", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("3", "ivs_car_van", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("4", "ivs_car_bus", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("5", "ivs_car_smallTruck", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("6", "SUV", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("7", "ivs_car_mediumBus", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("8", "ivs_car_motorcycle", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("9", "ivs_car_other", 0, baseDictionaryItem.getId()));

        //新增字典
        baseDictionaryItem = new BaseDictionaryItem("ivsCarColor", "ivs_car_carColor", false, "ivs_module");
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        //添加字典值
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1", "ivs_car_unlimited", 0, baseDictionaryItem.getId()));
        // In vehicle colours, unknown is code 9 and purple is 10, listed after the codes 0-8. All
        // share sort number 0, so the service decides how ties are ordered.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("9", "ivs_color_unknown", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", "ivs_color_white", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", "ivs_color_gray", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", "ivs_car_yellow", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("3", "ivs_color_pink", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("4", "ivs_color_red", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("5", "ivs_color_green", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("6", "ivs_color_blue", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("7", "ivs_color_brown", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("8", "ivs_color_black", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("10", "ivs_color_purple", 0, baseDictionaryItem.getId()));

        //新增字典
        baseDictionaryItem = new BaseDictionaryItem("ivsSpecialVehicleType", "ivs_car_specialCar", false, "ivs_module");
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        //添加字典值
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1", "ivs_car_unlimited", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", "ivs_car_notSpecialCar", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", "ivs_car_schoolBus", 0, baseDictionaryItem.getId()));

        //新增字典
        baseDictionaryItem = new BaseDictionaryItem("ivsPlateColor", "ivs_car_pColor", false, "ivs_module");
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        //添加字典值
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("9", "ivs_color_unknown", 1, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", "ivs_color_white", 2, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", "ivs_car_yellow", 3, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("5", "ivs_color_green", 4, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("6", "ivs_color_blue", 5, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("8", "ivs_color_black", 6, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("10", "ivs_color_GradientGreen", 7, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("11", "ivs_color_yellowAndGreen", 8, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("12", "ivs_color_red", 9, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("13", "ivs_color_gray", 10, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1", "ivs_car_unlimited", 11, baseDictionaryItem.getId()));

        //新增字典
        baseDictionaryItem = new BaseDictionaryItem("ivsPtype", "ivs_car_pType", false, "ivs_module");
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        //添加字典值
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1", "ivs_car_unlimited", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", "common_unknown", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", "ivs_vehicle_singleBlue", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", "ivs_vehicle_singleBlack", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("3", "ivs_vehicle_singleYellow", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("4", "ivs_vehicle_doubleYellow", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("5", "ivs_vehicle_whitePolice", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("6", "ivs_vehicle_whiteArmed", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("7", "ivs_vehicle_personalPlate", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("8", "ivs_vehicle_singleLayer", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("9", "ivs_vehicle_doubleDecker", 0, baseDictionaryItem.getId()));

        //新增字典
        baseDictionaryItem = new BaseDictionaryItem("ivsDirec", "ivs_car_direction", false, "ivs_module");
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        //添加字典值
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1", "ivs_car_unlimited", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", "ivs_car_unknown", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", "ivs_car_left", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", "ivs_car_right", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("3", "ivs_car_on", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("4", "ivs_car_under", 0, baseDictionaryItem.getId()));

        //新增字典
        baseDictionaryItem = new BaseDictionaryItem("ivsUpperColor", "ivs_car_upperColor", false, "ivs_module");
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        //添加字典值
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1", "ivs_car_unlimited", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", "ivs_car_unknown", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", "ivs_car_black", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", "ivs_car_green", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("3", "ivs_car_blue", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("4", "ivs_car_whiteGrey", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("5", "ivs_car_yellOrangeBrown", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("6", "ivs_car_redPinkPur", 0, baseDictionaryItem.getId()));

        //新增字典
        baseDictionaryItem = new BaseDictionaryItem("ivsVehicleBrand", "ivs_vehicle_vehicleBrand", false, "ivs_module");
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        //添加字典值
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("-1", "ivs_car_unlimited", 0, baseDictionaryItem.getId()));
        // Brand codes are not contiguous: unknown is 228 and the listed brands use 1-6, 65 and 86.
        // Values must be matched by code, not by position.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("228", "common_unknown", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", "GMC", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", "Jeep", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("3", "MG", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("4", "MINI", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("5", "smart", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("6", "ivs_vehicle_FAW", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("65", "ivs_vehicle_Changan", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("86", "ivs_vehicle_Ferrari", 0, baseDictionaryItem.getId()));

        //新增字典
        baseDictionaryItem = new BaseDictionaryItem("ivsStreamType", "ivs_stream_type", false, "ivs_module");
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        //添加字典值
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", "ivs_not_specify", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", "ivs_main_stream", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", "ivs_auxiliary_stream_1", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("3", "ivs_auxiliary_stream_2", 0, baseDictionaryItem.getId()));

        //添加一个省份排序优先级
        baseDictionaryItem = new BaseDictionaryItem("provinceCity", "ivs_priority_province_city", false, "ivs_module");
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("无", "无", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("京", "京", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("津", "津", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("冀", "冀", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("晋", "晋", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("蒙", "蒙", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("辽", "辽", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("吉", "吉", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("黑", "黑", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("沪", "沪", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("苏", "苏", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("浙", "浙", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("皖", "皖", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("闽", "闽", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("赣", "赣", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("鲁", "鲁", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("豫", "豫", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("鄂", "鄂", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("湘", "湘", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("粤", "粤", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("桂", "桂", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("琼", "琼", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("渝", "渝", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("川", "川", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("黔", "黔", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("滇", "滇", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("藏", "藏", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("陕", "陕", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("甘", "甘", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("青", "青", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("宁", "宁", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("新", "新", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("台", "台", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("港", "港", 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("澳", "澳", 0, baseDictionaryItem.getId()));
    }

    /*
     * 初始化配置参数
     */
    public void initIvsVidParams() {
        // Writes the module's default system parameters, creates the snapshot and video storage
        // folders, creates the default channel group and stores the disk-cleanup settings as a
        // JSON string. Every parameter is built first and then passed to
        // baseSysParamService.initData; the item variable is reused for each one.
        BaseSysParamItem item = null;

        // The service URL and the websocket URL both point at the loopback address on port 58098,
        // so they share a host and port by default.
        item = new BaseSysParamItem("ivs.serverUrl", "http://127.0.0.1:58098", "");
        baseSysParamService.initData(item);

        item = new BaseSysParamItem("ivs.wsUrl", "ws://127.0.0.1:58098/websocket", "");
        baseSysParamService.initData(item);

        item = new BaseSysParamItem("ivs.config", "1", "");
        baseSysParamService.initData(item);

        item = new BaseSysParamItem("ivs.retryTimes", "2", "");
        baseSysParamService.initData(item);

        item = new BaseSysParamItem("ivs.debugLog", "false", "");
        baseSysParamService.initData(item);

        item = new BaseSysParamItem("ivs.accessLog", "false", "");
        baseSysParamService.initData(item);

        item = new BaseSysParamItem("ivs.cloud.url", "https://api-ivm-sh.myhuaweicloud.com", "");
        baseSysParamService.initData(item);


        String localIP = getLocalIP();
        item = new BaseSysParamItem("ivs.ds.url", "http://" + localIP + ":58095", "流媒体服务对接"); //默认取本机ip + ":58095"
        baseSysParamService.initData(item);

        item = new BaseSysParamItem("ivs.ds.vhost", localIP, "流媒体服务域名"); //默认取本机ip
        baseSysParamService.initData(item);

        item = new BaseSysParamItem("ivs.ds.secret", "YOUR_DS_SECRET", "流媒体服务秘钥");
        baseSysParamService.initData(item);

        // The stream service is seeded with the enable flag set to "0" and logging set to "false".
        // These are stored as strings, like every other parameter value here.
        item = new BaseSysParamItem("ivs.ds.isEnable", "0", "是否启用流媒体服务");
        baseSysParamService.initData(item);

        item = new BaseSysParamItem("ivs.enableLog", "false", "是否打开日志");
        baseSysParamService.initData(item);

        item = new BaseSysParamItem("ivs.aibox.deviceId", "false", "盒子识别设备Id");
        baseSysParamService.initData(item);

        item = new BaseSysParamItem("ivs.enableAibox", "", "是否开启识别服务");
        baseSysParamService.initData(item);

        // The folder path is systemFilePath followed by upload/ivs/dsServer/snapshot/. The
        // absolute form is stored before the folder is checked, and mkdirs creates any missing
        // parent folders too. With the default file path, a relative path is resolved against the
        // working directory.
        File file = new File(systemFilePath + "/" + "upload/ivs/dsServer/snapshot/");
        item = new BaseSysParamItem("ivs.snapshot.path", file.getAbsolutePath(), "抓拍图片存储地址");
        baseSysParamService.initData(item);
        if (!file.exists()) {
            file.mkdirs();
        }

        // The video folder follows the same steps: build the path, store its absolute form, then
        // create it only if it does not exist.
        file = new File(systemFilePath + "/" + "upload/ivs/dsServer/video/");
        item = new BaseSysParamItem("ivs.video.path", file.getAbsolutePath(), "录像存储地址");
        baseSysParamService.initData(item);
        if (!file.exists()) {
            file.mkdirs();
        }

        // The callback IP is the first address in the server IP list. When the list is empty, as
        // judged by CollectionUtil.isEmpty, it stays 127.0.0.1. Example: for a returned list of
        // two addresses, the first one is stored and the second is ignored.
        List<String> ipList = ivsParamsService.getServerIpList();
        String ip = "127.0.0.1";
        if(!CollectionUtil.isEmpty(ipList)){
            ip = ipList.get(0);
        }
        // This uses the two-argument constructor, so unlike its neighbours no description text is
        // passed.
        item = new BaseSysParamItem("ivs.callbackIp", ip);
        baseSysParamService.initData(item);

        //初始化默认通道分组
        IvsGroupItem ivsGroupItem = new IvsGroupItem(I18nUtil.i18nCode("ivs_default_group"), true);
        ivsGroupService.initData(ivsGroupItem);

        // The cleanup settings are serialized into one JSON string stored under ivsDiskDataClean.
        // The keys are keptMonth "7", runtime "01:00:00", keptType taken from the shared constant,
        // imme "1", and the clean action and tip strings; the parameter's description is a message
        // key. Values are strings so they round-trip through the JSON text unchanged.
        JSONObject values = new JSONObject();
        values.put("keptMonth", "7");
        values.put("runtime", "01:00:00");
        values.put("keptType", BaseDataConstants.DATA_CLEAN_KEPTDAY);
        values.put("imme", "1");
        values.put("cleanAction", "ivsDiskDataCleanRemote.do?immediateClean");
        values.put("cleanTip", "base_diskData_isCleanAllPhoto");
        item = new BaseSysParamItem("ivsDiskDataClean", values.toString(), "base_diskData_ivsPhotos");
        baseSysParamService.initData(item);

        item = new BaseSysParamItem("ivs.information.snapshot", "true", "抓拍照片加密显示");
        baseSysParamService.initData(item);

        //初始化ivspatrol版本号
        item = new BaseSysParamItem("ivspatrol.version", "true", "ivspatrol License", true);
        baseSysParamService.initData(item);

        //初始化streamingservice版本号
        item = new BaseSysParamItem("streamingservice.version", "true", "streamingservice License", true);
        baseSysParamService.initData(item);


        // The SMS and e-mail alarm receivers start with no value. An administrator has to fill
        // them in later.
        item = new BaseSysParamItem("ivs.alarm.smsReceiver", "", "报警监测收件人手机号码");
        baseSysParamService.initData(item);

        item = new BaseSysParamItem("ivs.alarm.receiver", "", "报警监测收件人邮箱");
        baseSysParamService.initData(item);

    }

    /**
     * 初始化版本
     */
    private void initUpgradeVersion() {
        // Records the module's release tag as IvsUpgradeVersion only when VersionUtil returns a
        // non-blank tag and no such parameter is stored yet. An existing value is never
        // overwritten. The result of findByParamName is dereferenced directly, and a blank id is
        // what marks the parameter as absent.
        String curVersion = VersionUtil.getReleaseGitTags("ivs");
        if (StringUtils.isNotBlank(curVersion)) {
            BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName("IvsUpgradeVersion");
            // Example: on a fresh database the lookup yields an item with a blank id, so the
            // current tag is saved. On a rerun after a failed start, the stored id is present and
            // the save is skipped.
            if (StringUtils.isBlank(baseSysParamItem.getId())) {
                baseSysParamItem = new BaseSysParamItem("IvsUpgradeVersion", curVersion, "Ivs Upgrade Version", true);
                baseSysParamService.saveItem(baseSysParamItem);
            }
        }
    }

    /**
     * 停用旧的视频模块菜单（Vid，否则Vms）
     */
    private void initUpgradeMenu() {
        // Disables at most one older top-level entry. If an entry with code Vid exists, its
        // available flag is set to "false", it is saved, and the method returns. Only when no Vid
        // entry exists does it look for Vms and disable that one. So when both exist, only Vid is
        // changed.
        AuthPermissionItem systemItem = null;
        systemItem = authPermissionService.getItemByCode("Vid");
        if (Objects.nonNull(systemItem)) {
            systemItem.setAvailable("false");
            authPermissionService.saveItem(systemItem);
            return;
        }
        systemItem = authPermissionService.getItemByCode("Vms");
        if (Objects.nonNull(systemItem)) {
            systemItem.setAvailable("false");
            authPermissionService.saveItem(systemItem);
        }
    }

    private String getLocalIP() {
        String localIP;
        try {
            InetAddress inetAddress = InetAddress.getLocalHost();
            localIP = inetAddress.getHostAddress();
        } catch (UnknownHostException e) {
            localIP = "127.0.0.1";
        }
        return localIP;
    }

    /**
     * This is a thin wrapper, so run can list the time-segment step alongside the other seeding
     * steps.
     */
    private void initTimeSeg() {
        ivsTimeSegService.initData();
    }

    /**
     * Adds this module's mobile-app permissions under the shared App module. That module is looked
     * up by code and created only when the lookup returns null, with type app_system and order
     * 998. The AppIvs menu (order 9) is then attached to it, with six app_button entries for
     * preview, playback, PTZ, capture, video and intercom.
     */
    private void initAppMenus() {
        AuthPermissionItem appModuleItem = null;
        AuthPermissionItem appMenuItem = null;
        AuthPermissionItem appButtonItem = null;
        //app权限
        appModuleItem = authPermissionService.getItemByCode("App");
        // Reusing an existing App entry lets several modules share one app root instead of each
        // creating its own. Only the null result triggers creation.
        if (null == appModuleItem) {
            appModuleItem = new AuthPermissionItem("App", "app_module", "app", "app_system", "true", 998);
            appModuleItem = authPermissionService.initData(appModuleItem);
        }
        //APP智能
        appMenuItem = new AuthPermissionItem("AppIvs", "app_ivs", "app:APPivs", "app_menu", "true", 9);
        appMenuItem.setParentId(appModuleItem.getId());
        // The returned item must be kept here, because all six buttons below read its id as their
        // parent.
        appMenuItem = authPermissionService.initData(appMenuItem);

        //APP智能-监控预览
        appButtonItem = new AuthPermissionItem("AppIvsPreview", "app_ivs_preview", "ivs:APPivsPreview", "app_button", "true", 1);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);

        //APP智能-监控回放
        appButtonItem = new AuthPermissionItem("AppIvsPlayback", "app_ivs_playback", "ivs:APPivsPlayback", "app_button", "true", 2);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);

        //APP智能-云镜控制
        appButtonItem = new AuthPermissionItem("AppIvsPTZConsole", "app_ivs_pTZConsole", "ivs:APPivsPTZConsole", "app_button", "true", 3);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);

        //APP智能-抓拍
        appButtonItem = new AuthPermissionItem("AppIvsCapture", "app_ivs_capture", "ivs:APPivsCapture", "app_button", "true", 4);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);

        //APP智能-视频语音
        appButtonItem = new AuthPermissionItem("AppIvsVideo", "app_ivs_video", "ivs:APPivsVideo", "app_button", "true", 5);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);

        //APP智能-对讲
        appButtonItem = new AuthPermissionItem("AppIvsIntercom", "app_ivs_intercom", "ivs:APPivsIntercom", "app_button", "true", 6);
        appButtonItem.setParentId(appMenuItem.getId());
        appButtonItem = authPermissionService.initData(appButtonItem);
    }

}
