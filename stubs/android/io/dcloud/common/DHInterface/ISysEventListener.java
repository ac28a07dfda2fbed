// Plain stand-in for the DCloud H5 runtime's ISysEventListener (io.dcloud.common.DHInterface): the system events a host forwards.
package io.dcloud.common.DHInterface;

public interface ISysEventListener {

    enum SysEventType {
        onActivityResult
    }
}
