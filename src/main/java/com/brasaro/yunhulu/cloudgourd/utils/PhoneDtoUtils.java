package com.brasaro.yunhulu.cloudgourd.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.brasaro.yunhulu.business.utils.PhoneFormatCheckUtils;
import com.brasaro.yunhulu.cloudgourd.bean.PhoneDtoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads phone numbers and display names from the device contacts. The caller must hold the
 * contacts read permission before calling getPhone.
 */
public class PhoneDtoUtils {
    private Context context;
    private Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

    public static final String NUM = ContactsContract.CommonDataKinds.Phone.NUMBER;
    public static final String NAME = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;

    public PhoneDtoUtils(Context context) {
        this.context = context;
    }

    /**
     * Returns only the numbers that pass the China phone check, after dashes and spaces are
     * removed, e.g. "138-0013 8000" becomes "13800138000". A contact with several numbers gives
     * one entry per valid number. The cursor is closed before returning. A null cursor, or a null
     * number, would throw.
     */
    public List<PhoneDtoBean> getPhone() {
        List<PhoneDtoBean> phoneDtos = new ArrayList<PhoneDtoBean>();
        String[] project = { NUM, NAME };
        Cursor cursor = context.getContentResolver().query(phoneUri, project, null, null, null);
        try {
            while (cursor.moveToNext()) {
                String phoneNumber = cursor.getString(cursor.getColumnIndex(NUM));
                phoneNumber = phoneNumber.replaceAll("-", "").replaceAll(" ", "");
                if(PhoneFormatCheckUtils.isChinaPhoneLegal(phoneNumber)) {
                    PhoneDtoBean dto = new PhoneDtoBean(cursor.getString(cursor.getColumnIndex(NAME)), phoneNumber);
                    phoneDtos.add(dto);
                }
            }
        } finally {
            cursor.close();
        }
        return phoneDtos;
    }
}
