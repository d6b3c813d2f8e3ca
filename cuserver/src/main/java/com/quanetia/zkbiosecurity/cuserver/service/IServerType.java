/*
 * Declares empty marker classes under one IServer interface, used as type tags, and a default
 * method that picks one of them from an int.
 */
package com.quanetia.zkbiosecurity.cuserver.service;

public interface IServerType {

    interface IServer{

    }
    class IVS3800 implements IServer{

    }
    class IVS1800 implements IServer{

    }
    class NVR800 implements IServer{

    }
    class SDC implements IServer{

    }
    class Cloud implements IServer{

    }
    class ZKNVR implements IServer{

    }
    class Tiandy implements IServer{

    }
    class HIKVISION implements IServer{

    }
    class Onvif implements IServer{

    }

    class ZKIPC implements IServer{

    }
    class DHNVR implements IServer{

    }
    class AiBox implements IServer{

    }
    class T2Box implements IServer{

    }

    class CUBE implements IServer{

    }

    class HXHZ implements IServer{

    }

    class ZK160 implements IServer{

    }

    class Milesight implements IServer{

    }

    class TPLink implements IServer{

    }

    class YSNVR implements IServer{

    }


    /**
     * Maps 1 to IVS1800, 2 to NVR800 and every other value, including 0 and negatives, to IVS3800;
     * each call returns a new instance.
     */
    default IServer getServer(int typeId) {
        if (1 == typeId) {
            return new IServerType.IVS1800();
        } else if (2 == typeId) {
            return new IServerType.NVR800();
        } else {
            return new IServerType.IVS3800();
        }
    }

}
