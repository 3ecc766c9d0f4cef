// Stand-in for the EasyHttp network library: the answer's data parsed into T, on the main thread.
package com.zhouyou.http.callback;

import android.widget.Toast;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class SimpleCallBack<T> {

    public abstract void onSuccess(T t);

    /** By default the failure's message is shown. */
    public void onError(ApiException e) {
        Toast.makeText(EasyHttp.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /** The T that the subclass names, which the answer's data is parsed into. */
    public Type getType() {
        Type type = getClass().getGenericSuperclass();
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
    }
}
