/*
 * Application that initializes parameters on start, and runs the shared further initialization
 * only after the user has accepted the agreement.
 */
package com.dranorio.stdapp;

import com.dranorio.common.CommonApplication;
import com.dranorio.common.ParamsUtil;
import com.dranorio.stdapp.utils.SpUtils;

public class BaseApplication extends CommonApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        ParamsUtil.init(this);
        initOther();
    }

    @Override
    public void initOther() {
        if(SpUtils.readHasShowAgreement()){//说明用户已经同意
            super.initOther();
        }
    }
}
