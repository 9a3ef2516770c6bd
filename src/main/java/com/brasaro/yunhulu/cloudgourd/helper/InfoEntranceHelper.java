package com.brasaro.yunhulu.cloudgourd.helper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ConsultationActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.EncyclopediasActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;

/**
 * The entrance row at the top of the Info tab's news list: 知产百科 opens the encyclopedia, 资讯分类
 * the news categories whose articles take comments.
 */
public class InfoEntranceHelper {

    /**
     * Inflates the row against the list's header container (not attached; the caller adds it).
     */
    public static View createEntrance(final Activity activity, ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_info_entrance, parent, false);
        view.findViewById(R.id.tv_info_encyclopedias).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.jumpToTargetActivity(activity, EncyclopediasActivity.class, true);
            }
        });
        view.findViewById(R.id.tv_info_consultation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.jumpToTargetActivity(activity, ConsultationActivity.class, true);
            }
        });
        return view;
    }
}
