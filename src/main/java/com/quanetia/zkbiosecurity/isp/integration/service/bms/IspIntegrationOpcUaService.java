/*
 * Declares the operations for running an OPC UA server: creating it from settings, switching it on
 * or off, creating namespaces and toggling each one, adding and removing nodes, and writing
 * variable values, with isRunning reporting the server state.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.bms;

import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationOpcUaServerParams;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationOpcUaNodeItem;

import java.util.List;

public interface IspIntegrationOpcUaService {

    void createServer(IspIntegrationOpcUaServerParams updateParams);

    void changeServerStatus(boolean b);

    void createNamespace();

    void changeNamespaceStatus(String namespace, boolean status);

    /**
     * A variable is addressed by its node id together with its namespace, and the value is passed
     * as an untyped Object.
     */
    void updateVariableValue(String nodeId, String namespace, Object value);

    void initOpcUaServer();

    /**
     * 增加opcua节点
     *
     * @param integrationOpcUaNodeItem <OPCUA点参数统一类>
     *
     */
    void addNodes(IspIntegrationOpcUaNodeItem integrationOpcUaNodeItem);

    /**
     * 删除opcua节点
     *
     * @param list <OPCUA点数据集>
     *
     */
    void removeNodes(List<String> list);

    /**
     * @return boolean server true, false
     */
    boolean isRunning();
}
