/* Stand-in for the host library that loads this plug-in (not served anywhere). */
package com.dormefen.integratesdk.integratelibrary.component.base;

import java.util.Map;

public interface IReport {
    void report(Map<String, String> roleInfos);
}
