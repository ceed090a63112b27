/* Stand-in for the host library that loads this plug-in (not served anywhere). */
package com.dormefen.integratesdk.integratelibrary.http;

public interface IResponseListener<T> {
    void onSucceed(T result);

    void onFailed(int errorCode);
}
