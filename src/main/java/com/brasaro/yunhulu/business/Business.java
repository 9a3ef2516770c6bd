/*
 * Business-layer initialisation that does nothing but pass the given Android context to
 * Framework.init.
 */
package com.brasaro.yunhulu.business;

import android.content.Context;

import com.brasaro.yunhulu.framework.Framework;

public class Business {
	
	public static void init(Context context){
		Framework.init(context);
	}
}
