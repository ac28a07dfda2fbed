// Plain stand-in for the DCloud H5 runtime's IWebview (io.dcloud.common.DHInterface): a web view of a web app.
package io.dcloud.common.DHInterface;

public interface IWebview {
    IApp obtainApp();
}
