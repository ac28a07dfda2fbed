// Plain stand-in for the DCloud H5 runtime's ICore (io.dcloud.common.DHInterface): the runtime core, and the listener told of its state.
package io.dcloud.common.DHInterface;

public interface ICore {

    interface ICoreStatusListener {
        void onCoreReady(ICore core);

        void onCoreInitEnd(ICore core);

        boolean onCoreStop();
    }
}
