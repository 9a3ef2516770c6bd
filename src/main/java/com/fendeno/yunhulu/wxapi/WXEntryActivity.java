/*
 * Activity the WeChat SDK opens to deliver callbacks. On creation it builds an IWXAPI client and
 * hands it the launching intent with this activity as the event handler, so the SDK calls back
 * onReq or onResp. Requests are ignored, and a response is only logged before the activity closes
 * itself.
 */
package com.fendeno.yunhulu.wxapi;

import android.content.Intent;
import android.os.Bundle;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brasaro.yunhulu.business.utils.LogUtils;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {
	
	//IWXAPI 是第三方app和微信通信的openApi接口
    private IWXAPI api;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d("WXEntryActivity", "onCreate");
        //通过WXAPIFactory工厂，获取IWXAPI的实例  
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);  
        api.handleIntent(getIntent(), this);  
    }  
    @Override  
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);  
        LogUtils.d("WXEntryActivity", "onCreate");
    }  
    @Override  
    public void onReq(BaseReq req) {
             
    }  
     
    @Override  
    public void onResp(BaseResp resp) {
        LogUtils.d("WXEntryActivity", "onResp");
        // Closing on every response, whatever its result code, keeps this screen from staying open
        // once the SDK has answered.
        finish();
    }
}
