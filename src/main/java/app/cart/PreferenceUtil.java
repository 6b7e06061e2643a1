package app.cart;

import android.content.SharedPreferences;

/**
 * SharedPreferences를 쉽게 저장하기 위한 유틸리티 클래스입니다.
 * 현재는 String 타입 값을 저장하는 기능만 제공합니다.
 */
public final class PreferenceUtil {

    /**
     * 주어진 키와 값을 SharedPreferences에 저장합니다.
     *
     * @param sharedPreferences 사용할 SharedPreferences 객체
     * @param key 저장할 데이터의 키
     * @param value 저장할 문자열 값
     */
    public static void savePreference(SharedPreferences sharedPreferences, String key, String value) {
        // apply() updates the in-memory preferences at once and writes to disk asynchronously. It
        // reports no success or failure. A null value removes the key, per
        // SharedPreferences.Editor.putString.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

}
