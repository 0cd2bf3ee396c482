/*
 * Wraps one app-private SharedPreferences file named "tpmyapp" behind a lazily created singleton.
 * Every put writes through one shared Editor and applies at once, and each getter falls back to
 * "", 0, false or 0f when no default is passed. The application instance must exist before the
 * first getInstance call.
 */
package com.brilevik.shipper.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilevik.shipper.base.IApp;

/**
 * SharedPreferences 工具类
 */

public class SpUtil {

    private static SpUtil instance;
    private static SharedPreferences sp;
    private static SharedPreferences.Editor kv;


    /**
     * Synchronized so that concurrent first calls create only one instance. The preferences file
     * and Editor are opened on that first call only.
     */
    public static synchronized SpUtil getInstance(){
        if(instance == null){
            instance = new SpUtil();
            sp = IApp.getInstance().getSharedPreferences("tpmyapp", Context.MODE_PRIVATE);
            kv = sp.edit();
        }

        return instance;
    }

    public void putString(String key, String str){
        kv.putString(key,str);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after a put already sees the new value.
        kv.apply();
    }

    public String getString(String key){
        return sp.getString(key,"");
    }

    public String getString(String key,String defValue){
        return sp.getString(key,defValue);
    }

    public void putInt(String key, int num){
        kv.putInt(key,num);
        kv.apply();
    }

    public int getInt(String key){
        return sp.getInt(key,0);
    }

    public int getInt(String key,int defValue){
        return sp.getInt(key,defValue);
    }

    /**
     * bl is unboxed when stored, so a null Boolean throws.
     */
    public void putBoolean(String key, Boolean bl){
        kv.putBoolean(key,bl);
        kv.apply();
    }

    public Boolean getBoolean(String key, Boolean defValue){
        return sp.getBoolean(key,defValue);
    }
    public Boolean getBoolean(String key){
        return sp.getBoolean(key,false);
    }

    public void putFloat(String key, float num){
        kv.putFloat(key,num);
        kv.apply();
    }

    public Float getFloat(String key){
        return sp.getFloat(key,0.00f);
    }

    public Float getFloat(String key,float defValue){
        return sp.getFloat(key,defValue);
    }
}
