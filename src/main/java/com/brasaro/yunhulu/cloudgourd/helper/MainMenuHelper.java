/*
 * Supplies the category menu as four fixed lists of MenuEntity, each pairing a numeric id with an
 * icon and a label, and opens the search screen for a chosen id. The lists hold 8, 8, 8 and 4
 * entries, with ids running without gaps from 334 to 361, 28 in all. Each call builds a new
 * ArrayList, so a caller may change the list it receives without affecting later calls.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.app.Activity;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.entity.MenuEntity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewPatentMallSearchActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 此方法一次是所有大类
 */
public class MainMenuHelper {

    public static List<MenuEntity> fullOneData() {
        List<MenuEntity> datas = new ArrayList<>();
        // The first argument is the id later handed to jumpToTargetActivity, and the search screen
        // receives only that number, so each id must stay unique across all four lists.
        datas.add(new MenuEntity(334, R.mipmap.agriculture, "农业"));
        datas.add(new MenuEntity(335, R.mipmap.food, "食品"));
        datas.add(new MenuEntity(336, R.mipmap.cigarettes, "烟草"));
        datas.add(new MenuEntity(337, R.mipmap.dailyuse, "生活用品"));
        datas.add(new MenuEntity(338, R.mipmap.health, "保健"));
        datas.add(new MenuEntity(339, R.mipmap.lifesaving, "救生"));
        datas.add(new MenuEntity(340, R.mipmap.entertainment, "娱乐"));
        datas.add(new MenuEntity(341, R.mipmap.separation, "分离"));
        return datas;
    }

    public static List<MenuEntity> fullTwoData() {
        List<MenuEntity> datas = new ArrayList<>();
        datas.add(new MenuEntity(342, R.mipmap.mixture, "混合"));
        datas.add(new MenuEntity(343, R.mipmap.molding, "成型"));
        datas.add(new MenuEntity(344, R.mipmap.printing, "印刷"));
        datas.add(new MenuEntity(345, R.mipmap.transportation, "交通运输"));
        datas.add(new MenuEntity(346, R.mipmap.microcosmic, "微观技术"));
        datas.add(new MenuEntity(347, R.mipmap.chemical, "化学"));
        datas.add(new MenuEntity(348, R.mipmap.metallurgy, "冶金"));
        datas.add(new MenuEntity(349, R.mipmap.combination, "组合技术"));
        return datas;
    }

    public static List<MenuEntity> fullThreeData() {
        List<MenuEntity> datas = new ArrayList<>();
        datas.add(new MenuEntity(350, R.mipmap.fabric, "纺织"));
        datas.add(new MenuEntity(351, R.mipmap.papermaking, "造纸"));
        datas.add(new MenuEntity(352, R.mipmap.building, "建筑"));
        datas.add(new MenuEntity(353, R.mipmap.mining, "采矿"));
        datas.add(new MenuEntity(354, R.mipmap.engine, "发动机/泵"));
        datas.add(new MenuEntity(355, R.mipmap.project, "一般工程"));
        datas.add(new MenuEntity(356, R.mipmap.illumination, "照明/加热"));
        datas.add(new MenuEntity(357, R.mipmap.weapon, "武器"));
        return datas;
    }

    /**
     * The last group is shorter: only ids 358 to 361, four entries.
     */
    public static List<MenuEntity> fullFourData() {
        List<MenuEntity> datas = new ArrayList<>();
        datas.add(new MenuEntity(358, R.mipmap.explode, "爆破"));
        datas.add(new MenuEntity(359, R.mipmap.instrument, "仪器"));
        datas.add(new MenuEntity(360, R.mipmap.nucleonics, "核子学"));
        datas.add(new MenuEntity(361, R.mipmap.electronic, "电学"));
        return datas;
    }

    /**
     * Passes the id as text under the key industryId, so choosing the entry with id 349 sends
     * "349". The new screen slides in from the right while the current one slides out to the left.
     */
    public static void jumpToTargetActivity(Activity activity, int contentValue) {
        ActivityUtils.jumpToTargetActivity(activity, NewPatentMallSearchActivity.class, -1, "industryId",
                String.valueOf(contentValue), R.anim.in_from_right, R.anim.out_to_left);
    }
}
