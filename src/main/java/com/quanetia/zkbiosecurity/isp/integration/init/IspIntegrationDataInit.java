/*
 * Seeds the integration platform catalogue once, at application startup, as Spring Boot runner
 * number 102. `run` checks a module flag in the system parameters and sets it before seeding, so
 * later starts skip the work. Seeding creates the `platformGroupType` dictionary, adds group
 * values under its id, and passes each injected per-platform init service the group code it
 * belongs under. Three properties decide which groups and platforms are added: `disableGSPackage`,
 * `packageType` and `systemType`. SendMessage, MobileCredential and IVS are seeded in every
 * configuration.
 */
package com.quanetia.zkbiosecurity.isp.integration.init;

import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationInitService;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationPlatformService;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryService;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryItem;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(102)
public class IspIntegrationDataInit implements CommandLineRunner {

    private static Logger log = LoggerFactory.getLogger(IspIntegrationDataInit.class);

    /**
     * Defaults to 1 when the property is absent. Only a non-null value other than 2 lets the IVS
     * init service run.
     */
    @Value("${system.systemType:1}")
    private Integer systemType;

    @Autowired
    private IspIntegrationPlatformService ispIntegrationPlatformService;

    /**
     * With `required = false`, Spring leaves this field null when no matching bean exists; the
     * same holds for each optional service below.
     */
    @Autowired(required = false)
    private BaseDictionaryService baseDictionaryService;

    @Autowired(required = false)
    private BaseDictionaryValueService baseDictionaryValueService;

    @Autowired(required = false)
    private BaseSysParamService baseSysParamService;

    /**
     * Each per-platform service is picked by bean qualifier name and receives only a group code
     * string such as "IVS" or "ElevatorDCS".
     */
    @Autowired(required = false)
    @Qualifier("ispIntegrationIvsInitService")
    private IspIntegrationInitService ispIntegrationIvsInitService;

    @Autowired(required = false)
    @Qualifier("ispIntegrationBolidInitService")
    private IspIntegrationInitService ispIntegrationBolidInitService;

    @Autowired(required = false)
    @Qualifier("ispIntegrationHitachiInitService")
    private IspIntegrationInitService ispIntegrationHitachiInitService;

    @Autowired(required = false)
    @Qualifier("ispIntegrationKoneInitService")
    private IspIntegrationInitService ispIntegrationKoneInitService;

    @Autowired(required = false)
    @Qualifier("ispIntegrationMitsubishiInitService")
    private IspIntegrationInitService ispIntegrationMitsubishiInitService;

    @Autowired(required = false)
    @Qualifier("ispIntegrationMitsubishiELSGWInitService")
    private IspIntegrationInitService ispIntegrationMitsubishiELSGWInitService;

    @Autowired(required = false)
    @Qualifier("ispIntegrationSchindlerInitService")
    private IspIntegrationInitService ispIntegrationSchindlerInitService;

    @Autowired(required = false)
    @Qualifier("ispIntegrationLineInitService")
    private IspIntegrationInitService ispIntegrationLineInitService;

    @Autowired(required = false)
    @Qualifier("ispIntegrationWhatsAppInitService")
    private IspIntegrationInitService ispIntegrationWhatsAppInitService;

    @Autowired(required = false)
    @Qualifier("IspIntegrationTwilioInitService")
    private IspIntegrationInitService ispIntegrationTwilioInitService;

    @Autowired(required = false)
    @Qualifier("ispIntegrationSmsModemInitService")
    private IspIntegrationInitService ispIntegrationSmsModemInitService;

    @Autowired(required = false)
    @Qualifier("ispIntegrationMilestoneInitService")
    private IspIntegrationInitService ispIntegrationMilestoneInitService;

    @Autowired(required = false)
    @Qualifier("ispIntegrationCredentialService")
    private IspIntegrationInitService ispIntegrationCredentialService;

    @Autowired(required = false)
    @Qualifier("ispIntegrationZoomInitService")
    private IspIntegrationInitService ispIntegrationZoomInitService;

    @Autowired(required = false)
    @Qualifier("ispIntegrationOtisInitService")
    private IspIntegrationInitService ispIntegrationOtisInitService;

    @Autowired(required = false)
    @Qualifier("ispIntegrationWifiAttInitService")
    private IspIntegrationInitService ispIntegrationWifiAttInitService;

    @Autowired(required = false)
    @Qualifier("ispIntegrationLinkingvisionInitService")
    private IspIntegrationInitService ispIntegrationLinkingvisionInitService;

    @Autowired(required = false)
    @Qualifier("IspIntegrationVideoIntercomInitService")
    private IspIntegrationInitService ispIntegrationVideoIntercomInitService;

    @Autowired(required = false)
    @Qualifier("ispIntegrationHanwhaInitService")
    private IspIntegrationInitService ispIntegrationHanwhaInitService;

    @Autowired(required = false)
    @Qualifier("ispIntegrationArtecoInitService")
    private IspIntegrationInitService ispIntegrationArtecoInitService;

    /**
     * Defaults to true. When true, the ElevatorDCS, OnlineMeeting and VideoIntercom groups and
     * every platform except the messaging and credential ones are seeded; when false, both blocks
     * that test it are skipped.
     */
    @Value("${system.disableGSPackage:true}")
    private Boolean disableGSPackage;

    /**
     * Defaults to "Overseas". The value "USA" drops the OnlineMeeting group and the Milestone,
     * Zoom and Linkingvision platforms. Since `equals` is called on this field, a null value would
     * throw.
     */
    @Value("${system.packageType:Overseas}")
    private String packageType;
    @Override
    public void run(String... args) throws Exception {
        // The key "ispIntegrationDataInit" must match the key written on the next lines, or
        // seeding would repeat on every start.
        boolean alreadyInit = baseSysParamService.getAlreadyInitModule("ispIntegrationDataInit");
        if (!alreadyInit){
            // The flag is written before any seeding call, so it is already set when the
            // dictionary work begins.
            baseSysParamService.setAlreadyInitModule("ispIntegrationDataInit");
            //平台分组数据初始化
            ispIntegrationPlatformDataInit();
        }
    }

    /**
     * @Description: ISP接入平台信息：初始化信息
     */
    public void ispIntegrationPlatformDataInit() {
        // Builds the parent dictionary entry: code `platformGroupType`, a name key, a boolean flag
        // and the module key.
        BaseDictionaryItem baseDictionaryItem = new BaseDictionaryItem("platformGroupType", "ispIntegration_platform_group_type", false, "ispIntegration_module");
        // The returned item replaces the local one because its id is the parent key that every
        // group value below is attached to.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        if(disableGSPackage){
            // Example with the defaults (true, "Overseas"): this block adds ElevatorDCS,
            // OnlineMeeting and VideoIntercom. With "USA" it adds only ElevatorDCS and
            // VideoIntercom.
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("ElevatorDCS", "ispIntegration_platform_group_elevator_dcs", 3, baseDictionaryItem.getId()));
            if(!packageType.equals("USA")){
                baseDictionaryValueService.initData(new BaseDictionaryValueItem("OnlineMeeting", "ispIntegration_platform_group_online_meeting", 6, baseDictionaryItem.getId()));
            }
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("VideoIntercom", "ispIntegration_platform_group_video_intercom", 8, baseDictionaryItem.getId()));
        }

        if(disableGSPackage){
            // With the default `systemType` of 1 this runs. A value of 2 or null skips the IVS
            // service, but Hanwha and Arteco below still register under "IVS".
            if (systemType != null && systemType != 2) {
                ispIntegrationIvsInitService.ispIntegrationPlatformDataInit("IVS");
            }
            // Milestone, Zoom and Linkingvision are each guarded by the same "USA" test, matching
            // the skipped OnlineMeeting group above.
            if(!packageType.equals("USA")){
                ispIntegrationMilestoneInitService.ispIntegrationPlatformDataInit("IVS");
            }
            ispIntegrationHitachiInitService.ispIntegrationPlatformDataInit("ElevatorDCS");
            ispIntegrationKoneInitService.ispIntegrationPlatformDataInit("ElevatorDCS");
            ispIntegrationMitsubishiInitService.ispIntegrationPlatformDataInit("ElevatorDCS");
            ispIntegrationMitsubishiELSGWInitService.ispIntegrationPlatformDataInit("ElevatorDCS");
            ispIntegrationSchindlerInitService.ispIntegrationPlatformDataInit("ElevatorDCS");
            if(!packageType.equals("USA")){
                ispIntegrationZoomInitService.ispIntegrationPlatformDataInit("OnlineMeeting");
            }
            ispIntegrationOtisInitService.ispIntegrationPlatformDataInit("ElevatorDCS");
            if(!packageType.equals("USA")){
                ispIntegrationLinkingvisionInitService.ispIntegrationPlatformDataInit("IVS");
            }
            ispIntegrationVideoIntercomInitService.ispIntegrationPlatformDataInit("VideoIntercom");
            ispIntegrationHanwhaInitService.ispIntegrationPlatformDataInit("IVS");
            ispIntegrationArtecoInitService.ispIntegrationPlatformDataInit("IVS");
        }
        // These three group values sit outside both `disableGSPackage` checks. They are written
        // after the guarded platform calls, so IVS platforms are registered before their group
        // value is added.
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("IVS", "ispIntegration_platform_group_ivs", 1, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("SendMessage", "ispIntegration_platform_group_send_message", 4, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("MobileCredential", "ispIntegration_platform_group_mobile_credential", 5, baseDictionaryItem.getId()));

        // The four messaging services and the credential service run with every property
        // combination, each under a group code seeded just above.
        ispIntegrationLineInitService.ispIntegrationPlatformDataInit("SendMessage");
        ispIntegrationWhatsAppInitService.ispIntegrationPlatformDataInit("SendMessage");
        ispIntegrationSmsModemInitService.ispIntegrationPlatformDataInit("SendMessage");
        ispIntegrationTwilioInitService.ispIntegrationPlatformDataInit("SendMessage");
        ispIntegrationCredentialService.ispIntegrationPlatformDataInit("MobileCredential");

    }
}
