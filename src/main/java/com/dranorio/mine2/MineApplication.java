/*
 * Application class that runs the common base's onCreate and then its initOther setup.
 */
package com.dranorio.mine2;

import com.dranorio.common.CommonApplication;

public class MineApplication extends CommonApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        super.initOther();
    }
}
