package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;

import com.brasaro.yunhulu.cloudgourd.bean.MyServiceBean;

import java.util.List;

/**
 * Tiles of the signed-services group in MyServiceActivity; drawn and clicked like the tiles of the
 * other service groups.
 */
public class SignedAdapter extends FinanceBillAdapter {

    public SignedAdapter(Context context, List<MyServiceBean> list) {
        super(context, list);
    }

    public SignedAdapter(Context context, List<MyServiceBean> list, boolean isEdit) {
        super(context, list, isEdit);
    }
}
