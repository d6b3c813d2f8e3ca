/*
 * Binds the root <rules> element through JAXB. Version, targetVersion, patch, productCode and
 * upgradeFlag are attributes, and each <rule> child becomes a Rule, kept in document order. In the
 * tests, an applied patch's targetVersion is recorded as system_version and its patch as
 * patch_version. The backup's copy carries the version that a restore returns to.
 */
package com.quanetia.patch.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The rules.xml of a patch (and of the backup that undoes it): the versions that it brings and
 * the file rules, in the order that they run.
 */
@XmlRootElement(name = "rules")
public class Rules {

    private String version;
    private String targetVersion;
    private String patch;
    private String productCode;
    private String upgradeFlag;
    /**
     * Starts as an empty list, so a Rules built in code can take rules without a null check.
     */
    private List<Rule> rules = new ArrayList<>();

    @XmlAttribute
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @XmlAttribute
    public String getTargetVersion() {
        return targetVersion;
    }

    public void setTargetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
    }

    @XmlAttribute
    public String getPatch() {
        return patch;
    }

    public void setPatch(String patch) {
        this.patch = patch;
    }

    @XmlAttribute
    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    @XmlAttribute
    public String getUpgradeFlag() {
        return upgradeFlag;
    }

    public void setUpgradeFlag(String upgradeFlag) {
        this.upgradeFlag = upgradeFlag;
    }

    @XmlElement(name = "rule")
    public List<Rule> getRules() {
        return rules;
    }

    public void setRules(List<Rule> rules) {
        this.rules = rules;
    }
}
