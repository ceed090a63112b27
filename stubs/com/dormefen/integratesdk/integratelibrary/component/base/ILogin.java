/* Stand-in for the host library that loads this plug-in (not served anywhere). */
package com.dormefen.integratesdk.integratelibrary.component.base;

public interface ILogin {
    void login();

    void logout();
}
