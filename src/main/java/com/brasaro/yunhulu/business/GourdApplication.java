package com.brasaro.yunhulu.business;

import com.brasaro.yunhulu.framework.BaseApplication;

/**
 * Application base of the business layer; the app's own Application extends it. getContext() is
 * the one inherited from BaseApplication.
 */
public class GourdApplication extends BaseApplication {
}
