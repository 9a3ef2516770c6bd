/*
 * Starts another activity from a given activity. It can add intent extras, intent flags and a
 * pending transition animation, or it can start the activity for a result. The short overloads
 * fill in defaults and hand off to one of two full versions. One full version puts a single typed
 * extra and animates only when both animation ids are set. The other copies a Bundle and animates
 * when a boolean is true. The value -1 marks an unused flag or animation argument.
 */
package com.brasaro.yunhulu.cloudgourd.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brasaro.yunhulu.cloudgourd.R;

import java.io.Serializable;

public class ActivityUtils {
    /**
     * Sentinel meaning "not given": flags equal to it are not added, and either animation id equal
     * to it suppresses the transition in the key/value path.
     */
    private static final int DISABLE = -1;

    public static void jumpToTargetActivity(Activity from,Class to){
        jumpToTargetActivity(from,to,DISABLE);
    }

    public static void jumpToTargetActivity(Activity from,Class to,String key,String value){
        jumpToTargetActivity(from,to,DISABLE,key,value);
    }

    public static void jumpToTargetActivity(Activity from, Class to, int flags,String key,String value){
        jumpToTargetActivity(from,to,flags,key,value,DISABLE,DISABLE);

    }
    public static void jumpToTargetActivity(Activity from, Class to, int flags, String key, Object value,int enterAnim, int exitAnim){

        Intent targetActivity = new Intent(from,to);
        if(key!=null&&value!=null){
            // String, Integer and Boolean are tested before Serializable because all three are
            // Serializable, so this order sends them to their typed putExtra overloads. A value of
            // any other non-Serializable type is skipped, and the activity starts without that
            // extra.
            if(value instanceof String){
                targetActivity.putExtra(key, (String) value);
            }else if(value instanceof Integer){
                targetActivity.putExtra(key, ((Integer) value).intValue());
            }else if(value instanceof Boolean){
                targetActivity.putExtra(key,((Boolean)value).booleanValue());
            }else if(value instanceof Serializable){
                targetActivity.putExtra(key,(Serializable)value);
            }
        }
        if(flags!=DISABLE){
            targetActivity.addFlags(flags);
        }
        from.startActivity(targetActivity);
        // Runs after startActivity so the override applies to the transition just started.
        if(enterAnim!=DISABLE && exitAnim !=DISABLE){
            from.overridePendingTransition(enterAnim,exitAnim) ;
        }
    }

    public static void jumpToTargetActivity(Activity from,Class to,Bundle bundle){
        jumpToTargetActivity(from,to,DISABLE, false, DISABLE, DISABLE, bundle);
    }

    public static void jumpToTargetActivity(Activity from, Class to, boolean animation, Bundle bundle) {
        // Passing true selects the default slide pair: the new screen comes in from the right and
        // the old one leaves to the left.
        jumpToTargetActivity(from, to, DISABLE, animation, R.anim.in_from_right, R.anim.out_to_left, bundle);
    }

    public static void jumpToTargetActivity(Activity from,Class to,int flags){
        jumpToTargetActivity(from,to,flags,false);
    }

    public static void jumpToTargetActivity(Activity from, Class to, boolean animation){
        jumpToTargetActivity(from,to,DISABLE,animation);
    }

    public static void jumpToTargetActivity(Activity from, Class to, int flags, boolean anim){
        jumpToTargetActivity(from, to, flags,anim, R.anim.in_from_right,R.anim.out_to_left,null);
    }
    public static void jumpToTargetActivity(Activity from, Class to, int flags,int enterAnim, int exitAnim){
        jumpToTargetActivity(from, to, flags,true, enterAnim,exitAnim,null);
    }

    /**
     * Unlike the key/value version, only the boolean decides whether to animate, so enterAnim and
     * exitAnim reach overridePendingTransition unchecked whenever it is true.
     */
    public static void jumpToTargetActivity(Activity from, Class to, int flags, boolean animation, int enterAnim, int exitAnim, Bundle bundle) {

        Intent targetActivity = new Intent(from,to);
        if(bundle!=null){
            targetActivity.putExtras(bundle);
        }
        if(flags!=DISABLE){
            targetActivity.addFlags(flags);
        }
        from.startActivity(targetActivity);
        if(animation){
            from.overridePendingTransition(enterAnim,exitAnim) ;
        }
    }

    public static void jumpToTargetActivityForResult(Activity from, Class to, int requestCode){
        Intent intent = new Intent(from, to);
        from.startActivityForResult(intent, requestCode);
    }

    public static void jumpToTargetActivityForResult(Activity from, Class to, String key, String value, int requestCode){

        Intent targetActivity = new Intent(from,to);
        if(key!=null&&value!=null){
            targetActivity.putExtra(key, value) ;
        }
        from.startActivityForResult(targetActivity,requestCode);
    }
    public static void jumpToTargetActivityForResult(Activity from, Class to, String[] keys, String[] values, int requestCode){

        Intent targetActivity = new Intent(from,to);
        // An empty keys array skips the extras, and the activity still starts.
        if(keys!=null && values!=null
                && keys.length  > 0 && keys.length  > 0){
            // Example: keys {"a","b"} with values {"1"} throws before anything starts, and so does
            // a non-empty keys array with an empty values array.
            if(keys.length!=values.length){
                throw new RuntimeException("Intent key-value pairs not equals");
            }
            for(int i=0;i<keys.length;i++){
                targetActivity.putExtra(keys[i],values[i]);
            }
        }
        from.startActivityForResult(targetActivity,requestCode);
    }

}
