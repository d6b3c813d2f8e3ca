/*
 * LicTotalCount is a Serializable holder for one overall used count plus a map of per-key used
 * counts. It only stores and returns the values it is given.
 */
package com.quanetia.zkbiosecurity.guard.license.bean;

import java.io.Serializable;
import java.util.Map;

public class LicTotalCount implements Serializable
{

    private int usedTotalCount;

    /**
     * Stored by reference without a copy. For Java serialization to succeed, the supplied Map
     * implementation must itself be serializable.
     */
    private Map<String, Integer> moduleUsedCount;

    public void setUsedTotalCount(final int usedTotalCount)
    {
        this.usedTotalCount = usedTotalCount;
    }

    public void setModuleUsedCount(final Map<String, Integer> moduleUsedCount)
    {
        this.moduleUsedCount = moduleUsedCount;
    }

    public int getUsedTotalCount()
    {
        return usedTotalCount;
    }

    public Map<String, Integer> getModuleUsedCount()
    {
        return moduleUsedCount;
    }
}
