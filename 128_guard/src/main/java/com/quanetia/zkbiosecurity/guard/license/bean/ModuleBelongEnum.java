/*
 * Pairs selected extension modules with the ModuleCode of the business area they sit under, such
 * as the LPR camera extension under PARK. It looks up that parent from a module code string.
 */
package com.quanetia.zkbiosecurity.guard.license.bean;

/**
 * 判断是否使用签名验证
 */
public enum ModuleBelongEnum {
    PARKINGLPRCAMERA(Module.MODULE_PARKING_LPR_CAMERA, ModuleCode.PARK),//车牌摄像机扩展（停车场）
    ACCESSCONTROLDOOR(Module.MODULE_ACCESS_CONTROL_DOOR, ModuleCode.ACC),//门禁模块
    INSATT(Module.MODULE_INS_ATT, ModuleCode.INS),//保险箱盘库
    PIDATT(Module.MODULE_PID_ATT, ModuleCode.PID),//人证核验盘库
    VMSATT(Module.MODULE_VMS_ATT, ModuleCode.VMS),//车辆盘点
	VIDATT(Module.MODULE_VID_ATT, ModuleCode.VID),
	IVSATT(Module.MODULE_IVS_ATT, ModuleCode.IVS),
	PSGATT(Module.MODULE_PSG_ATT, ModuleCode.PSG),//安检扩展板
    ESDCATT(Module.MODULE_ESDC_ATT, ModuleCode.ESDC);       //签到扩展板

    private Module module;
    private ModuleCode moduleCode;

    ModuleBelongEnum(Module module, ModuleCode moduleCode){
        this.module = module;
        this.moduleCode = moduleCode;
    }

    /**
     * Compares the argument, ignoring case, with each entry's Module code in declaration order. It
     * returns the parent ModuleCode of the first match, or null when nothing matches, including
     * for Module constants not listed here.
     */
    public static ModuleCode getByCode(String code){
        for (ModuleBelongEnum systemModule: ModuleBelongEnum.values()) {
            if(systemModule.getModule().getCode().equalsIgnoreCase(code)){
                return systemModule.getModuleCode();
            }
        }
        return null;
    }

    public String getCode(){
        return module.getCode();
    }

    public Module getModule() {
        return module;
    }

    /**
     * The setters change the enum constant itself, so every caller in the JVM sees the new value.
     */
    public void setModule(Module module) {
        this.module = module;
    }

    public ModuleCode getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(ModuleCode moduleCode) {
        this.moduleCode = moduleCode;
    }
}
