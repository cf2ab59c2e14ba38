package com.dranorio.common.permission;

public interface ISimpleCallback {
    void onGranted();

    void onDenied();
}
