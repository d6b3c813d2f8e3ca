/*
 * Adds no fields to IVSBaseResults, so any two instances of this class are equal and all hash to
 * 1.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.cloudivs.bwgroup;

import com.quanetia.zkbiosecurity.isp.integration.ivs.results.cloudivs.base.IVSBaseResults;

public class IVSBwGroupUpdateResults extends IVSBaseResults {

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IVSBwGroupUpdateResults)) return false;
        IVSBwGroupUpdateResults other = (IVSBwGroupUpdateResults) o;
        // Passes for any IVSBwGroupUpdateResults unless a subclass's canEqual rejects it. No
        // superclass state is compared.
        if (!other.canEqual(this)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof IVSBwGroupUpdateResults;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    public String toString() {
        return "IVSBwGroupUpdateResults()";
    }
}
