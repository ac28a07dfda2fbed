// Plain stand-in for the DCloud H5 runtime's IWebviewStateListener (io.dcloud.common.DHInterface): told of web view states;
// type -1 hands over the IWebview whose view is ready to be shown.
package io.dcloud.common.DHInterface;

public interface IWebviewStateListener {
    Object onCallBack(int type, Object arg);
}
