// Plain stand-in for the DCloud H5 runtime's IApp (io.dcloud.common.DHInterface): a started web app.
package io.dcloud.common.DHInterface;

public interface IApp {
    IWebAppRootView obtainWebAppRootView();
}
