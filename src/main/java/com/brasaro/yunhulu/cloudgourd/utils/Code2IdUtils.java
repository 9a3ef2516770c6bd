/*
 * Turns a two-digit code string into a numeric id string by exact string comparison, and returns
 * the input itself when nothing matches.
 */
package com.brasaro.yunhulu.cloudgourd.utils;

/**
 * Stateless holder for a single static lookup.
 */
public class Code2IdUtils {

    // Maps a two-digit code to its service id; unknown codes are returned unchanged.
    public static String Code2Id(String keyId){

        // keyId must not be null, because equals is called on it. Matching is exact, so "1" or "
        // 01" falls through every branch to the final else.
        if(keyId.equals("01")){
            // Each code from "01" to "45" maps to its own number plus 162. For example, "01" gives
            // "163" and "45" gives "207". Results stay strings and are never parsed.
            return "163";
        }else if(keyId.equals("02")){
            return "164";
        }else if(keyId.equals("03")){
            return "165";
        }else if(keyId.equals("04")){
            return "166";
        }else if(keyId.equals("05")){
            return "167";
        }else if(keyId.equals("06")){
            return "168";
        }else if(keyId.equals("07")){
            return "169";
        }else if(keyId.equals("08")){
            return "170";
        }else if(keyId.equals("09")){
            return "171";
        }else if(keyId.equals("10")){
            return "172";
        }else if(keyId.equals("11")){
            return "173";
        }else if(keyId.equals("12")){
            return "174";
        }else if(keyId.equals("13")){
            return "175";
        }else if(keyId.equals("14")){
            return "176";
        }else if(keyId.equals("15")){
            return "177";
        }else if(keyId.equals("16")){
            return "178";
        }else if(keyId.equals("17")){
            return "179";
        }else if(keyId.equals("18")){
            return "180";
        }else if(keyId.equals("19")){
            return "181";
        }else if(keyId.equals("20")){
            return "182";
        }else if(keyId.equals("21")){
            return "183";
        }else if(keyId.equals("22")){
            return "184";
        }else if(keyId.equals("23")){
            return "185";
        }else if(keyId.equals("24")){
            return "186";
        }else if(keyId.equals("25")){
            return "187";
        }else if(keyId.equals("26")){
            return "188";
        }else if(keyId.equals("27")){
            return "189";
        }else if(keyId.equals("28")){
            return "190";
        }else if(keyId.equals("29")){
            return "191";
        }else if(keyId.equals("30")){
            return "192";
        }else if(keyId.equals("31")){
            return "193";
        }else if(keyId.equals("32")){
            return "194";
        }else if(keyId.equals("33")){
            return "195";
        }else if(keyId.equals("34")){
            return "196";
        }else if(keyId.equals("35")){
            return "197";
        }else if(keyId.equals("36")){
            return "198";
        }else if(keyId.equals("37")){
            return "199";
        }else if(keyId.equals("38")){
            return "200";
        }else if(keyId.equals("39")){
            return "201";
        }else if(keyId.equals("40")){
            return "202";
        }else if(keyId.equals("41")){
            return "203";
        }else if(keyId.equals("42")){
            return "204";
        }else if(keyId.equals("43")){
            return "205";
        }else if(keyId.equals("44")){
            return "206";
        }else if(keyId.equals("45")){
            return "207";
        }else {
            return keyId;
        }


    }
}
