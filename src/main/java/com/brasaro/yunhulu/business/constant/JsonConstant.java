/*
 * Holds a fixed JSON catalogue of 17 trademark service entries as one string. Each entry's icon is
 * the integer value of an Android mipmap resource ID, spliced into the text. The string is built
 * once, when the class is first initialised, and any code that parses it gets the same array each
 * time.
 */
package com.brasaro.yunhulu.business.constant;

import com.brasaro.yunhulu.business.R;

/**
 * Holds only the static catalogue string. It has no methods, so callers read the field directly
 * and do their own JSON parsing.
 */
public class JsonConstant {

    /**
     * A JSON array of 17 objects in display order. Each entry has `index` counting from 1 to 17
     * and `position` counting from 0 to 16, so `index` is always `position + 1`. For example, the
     * second entry has `index` 2 and `position` 1. Only the first two entries have `isChecked` set
     * to true, and every entry has `tag` 1. `serviceName` holds the Chinese label shown for the
     * service. `servicePicture` is concatenated without quotes, so it parses as a JSON number that
     * is the `R.mipmap` ID, not a file name. Because resource IDs are generated per build, that
     * number should only be used within the same build, for example with `setImageResource`. Any
     * entry added must keep the commas and braces balanced by hand, since nothing checks the
     * string at compile time. The closing bracket comes after the last entry with no trailing
     * comma.
     */
    public static String TradeMarkJson= "[\n" +
            "                   {\n" +
            "                     \"index\": 1,\n" +
            "                     \"isChecked\": true,\n" +
            "                     \"position\": 0,\n" +
            "                     \"serviceName\": \"商标注册\",\n" +
            "                     \"servicePicture\": "+ R.mipmap.registered_trademark+",\n" +
            "                     \"tag\": 1\n" +
            "                   },\n" +
            "                   {\n" +
            "                     \"index\": 2,\n" +
            "                     \"isChecked\": true,\n" +
            "                     \"position\": 1,\n" +
            "                     \"serviceName\": \"国际商标\",\n" +
            "                     \"servicePicture\": "+ R.mipmap.international_trademarks+",\n" +
            "                     \"tag\": 1\n" +
            "                   },\n" +
            "                   {\n" +
            "                     \"index\": 3,\n" +
            "                     \"isChecked\": false,\n" +
            "                     \"position\": 2,\n" +
            "                     \"serviceName\": \"异议复审\",\n" +
            "                     \"servicePicture\": "+R.mipmap.objection_review+",\n" +
            "                     \"tag\": 1\n" +
            "                   },\n" +
            "                   {\n" +
            "                     \"index\": 4,\n" +
            "                     \"isChecked\": false,\n" +
            "                     \"position\": 3,\n" +
            "                     \"serviceName\": \"异议申请\",\n" +
            "                     \"servicePicture\": "+R.mipmap.to_apply+",\n" +
            "                     \"tag\": 1\n" +
            "                   },\n" +
            "                   {\n" +
            "                     \"index\": 5,\n" +
            "                     \"isChecked\": false,\n" +
            "                     \"position\": 4,\n" +
            "                     \"serviceName\": \"驳回复审\",\n" +
            "                     \"servicePicture\": "+R.mipmap.rebut_back_to_review+",\n" +
            "                     \"tag\": 1\n" +
            "                   },\n" +
            "                   {\n" +
            "                     \"index\": 6,\n" +
            "                     \"isChecked\": false,\n" +
            "                     \"position\": 5,\n" +
            "                     \"serviceName\": \"异议辩答\",\n" +
            "                     \"servicePicture\": "+R.mipmap.objection_to_answer+",\n" +
            "                     \"tag\": 1\n" +
            "                   },\n" +
            "                   {\n" +
            "                     \"index\": 7,\n" +
            "                     \"isChecked\": false,\n" +
            "                     \"position\": 6,\n" +
            "                     \"serviceName\": \"商标续展\",\n" +
            "                     \"servicePicture\": "+R.mipmap.extensions_of_trademarks+",\n" +
            "                     \"tag\": 1\n" +
            "                   },\n" +
            "                   {\n" +
            "                     \"index\": 8,\n" +
            "                     \"isChecked\": false,\n" +
            "                     \"position\": 7,\n" +
            "                     \"serviceName\": \"许可合同备案\",\n" +
            "                     \"servicePicture\": "+R.mipmap.license_contract_filing+",\n" +
            "                     \"tag\": 1\n" +
            "                   },\n" +
            "                   {\n" +
            "                     \"index\": 9,\n" +
            "                     \"isChecked\": false,\n" +
            "                     \"position\": 8,\n" +
            "                     \"serviceName\": \"无效宣告\",\n" +
            "                     \"servicePicture\": "+R.mipmap.invalid_declarations+",\n" +
            "                     \"tag\": 1\n" +
            "                   },\n" +
            "                   {\n" +
            "                     \"index\": 10,\n" +
            "                     \"isChecked\": false,\n" +
            "                     \"position\": 9,\n" +
            "                     \"serviceName\": \"商标撤销\",\n" +
            "                     \"servicePicture\": "+R.mipmap.trademark_revocation+",\n" +
            "                     \"tag\": 1\n" +
            "                   },\n" +
            "                   {\n" +
            "                     \"index\": 11,\n" +
            "                     \"isChecked\": false,\n" +
            "                     \"position\": 10,\n" +
            "                     \"serviceName\": \"商标转让\",\n" +
            "                     \"servicePicture\": "+R.mipmap.ownership_of_a_trademark+",\n" +
            "                     \"tag\": 1\n" +
            "                   },\n" +
            "                   {\n" +
            "                     \"index\": 12,\n" +
            "                     \"isChecked\": false,\n" +
            "                     \"position\": 11,\n" +
            "                     \"serviceName\": \"商标变更\",\n" +
            "                     \"servicePicture\": "+R.mipmap.registration_mechanism_changed+",\n" +
            "                     \"tag\": 1\n" +
            "                   },\n" +
            "                   {\n" +
            "                     \"index\": 13,\n" +
            "                     \"isChecked\": false,\n" +
            "                     \"position\": 12,\n" +
            "                     \"serviceName\": \"补发商标注册证\",\n" +
            "                     \"servicePicture\": "+R.mipmap.additional_marketing_certificate+",\n" +
            "                     \"tag\": 1\n" +
            "                   },\n" +
            "                   {\n" +
            "                     \"index\": 14,\n" +
            "                     \"isChecked\": false,\n" +
            "                     \"position\": 13,\n" +
            "                     \"serviceName\": \"商标注销\",\n" +
            "                     \"servicePicture\": "+R.mipmap.trademark_cancellation+",\n" +
            "                     \"tag\": 1\n" +
            "                   },\n" +
            "                   {\n" +
            "                     \"index\": 15,\n" +
            "                     \"isChecked\": false,\n" +
            "                     \"position\": 14,\n" +
            "                     \"serviceName\": \"知名商标\",\n" +
            "                     \"servicePicture\": "+R.mipmap.well_known_trademarks+",\n" +
            "                     \"tag\": 1\n" +
            "                   },\n" +
            "                   {\n" +
            "                     \"index\": 16,\n" +
            "                     \"isChecked\": false,\n" +
            "                     \"position\": 15,\n" +
            "                     \"serviceName\": \"著名商标\",\n" +
            "                     \"servicePicture\": "+R.mipmap.famous_trademark+",\n" +
            "                     \"tag\": 1\n" +
            "                   },\n" +
            "                   {\n" +
            "                     \"index\": 17,\n" +
            "                     \"isChecked\": false,\n" +
            "                     \"position\": 16,\n" +
            "                     \"serviceName\": \"驰名商标\",\n" +
            "                     \"servicePicture\": "+R.mipmap.known_trademark+",\n" +
            "                     \"tag\": 1\n" +
            "                   }" +
            "\n" +
            "                 ]";


}
