package com.brasaro.yunhulu.cloudgourd.helper;

import android.app.Activity;
import android.graphics.BitmapFactory;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.brasaro.yunhulu.cloudgourd.R;

/**
 * Shares the sign-up link that carries the user's invite code, with the title and text the caller
 * gives, the same share MyInviteCustomerActivity offers when contacts access is refused.
 */
public class ShareHelper {

    private Activity mActivity;
    private String mTitle;
    private String mText;
    /**
     * 临时邀请码
     */
    private String mId;
    private String mInviteCode;

    public ShareHelper(Activity activity, String title, String text, String id, String inviteCode) {
        mActivity = activity;
        mTitle = title;
        mText = text;
        mId = id;
        mInviteCode = inviteCode;
    }

    public void show() {
        String url = "http://signup.portal.example/sign/register.html?inviteCode=" + mInviteCode + "&temporaryInviteCode=" + mId + "&title=bj_yunhulu";
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(mTitle);
        oks.setTitleUrl(url);
        oks.setText(mText);
        oks.setImageData(BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.qr_logo));
        oks.setUrl(url);
        oks.show(mActivity);
    }
}
