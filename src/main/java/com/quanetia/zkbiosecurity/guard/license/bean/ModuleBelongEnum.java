/*
 * Maps entries of Module to the ModuleCode they belong to, such as MODULE_VID_ATT to VID, so a
 * module code string can be resolved to its owning ModuleCode through getByCode.
 */
package com.quanetia.zkbiosecurity.guard.license.bean;

public enum ModuleBelongEnum {

    PARKINGLPRCAMERA(Module.MODULE_PARKING_LPR_CAMERA, ModuleCode.PARK),

    ACCESSCONTROLDOOR(Module.MODULE_ACCESS_CONTROL_DOOR, ModuleCode.ACC),

    INSATT(Module.MODULE_INS_ATT, ModuleCode.INS),

    PIDATT(Module.MODULE_PID_ATT, ModuleCode.PID),

    VMSATT(Module.MODULE_VMS_ATT, ModuleCode.VMS),

    VIDATT(Module.MODULE_VID_ATT, ModuleCode.VID),

    IVSATT(Module.MODULE_IVS_ATT, ModuleCode.IVS),

    PSGATT(Module.MODULE_PSG_ATT, ModuleCode.PSG),

    ESDCATT(Module.MODULE_ESDC_ATT, ModuleCode.ESDC),
    
    MODULE_ELE_DCS_QUANTITY(Module.MODULE_ELE_DCS_QUANTITY, ModuleCode.ELE);

    private Module module;

    private ModuleCode moduleCode;

    ModuleBelongEnum(Module module, ModuleCode moduleCode) {
        this.module = module;
        this.moduleCode = moduleCode;
    }

    /**
     * Compares each Module's code to the argument ignoring case, in declaration order, and returns
     * the paired ModuleCode. It returns null for no match or a null code, and unlike
     * ModuleCode.getByCode, case does not matter.
     */
    public static ModuleCode getByCode(String code) {
        for(ModuleBelongEnum systemModule : ModuleBelongEnum.values()) {
            if(systemModule.getModule().getCode().equalsIgnoreCase(code)) {
                return systemModule.getModuleCode();
            }
        }

        return null;
    }
    
    public String getCode() {
        return this.module.getCode();
    }

    public Module getModule() {
        return module;
    }

    /**
     * Enum constants are single shared instances, so calling a setter changes this mapping for
     * every caller.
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
