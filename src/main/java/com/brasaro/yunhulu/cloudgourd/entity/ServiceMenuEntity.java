/*
 * Pairs a group title with the list of MenuEntity tiles under it; both are fixed at construction.
 */
package com.brasaro.yunhulu.cloudgourd.entity;

import java.util.List;

/**
 * A titled group of service tiles.
 */
public class ServiceMenuEntity {

    private String title;
    private List<MenuEntity> menuEntities;

    public ServiceMenuEntity(String title, List<MenuEntity> menuEntities) {
        this.title = title;
        // The list is stored as passed, not copied, so later changes by the caller show here.
        this.menuEntities = menuEntities;
    }

    public String getTitle() {
        return title;
    }

    public List<MenuEntity> getMenuEntities() {
        return menuEntities;
    }
}
