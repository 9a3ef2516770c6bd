/*
 * Holds two public string constants: a runtime code and a version.
 */
package com.brasaro.yunhulu.framework.constant;

public class Constant {

    public final static String RuntimeCode = "CloudGourd";//关联应用的 code。是应用的关键字符串
    public final static String RuntimeVersion = "1.0";//框架版本号。
}
