/*
 * Ties a single Module to the SystemModule it belongs to; each of the five constants is tied to
 * ACC, and the code and id come from the wrapped Module.
 */
package com.quanetia.zkbiosecurity.guard.license.bean;

public enum SystemFunction {
    C3(Module.MODULE_ACC_C3,SystemModule.ACC),
    ADVANCDACC(Module.MODULE_ACC_ADVANCED, SystemModule.ACC),
    PRINTCARD(Module.MODULE_PRINTCARD,SystemModule.ACC),
    API(Module.MODULE_API,SystemModule.ACC),
    AD(Module.MODULE_AD,SystemModule.ACC);
    private Module module;
    private SystemModule systemModule;
    SystemFunction(Module module, SystemModule systemModule) {
        this.module = module;
        this.systemModule = systemModule;
    }
    public Module getModule() {
        return module;
    }
    public SystemModule getSystemModule() {
        return systemModule;
    }
    /**
     * The code comes from the wrapped Module, not from this constant's name, so PRINTCARD here
     * returns MODULE_PRINTCARD's code.
     */
    public String getCode() {
        return module.getCode();
    }
    public Integer getId() {
        return module.getId();
    }
}
