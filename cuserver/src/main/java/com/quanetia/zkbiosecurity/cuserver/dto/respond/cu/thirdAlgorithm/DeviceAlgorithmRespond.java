/*
 * Describes one algorithm on a device: its name, id, source, version, type with a readable
 * description, group, a boolean state and a stop status, all held in plain fields. No
 * serialization annotations are used, so the keys follow the bean property names.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.thirdAlgorithm;

public class DeviceAlgorithmRespond
{
	private String algorithmName;
	private String algorithmId;
	private String sourceType;
	private String algorithmVersion;
    private String algorithmType;
    private String algorithmTypeDesc;
    /**
     * Primitive boolean, so it defaults to false and is never null. Its getter is named
     * isAlgorithmState, which bean-based serializers map to the property algorithmState.
     */
    private boolean algorithmState;
    /**
     * A string kept apart from algorithmState; the two are not checked against each other.
     */
    private String stopStatus;
    private String groupName;

    public void setAlgorithmName(String algorithmName)
    {
        this.algorithmName = algorithmName;
    }

    public void setAlgorithmId(String algorithmId)
    {
        this.algorithmId = algorithmId;
    }

    public void setSourceType(String sourceType)
    {
        this.sourceType = sourceType;
    }

    public void setAlgorithmVersion(String algorithmVersion)
    {
        this.algorithmVersion = algorithmVersion;
    }

    public void setAlgorithmType(String algorithmType)
    {
        this.algorithmType = algorithmType;
    }

    public void setAlgorithmTypeDesc(String algorithmTypeDesc)
    {
        this.algorithmTypeDesc = algorithmTypeDesc;
    }

    public void setAlgorithmState(boolean algorithmState)
    {
        this.algorithmState = algorithmState;
    }

    public void setStopStatus(String stopStatus)
    {
        this.stopStatus = stopStatus;
    }

    public void setGroupName(String groupName)
    {
        this.groupName = groupName;
    }

    public String getAlgorithmName()
    {
        return algorithmName;
    }

    public String getAlgorithmId()
    {
        return algorithmId;
    }

    public String getSourceType()
    {
        return sourceType;
    }

    public String getAlgorithmVersion()
    {
        return algorithmVersion;
    }

    public String getAlgorithmType()
    {
        return algorithmType;
    }

    public String getAlgorithmTypeDesc()
    {
        return algorithmTypeDesc;
    }

    public boolean isAlgorithmState()
    {
        return algorithmState;
    }

    public String getStopStatus()
    {
        return stopStatus;
    }

    public String getGroupName()
    {
        return groupName;
    }
}
