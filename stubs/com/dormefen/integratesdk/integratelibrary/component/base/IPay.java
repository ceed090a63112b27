/* Stand-in for the host library that loads this plug-in (not served anywhere). */
package com.dormefen.integratesdk.integratelibrary.component.base;

import com.dormefen.integratesdk.integratelibrary.XYPayParams;

public interface IPay {
    void pay(XYPayParams purchase);
}
