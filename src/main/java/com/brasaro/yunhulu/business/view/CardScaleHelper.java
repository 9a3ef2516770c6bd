package com.brasaro.yunhulu.business.view;

/**
 * Card-gallery scale helper. PatentFieldConditionsActivity only declares a field of this type and
 * leaves it null, so nothing is called on it and it has no members.
 */
public class CardScaleHelper {
}
