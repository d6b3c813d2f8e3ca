/*
 * Reports whether the license provider marks the "pull" module as licensed; the provider is asked
 * again on every isShow call.
 */
package com.quanetia.zkbiosecurity.acc.dhx;

import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AccDeviceAddShow {
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    public boolean isShow(){
        return baseLicenseProvider.isModuleLicensed("pull");
    }
}
