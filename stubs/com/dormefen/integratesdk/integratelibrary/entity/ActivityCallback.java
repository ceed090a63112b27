/* Stand-in for the host library that loads this plug-in (not served anywhere). */
package com.dormefen.integratesdk.integratelibrary.entity;

/** The plug-in's hooks for the host activity's lifecycle, forwarded through XYSDK. */
public interface ActivityCallback {
    void onStop();

    void onResume();

    void onPause();

    void onExit();

    void onDestroy();
}
